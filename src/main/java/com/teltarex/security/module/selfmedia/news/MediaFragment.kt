/*
 * Shows a news list under an auto-playing image banner and reloads both from a NewsViewModel based
 * on the chosen DataType. init wires the banner, list and pull-to-refresh views, then registers a
 * network listener that ends any running refresh or load-more on both success and error. The view
 * model's observable banners and articles fields push new data into the banner and the list
 * adapter. Refresh and load-more adjust the view model's page before fetching, so both callbacks
 * depend on the view model's paging state. Loads start from onResume, from becoming visible to the
 * user, and from the refresh gestures.
 */
package com.teltarex.security.module.selfmedia.news

import android.content.Context
import android.databinding.Observable
import android.graphics.Point
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewCompat
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.telberix.module_base.adapter.BindingAdapter2
import com.telberix.module_base.base.BaseFragment
import com.telberix.table.listener.INetListener as NetListener
import com.teltarex.security.ContentKeys
import com.teltarex.security.R
import com.teltarex.security.databinding.FragmentNewsBinding
import com.teltarex.security.module.selfmedia.Article
import com.teltarex.security.module.selfmedia.SelfMediaBean
import com.teltarex.security.module.selfmedia.web.NewsWebActivity
import com.teltarex.security.utils.ScreenUtils2
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.youth.banner.Transformer
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.loader.ImageLoader

class MediaFragment : BaseFragment<FragmentNewsBinding, NewsViewModel>() {

    var adapter: BindingAdapter2<Article>? = null
    /**
     * Read on every fetch, so a value set with setType applies from the next resume, visibility
     * change or refresh onward; a null value makes every fetch path do nothing.
     */
    var dataType: DataType?= DataType.SELFMEDIA

    override fun getViewModel(): NewsViewModel = newViewModel()

    override fun getLayoutId(): Int = R.layout.lm_fragment_news

    fun newViewModel(): NewsViewModel =  NewsViewModel()

    /**
     * The setup helpers dereference mViewModel and mBindView with !!, so both must exist before
     * this runs.
     */
    override fun init() {
        initBanner()
        initList()
        initRefresh()
        ViewCompat.setNestedScrollingEnabled((mBindView!!.list), false)
        // Both outcomes end the refresh and load-more animations, so neither spinner stays stuck
        // after a failed request.
        mViewModel?.setListener(object : NetListener<SelfMediaBean> {
            override fun onSuccess(bean: SelfMediaBean) {
                mBindView!!.smartRefreshLayout.finishRefresh()
                mBindView!!.smartRefreshLayout.finishLoadMore()
            }
            override fun onError(throwable: Throwable) {
                mBindView!!.smartRefreshLayout.finishRefresh()
                mBindView!!.smartRefreshLayout.finishLoadMore()
            }
        })
    }

    /**
     * Uses the same DataType-to-loader mapping as setUserVisibleHint and initRefresh, so changes
     * to it must be made in all of them.
     */
    override fun onResume() {
        super.onResume()
        when(dataType){
            DataType.NEWS -> mViewModel?.getSelfMedia()
            DataType.SELFMEDIA -> mViewModel?.getNews()
            else -> {}
        }
    }

