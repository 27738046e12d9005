/*
 * Callback pair for asking for several permissions and for learning that all were granted.
 */
package com.telberix.stock.callback;

/**
 * @Name: PermissionListener
 */

public interface PermissionListener {
    void requestMutilPermision();
    void onAllPermisionAllow();

}
