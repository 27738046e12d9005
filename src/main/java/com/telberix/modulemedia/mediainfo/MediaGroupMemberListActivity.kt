/*
 * Shows a group's members as a scrolling list of user profiles, loaded twenty at a time. The group
 * ID comes from the launch intent. refresh asks the IM SDK for the group's members and stores each
 * member's user ID. loadData then requests profiles for the current page's slice of those IDs and
 * appends them to the list the adapter shows. Pull-to-refresh clears both lists and restarts at
 * page one, while load-more only advances the page and reuses the stored IDs; every success and
 * error path ends in Delay, which closes the indicators.
 */
package com.telberix.modulemedia.mediainfo

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.telberix.gift.common.IntentKeys
import com.telberix.modulemedia.R
import com.telberix.modulemedia.mediainfo.adapter.ChatMemberAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.tencent.imsdk.TIMGroupMemberInfo
import com.tencent.imsdk.TIMUserProfile
import com.tencent.imsdk.ext.group.TIMGroupMemberSucc
import com.tencent.qcloud.tuikit.common.base.BaseActivityV2
import com.tencent.qcloud.tuikit.common.tencent.TIMErrorManage
import com.tencent.qcloud.tuikit.common.tencent.TIMUtil
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class MediaGroupMemberListActivity : BaseActivityV2() {
    /**
     * Sequence passed to the member query on pull-to-refresh; the first load in init passes 0
     * directly instead.
     */
    private var mNextSeq: Long = 0L
    private var groupID: String? = null
    /**
     * User IDs of all fetched members in the order the SDK returned them; loadData slices this
     * list by page.
     */
    private val stringList: ArrayList<String> = ArrayList()
    /**
     * Profiles loaded so far across all pages; the adapter is handed this same list.
     */
    private var list: MutableList<TIMUserProfile> = ArrayList()
    private var mAdapter: ChatMemberAdapter? = null
    /**
     * 1-based page number; page n covers indices (n-1)*20 through n*20-1 of stringList.
     */
    private var page: Int = 1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_media_group_member_list)
        init()
    }

    private fun init() {
        groupID = intent.getStringExtra(IntentKeys.INTENT_OBJECT)
        recyclerView.layoutManager = LinearLayoutManager(this)
        refresh(groupID, 0)
        smartRefreshLayout.setOnRefreshListener {
            // Both lists are emptied before refetching because refresh and loadData only append,
            // so old entries would otherwise be duplicated.
            page = 1
            list.clear()
            stringList.clear()
            refresh(groupID, mNextSeq)
        }
        smartRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Only the page number changes here; the member IDs from the last refresh are
                // reused without a new member query.
                page += 1
                loadData()
            }
        })
        image_back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                finish()
            }

        })
        tv_tab_name.text=getString(R.string.subion_users)
    }

    private fun refresh(groupID: String?, nextSeq: Long) {

        TIMUtil.getGroupMembersV2(this, groupID, nextSeq, object : TIMErrorManage() {
            override fun onError(context: Context?, code: Int, message: String?) {
                super.onError(context, code, message)
                Delay()
            }
            override fun onSuccess(timGroupMemberSuccV2: TIMGroupMemberSucc) {
                super.onSuccess(timGroupMemberSuccV2)
                val memberCount = timGroupMemberSuccV2.memberInfoList.size
                for (i in 0 until memberCount) {
                    // Each element of memberInfoList is cast to TIMGroupMemberInfo so its user ID
                    // can be read.
                    val memberInfo = timGroupMemberSuccV2.memberInfoList[i] as TIMGroupMemberInfo
                    stringList.add(memberInfo.user)
                }
                loadData()
            }
        })
    }

    private fun loadData() {
        val strings0 = ArrayList<String>()
        val memberCount = stringList.size
        for (i in 0 until memberCount) {
            // Keeps only the current page window: for page 2, i must be below 40 and above 19, so
            // indices 20 to 39 are requested.
            if (i < page * 20 && i > (page - 1) * 20 - 1) {
                strings0.add(stringList[i])
            }

        }
        TIMUtil.getUsersProfile(this, strings0, object : TIMErrorManage() {
            override fun onError(context: Context?, code: Int, message: String?) {
                super.onError(context, code, message)
                Delay()
            }

            override fun onSuccess(profiles: List<*>?) {
                super.onSuccess(profiles)
                // New profiles are appended, so profiles from earlier pages stay in the list.
                if (!profiles.isNullOrEmpty()) {
                    for (p in profiles) {
                        list.add(p as TIMUserProfile)
                    }

                }
                // Runs before the adapter update and whether or not any profiles came back, so the
                // indicators close 500 ms later in either case.
                Delay()

                if (!profiles.isNullOrEmpty()) {
                    // The adapter is created on the first non-empty result; later results pass the
                    // grown list through setList.
                    if (mAdapter == null) {
                        mAdapter = ChatMemberAdapter(this@MediaGroupMemberListActivity, list)
                        recyclerView.adapter = mAdapter
                    } else {
                        mAdapter!!.setList(list)
                    }
                }
                // Uses integer division: with 40 IDs, 40/20 is 2, so load-more is switched off
                // once page 2 has loaded.
                if (page == stringList.size / 20) {
                    smartRefreshLayout.setEnableLoadMore(false)
                }

            }
        })
    }

    /**
     * Closes both the refresh and load-more indicators 500 ms later, on a Handler tied to the
     * looper of the calling thread.
     */
    private fun Delay() {
        Handler().postDelayed(object : Runnable {
            override fun run() {
                //结束加载
                smartRefreshLayout.finishRefresh()
                smartRefreshLayout.finishLoadMore()
            }
        }, 500)
    }

}

// Views of the layout by id (they were read through kotlinx synthetic properties).
private val MediaGroupMemberListActivity.recyclerView get() = findViewById<RecyclerView>(R.id.recyclerView)!!
/**
 * These getters look the view up again on every access, and the !! throws if the id is not in the
 * current layout.
 */
private val MediaGroupMemberListActivity.smartRefreshLayout get() = findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)!!
private val MediaGroupMemberListActivity.image_back get() = findViewById<View>(R.id.image_back)!!
private val MediaGroupMemberListActivity.tv_tab_name get() = findViewById<TextView>(R.id.tv_tab_name)!!
