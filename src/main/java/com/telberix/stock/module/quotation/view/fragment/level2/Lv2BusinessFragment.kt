/*
 * Shows a stock's Level-2 trade-by-trade feed as a list fed two ways: live pushes reach
 * calLv2TradeData and go on top, while range and load-more replies reach calLv2TradeListData and
 * go at the bottom. A range seek bar picks the time window, and its changes go through postTime.
 * postTime stores beginTime/endTime, clears the list and both side views, then either re-sends the
 * live trade subscription or sends a no-argument TradeMsg and asks the presenter for that range. A
 * pause toggle parks live pushes in mPauseData. A share action saves a screenshot for a share
 * dialog.
 */
package com.telberix.stock.module.quotation.view.fragment.level2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.google.gson.JsonArray
import com.telberix.stock.R
import com.telberix.stock.config.AppPrefs
import com.telberix.stock.databinding.Lv2BusinessBinding
import com.telberix.stock.event.TrackEvent
import com.telberix.stock.widget.RangeSeekBar
import com.telberix.table.stock.SearchStock
import com.teltarex.security.base.BaseFragment
import com.teltarex.security.http.socket.SocketManager
import com.teltarex.security.modle.msg.lv2.TradeMsg
import com.teltarex.security.module.quotation.model.Lv2OrderList
import com.teltarex.security.module.quotation.model.Lv2Trade
import com.teltarex.security.module.quotation.model.Lv2TradeList
import com.teltarex.security.module.trade.view.tread.basic.StockCommonData
import com.teltarex.security.utils.QuoteFormatUtils
import com.teltarex.security.widget.NavigationBar
import com.module.common.IntentKeys
import com.torvalio.lib.util.Logger
import com.torvalio.lib.util.StringUtils
import com.torvalio.lib.util.ThemeUtil
import com.tencent.live.fragment.ShareDialogFragment
import com.tools.util.BitmapUtils
import com.tools.util.CalendarUtil
import com.tools.util.EventBus
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.Collections
import kotlin.math.roundToInt

/**
 * Screen controller for the Level-2 trade list; the presenter delivers socket and request results
 * back through the two cal* callbacks.
 */
class Lv2BusinessFragment: BaseFragment<Lv2BusinessViewPresenter, Lv2BusinessBinding>(), Lv2BusinessContract.View {

    /**
     * Kept so calLv2TradeData can check whether the user is at the top of the list before
     * auto-scrolling.
     */
    var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Left seek bar progress from the last onRangeChanged, reused when the right end has to be
     * pulled back to the current time.
     */
    var CURRENT_MIN = 0
    /**
     * Counted up on each range change and set to 1 by the resume button; nothing here reads it.
     */
    var moveCount: Int = 0

    var trackEvent: TrackEvent? = null
    var mAdapter:Lv2BusinessAdapter?=null
    var searchStock: SearchStock?=null

    /**
     * True while live pushes go straight into the list; false while the user has paused.
     */
    var mIsStart = true
    /**
     * Trades pushed while paused, newest first, because every batch is inserted at index 0. It is
     * flushed into the adapter on the first push after resuming, not when the toggle is pressed.
     */
    var mPauseData = ArrayList<JsonArray >()

    override fun createPresenter(): Lv2BusinessViewPresenter? {
        return Lv2BusinessViewPresenter()
    }

