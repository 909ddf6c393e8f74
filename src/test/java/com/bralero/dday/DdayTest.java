/*
 * Robolectric tests that run each scraping task alone, and then the whole of MainActivity, against
 * MovieSite, an HTTPS server on local port 443 started once for the class. After a task is
 * executed, finish waits for it and runs what it posted to the main looper, so callbacks have
 * fired before the asserts. Callbacks record into got in arrival order, so each expected list also
 * fixes the count and order of callbacks.
 */
package com.bralero.dday;

import android.content.Intent;
import android.os.*;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.bralero.dday.adapter.MovieAdapterMobile;
import com.bralero.dday.model.Movies;
import com.bralero.dday.moviesfive.*;
import com.sun.net.httpserver.HttpsServer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;

import e.e.a.q_2;
import site.MovieSite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DdayTest {
    private static final String SITE = "https://5movies.to/";
    private static HttpsServer site;
    /**
     * JUnit makes a new instance for each test, so this list starts empty every time.
     */
    private final List<Object> got = new ArrayList<>();

    @BeforeClass
    public static void startSite() throws Exception {
        site = MovieSite.start();
    }

    @AfterClass
    public static void stopSite() {
        site.stop(0);
    }

    private static void finish(AsyncTask<?, ?, ?> task) throws Exception {
        // get blocks until the background work is done; idling then runs what the task posted to
        // the main looper, such as its result delivery.
        task.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String rows(ViewGroup list) {
        String text = "";
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Gives one "name year;" entry per row, for example "Heat 1995;Ronin 1998;". Each row
            // must hold tvName and tvYear views.
            text += row.<TextView>findViewById(R.id.tvName).getText() + " " + row.<TextView>findViewById(R.id.tvYear).getText() + ";";
        }
        return text;
    }

    private static String links(String page) {
        // Expected link text for a page: each host reads "Native - " plus the host name, and
        // vshare.eu is absent.
        return "Native - ok.ru https://ok.ru/embed/" + page + "\nNative - streamtape.com https://streamtape.com/embed/" + page + "\n";
    }

    @Test
    public void movieListShowsARowPerMovie() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setAdapter(new MovieAdapterMobile(new ArrayList<>(List.of(new Movies("Heat", "1995-12-15", SITE + "heat.jpg"),
                new Movies("Ronin", "1998", null))), new q_2()));
        assertEquals("Heat 1995;Ronin 1998;", rows(list));
        // Right after binding, the first row's thumbnail is expected to hold the place_holder
        // resource.
        assertEquals(R.drawable.place_holder,
                shadowOf(list.getChildAt(0).<ImageView>findViewById(R.id.imgThumb).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void pageHrefsGiveEveryResultPageOrAnError() throws Exception {
        // "matrix" hits three catalog titles at two per page, so the hrefs are the bare search
        // plus p=1 and p=2, which gives the first page twice. "Friends" fits one page with no
        // pagination. "Casablanca" hits nothing and gives the error.
        for (String title : new String[]{"matrix", "Friends", "Casablanca"}) {
            GetListHrefTask task = new GetListHrefTask();
            task.setGetPageHrefCallback(new GetPageHrefCallback() {
                public void getPageHrefSuccess(ArrayList<String> listHref) {
                    got.add(listHref);
                }

                public void getPageHrefError() {
                    got.add("error");
                }
            });
            finish(task.execute(new MovieInfo(title, "")));
        }
        String search = SITE + "search.php?q=matrix";
        assertEquals(List.of(List.of(search, search + "&p=1", search + "&p=2"), List.of(SITE + "search.php?q=Friends"), "error"), got);
    }

    @Test
    public void searchFindsTheTitleOfItsYearOnAPage() throws Exception {
        // Page 1 holds The Matrix (1999) and The Matrix Reloaded. Page 2 holds only Matrix (1993),
        // whose title and year do not both match, so it reports an empty string.
        for (String page : new String[]{"1", "2"}) {
            SearchTask task = new SearchTask(SITE + "search.php?q=matrix&p=" + page);
            task.setSearchCallback(got::add);
            finish(task.execute(new MovieInfo("The Matrix", "1999")));
        }
        assertEquals(List.of(SITE + "movie/the-matrix-1999/", ""), got);
    }

    @Test
    public void showSearchFindsTheEpisode() throws Exception {
        // Friends has two seasons of ten episodes, so s2e1 exists and season 3 gives an empty
        // string.
        for (String season : new String[]{"2", "3"}) {
            SearchUrlShowTask task = new SearchUrlShowTask();
            task.setSearchDetailCallback(got::add);
            finish(task.execute(SITE + "tv/friends-1994/", season, "1"));
        }
        assertEquals(List.of(SITE + "tv/friends-1994/s2e1/", ""), got);
    }

    @Test
    public void embedsGiveEachLinkButVshare() throws Exception {
        StringBuilder text = new StringBuilder();
        // The page lists ok.ru, vshare.eu and streamtape.com, but the callback is expected for the
        // first and last only, in page order.
        GetAllLinkEmbed task = new GetAllLinkEmbed();
        task.setGetEmbedCallback(link -> text.append(link.getHost() + " " + link.getUrl() + "\n"));
        finish(task.execute(SITE + "movie/the-matrix-1999/"));
        assertEquals(links("movie/the-matrix-1999/"), text.toString());
    }

    private static String start(Intent intent) throws Exception {
        ViewGroup root = Robolectric.buildActivity(MainActivity.class, intent).setup().get().findViewById(android.R.id.content);
        // The content view's first child is the activity's root layout; its child 0 is the movie
        // list and child 1 is the link text.
        root = (ViewGroup) root.getChildAt(0);
        TextView links = (TextView) root.getChildAt(1);
        // Polls up to 200 times at 50 ms each, about 10 s at most, until streamtape, the last
        // expected host, shows up. The main looper is idled each round so posted callbacks run.
        for (int i = 0; i < 200 && !links.getText().toString().contains("streamtape"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return rows((ViewGroup) root.getChildAt(0)) + links.getText();
    }

    @Test
    public void mainActivityShowsTheMovieOrEpisodeAndItsLinks() throws Exception {
        // The year 1999-03-31 is cut to 1999 for both the row and the search; for Friends, season
        // 1 episode 2 takes its links from the s1e2 page.
        assertEquals("The Matrix 1999;" + links("movie/the-matrix-1999/"),
                start(new Intent().putExtra("title", "The Matrix").putExtra("year", "1999-03-31")));
        assertEquals("Friends 1994;" + links("tv/friends-1994/s1e2/"), start(new Intent().putExtra("title", "Friends")
                .putExtra("year", "1994").putExtra("season", "1").putExtra("episode", "2")));
    }
}
