/*
 * Shows a paged list of groups. Pages are requested through ReflectInvoker calling
 * "getGroupTotalList" with a page number and version string, and results come back through the
 * OnGroupListListener callbacks. Pull-to-refresh restarts at page 1 with an empty version, and
 * load-more asks for the next page with the version from the last response. mList is shared by the
 * success callback, the adapter and the click handler, so click positions index straight into it.
 * delay stops the refresh indicators after each response and turns off load-more once the last
 * page has arrived.
 */
package com.telberix.modulemedia.mediafind.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.telberix.gift.recycler.OnItemClickListener
import com.telberix.gift.common.PublicPreferences
import com.telberix.gift.common.ReflectInvoker
import com.telberix.gift.media.GroupInfoCache
import com.telberix.gift.media.MediaGroupDetailInfo
import com.telberix.modulemedia.R
import com.telberix.modulemedia.mediafind.ChatTotalGroupAdapter
import com.telberix.modulemedia.mediagroupinfo.view.MediaGroupInfoV2Activity
import com.telberix.moudleplatform.vedio.OnGroupListListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.qcloud.tuikit.common.base.BaseFragmentV2
import com.tencent.qcloud.tuikit.common.data.GroupDetailInfo
import com.tencent.qcloud.tuikit.mediagroupchat.view.GroupChatV2Activity
import java.util.ArrayList

class MediaChatTotalFragment : BaseFragmentV2() , OnGroupListListener {

    /**
     * The adapter receives this same list through setList, so it must stay in step with what is
     * displayed.
     */
    private var mList :MutableList<MediaGroupDetailInfo>? =ArrayList()
    internal var mAdapter : ChatTotalGroupAdapter?=null

    /**
     * Holds the page number last requested; onResume requests it again.
     */
    private var mPage : Int = 1
    private var isLastPage  :Boolean = false
    /**
     * Set only from a successful response, and load-more reads it, so a response must have arrived
     * before the user loads more.
     */
    private lateinit var mVersion :String

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater!!.inflate(R.layout.fragment_media_chat_total, container, false)
    }
    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        try{

            view!!.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener {
                mPage = 1
                requestInitData(mPage,"")
            }

            // The page is incremented before the request is sent.
            view!!.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnLoadMoreListener {
                mPage++
                requestInitData(mPage,mVersion)
            }


            view!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
            mAdapter = ChatTotalGroupAdapter(context,null)
            view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter  = mAdapter

            // A logged-out user is sent to the login route. A logged-in member of the group (per
            // the GroupDetailInfo cache) opens the chat directly. Anyone else gets the group info
            // screen, with the item serialized to JSON under "intent_object" and the flag "media".
            mAdapter!!.setOnItemClickListener(object : OnItemClickListener{
                override fun onItemClick(position: Int) {
                    val data = mList!![position]
                    if(PublicPreferences.isLogin()){
                        if(GroupDetailInfo.getInstance().containerGroup(data.groupId)){
                            val groupDetailInfo = GroupDetailInfo.getInstance().getPublicGroupList(data.groupId)
                            val webUrl = GroupDetailInfo.getInstance().getChatRoomByGroupName(groupDetailInfo.groupOwner)
                            GroupChatV2Activity.startGroupChat(activity,
                                groupDetailInfo.groupId, groupDetailInfo.groupName,  groupDetailInfo.faceUrl,
                                groupDetailInfo.groupOwner, webUrl, true)
                        }else{
                            val json =Gson().toJson(data)
                            val mediaChatHallListIntent = Intent(context, MediaGroupInfoV2Activity::class.java)
                            mediaChatHallListIntent.putExtra("flag","media")
                            mediaChatHallListIntent.putExtra("intent_object",json)
                            context!!.startActivity(mediaChatHallListIntent)
                        }
                    }else{
                        ARouter.getInstance().build("/mine/login").navigation()
                    }

                }

            })

        }catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * After load-more, mPage may be above 1, so this reload is merged into the list rather than
     * replacing it, with duplicates removed by group id.
     */
    override fun onResume() {
        super.onResume()
        requestInitData(mPage,"")
    }

    private fun requestInitData(page: Int, version :String) {
        ReflectInvoker.invokeForStringWithTwoArgs("com.telberix.stock.module.util.CommonInvoke", "getGroupTotalList", page.toString(), version,this)
    }

    /**
     * Each non-null group is cached, and any earlier copy with the same id is removed from mList
     * so the fresh copy is appended at the end. For example, mList [A,B,C] plus page 2 [B,D] gives
     * [A,C,B,D].
     */
    override fun getGroupListSuccess(page: Int, groupDetailInfoWarpValue: String?) {
        try{
            val groupDetailInfoWarp = Gson().fromJson(groupDetailInfoWarpValue, MediaGroupDetailInfo.GroupPage::class.java)
            isLastPage = groupDetailInfoWarp.isLastPage
            mVersion = groupDetailInfoWarp.version
            val list : MutableList<MediaGroupDetailInfo> = ArrayList(0)
            for(item in groupDetailInfoWarp.groups){
                if(item!=null){
                    list.add(item)
                    GroupInfoCache.getInstance().putGroupDetail(item.groupId, item)
                    // drop entries already shown for the same group
                    var index = mList!!.size
                    while (--index >= 0) {
                        val groupId = item.getGroupId()
                        if (groupId == mList!![index].groupId) {
                            mList!!.removeAt(index)
                        }
                    }
                }
            }

            // Runs after the duplicate removal, so page 1 discards every earlier entry regardless.
            if(page==1){
                mList!!.clear()
            }
            mList!!.addAll(list)

            mAdapter!!.setList(mList)

            delay()

        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * On failure, only the indicators are stopped; the list stays as it was.
     */
    override fun getGroupListFailure(code: Int, msg: String?) {
        delay()
    }

    /**
     * Waits 500 ms, then checks that the view still exists, because the fragment's view may be
     * gone by then. Nothing in this class turns load-more back on once it has been disabled.
     */
    private fun delay() {
        Handler().postDelayed(object : Runnable {
            override fun run() {
                if (view?.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout) != null) {
                    view!!.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
                    view!!.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                    if (isLastPage) {
                        view!!.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(false)
                    }
                }
            }
        }, 500)
    }
}
