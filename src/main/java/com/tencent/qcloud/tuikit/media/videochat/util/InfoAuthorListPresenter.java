/*
 * Follows or unfollows an author by calling a method found by class and method name through
 * ReflectInvoker. It passes the context, the author id, the cancel flag and the position, then
 * relays success or failure to the view given at construction.
 */
package com.tencent.qcloud.tuikit.media.videochat.util;

import android.content.Context;

import com.telberix.gift.common.ReflectInvoker;
import com.telberix.moudleplatform.callback.FollowAuthorCallback;
import com.tencent.qcloud.tuikit.common.tencent.AuthorInfo;

public class InfoAuthorListPresenter extends BasePresenter<FollowAuthorCallback> {
    /**
     * Kept here because the base constructor does not store the context.
     */
    private Context mContext;
    public InfoAuthorListPresenter(FollowAuthorCallback infoAuthorCallback, Context context){
        super(infoAuthorCallback,context);
        this.mContext = context;
    }

    public void followAuthor(AuthorInfo item,final boolean isCannel ,int position) {
        // The flag and position go as text through String.valueOf, so true and 3 become "true" and
        // "3"; the callback forwards results to mView unchanged.
        ReflectInvoker.invokeWithContextAndThreeStrings("com.telberix.stock.module.util.CommonInvoke","followAuthor", mContext,item.get_id(),String.valueOf(isCannel),String.valueOf(position), new FollowAuthorCallback() {
            @Override
            public void followAuthorSuccess(String msg, boolean isFollow1, int position) {
                mView.followAuthorSuccess(msg,isFollow1,position);
            }
            @Override
            public void followAuthorFailure(int code, String errMsg) {
                mView.followAuthorFailure(code,errMsg);
            }
        });
    }
}
