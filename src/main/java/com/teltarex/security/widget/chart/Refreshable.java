/*
 * Single-method callback for components that can be asked to reload.
 */
package com.teltarex.security.widget.chart;

/**
 * 提供刷新
 */

public interface Refreshable {

     void refresh();

}
