/*
 * Single-method callback carrying a boolean toggle; ChartRenderer forwards move-state changes
 * through it.
 */
package com.gl.inter;

public interface FlagListener
{
    public void onToggle(boolean isMove);
}
