/*
 * Receives the page URL list from GetListHrefTask, or an error call when that task returned null.
 */
package com.bralero.dday.moviesfive;

import java.util.ArrayList;

public interface GetPageHrefCallback {
    void getPageHrefSuccess(ArrayList<String> listHref);
    void getPageHrefError();
}
