/*
 * A callback, extending BaseCallback, that receives push failures, avatar updates, check results,
 * image uploads and tab selection changes.
 */
package com.telberix.stock.module.mine.minepage.view.callback;

import com.telberix.stock.module.base.presenter.BaseCallback;

import java.io.File;

public interface AvatarView extends BaseCallback{
    void showPushFailure(int result, String errMsg);
    void showAvatarUpdate(final String type, final String errMsg);
    void uploadImage(String name, File file);
    void showCheckResult(String content);
    void onTabSelected(int pos);
    void onTabUnselected(int pos);
}
