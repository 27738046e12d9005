/*
 * Backs the forum post screens. It pages posts into commentList for a stock topic, for one user or
 * for all, and loads a single post into bean for the detail page. It also sends posts, replies,
 * likes, votes, follows, reports and blocks. Every request passes through call: results arrive on
 * the main thread, code 0 reaches the success block, 14 opens login, and anything else shows a
 * toast. Success blocks change the loaded posts in place, then call notifyChange, since editing
 * the list itself notifies nobody. Set the stock code source before start, because start reads
 * getStockCode for showTrend.
 */
package com.telberix.moduleforums.comment.viewmodel

import android.app.Activity
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.telberix.module_base.AppBridge
import com.telberix.module_base.base.BaseViewModel
import com.telberix.module_base.util.RxSchedulers
import com.telberix.moduleforums.R
import com.telberix.moduleforums.comment.model.CommentBean
import com.telberix.moduleforums.comment.view.CommentActionListener
import com.telberix.moduleforums.postcomment.model.ResultBean
import com.telberix.moduleforums.repository.CommentApi
import com.telberix.moduleforums.topicdetail.view.TopicDetailActivity
import com.telberix.moduleforums.userforums.view.UserInfoListener

import io.reactivex.Single
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import javax.inject.Inject

/**
 * A list of posts: of a stock (its topic, with the bulls/bears vote), of a user ("userId") or of
 * all; also the one post a topic detail shows (bean). Replies, likes, reports and blacklisting go
 * through here.
 */
class CommentViewModel @Inject constructor() : BaseViewModel() {

    /**
     * One ArrayList object is kept for the life of the view model. Pages are cleared into it or
     * added to it, so bindings learn of changes only through notifyChange.
     */
    val commentList = ObservableField<ArrayList<CommentBean>>(ArrayList())
    /** last_id of the pages loaded so far; null loads the first page. */
    var cursor: String? = null
    /** Newest post id when the first page came, so later pages don't shift with new posts. */
    var maxId: String? = null
    /** More pages to load. */
    val loadFlag = ObservableBoolean(true)
    /**
     * This class only ever sets it false, when the stock summary request ends with success or
     * failure.
     */
    val refreshingFlag = ObservableBoolean(false)
    val lmFlag = ObservableBoolean(false)
    /** Share of bulls of the stock, 0-100. */
    val percentField = ObservableField<Int>()

    /**
     * Follows whether a stock code is known, both in setStockCode and in start.
     */
    val showTrend = ObservableBoolean(false)
    val title = ObservableField<String>()
    val showEmpty = ObservableBoolean(false)
    /** A fixed text for the empty list (no posting from it), else null. */
    val emptyMessage = ObservableField<String>()
    val userIconVisible = ObservableBoolean(true)
    val followVisible = ObservableBoolean(true)

    /** The post a topic detail shows. */
    val bean = ObservableField<CommentBean>()
    val subtitle = ObservableField<String>()
    val stockName = ObservableField<String>()

    private var stockCode: String? = null
    private var userId: String? = null
    private var userInfo: JsonObject? = null
    private var userSupport: Boolean? = null
    /**
     * Passed as the first argument of every api call; it stays "hsl" until setSource runs.
     */
    private var source = "hsl"
    /** The post the open reply box answers; null for a new post. */
    private var replyTopicId: String? = null

    private var actionListener: CommentActionListener? = null
    private var stockCodeSource: IStockCode? = null
    private var userInfoListener: UserInfoListener? = null

    /**
     * Only keys present in the bundle change state, and a missing userId keeps any earlier one.
     */
    override fun start(bundle: Bundle?) {
        bundle?.let {
            it.getString("stockCode")?.let { code -> setStockCode(code) }
            it.getString("stockName")?.let { name -> setStockName(name) }
            it.getString("title")?.let { text -> title.set(text) }
            it.getString("emptyMessage")?.let { text -> emptyMessage.set(text) }
            userId = it.getString("userId") ?: userId
        }
        // a user's own page needs no link to the same page
        userIconVisible.set(userId == null)
        followVisible.set(userId == null)
        showTrend.set(getStockCode() != null)
        // User info is requested only when a user is set and nothing is cached, so a repeated
        // start sends no second request.
        if (userId != null && userInfo == null) loadUserInfo()
    }

    fun setSource(source: String) {
        this.source = source
    }

    fun setStockCode(stockCode: String?) {
        this.stockCode = stockCode
        showTrend.set(stockCode != null)
    }

    /**
     * The view model's own code wins. A parent's IStockCode is asked only when none was set here.
     */
    fun getStockCode(): String? = stockCode ?: stockCodeSource?.getStockCode()

    fun setStockName(stockName: String?) {
        this.stockName.set(stockName)
        subtitle.set(stockName)
    }

