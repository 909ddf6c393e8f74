// Stand-in for jsoup's fetcher under its shortened name.
package p.b;

import org.jsoup.Jsoup;

import java.io.IOException;

import p.b.i.i_2;

public class c_2 {
    private final String url;

    private c_2(String url) {
        this.url = url;
    }

    public static c_2 a(String url) {
        return new c_2(url);
    }

    public i_2 get() throws IOException {
        return new i_2(Jsoup.connect(url).get());
    }
}
