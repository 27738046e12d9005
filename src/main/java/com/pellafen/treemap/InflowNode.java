/*
 * Wraps a StockInflow as a weighted map block. The constructor passes the weight to the inherited
 * M and keeps the inflow for drawing. getBounds turns the inherited frame from bxW into an Android
 * RectF. compareTo lets sortDescending order nodes by their weight field, largest first.
 */
package com.pellafen.treemap;

import a.a.a.a.f;

import android.graphics.RectF;

import com.telberix.stock.module.home.homepage.model.StockInflow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class InflowNode extends a.a.a.a.b implements MapItem, Comparable {

    @Override
    public int compareTo(Object another) {
        // Casting means comparing with anything that is not an InflowNode throws
        // ClassCastException.
        return compareWeight((InflowNode)another);
    }

    private double weight;

    private StockInflow inflow;

    public InflowNode(double weight, StockInflow inflow) {
        this.inflow = inflow;
        this.M(weight);
    }

    public StockInflow getInflow() {
        return inflow;
    }

    @Override
    public String getLabel() {
        return null;
    }

    @Override
    public RectF getBounds() {
        // The frame's x and y give the top-left corner, and adding w and eFj gives the right and
        // bottom edges, so a frame at (10, 20) sized 30 by 40 becomes RectF(10, 20, 40, 60).
        f frame = this.bxW();
        RectF rect = new RectF(Double.valueOf(frame.x).floatValue(), Double.valueOf(frame.y).floatValue()
                , Double.valueOf(frame.x).floatValue() + Double.valueOf(frame.w).floatValue()
                , Double.valueOf(frame.y).floatValue() + Double.valueOf(frame.eFj).floatValue());
        return rect;
    }

    /**
     * Sorts a new copy and leaves the passed collection as it was; reverseOrder flips compareTo so
     * the highest element comes first.
     */
    public static <T extends Comparable<? super T>> ArrayList<T> sortDescending(Collection<T> c) {
        ArrayList<T> list = new ArrayList<T>(c);
        java.util.Collections.sort(list, Collections.reverseOrder());
        return list;

    }

    public int compareWeight(InflowNode otherNode) {
        return Double.compare(weight, otherNode.weight);
    }

    @Override
    public String toString() {
        return "";
    }
}
