/*
 * Drives a level-2 order book screen for one stock, using two event streams on RxBus2.
 * Lv2ResultMsg events fill the buy ("kbid") and sell ("koffer") level lists, and updateLevels
 * resizes those lists first. ChartTimeData events merge minute trend rows into mChartData and
 * derive the last price and the rise percent. start must run before any events arrive, because it
 * sets the stock identity, the socket subscription and the shared static fields on Lv2ResultMsg.
 * The first buy/sell depth requests are sent only once a chart push supplies a preclose price, and
 * onDestroy resets that price to 0 so the next screen requests again.
 */
package com.telberix.stock.module.lv2sz.viewmodel

import android.app.Activity
import android.arch.lifecycle.LifecycleOwner
import android.content.Intent
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.os.Bundle
import android.util.Log
import android.view.View
import com.google.gson.JsonArray
import com.telberix.module_base.AppBridge
import com.telberix.module_base.base.BaseViewModel
import com.telberix.stock.MyApplication
import com.telberix.stock.config.AppPrefs
import com.telberix.stock.config.PublicPreferences
import com.telberix.stock.module.lv2sz.model.Lv2Msg
import com.telberix.stock.module.lv2sz.model.Lv2ResultData
import com.telberix.stock.module.lv2sz.model.Lv2ResultMsg
import com.telberix.stock.module.main.MainV2Activity
import com.telberix.stock.module.quotation.model.stock.ChartTimeData
import com.telberix.stock.module.quotation.model.stock.KOTTime
import com.telberix.table.stock.SearchStock
import com.telberix.table.stock.StockTypeUtils
import com.teltarex.security.RxBus2
import com.teltarex.security.config.AppSettings
import com.teltarex.security.config.TradeOrder
import com.teltarex.security.http.socket.SocketManager
import com.teltarex.security.module.open.OpenWebActivity
import com.teltarex.security.module.setting.loginsetting.fragment.LoginFragment
import com.teltarex.security.module.trade.view.ContainerActivity
import com.teltarex.security.module.trade.view.TabActivity
import com.teltarex.security.module.trade.view.capital.CapitalInFragment
import com.teltarex.security.utils.FormatUtils
import com.teltarex.security.utils.QuoteFormatUtils
import com.teltarex.security.utils.RxUtils
import com.module.common.IntentKeys
import com.torvalio.lib.util.Logger
import com.torvalio.lib.util.StringUtils
import com.tools.util.url.Analytics
import io.reactivex.subscribers.ResourceSubscriber
import java.util.concurrent.CopyOnWriteArrayList

class Lv2szViewModel : BaseViewModel() {

    /**
     * Set once in start from the bundle; handleChartData compares each push's prod_code against it
     * to drop pushes for other stocks.
     */
    var mStockCode: ObservableField<String> = ObservableField()
    var mStockName: ObservableField<String> = ObservableField()
    var mFinanceMic: String? = null
    var mHqTypeCode: String? = null
    /**
     * Rebuilt in start from the bundle values and then passed to the socket subscription, to price
     * formatting and to the trade screens.
     */
    var mSearchStock: SearchStock = SearchStock()
    var mLastPrice: ObservableField<String> = ObservableField("0")
    /**
     * Holds the rise as a percent string, computed from the newest trend price and the preclose
     * price in handleChartData.
     */
    var mRiseData: ObservableField<String> = ObservableField("0")
    var mIsShowChart : ObservableField<Boolean> = ObservableField(false)
    /**
     * Slot i holds the level whose index field is i+1, because handleLevelMsg places each row at
     * index - 1.
     */
    var mBuyLevalData: ObservableField<ArrayList<Lv2ResultData>> =
        ObservableField(ArrayList<Lv2ResultData>())
    var mSellLevalData: ObservableField<ArrayList<Lv2ResultData>> =
        ObservableField(ArrayList<Lv2ResultData>())
    /**
     * Stays null until the first non-empty chart push for this stock, which builds the KOTTime.
     */
    var mChartData: ObservableField<KOTTime> = ObservableField()


