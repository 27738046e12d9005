package com.telberix.modulemedia.mediagroupinfo

import com.telberix.gift.media.MediaGroupDetailInfo

/** What MediaGroupInfoViewModule reports; type is the caller's tag, passed back unchanged. */
interface MediaGroupInfoNavigator {
    fun getGroupListSuccess(code: Int, groupPage: MediaGroupDetailInfo.GroupPage?, type: String)

    fun getGroupListFailure(code: Int, msg: String, type: String)
}
