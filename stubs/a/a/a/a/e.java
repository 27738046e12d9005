// Stand-in for a treemap library the code knows only by ProGuard's names (a.a.a.a, not served): an item
// of the map, with a size (its weight) and the rectangle the layout gives it (bxW).
package a.a.a.a;

public interface e {
    double getSize();

    void setBounds(f bounds);

    f bxW();
}
