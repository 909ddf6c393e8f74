/*
 * Receives the episode URL from SearchUrlShowTask, or an empty string when nothing matched.
 */
package com.bralero.dday.moviesfive;

public interface SearchDetailCallback {
    void onSearchDetailCallback(String url);
}