    /**
     * Fetches only when becoming visible; hiding the page does not load anything.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if(isVisibleToUser){
            when(dataType){
                DataType.NEWS -> mViewModel?.getSelfMedia()
                DataType.SELFMEDIA -> mViewModel?.getNews()
                else -> {}
            }
        }
        super.setUserVisibleHint(isVisibleToUser)
    }

    private fun initBanner(){
        mBindView!!.banner.setBannerStyle(5)
        mBindView!!.banner.setBannerAnimation(Transformer.Default)
        mBindView!!.banner.isAutoPlay(true)
        mBindView!!.banner.setDelayTime(3000)
        mBindView!!.banner.setIndicatorGravity(7)
        mBindView!!.banner.setImageLoader(object : ImageLoader() {
            override fun displayImage(context: Context?, o: Any?, view: ImageView?) {
                Glide.with(getContext()).load(o).into(view)
            }
        })

        // The banner size is set from this screen size once, at setup.
        val size : Point = ScreenUtils2.getScreenSize(context)

        // full screen width, 75:42 aspect ratio
        mBindView!!.banner.layoutParams.run {
            // The cast throws if the banner's parent layout does not supply
            // LinearLayout.LayoutParams.
            this as LinearLayout.LayoutParams
            width = size.x
            // Integer arithmetic truncates, e.g. a 1080 px wide screen gives 1080 * 42 / 75 = 604
            // px.
            height = (size.x * 42/75)
            mBindView!!.banner.layoutParams = this
        }

        mViewModel!!.banners.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(observable: Observable?, p1: Int) {
                // A null or empty list leaves the banner and its current images unchanged.
                if (!mViewModel!!.banners.get().isNullOrEmpty()){
                    if (this@MediaFragment.mBindView!!.banner.visibility == View.GONE){
                        this@MediaFragment.mBindView!!.banner.visibility = View.VISIBLE
                    }
                    // Image URLs and titles are collected in the same order, so each title stays
                    // paired with its image by index.
                    val list = ArrayList<String>()
                    val titles = ArrayList<String>()
                    mViewModel!!.banners.get()?.forEach {
                        banner ->
                        list.add(banner.banner_image)
                        titles.add(banner.title)
                    }
                    mBindView!!.banner.setImages(list)
                    mBindView!!.banner.setBannerTitles(titles)
                    mBindView!!.banner.start()
                }
            }
        })

        mBindView!!.banner.setOnBannerListener(object : OnBannerListener {
            override fun OnBannerClick(position: Int) {
                // The click position indexes the current banners list, which is assumed to still
                // match the images passed to the banner.
                NewsWebActivity.start(context, mViewModel!!.banners.get()!![position].link, -1)
            }
        })

    }

    private fun initList(){
        ViewCompat.setNestedScrollingEnabled((mBindView!!.list), false)
        // The adapter starts with whatever articles the view model holds now and is given new
        // lists later by the articles callback.
        adapter = BindingAdapter2<Article>(mViewModel!!.articles.get(), R.layout.lm_item_selfmedia_news, ContentKeys.data)
        adapter!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Each item view's tag must hold its position as an Int, or the cast throws.
                val position: Int = p0?.tag as Int
                NewsWebActivity.start(context, mViewModel!!.articles.get()!![position].link, -1)
            }
        })

        mBindView!!.list.run {
            setLayoutManager(LinearLayoutManager(this@MediaFragment.context))
            this.adapter = this@MediaFragment.adapter
            val itemDecoration = DividerItemDecoration(this@MediaFragment.context, DividerItemDecoration.VERTICAL)
            itemDecoration.setDrawable(ContextCompat.getDrawable(this@MediaFragment.context, R.drawable.lm_shape_gray_line))
            addItemDecoration(itemDecoration)
        }

        mViewModel!!.articles.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(observable: Observable?, p1: Int) {
                if (!mViewModel!!.articles.get().isNullOrEmpty()){
                    // Load-more stays enabled only while every page so far came back full, e.g.
                    // pageCount 10 and page 2 need at least 20 articles, while 15 turns it off.
                    mBindView!!.smartRefreshLayout.setEnableLoadMore(mViewModel!!.articles.get()!!.size >=
                            mViewModel!!.pageCount * mViewModel!!.page)
                    adapter?.setData(mViewModel!!.articles.get())
                    adapter?.notifyDataSetChanged()
                }
            }
        })

    }

    private fun initRefresh(){
        mBindView!!.smartRefreshLayout.setEnableAutoLoadMore(false)
        mBindView!!.smartRefreshLayout.setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh(it: RefreshLayout) {
                // Pull-to-refresh restarts paging at the first page before fetching.
                mViewModel!!.page = 1
                when(dataType){
                    DataType.NEWS -> mViewModel?.getSelfMedia()
                    DataType.SELFMEDIA -> mViewModel?.getNews()
                    else -> {}
                }
            }
        })
        mBindView!!.smartRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // The page number is raised before the fetch, so the view model loads the next
                // page.
                mViewModel!!.page = mViewModel!!.page + 1
                when(dataType){
                    DataType.NEWS -> mViewModel?.getSelfMedia()
                    DataType.SELFMEDIA -> mViewModel?.getNews()
                    else -> {}
                }
            }
        })
    }

    /**
     * Only stores the type and starts no load.
     */
    fun setType(type: DataType){
        dataType = type
    }


}