    /**
     * Holds the position of the row marked selected after each level update; it is used only when
     * it is non-negative and below the list size.
     */
    var buyLvSelectedIndex: ObservableInt = ObservableInt(0)
    var sellLvSelectedIndex: ObservableInt = ObservableInt(0)

    /**
     * Start positions sent in level requests together with count as the page size; updateLevels
     * recomputes them when the level count shrinks.
     */
    var buyBegin = 1
    var sellBegin = 1
    var count = 20

    /**
     * Start time passed to subscribeStockSimple, both here and on resubscription; start sets it to
     * 0915 or 0930.
     */
    var minTime = "0915"

    /**
     * A null bundle returns early, so no subscription is made and every field keeps its default.
     */
    override fun start(bundle: Bundle?) {
        if (bundle == null) {
            return
        }
        mStockCode.set(bundle.getString("stockCode"))
        mStockName.set(bundle.getString("stockName"))
        mFinanceMic = bundle.getString("financeMic")
        mHqTypeCode = bundle.getString("hqTypeCode")
        mSearchStock = SearchStock().apply {
            stockCode = mStockCode.get()
            stockName = mStockName.get()
            hq_type_code = mHqTypeCode
            finance_mic = mFinanceMic
        }

        val isDisplay = AppPrefs.isCallAuctionDisplay()
        val callIsOpen = AppPrefs.isCallAuctionOpen()
        // A plain stock here means anything that is not an index, rating fund, plate or GC code.
        val aStock: Boolean =
            !(mSearchStock.isIndex || StockTypeUtils.isRatingFund(mSearchStock.hq_type_code) || StockTypeUtils.isPlate(
                mSearchStock.finance_mic,
                mSearchStock.hq_type_code
            ) || StockTypeUtils.isGC(mSearchStock.hq_type_code))

        // For example, with both prefs true but an index stock, aStock is false, so showCallData
        // is false and minTime becomes 0930.
        val showCallData = (isDisplay && callIsOpen && aStock)
        minTime = if (showCallData) "0915" else "0930"

        SocketManager.getInstance().subscribeStockSimple(mSearchStock, minTime)
        // Written to shared static fields so that any code reading Lv2ResultMsg's shared state
        // refers to this stock.
        Lv2ResultMsg.financeMic = mFinanceMic
        Lv2ResultMsg.updateHqTypeCode(mHqTypeCode)
        Lv2ResultMsg.stockCode = mSearchStock.stockCode
        // The Rx listeners are attached after the socket subscription and the static fields are in
        // place.
        subscribeData()
        subscribeShareTime()
    }

    /**
     * Sends an empty Lv2Msg on teardown and zeroes the shared preclose, so the zero check in
     * handleChartData fires again on the next screen and requests levels anew.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        SocketManager.getInstance().sendMessage(Lv2Msg())
        Lv2ResultMsg.updatePreclosePx(0f)
    }

    /**
     * Nothing is subscribed if mDisposables is null, because of the safe call; onError and
     * onComplete do nothing.
     */
    private fun subscribeData() {
        mDisposables?.add(
            RxBus2.getInstance().toFlowable(Lv2ResultMsg::class.java)
                .compose(RxUtils.rxSchedulerHelper()).subscribeWith(object : ResourceSubscriber<Lv2ResultMsg>() {
                    override fun onNext(t: Lv2ResultMsg?) {
                        handleLevelMsg(t)
                    }

                    override fun onError(throwable: Throwable?) {
                    }

                    override fun onComplete() {
                    }
                })
        )
    }

