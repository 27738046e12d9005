/*
 * Shows a list of paid stock-analysis services with each one's subscription state, and opens a
 * payment page when a row is tapped. init sets up the navigation bar, fills models through
 * initModel, hands that list to VipAdapter, then subscribes to EmptyHolder events on RxBus2. Each
 * event reruns initModel and pushes the new list into the adapter. initModel picks the rows by
 * combining title strings from AppConfig's HSL data with ownership flags from the AppPrefs
 * permission model. The vipServer array is the shared key: both the row filter and the click
 * handler find a service by comparing row titles to its entries by index.
 */
package com.telberix.stock.module.home.vipserver.view

import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.JsonElement
import com.telberix.module_base.base.BaseFragment
import com.telberix.stock.R
import com.telberix.stock.config.AppPrefs
import com.telberix.stock.config.AppConfig as InitData
import com.telberix.stock.databinding.FragmentVipServerBinding
import com.telberix.stock.event.EmptyHolder
import com.telberix.stock.module.home.opportunity.OpportunityModel
import com.telberix.stock.module.home.vipserver.viewmodel.VipServerViewModel
import com.telberix.stock.module.wemedia.view.activity.WebContentActivity
import com.telberix.stock.widget.LayoutManager.SpaceItemDecoration
import com.teltarex.security.RxBus2
import com.teltarex.security.module.trade.view.SearchActivity
import com.teltarex.security.utils.RxUtils
import com.teltarex.security.widget.NavigationBar
import com.torvalio.lib.util.DisplayUtils
import io.reactivex.disposables.Disposable
import io.reactivex.subscribers.ResourceSubscriber

/**
 * getViewModel returns a new VipServerViewModel on every call; the binding is reached through
 * mBindView, which init dereferences with !! and so assumes is already set.
 */
class VipServerFragment : BaseFragment<FragmentVipServerBinding, VipServerViewModel>() {
    /**
     * Holds the RxBus2 subscription created in registerPaidFunctionEvent and is overwritten each
     * time that method runs.
     */
    var disposable: Disposable? = null


    /**
     * initModel replaces this with a new list instead of clearing it, so the adapter only sees new
     * rows when they are handed over at construction or through setNewData.
     */
    private var models = ArrayList<OpportunityModel>()
    private var adapter: VipAdapter? = null

    /**
     * Entries are addressed by index from initModel and the click listener, so reordering or
     * editing a string changes which permission getter and pay code a row is tied to. Only indices
     * 1 to 5, 8 and 11 to 19 are used; 0, 6, 7, 9 and 10 never produce a row.
     */
    val vipServer = arrayOf("Level-2行情", "游资涨停板","AI涨停板概率", "游资新概念", "涨停板敢死队", "VIP加速服务器", "AI集合竞价", "多空博弈", "分时之巅", "涨停预测","深度龙虎榜", "AI机会发现",  "分时辅助系统","精选公告","游资分时图","逆周期强势股","AI相似分时","游资封单力度","温度计","上市公司画像")
    /**
     * Paired with vipServer by position: initModel takes the icon at the same index as the title.
     */
    val vipServerIcon = arrayOf(R.drawable.vip_lv2, R.drawable.vip_yoizi_limit_up,R.drawable.vip_radio, R.drawable.vip_concept, R.drawable.vip_gansidui, R.drawable.vip_lv2_service, R.drawable.vip_jihejinjia, R.drawable.vip_auction, R.drawable.vip_top_time, R.drawable.vip_limit_forecast,  R.drawable.vip_longhu, R.drawable.vip_ai_fund,R.drawable.vip_assist_sys,R.drawable.vip_top_notice,R.drawable.vip_time_sharing,R.drawable.vip_strong_stocks,R.drawable.vip_large_orders_stocks,R.drawable.vip_similar_time,R.drawable.vip_thermometer,R.drawable.vip_portrait)

    override fun getViewModel(): VipServerViewModel = VipServerViewModel()

