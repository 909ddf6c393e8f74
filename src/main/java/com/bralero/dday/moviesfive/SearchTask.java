/*
 * Searches the "movie-list" elements of the page at searchUrl for the first anchor whose title
 * contains "Title (Year)" built from the given MovieInfo. It returns that anchor's href prefixed
 * with "https:". The result is an empty string when nothing matches, when the matching href is
 * empty, or when loading fails. onPostExecute always passes the result to SearchCallback, so the
 * callback must be set first.
 */
package com.bralero.dday.moviesfive;

import android.os.AsyncTask;
import android.text.TextUtils;

import java.util.ArrayList;

import p.b.c_2;
import p.b.i.i_2;
import p.b.i.n_2;

public class SearchTask extends AsyncTask<MovieInfo,Void,String> {
    private SearchCallback searchCallback;
    private String searchUrl;

    public SearchTask(String searchUrl) {
        this.searchUrl = searchUrl;
    }

    public void setSearchCallback(SearchCallback searchCallback) {
        this.searchCallback = searchCallback;
    }

    @Override
    protected String doInBackground(MovieInfo... movieInfos) {
        String url = "";
        MovieInfo movieInfo = movieInfos[0];
        try {
            ArrayList<i_2> listElm = c_2.a(searchUrl).get().q("movie-list");
            if(listElm != null && listElm.size() > 0){
                for (i_2 el : listElm) {
                    n_2 elA = el.D("a").first();
                    if(elA != null){
                        // For title "Heat" and year 1995 the sought text is "Heat (1995)". The
                        // test is a substring match, so extra words around it still count.
                        String name = movieInfo.getTitle()+" ("+movieInfo.getYear()+")";
                        String title = elA.c("title");
                        if(title.contains(name)){
                            String href = elA.c("href");
                            if(!TextUtils.isEmpty(href)){
                                url = "https:"+href;
                            }
                            // The loop stops at the first match even when its href is empty, which
                            // leaves url empty.
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        searchCallback.searchSuccess(s);
    }
}