    /**
     * Ignores any type other than kbid or koffer, and ignores a null list. updateLevels runs first
     * so the list has level_size slots. Each row then goes to slot index - 1; for example, index
     * "3" lands in slot 2. A null index throws at the !!.
     */
    private fun handleLevelMsg(msg: Lv2ResultMsg?) {
        Log.d("Lv2szViewModel", "receive")
        if (msg?.type == "kbid") {
            val list = msg?.lists
            if (list != null) {
                val levelSize: Int = msg.level_size.toInt()
                updateLevels(mBuyLevalData,levelSize,msg.type)
                for (data in list) {
                    mBuyLevalData.get()!![data.index!!.toInt() - 1] = data
                }

                // Only sets selected to true on the row at the chosen position; the flag is not
                // touched on other rows here.
                if(mBuyLevalData.get()!!.size > buyLvSelectedIndex.get()){
                    if(buyLvSelectedIndex.get() >= 0){
                        mBuyLevalData.get()!![buyLvSelectedIndex.get()].apply {
                            this.selected = true
                        }
                    }
                }
                Logger.logDebug("\"type\":\"kbid\"")
                // The list was changed in place, so notifyChange is needed to tell bound views.
                mBuyLevalData.notifyChange()
            }
        } else if (msg?.type == "koffer") {
            val list = msg?.lists
            if (list != null) {
                val levelSize: Int = msg.level_size.toInt()
                updateLevels(mSellLevalData,levelSize,msg.type)
                for (data in list) {
                    mSellLevalData.get()!![data.index!!.toInt() - 1] = data
                }

                if(mSellLevalData.get()!!.size > sellLvSelectedIndex.get()){
                    if(sellLvSelectedIndex.get() >= 0){
                        mSellLevalData.get()!![sellLvSelectedIndex.get()].apply {
                            this.selected = true
                        }
                    }
                }
                Logger.logDebug("\"type\":\"koffer\"")
                mSellLevalData.notifyChange()
            }
        }
    }

    /**
     * Sizes levelData to levelSize. When the list is empty, it builds levelSize placeholder rows.
     * When the list is shorter, it appends placeholders to the same list. When the list is longer,
     * it truncates to levelSize and re-requests that side from a new begin position. A list
     * already of levelSize is left unchanged.
     */
    private fun updateLevels(levelData: ObservableField<ArrayList<Lv2ResultData>>,levelSize : Int,type:String){

        if(levelData.get()!!.size == 0){
            val list = ArrayList<Lv2ResultData>(levelSize)
            for(indexInt in 0 until levelSize){
                list.add(Lv2ResultData().apply {
                    index = "" + indexInt
                    indexStr = if(type == "koffer") "卖${indexInt}" else "买${indexInt}"
                    this.type = type
                })
            }
            val list2 = list.toList()
            // Stores a new ArrayList instance rather than the built list itself.
            levelData.set(ArrayList<Lv2ResultData>(list2))
        }else{
            if(levelData.get()!!.size < levelSize){
                // Mutates the current list object without calling set; the caller's notifyChange
                // publishes the change.
                val list = levelData.get()!!
                val list1 = ArrayList<Lv2ResultData>(levelSize - levelData.get()!!.size)
                for(indexInt in 0 until (levelSize - list.size)){
                    list1.add(Lv2ResultData().apply {
                        index = "" + (list.size + indexInt)
                        indexStr = if(type == "koffer") "卖${list.size + indexInt}" else "买${list.size + indexInt}"
                    })
                }
                val list2 = list1.toList()
                list.addAll(ArrayList<Lv2ResultData>(list2))
            }else if(levelData.get()!!.size > levelSize){
                // subList is only a view of the old list, so it is copied into a fresh ArrayList
                // before being stored.
                val list2 = levelData.get()!!.subList(0,levelSize)
                levelData.set(ArrayList<Lv2ResultData>(list2))

                //主动请求缺失的数据

                if (type == "koffer"){
                    // For example, with levelSize 50 and count 20, begin becomes 30; with
                    // levelSize 15, which is not above count, begin becomes 1.
                    sellBegin = if(levelSize > count) levelSize - count else 1
                    subscribeSellData()
                }else{
                    buyBegin = if(levelSize > count) levelSize - count else 1
                    subscribeBuyData()
                }
            }
        }
    }


