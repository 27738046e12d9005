/*
 * Shows a fragment with an auto-playing image banner above a vertical article list inside a
 * pull-to-refresh layout, all fed by NewsViewModel. init wires the banner, list and refresh
 * handlers before registering a network listener, and each of these assumes mBindView and
 * mViewModel are already set. Data does not reach the views through that listener; it arrives
 * through the observable banners and articles fields, whose callbacks rebuild the banner and the
 * list. The listener only stops the refresh and load-more indicators. dataType picks which
 * view-model fetch runs on resume, when the fragment becomes visible, on refresh and on load more.
 */
package com.teltarex.security.module.selfmedia.news

import android.content.Context
import android.databinding.Observable
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewCompat
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.telberix.module_base.base.BaseFragment
import com.telberix.module_base.adapter.BindingAdapter2 as CommonAdapter
import com.telberix.table.listener.INetListener as NetListener
import com.teltarex.security.ContentKeys as BR
import com.teltarex.security.R
import com.teltarex.security.databinding.FragmentNewsBinding
import com.teltarex.security.module.selfmedia.Article
import com.teltarex.security.module.selfmedia.SelfMediaBean
import com.teltarex.security.module.selfmedia.web.NewsWebActivity
import com.teltarex.security.utils.ScreenUtils2
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.youth.banner.BannerConfig
import com.youth.banner.Transformer
import com.youth.banner.listener.OnBannerListener

class NewsFragment : BaseFragment<FragmentNewsBinding, NewsViewModel>() {

    override fun getViewModel(): NewsViewModel {
        return createViewModel2()
    }

    fun createViewModel2(): NewsViewModel {
        return NewsViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.lm_fragment_news
    }

    /**
     * Chooses the fetch used everywhere in this class: NEWS calls getSelfMedia and SELFMEDIA calls
     * getNews; a null value makes every fetch a no-op.
     */
    var dataType : DataType? = DataType.NEWS
    fun setType(type : DataType){
        this.dataType = type
    }

    override fun init() {

        initBanner()
        initList()
        initRefresh()

        ViewCompat.setNestedScrollingEnabled(mBindView!!.list, false)

        if(mViewModel != null) {
            // Success and error both end the refresh and the load-more animations, because the
            // same listener serves both gestures and the fragment does not track which one started
            // the request.
            mViewModel!!.setListener( object : NetListener<SelfMediaBean>{
                override fun onSuccess(`object`: SelfMediaBean) {
                    val  bean = `object` as SelfMediaBean
                    handleBean(bean)
                }

                private fun handleBean(bean:SelfMediaBean){
                    mBindView!!.smartRefreshLayout.finishRefresh()
                    mBindView!!.smartRefreshLayout.finishLoadMore()
                }

                override fun onError(t: Throwable) {
                    mBindView!!.smartRefreshLayout.finishRefresh()
                    mBindView!!.smartRefreshLayout.finishLoadMore()
                }
            })
        }
    }

    /**
     * Fetches each time the fragment resumes, with the current page value.
     */
    override fun onResume() {
        super.onResume()
        when(dataType) {
            DataType.NEWS -> (mViewModel as NewsViewModel?)?.getSelfMedia()
            DataType.SELFMEDIA -> (mViewModel as NewsViewModel?)?.getNews()
            else -> {}
        }
    }

    /**
     * Also fetches when the fragment becomes visible, for example as a page in a pager. The safe
     * cast means nothing runs if the view model is not yet created.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if(isVisibleToUser) {
            when(dataType) {
                DataType.NEWS -> (mViewModel as NewsViewModel?)?.getSelfMedia()
                DataType.SELFMEDIA -> (mViewModel as NewsViewModel?)?.getNews()
                else -> {}
            }
        }
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * Created in initList and reused by the articles callback, which checks it for null before
     * use.
     */
    var adapter: CommonAdapter<Article>? = null

    private fun initBanner(){
        mBindView!!.banner.setBannerStyle(5)
        mBindView!!.banner.setBannerAnimation(Transformer.Default)
        mBindView!!.banner.isAutoPlay(true)
        mBindView!!.banner.setDelayTime(3000)
        mBindView!!.banner.setIndicatorGravity(BannerConfig.RIGHT)
        mBindView!!.banner.setImageLoader(object : com.youth.banner.loader.ImageLoader() {
            override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
                Glide.with(getContext()).load(path).into(imageView)
            }
        })
        val point = ScreenUtils2.getScreenSize(context)
        // banner height keeps a 75:42 ratio to the screen width
        val layoutParams = mBindView!!.banner.layoutParams as LinearLayout.LayoutParams
        layoutParams.width = point.x
        // Integer division rounds down, so a 1080-pixel-wide screen gives 1080 * 42 / 75 = 604
        // pixels of height.
        layoutParams.height = point.x * 42 / 75
        mBindView!!.banner.layoutParams = layoutParams

