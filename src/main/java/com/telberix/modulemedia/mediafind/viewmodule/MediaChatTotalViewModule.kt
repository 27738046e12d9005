/*
 * Requests one page of the group list, ten entries per page, through GroupApi and passes the
 * result to a MediaNavigator. setNavigator must be called before requestInitData, because both
 * result callbacks dereference the navigator with !!. The request is bound to this view model's
 * lifecycle and scheduled by the shared RxSchedulers helper.
 */
package com.telberix.modulemedia.mediafind.viewmodule

import android.os.Bundle
import com.telberix.gift.media.MediaGroupDetailInfo
import com.telberix.module_base.base.BaseViewModel
import com.telberix.module_base.util.RxSchedulers
import com.telberix.modulemedia.constants.GroupApi
import com.telberix.modulemedia.mediafind.MediaNavigator
import com.tencent.qcloud.tuikit.bean.APIResult
import com.uber.autodispose.SingleSubscribeProxy
import io.reactivex.functions.Consumer
import javax.inject.Inject

class MediaChatTotalViewModule @Inject constructor() : BaseViewModel() {

    private var mNavigator: MediaNavigator? = null

    override fun start(bundle: Bundle?) {
    }

    fun setNavigator(navigator: MediaNavigator?) {
        mNavigator = navigator
    }

    fun requestInitData(mPage: Int, version: String) {
        val param = HashMap<String?, String?>()
        // Pages are sent as strings, so page 3 sends page=3, page_count=10 and the given version.
        param["page"] = mPage.toString() + ""
        param["page_count"] = "10"
        // the version is only sent for follow-up pages
        if (mPage != 1) {
            param["version"] = version
        }
        // Only exceptions thrown while building or subscribing are caught here; request errors
        // arrive in the error consumer and call showFail.
        try {
            mRepositoryManager!!.getService(GroupApi::class.java).getGroupList(param)
                    .compose(RxSchedulers.rxSingleSchedulerHelper())
                    .`as`<SingleSubscribeProxy<APIResult>>(bindLifecycle<APIResult>())
                    .subscribe({ result ->
                        val warpBean = MediaGroupDetailInfo.getGroupDetailInfoWarp(result.data)
                        // If the response cannot be unwrapped, neither showSuccess nor showFail is
                        // called.
                        if (warpBean != null) {
                            mNavigator!!.showSuccess(mPage, warpBean)
                        }
                    }, Consumer<Throwable> { throwable -> mNavigator!!.showFail() })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
