/*
 * Shows IPO entries as an expandable list grouped under headers, with an image banner above it.
 * Setup configures the list and banner, then asks the presenter for detail records and issues
 * onIpoResult(false, null); that same call is reissued on each IpoEvent from the bus and on
 * pull-to-refresh. Results arrive through the contract's view methods: showIpoSettings fills the
 * list, showBanners fills the banner, and showIpoDetail caches records that the apply tap later
 * matches by stock code. isShowLoading is shared with onResume, which passes it to showProgress.
 */
package com.teltarex.security.module.trade.view.more.ipo

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.telberix.table.view.TableRefreshHeader
import com.teltarex.security.R
import com.teltarex.security.RxBus2
import com.teltarex.security.base.BaseFragment
import com.teltarex.security.base.contract.IpoDetailContract
import com.teltarex.security.base.presenter.IpoPresenter
import com.teltarex.security.config.AppSettings
import com.teltarex.security.databinding.IpoDetailBinding
import com.teltarex.security.event.IpoEvent
import com.teltarex.security.modle.trade.IpoDetail
import com.teltarex.security.modle.trade.IpoDetailWrap
import com.teltarex.security.modle.trade.IpoSetting
import com.teltarex.security.modle.trade.ItemChildIPO
import com.teltarex.security.modle.trade.ItemTitleIPO
import com.teltarex.security.module.mine.view.MineWebActivity
import com.teltarex.security.module.selfmedia.web.NewsWebActivity
import com.teltarex.security.module.trade.adapter.IpoSettingAdapter
import com.teltarex.security.module.trade.view.more.pdf.PdfActivity
import com.teltarex.security.utils.RxUtils
import com.teltarex.security.utils.ScreenUtils2
import com.teltarex.security.widget.DividerItemDecoration2
import com.torvalio.lib.util.EmptyViewHelper
import com.torvalio.lib.util.StringUtils
import com.torvalio.lib.util.ToastUtils
import com.youth.banner.Transformer
import com.youth.banner.loader.ImageLoader

class IpoSettingFragment : BaseFragment<IpoPresenter, IpoDetailBinding>(), IpoDetailContract.View {

    /**
     * Created lazily with an empty list. showIpoSettings replaces its data with grouped header and
     * child items.
     */
    private val mAdapter by lazy { IpoSettingAdapter(ArrayList()) }
    /**
     * Filled only by showIpoDetail. While it is null, an apply tap opens the apply screen without
     * detail.
     */
    private var ipoDetail: List<IpoDetail>? = null
    var bannerInfoList: List<BannerInfo>? = null
    /**
     * Time of the last tap on the analysis button, in milliseconds, used by the debounce in the
     * click handler.
     */
    var startClickTime:Long = 0
    override fun createPresenter() = IpoPresenter()
    /**
     * Stays true until the first settings result arrives, so onResume passes true to showProgress
     * only before that point.
     */
    private var isShowLoading = true
    override fun getLayoutId(): Int {
        return R.layout.lm_fragment_ipo_detail
    }

    override fun initEventAndData() {
        super.initEventAndData()
        initAdapter()
        initBanner()
        presenter.queryIpoDetail()
        presenter.onIpoResult(false, null)
        // Errors from the bus are ignored. Any non-null event triggers the same call, whatever the
        // event holds.
        addSubscribe(RxBus2.getInstance().toFlowable(IpoEvent::class.java)
            .compose(RxUtils.rxSchedulerHelper())
            .subscribeWith(object : io.reactivex.subscribers.ResourceSubscriber<IpoEvent>() {
                override fun onComplete() {}
                override fun onError(t: Throwable) {}
                override fun onNext(t: IpoEvent?) {
                    t?.let {
                        presenter.onIpoResult(false, null)
                    }
                }
            }))
    }

