/*
 * Shows the title passed in the launching intent as a one-row list and fills a text view with its
 * stream links by chaining background tasks through the callbacks it implements. Each search
 * result page from GetListHrefTask starts a SearchTask. The first non-empty title URL is kept in
 * movieUrl, so later hits are dropped. With a season extra, that URL goes through
 * SearchUrlShowTask to reach the episode page; otherwise it is used as is. GetAllLinkEmbed then
 * reports each link, which is appended to tvLinks.
 */
package com.bralero.dday;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralero.dday.adapter.MovieAdapterMobile;
import com.bralero.dday.model.Link;
import com.bralero.dday.model.Movies;
import com.bralero.dday.moviesfive.*;

import e.e.a.q_2;

import java.util.ArrayList;

public class MainActivity extends Activity implements GetPageHrefCallback, SearchCallback, SearchDetailCallback, GetEmbedCallback {
    private TextView tvLinks;
    private MovieInfo movieInfo;
    private String movieUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        RecyclerView recyclerView = new RecyclerView(this);
        tvLinks = new TextView(this);
        root.addView(recyclerView);
        root.addView(tvLinks);
        setContentView(root);
        ArrayList<Movies> movies = new ArrayList<>();
        // With no title extra, no search starts and the list stays empty.
        if (title != null) {
            Movies movie = new Movies(title, intent.getStringExtra("year"), intent.getStringExtra("thumb"));
            movies.add(movie);
            movieInfo = new MovieInfo(title, movie.getYearSplit());
            GetListHrefTask task = new GetListHrefTask();
            task.setGetPageHrefCallback(this);
            task.execute(movieInfo);
        }
        recyclerView.setAdapter(new MovieAdapterMobile(movies, new q_2()));
    }

    @Override
    public void getPageHrefSuccess(ArrayList<String> listHref) {
        for (String href : listHref) {
            SearchTask task = new SearchTask(href);
            task.setSearchCallback(this);
            task.execute(movieInfo);
        }
    }

    @Override
    public void getPageHrefError() {
        tvLinks.setText("No results");
    }

    // The first result page may come twice.
    @Override
    public void searchSuccess(String url) {
        // An empty URL means that page had no match, and a set movieUrl means an earlier page
        // already won, so embeds are fetched for one page only.
        if (url.isEmpty() || movieUrl != null) {
            return;
        }
        movieUrl = url;
        String season = getIntent().getStringExtra("season");
        if (season != null) {
            SearchUrlShowTask task = new SearchUrlShowTask();
            task.setSearchDetailCallback(this);
            task.execute(url, season, getIntent().getStringExtra("episode"));
        } else {
            onSearchDetailCallback(url);
        }
    }

    @Override
    public void onSearchDetailCallback(String url) {
        // An empty URL, such as an episode that was not found, ends the chain with no links shown.
        if (!url.isEmpty()) {
            GetAllLinkEmbed task = new GetAllLinkEmbed();
            task.setGetEmbedCallback(this);
            task.execute(url);
        }
    }

    @Override
    public void getEmbedSuccess(Link link) {
        // Posted to the UI thread so the view is only touched there, whatever thread reports the
        // link; each link adds one line.
        runOnUiThread(() -> tvLinks.append(link.getHost() + " " + link.getUrl() + "\n"));
    }
}
