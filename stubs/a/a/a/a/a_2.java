// Stand-in for a treemap library the code knows only by ProGuard's names (a.a.a.a, not served): a
// layout, which gives each item a rectangle inside the bounds (method a).
package a.a.a.a;

public interface a_2 {
    void a(e[] items, f bounds);
}
