/*
 * Shows a stock's detail screen with a K-line chart on top and two tabbed child lists, and can
 * export the screen as a shareable image. Setup happens once in lazyLoad, which builds the tabs
 * and child fragments, hands both children this fragment's view model, and registers callbacks on
 * that view model's observable fields. The view model publishes data, and those callbacks refresh
 * the children or reload the chart. Chart date picks call back into the view model, and onRefresh,
 * onResume and payment-change events all funnel into the same reload path.
 */
package com.telberix.stock.module.home.dragontigerlist.view.dragontigerlistdetail

import android.arch.lifecycle.Observer
import android.databinding.Observable
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import com.androidkun.xtablayout.XTabLayout
import com.google.gson.JsonArray
import com.telberix.module_base.AppBridge
import com.telberix.module_base.base.BaseFragment
import com.telberix.module_base.util.replaceShowInFragment
import com.telberix.stock.R
import com.telberix.stock.config.AppPrefs
import com.telberix.stock.databinding.FragmentDtlDetailBinding
import com.telberix.stock.event.EmptyHolder
import com.telberix.stock.module.home.dragontigerlist.DtlDetailNavigator
import com.telberix.stock.module.home.dragontigerlist.view.IDelDetailChild
import com.telberix.stock.module.home.dragontigerlist.viewmodel.DtlDetailViewModel
import com.telberix.stock.module.quotation.view.fragment.ChartKFragment
import com.telberix.stock.module.quotation.view.fragment.ChartKLandspaceFragment
import com.telberix.stock.module.quotation.view.fragment.StockDetailUpdateFragment
import com.telberix.table.stock.SearchStock
import com.teltarex.security.RxBus2
import com.teltarex.security.module.trade.view.tread.basic.StockCommonData
import com.torvalio.lib.util.Logger
import com.torvalio.lib.util.ThemeUtil
import com.tencent.live.fragment.ShareDialogFragment
import com.tools.util.BitmapUtils
import com.tools.util.RxHelper
import com.tools.util.ViewHelper

import io.reactivex.disposables.Disposable
import io.reactivex.subscribers.DisposableSubscriber

import java.util.ArrayList

/**
 * Acts as the DtlDetailNavigator for its view model, so the view model can ask it to finish, share
 * or show a reason.
 */
class DtlDetailFragment : BaseFragment<FragmentDtlDetailBinding, DtlDetailViewModel>(), DtlDetailNavigator {

    /**
     * Compared against the stored permission model on each payment event, together with isOwn, to
     * decide whether a refresh is needed.
     */
    var isPaid: Boolean = false

    /**
     * These three children are created in lazyLoad and stay null until it runs, so the methods
     * that use them with !! rely on lazyLoad having run first.
     */
    private var dtlForDateFragment: DtlForDateFragment? = null
    private var dtlForCycleFragment: DtlForCycleFragment? = null
    private var chartKFragment: ChartKFragment? = null
    private val titles = listOf("按日期", "按周期")

    override fun getViewModel(): DtlDetailViewModel {
        return DtlDetailViewModel()
    }

    /**
     * If tabs already exist, setup has run, and returning avoids duplicate tabs and callbacks. The
     * !! throws if the binding or tab layout is null.
     */
    override fun lazyLoad() {
        if (mBindView?.tabLayout?.tabCount!! > 0) return

        mBindView?.viewModel = mViewModel
        mViewModel?.setNavigator(this)
        // Adds one custom tab per title, with the tab layout's image hidden, so tab 0 is the date
        // list and tab 1 the cycle list.
        for (s in titles) {
            val view = ViewHelper.inflateTabTitle(activity?.layoutInflater, R.layout.item_tab_top_news, s)
            val image = view.findViewById<ImageView>(R.id.image)
            image.visibility = View.GONE
            val tab: XTabLayout.Tab = mBindView?.tabLayout?.newTab()!!.setCustomView(view)
            mBindView?.tabLayout?.addTab(tab)
        }
        // The listener is attached only after the tabs are added, so adding tabs does not run it.
        // By the time a user selects a tab, both child fragments already exist later in this
        // method.
        mBindView?.tabLayout?.setOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: XTabLayout.Tab?) {
                if (tab?.position == 0) {
                    replaceShowInFragment(this@DtlDetailFragment, dtlForDateFragment!!, R.id.flayout_container)
                } else if (tab?.position == 1) {
                    replaceShowInFragment(this@DtlDetailFragment, dtlForCycleFragment!!, R.id.flayout_container)
                }

            }

