/*
 * Shows the buy and sell order flow for one stock in two vertical lists, each with its own
 * adapter, and can share a screenshot of the page. initEventAndData reads the stock and
 * shares-per-hand arguments, asks the presenter to initialise both sides, builds the adapters and
 * wires the navigation bar and the list listeners. The presenter then calls back through
 * calLv2OrderData for pushed snapshots and calLv2OrderListData for requested pages. Both callbacks
 * edit the adapters' data lists in place and use the adapters with !!, so they depend on
 * initEventAndData having run first.
 */
package com.telberix.stock.module.quotation.view.fragment.level2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.google.gson.JsonArray
import com.telberix.stock.R
import com.telberix.table.BaseFieldsUtil
import com.telberix.table.stock.SearchStock
import com.teltarex.security.base.BaseFragment
import com.teltarex.security.databinding.Lv2OrderFragmentBinding
import com.teltarex.security.http.socket.SocketManager
import com.teltarex.security.modle.msg.lv2.OrderMsg
import com.teltarex.security.module.quotation.model.Lv2Order
import com.teltarex.security.module.quotation.model.Lv2OrderList
import com.teltarex.security.module.trade.view.tread.basic.StockCommonData
import com.teltarex.security.utils.QuoteFormatUtils
import com.teltarex.security.widget.NavigationBar
import com.module.common.IntentKeys
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.torvalio.lib.util.StringUtils
import com.torvalio.lib.util.ThemeUtil
import com.tencent.live.fragment.ShareDialogFragment
import com.tools.util.BitmapUtils
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * Acts as the View side of Lv2OrderContract. The two adapters and the two layout managers are
 * created in initEventAndData, and both data callbacks use them afterwards.
 */
class Lv2OrderFragment : BaseFragment<Lv2OrderViewPresenter, Lv2OrderFragmentBinding>(), Lv2OrderContract.View {
    var buyAdapter: Lv2OrderAdapter? = null
    var sellAdapter: Lv2OrderAdapter? = null

    var linearManagerBuy: LinearLayoutManager? = null
    var linearManagerSell: LinearLayoutManager? = null

    /**
     * Defaults to 100, is replaced by the "share_per_hand" argument, and is then copied into both
     * adapters before they are attached.
     */
    var share_per_hand :Long = 100

    override fun createPresenter(): Lv2OrderViewPresenter? {
        return Lv2OrderViewPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.lm_fragment_lv2_order
    }

