/*
 * Adds an index-change notification to FlagListener's boolean toggle callback.
 */
package com.gl.inter;

public interface IndexListener extends FlagListener
{
    public void onIndexChanged(int index);
}
