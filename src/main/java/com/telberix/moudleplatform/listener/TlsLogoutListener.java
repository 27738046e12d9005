/*
 * Argument-free callback that PlatformManager.callTlsBusinessLogout invokes when one is
 * registered.
 */
package com.telberix.moudleplatform.listener;

public interface TlsLogoutListener {
    void tlsBusinessLogout();
}
