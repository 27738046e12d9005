/*
 * Hosts a QuotesTableView that is supplied from outside and drives its data loading through one
 * Handler. loadData and refressData post delayed messages, and the Handler callback turns them
 * into IHandlerListener calls: reload, load more, or refresh between the first and last positions
 * the table reports. setTableView must be called before the view is created, because onCreateView
 * only returns that stored view. Most setters forward to the table view and do nothing while it is
 * unset. Pausing or detaching cancels the pending messages, and resuming asks for an immediate
 * refresh once the table has rows.
 */
package com.telberix.table.view

import android.os.Bundle
import android.os.Handler
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.telberix.table.data.BaseTableData
import com.telberix.table.listener.IHandlerListener
import com.torvalio.lib.util.Logger

class QuotesTableFragment : Fragment() {
    private var tableView: QuotesTableView? = null

    private var handlerListener: IHandlerListener? = null

    /**
     * The Handler binds to the looper of the thread that creates the fragment. Each message it
     * handles also removes every other pending load, refresh or load-more message, so a burst of
     * delayed posts results in a single listener call.
     */
    private var handler: Handler = Handler(Handler.Callback {
        when (it.what) {
            HANDLER_LOAD_MORE -> {
                handlerListener?.onLoadMore()
            }
            HANDLER_LOAD -> {
                handlerListener?.onReload()
            }
            HANDLER_REFRESH -> {
                var first = tableView?.getFirstPosition()
                var last = tableView?.getLastPosition()
                // A -1 from either end means there are no positions to refresh, so all pending
                // work is cancelled and the message counts as handled. With no table view both
                // values are null, which passes this check and then skips the listener call below.
                if (first == -1 || last == -1) {
                    handler.removeMessages(HANDLER_LOAD)
                    handler.removeMessages(HANDLER_REFRESH)
                    handler.removeMessages(HANDLER_LOAD_MORE)
                    return@Callback true
                }
                if (DEBUG) Logger.logDebugTagged("QuotesTableFragment", "first：${first}last：${last}")
                // For example, a first position of 3 and a last of 12 pass 3 and 12 to
                // onRefreshPages.
                if (first != null && last != null) handlerListener?.onRefreshPages(first, last)
            }
        }
        handler.removeMessages(HANDLER_LOAD)
        handler.removeMessages(HANDLER_REFRESH)
        handler.removeMessages(HANDLER_LOAD_MORE)
        // Returning false lets Handler.handleMessage run as well, which the base Handler leaves
        // empty.
        false

    })

    companion object {
        var DEBUG = false

        const val DELAY_TIME = 3000
        const val HANDLER_LOAD_MORE = 0
        const val HANDLER_LOAD = 1
        const val HANDLER_REFRESH = 999
        const val HANDLER_DRAG = 888
        const val FAKE_TITLE_FIELD_NAME = "titleClick"
    }

    /**
     * The inflater and container are ignored: the view comes only from setTableView, so without it
     * this returns null. The table is handed this fragment's handler first.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        tableView?.setHandler(handler)

        return tableView
    }

    override fun onResume() {
        super.onResume()
        // Refresh only when the executor already holds rows and the table reports both positions.
        // Any pending refresh is removed first, so one immediate refresh replaces it.
        if (tableView?.mExecuter != null && tableView!!.mExecuter!!.rows.size > 0) {
            if (tableView?.getFirstPosition() != -1 && tableView?.getLastPosition() != -1) {
                stopRefressData()
                refressData(0)
                Logger.logDebugTagged("QuotesTableFragment", "onResume refressData")
            }
        }
    }

    /**
     * Removing pending messages keeps listener calls from firing while the fragment is paused;
     * onDetach does the same.
     */
    override fun onPause() {
        super.onPause()
        stopLoadData()
        stopLoadMoreData()
        stopRefressData()
    }

    override fun onDetach() {
        super.onDetach()
        stopLoadData()
        stopLoadMoreData()
        stopRefressData()
    }

    /**
     * delay is in milliseconds. Each call adds a new message, and the first one handled removes
     * the rest.
     */
    public fun loadData(delay: Long) {
        handler.sendEmptyMessageDelayed(HANDLER_LOAD, delay)
    }

    public fun refressData(delay: Long) {
        handler.sendEmptyMessageDelayed(HANDLER_REFRESH, delay)
    }

    public fun stopLoadData() {
        handler?.removeMessages(HANDLER_LOAD)
    }

    public fun stopLoadMoreData() {
        handler?.removeMessages(HANDLER_LOAD_MORE)
    }

    public fun enableRefresh(enable: Boolean) {
        if (enable) tableView?.openRefreshHead() else tableView?.closeRefreshHead()
    }

    public fun stopRefressData() {
        handler?.removeMessages(HANDLER_REFRESH)
    }

    fun setExecutor(executor: BaseTableData) {
        tableView?.setExecutor(executor)
    }

    fun setNeedLoadMore(needLoadMore: Boolean) {
        tableView?.setNeedLoadMore(needLoadMore)
    }

    fun setHasReson() {
        tableView?.setHasReason()
    }

    fun setIsLoading(loading: Boolean) {
        tableView?.setIsLoading(loading)
    }

    fun setHandlerListener(handlerListener: IHandlerListener) {
        this.handlerListener = handlerListener
    }

    public fun setTableView(tableView: QuotesTableView) {
        this.tableView = tableView
    }

    fun setTitle(title: String) {
        tableView?.setTitle(title)
    }

    fun setTitleClickable(aClickable: Boolean) {
        tableView?.setTitleClickable(aClickable)
    }

    fun setNeedJumpDetail(needJumpDetail: Boolean) {
        tableView?.setNeedJumpDetail(needJumpDetail)
    }

    fun setTitleAttrColor(attrColor: Int) {
        tableView?.mTitleAttrColor = attrColor
    }

    fun getFirstPosition(): Int? {
        return tableView?.getFirstPosition()
    }

    fun getLastPosition(): Int? {
        return tableView?.getLastPosition()
    }

    fun setDefaultSort(name: String, order: Int) {
        tableView?.setDefaultSort(name, order)
    }

    fun setStoped() {
        tableView?.setStoped()
    }


    /**
     * Throws a NullPointerException when no table view is set or the table returns no title
     * layout.
     */
    fun findTitleNameLayout(): View {
        return tableView!!.findTitleNameLayout()!!
    }
}
