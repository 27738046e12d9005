package com.teltarex.security.module.quotation.model;

import android.support.v4.util.Pair;

/**
 * Container to ease passing around a tuple of two objects. This object provides a sensible
 * implementation of equals(), returning true if equals() is true on each of the contained
 * objects.
 */
public class HSLPair<F, S> extends Pair<F,S> {
    /**
     * Adds no state or behaviour of its own; equality and hashing come entirely from Pair.
     */
    public HSLPair(F first, S second) {
        super(first, second);
    }
}
