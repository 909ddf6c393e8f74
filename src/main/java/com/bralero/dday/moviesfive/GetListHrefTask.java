/*
 * Builds a search URL from the movie title and collects result page URLs. The list starts with the
 * search URL itself, followed by each pagination anchor whose text is non-empty and contains none
 * of First, Next or Last. If there is no "pagination" element but a "movie-list" exists, the list
 * holds only the search URL; otherwise the result is null. onPostExecute reports a non-null list
 * as success and null as an error. An exception thrown before the list is created therefore
 * surfaces as an error, and the callback must be set before execution.
 */
package com.bralero.dday.moviesfive;

import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.util.ArrayList;

import p.b.c_2;
import p.b.i.i_2;

public class GetListHrefTask extends AsyncTask<MovieInfo,Void,ArrayList<String>> {
    private String DOMAIN_SEARCH = "https://5movies.to/search.php?q=";
    private GetPageHrefCallback getPageHrefCallback;

    public void setGetPageHrefCallback(GetPageHrefCallback getPageHrefCallback) {
        this.getPageHrefCallback = getPageHrefCallback;
    }

    @Override
    protected ArrayList<String> doInBackground(MovieInfo... movieInfos) {
        MovieInfo movieInfo = movieInfos[0];
        ArrayList<String> listHref = null;
        // Uri.encode percent-encodes the title, so "Up & Away" becomes "Up%20%26%20Away".
        String url = DOMAIN_SEARCH.concat(Uri.encode(movieInfo.getTitle()));
        try {
            i_2 doc = c_2.a(url).get();
            ArrayList<i_2> elmPage = doc.q("pagination");
            if(elmPage != null && elmPage.size() > 0){
                i_2 elm = elmPage.get(0);
                ArrayList<i_2> listPage = elm.D("a");
                listHref = new ArrayList<>();
                // The search URL always heads the list, ahead of any anchor taken from the
                // pagination.
                listHref.add(url);
                if(listPage != null && listPage.size() > 0){
                    for (i_2 el : listPage) {
                        String name = el.Z();
                        if(!TextUtils.isEmpty(name)){
                            if(name.contains("First") || name.contains("Next") || name.contains("Last")){
                                continue;
                            }
                            // The href is appended to the site root exactly as given, so an href
                            // that begins with "/" produces a double slash.
                            String href = "https://5movies.to/"+el.c("href");
                            listHref.add(href);
                        }
                    }
                }
            } else if(doc.q("movie-list").size() > 0){
                listHref = new ArrayList<>();
                listHref.add(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listHref;
    }

    @Override
    protected void onPostExecute(ArrayList<String> arrayList) {
        super.onPostExecute(arrayList);
        if(arrayList != null){
            getPageHrefCallback.getPageHrefSuccess(arrayList);
        }
        else{
            getPageHrefCallback.getPageHrefError();
        }
    }
}
