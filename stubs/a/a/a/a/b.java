// Stand-in for a treemap library the code knows only by ProGuard's names (a.a.a.a, not served): the
// base of a map item, holding its size (set with M) and its rectangle (bxW).
package a.a.a.a;

public abstract class b implements e {
    private double size;
    private f bounds = new f(0, 0, 0, 0);

    @Override
    public double getSize() {
        return size;
    }

    public void M(double size) {
        this.size = size;
    }

    @Override
    public void setBounds(f bounds) {
        this.bounds = bounds;
    }

    @Override
    public f bxW() {
        return bounds;
    }
}
