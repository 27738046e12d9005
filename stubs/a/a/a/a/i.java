// Stand-in for a treemap library the code knows only by ProGuard's names (a.a.a.a, not served): a tree
// of map items. a adds a subtree, byd gives the items of the leaves below this node (in the order
// added), and cm/bya keep a value the caller puts on the tree.
package a.a.a.a;

import java.util.ArrayList;
import java.util.List;

public class i {
    private final e item;
    private final List<i> children = new ArrayList<>();
    private long value;

    public i(e item) {
        this.item = item;
    }

    public void a(i child) {
        children.add(child);
    }

    public void cm(long value) {
        this.value = value;
    }

    public long bya() {
        return value;
    }

    public e[] byd() {
        List<e> leaves = new ArrayList<>();
        collectLeaves(leaves);
        return leaves.toArray(new e[0]);
    }

    private void collectLeaves(List<e> leaves) {
        for (i child : children) {
            if (child.children.isEmpty()) {
                leaves.add(child.item);
            } else {
                child.collectLeaves(leaves);
            }
        }
    }
}