    /**
     * Sends a kbid request with buyBegin and count as strings. It is called by handleChartData on
     * the first preclose and by updateLevels when the list shrinks.
     */
    fun subscribeBuyData(){
        val msg = Lv2Msg("kbid",mStockCode.get(),mFinanceMic,"" + buyBegin,"" + count)
        SocketManager.getInstance().sendMessage(msg)
    }

    /**
     * Sells' counterpart of subscribeBuyData, using sellBegin.
     */
    fun subscribeSellData(){
        val msg = Lv2Msg("koffer",mStockCode.get(),mFinanceMic,"" + sellBegin,"" + count)
        SocketManager.getInstance().sendMessage(msg)
    }
    /**
     * Errors and completion on this stream are ignored; each item goes to handleChartData on the
     * thread chosen by rxSchedulerHelper.
     */
    private fun subscribeShareTime() {
        mDisposables?.add(RxBus2.getInstance().toFlowable(ChartTimeData::class.java)
            .compose(RxUtils.rxSchedulerHelper())
            .subscribeWith(object : ResourceSubscriber<ChartTimeData>() {
                override fun onComplete() {}
                override fun onError(t: Throwable) {}
                override fun onNext(data: ChartTimeData?) {
                    handleChartData(data)
                }
            })
        )
    }


