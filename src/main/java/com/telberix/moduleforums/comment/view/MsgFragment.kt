/*
 * Shows one of three lists, chosen by the "list_type" argument: replies (1), the user's own
 * comments (2) or blocked users (3). lazyLoad wires the SmartRefreshLayout's refresh and load-more
 * callbacks to the matching MsgViewModel loader and observes its LiveData. Each batch goes to
 * onReplyList, onMyCommentList or onBlackUserList, which build the adapter on the first non-empty
 * batch and afterwards replace or append rows. The shared isRefresh flag is set by each listener
 * before a load and read when results arrive. The fragment is also the view model's IMsgNavigator,
 * so the view model calls back into dismissDialog, dismissMoreWindow, refresh and onError; the
 * mPreDelete* fields carry the pending row between a user's confirmation and that callback.
 */
package com.telberix.moduleforums.comment.view

import android.arch.lifecycle.Observer
import android.graphics.Color
import android.support.v4.app.DialogFragment
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.telberix.module_base.AppBridge
import com.telberix.moduleforums.BaseFragment
import com.telberix.moduleforums.R
import com.telberix.moduleforums.comment.model.BlackUserBean
import com.telberix.moduleforums.comment.model.Comment
import com.telberix.moduleforums.comment.model.CommentListData
import com.telberix.moduleforums.comment.model.MyCommentBean
import com.telberix.moduleforums.comment.model.ReplyBean
import com.telberix.moduleforums.comment.viewmodel.MsgViewModel
import com.telberix.moduleforums.databinding.CommonListLayoutBinding
import com.telberix.moduleforums.mineforums.adapter.BlackUserAdapter
import com.telberix.moduleforums.mineforums.adapter.MyCommentAdapter
import com.telberix.moduleforums.mineforums.adapter.ReplyAdapter
import com.telberix.moduleforums.postcomment.view.PostCommentDialog
import com.telberix.moduleforums.postcomment.view.PostCommentListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.torvalio.lib.util.sizeOf
import com.torvalio.lib.util.DisplayUtils

import javax.inject.Inject

/**
 * The base class gets its binding type from CommonListLayoutBinding and its view model from
 * getViewModel; the fragment also serves as the click listener for every adapter row.
 */
