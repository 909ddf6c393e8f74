// Stand-in for jsoup's element and element list under shortened names.
package p.b.i;

import org.jsoup.nodes.Element;

import java.util.ArrayList;
import java.util.List;

public class i_2 extends n_2 {
    public i_2(Element element) {
        super(element);
    }

    public Selection q(String className) {
        return new Selection(((Element) node).getElementsByClass(className));
    }

    public Selection r(String tag) {
        return new Selection(((Element) node).getElementsByTag(tag));
    }

    public Selection D(String cssQuery) {
        return new Selection(((Element) node).select(cssQuery));
    }

    public String Z() {
        return ((Element) node).text();
    }

    public static class Selection extends ArrayList<i_2> {
        Selection(List<Element> elements) {
            elements.forEach(element -> add(new i_2(element)));
        }

        public i_2 first() {
            return isEmpty() ? null : get(0);
        }

        public String s() {
            return String.join(" ", stream().map(i_2::Z).toList());
        }
    }
}
