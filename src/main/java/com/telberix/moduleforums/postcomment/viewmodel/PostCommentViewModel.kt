/*
 * Backs a screen for writing and sending a forum post. start reads an optional stockCode from the
 * launch bundle and sets the API version from AppBridge.isHsl(). postComment rewrites @user and
 * $stock$ mentions into ids and codes taken from parallel lists the caller fills, then sends text
 * fields and image files as one multipart request through CommentApi. Result code 0 closes the
 * activity with RESULT_OK, 14 opens a login page, and any other code shows the server message.
 * start must run before postComment, because mVersion is read there with !!.
 */
package com.telberix.moduleforums.postcomment.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.ObservableField
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonArray
import com.telberix.module_base.AppBridge
import com.telberix.module_base.base.BaseViewModel
import com.telberix.module_base.util.RxSchedulers
import com.telberix.moduleforums.postcomment.PostCommentNavigator
import com.telberix.moduleforums.repository.CommentApi
import com.torvalio.lib.util.Logger

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class PostCommentViewModel @Inject constructor() : BaseViewModel() {

    var navigator: PostCommentNavigator? = null
    /**
     * Every navigator call uses ?., so with no navigator bound, clicks and loading or dialog calls
     * are silently dropped.
     */
    fun bindNavigator(navigator: PostCommentNavigator?) {
        this.navigator = navigator
    }

    var topic: String? = null
    var stockCode: String? = null
    var pageCount = 1
    var mVersion: String? = null
    var hsl: Boolean? = true
    var content = ObservableField<String>()

    /**
     * stockNames[i] maps to stockCodes[i], and atUserNames[i] maps to atUserIds[i]. A shorter code
     * or id list throws IndexOutOfBoundsException in postComment when a matching mention is found.
     */
    var stockCodes = ArrayList<String>()
    var stockNames = ArrayList<String>()
    var atUserNames = ArrayList<String>()
    var atUserIds = ArrayList<String>()

    var upLoadImgList = ArrayList<File>()

    /**
     * Each entry's elements 0 and 2 are joined with a dot and appended to stocks, whether or not
     * the text mentions them.
     */
    var autoStocks: ArrayList<JsonArray>? = null

    override fun start(bundle: Bundle?) {
        // A non-null stockCode is later sent as the topic and switches kind to 1.
        stockCode = bundle?.getString("stockCode")
        if (AppBridge.isHsl()) {
            mVersion = "hsl"
        } else {
            mVersion = "lm"
            hsl = false
        }
    }

    fun onClickPost(v: View) {
        if (AppBridge.isLogin()) {
            postComment(stockCode)
        } else {
            navigator?.toLogin()
        }
    }

    fun postComment(stockCode: String?) {
        // The trimmed text only decides whether to send; the untrimmed field value is what gets
        // rewritten and posted.
        val content = content.get()?.trim()?.toString()
        if (content == null || content.isEmpty()) {
            Toast.makeText(this.mContext, "请输入内容后再发送", Toast.LENGTH_LONG).show()
            return
        }

        val params = HashMap<String, String>()

        //所属频道
        if (AppBridge.isHsl()) {
            params["channel"] = "hsl"
        } else {
            params["channel"] = "teltarex"
        }

        //类型 1:话题帖子 2:普通帖子
        params["kind"] = "2"

        //内容
        var ncontent: String = this.content.get()!!
        //@的用户
        var noticeIds = ""
        // Example: text "hi @Ann " with atUserNames ["Ann"] and atUserIds ["42"] becomes "hi @42 "
        // and noticeIds "42". A mention without a trailing space is not matched, and replace swaps
        // every occurrence.
        atUserNames.forEachIndexed { index, it ->
            if (ncontent.contains("@" + it + " ")) {
                ncontent = ncontent.replace("@" + it + " ", "@" + atUserIds[index] + " ")
                if (noticeIds.isNotEmpty()) noticeIds += ','
                noticeIds += atUserIds[index]
            }
        }
        var stocks = ""
        // Example: "$Foo$" with stockNames ["Foo"] and stockCodes ["600000"] becomes "$600000$"
        // and adds 600000 to stocks.
        stockNames.forEachIndexed { index, it ->
            if (ncontent.contains("$" + it + "$")) {
                ncontent = ncontent.replace("$" + it + "$", "$" + stockCodes[index] + "$")
                if (stocks.isNotEmpty())
                    stocks += ','
                stocks += stockCodes[index]
            }
        }

        autoStocks?.forEach {
            if (stocks.isNotEmpty())
                stocks += ','
            // JsonElement.toString keeps the quotes around string values, so they are stripped
            // after joining.
            stocks += "${it[0]}.${it[2]}".replace("\"", "")
        }

        params["content"] = ncontent

        //话题名称
        if (null != stockCode) {
            // This overrides the kind "2" set earlier.
            params["topic"] = stockCode
            params["kind"] = "1"
        }

        if (noticeIds.isNotEmpty()) {
            params["notice_ids"] = noticeIds
        }

        if (stocks.isNotEmpty()) {
            params["stocks"] = stocks
        }

        // create partMap
        val partMap = HashMap<String, RequestBody>()
        for ((key, value) in params) {
            // Each text field becomes its own text/plain part.
            partMap[key] = RequestBody.create(MediaType.parse("text/plain"), value)
        }

        navigator?.showLoading()

        val service = mRepositoryManager!!.getService(CommentApi::class.java)
        service.postComment(mVersion!!, partMap, buildImageParts())
                .compose(RxSchedulers.rxSingleSchedulerHelper())
                .`as`(bindLifecycle())
                .subscribe({
                    navigator?.dismissLoading()
                    // On success the keyboard hide is posted 50 ms later on the focused view, and
                    // the activity then finishes right away with RESULT_OK.
                    if (it.getCode() == 0) {
                        navigator?.showSuccessDialog()
                        if (mContext is Activity) {
                            val mActivity = mContext as Activity
                            val imm = mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            mActivity.currentFocus?.apply {
                                postDelayed({
                                    imm.hideSoftInputFromWindow(this.windowToken, 0)
                                }, 50)
                            }
                            mActivity.setResult(Activity.RESULT_OK)
                            mActivity.finish()
                        }
                    } else if (it.getCode() == 14) {
                        // 未认证
                        if (AppBridge.isHsl()) {
                            // Code 14 sends the user to the login route matching the current
                            // channel.
                            ARouter.getInstance().build("/mine/login").navigation()
                        } else {
                            ARouter.getInstance()
                                    .build("/lm/login")
                                    .withString("class_name", "LoginFragment")
                                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    .navigation()
                        }
                    } else {
                        Toast.makeText(mContext, it.getMsg(), Toast.LENGTH_LONG).show()
                    }
                }, {
                    navigator?.dismissLoading()
                    // Transport or parsing failures dismiss the loading state and show the
                    // exception text.
                    Toast.makeText(mContext, it.toString(), Toast.LENGTH_LONG).show()
                })
    }

    /**
     * Each picked file becomes an "images" form part with type image/png and the file's own name,
     * in list order.
     */
    fun buildImageParts(): ArrayList<MultipartBody.Part> {
        val imgs = ArrayList<MultipartBody.Part>(upLoadImgList.size)

        for (path in upLoadImgList) {
            Logger.logDebug(path.length().toString() + "")
            val requestFile = RequestBody.create(MediaType.parse("image/png"), path)
            val body = MultipartBody.Part.createFormData("images", path.name, requestFile)
            imgs.add(body)
        }

        // the request always carries an "images" part, an empty one when nothing was picked
        if (imgs.size == 0) {
            val requestFile = RequestBody.create(MediaType.parse("image/png"), "")
            val body = MultipartBody.Part.createFormData("images", "", requestFile)
            imgs.add(body)
        }

        return imgs
    }

    /**
     * Hides the keyboard the same way as after a successful post, but sets no result, so the
     * caller gets the activity's default result.
     */
    fun onClickBack(v: View) {
        if (mContext is Activity) {
            val mActivity = mContext as Activity
            val imm = mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            mActivity.currentFocus?.apply {
                postDelayed({
                    imm.hideSoftInputFromWindow(this.windowToken, 0)
                }, 50)
            }
            mActivity.finish()
        }
    }

    /**
     * Opens the photo dialog, the same as onClickPhoto.
     */
    fun onClickAddTopic(v: View) {
        navigator?.showPhotoDialog()
    }

    fun onClickChooseStock(v: View) {
        navigator?.jumpChooseStock()
    }

    fun onClickChooseUser(v: View) {
        navigator?.jumpChooseUser()
    }

    fun onClickEmoji(v: View) {
        navigator?.showEmojiDialog()
    }

    fun onClickPhoto(v: View) {
        navigator?.showPhotoDialog()
    }
}
