/*
 * Callback behind PlatformManager.fetchTmSelfProfile, given the user info id; returns nothing.
 */
package com.telberix.moudleplatform.listener;

public interface TMSelfProfileListener {
    void getTMSelfProfile(String userInfoId);
}
