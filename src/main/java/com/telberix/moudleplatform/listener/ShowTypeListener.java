/*
 * Callback behind PlatformManager.showType, given the activity and a share type code.
 */
package com.telberix.moudleplatform.listener;

import android.support.v4.app.FragmentActivity;

public interface ShowTypeListener {
    void showType(FragmentActivity activity, int shareType);
}
