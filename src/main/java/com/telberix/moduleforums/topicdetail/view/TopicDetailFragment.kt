/*
 * Shows one post above its replies. The post lives in a CommentViewModel that this fragment
 * creates itself and wires to the repository, the context, its lifecycle and itself as action
 * listener; the reply list lives in TopicDetailViewModel. Whenever the post bean changes, its
 * comments list becomes both the view model's list and the adapter's data, so one list is shared.
 * The post is either parsed from the "bundleTopic" JSON and shown without a request, or loaded by
 * topicId. Replies written in a PostCommentDialog go to commentViewModel.postComment.
 */
package com.telberix.moduleforums.topicdetail.view

import android.databinding.Observable
import android.support.v4.app.DialogFragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.telberix.module_base.adapter.BindingAdapter2
import com.telberix.moduleforums.BaseFragment
import com.telberix.moduleforums.BindingVariables
import com.telberix.moduleforums.R
import com.telberix.moduleforums.comment.model.Comment
import com.telberix.moduleforums.comment.model.CommentBean
import com.telberix.moduleforums.comment.view.CommentActionListener
import com.telberix.moduleforums.comment.viewmodel.CommentViewModel
import com.telberix.moduleforums.databinding.FragmentTopicDetailBinding
import com.telberix.moduleforums.postcomment.view.PostCommentDialog
import com.telberix.moduleforums.postcomment.view.PostCommentListener
import com.telberix.moduleforums.postcomment.view.PostSuccessDialog
import com.telberix.moduleforums.topicdetail.viewmodel.TopicDetailViewModel
import com.telberix.moduleforums.userforums.view.UserForumsActivity

/**
 * One post (a CommentViewModel holds it, with like, reply and stock actions) above all its
 * replies (TopicDetailViewModel pages them in as the list reaches its end).
 */
class TopicDetailFragment : BaseFragment<FragmentTopicDetailBinding, TopicDetailViewModel>(), ITopicDetailNavigator,
        CommentActionListener {

    /**
     * It is built here rather than injected, so it needs the setup calls at the start of init
     * before any use.
     */
    private val commentViewModel = CommentViewModel()
    private var adapter: BindingAdapter2<Comment>? = null
    private var postCommentDialog: PostCommentDialog? = null

    override fun getViewModel(): TopicDetailViewModel = TopicDetailViewModel()

    override fun getLayoutId(): Int = R.layout.fragment_topic_detail

    override fun isSupportDagger(): Boolean = true

    override fun init() {
        val viewModel = mViewModel!!
        viewModel.setNavigator(this)
        commentViewModel.setRepositoryManager(mRepositoryManager)
        commentViewModel.setContext(context!!)
        lifecycle.addObserver(commentViewModel)
        // Falls back to "hsl" when the view model holds no version.
        commentViewModel.setSource(viewModel.mVersion ?: "hsl")
        commentViewModel.setActionListener(this)
        mBindView!!.commentViewModel = commentViewModel

        // The adapter starts on the list held now; once a post arrives, the bean callback hands it
        // the post's own list through setData.
        adapter = BindingAdapter2<Comment>(viewModel.comments.get(), R.layout.forums_item_topic_detail, BindingVariables.data)
        mBindView!!.commentList.layoutManager = LinearLayoutManager(context)
        mBindView!!.commentList.adapter = adapter
        viewModel.comments.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                adapter?.notifyDataSetChanged()
            }
        })
        // the post's list of replies is the page's list, so replies posted here show in both
        commentViewModel.bean.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val bean = commentViewModel.bean.get() ?: return
                commentViewModel.setStockName(bean.stock_name)
                // When the list object changes, setting it also fires the comments callback above;
                // setData then points the adapter at the same list.
                viewModel.comments.set(bean.comments)
                adapter?.setData(bean.comments)
                adapter?.notifyDataSetChanged()
            }
        })
        mBindView!!.commentList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val bean = commentViewModel.bean.get() ?: return
                // More replies load only when scrolling has stopped at the bottom
                // (canScrollVertically(1) is false), the post says more pages remain and at least
                // one reply is shown, so a post with no replies never asks for a second page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)
                        && !bean.comment_is_last_page && viewModel.comments.get()!!.isNotEmpty()) {
                    viewModel.getMoreComment()
                }
            }
        })

        // JSON passed by the launching activity is shown at once; otherwise the post is fetched by
        // its id, and with neither present nothing is loaded.
        val json = arguments?.getString("bundleTopic")
        if (json != null) {
            commentViewModel.bean.set(Gson().fromJson(json, CommentBean::class.java))
        } else {
            viewModel.topicId?.let { commentViewModel.loadTopic(it) }
        }
    }

    /**
     * Each call builds a new dialog. toUserName fills in who is being answered, and toUid is
     * passed to postComment along with the text.
     */
    override fun showCommentDialog(toUid: String?, toUserName: String?) {
        postCommentDialog = PostCommentDialog()
        toUserName?.let { postCommentDialog!!.setRepeatName(it) }
        postCommentDialog!!.show(activity!!.supportFragmentManager, "TopicDetailFragment")
        postCommentDialog!!.setListener(object : PostCommentListener {
            override fun onPost(content: String, stockCode: ArrayList<String>, stockName: ArrayList<String>,
                                atUserName: ArrayList<String>, atUserId: ArrayList<String>) {
                commentViewModel.postComment(content, toUid, stockCode, stockName, atUserName, atUserId)
            }
        })
    }

    override fun dismissDialog() {
        postCommentDialog?.dismiss()
    }

    /**
     * These listener calls need no action on this screen.
     */
    override fun loadSuccess() {
    }

    override fun loadFailed() {
    }

    override fun showMoreWindow(v: View, id: String) {
    }

    override fun showMoreWindow1(v: View, id: String, fromUid: String) {
    }

    override fun dismissMoreWindow() {
    }

    override fun dismissMoreWindow1(delete: Boolean) {
    }

    override fun postSuccess() {
        PostSuccessDialog().apply { setMessage("发表成功") }.show(fragmentManager!!, "success")
    }

    override fun commentSuccess() {
        PostSuccessDialog().apply { setMessage("评论成功") }.show(fragmentManager!!, "success")
    }

    override fun jumpUserForums(id: String) {
        UserForumsActivity.start(context!!, id)
    }

    /**
     * ARouter returns the fragment registered at /mine/bindMobile, which is shown here as a
     * dialog.
     */
    override fun showDialogBindMobile() {
        (ARouter.getInstance().build("/mine/bindMobile").navigation() as DialogFragment).show(fragmentManager, null)
    }
}
