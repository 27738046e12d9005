/*
 * Adds a point-change notification to FlagListener's boolean toggle callback.
 */
package com.gl.inter;

public interface PointListener extends FlagListener
{
    public void onPointChanged(int index);
}