    /**
     * Sets up the title bar, share action, list, load-more paging, side views, pause and seek bar
     * controls. setSeekBarProgress must run after mAdapter exists, because it calls postTime,
     * which uses mAdapter!!.
     */
    override fun initEventAndData() {
        super.initEventAndData()
        mBinding.run {

            navigation.tvTitle.text = "逐笔Level-2成交"
            navigation.setOnBackPressedListener(object : NavigationBar.OnBackListener {
                override fun onBack() {
                    activity.finish()
                }
            })
            navigation.setTvRightText("分享")
            navigation.setTvRightVisibility(View.VISIBLE)
            navigation.setOnRightTextClickListener(object : NavigationBar.OnRightTextClickListener {
                override fun onRightTextClick() {

                    // The Share text is hidden first so it does not appear in the screenshot taken
                    // from the decor view below; it is shown again after the file is saved.
                    mBinding.navigation.setTvRightVisibility(View.GONE)

                    val dView = activity.window.decorView
                    dView.isDrawingCacheEnabled = true
                    dView.buildDrawingCache()
                    val contentBitmap = Bitmap.createBitmap(dView.drawingCache)
                    val bottomBitmap = BitmapUtils.drawableToBitmap(ThemeUtil.getAttrDrawable(context, R.attr.img_share_bottom))

                    // Scales the bottom image to the screenshot's width while keeping its aspect
                    // ratio. For example, a 750x200 image on a 1080-wide screen gets height
                    // round(200 × 1080/750) = 288.
                    val bottomHeight = (bottomBitmap.height * (contentBitmap.width.toFloat() / bottomBitmap.width)).roundToInt()
                    val scaledBitmap = BitmapUtils.zoomImage(bottomBitmap, contentBitmap.width, bottomHeight)
                    // The output is the screenshot with the scaled image stacked under it. It is
                    // filled with the theme background first so any transparent parts are not left
                    // blank.
                    val bitmap = Bitmap.createBitmap(contentBitmap.width, contentBitmap.height + scaledBitmap.height, Bitmap.Config.RGB_565)
                    val canvas = Canvas(bitmap)
                    canvas.drawColor(ThemeUtil.getAttrColor(context,R.attr.base_bg))
                    canvas.drawBitmap(contentBitmap, 0f, 0f, null)
                    canvas.drawBitmap(scaledBitmap, 0f, contentBitmap.height.toFloat(), null)

                    val shareFileName = "share_" + System.currentTimeMillis() + ".png"
                    // Writing the file runs on an io thread; the dialog is opened back on the main
                    // thread. The path given to the dialog is built from externalCacheDir and the
                    // same file name, and the success flag is not checked.
                    Single.create(object : SingleOnSubscribe<Boolean> {
                        override fun subscribe(emitter: SingleEmitter<Boolean>) {
                            val success = BitmapUtils.saveBitmapToSDCardPrivateCacheDir(bitmap, shareFileName, context)
                            emitter.onSuccess(success)
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Consumer<Boolean> {
                        override fun accept(success: Boolean?) {
                            val path=context!!.externalCacheDir!!.absolutePath + "/" + shareFileName

                            val shareDialogFragment = ShareDialogFragment()
                            shareDialogFragment.show(activity!!.supportFragmentManager, "Lv2szFragment")
                            val bundle = Bundle()
                            bundle.putString("share_path", path)
                            shareDialogFragment.arguments = bundle

                            mBinding.navigation.setTvRightVisibility(View.VISIBLE)
                        }
                    })
                }
            })
            navigation.setRefreshTimeIcon(R.attr.lm_lv2_head_time_drawable)
            if (StockCommonData.isShowTime) {
                mBinding?.navigation?.showTimeIfEnabled()
            }

            searchStock = arguments?.getSerializable(IntentKeys.INTENT_SEARCH_STOCK) as SearchStock

            // The presenter listeners are registered before the live trade request is sent on the
            // socket below.
            presenter.registerLv2TradeList()
            presenter.registerLv2Trade()

            if (searchStock != null) {
                val msg = TradeMsg("trade", searchStock!!.stock_code, searchStock!!.finance_mic, null, Lv2OrderList.ORDER_DIRECTION_NEW)
                SocketManager.getInstance().sendMessage(msg)
            }

            mAdapter = Lv2BusinessAdapter(ArrayList<JsonArray>())

            mAdapter!!.searchStock=searchStock!!
            linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager?.orientation = LinearLayoutManager.VERTICAL
            recyclerView.layoutManager = linearLayoutManager
            recyclerView.adapter = mAdapter
            // Item animations are switched off, since the list is updated in place on every push.
            recyclerView.itemAnimator = null

            smartRefreshLayout.setEnableRefresh(false)
            smartRefreshLayout.setEnableLoadMore(true)
            smartRefreshLayout.setEnableAutoLoadMore(true)
            smartRefreshLayout.setEnableOverScrollDrag(false)
            smartRefreshLayout.setEnableFooterTranslationContent(false)
            // Paging loads older trades after the last row. A last row whose "index" is "0" means
            // there is nothing older. If the list is empty, the listener returns without calling
            // onFinishRefresh.
            smartRefreshLayout.setOnLoadMoreListener { refreshLayout ->
                if (mAdapter?.baseFieldsUtil == null || mAdapter?.data == null) {
                    onFinishRefresh()
                    return@setOnLoadMoreListener
                }
                val baseFieldsUtil = mAdapter?.baseFieldsUtil!!
                val data = mAdapter?.data!!

                val size = data.size
                if (size==0){
                    return@setOnLoadMoreListener
                }
                // "0925"–"1500" is the default full-session window, so paging has no lower bound.
                // For a narrower window, paging goes on only while the last row's time is still at
                // or after beginTime. The comparison is a string compare of the "time" field
                // against beginTime.
                if (StringUtils.equals(beginTime, "0925") && StringUtils.equals(endTime, "1500")) {

                    val index = baseFieldsUtil.getString(data[size - 1], "index")
                    if (StringUtils.equals(index, "0")) {
                        onFinishRefresh()
                        return@setOnLoadMoreListener
                    }
                    presenter.loadMore(searchStock, index)

                } else {

                    val index = baseFieldsUtil.getString(data[size - 1], "index")
                    if (StringUtils.equals(index, "0")) {
                        onFinishRefresh()
                        return@setOnLoadMoreListener
                    }
                    val time = baseFieldsUtil.getString(data[size - 1], "time")
                    if (time.compareTo(beginTime) >= 0) {
                        presenter.loadMore(searchStock, index)
                    }

                }
            }

            // The two side views get opposite color settings (true for the sell view), the same
            // recycler view, and the same market flag.
            sellLv2View.setColorAndParam(true)
            buyLv2View.setColorAndParam(false)

            sellLv2View.setList(recyclerView)
            buyLv2View.setList(recyclerView)

            sellLv2View.setIsSS(("SS" == searchStock!!.finance_mic))
            buyLv2View.setIsSS(("SS" == searchStock!!.finance_mic))

            // Toggles pause. The label shows the action the next tap will do: while running it
            // reads "暂停" (pause), and once paused it reads "开始" (start).
            llayoutStop.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {

                    if (mIsStart) {
                        txtStop.text = "开始"
                        pauseImage.setImageResource(ThemeUtil.getAttrResId(context,R.attr.lv2_icon_start))
                    } else {
                        txtStop.text = "暂停"
                        pauseImage.setImageResource(ThemeUtil.getAttrResId(context,R.attr.lv2_icon_pause))
                    }

                    mIsStart = !mIsStart
                }
            })

            // Shows or hides the seek bar panel and saves the choice under "track_seekbar_isShow".
            downImage.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {

                    if (relativeLayout.visibility == View.VISIBLE) {
                        relativeLayout.visibility = View.GONE
                        downImage.setImageResource(ThemeUtil.getAttrResId(activity,R.attr.track_jiantou_up))
                        AppPrefs.saveBoolean("track_seekbar_isShow", false)
                    } else {
                        relativeLayout.visibility = View.VISIBLE
                        downImage.setImageResource(ThemeUtil.getAttrResId(activity,R.attr.track_jiantou_down))
                        AppPrefs.saveBoolean("track_seekbar_isShow", true)

                    }
                }
            })