    fun setActionListener(listener: CommentActionListener) {
        actionListener = listener
    }

    fun setStockCodeSource(source: IStockCode) {
        stockCodeSource = source
    }

    /**
     * Replays cached user info to a listener attached after the load, so the header fills
     * whichever comes first.
     */
    fun setUserInfoListener(listener: UserInfoListener) {
        userInfoListener = listener
        userInfo?.let { listener.onUserInfo(string(it, "name"), string(it, "logo")) }
    }

    fun getUserInfo(): JsonObject? = userInfo

    fun isUserSupport(): Boolean? = userSupport

    fun setUserSupport(support: Boolean?) {
        userSupport = support
    }

    /**
     * mRepositoryManager must be set before any request; the !! throws otherwise.
     */
    private fun api(): CommentApi = mRepositoryManager!!.getService(CommentApi::class.java)

    /**
     * Each request gets a new map, so keys added for one call never carry over to another.
     */
    private fun params(): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["channel"] = if (AppBridge.isHsl()) "hsl" else "teltarex"
        return params
    }

    /**
     * Runs a call: code 0 hands the data on, 14 opens the login, other codes and failures show
     * the message.
     */
    private fun <T> call(single: Single<ResultBean<T>>, failed: (() -> Unit)? = null, ok: (T?) -> Unit) {
        // Results are delivered on the main thread, which lets success blocks set observable
        // fields and show toasts directly.
        single.compose(RxSchedulers.rxSingleSchedulerHelper())
                .`as`(bindLifecycle())
                .subscribe({
                    when (it.code) {
                        // ok receives data exactly as sent, which may be null, so every success
                        // block checks it.
                        0 -> ok(it.data)
                        14 -> {
                            // failed runs on every path except success: code 14, any other nonzero
                            // code, and a thrown error. Callers use it to undo loading state.
                            failed?.invoke()
                            toLogin()
                        }
                        else -> {
                            failed?.invoke()
                            Toast.makeText(mContext, it.msg, Toast.LENGTH_LONG).show()
                        }
                    }
                }, {
                    failed?.invoke()
                    Toast.makeText(mContext, it.message, Toast.LENGTH_LONG).show()
                })
    }

    private fun toLogin() {
        if (AppBridge.isHsl()) {
            ARouter.getInstance().build("/mine/login").navigation()
        } else {
            ARouter.getInstance().build("/lm/login").withString("class_name", "LoginFragment").navigation()
        }
    }

    fun loadStockComments() {
        val params = params()
        // Without a stock code this returns before any request, and the list stays as it was.
        params["topic"] = getStockCode() ?: return
        loadPage(params)
    }

    fun loadAllComments() {
        val params = params()
        // With no userId, from_uid is left out and posts of everyone are listed.
        userId?.let { params["from_uid"] = it }
        loadPage(params)
    }

    private fun loadPage(params: HashMap<String, String>) {
        // first is fixed before the request goes out. Example: the first page brings rows with ids
        // 90 down to 81 and last_id L. The list is cleared, maxId becomes "90", and cursor becomes
        // L. The next call then sends last_id L and max_id "90".
        val first = cursor == null
        cursor?.let { params["last_id"] = it }
        maxId?.let { params["max_id"] = it }
        call(api().getTopicList(source, params), { actionListener?.loadFailed() }) { page ->
            val list = commentList.get()!!
            if (first) list.clear()
            page?.data_list?.let { list.addAll(it) }
            if (first && list.isNotEmpty()) maxId = list[0].id
            // A page without last_id keeps the old cursor.
            cursor = page?.last_id ?: cursor
            // Paging stays on only if the page says is_last_page false; a null page ends it.
            loadFlag.set(page?.is_last_page == false)
            showEmpty.set(list.isEmpty())
            commentList.notifyChange()
            actionListener?.loadSuccess()
        }
    }

    /** The post of a topic detail opened by id. */
    fun loadTopic(id: String) {
        val params = params()
        params["topic_id"] = id
        // A null post leaves bean unchanged.
        call(api().getTopic(source, params)) { post -> post?.let { bean.set(it) } }
    }

    fun loadStockSummary() {
        val params = params()
        params["topic"] = getStockCode() ?: return
        call(api().getStockSummary(source, params), { refreshingFlag.set(false) }) { summary ->
            refreshingFlag.set(false)
            summary ?: return@call
            // A missing or JSON-null support means the user has not voted.
            userSupport = if (summary.has("support") && !summary.get("support").isJsonNull) summary.get("support").asBoolean else null
            percentField.set(summary.get("up_percent").asInt)
        }
    }

    /** The bulls (1) or bears (2) vote of the user on the stock. */
    fun setSort(sort: Int) {
        if (!AppBridge.isLogin()) {
            toLogin()
            return
        }
        val params = params()
        params["topic"] = getStockCode() ?: return
        params["support"] = sort.toString()
        // userSupport comes from the sort sent, not from the reply: 1 is bulls, any other value
        // bears. percentField is notified even when the summary is null.
        call(api().support(source, params)) { summary ->
            userSupport = sort == 1
            summary?.let { percentField.set(it.get("up_percent").asInt) }
            percentField.notifyChange()
        }
    }

    private fun loadUserInfo() {
        val params = params()
        // Reached only from start after userId was checked non-null, which the !! relies on.
        params["user_id"] = userId!!
        call(api().getUserInfo(source, params)) { info ->
            userInfo = info
            info?.let { userInfoListener?.onUserInfo(string(it, "name"), string(it, "logo")) }
        }
    }

    /**
     * Gives null for a missing key or a JSON null, instead of throwing.
     */
    private fun string(json: JsonObject, key: String): String? =
            if (json.has(key) && !json.get(key).isJsonNull) json.get(key).asString else null

    /**
     * Sends what the reply box holds: a reply to the post being answered, or a new post on the
     * stock shown.
     */
    fun postComment(content: String, toUid: String?, stockCode: ArrayList<String>, stockName: ArrayList<String>,
                    atUserName: ArrayList<String>, atUserId: ArrayList<String>) {
        val params = params()
        params["content"] = content
        if (stockCode.isNotEmpty()) params["stocks"] = stockCode.joinToString(",")
        if (atUserId.isNotEmpty()) params["notice_ids"] = atUserId.joinToString(",")
        // replyTopicId is set by onClickComment or onReplyClick just before the dialog opens, and
        // it picks the path. Null means a new post: kind "2" with no stock, or kind "1" with the
        // stock as topic.
        val topicId = replyTopicId
        if (topicId == null) {
            params["kind"] = "2"
            getStockCode()?.let {
                params["topic"] = it
                params["kind"] = "1"
            }
            val parts = HashMap<String, RequestBody>()
            // Every parameter becomes a text/plain part, and one empty image/png part named images
            // with an empty filename goes with them.
            for ((key, value) in params) parts[key] = RequestBody.create(MediaType.parse("text/plain"), value)
            val noImage = MultipartBody.Part.createFormData("images", "", RequestBody.create(MediaType.parse("image/png"), ""))
            call(api().postComment(source, parts, arrayListOf(noImage))) {
                actionListener?.dismissDialog()
                actionListener?.postSuccess()
                // Clears cursor and maxId so the reload fetches the first page and the new post
                // shows on top.
                cursor = null
                maxId = null
                if (getStockCode() != null) loadStockComments() else loadAllComments()
            }
            return
        }
        params["topic_id"] = topicId
        // A null or empty toUid sends no to_uid.
        if (!toUid.isNullOrEmpty()) params["to_uid"] = toUid!!
        call(api().postReply(source, params)) { comment ->
            actionListener?.dismissDialog()
            actionListener?.commentSuccess()
            comment ?: return@call
            // The reply goes first in every loaded copy of the post. A count that is not a number
            // counts as 0: "12" becomes "13", and "abc" becomes "1".
            for (post in posts(topicId)) {
                post.comments.add(0, comment)
                post.comment_count = ((post.comment_count?.toIntOrNull() ?: 0) + 1).toString()
            }
            commentList.notifyChange()
            bean.notifyChange()
        }
    }

    /** The loaded posts with this id, in the list and in the detail. */
    private fun posts(id: String?): List<CommentBean> {
        // The detail bean is added only if no equal row was already found, so one post is not
        // updated twice.
        val found = commentList.get()!!.filter { it.id == id }.toMutableList()
        bean.get()?.let { if (it.id == id && !found.contains(it)) found.add(it) }
        return found
    }

    fun deleteComment(id: String) {
        val params = params()
        params["id"] = id
        params["kind"] = "topic"
        call(api().delete(source, params)) {
            // Removes every row with this id, then recomputes the empty state from what is left.
            commentList.get()!!.removeAll { it.id == id }
            showEmpty.set(commentList.get()!!.isEmpty())
            commentList.notifyChange()
            actionListener?.dismissMoreWindow()
        }
    }

    fun reportComment(id: String, type: String) {
        val params = params()
        params["id"] = id
        params["type"] = type
        call(api().report(source, params)) {
            Toast.makeText(mContext, "举报成功", Toast.LENGTH_SHORT).show()
            // false tells the screen no reload is needed after a report.
            actionListener?.dismissMoreWindow1(false)
        }
    }

    fun blockUser(targetId: String, reason: String) {
        val params = params()
        params["target_id"] = targetId
        params["action"] = "add"
        params["reason"] = reason
        call(api().black(source, params)) {
            // true asks the screen to reload, since blocking changes the list on the server.
            actionListener?.dismissMoreWindow1(true)
        }
    }

    /** The input bar: a new post, or on a topic detail a reply to its post. */
    fun onClickComment(v: View) {
        if (!AppBridge.isLogin()) {
            toLogin()
            return
        }
        val post = bean.get()
        // On a list screen bean is null, so the dialog opens for a new post. On a detail page it
        // answers that post's author.
        replyTopicId = post?.id
        actionListener?.showCommentDialog(post?.from_uid, post?.name)
    }

    fun onClickBack(v: View) {
        (mContext as? Activity)?.finish()
    }

    /** The reply icon or count of a post (its tag). */
    fun onReplyClick(v: View) {
        if (!AppBridge.isLogin()) {
            toLogin()
            return
        }
        // The view's tag must be a CommentBean, or the cast throws.
        val post = v.tag as CommentBean
        replyTopicId = post.id
        actionListener?.showCommentDialog(post.from_uid, post.name)
    }

    fun onStockClick(v: View) {
        toStock((v.tag as CommentBean).topic, (v.tag as CommentBean).stock_name)
    }

    fun onClickStock(v: View) {
        bean.get()?.let { toStock(it.topic, it.stock_name) }
    }

    /** Opens the stock of a topic "code.market". */
    private fun toStock(topic: String?, name: String?) {
        // Splits at the first dot: "abc.de" opens code "abc" on market "de", and "a.b.c" gives "a"
        // and "b.c". A null topic or one without a dot opens nothing.
        if (topic == null || !topic.contains(".")) return
        val bundle = Bundle()
        bundle.putString("stockCode", topic.substring(0, topic.indexOf(".")))
        bundle.putString("financeMic", topic.substring(topic.indexOf(".") + 1))
        bundle.putString("stockName", name)
        bundle.putInt("intent_stock_index", 0)
        bundle.putInt("intent_stock_from", 1002)
        ARouter.getInstance().build("/trade/stock/detail").with(bundle).navigation()
    }

    /** The like icon or count of a post (its tag is the post id). */
    fun onLikeClick(v: View) {
        like(v.tag as String)
    }

    fun onClickLike(v: View) {
        bean.get()?.let { like(it.id) }
    }

    private fun like(id: String) {
        if (!AppBridge.isLogin()) {
            toLogin()
            return
        }
        val params = params()
        params["topic_id"] = id
        // liked and like_count come from the server's reply and are set on every loaded copy, so
        // the list and the detail agree.
        call(api().like(source, params)) { state ->
            state ?: return@call
            for (post in posts(id)) {
                post.liked = state.get("liked").asBoolean
                post.like_count = state.get("like_count").asString
            }
            commentList.notifyChange()
            bean.notifyChange()
        }
    }

    /** "More replies" under a post (its tag is the post id). */
    fun onLastPageClick(v: View) {
        val id = v.tag as String
        // A post that is not loaded here is ignored.
        val post = posts(id).firstOrNull() ?: return
        val params = params()
        params["topic_id"] = id
        params["page_count"] = "10"
        // Asks for 10 replies after the last one loaded. With none loaded, last_id is left out and
        // the first page comes.
        if (post.comments.isNotEmpty()) params["last_id"] = post.comments[post.comments.size - 1].id
        call(api().loadMoreComments(source, params)) { page ->
            page ?: return@call
            // New replies are appended to each copy, and the last-page flag follows the server.
            for (p in posts(id)) {
                p.comments.addAll(page.list)
                p.comment_is_last_page = page.is_last_page
            }
            commentList.notifyChange()
        }
    }

    fun onItemClick(v: View, comment: CommentBean?) {
        comment?.let { TopicDetailActivity.start(v.context, it) }
    }

    fun onFollowClick(v: View, id: String) {
        if (!AppBridge.isLogin()) {
            toLogin()
            return
        }
        val params = params()
        params["topic_id"] = id
        call(api().follow(source, params)) {
            Toast.makeText(mContext, "关注成功", Toast.LENGTH_SHORT).show()
        }
    }

    fun onUserClick(v: View, id: String, fromUid: String?) {
        // A null fromUid does nothing.
        fromUid?.let { actionListener?.jumpUserForums(it) }
    }

    /** Shows the pictures of a post from the tapped one on. */
    fun onClickImg(index: Int, comment: CommentBean) {
        val medias = ArrayList<LocalMedia>()
        // index counts into images. A post without images gives an empty preview list, and nothing
        // opens unless mContext is an Activity.
        comment.images?.forEach {
            val media = LocalMedia()
            media.path = it
            medias.add(media)
        }
        (mContext as? Activity)?.let {
            PictureSelector.create(it).themeStyle(R.style.picture_default_style).openExternalPreview(index, medias)
        }
    }
}
