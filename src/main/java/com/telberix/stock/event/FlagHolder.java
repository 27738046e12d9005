/*
 * Wraps one public, mutable boolean that the constructor always sets.
 */
package com.telberix.stock.event;

public class FlagHolder {
    public boolean enabled = false;

    public FlagHolder(boolean enabled1 ){
        this.enabled = enabled1;
    }
}