class MsgFragment @Inject constructor() : BaseFragment<CommonListLayoutBinding, MsgViewModel>(),
    View.OnClickListener, IMsgNavigator {


    /**
     * Builds a new MsgViewModel on every call rather than reusing one.
     */
    override fun getViewModel(): MsgViewModel {
        return MsgViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.common_list_layout
    }

    /**
     * Each adapter stays null until the first non-empty batch of its list type arrives, so at most
     * the one matching `type` is ever created.
     */
    var myCommentAdapter: MyCommentAdapter? = null

    var blackUserAdapter: BlackUserAdapter? = null

    /**
     * Created lazily on the first "more" tap and reused afterwards, with fresh content inflated on
     * each show.
     */
    private var mMoreWindow: PopupWindow? = null
    private var mPostCommentDialog: PostCommentDialog? = null
    //回复
    var replyAdapter: ReplyAdapter? = null

    //谈股--黑名单
    private var simpleDialogFragment: ForumsDialogFragment? = null
    /**
     * Set when the user confirms a removal and read by dismissDialog(2) once the view model
     * reports the removal back.
     */
    private var mPreDeleteBlackUser: BlackUserBean? = null
    private var mPreDeleteBlackUserIndex: Int? = null
    //谈股---自己的评论
    private var mPreDeleteComment: MyCommentBean? = null
    /**
     * Stashed when the more icon of an own-comment row is tapped; dismissMoreWindow removes this
     * row and then clears the bean.
     */
    private var mPreDeleteCommentIndex: Int? = null

    /**
     * Selects the list kind: 1 replies, 2 own comments, 3 blocked users; any other value wires no
     * list listeners at all.
     */
    var type = 1

    /**
     * The view model must get the type and navigator before autoRefresh at the end fires
     * onRefresh, so that the first page goes through the same listener path as a pull-to-refresh.
     */
    override fun lazyLoad() {
        super.lazyLoad()

        // A bundle without the key yields 1; a null arguments bundle makes the `!!` throw.
        type = arguments?.getInt("list_type", 1)!!

        mViewModel?.setType(type)
        mViewModel?.setNavigator(this)

        mBindView!!.setMsgViewModel(mViewModel)

        when (type) {
            1 -> {
                mBindView!!.smartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        // Clearing the last id makes the loader start again from the first page,
                        // and load-more is re-enabled because onLoadFinished may have switched it
                        // off.
                        mViewModel?.setLastId("")
                        mBindView!!.smartRefreshLayout.setEnableLoadMore(true)
                        isRefresh = true

                        mViewModel?.loadReplyList()
                    }
                })
                mBindView!!.smartRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        // The last id is left as it is, so the loader continues after the page
                        // already shown.
                        isRefresh = false

                        mViewModel?.loadReplyList()
                    }
                })
                mViewModel!!.replyList.observe(this, Observer { onReplyList(it) })
            }
            2 -> {
                mBindView!!.smartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        mViewModel?.setLastId("")
                        isRefresh = true
                        mBindView!!.smartRefreshLayout.setEnableLoadMore(true)

                        mViewModel?.loadMyCommentList()
                    }
                })
                mBindView!!.smartRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        isRefresh = false

                        mViewModel?.loadMyCommentList()
                    }
                })
                // Type 2 observes three streams: the page list, a freshly posted comment, and
                // extra comments loaded for one topic.
                mViewModel?.myCommentList?.observe(this, Observer { onMyCommentList(it) })
                //新评论
                mViewModel?.newComment?.observe(this, Observer { onNewComment(it) })
                //加载更多
                mViewModel?.moreComments?.observe(this, Observer { onMoreComments(it) })
            }
            3 -> {
                mBindView!!.smartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        mViewModel?.setLastId("")
                        isRefresh = true
                        mBindView!!.smartRefreshLayout.setEnableLoadMore(true)

                        mViewModel?.loadBlackUserList()
                    }
                })
                mBindView!!.smartRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        isRefresh = false

                        mViewModel?.loadBlackUserList()
                    }
                })
                mViewModel?.blackUserList?.observe(this, Observer { onBlackUserList(it) })
            }
        }
        // Observed for every type; it ends paging for whichever list is active.
        mViewModel!!.loadFinished.observe(this, Observer { onLoadFinished(it) })
        mBindView!!.smartRefreshLayout.autoRefresh()
    }

    /**
     * Starts true, and every onRefresh also sets it true before loading, so the first batch
     * replaces rather than appends.
     */
    private var isRefresh = true

    override fun init() {

    }

    override fun isSupportDagger(): Boolean {
        return true
    }

    /**
     * Adapter rows put either an Int position or a Pair in the clicked view's tag, and each branch
     * casts the tag to the shape its row uses.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.txt_comment -> {
                // Without a token, commenting is diverted to the phone-binding dialog.
                if (AppBridge.instance.isHaveToken().not()) {
                    showDialogBindMobile()
                    return
                }
                // The tag is an index into replyAdapter.data; the `!!` on media_id and topic_id
                // throws if the reply lacks either.
                val index = v.tag as Int
                val fromUid = replyAdapter!!.data[index].from_uid
                val fromName = replyAdapter!!.data[index].from_name
                val stockLabel = replyAdapter!!.data[index].stock_label
                val mediaId = replyAdapter!!.data[index].media_id!!
                val mediaKind = replyAdapter!!.data[index].topic_id!!

                mPostCommentDialog = PostCommentDialog()
                // The reply target's name is shown only when the reply has a sender name.
                fromName?.let { mPostCommentDialog!!.setRepeatName(it) }
                mPostCommentDialog!!.show(activity!!.supportFragmentManager, "MsgFragment")
                mPostCommentDialog!!.setListener(object : PostCommentListener {
                    override fun onPost(
                        content: String,
                        stockCode: ArrayList<String>,
                        stockName: ArrayList<String>,
                        atUserName: ArrayList<String>,
                        atUserId: ArrayList<String>
                    ) {
                        // Posting happens only when the reply carried a stock_label; otherwise the
                        // dialog's submission is dropped.
                        if (stockLabel != null) {
                            mViewModel!!.postComment(
                                content,
                                fromUid,
                                stockLabel,
                                stockName,
                                atUserName,
                                atUserId,
                                mediaId,
                                mediaKind
                            )
                        }
                    }
                })
            }
            R.id.img_more -> {
                val index = v.tag as Int
                // A row whose kind is "ownTopic" is passed on as a topic, which decides what
                // deleteComment removes.
                val item = myCommentAdapter!!.data[index]
                val topicId = item.media_id
                mPreDeleteComment = item
                mPreDeleteCommentIndex = index
                if (item.kind == "ownTopic") {
                    showMoreWindow(v, topicId, true)
                } else {
                    showMoreWindow(v, topicId, false)
                }
            }
            R.id.txt_comment_second -> {
                if (AppBridge.instance.isHaveToken().not()) {
                    showDialogBindMobile()
                    return
                }

                // The tag pairs the parent own-comment row with the child comment tapped; the
                // reply targets the child's id, while the stock label and topic kind come from the
                // parent.
                val pair = v.tag as Pair<*, *>
                val parent = pair.first as MyCommentBean
                val child = pair.second as Comment
                val fromUid = child.from_uid
                val fromUserName = child.from_user_name
                val stockLabel = parent.stock_label
                val topicId = child.id
                val mediaKind = parent.topic_id!!

                mPostCommentDialog = PostCommentDialog()
                mPostCommentDialog!!.setRepeatName(fromUserName)
                mPostCommentDialog!!.show(activity!!.supportFragmentManager, "MsgFragment")
                mPostCommentDialog!!.setListener(object : PostCommentListener {
                    override fun onPost(
                        content: String,
                        stockCode: ArrayList<String>,
                        stockName: ArrayList<String>,
                        atUserName: ArrayList<String>,
                        atUserId: ArrayList<String>
                    ) {
                        if (stockLabel != null) {
                            mViewModel!!.postComment(
                                content,
                                fromUid,
                                stockLabel,
                                stockName,
                                atUserName,
                                atUserId,
                                topicId,
                                mediaKind
                            )
                        }
                    }
                })
            }
            R.id.txt_more -> {
                val index = v.tag as Int
                val item = myCommentAdapter!!.data[index]
                val topicId = item.media_id
                // The id of the last comment already shown is the cursor for the next batch; this
                // needs at least one comment in the row, since lastIndex is -1 on an empty list.
                val commentId = item.comments[item.comments.lastIndex].id
                mViewModel?.loadMoreComments(topicId, commentId)
            }
            R.id.txt_remove -> {
                // The row is resolved only when the user confirms, by reading the index from the
                // clicked view's tag at that moment.
                simpleDialogFragment = ForumsDialogFragment.factory.newInstance("温馨提示", "确定将该用户移出黑名单吗?")
                simpleDialogFragment?.setListener(object : ForumsDialogFragment.DialogClickListener {
                    override fun onNegativeClickListener(view: View?) {
                        simpleDialogFragment?.dismissAllowingStateLoss()
                    }

                    override fun onPositiveClickListener(view: View?) {
                        // the list position sits on the clicked row's remove button
                        val index = v.tag as Int
                        // Stashed so that dismissDialog(2) can drop this exact row after the view
                        // model finishes.
                        val item = blackUserAdapter!!.data[index]
                        mPreDeleteBlackUser = item
                        mPreDeleteBlackUserIndex = index
                        val targetId = item.target_id
                        // A blocked user with no target_id sends no request, and the dialog stays
                        // open.
                        if (targetId != null) {
                            mViewModel?.removeBlackUser(targetId)
                        }
                    }

                })
                simpleDialogFragment?.show(childFragmentManager, "removeBlackUser")

            }
        }


    }


    /**
     * The view model signals 1 after a reply is posted and 2 after a blocked user is removed.
     */
    override fun dismissDialog(type: Int) {
        when (type) {
            1 -> {
                mPostCommentDialog?.dismissAllowingStateLoss()
            }
            2 -> {
                if (mPreDeleteBlackUser != null) {
                    // Removal is by object equality, and the notification uses the position stored
                    // when the user confirmed.
                    blackUserAdapter?.data?.remove(mPreDeleteBlackUser!!)
                    blackUserAdapter?.notifyItemRemoved(mPreDeleteBlackUserIndex!!)
                }
                simpleDialogFragment?.dismissAllowingStateLoss()
            }
        }


    }


    /**
     * The popup is 60 by 40 dp, anchored directly below the tapped icon.
     */
    override fun showMoreWindow(v: View, id: String?, isTopic: Boolean) {
        if (mMoreWindow == null) {
            mMoreWindow = PopupWindow()
        }
        val moreView = View.inflate(context, R.layout.pop_comment_more, null)
        mMoreWindow?.contentView = moreView
        mMoreWindow?.isOutsideTouchable = true
        mMoreWindow?.isFocusable = true
        mMoreWindow?.isTouchable = true
        mMoreWindow?.width = DisplayUtils.dipToPxInt(context, 60F)
        mMoreWindow?.height = DisplayUtils.dipToPxInt(context, 40F)
        mMoreWindow?.showAsDropDown(v)

        //删除
        val txtDelete = moreView.findViewById<TextView>(R.id.txt_delete)
        txtDelete.setBackgroundColor(Color.parseColor("#eeeeee"))
        txtDelete.setTextColor(Color.parseColor("#888888"))

        // The comment id and the topic flag are captured from this call, so a later delete acts on
        // the row that opened this popup.
        txtDelete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                simpleDialogFragment = ForumsDialogFragment.factory.newInstance("温馨提示", "点击确定删除此评论")
                if (simpleDialogFragment != null) {
                    simpleDialogFragment?.setListener(object :
                            ForumsDialogFragment.DialogClickListener {
                        override fun onPositiveClickListener(view: View?) {
                            mViewModel?.deleteComment(id, isTopic)
                            simpleDialogFragment?.dismissAllowingStateLoss()
                        }

                        override fun onNegativeClickListener(view: View?) {
                            simpleDialogFragment?.dismissAllowingStateLoss()
                        }
                    })
                }
                simpleDialogFragment?.show(childFragmentManager, "removeBlackUser")


            }
        })
    }

    /**
     * Called after a delete succeeds; clearing the stashed bean means a repeated call only
     * dismisses the popup.
     */
    override fun dismissMoreWindow() {
        mMoreWindow?.dismiss()
        if (mPreDeleteComment != null) {
            myCommentAdapter?.data?.remove(mPreDeleteComment!!)
            myCommentAdapter?.notifyItemRemoved(mPreDeleteCommentIndex!!)
            mPreDeleteComment = null
        }
    }

    /**
     * The "/mine/bindMobile" route is resolved through ARouter and cast to DialogFragment; the
     * cast throws if the route yields anything else.
     */
    override fun showDialogBindMobile() {
        (ARouter.getInstance().build("/mine/bindMobile").navigation() as DialogFragment).show(
            fragmentManager, null
        )
    }


    /**
     * Example: a first batch of 10 creates the adapter; a load-more batch of 10 makes 20 rows; a
     * refresh batch of 5 leaves 5 rows. An empty or null batch only stops the indicator and leaves
     * the existing rows alone.
     */
    private fun onReplyList(list: ArrayList<ReplyBean>?) {
        if (isRefresh) {
            mBindView!!.smartRefreshLayout.finishRefresh()
        } else {
            mBindView!!.smartRefreshLayout.finishLoadMore()
        }
        if (list.sizeOf() != 0) {
            if (replyAdapter == null) {
                replyAdapter = ReplyAdapter(list!!)
                //谈股--回复
                replyAdapter!!.mOnClickListener = this
                mBindView!!.listComment.layoutManager = LinearLayoutManager(context)
                mBindView!!.listComment.adapter = replyAdapter
            } else {
                if (isRefresh) {
                    // The old list object is emptied before the adapter is pointed at the new
                    // list.
                    replyAdapter?.data?.clear()
                    replyAdapter?.data = list!!
                    replyAdapter?.notifyDataSetChanged()
                } else {
                    replyAdapter?.data?.addAll(list!!)
                    replyAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Same flow as onReplyList, for the user's own comments.
     */
    private fun onMyCommentList(list: ArrayList<MyCommentBean>?) {
        if (isRefresh) {
            mBindView!!.smartRefreshLayout.finishRefresh()
        } else {
            mBindView!!.smartRefreshLayout.finishLoadMore()
        }
        if (list.sizeOf() != 0) {
            if (myCommentAdapter == null) {
                myCommentAdapter = MyCommentAdapter(list!!)
                myCommentAdapter!!.mOnClickListener = this
                mBindView!!.listComment.layoutManager = LinearLayoutManager(context)
                mBindView!!.listComment.adapter = myCommentAdapter
            } else {
                if (isRefresh) {
                    myCommentAdapter?.data?.clear()
                    myCommentAdapter?.data = list!!
                    myCommentAdapter?.notifyDataSetChanged()
                } else {
                    myCommentAdapter?.data?.addAll(list!!)
                    myCommentAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Same flow as onReplyList, for the blocked users.
     */
    private fun onBlackUserList(list: ArrayList<BlackUserBean>?) {
        if (isRefresh) {
            mBindView!!.smartRefreshLayout.finishRefresh()
        } else {
            mBindView!!.smartRefreshLayout.finishLoadMore()
        }
        if (list.sizeOf() != 0) {
            if (blackUserAdapter == null) {
                blackUserAdapter = BlackUserAdapter(list!!)
                blackUserAdapter!!.mOnClickListener = this
                mBindView!!.listComment.layoutManager = LinearLayoutManager(context)
                mBindView!!.listComment.adapter = blackUserAdapter
            } else {
                if (isRefresh) {
                    blackUserAdapter?.data?.clear()
                    blackUserAdapter?.data = list!!
                    blackUserAdapter?.notifyDataSetChanged()
                } else {
                    blackUserAdapter?.data?.addAll(list!!)
                    blackUserAdapter?.notifyDataSetChanged()

                }
            }
        }
    }

    /**
     * Every emission, whatever its value, ends the refresh and turns load-more off, so further
     * pages come only after a refresh re-enables it.
     */
    private fun onLoadFinished(hasMore: Boolean?) {
        mBindView!!.smartRefreshLayout.finishRefresh()
        mBindView!!.smartRefreshLayout.setNoMoreData(true)
        mBindView!!.smartRefreshLayout.setEnableLoadMore(false)
    }

    /**
     * pair.first is matched against the topic_id of "ownTopic" rows; each match gets the new
     * comments appended, its last-page flag updated and its row redrawn.
     */
    private fun onMoreComments(pair: Pair<String, CommentListData>?) {
        if (pair != null) {
            myCommentAdapter?.data?.map {
                if (it.topic_id == pair.first && it.kind == "ownTopic") {
                    it.comments.addAll(pair.second.list)
                    it.is_last_page = pair.second.is_last_page
                    myCommentAdapter?.notifyItemChanged(myCommentAdapter?.data!!.indexOf(it))
                }
            }
        }
    }

    /**
     * Comments without a topic are ignored, and the rest go to the top of the matching own-topic
     * row.
     */
    private fun onNewComment(comment: Comment?) {
        if (comment == null || comment.topic == null) return
        myCommentAdapter?.data?.map {
            if ((it.topic_id == comment.topic) && (it.kind == "ownTopic")) {
                it.comments.add(0, comment)
                // The count is kept as a string: "3" becomes "4", and a non-numeric count throws
                // NumberFormatException.
                it.comment_count = "${Integer.parseInt(it.comment_count) + 1}"
                myCommentAdapter?.notifyItemChanged(myCommentAdapter?.data!!.indexOf(it))
            }
        }
    }

    /**
     * Resets the empty state and the no-more-data flag before autoRefresh, so paging works again
     * after onLoadFinished had ended it.
     */
    override fun refresh() {
        mViewModel?.showEmpty?.set(false)
        mBindView?.smartRefreshLayout?.setEnableLoadMore(true)
        mBindView?.smartRefreshLayout?.setEnableRefresh(true)
        mBindView?.smartRefreshLayout?.setNoMoreData(false)
        mBindView?.smartRefreshLayout?.autoRefresh()
    }

    /**
     * Error code 14 empties every adapter that exists; for any code, both loading indicators are
     * stopped.
     */
    override fun onError(code: Int) {
        if (code == 14) {
            replyAdapter?.data?.clear()
            myCommentAdapter?.data?.clear()
            blackUserAdapter?.data?.clear()
            replyAdapter?.notifyDataSetChanged()
            myCommentAdapter?.notifyDataSetChanged()
            blackUserAdapter?.notifyDataSetChanged()
        }
        mBindView?.smartRefreshLayout?.finishRefresh()
        mBindView?.smartRefreshLayout?.finishLoadMore()
    }


}