    private fun initAdapter() {
        mBinding.rvDetail.run {
            layoutManager = LinearLayoutManager(this@IpoSettingFragment.context)
            addItemDecoration(DividerItemDecoration2(this@IpoSettingFragment.context, 1))
            adapter = mAdapter
            isNestedScrollingEnabled = false
        }
        // Each tapped item is treated as an ItemChildIPO, and the action is chosen by the id of
        // the child view that was tapped.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val curClickTime = System.currentTimeMillis()
            val item = adapter.data[position] as MultiItemEntity

            (item as ItemChildIPO).let { itemCard ->
                val setting: IpoSetting = itemCard.ipoSetting
                when (view.id) {
                    R.id.tv_web_url -> {
                        MineWebActivity.startWithTypeAndId(activity, "ipo_web", setting.link)
                    }
                    R.id.tv_prospectus -> {
                        PdfActivity.navigator.start(activity, setting.handbook,
                            context.getString(R.string.lm_ipo_prospectus), "", setting.stock_name + "(" + setting.stock_code + ")" + "招股书")
                    }
                    R.id.tv_base_analysis -> {
                        // ignore repeated taps within 500 ms
                        if (curClickTime - startClickTime < 500) {
                            // The time is stored even when a tap is ignored. With taps at 1000,
                            // 1300 and 1700 ms, the second is 300 ms and the third 400 ms after
                            // the last stored tap, so both are dropped.
                            startClickTime = curClickTime
                            return@setOnItemChildClickListener
                        }
                        startClickTime = curClickTime
                        if (setting.lm_article_link != null && setting.lm_article_link.isNotEmpty()) {
                            NewsWebActivity.start(activity, setting.lm_article_link)
                        } else {
                            ToastUtils.showToast(context, "当前暂无分析，请稍微等待一下！")
                        }
                    }
                    R.id.tv_apply -> {
                        // Only status "1" can be applied for. Status "0" rows sit in the same
                        // group, but a tap on them does nothing.
                        if (!StringUtils.equals(setting.lm_trade_status, "1")) {
                            return@setOnItemChildClickListener
                        }
                        var ipoDetails: IpoDetail? = null
                        // Linear scan by stock code. If more than one record shares the code, the
                        // last one wins.
                        if (ipoDetail != null) {
                            ipoDetail?.let { details ->
                                for (detail in details) {
                                    if(detail.stock_code == setting.stock_code) {
                                        ipoDetails = detail
                                    }
                                }
                            }
                        }
                        // Opens the apply screen with the matched record when one exists;
                        // otherwise opens it with only the name and code.
                        ipoDetails?.let {
                            IpoApplyActivity.startWithDetail(context, setting.stock_namegb, setting.stock_code, ipoDetails!!)
                        } ?: run {
                            IpoApplyActivity.start(context, setting.stock_namegb, setting.stock_code)
                        }
                    }
                }
            }

        }
        mBinding.run {
            smartRefreshLayout.let {
                it.setRefreshHeader(TableRefreshHeader(context, true))
                // Load-more is turned off, so the layout supports pull-to-refresh only.
                smartRefreshLayout.setEnableLoadMore(false)
                smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false)
                smartRefreshLayout.setOnRefreshListener(object : com.scwang.smartrefresh.layout.listener.OnRefreshListener {
                    override fun onRefresh(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
                        // Passes false to showProgress before reissuing the request, since the
                        // refresh header already shows activity.
                        presenter.showProgress(false)
                        presenter.onIpoResult(false, null)
                    }
                })
            }
        }
    }

    override fun showBanners(banners: List<BannerInfo>?) {
        // A null or empty list leaves the banner as it was.
        if (StringUtils.sizeOf(banners) != 0) {
            bannerInfoList = banners
            mBinding!!.banner.setBannerStyle(0)
            mBinding.banner.visibility = View.VISIBLE
            val imgList = ArrayList<String?>()
            val nameList = ArrayList<String?>()
            val screenWidth = ScreenUtils2.getScreenWidth()
            // Height follows the first banner's aspect ratio, multiplied before dividing to keep
            // integer precision. For a 750×422 image on a 1080-wide screen: 422*1080/750 = 607.
            val targetHeight = (banners!![0].height!!).toInt() * screenWidth / (banners[0].width!!).toInt()
            setBannerParams(screenWidth, targetHeight)
            for (banner in banners) {
                imgList.add(banner.image!!)
                nameList.add(banner.name!!)
            }
            // Images and titles are added in the same order as bannerInfoList, so the click
            // listener's position indexes the right entry.
            mBinding!!.banner.setImages(imgList)
            mBinding!!.banner.setBannerTitles(nameList)
            mBinding!!.banner.start()
        }
    }

    override fun showIpoSettings(ipoSettings: List<IpoSetting>) {
        if (StringUtils.sizeOf(ipoSettings) == 0) {
            // For an empty result, the empty view's container is stretched to the full screen
            // height by editing its layout params in place.
            mAdapter.emptyView = EmptyViewHelper.createEmptyView(activity.layoutInflater, mBinding.rvDetail, getString(R.string.lm_no_ipo_record), R.drawable.lm_ipo_weikong)
            val mContainer: RelativeLayout = mAdapter.emptyView.findViewById(R.id.relative) as RelativeLayout
            val lp = mContainer.layoutParams
            lp.height = ScreenUtils2.getScreenHeight()
        } else {
            mAdapter?.setNewData(generateData(ipoSettings))
            mAdapter?.expandAll()
        }
        // Both branches end the refresh after a 200 ms delay and turn the loading flag off.
        mBinding.smartRefreshLayout.finishRefresh(200)
        isShowLoading = false
    }

    private fun initBanner() {
        mBinding!!.banner.setBannerStyle(5)
        mBinding!!.banner.setBannerAnimation(Transformer.Default)
        mBinding!!.banner.isAutoPlay(true)
        mBinding!!.banner.setDelayTime(3000)
        mBinding!!.banner.setIndicatorGravity(7)
        mBinding!!.banner.setImageLoader(object : ImageLoader() {
            override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
                Glide.with(this@IpoSettingFragment.context).load(path).into(imageView)
            }
        })
        val screenWidth = ScreenUtils2.getScreenWidth()
        // Default 375:211 ratio used until banners arrive. A 1080-wide screen gives 1080*211/375 =
        // 607.
        val targetHeight: Int = (screenWidth * 211 / 375)
        setBannerParams(screenWidth, targetHeight)
        // Reads the "url" field from the JSON object stored in the clicked banner's url, then
        // opens it in the news web screen.
        mBinding!!.banner.setOnBannerListener { position ->
            val url = bannerInfoList!![position].url!!.asJsonObject.get("url").asString
            NewsWebActivity.start(context, url!!)
        }
    }

    private fun setBannerParams(width: Int, height: Int) {
        // The cast requires the banner's parent to be a LinearLayout; any other parent makes it
        // throw.
        val layouParams = mBinding!!.banner.layoutParams as LinearLayout.LayoutParams
        layouParams.width = width
        layouParams.height = height
        mBinding!!.banner.layoutParams = layouParams

    }

    @Deprecated(message = "")
    override fun showIpoDetail(ipoDetails: IpoDetailWrap) {
        // Caches the records that the apply tap searches by stock code.
        ipoDetail = ipoDetails.data_list
    }

    override fun onResume() {
        super.onResume()
        // Requests progress only while the fragment is attached and the market login is active.
        if (isAdded) {
            if (AppSettings.isMarketLogin()) {
                presenter.showProgress(isShowLoading)
            }
        }
    }

    /**
     * Two passes: the first decides which headers are needed, the second attaches children. Status
     * "0" or "1" goes under the apply header, "2" under the to-list header, and any other status
     * is dropped. For statuses [1, 2, 3, 0], the result is the apply header (1, 0) followed by the
     * to-list header (2).
     */
    private fun generateData(ipoSettings: List<IpoSetting>): List<MultiItemEntity> {
        val list = ArrayList<MultiItemEntity>()
        var canApply = false
        var applyStocks: ItemTitleIPO? = null
        var willList = false
        var willListStocks: ItemTitleIPO? = null
        for (ipoSetting in ipoSettings!!) {
            if (StringUtils.equals(ipoSetting.lm_trade_status, "0")
                || StringUtils.equals(ipoSetting.lm_trade_status, "1")
            ) {
                canApply = true
            } else if (StringUtils.equals(ipoSetting.lm_trade_status, "2")) {
                willList = true
            }
        }
        if (canApply) {
            applyStocks = ItemTitleIPO(getString(R.string.lm_apply_stock))
        }
        if (willList) {
            willListStocks = ItemTitleIPO(getString(R.string.lm_ipo_to_list))
        }

        for (ipoSetting in ipoSettings) {
            if (StringUtils.equals(ipoSetting.lm_trade_status, "0")
                || StringUtils.equals(ipoSetting.lm_trade_status, "1")
            ) {
                val item = ItemChildIPO(ipoSetting)
                applyStocks?.addSubItem(item)
            } else if (StringUtils.equals(ipoSetting.lm_trade_status, "2")) {
                val item = ItemChildIPO(ipoSetting)
                willListStocks?.addSubItem(item)
            }
        }
        if (canApply) {
            // The header exists whenever its flag is set, and the apply group is always added
            // before the to-list group.
            list.add(applyStocks!!)
        }
        if (willList) {
            list.add(willListStocks!!)
        }
        return list
    }
}
