/*
 * Pages through the comments of one topic and keeps them in an observable list for data binding.
 * start reads the topic id from the bundle and picks a version string from the channel.
 * getMoreComment uses that version, the topic id and the id of the last loaded comment to request
 * the next page. It appends the returned comments to the list and notifies observers, or shows the
 * server message or error text as a toast. Each click handler finishes the host when the context
 * is an Activity.
 */
package com.telberix.moduleforums.topicdetail.viewmodel

import android.app.Activity
import android.databinding.ObservableField
import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.telberix.module_base.AppBridge
import com.telberix.module_base.base.BaseViewModel
import com.telberix.module_base.util.RxSchedulers
import com.telberix.moduleforums.comment.model.Comment
import com.telberix.moduleforums.comment.model.CommentListData
import com.telberix.moduleforums.postcomment.model.ResultBean
import com.telberix.moduleforums.repository.CommentApi
import com.telberix.moduleforums.topicdetail.view.ITopicDetailNavigator

import io.reactivex.functions.Consumer

class TopicDetailViewModel:BaseViewModel() {
    var topicId:String? = null
    var mLastId:String? = null
    var mVersion:String? = null
    var mNavigator: ITopicDetailNavigator? = null
    /**
     * The list object is created once and changed in place, so bindings see new items only after
     * notifyChange.
     */
    var comments = ObservableField<ArrayList<Comment>>(ArrayList<Comment>())
    override fun start(bundle: Bundle?) {
        // getMoreComment force-unwraps mVersion, so start must run before the first load.
        mVersion = if (AppBridge.isDefaultChannel()) "hsl" else "lm"
        if (bundle != null) {
            topicId = bundle.getString("bundleTopicId")
        }

    }

    fun getMoreComment(){
        if(comments.get() == null)return
        val params = HashMap<String,String>()
        // The channel query value is "teltarex", not the "lm" used in mVersion.
        if (AppBridge.isDefaultChannel()){
            params["channel"] = "hsl"
        }else{
            params["channel"] = "teltarex"
        }
        // Each request asks for ten comments.
        params["page_count"] = "10"
        topicId?.let {
            params["topic_id"] = it
        }
        // The id of the last loaded comment is the paging cursor, so at least one comment must
        // already be in the list; with ids a, b and c loaded, last_id is c.
        params["last_id"] = comments.get()!![comments.get()!!.size - 1].id
        mRepositoryManager!!.getService(CommentApi::class.java).loadMoreComments(mVersion!!,params)
                .compose(RxSchedulers.rxSingleSchedulerHelper())
                .`as`(bindLifecycle())
                .subscribe(object :Consumer<Any?>{
                    /**
                     * Consume the given value.
                     * @param t the value
                     */
                    override fun accept(t: Any?) {
                        // The emitted value is cast to ResultBean of CommentListData with no type
                        // check.
                        handleResult(t as ResultBean<CommentListData>)

                    }

                    private fun handleResult(bean: ResultBean<CommentListData>) {
                        // Only code 0 counts as success; any other code shows bean.msg as a toast
                        // and leaves the list unchanged.
                        if (bean.code == 0){
                            comments.get()?.addAll(bean.data.list)
                            // Needed because addAll mutates the held list rather than setting a
                            // new value, which would not notify on its own.
                            comments.notifyChange()
                        }else{
                            Toast.makeText(mContext, bean.msg, Toast.LENGTH_LONG).show()
                        }

                    }

                },object:Consumer<Throwable>{
                    /**
                     * Consume the given value.
                     * @param t the value
                     */
                    override fun accept(t: Throwable) {
                        Toast.makeText(mContext, t.message, Toast.LENGTH_LONG).show()
                    }
                })

    }

    fun setNavigator(navigator:ITopicDetailNavigator){
        mNavigator = navigator
    }

    fun onClickBack(v:View){
        if (mContext is Activity){
            (mContext as Activity).finish()
        }
    }

    fun onClickDoLike(v:View){
        if (mContext is Activity){
            (mContext as Activity).finish()
        }
    }

    fun onClickJumpStock(v:View){
        if (mContext is Activity){
            (mContext as Activity).finish()
        }
    }

    fun onClickComment(v:View){
        if (mContext is Activity){
            (mContext as Activity).finish()
        }
    }
}
