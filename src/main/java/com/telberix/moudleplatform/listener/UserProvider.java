/*
 * Supplies the string PlatformManager.loginUser returns; without one registered, loginUser returns
 * null.
 */
package com.telberix.moudleplatform.listener;

public interface UserProvider {
    String loginUser();
}
