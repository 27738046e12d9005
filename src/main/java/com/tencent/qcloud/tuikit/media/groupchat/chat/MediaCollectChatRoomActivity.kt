/*
 * Shows a banner's collected group chats as a vertical list. onCreate sets the layout first, so
 * that init can find the RecyclerView. init reads the banner, author logo, abstract text and an
 * int type from the launching intent. It then hands these, with the shared MediaGroupInfo list, to
 * a ChatRoomCollectAdapter.
 */
package com.tencent.qcloud.tuikit.media.groupchat.chat

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.telberix.gift.common.IntentKeys
import com.tencent.qcloud.tuikit.R
import com.tencent.qcloud.tuikit.common.base.BaseActivityV2
import com.tencent.qcloud.tuikit.common.data.MediaGroupBean
import com.tencent.qcloud.tuikit.common.data.MediaGroupInfo
import com.tencent.qcloud.tuikit.common.tencent.Banner
import com.tencent.qcloud.tuikit.media.groupchat.view.widget.ChatRoomCollectAdapter

/**
 * ARouter path that other screens use to open this activity.
 */
@Route(path = "/media/collect/chat/room/activity")
class MediaCollectChatRoomActivity : BaseActivityV2() {

    private var recyclerView: RecyclerView? = null
    private var mAdapter: ChatRoomCollectAdapter? = null
    private var mBanner: Banner? = null
    private var authorLogo: String? = null
    private var abstractText: String? = null
    private var webType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_media_collect_chat_room)
        init()
    }


    /**
     * Has the public (View) click-handler signature and simply runs normal back handling.
     */
    fun onBack(view: View) {
        onBackPressed()
    }

    private fun init() {
        // The banner arrives either as JSON or as a serialized object
        if (intent.hasExtra("banner")) {
            mBanner = Gson().fromJson(intent.getStringExtra("banner"), Banner::class.java)
            // An INTENT_LINK extra overrides the banner's own author_logo.
            authorLogo = if (intent.hasExtra(IntentKeys.INTENT_LINK)) {
                intent.getStringExtra(IntentKeys.INTENT_LINK)
            } else {
                mBanner!!.author_logo
            }
            // With no INTENT_STRING extra, abstractText stays null.
            if (intent.hasExtra(IntentKeys.INTENT_STRING)) {
                abstractText = intent.getStringExtra(IntentKeys.INTENT_STRING)
            }
        } else {
            // In this branch all three extras must be present, because the non-null casts throw on
            // a missing one.
            mBanner = intent.getSerializableExtra(IntentKeys.INTENT_OBJECT) as Banner
            authorLogo = intent.getSerializableExtra(IntentKeys.INTENT_LINK) as String
            abstractText = intent.getSerializableExtra(IntentKeys.INTENT_STRING) as String
        }

        // getInt gives 0 when INTENT_INT is absent, but extras must not be null.
        webType = intent.extras!!.getInt(IntentKeys.INTENT_INT)
        recyclerView = findViewById(R.id.recyclerView)

        val mLayoutManager = LinearLayoutManager(this)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView!!.layoutManager = mLayoutManager

        // The list comes from the MediaGroupInfo singleton and is not built here.
        val mediaGroupInfo: List<MediaGroupBean> = MediaGroupInfo.getInstance().mediaGroupInfo
        mAdapter = ChatRoomCollectAdapter(this, mediaGroupInfo, mBanner, authorLogo, abstractText, webType)
        recyclerView!!.adapter = mAdapter
    }
}
