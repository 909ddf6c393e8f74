/*
 * Finds an episode link on a show page. It builds a key such as "s2e5/" from the season and
 * episode strings, then scans the li items of the first "Season" element for the first anchor href
 * containing that key. A match is returned with "https:" prefixed, otherwise an empty string.
 * onPostExecute always forwards the result to SearchDetailCallback.
 */
package com.bralero.dday.moviesfive;

import android.os.AsyncTask;

import java.util.ArrayList;

import p.b.c_2;
import p.b.i.i_2;

public class SearchUrlShowTask extends AsyncTask<String,Void,String> {
    private SearchDetailCallback searchDetailCallback;
    /**
     * Stays empty unless a match is found, and is the value returned.
     */
    private String urlResults = "";
    private String keyMatch = "";

    public void setSearchDetailCallback(SearchDetailCallback searchDetailCallback) {
        this.searchDetailCallback = searchDetailCallback;
    }

    @Override
    protected String doInBackground(String... strings) {
        String url = strings[0];
        String season = strings[1];
        String episode = strings[2];
        // Season "1" and episode "3" give "s1e3/"; the trailing slash keeps "s1e3" from matching
        // "s1e30".
        keyMatch = "s".concat(season).concat("e").concat(episode).concat("/");
        try {
            ArrayList<i_2> seasonElList = c_2.a(url).get().q("Season");
            if (seasonElList != null && seasonElList.size() > 0) {
                i_2 el = seasonElList.get(0);
                ArrayList<i_2> listLi = el.r("li");
                if (listLi != null && listLi.size() > 0) {
                    for (i_2 elmHref : listLi) {
                        String href = elmHref.D("a").first().c("href");
                        if (href.contains(keyMatch)) {
                            urlResults = "https:" + href;
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return urlResults;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        searchDetailCallback.onSearchDetailCallback(s);
    }
}
