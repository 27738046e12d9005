// Stand-in for a treemap library the code knows only by ProGuard's names (a.a.a.a, not served): a
// rectangle: left x, top y, width w and height eFj.
package a.a.a.a;

public class f {
    public double x;
    public double y;
    public double w;
    public double eFj;

    public f(double x, double y, double w, double eFj) {
        this.x = x;
        this.y = y;
        this.w = w;
        this.eFj = eFj;
    }
}
