/*
 * Single no-argument callback whose add action is defined by each implementer.
 */
package com.teltarex.security.module.trade.view.dialog;

public interface OnTabAddListener {
    void add();
}