    override fun init() {
        mBindView?.navigation?.setTitle("VIP服务")
        mBindView?.navigation?.setOnBackPressedListener(object : NavigationBar.OnBackListener {
            override fun onBack() {
                activity.finish()
            }
        })
        // The search button is made invisible, so the listener set below has no effect while it
        // stays that way.
        mBindView?.navigation?.setSearchVisibility(View.INVISIBLE)
        mBindView?.navigation?.setOnSearchListener(object : NavigationBar.OnSearchListener {
            override fun onSearchClick() {
                SearchActivity.start(context)
            }
        })
        val recyclerView = mBindView!!.list
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Must run before the adapter is built, because VipAdapter receives whatever list models
        // refers to at that moment; if it ran afterwards, the adapter would keep the earlier empty
        // list.
        initModel()
        adapter = VipAdapter(models)
        mBindView!!.list.adapter = adapter
        // 7.5 dp is converted to whole pixels and used as the spacing between rows.
        mBindView!!.list.addItemDecoration(SpaceItemDecoration(DisplayUtils.dipToPxIntNoContext(7.5f)))
        // Reads the tapped row's title and picks a branch by string equality with vipServer. Each
        // branch opens the payment page with a fixed numeric code and the end date of the matching
        // permission. Every title initModel can add has a branch here. The codes are set per
        // branch, not taken from the index; for example, index 17 passes 15 while index 18 passes
        // 18.
        adapter?.setOnItemClickListener { adapter, view, position ->
            val title = (adapter.data[position] as OpportunityModel).getTitle()
            if (title == vipServer[2]) {
                WebContentActivity.navToPay(context, InitData.getInstance().getIndicatorUrl(), 1, AppPrefs.getPermissionModel().getAilimit().getEnd())
            }
            else if (title == vipServer[4]) {
                WebContentActivity.navToPay(context, InitData.getInstance().getIndicatorUrl(), 2, AppPrefs.getPermissionModel().getLv2gsd().getEnd())
            }//VIP加速服务器
            else if (title == vipServer[5]) {
                WebContentActivity.navToPay(context, InitData.getInstance().getIndicatorUrl(), 4, AppPrefs.getPermissionModel().getVipserver().getEnd())
            }
            else if (title == vipServer[1]) {
                WebContentActivity.navToPay(context, InitData.getInstance().getIndicatorUrl(), 3, AppPrefs.getPermissionModel().getLv2limit().getEnd())
            } else if (title == vipServer[3]) {
                WebContentActivity.navToPay(context, InitData.getInstance().getIndicatorUrl(), 5, AppPrefs.getPermissionModel().getNewconcept().getEnd())
            } else if (title == vipServer[8]) {
                // Index 8 is the only branch that uses the top-time URL instead of the general
                // indicator URL.
                WebContentActivity.navToPay(context, InitData.getInstance().getIndicatorTopTimeUrl(), 6, AppPrefs.getPermissionModel().getToptime().getEnd())
            } else if (title == vipServer[11]) {
                // Index 11 uses its own URL and passes the extra true argument, which index 13
                // also passes.
                WebContentActivity.navToPay(context, InitData.getInstance().getIndicatorAIJiHuiUrl(), 9, AppPrefs.getPermissionModel().getAiChance().getEnd(), true)
            } else if (title == vipServer[12]) {
                WebContentActivity.navToPay(context, InitData.getInstance().getIndicatorUrl(), 10, AppPrefs.getPermissionModel().getTu().getEnd())
            } else if (title == vipServer[13]) {
                WebContentActivity.navToPay(context, InitData.getInstance().getIndicatorUrl(), 11, AppPrefs.getPermissionModel().getTopNotice().getEnd(),true)
            } else if (title == vipServer[14]) {
                WebContentActivity.navToPay(context, InitData.getInstance().getIndicatorUrl(), 12, AppPrefs.getPermissionModel().getTimeSharing().getEnd())
            } else if (title == vipServer[15]) {
                WebContentActivity.navToPay(context, InitData.getInstance().getIndicatorUrl(), 13, AppPrefs.getPermissionModel().getStrongStocks().getEnd())
            } else if (title == vipServer[16]) {
                WebContentActivity.navToPay(context, InitData.getInstance().getIndicatorUrl(), 14, AppPrefs.getPermissionModel().getSameKline().getEnd())
            } else if (title == vipServer[17]) {
                WebContentActivity.navToPay(context, InitData.getInstance().getIndicatorUrl(), 15, AppPrefs.getPermissionModel().getLargeOrder().getEnd())
            } else if (title == vipServer[18]) {
                WebContentActivity.navToPay(context, InitData.getInstance().getIndicatorUrl(), 18, AppPrefs.getPermissionModel().getThermoGraph().getEnd())
            } else if (title == vipServer[19]) {
                WebContentActivity.navToPay(context, InitData.getInstance().getIndicatorUrl(), 19, AppPrefs.getPermissionModel().getListedPortrait().getEnd())
            }
        }
        registerPaidFunctionEvent()
    }

