package com.telberix.moduleforums.comment.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import android.widget.Toast

import com.telberix.module_base.AppBridge
import com.telberix.module_base.base.BaseViewModel
import com.telberix.module_base.util.RxSchedulers
import com.telberix.moduleforums.comment.model.BlackUserBean
import com.telberix.moduleforums.comment.model.Comment
import com.telberix.moduleforums.comment.model.CommentListData
import com.telberix.moduleforums.comment.model.ListBean
import com.telberix.moduleforums.comment.model.MyCommentBean
import com.telberix.moduleforums.comment.model.ReplyBean
import com.telberix.moduleforums.comment.view.IMsgNavigator
import com.telberix.moduleforums.postcomment.model.ResultBean
import com.telberix.moduleforums.repository.CommentApi

import io.reactivex.Single

import javax.inject.Inject

/**
 * The lists of the user's forum messages: type 1 replies to the user, 2 the user's own posts and
 * replies, 3 the blacklist. Pages by last id.
 */
class MsgViewModel @Inject constructor() : BaseViewModel() {

    val replyList = MutableLiveData<ArrayList<ReplyBean>>()
    val myCommentList = MutableLiveData<ArrayList<MyCommentBean>>()
    val blackUserList = MutableLiveData<ArrayList<BlackUserBean>>()
    /** A reply the user just posted under one of the own posts. */
    val newComment = MutableLiveData<Comment>()
    /** The next replies of an own post: its topic id and the page. */
    val moreComments = MutableLiveData<Pair<String, CommentListData>>()
    /** The last page came. */
    val loadFinished = MutableLiveData<Boolean>()
    val showEmpty = ObservableField<Boolean>(false)

    private var type = 1
    private var lastId = ""
    private var navigator: IMsgNavigator? = null

    private val version: String
        get() = if (AppBridge.isHsl()) "hsl" else "lm"

    fun setType(type: Int) {
        this.type = type
    }

    fun setNavigator(navigator: IMsgNavigator) {
        this.navigator = navigator
    }

    fun setLastId(lastId: String) {
        this.lastId = lastId
    }

    private fun api(): CommentApi = mRepositoryManager!!.getService(CommentApi::class.java)

    private fun params(): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["channel"] = if (AppBridge.isHsl()) "hsl" else "teltarex"
        return params
    }

    private fun pageParams(): HashMap<String, String> {
        val params = params()
        if (lastId.isNotEmpty()) params["last_id"] = lastId
        return params
    }

    /**
     * Runs a call: code 0 hands the data on; other codes and failures show the message and end
     * the loading (code 14, logged out, also empties the lists).
     */
    private fun <T> call(single: Single<ResultBean<T>>, ok: (T?) -> Unit) {
        single.compose(RxSchedulers.rxSingleSchedulerHelper())
                .`as`(bindLifecycle())
                .subscribe({
                    if (it.code == 0) {
                        ok(it.data)
                    } else {
                        navigator?.onError(it.code)
                        Toast.makeText(mContext, it.msg, Toast.LENGTH_LONG).show()
                    }
                }, {
                    navigator?.onError(-1)
                    Toast.makeText(mContext, it.message, Toast.LENGTH_LONG).show()
                })
    }

    /** Hands a page on, moves the last id, and tells when it was the last. */
    private fun <T> page(page: ListBean<T>?, list: MutableLiveData<ArrayList<T>>) {
        val first = lastId.isEmpty()
        val rows = page?.data_list ?: ArrayList()
        page?.last_id?.let { lastId = it }
        if (first) showEmpty.set(rows.isEmpty())
        list.value = rows
        if (page == null || page.is_last_page) loadFinished.value = true
    }

    fun loadReplyList() {
        call(api().getReplyList(version, pageParams())) { page(it, replyList) }
    }

    fun loadMyCommentList() {
        call(api().getMyCommentList(version, pageParams())) { page(it, myCommentList) }
    }

    fun loadBlackUserList() {
        call(api().getBlackUserList(version, pageParams())) { page(it, blackUserList) }
    }

    /** The replies of an own post after commentId. */
    fun loadMoreComments(topicId: String?, commentId: String) {
        val params = params()
        params["topic_id"] = topicId ?: return
        params["last_id"] = commentId
        params["page_count"] = "10"
        call(api().loadMoreComments(version, params)) { data ->
            data?.let { moreComments.value = Pair(topicId, it) }
        }
    }

    fun removeBlackUser(targetId: String) {
        val params = params()
        params["target_id"] = targetId
        params["action"] = "remove"
        call(api().black(version, params)) {
            navigator?.dismissDialog(2)
        }
    }

    fun deleteComment(id: String?, isTopic: Boolean) {
        val params = params()
        params["id"] = id ?: return
        params["kind"] = if (isTopic) "topic" else "comment"
        call(api().delete(version, params)) {
            navigator?.dismissMoreWindow()
        }
    }

    /**
     * A reply from the message lists: to toUid on the post mediaKind (a topic id), answering the
     * reply mediaId, on the stock stockLabel.
     */
    fun postComment(content: String, toUid: String?, stockLabel: String, stockName: ArrayList<String>,
                    atUserName: ArrayList<String>, atUserId: ArrayList<String>, mediaId: String, mediaKind: String) {
        if (!AppBridge.isLogin()) {
            navigator?.showDialogBindMobile()
            return
        }
        val params = params()
        params["content"] = content
        params["topic_id"] = mediaKind
        params["reply_id"] = mediaId
        params["stocks"] = stockLabel
        toUid?.let { params["to_uid"] = it }
        if (atUserId.isNotEmpty()) params["notice_ids"] = atUserId.joinToString(",")
        call(api().postReply(version, params)) { comment ->
            navigator?.dismissDialog(1)
            Toast.makeText(mContext, "评论成功", Toast.LENGTH_SHORT).show()
            comment?.let { newComment.value = it }
        }
    }
}