    override fun initEventAndData() {
        super.initEventAndData()
        // getLong returns 0 when the key is absent, so a missing argument sets 0 here rather than
        // keeping the default of 100.
        share_per_hand = arguments!!.getLong("share_per_hand")
        mBinding.navigation.tvTitle.text = "实时Level-2委托"
        mBinding.navigation.setOnBackPressedListener(object : NavigationBar.OnBackListener {
            override fun onBack() {
                activity!!.finish()
            }
        })
        mBinding.navigation.setTvRightText("分享")
        mBinding.navigation.setTvRightVisibility(View.VISIBLE)
        mBinding.navigation.setOnRightTextClickListener(object :
            NavigationBar.OnRightTextClickListener {
            override fun onRightTextClick() {
                // The share text is hidden before the capture so it does not show in the
                // screenshot, and it is shown again only once the save callback has run.
                mBinding.navigation.setTvRightVisibility(View.GONE)
                // capture the screen and append the share footer below it
                val decorView = activity!!.window.decorView
                decorView.isDrawingCacheEnabled = true
                decorView.buildDrawingCache()
                // createBitmap copies the drawing cache, so the content bitmap does not change if
                // the cache is rebuilt later.
                val contentBitmap = Bitmap.createBitmap(decorView.drawingCache)
                val bottomBitmap = BitmapUtils.drawableToBitmap(
                    ThemeUtil.getDrawableByAttr(
                        context, R.attr.img_share_bottom
                    )
                )
                val bottomOriginHeight = bottomBitmap.height

                // The footer is scaled to the screen width with its aspect ratio kept: a 1080-wide
                // capture with a 540x200 footer gives a scale of 2.0 and a target height of 400.
                val widthScale =
                    java.lang.Float.valueOf(contentBitmap.width.toFloat()) / bottomBitmap.width
                val targetHeight = Math.round((bottomOriginHeight * widthScale).toDouble())

                val bottomBitmapScale =
                    BitmapUtils.zoomImage(bottomBitmap, contentBitmap.width.toDouble(), targetHeight.toDouble())
                // RGB_565 has no alpha channel, so the canvas is first filled with the theme
                // background and then the capture and the scaled footer are drawn on top, one
                // above the other.
                val shareBitmap = Bitmap.createBitmap(
                    contentBitmap.width,
                    contentBitmap.height + bottomBitmapScale.height,
                    Bitmap.Config.RGB_565
                )
                val canvas = Canvas(shareBitmap)
                canvas.drawColor(ThemeUtil.getColorByAttr(context, R.attr.base_bg))
                canvas.drawBitmap(contentBitmap, 0f, 0f, null)
                canvas.drawBitmap(
                    bottomBitmapScale, 0f,
                    contentBitmap.height.toFloat(), null
                )

                val fileName = "share_" + System.currentTimeMillis() + ".png"

                // Writing the PNG runs on the io scheduler, and the result is delivered on the
                // main thread so the dialog and the navigation bar are touched only there.
                Single.create(object : SingleOnSubscribe<Boolean> {
                    override fun subscribe(emitter: SingleEmitter<Boolean>) {
                        val success = BitmapUtils.saveBitmapToSDCardPrivateCacheDir(
                            shareBitmap,
                            fileName, context
                        )
                        emitter.onSuccess(success)
                    }
                })
                    .subscribeOn(
                        Schedulers
                            .io()
                    )
                    .observeOn(
                        AndroidSchedulers
                            .mainThread()
                    )
                    .subscribe(object : Consumer<Boolean> {

                        override fun accept(saved: Boolean) {
                            // The path is built separately as externalCacheDir plus the same
                            // timestamped file name that was passed to the save call.
                            val localPicUrl = (context!!.externalCacheDir!!
                                .absolutePath
                                    + "/" + fileName)

                            val dialogFragment = ShareDialogFragment()
                            dialogFragment.show(
                                activity!!.supportFragmentManager,
                                "Lv2szFragment"
                            )
                            // The arguments are attached after show(); this works because show()
                            // only commits a transaction, so the dialog is created later.
                            val args = Bundle()
                            args.putString("share_path", localPicUrl)
                            dialogFragment.arguments = args
                            mBinding.navigation.setTvRightVisibility(View.VISIBLE)
                        }
                    })
            }
        })

        mBinding.navigation.setRefreshTimeIcon(R.attr.lm_lv2_head_time_drawable)
        // The clock in the navigation bar is shown only when the shared StockCommonData setting
        // enables it.
        if (StockCommonData.isTimeEnabled()) {
            mBinding?.navigation?.showTimeIfEnabled()
        }

        // The cast is non-null, so a missing or null stock argument throws here.
        val stock = arguments?.getSerializable(IntentKeys.INTENT_SEARCH_STOCK)
                as SearchStock
        presenter.initBuyOrders()
        presenter.initSellOrders()
        presenter.setStock(stock)

        // Each side starts with its own empty list, and both receive the same shares-per-hand
        // value.
        buyAdapter = Lv2OrderAdapter(ArrayList())
        sellAdapter = Lv2OrderAdapter(ArrayList())
        buyAdapter!!.share_per_hand = share_per_hand
        sellAdapter!!.share_per_hand = share_per_hand
        linearManagerBuy = LinearLayoutManager(context)
        linearManagerBuy?.orientation = LinearLayoutManager.VERTICAL

        linearManagerSell = LinearLayoutManager(context)
        linearManagerSell?.orientation = LinearLayoutManager.VERTICAL

        mBinding.recyclerViewBuy.layoutManager = linearManagerBuy
        mBinding.recyclerViewSell.layoutManager = linearManagerSell

        mBinding.recyclerViewBuy.adapter = buyAdapter
        mBinding.recyclerViewSell.adapter = sellAdapter

        // remove the animation
        mBinding.recyclerViewSell.itemAnimator = null
        mBinding.recyclerViewBuy.itemAnimator = null

        mBinding.tvStockName.text = stock.stockName
        mBinding.tvStockCode.text = stock.stockCode

        // switch off these options on both refresh layouts
        mBinding.buySmartRefreshLayout.setEnableRefresh(false)
        mBinding.buySmartRefreshLayout.setEnableAutoLoadMore(false)
        mBinding.buySmartRefreshLayout.setEnableLoadMore(false)
        mBinding.buySmartRefreshLayout.setEnableOverScrollBounce(false)

        mBinding.sellSmartRefreshLayout.setEnableRefresh(false)
        mBinding.sellSmartRefreshLayout.setEnableAutoLoadMore(false)
        mBinding.sellSmartRefreshLayout.setEnableLoadMore(false)
        mBinding.sellSmartRefreshLayout.setEnableOverScrollBounce(false)

        // A refresh request passes the "index" field of the top row, read through the adapter's
        // BaseFieldsUtil, while load more below passes the index of the bottom row.
        mBinding.sellSmartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                if (sellAdapter != null && sellAdapter?.baseFieldsUtil != null && sellAdapter?.data != null) {
                    presenter.refreshOrders(stock,
                        sellAdapter!!.baseFieldsUtil!!.getString(sellAdapter!!.data!![0], "index"))
                }
            }
        })

        mBinding.sellSmartRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                if (sellAdapter != null && sellAdapter?.baseFieldsUtil != null && sellAdapter?.data != null) {
                    presenter.loadMoreSellOrders(stock,
                        sellAdapter!!.baseFieldsUtil!!.getString(sellAdapter!!.data!![sellAdapter!!.data!!.size - 1], "index"))
                }
            }
        })

        mBinding.buySmartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                if (buyAdapter != null && buyAdapter?.baseFieldsUtil != null && buyAdapter?.data != null) {
                    presenter.refreshOrders(stock,
                        buyAdapter!!.baseFieldsUtil!!.getString(buyAdapter!!.data!![0], "index"))
                }
            }
        })

        mBinding.buySmartRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                if (buyAdapter != null && buyAdapter?.baseFieldsUtil != null && buyAdapter?.data != null) {
                    presenter.loadMoreBuyOrders(stock,
                        buyAdapter!!.baseFieldsUtil!!.getString(buyAdapter!!.data!![buyAdapter!!.data!!.size - 1], "index"))
                }
            }
        })

        mBinding.recyclerViewBuy.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView?,
                newState: Int
            ) {
                // Zero is RecyclerView's idle state, so a request is made only once a scroll or
                // fling has stopped.
                if (newState == 0) {
                    val manager = mBinding?.recyclerViewBuy?.layoutManager
                    val position =
                        (manager as LinearLayoutManager).findFirstVisibleItemPosition()
                    // The value sent is the list size minus the first visible position: with 300
                    // rows and row 40 at the top it sends "260".
                    presenter.loadMoreBuyOrders(
                        stock,
                        "" + (buyAdapter!!.data!!.size - position)
                    )
                }
            }
        })

        mBinding.recyclerViewSell.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView?,
                newState: Int
            ) {
                if (newState == 0) {
                    val manager = mBinding?.recyclerViewSell?.layoutManager
                    val position =
                        (manager as LinearLayoutManager).findFirstVisibleItemPosition()
                    presenter.loadMoreSellOrders(
                        stock,
                        "" + (sellAdapter!!.data!!.size - position)
                    )
                }
            }
        })
    }

    /**
     * Handles a pushed snapshot. It updates the price header, gives both adapters the field list
     * and previous close, inserts each side's new rows at the top and, on the first delivery, pads
     * the list with blank rows.
     */
    override fun calLv2OrderData(data: Lv2Order) {
        data.stock_data?.let {
            with(mBinding.tvLastPx) {
                // The last price and the change rate are both coloured by the sign of
                // px_change_rate, so the two always share a colour.
                this.text = QuoteFormatUtils.formatTwoDecimalsFloat(it.last_px)
                mBinding.tvPxChangeRate.text = QuoteFormatUtils.formatSignedPercentFloat(it.px_change_rate)

                this.setTextColor(
                    QuoteFormatUtils.getColor(
                        this@Lv2OrderFragment.context, it.px_change_rate
                    )
                )

                mBinding.tvPxChangeRate.setTextColor(
                    QuoteFormatUtils.getColor(
                        this@Lv2OrderFragment.context, it.px_change_rate
                    )
                )
            }
        }

        data.order_fields?.let {
            // Both adapters receive the same order_fields array whenever the snapshot carries one.
            buyAdapter!!.jsonArray = it
            sellAdapter!!.jsonArray = it
        }

        data.stock_data?.let {
            // A previous close of zero is ignored, so an earlier non-zero value stays in place.
            if (it.preclose_px != 0f) {
                buyAdapter!!.preClosePx = it.preclose_px
                sellAdapter!!.preClosePx = it.preclose_px
            }
        }

        data.orders!!.let {
            // Each batch is reversed before it is inserted at position 0, so the batch keeps its
            // reversed order at the top of the list.
            it.buy.reverse()
            it.sell.reverse()

            buyAdapter!!.addData(0, it.buy)
            sellAdapter!!.addData(0, it.sell)

            // first page: pad the list with empty rows up to the last index
            val size = buyAdapter!!.data!!.size
            // The adapter size equals the batch size only when the list was empty before this
            // insert, so the padding runs once per side.
            if (size == it.buy.size) {
                if (it.buy.size != 0) {
                    // max is the "index" of the last row in the reversed batch: if that is 120,
                    // 120 empty JsonArray rows follow the received rows.
                    val max = buyAdapter!!.baseFieldsUtil!!.getInt(it.buy[it.buy.size - 1], "index")
                    val list: MutableList<JsonArray> = ArrayList(max)
                    for (i in 0 until max) {
                        list.add(JsonArray())
                    }
                    buyAdapter!!.addData(list)
                }
            }

            val size1 = sellAdapter!!.data!!.size
            if (size1 == it.sell.size) {
                if (it.sell.size != 0) {
                    val max =
                        sellAdapter!!.baseFieldsUtil!!.getInt(it.sell[it.sell.size - 1], "index")
                    val list: MutableList<JsonArray> = ArrayList(max)
                    for (i in 0 until max) {
                        list.add(JsonArray())
                    }
                    sellAdapter!!.addData(list)
                }
            }

            // The list jumps back to the top only when the user is already at the first or second
            // row, so reading further down is not disturbed by live pushes.
            if (linearManagerBuy!!.findFirstVisibleItemPosition() <= 1) {
                mBinding.recyclerViewBuy.scrollToPosition(0)
            }

            if (linearManagerSell!!.findFirstVisibleItemPosition() <= 1) {
                mBinding.recyclerViewSell.scrollToPosition(0)
            }
        }
    }

    /**
     * Merges one requested page into the side named by order_type. Any value other than the buy
     * constant is treated as sell.
     */
    override fun calLv2OrderListData(data: Lv2OrderList) {
        var baseFieldsUtil: BaseFieldsUtil?
        var currentData: MutableList<JsonArray>
        var currentAdapter: Lv2OrderAdapter
        var updateData: MutableList<JsonArray>

        if (StringUtils.equals(data.order_type, Lv2OrderList.ORDER_TYPE_BUY)) {
            baseFieldsUtil = buyAdapter!!.baseFieldsUtil
            currentData = buyAdapter!!.data!!
            updateData = data.orders!!.buy

            currentAdapter = buyAdapter!!

        } else {
            baseFieldsUtil = sellAdapter!!.baseFieldsUtil
            currentData = sellAdapter!!.data!!
            updateData = data.orders!!.sell

            currentAdapter = sellAdapter!!
        }

        // An empty page changes nothing but still ends the refresh and load-more indicators.
        if (StringUtils.sizeOf(updateData) == 0) {
            onFinishRefresh()
            return
        }

        if (StringUtils.sizeOf(currentData) == 0) {
            currentData.addAll(updateData)
            val lastData = updateData[updateData.size - 1]
            val lastIndexOfBuy =
                baseFieldsUtil!!.getInt(lastData, "time")
            currentData.addAll(arrayOfNulls<JsonArray>(lastIndexOfBuy) as Array<JsonArray>)

            currentAdapter.setNewData(currentData)
            onFinishRefresh()
            return
        }

        // For newer rows the page is reversed and its first "index" is compared with the current
        // top row.
        if (StringUtils.equals(data.order_direction, Lv2OrderList.ORDER_DIRECTION_NEW)) {
            updateData.reverse()

            val lastIndexOfBuy = baseFieldsUtil!!.getInt(updateData[0], "index")
            var firstIndexOfBuy = baseFieldsUtil.getInt(currentData[0], "index")
            // A slot of 1 means the page continues the list directly: a top index of 41 and a page
            // starting at 42 give 1, and the page is prepended.
            val slotOfBuy = lastIndexOfBuy - firstIndexOfBuy

            if (slotOfBuy == 1) {
                currentData.addAll(0, updateData)
                currentAdapter.setNewData(currentData)
            } else if (slotOfBuy <= 1) {
                val currentSize = currentData.size
                for (index in 0 until currentSize) {
                    val i = baseFieldsUtil.getInt(currentData[index], "index")
                    if (i == firstIndexOfBuy) {
                        firstIndexOfBuy = index
                        break
                    }
                }

                currentData.subList(0, firstIndexOfBuy)
                currentData.addAll(0, updateData)
                currentAdapter.setNewData(currentData)
            }

        } else if (StringUtils.equals(data.order_direction, Lv2OrderList.ORDER_DIRECTION_OLD)) {
            updateData.reverse()

            // replace the rows covered by the received index range
            val currentStartIndex = currentData.size - baseFieldsUtil!!.getInt(updateData[0], "index") - 1
            // Positions are counted from the end as size minus index minus 1. With 200 rows and a
            // reversed page running from index 150 to 141, the start is 49 and the slot is 9, so
            // rows 49 to 58 are removed and the ten page rows go in their place.
            val slotOfBuy = currentData.size  - baseFieldsUtil.getInt(updateData[updateData.size - 1], "index") - 1 - currentStartIndex

            // A negative slot removes nothing, and the page is only inserted at currentStartIndex.
            if (slotOfBuy >=0) for (indexOfRemove in 0..slotOfBuy) {
                currentData.removeAt(currentStartIndex)
            }

            currentData.addAll(currentStartIndex, updateData)
            currentAdapter.setNewData(currentData)
        }

        // Every path through this method ends here or at an earlier return that makes the same
        // call, so the indicators never stay open after a page arrives.
        onFinishRefresh()
    }

    /**
     * Both sides are closed together with a 200 ms delay, whichever side made the request.
     */
    fun onFinishRefresh() {
        mBinding.sellSmartRefreshLayout.finishRefresh(200)
        mBinding.sellSmartRefreshLayout.finishLoadMore(200)

        mBinding.buySmartRefreshLayout.finishRefresh(200)
        mBinding.buySmartRefreshLayout.finishLoadMore(200)
    }

    override fun onDestroy() {
        super.onDestroy()
        // On destroy, a newly built OrderMsg with no fields set is sent through the shared
        // SocketManager instance.
        SocketManager.getInstance().sendMessage(OrderMsg())
    }
}
