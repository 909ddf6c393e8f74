// Stand-in for the movie site that the scraper's URLs name, its pages computed from a small catalog.
package site;

import com.sun.net.httpserver.*;

import java.io.IOException;
import java.net.*;
import java.util.*;

import javax.net.ssl.SSLContext;

public class MovieSite {
    static final String[] HOSTS = {"ok.ru", "vshare.eu", "streamtape.com"};
    // title, year, seasons, episodes a season
    static final Object[][] CATALOG = {{"The Matrix", 1999, 0, 0}, {"The Matrix Reloaded", 2003, 0, 0}, {"Matrix", 1993, 0, 0},
            {"Friends", 1994, 2, 10}};

    public static HttpsServer start() throws Exception {
        // The site listens only on the loopback address at port 443 with the JVM's default TLS
        // context, while the links it serves name a remote host.
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        server.createContext("/", MovieSite::handle);
        server.start();
        return server;
    }

    static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        URI uri = exchange.getRequestURI();
        for (String pair : URLDecoder.decode(String.valueOf(uri.getRawQuery()), "UTF-8").split("&")) {
            query.put(pair.split("=")[0], pair.substring(pair.indexOf('=') + 1));
        }
        String path = uri.getPath(), body = path.equals("/search.php") ? search(query.get("q"), Integer.parseInt(query.getOrDefault("p", "1")))
                : path.equals("/getlink.php") ? target(query.get("lk")) : page(path);
        byte[] bytes = String.valueOf(body).getBytes();
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    static String path(Object[] title) {
        return ((int) title[2] == 0 ? "/movie/" : "/tv/") + title[0].toString().toLowerCase().replace(' ', '-') + "-" + title[1] + "/";
    }

    static String search(String q, int page) {
        List<Object[]> hits = Arrays.stream(CATALOG).filter(t -> t[0].toString().toLowerCase().contains(q.toLowerCase())).toList();
        String html = "", a = "<a href='search.php?q=" + q + "&amp;p=";
        for (Object[] t : hits.subList(Math.min(page * 2 - 2, hits.size()), Math.min(page * 2, hits.size()))) {
            html += "<div class=movie-list><a title='" + t[0] + " (" + t[1] + ")' href=//5movies.to" + path(t) + ">" + t[0] + "</a></div>";
        }
        int last = (hits.size() + 1) / 2;
        if (last < 2) {
            return html;
        }
        html += "<div class=pagination>" + a + "1'>First</a>";
        for (int p = 1; p <= last; p++) {
            html += a + p + "'>" + p + "</a>";
        }
        return html + a + Math.min(page + 1, last) + "'>Next</a>" + a + last + "'>Last</a></div>";
    }

    // A title's page, or a show's episode's page.
    static String page(String path) {
        for (Object[] t : CATALOG) {
            String home = path(t), html = "<div class=links>", season = "";
            for (int s = 1; s <= (int) t[2]; s++) {
                for (int e = (int) t[3]; e > 0; e--) {
                    season += "<li><a href=//5movies.to" + home + "s" + s + "e" + e + "/>S" + s + " E" + e + "</a>";
                }
            }
            if (path.equals(home) || season.contains("5movies.to" + path + ">")) {
                for (int h = 0; h < HOSTS.length; h++) {
                    html += "<ul><li class=link-name>" + HOSTS[h] + "<li class=link-button><a href='?lk=" + h + path + "'>Play</a></ul>";
                }
                return html + "</div>" + (path.equals(home) && !season.isEmpty() ? "<div class=Season>" + season + "</div>" : "");
            }
        }
        return null;
    }

    // id: the host's index and the page
    static String target(String id) {
        return page(id.substring(1)) == null ? null : "//" + HOSTS[id.charAt(0) - '0'] + "/embed" + id.substring(1);
    }
}
