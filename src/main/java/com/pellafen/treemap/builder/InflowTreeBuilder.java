/*
 * Turns a list of StockInflow entries into a root i wrapping a summary InflowNode, plus one
 * wrapped node per entry handed to the root's a. One constructor weights each entry by its
 * absolute net inflow; the other weights it by its absolute change rate times 100, truncated to a
 * long. The root node carries the sum of those weights and an empty StockInflow. Both constructors
 * remove null and zero entries from the caller's own list, then pass the largest entry's signed
 * value to root.cm.
 */
package com.pellafen.treemap.builder;

import a.a.a.a.i;

import com.telberix.stock.module.home.homepage.model.StockInflow;
import com.pellafen.treemap.InflowNode;

import java.util.List;
import java.util.Set;

public class InflowTreeBuilder {

    private i root;

    private Set<InflowNode> nodes;

    public Set<InflowNode> getNodes() {
        return nodes;
    }

    public i getRoot() {
        return root;
    }

    public InflowTreeBuilder(List<StockInflow> list) {
        long sum = 0;
        long max = 0;
        int maxIndex = 0;
        StockInflow inflow;
        // drop empty and zero entries, sum the absolute inflows and find the largest one
        for (int i = 0; i < list.size(); i++) {
            inflow = list.get(i);
            if (inflow == null) {
                // Removing shifts later items left, so i is stepped back to revisit the same
                // index.
                list.remove(i);
                i--;
                continue;
            }
            long margin = Math.abs(inflow.getInflow());
            sum += margin;
            // Zeros are already added to sum by this point, which leaves it unchanged because they
            // contribute 0.
            if (0 == inflow.getInflow()) {
                list.remove(i);
                i--;
                continue;
            }

            // Later removals happen only above maxIndex, so it keeps naming the same element;
            // equal values keep the first, because the test is strictly greater.
            if (i == 0) {
                max = margin;
                maxIndex = 0;
            } else {
                if (margin > max) {
                    max = margin;
                    maxIndex = i;
                }
            }
        }

        InflowNode root0 = new InflowNode(sum, new StockInflow());
        this.root = new i(root0);
        for(int i = 0; i < list.size(); i++) {
            inflow =  list.get(i);
            long inflowValue = Math.abs(inflow.getInflow());
            this.root.a(new i(new InflowNode(inflowValue, inflow)));
        }
        // An all-null or all-zero list leaves size 0, so the test 0 <= -1 fails and cm is skipped.
        if (maxIndex <= list.size() - 1)
            this.root.cm(list.get(maxIndex).getInflow());
    }

    public InflowTreeBuilder(List<StockInflow> list, boolean type) {
        long sum = 0;
        long max = 0;
        int maxIndex = 0;
        StockInflow inflow;
        // same as above, weighted by the change rate in hundredths of a percent
        for (int i = 0; i < list.size(); i++) {
            inflow = list.get(i);
            if (inflow == null) {
                list.remove(i);
                i--;
                continue;
            }
            // A rate of -3.456 gives 345.6, truncated to 345.
            long margin = (long) (Math.abs(inflow.getPx_change_rate() * 100));
            sum += margin;
            // The zero test uses the untruncated product, so a rate such as 0.004 stays in the
            // list but gets weight 0.
            if (0 == inflow.getPx_change_rate() * 100) {
                list.remove(i);
                i--;
                continue;
            }

            if (i == 0) {
                max = margin;
                maxIndex = 0;
            } else {
                if (margin > max) {
                    max = margin;
                    maxIndex = i;
                }
            }
        }

        InflowNode root0 = new InflowNode(sum, new StockInflow());
        this.root = new i(root0);
        for(int i = 0; i < list.size(); i++) {
            inflow =  list.get(i);
            long inflowValue = (long) (Math.abs(inflow.getPx_change_rate() * 100));
            this.root.a(new i(new InflowNode(inflowValue, inflow)));
        }
        if (maxIndex <= list.size() - 1)
            this.root.cm((long)(list.get(maxIndex).getPx_change_rate()*100));
    }
}
