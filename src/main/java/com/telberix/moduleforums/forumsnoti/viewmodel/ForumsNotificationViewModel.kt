/*
 * Loads the forum notification list page by page from CommentApi and exposes it to data binding
 * through an observable list and a no-data flag. start picks the API version from the app variant
 * and triggers the first load. Each later getNotification call sends the last received topic_id as
 * a cursor, so its results are appended. Result code 0 fills the list and code 14 routes to the
 * variant's login screen. Any other code, or a request error, reports failure to the navigator and
 * shows a toast.
 */
package com.telberix.moduleforums.forumsnoti.viewmodel

import android.app.Activity
import android.content.Intent
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.alibaba.android.arouter.launcher.ARouter
import com.telberix.module_base.AppBridge
import com.telberix.module_base.base.BaseViewModel
import com.telberix.module_base.util.RxSchedulers
import com.telberix.moduleforums.repository.CommentApi
import com.telberix.moduleforums.forumsnoti.model.Notification
import com.telberix.moduleforums.forumsnoti.view.IForumsNotiNavigator

class ForumsNotificationViewModel : BaseViewModel() {

    var notifications = ObservableField<ArrayList<Notification>>(ArrayList())
    var isNoData = ObservableBoolean(false)
    var mNavigator: IForumsNotiNavigator? = null

    /**
     * Paging cursor: while null, the next response replaces the list; otherwise its value is sent
     * as last_id and the response is appended.
     */
    var mLastId: String? = null
    /**
     * Set only in start and dereferenced with !! in getNotification, so start must run before any
     * other load.
     */
    var mVersion: String? = null

    override fun start(bundle: Bundle?) {
        mVersion = if (AppBridge.isHslApp()) "hsl" else "lm"
        getNotification()
    }

    fun getNotification() {
        val args = HashMap<String, String>().apply {
            if (AppBridge.isHslApp()) {
                this["channel"] = "hsl"
            } else {
                this["channel"] = "teltarex"
            }
            mLastId?.let {
                this["last_id"] = it
            }
        }

        mRepositoryManager!!.getService(CommentApi::class.java)
                .getNotificationList(mVersion!!, args)
                .compose(RxSchedulers.rxSingleSchedulerHelper())
                .`as`(bindLifecycle())
                .subscribe({ result ->
                    if (result.code == 0) {
                        mNavigator?.onLoadSuccess()
                        // Example: on the first call mLastId is null, so the list is cleared. If
                        // three items arrive ending with topic_id "t3", mLastId becomes "t3" and
                        // the next call sends last_id=t3. An empty page leaves the cursor
                        // unchanged.
                        if (mLastId == null) {
                            notifications.get()?.clear()
                        }
                        if (!result.data.list.isEmpty()) {
                            isNoData.set(false)
                            mLastId = result.data.list[result.data.list.size - 1].topic_id
                        }
                        notifications.get()?.addAll(result.data.list)
                        // The list is changed in place, which observers do not see, so a change
                        // event is raised explicitly.
                        notifications.notifyChange()
                    } else if (result.code == 14) {
                        // 需要登录时跳转到登录页
                        if (AppBridge.isHslApp()) {
                            ARouter.getInstance().build("/mine/login")
                                    .navigation()
                        } else {
                            ARouter.getInstance().build("/lm/login")
                                    .withString("class_name", "LoginFragment")
                                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    .navigation()
                        }
                    } else {
                        mNavigator?.onLoadFailed()
                        Toast.makeText(mContext, result.msg, Toast.LENGTH_LONG).show()
                    }
                }, { t ->
                    mNavigator?.onLoadFailed()
                    Toast.makeText(mContext, t.message, Toast.LENGTH_LONG).show()
                })
    }

    fun onClickBack(v: View) {
        if (mContext is Activity) {
            (mContext as Activity).finish()
        }
    }

    fun onClickSetting(v: View) {
        mNavigator?.onSettingClick()
    }

    fun setNavigator(navigator: IForumsNotiNavigator) {
        this.mNavigator = navigator
    }
}
