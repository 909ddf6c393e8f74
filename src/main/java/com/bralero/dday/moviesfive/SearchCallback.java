/*
 * Receives the detail URL from SearchTask, which is an empty string when nothing matched.
 */
package com.bralero.dday.moviesfive;

public interface SearchCallback {
    void searchSuccess(String url);
}
