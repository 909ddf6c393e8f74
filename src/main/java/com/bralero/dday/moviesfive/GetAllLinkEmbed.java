/*
 * Reads a page in the background and looks for list entries under the first "links" element that
 * contain a "link-button". For each such entry it takes the first anchor's href, drops its leading
 * character, and requests a second page built from the result to read an embed string. Each usable
 * embed becomes a Link marked HQ, with white colours and a host label prefixed "Native - ". Each
 * Link is handed to GetEmbedCallback straight from doInBackground, so the callback runs once per
 * link on the worker thread. setGetEmbedCallback must be called before execute; otherwise the
 * first link throws and the catch ends the scan.
 */
package com.bralero.dday.moviesfive;

import android.graphics.Color;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.bralero.dday.model.Link;

import java.util.ArrayList;

import p.b.c_2;
import p.b.i.i_2;

public class GetAllLinkEmbed extends AsyncTask<String,Void,Void> {
    private GetEmbedCallback getEmbedCallback;

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    public void setGetEmbedCallback(GetEmbedCallback getEmbedCallback) {
        this.getEmbedCallback = getEmbedCallback;
    }

    @Override
    protected Void doInBackground(String... strings) {
        String url = strings[0];
        try {
            ArrayList<i_2> elListLink = c_2.a(url).get().q("links");
            if(elListLink != null && elListLink.size() > 0){
                i_2 elmUl = elListLink.get(0);
                ArrayList<i_2> listUl = elmUl.r("ul");
                if(listUl != null && listUl.size() > 0){
                    for (i_2 elmItem : listUl) {
                        ArrayList<i_2> listButton = elmItem.q("link-button");
                        if(listButton != null && listButton.size() > 0){
                            // host stays empty when the entry has no "link-name", giving the label
                            // "Native - " alone.
                            String host ="";
                            ArrayList<i_2> listName = elmItem.q("link-name");
                            if(listName != null && listName.size() > 0){
                                host = listName.get(0).Z();
                            }
                            String href = listButton.get(0).D("a").first().c("href");
                            // Drops the first character of href, so "?id=12" becomes "id=12",
                            // which is then appended after "Action=get&". A one-character href
                            // leaves an empty id, and the entry is skipped.
                            String idEmbed = href.substring(1,href.length());
                            if(!TextUtils.isEmpty(idEmbed)){
                                String hrefEmbed = "https://5movies.to/getlink.php?Action=get&"+idEmbed;
                                String embed = c_2.a(hrefEmbed).get().D("body").s();
                                if(!TextUtils.isEmpty(embed)){
                                    // Embeds beginning with this host are not reported; the loop
                                    // moves on to the next entry.
                                    if(embed.startsWith("//vshare.eu")){
                                        continue;
                                    }
                                    embed = "https:"+embed;
                                    Link link = new Link();
                                    link.setQuality("HQ");
                                    link.setUrl(embed);
                                    link.setHost("Native - "+host);
                                    link.setInfoTwo("[ speed: high, quality: normal ]");
                                    link.setColorCode(Color.WHITE);
                                    link.setColorTwo(Color.WHITE);
                                    getEmbedCallback.getEmbedSuccess(link);
                                }

                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
