/*
 * Keeps a list of short-line stock entries in step with a socket subscription. Lifecycle callbacks
 * send subscribe and unsubscribe requests through SubscribeManager, carrying the cursor begin and
 * the market and stock filters. Replies come back as ShortLineBean events on RxBus2 once start has
 * registered its handler. Paged replies append entries below the current tail and move begin
 * forward, while other replies are prepended with any overlap at the head trimmed. The navigator
 * redraws the adapter or opens the filter popups, and refresh is set after every reply.
 */
package com.teltarex.security.module.trade.shortline.viewmodel

import android.arch.lifecycle.LifecycleOwner
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.os.Bundle
import android.view.View
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.telberix.module_base.base.BaseViewModel
import com.teltarex.security.RxBus2
import com.teltarex.security.http.socket.SubscribeManager
import com.teltarex.security.modle.msg.MsgUtils
import com.teltarex.security.module.trade.shortline.model.Channel
import com.teltarex.security.module.trade.shortline.model.Params
import com.teltarex.security.module.trade.shortline.model.ShortLineBean
import com.teltarex.security.module.trade.shortline.model.ShortLineRequestBean
import com.teltarex.security.module.trade.shortline.model.StockType
import com.teltarex.security.module.trade.shortline.view.ShortLineNavigator
import com.teltarex.security.utils.UserUtils
import com.torvalio.lib.util.Logger
import io.reactivex.functions.Consumer

class ShortLineViewModel : BaseViewModel() {


    /**
     * Overwritten from each reply and cleared by reset.
     */
    var isLastPage = false

    /**
     * The merge in start treats data[0] as the highest idx and the last item as the lowest.
     */
    var data: ArrayList<ShortLineBean> = arrayListOf()

    /**
     * 0 = showStock 弹窗  1 = showType 弹窗
     */
    var showIndex: Int = 0
    /**
     * Set to true after every handled reply.
     */
    var refresh = ObservableBoolean(false)


    //--------------与View的交互------------------------------------

    private var mNavigator: ShortLineNavigator? = null


    fun setNavigator(navigator: ShortLineNavigator) {
        mNavigator = navigator
    }


    /**
     * Its value is sent as the last Params argument of each request.
     */
    var stockType: StockType = StockType.EVENT

    /**
     * 判断主创版，MARKET_TYPE M=主板 G=创业版
     */
    var marketType: MarketType = MarketType.ALL

    var stock: ObservableField<String> = ObservableField("全部类型")
    var type: ObservableField<String> = ObservableField("全部股票")

    /** The two filter buttons' texts under the names the layout binds them by. */
    fun getStockText(): ObservableField<String> = stock

    fun getTypeText(): ObservableField<String> = type

    var pageNum = 1

    /**
     * Idx of the last entry of the latest page, as a string; "0" means no page yet and is restored
     * by reset.
     */
    var begin = "0"


    override fun start(bundle: Bundle?) {

        mDisposables?.add(RxBus2.getInstance().toDefaultFlowable(ShortLineBean::class.java, object : Consumer<Any> {
            override fun accept(action: Any) {
                handle(action as ShortLineBean)
            }

            fun handle(bean: ShortLineBean) {

                val list = bean.convert()
                isLastPage = bean.isLastPage()


                if (bean.getList()) {
                    if (list != null) {

                        // A page is appended only when its first idx is below the current tail
                        // idx, e.g. tail 40 and page starting at 39; an empty page, or one that
                        // starts at or above the tail, is added only if data is still empty.
                        if (list.size == 0 || data.size == 0 || Integer.parseInt(list[0].idx!!) >= Integer.parseInt(data[data.lastIndex].idx!!)) {
                            if ( data.size == 0)
                            data.addAll(list)
                        } else {
                            data.addAll(list)
                        }

                        if (list.size != 0) begin = list[list.lastIndex].idx!!
                    }


                    // The adapter is redrawn only for paged replies.
                    mNavigator?.updateAdapter()

                } else {

                    if (list != null) {

                        if (data.size == 0 || list.size == 0) {
                            data.addAll(0,list)

                        } else {



                            // Example: head idx 10 and a reply ending at 9 give -1, so 2
                            // overlapping items are cut; a reply of 13..9 keeps only 13, 12 and
                            // 11.
                            val resultRang = Integer.parseInt(list[list.lastIndex].idx!!) - Integer.parseInt(data[0].idx!!)
                            if (resultRang==1){
                                data.addAll(0, list)
                            }else if (resultRang<1&&list.size>Math.abs(resultRang)+1){




                                data.addAll(0, list.subList(0,list.size-(Math.abs(resultRang)+1)))

                            }else{
                                data.addAll(0, list)


                            }

                        }
                        // Pushed entries move begin only before any page has set it.
                        if (begin == "0" && list.size != 0) {
                            begin = list[list.lastIndex].idx!!
                        }

                    }



                }

                refresh.set(true)


            }


        }))
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Leaving the screen unsubscribes, which also clears the list and cursor.
        sendMsg(isUnBind = true,isList = false)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        sendMsg(isUnBind = false,isList = false)

        // Non-domestic users get an unbind straight after the bind, which resets data and begin
        // again.
        if (!UserUtils.isDomesticUser()) sendMsg(isUnBind = true,isList = false)
    }

    fun sendMsg(isUnBind: Boolean = false, isList: Boolean) {
        // An empty second channel name marks the unsubscribe request.
        var channel =if (isUnBind) Channel("shortline", "") else Channel("shortline", "shortline")

        var user = JsonParser().parse(MsgUtils.getUserJson("shortline", "shortline").toString()) as JsonObject


        // Runs before Params is built, so an unbind always carries begin "0".
        if (isUnBind) {
            reset()
        }

        if (UserUtils.isDomesticUser()) {
            // The first argument is "30" for domestic users and "20" otherwise; the rest of the
            // request is the same.
            val params = Params("30", begin, isList, marketType.value, stockType.value)

            ShortLineRequestBean(channel, "sub", user, params).apply {
                Logger.logDebug(this.toString())

                SubscribeManager.getInstance().sendMessage(this)

            }
        } else {
            val params = Params("20", begin, isList, marketType.value, stockType.value)

            ShortLineRequestBean(channel, "sub", user, params).apply {
                Logger.logDebug(this.toString())

                SubscribeManager.getInstance().sendMessage(this)

            }
        }


    }


    fun reset() {
        data.clear()
        mNavigator?.updateAdapter()
        isLastPage = false
        begin = "0"
    }

    /**
     * showIndex tells the navigator which popup to fill, so it must be set before the popup opens.
     */
    fun showStock(v: View) {
        showIndex = 0
        mNavigator?.showPopupWindow(v)
    }

    fun showType(v: View) {
        showIndex = 1
        mNavigator?.showPopupWindow(v)

    }

    enum class StockState(private val value: Int) {
        UP(1), DOWN(-1);

        fun getValue(): Int {
            return value
        }
    }


    /**判断主创版，MARKET_TYPE M=主板 G=创业版
     * */
    enum class MarketType(val value: String) {
        /**
         * ALL joins both codes into "MG".
         */
        MAINBOARD("M"),GEM("G"), ALL("MG")
    }
}
