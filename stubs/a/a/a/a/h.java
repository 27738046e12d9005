// Stand-in for a treemap library the code knows only by ProGuard's names (a.a.a.a, not served): the
// squarified layout. Items get areas in proportion to their sizes, laid out largest first in rows
// along the shorter side of the space left, each row kept while adding an item makes its rectangles
// no less square.
package a.a.a.a;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class h implements a_2 {
    @Override
    public void a(e[] items, f bounds) {
        e[] sorted = items.clone();
        Arrays.sort(sorted, new Comparator<e>() {
            @Override
            public int compare(e left, e right) {
                return Double.compare(right.getSize(), left.getSize());
            }
        });
        double total = 0;
        for (e item : sorted) {
            total += Math.max(0, item.getSize());
        }
        double scale = total > 0 ? bounds.w * bounds.eFj / total : 0;
        List<e> pending = new ArrayList<>();
        List<Double> areas = new ArrayList<>();
        for (e item : sorted) {
            double area = Math.max(0, item.getSize()) * scale;
            if (area > 0) {
                pending.add(item);
                areas.add(area);
            } else {
                item.setBounds(new f(bounds.x, bounds.y, 0, 0));
            }
        }
        f space = new f(bounds.x, bounds.y, bounds.w, bounds.eFj);
        int start = 0;
        while (start < pending.size()) {
            double side = Math.min(space.w, space.eFj);
            int end = start + 1;
            while (end < pending.size() && worst(areas, start, end + 1, side) <= worst(areas, start, end, side)) {
                end++;
            }
            space = layoutRow(pending, areas, start, end, space);
            start = end;
        }
    }

    /** The largest aspect ratio of the rectangles of areas[from, to) laid along a side this long. */
    private static double worst(List<Double> areas, int from, int to, double side) {
        double sum = 0;
        double max = 0;
        double min = Double.MAX_VALUE;
        for (int i = from; i < to; i++) {
            double area = areas.get(i);
            sum += area;
            max = Math.max(max, area);
            min = Math.min(min, area);
        }
        double side2 = side * side;
        double sum2 = sum * sum;
        return Math.max(side2 * max / sum2, sum2 / (side2 * min));
    }

    /** Places the row along the shorter side of space and returns the space left beside it. */
    private static f layoutRow(List<e> items, List<Double> areas, int from, int to, f space) {
        double sum = 0;
        for (int i = from; i < to; i++) {
            sum += areas.get(i);
        }
        if (space.w >= space.eFj) {
            // a column at the left
            double width = space.eFj > 0 ? sum / space.eFj : 0;
            double y = space.y;
            for (int i = from; i < to; i++) {
                double height = width > 0 ? areas.get(i) / width : 0;
                items.get(i).setBounds(new f(space.x, y, width, height));
                y += height;
            }
            return new f(space.x + width, space.y, Math.max(0, space.w - width), space.eFj);
        }
        // a row at the top
        double height = space.w > 0 ? sum / space.w : 0;
        double x = space.x;
        for (int i = from; i < to; i++) {
            double width = height > 0 ? areas.get(i) / height : 0;
            items.get(i).setBounds(new f(x, space.y, width, height));
            x += width;
        }
        return new f(space.x, space.y + height, space.w, Math.max(0, space.eFj - height));
    }
}
