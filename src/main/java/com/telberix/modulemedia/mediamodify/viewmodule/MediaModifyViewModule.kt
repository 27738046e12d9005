/*
 * Sends a single group-info change to the server and reports the result to a navigator. The caller
 * first registers a MediaModifyNavigator, then calls updateGroupInfo, which goes through the
 * GroupApi service and ends in the navigator's onSuccess or onError.
 */
package com.telberix.modulemedia.mediamodify.viewmodule

import android.os.Bundle
import android.util.Pair
import com.google.b.a.a.a.a.a_2
import com.telberix.module_base.base.BaseViewModel
import com.telberix.module_base.util.RxSchedulers
import com.telberix.modulemedia.constants.GroupApi
import com.telberix.modulemedia.mediamodify.MediaModifyNavigator
import com.tencent.qcloud.tuikit.bean.APIResult
import javax.inject.Inject

class MediaModifyViewModule @Inject constructor() : BaseViewModel() {
    /**
     * Stays null until setMediaModifyNavigator is called, and results that arrive before then are
     * silently dropped by the safe calls.
     */
    private var mMediaModifyNavigator: MediaModifyNavigator? = null
    override fun start(bundle: Bundle?) {}

    public fun setMediaModifyNavigator(mediaModifyNavigator: MediaModifyNavigator) {
        mMediaModifyNavigator = mediaModifyNavigator
    }

    /**
     * 更新群信息
     */
    fun updateGroupInfo(groupId: String, pair: Pair<String, String>) {
        val params = java.util.HashMap<String, Any>()
        params["groupId"] = groupId
        // The pair's first value becomes the field key, so each call changes one field:
        // Pair("name", "x") sends groupId plus name=x.
        params[pair.first] = pair.second

        try {
            mRepositoryManager!!.getService(GroupApi::class.java)
                    .updateGroup(params)
                    .compose(RxSchedulers.schedulers.rxSingleSchedulerHelper())
                    .`as`(bindLifecycle<APIResult>())
                    .subscribe({
                        mMediaModifyNavigator?.onSuccess()
                    }, {
                        // Every failure is reported with code -1 and the throwable's message,
                        // which becomes the text "null" when the message is absent.
                        mMediaModifyNavigator?.onError(-1, it.message.toString())
                    })
        } catch (e: Exception) {
            a_2.printStackTrace(e)
        }
    }
}
