package com.telberix.moduleforums.notiseting.viewmodel

import android.app.Activity
import android.view.View

import com.telberix.module_base.base.BaseViewModel
import com.tools.util.push.PushUtil

import javax.inject.Inject

/**
 * The forum push switches (@, replies, likes). Each is stored under its key, the same ones the
 * push settings from the server are written to, and turning one off puts its "dis" push tag on
 * the device.
 */
class NotiSetingViewModel @Inject constructor() : BaseViewModel() {

    val atPrefKey = "at_noti"
    val commentPrefKey = "comment_noti"
    val likePrefKey = "like_noti"

    /** On takes the tags off (notices wanted), off puts them on. */
    fun updatePushTags(tags: Set<String>, isOn: Boolean) {
        if (isOn) PushUtil.deleteTags(tags) else PushUtil.addTags(tags)
    }

    fun onClickBack(v: View) {
        (mContext as? Activity)?.finish()
    }
}
