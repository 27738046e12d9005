package com.telberix.modulemedia.mediafind

import com.telberix.gift.media.MediaGroupDetailInfo

/** What MediaChatTotalViewModule reports: one page of groups, or a failed request. */
interface MediaNavigator {
    fun showSuccess(page: Int, groupPage: MediaGroupDetailInfo.GroupPage)

    fun showFail()
}