    /**
     * Treats each trend row as a JsonArray whose element 0 is a minute string and whose element 1
     * is a price. A null push or an empty push changes nothing.
     */
    private fun handleChartData(data: ChartTimeData?) {
        // Works on copies of both the stored rows and the pushed rows.
        var allData = if (mChartData.get() == null) {
            CopyOnWriteArrayList<JsonArray>()
        } else {
            CopyOnWriteArrayList(mChartData.get()!!.trendData)
        }
        val pushData = if (data == null) {
            CopyOnWriteArrayList<JsonArray>()
        } else {
            CopyOnWriteArrayList(data.trendData)
        }

        if (pushData.size != 0) {
            val prod_code = data!!.stockData.prod_code
            if (prod_code != mStockCode.get()) {
                return
            }
            val firstMinute = pushData[0][0].asString
            // The first batch builds the KOTTime from the pushed stock data. Preclose is formatted
            // through QuoteFormatUtils before conversion to float.
            if (StringUtils.sizeOf(allData) == 0) {
                allData.addAll(pushData)
                mChartData.set(KOTTime().apply {
                    this.trendData = allData
                    this.prod_code = mSearchStock.stockCode
                    preclose_px = QuoteFormatUtils.formatStockPrice(
                        mSearchStock,
                        data.stockData.preclose_px
                    ).toFloat()
                    this.prod_name = mStockName.get()
                    this.high_px = data.stockData.high_px
                    this.low_px = data.stockData.low_px
                })


            } else {
                val lastMinute = allData[allData.size - 1][0].asString
                // When the push starts exactly one minute after the last stored row, as with 1001
                // after 1000, the else branch appends. The 0925→0930 and 1130→1300 breaks are also
                // accepted as continuous. Any other gap goes to the overlap search below.
                if (FormatUtils.getLong(firstMinute) - FormatUtils.getLong(lastMinute) != 1L) {
                    if (firstMinute.startsWith("0930") && lastMinute.startsWith("0925")) {
                        allData.addAll(pushData)
                    } else if (firstMinute.startsWith("1300") && lastMinute.startsWith("1130")) {
                        allData.addAll(pushData)
                    } else {
                        // Finds the last stored row whose minute equals the push's first minute,
                        // or -1 when there is none.
                        val index = allData.indices.lastOrNull {
                            allData[it][0].asString == firstMinute
                        } ?: -1

                        if (allData.size == 0) {
                            allData.addAll(pushData)
                        } else if (index == -1) {
                            //数据缺失
                            val stock = SearchStock()
                            stock.stockCode = mStockCode.get()
                            stock.hq_type_code = mHqTypeCode
                            stock.finance_mic = mFinanceMic
                            Logger.logDebug("NettyConstant + sendMessage + 发送数据成功 + socket_stock_sz xxx " + javaClass.simpleName)

                            Logger.logDebug("NettyClientHandler===发送数据 重新订阅" + javaClass.simpleName)
                            SocketManager.getInstance().subscribeStockSimple(
                                stock,
                                minTime
                            )
                            return
                        } else {
                            // Keeps the rows before the match and then appends the push; for
                            // example, with 0930..0935 stored and a push starting at 0933, this
                            // keeps 0930..0932 followed by the pushed rows.
                            val subList = allData.subList(0, index)
                            allData = CopyOnWriteArrayList(subList)
                            allData.addAll(pushData)
                        }

                        mChartData.get()!!.trendData = allData

                        mChartData.get()!!.prod_code = mSearchStock.stockCode
                        mChartData.get()!!.high_px = data.stockData.high_px
                        mChartData.get()!!.low_px = data.stockData.low_px
                        // Preclose is filled in only while it is still zero, so the first nonzero
                        // value is kept.
                        if (mChartData.get()!!.preclose_px == 0f) {
                            mChartData.get()!!.preclose_px = QuoteFormatUtils.formatStockPrice(
                                mSearchStock,
                                data.stockData.preclose_px
                            ).toFloat()
                        }
                    }
                } else {
                    allData.addAll(pushData)
                }
            }

            // The last trend row gives the newest price, which is formatted for display and also
            // stored as a float in last_px.
            val size = mChartData.get()!!.trendData.size
            val last_px = QuoteFormatUtils.formatStockPrice(
                mSearchStock,
                mChartData.get()!!.trendData[size - 1][1].asDouble
            )
            mLastPrice.set(last_px)
            mLastPrice.notifyChange()

            mChartData.get()!!.last_px = last_px.toFloat()
            mChartData.notifyChange()



            val currentPrice = mChartData.get()!!.trendData[size - 1][1].asFloat
            // For example, with preclose 10.00 and current 10.50, riseData is 0.5, percent is
            // 0.05, and mRiseData becomes about 5.
            val riseData = (currentPrice - mChartData.get()!!.preclose_px)
            val percent = (riseData / mChartData.get()!!.preclose_px).toString()
            mRiseData.set("" + percent.toDouble() * 100)
            mRiseData.notifyChange()
            // Runs only while the shared preclose is 0. It stores this preclose and then requests
            // both sides, so depth requests follow the first chart data.
            if(Lv2ResultMsg.preclosePx() == 0f){
                Lv2ResultMsg.updatePreclosePx(mChartData.get()!!.preclose_px)

                subscribeBuyData()
                subscribeSellData()
            }
        }
    }