            // Resets the window to the default for the current time of day. The button is disabled
            // again until the user drags the bar.
            tvResume.setOnClickListener {

                setSeekBarProgress()
                tvResume.isEnabled = false
                moveCount = 1
            }
            setSeekBarProgress()
            seekBar.setOnRangeChangedListener(rangeChangedListener)

        }
    }
    /**
     * Turns seek bar progress into times with CalendarUtil.progressToTime and updates both thumb
     * labels. If the right thumb goes past the progress for the current time, the bar is pulled
     * back to CURRENT_MAX. Changes marked as coming from the user only show and enable the resume
     * button. Other changes start a new query through postTime.
     */
    private var rangeChangedListener: RangeSeekBar.OnRangeChangedListener = object : RangeSeekBar.OnRangeChangedListener {
        override fun onRangeChanged(view: RangeSeekBar, min: Float, max: Float, isFromUser: Boolean) {
            Logger.logError("onRangeChanged====min==$min----max==$max----isFromUser==$isFromUser")

            moveCount += 1
            CURRENT_MIN = min.roundToInt()

            val minTime = CalendarUtil.progressToTime(min.roundToInt())
            val maxTime = CalendarUtil.progressToTime(max.roundToInt())

            mBinding.seekBar.setLeftProgressDescription(minTime)
            mBinding.seekBar.setRightProgressDescription(maxTime)
            // Recomputed on every change so the clamp below follows the clock.
            CURRENT_MAX = CalendarUtil.timeToProgress(System.currentTimeMillis())
            if (max.roundToInt() > CURRENT_MAX) {

                mBinding.seekBar.setValue(CURRENT_MIN.toFloat(), CURRENT_MAX.toFloat())
                mBinding.seekBar.setLeftProgressDescription(CalendarUtil.progressToTime(CURRENT_MIN))
                mBinding.seekBar.setRightProgressDescription(CalendarUtil.progressToTime(CURRENT_MAX))

            }

            if (!isFromUser) {
                // If the chosen end time is later than now, the query ends at the current time
                // instead. The colons are removed to give the "HHmm" form that postTime and the
                // paging checks use, for example "10:30" becomes "1030".
                val nowTime = CalendarUtil.formatDate(CalendarUtil.TIME_TYPE_8, System.currentTimeMillis())
                val maxDate = CalendarUtil.strToDateLong(maxTime, CalendarUtil.TIME_TYPE_8)
                val currentMaxTime = CalendarUtil.strToDateLong(nowTime, CalendarUtil.TIME_TYPE_8)
                if (maxDate.time > currentMaxTime.time) {
                    val date = CalendarUtil.formatDate(CalendarUtil.TIME_TYPE_8, System.currentTimeMillis())
                    postTime(minTime.replace(":", ""), date.replace(":", ""), 2)
                } else {
                    postTime(minTime.replace(":", ""), maxTime.replace(":", ""), 2)
                }
            } else {
                mBinding.tvResume.isEnabled = true
                mBinding.tvResume.visibility = View.VISIBLE
            }

        }

        override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {

        }

        override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {

        }
    }

    /**
     * Handles a live push. It updates the field layout and the previous close (a 0 value leaves
     * the old close in place), reverses the batch so the newest trade is first, then prepends it.
     * While paused it only buffers.
     */
    override fun calLv2TradeData(data: Lv2Trade) {

        if (data.trade_fields != null) {
            mAdapter!!.jsonArray = data.trade_fields
        }
        if (data.stock_data != null) {

            val stockData = data.stock_data
            if (stockData!!.preclose_px!=0.0f){
                mAdapter!!.preClosePx = stockData.preclose_px
            }
        }
        // 倒序
        Collections.reverse(data.trades)
        //暂停不加载数据
        if (!mIsStart) {
            mPauseData.addAll(0, data.trades!!)
            return
        }
        // The first push after resuming inserts the new batch together with everything buffered,
        // keeping newest-first order, and then empties the buffer.
        if (mPauseData.size > 0) {
            mPauseData.addAll(0, data.trades!!)
            mAdapter!!.addData(0, mPauseData)
            mAdapter!!.notifyItemRangeChanged(0, mPauseData.size)
            mPauseData.clear()
        } else {
            mAdapter!!.addData(0, data.trades!!)
            mAdapter!!.notifyItemRangeChanged(0, 30)
        }
        // The view only jumps back to the newest row if the user was already at the top (first
        // visible position 0 or 1). Someone reading older rows keeps their place.
        if (linearLayoutManager!!.findFirstVisibleItemPosition() <= 1) {
            mBinding.recyclerView.scrollToPosition(0)
        }


        // Both side views get the same push and the adapter's whole current list.
        mBinding.sellLv2View.setData(data)
        if (mAdapter != null) {
            val sellTrade = mAdapter!!.data
            mBinding.sellLv2View.setTradeList(sellTrade)
        }
        mBinding.buyLv2View.setData(data)
        if (mAdapter != null) {
            val buyTrade = mAdapter!!.data
            mBinding.buyLv2View.setTradeList(buyTrade)
        }

        mBinding.txtStockName.text = searchStock!!.stock_name
        mBinding.txtStockCode.text = searchStock!!.stock_code
        val stockData = data.stock_data
        if (null != stockData) {
            mBinding.txtLastPrice.text = QuoteFormatUtils.formatStockPrice(searchStock!!,stockData.last_px)
            mBinding.txtLastPrice.setTextColor(QuoteFormatUtils.getColor(context, stockData.px_change_rate))
            mBinding.txtGain.text = QuoteFormatUtils.formatSignedPercentFloat(stockData.px_change_rate)
            mBinding.txtGain.setTextColor(QuoteFormatUtils.getColor(context, stockData.px_change_rate))
        }

    }

    /**
     * Handles a range or load-more reply by appending to the bottom of the list. When the page
     * reaches back past beginTime, only rows at or after beginTime are kept, and load-more is
     * marked as finished. If no row qualifies, nothing is added. The page's first row is read
     * without an empty check.
     */
    override fun calLv2TradeListData(trade: Lv2TradeList) {

        if (mAdapter != null && trade.trades != null) {
            //拿到第一笔数据开始时间
            val baseFieldsUtil = com.telberix.table.BaseFieldsUtil(trade.trade_fields)

            val firstTime = baseFieldsUtil.getString(trade.trades!![0], "time")

            //第一笔晚于开始时间则全部添加，否则从不早于开始时间的那一笔开始添加
            if (firstTime.compareTo(beginTime) > 0) {
                mAdapter!!.addData(trade.trades!!.toList())
            } else {
                var indexof = -1
                for (i in trade.trades!!.indices) {
                    val time = baseFieldsUtil.getString(trade.trades!![i], "time")
                    if (time.compareTo(beginTime)>= 0) {
                        indexof = i
                        break
                    }
                }

                if (indexof != -1) {
                    val trades = trade.trades!!.subList(indexof, trade.trades!!.size)
                    mAdapter!!.addData(trades.toList())
                    mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                }

            }
            mAdapter!!.notifyDataSetChanged()
        }

        // Ends any refresh or load-more spinner whether or not data was added.
        onFinishRefresh()


        if (mAdapter != null) {
            val sellTrade = mAdapter!!.data
            mBinding.sellLv2View.setTradeList(sellTrade)
        }
        if (mAdapter != null) {
            val buyTrade = mAdapter!!.data
            mBinding.buyLv2View.setTradeList(buyTrade)
        }
    }

    /**
     * Stops both spinners after a 200 ms delay; used on every exit from paging.
     */
    fun onFinishRefresh() {
        mBinding.smartRefreshLayout.finishRefresh(200)
        mBinding.smartRefreshLayout.finishLoadMore(200)
    }

    /**
     * Start and end of the current window in "HHmm" form, written only by postTime.
     */
    var beginTime = ""
    var endTime = ""
    /**
     * Applies a new time window and announces it on EventBus as a TrackEvent. Live mode stays on
     * only when beginTime is "0925" and endTime is not earlier than now, both read as parsed
     * times. Otherwise pause is disabled, the live feed gets a no-argument TradeMsg, and the
     * presenter is asked for "begin,end". In both cases the list and side views are emptied and
     * the pause state is reset to running.
     */
    private fun postTime(beginTime: String, endTime: String, tag: Int) {

        // Clears the no-more-data flag that an earlier range reply may have set, so paging works
        // in the new window.
        mBinding.smartRefreshLayout.resetNoMoreData()

        this.beginTime = beginTime
        this.endTime = endTime

        if (trackEvent == null) {
            trackEvent = TrackEvent()
        }
        trackEvent?.begin = beginTime
        trackEvent?.end = endTime
        trackEvent?.setTag(tag)


        Logger.logDebug("刷新时间: $beginTime : $endTime")
        val nowTime = CalendarUtil.formatDate(CalendarUtil.TIME_TYPE_8, System.currentTimeMillis())
        val currentMaxTime = CalendarUtil.strToDateLong(nowTime, CalendarUtil.TIME_TYPE_8)
        val maxTime = CalendarUtil.strToDateLong(endTime, "HHmm")


        // Example: for "0925"–"1500" at 10:00, 15:00 is not before now, so live mode is used.
        // After 15:00 the same window goes to a range request.
        if (!StringUtils.equals(beginTime, "0925") || maxTime.time < currentMaxTime.time) {

            mBinding.llayoutStop.isEnabled = false
            mBinding.txtStop.text = "暂停"
            mBinding.pauseImage.setImageResource(ThemeUtil.getAttrResId(context,R.attr.lv2_icon_pause))
            mIsStart = true
            mAdapter!!.setNewData(ArrayList<JsonArray>(0))
            mBinding.sellLv2View.setTradeList(ArrayList<JsonArray>(0))
            mBinding.buyLv2View.setTradeList(ArrayList<JsonArray>(0))

            // Same no-argument message that onDestroy sends.
            SocketManager.getInstance().sendMessage(TradeMsg())

            presenter.requestRangeTradeList(searchStock, "$beginTime,$endTime")
        }else{
            mBinding.llayoutStop.isEnabled = true
            mBinding.txtStop.text = "暂停"
            mBinding.pauseImage.setImageResource(ThemeUtil.getAttrResId(context,R.attr.lv2_icon_pause))
            mIsStart = true
            mAdapter!!.setNewData(ArrayList<JsonArray>(0))
            mBinding.sellLv2View.setTradeList(ArrayList<JsonArray>(0))
            mBinding.buyLv2View.setTradeList(ArrayList<JsonArray>(0))

            if (searchStock != null) {
                val msg = TradeMsg("trade", searchStock!!.stock_code, searchStock!!.finance_mic, null, Lv2OrderList.ORDER_DIRECTION_NEW)
                SocketManager.getInstance().sendMessage(msg)
            }
        }
        EventBus.getInstance().post(trackEvent)

    }
    /**
     * The listener is attached only while the fragment is resumed, so bar changes made while
     * paused do not trigger queries.
     */
    override fun onResume() {
        super.onResume()

        mBinding!!.seekBar.setOnRangeChangedListener(rangeChangedListener)
    }


    override fun onPause() {
        super.onPause()

        mBinding!!.seekBar.setOnRangeChangedListener(null)

    }
    /**
     * 根据当前时间设置SeekBar滚动条的位置
     */
    private fun setSeekBarProgress() {
        // The listener is detached while values are set by code, so these setValue calls do not go
        // through onRangeChanged. Each branch calls postTime itself with the default window.
        mBinding.seekBar.setOnRangeChangedListener(null)
        // The four branches cover before 09:00, 09:00–09:30, 09:30–15:00 and after 15:00. Only the
        // 09:30–15:00 branch limits the right end to the current time's progress.
        if (System.currentTimeMillis() < CalendarUtil.todayTimeMillis("0900")) {//今天小于9点
            mBinding!!.seekBar.setValue(0f, MAX.toFloat())
            mBinding!!.seekBar.setLeftProgressDescription("09:25")
            mBinding!!.seekBar.setRightProgressDescription(CalendarUtil.progressToTime(MAX))
            postTime("0925", "1500", 2)
        } else if (System.currentTimeMillis() >= CalendarUtil.todayTimeMillis("0900") && System.currentTimeMillis() < CalendarUtil.todayTimeMillis("0930")) {//大于9点，小于9点30
            // Between 09:00 and 09:30 the bar is disabled and set to mode 1, and no right label is
            // set.
            mBinding!!.seekBar.isEnabled = false

            mBinding!!.seekBar.setSeekBarMode(1)
            mBinding!!.seekBar.setLeftProgressDescription("09:25")
            postTime("0925", "1500", 2)
        } else if (System.currentTimeMillis() >= CalendarUtil.todayTimeMillis("0930") && System.currentTimeMillis() <= CalendarUtil.todayTimeMillis("1500")) {//大于9点30，不超过15点
            CURRENT_MAX = CalendarUtil.timeToProgress(System.currentTimeMillis())
            mBinding!!.seekBar.setValue(0f, CURRENT_MAX.toFloat())
            mBinding!!.seekBar.setLeftProgressDescription("09:25")
            mBinding!!.seekBar.setRightProgressDescription(CalendarUtil.progressToTime(CURRENT_MAX))
            postTime("0925", "1500", 2)

        } else if (System.currentTimeMillis() > CalendarUtil.todayTimeMillis("1500")) {
            mBinding!!.seekBar.setValue(0f, MAX.toFloat())
            mBinding!!.seekBar.setLeftProgressDescription("09:25")
            mBinding!!.seekBar.setRightProgressDescription(CalendarUtil.progressToTime(MAX))
            postTime("0925", "1500", 2)
        }
        mBinding.seekBar.setOnRangeChangedListener(rangeChangedListener)
    }

    /**
     * Sends the no-argument TradeMsg when the screen goes away.
     */
    override fun onDestroy() {
        super.onDestroy()

        SocketManager.getInstance().sendMessage(TradeMsg())
    }

    override fun getLayoutId(): Int {
        return R.layout.lm_fragment_lv2_business
    }

    /**
     * Highest seek bar progress, used as the right end outside trading hours. CURRENT_MAX starts
     * here and is moved to the current time's progress during the session.
     */
    val MAX = 49
    var CURRENT_MAX = MAX

}