    // Rebuilds the list whenever a paid function event is posted
    private fun registerPaidFunctionEvent() {
        // The subscription is kept in disposable so that it can be released; the threads it runs
        // on come from RxUtils.rxSchedulerHelper.
        disposable = RxBus2.getInstance()
                .toFlowable(EmptyHolder::class.java)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(object : ResourceSubscriber<EmptyHolder>() {
                    // The event carries nothing that is read: it only triggers a full rebuild from
                    // the current permission model, followed by handing the fresh list to the
                    // adapter.
                    override fun onNext(data: EmptyHolder?) {
                        initModel()
                        adapter?.setNewData(models)
                    }

                    // Errors are dropped silently, and after onError the stream delivers no more
                    // events, so the list stops refreshing on later events.
                    override fun onError(t: Throwable?) {
                    }

                    override fun onComplete() {
                    }
                })
    }

    /**
     * Rebuilds models from scratch. A row is added when its title is absent from the HSL value
     * list or when the user owns that service, so the list works as a hide-list that applies only
     * to unowned services.
     */
    private fun initModel() {
        models = ArrayList()
        var model = AppPrefs.getPermissionModel()
        val privilegedArray = ArrayList<String>()
        // Only the entry values are collected and the keys are ignored. Each value is read with
        // Gson's getAsString, which throws for a JSON object value.
        val iterator = InitData.getInstance().getHslData().entrySet().iterator()
        while (iterator.hasNext()) {
            var entry: Map.Entry<String, JsonElement> = iterator.next()
            val value = entry.value.getAsString()
            privilegedArray.add(value)
        }
        // Example: if the HSL values contain vipServer[2] and getAilimit().isOwn() is false, the
        // row is skipped; if isOwn() is true, it is kept with its end date. If the title is
        // absent, the row is always kept.
        if (!privilegedArray.contains(vipServer[2]) || AppPrefs.getPermissionModel().getAilimit().isOwn()) {
            models.add(OpportunityModel(vipServer[2], vipServerIcon[2], model.getAilimit().getEnd(), model.getAilimit().isOwn()))
        }
        if (!privilegedArray.contains(vipServer[4]) || AppPrefs.getPermissionModel().getLv2gsd().isOwn()) {
            models.add(OpportunityModel(vipServer[4], vipServerIcon[4], model.getLv2gsd().getEnd(), model.getLv2gsd().isOwn()))
        }
        if (!privilegedArray.contains(vipServer[5]) || AppPrefs.getPermissionModel().getVipserver().isOwn()) {
            models.add(OpportunityModel(vipServer[5], vipServerIcon[5], model.getVipserver().getEnd(), model.getVipserver().isOwn()))
        }
        if (!privilegedArray.contains(vipServer[1]) || AppPrefs.getPermissionModel().getLv2limit().isOwn()) {
            models.add(OpportunityModel(vipServer[1], vipServerIcon[1], model.getLv2limit().getEnd(), model.getLv2limit().isOwn()))
        }
        if (!privilegedArray.contains(vipServer[3]) || AppPrefs.getPermissionModel().getNewconcept().isOwn()) {
            models.add(OpportunityModel(vipServer[3], vipServerIcon[3], model.getNewconcept().getEnd(), model.getNewconcept().isOwn()))
        }
        if (!privilegedArray.contains(vipServer[8]) || AppPrefs.getPermissionModel().getToptime().isOwn()) {
            models.add(OpportunityModel(vipServer[8], vipServerIcon[8], model.getToptime().getEnd(), model.getToptime().isOwn()))
        }

        // Rows appear in the order of these checks, not in array order: index 2 first, then 4, 5,
        // 1, 3, 8 and 11 to 19.
        if (!privilegedArray.contains(vipServer[11]) || AppPrefs.getPermissionModel().getAiChance().isOwn()) {
            models.add(OpportunityModel(vipServer[11], vipServerIcon[11], model.getAiChance().getEnd(), model.getAiChance().isOwn()))
        }
        if (!privilegedArray.contains(vipServer[12]) || AppPrefs.getPermissionModel().getTu().isOwn()) {
            models.add(OpportunityModel(vipServer[12], vipServerIcon[12], model.getTu().getEnd(), model.getTu().isOwn()))
        }
        if (!privilegedArray.contains(vipServer[13]) || AppPrefs.getPermissionModel().getTopNotice().isOwn()) {
            models.add(OpportunityModel(vipServer[13], vipServerIcon[13], model.getTopNotice().getEnd(), model.getTopNotice().isOwn()))
        }
        if (!privilegedArray.contains(vipServer[14]) || AppPrefs.getPermissionModel().getTimeSharing().isOwn()) {
            models.add(OpportunityModel(vipServer[14], vipServerIcon[14], model.getTimeSharing().getEnd(), model.getTimeSharing().isOwn()))
        }
        if (!privilegedArray.contains(vipServer[15]) || AppPrefs.getPermissionModel().getStrongStocks().isOwn()) {
            models.add(OpportunityModel(vipServer[15], vipServerIcon[15], model.getStrongStocks().getEnd(), model.getStrongStocks().isOwn()))
        }
        if (!privilegedArray.contains(vipServer[16]) || AppPrefs.getPermissionModel().getSameKline().isOwn()) {
            models.add(OpportunityModel(vipServer[16], vipServerIcon[16], model.getSameKline().getEnd(), model.getSameKline().isOwn()))
        }
        if (!privilegedArray.contains(vipServer[17]) || AppPrefs.getPermissionModel().getLargeOrder().isOwn()) {
            models.add(OpportunityModel(vipServer[17], vipServerIcon[17], model.getLargeOrder().getEnd(), model.getLargeOrder().isOwn()))
        }
        if (!privilegedArray.contains(vipServer[18]) || AppPrefs.getPermissionModel().getThermoGraph().isOwn()) {
            models.add(OpportunityModel(vipServer[18], vipServerIcon[18], model.getThermoGraph().getEnd(), model.getThermoGraph().isOwn()))
        }
        if (!privilegedArray.contains(vipServer[19]) || AppPrefs.getPermissionModel().getListedPortrait().isOwn()) {
            models.add(OpportunityModel(vipServer[19], vipServerIcon[19], model.getListedPortrait().getEnd(), model.getListedPortrait().isOwn()))
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_vip_server


    /**
     * Binds one OpportunityModel to each item_vip_server view and shows owned and unowned services
     * differently.
     */
    class VipAdapter(dataList: List<OpportunityModel>?) : BaseQuickAdapter<OpportunityModel, BaseViewHolder>(R.layout.item_vip_server, dataList) {
        override fun convert(helper: BaseViewHolder?, item: OpportunityModel?) {
                // Both helper and item are asserted non-null, so a null from the library would
                // throw here.
                helper!!.setImageResource(R.id.imageView, item!!.getIcon())
                helper.setText(R.id.tvTitle, item.getTitle())
                if (item.isOwn()) {
                    // An owned service shows its end date after a fixed prefix, the renewal label,
                    // and a visible end-time view.
                    helper.setText(R.id.tvEndTime, "有效期至" + item.getEnd())
                    helper.setText(R.id.tv_business, "立即续订")
                    (helper.getView<View>(R.id.tvEndTime) as TextView).setVisibility(View.VISIBLE)
                } else {
                    // The end time is cleared and hidden on every unowned bind, because recycled
                    // views may still hold the date and visibility of a previously bound owned
                    // row.
                    helper.setText(R.id.tvEndTime, "")
                    (helper.getView<View>(R.id.tvEndTime) as TextView).setVisibility(View.GONE)
                    helper.setText(R.id.tv_business, "立即订阅")
                }
        }
    }
}
