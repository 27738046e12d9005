/*
 * Loads group details for an identifier and adds the current user to a group, reporting each
 * outcome to a MediaGroupInfoNavigator. A successful lookup stores every non-null returned group
 * in the GroupInfoCache singleton, keyed by group id. It then writes the whole cached map to
 * PublicPreferences, so the saved copy matches the in-memory one. One specific error message
 * instead removes the identifier's entry from that cache and saves the smaller map. Callbacks use
 * safe calls, so results are dropped if no navigator was set.
 */
package com.telberix.modulemedia.mediagroupinfo.viewmodule

import android.os.Bundle
import android.text.TextUtils
import com.telberix.gift.common.PublicPreferences as PreferencesUtils
import com.telberix.gift.common.ToastUtil
import com.telberix.gift.media.GroupInfoCache as MediaUserInfoManagerNew
import com.telberix.gift.media.MediaGroupDetailInfo
import com.telberix.module_base.base.BaseViewModel
import com.telberix.module_base.util.RxSchedulers
import com.telberix.modulemedia.constants.GroupApi
import com.telberix.modulemedia.mediagroupinfo.MediaGroupInfoNavigator
import com.tencent.qcloud.tuikit.bean.APIResult
import com.uber.autodispose.SingleSubscribeProxy
import javax.inject.Inject

public class MediaGroupInfoViewModule @Inject constructor() : BaseViewModel() {

    private var mMediaGroupInfoNavigator: MediaGroupInfoNavigator? = null

    public fun setMediaGroupInfoNavigator(mediaGroupInfoNavigator: MediaGroupInfoNavigator) {
        this.mMediaGroupInfoNavigator = mediaGroupInfoNavigator
    }

    /**
     * An empty identifier returns without any navigator callback. userId is sent only when it is
     * non-empty.
     */
    fun getGroupByUserId(identifier: String, userId: String, type: String) {
        if (TextUtils.isEmpty(identifier)) {
            return
        }
        val paramMap = HashMap<String?, String?>()
        paramMap["identifier"] = identifier
        if (!TextUtils.isEmpty(userId))
            paramMap["userId"] = userId

        try {
            mRepositoryManager!!.getService(GroupApi::class.java)
                    .getGroupList(paramMap)
                    .compose<APIResult>(RxSchedulers.rxSingleSchedulerHelper())
                    .`as`<SingleSubscribeProxy<APIResult>>(bindLifecycle<APIResult>())
                    .subscribe({ result ->
                        val groupDetailInfoWarp = MediaGroupDetailInfo.getGroupDetailInfoWarp(result.data)
                        // A response that cannot be unwrapped is reported as failure code -1 with
                        // an empty message.
                        if (groupDetailInfoWarp == null) {
                            mMediaGroupInfoNavigator?.getGroupListFailure(-1, "", type)
                            return@subscribe
                        }
                        for (i in 0 until groupDetailInfoWarp.groups.size) {
                            val groupDetailInfo = groupDetailInfoWarp.groups.get(i)
                            // Null entries in the groups list are skipped, not cached.
                            if (groupDetailInfo != null) {
                                // flag groups whose id matches their chat room id
                                if (groupDetailInfo.getGroupId() == groupDetailInfo.chatRoomId) {
                                    ToastUtil.showShortToast(mContext, groupDetailInfo.groupId + " : " + groupDetailInfo.chatRoomId)
                                }
                                MediaUserInfoManagerNew.getInstance().putGroupDetail(groupDetailInfo.groupId, groupDetailInfo)
                            }
                        }
                        // Saving after the loop writes the full cached map, including groups
                        // cached by earlier calls, not just this response's groups.
                        PreferencesUtils.setGroupDetailInfos(MediaUserInfoManagerNew.getInstance().getGroupDetails())
                        mMediaGroupInfoNavigator?.getGroupListSuccess(-1, groupDetailInfoWarp, type)
                    }, { throwable ->
                        // the live room no longer exists: drop it from the cached group details
                        if (TextUtils.equals(throwable.message, "没有直播间")) {
                            val groupDetailMap = MediaUserInfoManagerNew.getInstance().getGroupDetails()
                            // Removal uses the identifier request parameter as the key, so it only
                            // clears an entry whose cache key equals that identifier.
                            if (groupDetailMap != null && groupDetailMap.containsKey(identifier)) {
                                groupDetailMap.remove(identifier)
                                PreferencesUtils.setGroupDetailInfos(groupDetailMap)
                            }
                        }
                        // The failure code here is the throwable's hash code, not a server status.
                        mMediaGroupInfoNavigator?.getGroupListFailure(throwable.hashCode(), throwable.message.toString(), type)
                    })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Adds the user id stored in PublicPreferences to the given group and chat room.
     */
    fun addGroupMember(groupId: String, chatRoomId: String, type: String) {
        val paramMap = HashMap<String?, String?>()
        paramMap["groupId"] = groupId
        paramMap["memberId"] = PreferencesUtils.getUserId()
        paramMap["chatroomId"] = chatRoomId
        try {
            mRepositoryManager!!.getService(GroupApi::class.java)
                    .addGroupMember(paramMap)
                    .compose<APIResult>(RxSchedulers.rxSingleSchedulerHelper())
                    .`as`<SingleSubscribeProxy<APIResult>>(bindLifecycle<APIResult>())
                    .subscribe({ result -> mMediaGroupInfoNavigator?.getGroupListSuccess(-1, null, type) }, { throwable ->
                        if (mMediaGroupInfoNavigator != null) {
                            mMediaGroupInfoNavigator!!.getGroupListFailure(throwable.hashCode(), throwable.message.toString(), type)
                            // A null message becomes the text "null" through toString, which
                            // passes this check and is shown as a toast.
                            if (!TextUtils.isEmpty(throwable.message.toString())) {
                                ToastUtil.showShortToast(mContext, throwable.message.toString())
                            }
                        }
                    })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun start(bundle: Bundle?) {
    }
}
