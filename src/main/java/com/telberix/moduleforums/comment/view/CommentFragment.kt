package com.telberix.moduleforums.comment.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.Observable
import android.support.v4.app.DialogFragment
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.telberix.module_base.AppBridge
import com.telberix.module_base.adapter.BindingAdapter2
import com.telberix.module_base.util.ThemeStore
import com.telberix.moduleforums.BindingVariables as BR
import com.telberix.moduleforums.BaseFragment
import com.telberix.moduleforums.R
import com.telberix.moduleforums.comment.model.CommentBean
import com.telberix.moduleforums.comment.viewmodel.CommentViewModel
import com.telberix.moduleforums.comment.viewmodel.IStockCode
import com.telberix.moduleforums.databinding.CommentFragmentBinding
import com.telberix.moduleforums.postcomment.view.PostCommentActivity
import com.telberix.moduleforums.postcomment.view.PostCommentDialog
import com.telberix.moduleforums.postcomment.view.PostCommentListener
import com.telberix.moduleforums.postcomment.view.PostSuccessDialog
import com.telberix.moduleforums.userforums.view.UserForumsActivity
import com.telberix.moduleforums.userforums.view.UserInfoListener
import com.telberix.moduleforums.weight.StockTrendListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.torvalio.lib.util.StringUtils
import com.torvalio.lib.util.DisplayUtils

import javax.inject.Inject

