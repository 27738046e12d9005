package com.telberix.stock.module.mine.minepage.model;

import android.support.v4.util.Pair;

/**
 * Thin subclass of the support Pair; equality and hashing come from Pair.
 */
public class HSLPair<F,S> extends Pair<F,S> {

    /**
     * Constructor for a Pair.
     *
     * @param first  the first object in the Pair
     * @param second the second object in the pair
     */

    public HSLPair(F first, S second) {
        super(first, second);
    }
}