    /**
     * In the host app, with a trade_type other than 22, it opens MainV2Activity and puts the stock
     * bundle on MyApplication rather than on the intent. Outside the host app, the user is sent to
     * login, then to OpenWebActivity when the status is not 100, and otherwise to the trade flow.
     * In the host app with trade_type 22, nothing happens.
     */
    fun onClickBuy(view: View) {
        if (AppBridge.isHostApp() && PublicPreferences.getInstance()
                .getInt("trade_type") != 22
        ) {
            Analytics.onEvent(mContext as Activity, "trade_buy")

            val intent = Intent()
            intent.setClass(mContext!!, MainV2Activity::class.java)
            val bundle = Bundle()
            val list = arrayListOf<SearchStock>(this@Lv2szViewModel.mSearchStock)
            bundle.putSerializable(IntentKeys.INTENT_STOCK_LIST, list)
            bundle.putInt(IntentKeys.INTENT_STOCK_INDEX, 0)
            bundle.putBoolean(IntentKeys.INTENT_IS_BOOLEAN, true)
            MyApplication.getInstance().tradeIntentBundle = bundle
            (mContext as Activity).startActivity(intent)
        } else if (!AppBridge.isHostApp()) {
            if (!AppSettings.isMarketLogin()) {
                ContainerActivity.startFragmentFromContext(mContext, LoginFragment::class.java)
            } else {
                if (AppSettings.isMarketLogin() && AppSettings.getStatus() != 100) {
                    OpenWebActivity.start(mContext)
                    return
                }
                TradeOrder.getInstance()
                    .setStockInfo(mStockCode.get(), mStockName.get(), mHqTypeCode, mFinanceMic)
                val activity = mContext as Activity
                // A request code in the launching intent means this screen should return a result
                // instead of opening trade screens.
                if (activity.intent.getIntExtra(
                        IntentKeys.INTENT_REQUEST_CODE,
                        -1
                    ) != -1
                ) { // fragment进入
                    val intent = Intent()
                    intent.putExtra(IntentKeys.INTENT_INT, 1) // 关闭之前的页面
                    (mContext as Activity).setResult(Activity.RESULT_OK, intent)
                    (mContext as Activity).finish()
                } else {
                    // Opens tab 0 when isMoneyIn is true; otherwise it opens CapitalInFragment.
                    if (AppSettings.isMoneyIn()) TabActivity.start(
                        mContext,
                        0
                    ) else ContainerActivity.startFragment(
                        mContext as Activity,
                        CapitalInFragment::class.java
                    )
                }
            }
        }
    }

    /**
     * Mirrors onClickBuy with the sell event, result value 2 and tab 1.
     */
    fun onClickSell(view: View) {
        if (AppBridge.isHostApp() && PublicPreferences.getInstance()
                .getInt("trade_type") != 22
        ) {
            Analytics.onEvent(mContext, "trade_sell")

            val intent = Intent()
            intent.setClass(mContext!!, MainV2Activity::class.java)
            val bundle = Bundle()
            val list = arrayListOf<SearchStock>(this@Lv2szViewModel.mSearchStock)
            bundle.putSerializable(IntentKeys.INTENT_STOCK_LIST, list)
            bundle.putInt(IntentKeys.INTENT_STOCK_INDEX, 0)
            bundle.putBoolean(IntentKeys.INTENT_IS_BOOLEAN, true)
            MyApplication.getInstance().tradeIntentBundle = bundle
            (mContext as Activity).startActivity(intent)
        } else if (!AppBridge.isHostApp()) {
            if (!AppSettings.isMarketLogin()) {
                ContainerActivity.startFragmentFromContext(mContext, LoginFragment::class.java)
            } else {
                if (AppSettings.isMarketLogin() && AppSettings.getStatus() != 100) {
                    OpenWebActivity.start(mContext)
                    return
                }
                TradeOrder.getInstance()
                    .setStockInfo(mStockCode.get(), mStockName.get(), mHqTypeCode, mFinanceMic)
                val activity = mContext as Activity
                if (activity.intent.getIntExtra(
                        IntentKeys.INTENT_REQUEST_CODE,
                        -1
                    ) != -1
                ) { // fragment进入
                    val intent = Intent()
                    intent.putExtra(IntentKeys.INTENT_INT, 2) // 关闭之前的页面
                    (mContext as Activity).setResult(Activity.RESULT_OK, intent)
                    (mContext as Activity).finish()
                } else {
                    if (AppSettings.isMoneyIn()) TabActivity.start(
                        mContext,
                        1
                    ) else ContainerActivity.startFragment(
                        mContext as Activity,
                        CapitalInFragment::class.java
                    )
                }
            }
        }
    }

    /**
     * Flips chart visibility, and notifyChange on mChartData makes bound chart views redraw with
     * the current data.
     */
    fun onClickShowChart(view: View) {

        mIsShowChart.set(!mIsShowChart.get()!!)
        mChartData.notifyChange()
    }
}