class CommentFragment @Inject constructor() : BaseFragment<CommentFragmentBinding, CommentViewModel>(), CommentActionListener,
        IStockCode, StockTrendListener {
    private var moreWindow: PopupWindow? = null
    private var moreWindow1: PopupWindow? = null
    private var adapter: BindingAdapter2<CommentBean>? = null
    private var postCommentDialog: PostCommentDialog? = null
    private var isAlreadyShow: Boolean = false
    private var stock_code: String? = null
    private var stock_name: String? = null
    override fun getViewModel(): CommentViewModel {
        return CommentViewModel()
    }

    override fun isSupportDagger(): Boolean {
        return true
    }

    override fun onClickDown() {
        mViewModel?.setSort(2)
    }

    override fun onClickUp() {
        mViewModel?.setSort(1)
    }

    override fun init() {
    }

    /**
     * Runs its body only once: after the adapter exists, later lazyLoad calls return early, and
     * nothing happens until the fragment is visible.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        if (adapter != null) return
        if (!isVisibleToUser()) return

        // A code passed to updateStock before setup wins over the parent's; the parent is asked
        // only when none was stored.
        if (stock_code == null) {
            stock_code = getParentStockCode()
            stock_name = getParentStockName()
        }
        // Empty strings are not pushed to the view model, so it keeps whatever code and name it
        // already had.
        if (stock_code != null) {
            if (stock_code!!.isNotEmpty())
                mViewModel!!.setStockCode(stock_code)
        }
        if (stock_name != null) {
            if (stock_name!!.isNotEmpty())
                mViewModel!!.setStockName(stock_name)
        }
        mBindView!!.commentViewModel = mViewModel

        if (AppBridge.isHsl()) {
            mViewModel?.setSource("hsl")
        } else {
            mViewModel?.setSource("lm")
            mViewModel?.lmFlag?.set(true)
        }
        mBindView!!.trendView.setListener(this)
        mViewModel!!.setActionListener(this)
        mViewModel!!.setStockCodeSource(this)
        // The listener is forwarded only here, so setUserInfoListener must be called before the
        // first visible lazyLoad to take effect.
        mUserInfoListener?.let {
            mViewModel!!.setUserInfoListener(it)
        }
        // Only the "WHITE" theme gives a light trend view; any other theme, including none, gives
        // a dark one.
        if (TextUtils.equals(ThemeStore.theme, "WHITE")) {
            mBindView!!.trendView.setIsDark(false)
        } else {
            mBindView!!.trendView.setIsDark(true)
        }
        initList()
        initRefresh()
        mViewModel!!.percentField.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val get = mViewModel!!.percentField.get()
                // A null percentage leaves the trend view unchanged.
                if (get != null) {
                    mBindView!!.trendView.setUserSupport(mViewModel!!.isUserSupport())
                    mBindView!!.trendView.setUpPercent(get)
                }
            }
        })
        mViewModel?.refreshingFlag?.set(false)
        loadComments()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_comment
    }

    var pullBlackDialogFragment: ForumsDialogFragment? = null
    var reportDialogFragment: ReportDialogFragment? = null

    override fun showCommentDialog(toUid: String?, toUserName: String?) {
        // A top-level comment with no user info opens PostCommentActivity for a result instead of
        // the inline dialog; replies always use the dialog.
        if (toUid == null && toUserName == null) {
            if (mViewModel!!.getUserInfo() == null) {
                // Falls back to a fixed code when the view model has none.
                PostCommentActivity.startForResult(this, mViewModel!!.getStockCode()
                        ?: "000001.SS")
                return
            }
        }
        postCommentDialog = PostCommentDialog()
        toUserName?.let { postCommentDialog!!.setRepeatName(it) }
        postCommentDialog!!.show(activity.supportFragmentManager, "CommentFragment")
        postCommentDialog!!.setListener(object : PostCommentListener {
            override fun onPostComment(content: String, stockCode: ArrayList<String>,
                                       stockName: ArrayList<String>, atUserName: ArrayList<String>,
                                       atUserId: ArrayList<String>) {
                // On the non-hsl source a top-level comment sends an empty string as the target
                // uid rather than null.
                if (toUid == null && !AppBridge.isHsl()) {
                    mViewModel!!.postComment(content, "", stockCode, stockName,
                            atUserName, atUserId)
                } else {
                    mViewModel!!.postComment(content, toUid, stockCode, stockName,
                            atUserName, atUserId)
                }
            }
        })
    }

    override fun dismissDialog() {
        postCommentDialog?.dismiss()
    }

    /**
     * Success and failure make the same two calls on the refresh layout, so it ends in the same
     * state whatever the result.
     */
    override fun loadSuccess() {
        mBindView!!.smartRefreshLayout.finishRefresh()
        mBindView!!.smartRefreshLayout.finishLoadMore()
    }

    override fun loadFailed() {
        mBindView!!.smartRefreshLayout.finishRefresh()
        mBindView!!.smartRefreshLayout.finishLoadMore()
    }

    override fun onResume() {
        super.onResume()
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = activity.currentFocus
        // Hides the keyboard 50 ms after resume, posted on the focused view; with nothing focused,
        // no hide is scheduled.
        view?.postDelayed(
                {
                    manager.hideSoftInputFromWindow(view.windowToken, 0)
                }, 50)
    }

    override fun onPause() {
        super.onPause()
        isAlreadyShow = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // Reloads with the stored stock fields; if they are null, restartWithStock falls back
            // to the all-comments list.
            PostCommentActivity.requestCode -> restartWithStock(stock_code, stock_name)
        }
    }

    override fun showMoreWindow(v: View, id: String) {
        if (moreWindow == null) moreWindow = PopupWindow()
        // The popup window is reused but its content is inflated anew each call, so the delete
        // listener always holds this call's id.
        val view = View.inflate(context, R.layout.pop_comment_more, null)
        moreWindow?.contentView = view
        moreWindow?.isOutsideTouchable = true
        moreWindow?.isFocusable = true
        moreWindow?.isTouchable = true
        moreWindow?.width = DisplayUtils.dipToPxInt(context, 60f)
        moreWindow?.height = DisplayUtils.dipToPxInt(context, 45f)
        moreWindow?.showAsDropDown(v)
        val textView = view.findViewById<TextView>(R.id.txt_delete)
        textView.setOnClickListener {
            mViewModel?.deleteComment(id)
        }
    }

    override fun showMoreWindow1(v: View, id: String, fromUid: String) {
        if (moreWindow1 == null) moreWindow1 = PopupWindow()
        val view = View.inflate(context, R.layout.pop_comment_more1, null)
        moreWindow1?.contentView = view
        moreWindow1?.isOutsideTouchable = true
        moreWindow1?.isFocusable = true
        moreWindow1?.isTouchable = true
        moreWindow1?.width = DisplayUtils.dipToPxInt(context, 55f)
        moreWindow1?.height = DisplayUtils.dipToPxInt(context, 45f)
        moreWindow1?.showAsDropDown(v)
        val textView = view.findViewById<TextView>(R.id.txt_report)
        textView.setOnClickListener {
            reportDialogFragment = ReportDialogFragment.factory.create()
            reportDialogFragment?.setListener(object : ReportDialogFragment.ReportClickListener {
                override fun onReportClick(view: View?) {
                    // The report type is read from the tag of the clicked option view.
                    val type = view?.tag as String
                    mViewModel?.reportComment(id, type)
                    reportDialogFragment?.dismissAllowingStateLoss()
                }
            })
            reportDialogFragment?.show(childFragmentManager, "reportTopic")
        }
        val textView2 = view.findViewById<TextView>(R.id.txt_pull_black)
        textView2.setOnClickListener {
            pullBlackDialogFragment = ForumsDialogFragment.factory.create("确定不看TA的内容吗?",
                    "你将不会在评论和消息中心中看到对方发表的内容")
            pullBlackDialogFragment?.setListener(object : ForumsDialogFragment.DialogClickListener {
                override fun onPositiveClickListener(view: View?) {
                    mViewModel?.blockUser(fromUid, "拉黑")
                    pullBlackDialogFragment?.dismissAllowingStateLoss()
                }

                override fun onNegativeClickListener(view: View?) {
                    pullBlackDialogFragment?.dismissAllowingStateLoss()
                }
            })
            pullBlackDialogFragment?.show(childFragmentManager, "pullBlackUser")
        }
    }

    override fun dismissMoreWindow() {
        moreWindow?.dismiss()
    }

    override fun dismissMoreWindow1(delete: Boolean) {
        moreWindow1?.dismiss()
        // Reloads from the first page so the removed comment disappears from the list.
        if (delete) loadComments()
    }

    /**
     * Reads the parent on every call rather than the stored stock_code, so it reflects the
     * parent's current stock.
     */
    override fun getStockCode(): String? {
        return getParentStockCode()
    }

    override fun postSuccess() {
        PostSuccessDialog().apply {
            setMessage("发表成功")
        }.show(fragmentManager!!, "success")
    }

    override fun commentSuccess() {
        PostSuccessDialog().apply {
            setMessage("评论成功")
        }.show(fragmentManager!!, "success")
    }

    var mUserInfoListener: UserInfoListener? = null
    override fun jumpUserForums(id: String) {
        UserForumsActivity.start(context, id)
    }

    override fun showDialogBindMobile() {
        (ARouter.getInstance()
                .build("/mine/bindMobile")
                .navigation()
                as DialogFragment)
                .show(fragmentManager, null)
    }

    private fun initList() {
        adapter = BindingAdapter2<CommentBean>(R.layout.item_comment, BR.data)
        // The adapter shares the view model's list instance, so clearing that list and calling
        // notifyChange empties the adapter through the callback below.
        adapter!!.setData(mViewModel!!.commentList.get() as MutableList<CommentBean>)
        adapter!!.setRecyclable(false)
        adapter!!.setViewModel(mViewModel!!, BR.vm)
        mBindView!!.commentList.adapter = adapter
        mBindView!!.commentList.layoutManager = LinearLayoutManager(context)
        mViewModel!!.commentList.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                adapter?.notifyDataSetChanged()
            }
        })
    }

    private fun initRefresh() {
        mBindView!!.smartRefreshLayout.setEnableAutoLoadMore(false)
        mBindView!!.smartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            // Pull-to-refresh goes through loadComments, which resets the cursor; load-more keeps
            // the cursor and continues from it.
            override fun onRefresh(it: RefreshLayout) {
                loadComments()
            }
        })
        mBindView!!.smartRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                mViewModel!!.apply {
                    if (getStockCode() != null)
                        loadStockComments()
                    else loadAllComments()
                }
            }
        })
        //如果是空数据页面禁止刷新功能
        val any = mViewModel?.emptyField?.get()
        // Checked only once, during setup; a list that becomes empty later does not reach this
        // branch.
        if (any != null) {
            mBindView!!.smartRefreshLayout.setEnableRefresh(false)
            mBindView!!.smartRefreshLayout.setEnableLoadMore(false)
        }
    }

    private fun loadComments() {
        // A null cursor makes the next load start from the first page.
        mViewModel!!.cursor = null
        mViewModel!!.apply {
            // The summary and refreshingFlag apply only to a stock; without a code, all comments
            // are loaded.
            if (getStockCode() != null) {
                loadStockComments()
                mViewModel?.refreshingFlag?.set(true)
                loadStockSummary()
            } else loadAllComments()
        }
    }

    fun getParentStockCode(): String? {
        var parent = parentFragment
        // Returns null when there is no parent or the parent is not a StockInfoProvider.
        if (parent != null && parent is StockInfoProvider) {
            return parent.getStockCode()
        }
        return null
    }

    fun getParentStockName(): String? {
        var parent = parentFragment
        if (parent != null && parent is StockInfoProvider) {
            return parent.getStockName()
        }
        return null
    }

    /**
     * Resets paging and list state before loading, so earlier pages and the support choice are not
     * kept.
     */
    fun refresh() {
        mViewModel?.setUserSupport(null)
        mViewModel?.loadFlag?.set(true)
        mViewModel?.refreshingFlag?.set(false)
        mViewModel?.cursor = null
        mViewModel?.maxId = null
        mViewModel?.commentList?.get()?.clear()
        mViewModel!!.commentList.notifyChange()
        val stockCode = mViewModel!!.getStockCode()
        // Adopts the parent's stock only when the view model has none; start(null) runs only if
        // the parent also gives a name.
        if (stockCode == null || stockCode.isEmpty()) {
            getParentStockCode()?.let {
                mViewModel!!.setStockCode(it)
                getParentStockName()?.let {
                    mViewModel!!.setStockName(it)
                    mViewModel!!.start(null)
                }
            }
        }
        if (mViewModel?.getStockCode() != null) {
            mViewModel?.loadStockComments()
            mViewModel?.loadStockSummary()
        } else mViewModel?.loadAllComments()
    }

    /**
     * Before setup, only non-null codes are stored for lazyLoad to pick up, and nothing is loaded.
     */
    fun updateStock(stock_code: String?, stock_name: String?) {
        if (adapter == null) {
            if (stock_code != null) {
                this.stock_code = stock_code
                this.stock_name = stock_name
            }
            return
        }

        // After setup, an empty code or name is ignored, as is a code equal to the current one, so
        // re-selecting the same stock does not reload.
        if (stock_code.isNullOrEmpty()) {
            return
        }
        if (stock_name.isNullOrEmpty()) {
            return
        }
        if (StringUtils.equals(this.stock_code, stock_code)) {
            return
        }
        this.stock_code = stock_code
        this.stock_name = stock_name
        restartWithStock(this.stock_code, this.stock_name)
    }

    /**
     * Clears the list and paging state first, then sets the new stock and calls start, so old
     * comments never mix with the new stock's. Unlike refresh, it sets the code even when it is
     * null.
     */
    private fun restartWithStock(stockCode: String?, stockName: String?) {
        mViewModel?.setUserSupport(null)
        mViewModel?.loadFlag?.set(true)
        mViewModel?.refreshingFlag?.set(false)
        mViewModel?.cursor = null
        mViewModel?.maxId = null
        mViewModel?.commentList?.get()?.clear()
        mViewModel!!.commentList.notifyChange()

        mViewModel!!.setStockCode(stockCode)
        mViewModel!!.setStockName(stockName)
        mViewModel!!.start(null)
        if (mViewModel?.getStockCode() != null) {
            mViewModel?.loadStockComments()
            mViewModel?.refreshingFlag?.set(true)
            mViewModel?.loadStockSummary()
        } else mViewModel?.loadAllComments()
    }

    fun setUserInfoListener(listener: UserInfoListener) {
        mUserInfoListener = listener
    }
}
