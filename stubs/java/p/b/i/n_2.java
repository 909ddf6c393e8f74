// Stand-in for jsoup's node under its shortened name.
package p.b.i;

import org.jsoup.nodes.Node;

public class n_2 {
    final Node node;

    n_2(Node node) {
        this.node = node;
    }

    public String c(String name) {
        return node.attr(name);
    }
}