        // Each change to banners rebuilds the image and title lists in list order and restarts the
        // banner. An empty or null list leaves the banner as it was.
        mViewModel!!.banners.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(observable: Observable?, propertyId:Int) {
                if(mViewModel!!.banners.get() != null) {
                    if(mViewModel!!.banners.get()!!.size > 0) {
                        if(mBindView!!.banner.visibility == View.GONE) {
                            mBindView!!.banner.visibility = View.VISIBLE
                        }
                        val images = ArrayList<Any?>()
                        val titles = ArrayList<String>()
                        if(mViewModel!!.banners.get() != null) {
                            for(node in mViewModel!!.banners.get()!!) {
                                images.add(node.banner_image)
                                titles.add(node.title)
                            }
                        }

                        mBindView!!.banner.setImages(images)
                        mBindView!!.banner.setBannerTitles(titles)
                        mBindView!!.banner.start()
                    }
                }
            }
        })
        mBindView!!.banner.setOnBannerListener(object : OnBannerListener{
            override fun OnBannerClick(position: Int) {
                // The click position indexes straight into banners, which matches because the
                // images were added in that same order.
                val banner = mViewModel!!.banners.get()!![position]
                NewsWebActivity.start(getContext(),banner.link,-1)
            }
        })
    }

    private fun initList() {
        ViewCompat.setNestedScrollingEnabled(mBindView!!.list, false)
        // The adapter starts with whatever articles holds now, which may be empty; later changes
        // are pushed through setData.
        adapter = CommonAdapter(mViewModel!!.articles.get(), R.layout.lm_item_selfmedia_news, BR.data)

        adapter!!.setOnClickListener(View.OnClickListener { view ->
            val position = view.tag as Int
            val selfmedia = mViewModel!!.articles.get()!![position]
            // Rows flagged isA50 open a routed screen instead of the article link.
            if (selfmedia.isA50) {
                ARouter.getInstance().build("/quotation/activity/stocka50").navigation()
            } else {
                NewsWebActivity.start(context, selfmedia.link, -1)
            }
        })

        mBindView!!.list.layoutManager = LinearLayoutManager(context)
        mBindView!!.list.adapter = adapter

        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.lm_shape_gray_line))
        mBindView!!.list.addItemDecoration(dividerItemDecoration)

        mViewModel!!.articles.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(observable: Observable?, propertyId:Int) {
                if(mViewModel!!.articles.get() != null) {
                    if(mViewModel!!.articles.get()!!.size > 0) {
                        // Load more stays enabled only while the list fills every requested page.
                        // With pageCount 10 and page 2, 20 articles keep it on, but 15 turn it
                        // off. The flag is only updated when the list is non-empty.
                        mBindView!!.smartRefreshLayout.setEnableLoadMore(mViewModel!!.articles.get()!!.size >= mViewModel!!.pageCount * mViewModel!!.page)
                        // setData runs before notifyDataSetChanged so the redraw sees the new
                        // list.
                        if (adapter != null) adapter!!.setData(mViewModel!!.articles.get())
                        if (adapter != null) adapter!!.notifyDataSetChanged()
                    }
                }
            }
        })

    }

    private fun initRefresh() {
        // Load more then runs only on an explicit pull-up gesture, not automatically when the list
        // end is reached.
        mBindView!!.smartRefreshLayout.setEnableAutoLoadMore(false)
        mBindView!!.smartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
              mViewModel!!.page = 1
                when(dataType) {
                    DataType.NEWS -> (mViewModel as NewsViewModel?)?.getSelfMedia()
                    DataType.SELFMEDIA -> (mViewModel as NewsViewModel?)?.getNews()
                    else -> {}
                }
            }
        })

        mBindView!!.smartRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is incremented before the fetch, so the request asks for the next page.
                // It is not rolled back if the request fails.
                mViewModel!!.page = mViewModel!!.page + 1
                when(dataType) {
                    DataType.NEWS -> (mViewModel as NewsViewModel?)?.getSelfMedia()
                    DataType.SELFMEDIA -> (mViewModel as NewsViewModel?)?.getNews()
                    else -> {}
                }
            }
        })
    }

}
