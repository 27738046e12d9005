/*
 * Fetches live-stream data for a given owner and hands the outcome to a navigator callback. A
 * navigator is attached with setGroupChatNavigator before setInfoFansActiveLiving runs. That call
 * builds string parameters from the stored user id, the owner id and a device UUID, then requests
 * through the repository's ApiInfo service. The request runs on the shared scheduler helper, is
 * tied to this view model through bindLifecycle, and forwards either the data or the error. start
 * does nothing.
 */
package com.tencent.qcloud.tuikit.mediagroupchat.viewmodule

import android.os.Bundle
import android.text.TextUtils
import com.telberix.gift.common.MyUUID
import com.telberix.gift.common.PublicPreferences as PreferencesUtils
import com.telberix.module_base.base.BaseViewModel
import com.telberix.module_base.util.RxSchedulers
import com.tencent.qcloud.tuikit.bean.LivingData
import com.tencent.qcloud.tuikit.http.ApiInfo
import com.tencent.qcloud.tuikit.http.BaseResult
import com.tencent.qcloud.tuikit.mediagroupchat.GroupChatNavigator
import javax.inject.Inject

class GroupChatViewModule @Inject constructor() : BaseViewModel() {

    /**
     * Results are silently dropped while this is null.
     */
    private var mGroupChatNavigator: GroupChatNavigator? = null

    override fun start(bundle: Bundle?) {

    }

    fun setGroupChatNavigator(groupChatNavigator: GroupChatNavigator){
        this.mGroupChatNavigator = groupChatNavigator
    }


    /**
     * An empty or null owner id sends no request.
     */
    fun setInfoFansActiveLiving(ownerId: String) {
        if (TextUtils.isEmpty(ownerId)) {
            return
        }
        val params = HashMap<String, String>()
        params["user_id"] = PreferencesUtils.getUserId()
        params["author_id"] = ownerId
        params["open_uuid"] = MyUUID.getUUID(mContext)
        // The map holds only strings, so this flag goes out as the text "true".
        params["getLiveConf"] = "true"
        try {
            val model =
                    mRepositoryManager!!.getService(ApiInfo::class.java).getLivingData(params)
            model.compose(RxSchedulers.rxSingleSchedulerHelper())
                    .`as`(bindLifecycle<BaseResult<LivingData>>())
                    .subscribe(
                            { listBaseResult ->
                                if (mGroupChatNavigator != null) mGroupChatNavigator!!.getLivingDataSuccess(listBaseResult.getData())
                            }
                    ) { throwable ->
                                if (mGroupChatNavigator != null) mGroupChatNavigator!!.getLivingDataFailure(
                                    throwable.hashCode(),
                                    throwable.message.toString()
                                )
                            }
        } catch (e: Exception) {
            // Catches only errors thrown while building the request, such as a null repository
            // manager failing the !!. Errors after subscription reach the error callback instead.
            e.printStackTrace()
        }
    }

}