            override fun onTabUnselected(tab: XTabLayout.Tab?) {

            }

            override fun onTabReselected(tab: XTabLayout.Tab?) {

            }

        })
        // Both children share this fragment's view model and arguments, so data loaded once serves
        // either tab.
        dtlForDateFragment = DtlForDateFragment()
        dtlForDateFragment!!.mViewModel = mViewModel
        dtlForDateFragment!!.setArguments(arguments)
        chartKFragment = ChartKFragment.newInstance()
        chartKFragment!!.setIsKOTChart(true)
        chartKFragment!!.dispatchExpand(true)
        // The date list is shown first, matching tab 0, and the chart is placed in its own
        // container.
        replaceShowInFragment(this, dtlForDateFragment!!, R.id.flayout_container)
        replaceShowInFragment(this, chartKFragment!!, R.id.fragment_k)
        dtlForCycleFragment = DtlForCycleFragment()
        dtlForCycleFragment!!.mViewModel = mViewModel
        dtlForCycleFragment!!.setArguments(arguments)

        // refreshChild works as a one-shot flag. When it turns true, every child implementing
        // IDelDetailChild redraws, and the flag is reset. That reset fires this callback again,
        // but get() is then false, so it stops.
        mViewModel!!.refreshChild.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (mViewModel!!.refreshChild.get()) {
                    for (fragment in childFragmentManager.fragments) {
                        if (fragment is IDelDetailChild) {
                            fragment.refreshView()
                        }
                    }
                    mViewModel!!.refreshChild.set(false)
                }

            }
        })

        // kLineOffset chooses how the chart loads. With -1 the chart is locked and loads with
        // offset -1. Any other nonzero value loads unlocked with that offset, and 0 uses the plain
        // loadKData.
        mViewModel!!.kLineList.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                chartKFragment!!.setFromLocked(mViewModel!!.kLineOffset == -1)
                // The SearchStock passed to the chart carries only the current stock code.
                val searchStock = SearchStock()
                searchStock.setStock_code(parentStock)
                chartKFragment!!.setSelectDate(mViewModel!!.selectDate)
                if (mViewModel!!.kLineOffset != 0) {
                    chartKFragment!!.loadKDataWithOffset(
                            mViewModel!!.kLineList.get(),
                            6,
                            searchStock,
                            mViewModel!!.kLineOffset
                    )
                } else {
                    chartKFragment!!.loadKData(
                            mViewModel!!.kLineList.get(),
                            6,
                            searchStock
                    )
                }
            }
        })

        // Any change to reloadTrigger, whatever its value, reloads the view model's data.
        mViewModel!!.reloadTrigger.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                mViewModel!!.loadData()
            }
        })

        chartKFragment!!.setDateListener(object : ChartKFragment.DateListener {
            override fun onDateSelected(paramString: String?) {
                // Picking a date on the chart loads that date's data, except while the offset is
                // -1, when picks are ignored.
                if (mViewModel!!.kLineOffset != -1) mViewModel!!.loadByDate(parentStock, paramString)
            }

            override fun onDateUnselected(paramString: String?) {

            }
        })

        chartKFragment!!.setTopTitleListener(object : ChartKFragment.TopTitleListener {
            override fun onEnabledChanged(paramBoolean: Boolean) {
                // The parent is told not to intercept touches exactly when the chart reports
                // itself as not enabled.
                mBindView!!.linearLayout.parent.requestDisallowInterceptTouchEvent(!paramBoolean)
            }

            override fun onExpandChanged(paramBoolean: Boolean) {

            }

            override fun onTopTitle(paramSpannableStringBuilder: SpannableStringBuilder?, paramBoolean: Boolean) {
                mBindView!!.tvTitle.text = paramSpannableStringBuilder
            }

            override fun getDate(paramString: String?) {

            }

        })

        // An emptyData emission clears both lists and resets the chart, whatever string it
        // carries.
        mViewModel!!.emptyData.observe(this, Observer<String> { setEmptyData() })

        // The subscription is registered before the first refresh. onRefresh can load now because
        // dtlForDateFragment has just been created.
        registerPaidFunctionEvent()
        onRefresh()
    }

    /**
     * Clears both lists and loads an empty series into the chart with no selected date and range
     * selection on. The chart must already exist.
     */
    fun setEmptyData() {
        dtlForCycleFragment?.clearData()
        dtlForDateFragment?.clearData()
        val searchStock = SearchStock()
        searchStock.stock_code = parentStock
        chartKFragment!!.isRangeSelecting = true
        chartKFragment!!.setSelectDate("")
        chartKFragment!!.loadKData(ArrayList<JsonArray>(), 6, searchStock)
    }

    /**
     * Setup runs here only when the base class has not yet marked the data as initiated.
     */
    override fun init() {
        if (!isDataInitiated) {
            lazyLoad()
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_dtldetail
    }

    override fun onFinsh() {
        activity?.finish()
    }

    /**
     * Before building a new share image, deletes any external cache file whose name starts with
     * "share". This includes earlier outputs of this method, since they are named
     * share_<millis>.png.
     */
    override fun onShare() {

        if (BitmapUtils.isSDCardMounted()) {
            val files = context!!.externalCacheDir?.listFiles()
            if (files != null) {
                for (file in files) {
                    val name = file.name
                    if (name.indexOf("share") == 0) {
                        file.delete()
                    }
                }
            }
        }
        val bitmap2: Bitmap?
        var bitmap1: Bitmap? = null
        var stat: Bitmap? = null
        // The top bar captured differs by host. Inside StockDetailUpdateFragment it is
        // relative_navigation, otherwise relative_top, both looked up from the activity's root
        // content view.
        if (this.parentFragment is StockDetailUpdateFragment) {
            ((activity!!.findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)!!
                    .findViewById<RelativeLayout>(R.id.relative_navigation)).isDrawingCacheEnabled = true

            bitmap2 = Bitmap.createBitmap((activity!!.findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)!!
                    .findViewById<RelativeLayout>(R.id.relative_navigation).drawingCache)

            ((activity!!.findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)!!
                    .findViewById<RelativeLayout>(R.id.relative_navigation)).isDrawingCacheEnabled = false

        } else {
            val topView = (activity!!.findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)
                    ?.findViewById<View>(R.id.relative_top)!!
            topView.isDrawingCacheEnabled = true
            bitmap2 = Bitmap.createBitmap(topView.drawingCache)
            topView.isDrawingCacheEnabled = false
        }

        mBindView!!.llayoutHead.isDrawingCacheEnabled = true
        val bitmap = Bitmap.createBitmap(mBindView!!.llayoutHead.drawingCache)
        mBindView!!.llayoutHead.isDrawingCacheEnabled = false
        // If several children implement IDelDetailChild, the last one in the manager's list
        // supplies the content bitmap.
        for (fragment in childFragmentManager.fragments) {
            if (fragment is IDelDetailChild) {
                bitmap1 = fragment.contentBitmap
            }
        }

        if (AppBridge.isShareBottomEnabled()) {
            //加载底部备注图片
            val dr1 = ThemeUtil.getAttrDrawable(context, R.attr.img_share_bottom)
            var bitmapShareBottom = BitmapUtils.drawableToBitmap(dr1)
            //缩放匹配图片显示
            val scalceWidth = bitmap.width.toFloat() / bitmapShareBottom.width.toFloat()
            val scalceHeight = bitmapShareBottom.height.toFloat() * scalceWidth
            val newHeight = Math.round(scalceHeight.toDouble())
            stat = BitmapUtils.zoomImage(bitmapShareBottom, bitmap.width.toDouble(), newHeight.toDouble())
        }

        // Total height is the head plus whichever of the top bar, content and bottom images exist,
        // all stacked at the head's width.
        var i = bitmap.height
        if (bitmap2 != null) {
            i += bitmap2.height
        }
        if (bitmap1 != null) {
            i += bitmap1!!.height
        }
        if (stat != null) {
            i += stat!!.height
        }

        // RGB_565 has no alpha, so the canvas is first filled with the theme background. Any image
        // narrower than the head leaves that color showing.
        val bitmap3 = Bitmap.createBitmap(bitmap.width, i, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap3)
        canvas.drawColor(ThemeUtil.getAttrColor(context, R.attr.base_bg))
        // f is the running y offset. Images are drawn top bar, head, content, then the bottom
        // note, each starting where the previous one ended.
        var f = 0.0f
        if (bitmap2 != null) {
            canvas.drawBitmap(bitmap2, 0.0f, 0.0f, null)
            f = 0.0f + bitmap2.height
        }
        canvas.drawBitmap(bitmap, 0.0f, f, null)
        f += bitmap.height
        if (bitmap1 != null) {
            canvas.drawBitmap(bitmap1!!, 0.0f, f, null)
            f += bitmap1!!.height
        }
        if (stat != null) {
            canvas.drawBitmap(stat!!, 0.0f, f, null)
        }
        val str = "share_" + System.currentTimeMillis() + ".png"
        // The share dialog opens only if saving succeeds, and it receives the saved file's path
        // under "share_path".
        if (BitmapUtils.saveBitmapToSDCardPrivateCacheDir(bitmap3, str, context)) {
            val dialogFragment = ShareDialogFragment()
            dialogFragment.show(activity!!.supportFragmentManager, "DtlDetailFragment")
            val bundle = Bundle()
            val externalCacheDir = context!!.externalCacheDir
            bundle.putString(
                    "share_path",
                    (if (externalCacheDir != null) externalCacheDir.absolutePath else null) + "/" + str
            )
            dialogFragment.arguments = bundle
        }
    }

    /**
     * Forwards the request to every child fragment that is itself a DtlDetailNavigator.
     */
    override fun onShowReason(view: View) {
        for (fragment in childFragmentManager.fragments) {
            if (fragment is DtlDetailNavigator) {
                (fragment as DtlDetailNavigator).onShowReason(view)
            }
        }
    }

    /**
     * When hosted by StockDetailUpdateFragment, the stock code comes from the shared
     * StockCommonData selection. Otherwise it comes from the view model. Any exception, such as a
     * null reached through !!, yields "".
     */
    val parentStock: String
        get() {

            try {
                return if (parentFragment != null && parentFragment is StockDetailUpdateFragment) {
                    StockCommonData.searchStock!!.getStock_code()
                } else mViewModel!!.stockCode.get()!!

            } catch (e: Exception) {
            }

            return ""
        }

    /**
     * Does nothing until the fragment is attached and lazyLoad has created the date list.
     * Otherwise it syncs the view model's stock code with parentStock and then always reloads. For
     * example, a stored "A" with parent "B" becomes "B" before loading.
     */
    fun onRefresh() {
        if (isAdded && dtlForDateFragment != null) {
            if (mViewModel!!.stockCode.get() == null) {
                mViewModel!!.stockCode.set(parentStock)
                mViewModel!!.loadData()
            } else if (mViewModel!!.stockCode.get() != parentStock) {
                mViewModel!!.stockCode.set(parentStock)
                mViewModel!!.loadData()
            } else {
                mViewModel!!.loadData()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resuming reloads data. Before lazyLoad has run, the guard in onRefresh makes this a
        // no-op.
        onRefresh()
    }

    /**
     * Kept so that onDestroy can dispose the bus subscription.
     */
    var disposable: Disposable? = null
    var isOwn = false

    // 支付状态变化时刷新
    private fun registerPaidFunctionEvent() {
        // Listens for EmptyHolder bus events on the schedulers chosen by RxHelper. It refreshes
        // only when the stored permission's own or paid state differs from the last values seen
        // here, and both start as false.
        disposable = RxBus2.getInstance().toFlowable(EmptyHolder::class.java)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(object : DisposableSubscriber<EmptyHolder>() {
                    override fun onNext(emptyHolder: EmptyHolder?) {
                        Logger.logDebug("支付发生变化 1")
                        // If nothing changed, the event is ignored, so repeated events do not
                        // trigger repeated reloads.
                        if (isOwn == AppPrefs.getPermissionModel().longHu.isOwn() && isPaid == AppPrefs.getPermissionModel().longHu.getPaid()) return
                        isOwn = AppPrefs.getPermissionModel().longHu.isOwn()
                        isPaid = AppPrefs.getPermissionModel().longHu.getPaid()
                        onRefresh()
                    }

                    override fun onError(throwable: Throwable?) {

                    }

                    override fun onComplete() {

                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops payment events from reaching a destroyed fragment.
        if (disposable != null) disposable!!.dispose()
    }
}
