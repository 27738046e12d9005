/*
 * Shows a paged news feed in a pull-to-refresh RecyclerView, with an auto-turning image banner,
 * dot indicator and title in the list header. loadData builds the header and adapter, creates the
 * presenter and requests the first page; the ItemView callbacks updateItem and showItemState
 * receive its results. The cursor fields time and _id are taken from the last item of each
 * non-empty page and sent, with page and reverseOrder, on later refresh and load-more requests.
 * isRefresh blocks a second request while one is in flight. Subclasses set category in
 * initCategory, which loadData calls first, to switch the feed kind.
 */
package com.telberix.stock.module.wemedia.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.telberix.stock.R;
import com.telberix.stock.module.base.view.fragment.BaseViewPagerChildFragment;
import com.telberix.stock.module.wemedia.model.Banner;
import com.telberix.stock.module.wemedia.model.NewsTopNews;
import com.telberix.stock.module.wemedia.presenter.NewsListPresenter;
import com.telberix.stock.module.wemedia.presenter.article.ItemView;
import com.telberix.stock.module.wemedia.view.activity.WebContentActivity;
import com.telberix.stock.module.wemedia.view.adapter.NewsTopNewsV2Adapter;
import com.telberix.stock.widget.holder.loop.BannerLoopHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torvalio.lib.util.DisplayUtils;
import com.tools.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class NewsTopNewsUpdateFragment extends BaseViewPagerChildFragment implements ItemView<NewsTopNews> {


    ConvenientBanner convenientBanner;
    /**
     * Banner entries from the latest page 1 response; updateIndicator reads titles from this list
     * and loops over its size for the dots.
     */
    List<Banner> banners;
    NewsTopNewsV2Adapter adapter;
    RelativeLayout bottomLayout;
    LinearLayout pointLayout;
    LinearLayout contentLayout;
    NewsListPresenter presenter;
    TextView titleView;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Time and id of the last list item in the most recent non-empty response, used as the paging
     * cursor for later requests.
     */
    String time;
    String _id;
    /**
     * Last page number reported to updateItem; load-more asks for page + 1.
     */
    int page = 1;
    /**
     * True while a request is outstanding, so the refresh and load-more listeners only stop the
     * spinner instead of sending another request. It starts true, so gestures before the first
     * response do not send a second request.
     */
    private boolean isRefresh = true;
    /**
     * Feed key sent to the presenter; "NEWS" selects the news item type for adapter and banner
     * holders, and any other value selects the media type.
     */
    String category = "NEWS";


    public static NewsTopNewsUpdateFragment newInstance() {
        return new NewsTopNewsUpdateFragment();
    }

    public static NewsTopNewsUpdateFragment newInstanceWithArgs(Bundle bundle) {
        NewsTopNewsUpdateFragment newsTopNewsUpdateFragment = new NewsTopNewsUpdateFragment();
        newsTopNewsUpdateFragment.setArguments(bundle);
        return newsTopNewsUpdateFragment;
    }

    /**
     * Sort flag chosen by setType and forwarded to every later request, including refresh and
     * load-more.
     */
    boolean reverseOrder = false;

    /**
     * Restarts the list in a chosen order: finishes spinners after 500 ms, empties or creates the
     * adapter, hides the banner header and requests page 1 with no cursor. Type 1001 sends
     * reverseOrder false, 1002 sends true, and any other value clears the list without a request.
     * recyclerView and the header views must already be bound by loadData.
     */
    public void setType(int type) {
        Delay();
        ArrayList<Banner> bannerList = new ArrayList<>(0);
        page = 1;
        if (adapter == null) {
            if (category.equals("NEWS")) {
                adapter = new NewsTopNewsV2Adapter(bannerList, WebContentActivity.TYPE_NEWS);
            } else {
                adapter = new NewsTopNewsV2Adapter(bannerList, WebContentActivity.TYPE_MEDIA);
            }
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setNewData(new ArrayList<>());
        }
        bottomLayout.setVisibility(View.GONE);
        convenientBanner.setVisibility(View.GONE);
        if (type == 1001) {
            reverseOrder = false;
            presenter.requestNews(category, 1, null, null, reverseOrder);
        } else if (type == 1002) {
            reverseOrder = true;
            presenter.requestNews(category, 1, null, null, reverseOrder);
        }
    }

    /**
     * 更新标题和点
     */
    private void updateIndicator(int pos) {
        // getResources below needs the fragment attached, so detached calls stop here.
        if (!isAdded()) {
            return;
        }

        // Positions past the end are ignored; for example, with 3 banners, pos 3 returns here.
        if (banners == null || banners.size() == 0 || pos > banners.size() - 1) {
            return;
        }
        String title = banners.get(pos).getTitle();
        // Entries with a non-null position show their name; the others show their title.
        if (banners.get(pos).getPosition() != null) {
            titleView.setText(banners.get(pos).getName());
        } else {
            titleView.setText(title);
        }
        // The dots were tagged "image_0" to "image_n-1" in updateItem, so index i finds its dot;
        // only the dot at pos gets the selected drawable.
        for (int i = 0; i < banners.size(); i++) {
            ImageView imageView = (ImageView) pointLayout.findViewWithTag("image_"
                    + i);
            if (i == pos) {
                imageView.setImageDrawable(getResources().getDrawable(
                        R.drawable.point_sel));
            } else {
                imageView.setImageDrawable(getResources().getDrawable(
                        R.drawable.point_nor));
            }

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isAdded() && category.equals("MEDIAS")) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is null until loadData has built the header; otherwise auto-turning restarts
        // every 3000 ms on resume.
        if (convenientBanner == null) {
            return;
        }
        convenientBanner.startTurning(3000L);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Handles a loaded page: it updates the cursor, rebuilds the banner header on page 1, fills or
     * extends the adapter, sets load-more by page size, and then clears the in-flight flag.
     */
    @Override
    public void updateItem(NewsTopNews item, int mPage) {
        // page is stored before the null check, so even a null item changes the page that
        // load-more builds on.
        this.page = mPage;
        if (item == null) return;
        if (!isAdded()) {
            return;
        }

        // The cursor only moves on a non-empty list; an empty page keeps the previous time and
        // _id.
        int listCount = item.getList().size();
        if (listCount != 0) {
            Banner lastItem = item.getList().get(listCount - 1);
            time = lastItem.getTime();
            _id = lastItem.get_id();
        }

        // Only page 1 rebuilds the banner header; later pages leave it as it is.
        if (mPage == 1) {
            banners = item.getBanner();
            if (banners.size() == 0) {
                bottomLayout.setVisibility(View.GONE);
                convenientBanner.setVisibility(View.GONE);
            } else {
                bottomLayout.setVisibility(View.VISIBLE);
                convenientBanner.setVisibility(View.VISIBLE);
                // Old dots are removed first, so a refresh does not append a second row of them.
                pointLayout.removeAllViews();
                // 添加图片
                for (int i = 0; i < banners.size(); i++) {
                    final ImageView iamgeView = new ImageView(getContext());
                    iamgeView.setTag("image_" + i);

                    LinearLayout.LayoutParams parames = new LinearLayout.LayoutParams(
                            DisplayUtils.dipToPxInt(getActivity(), 5),
                            DisplayUtils.dipToPxInt(getActivity(), 5));
                    // Each dot is a 5 dp square, and every dot after the first gets a 5 dp left
                    // gap.
                    if (i != 0) {
                        parames.leftMargin = DisplayUtils.dipToPxInt(getActivity(), 5);
                    }
                    pointLayout.addView(iamgeView, parames);
                }
                convenientBanner.setScrollDuration(500);
                // Each banner page gets a BannerLoopHolder typed as news or media to match
                // category.
                convenientBanner.setPages(new com.bigkoo.convenientbanner.holder.CBViewHolderCreator() {
                    @Override
                    public Object createHolder() {
                        return createBannerHolder();
                    }

                    public BannerLoopHolder createBannerHolder() {
                        BannerLoopHolder bannerLoopHolder = new BannerLoopHolder();
                        if (category.equals("NEWS")) {
                            bannerLoopHolder.setType(WebContentActivity.TYPE_NEWS);
                        } else {
                            bannerLoopHolder.setType(WebContentActivity.TYPE_MEDIA);
                        }
                        return bannerLoopHolder;
                    }
                }, banners)
                        .startTurning(3000L)
                        .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            }

                            @Override
                            public void onPageSelected(int position) {
                                updateIndicator(position);
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {
                            }
                        });
                // Selects the first dot and title right away; onPageSelected keeps them in step on
                // later page changes.
                updateIndicator(0);
            }
        }

        List<Banner> list = item.getList();
        // Creates the adapter if it is missing, replaces its data on page 1 and appends on any
        // other page; page was just set from mPage.
        if (adapter == null) {
            if (category.equals("NEWS")) {
                adapter = new NewsTopNewsV2Adapter(list, WebContentActivity.TYPE_NEWS);
            } else {
                adapter = new NewsTopNewsV2Adapter(list, WebContentActivity.TYPE_MEDIA);
            }
            recyclerView.setAdapter(adapter);
        } else if (page == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }

        contentLayout.setVisibility(View.VISIBLE);
        // A page of fewer than 20 items is treated as the last one. For example, 12 items turns
        // load-more off and 20 turns it back on.
        if (list.size() < 20) {
            smartRefreshLayout.setEnableLoadMore(false);
        } else {
            smartRefreshLayout.setEnableLoadMore(true);
        }
        // Clears the in-flight flag so the next gesture sends a request; Delay then stops both
        // spinners after 500 ms.
        isRefresh = false;
        Delay();
    }

    /**
     * Non-data result callback: on page 1 it hides the header content block, and in every case it
     * clears isRefresh and stops the spinners so the user can pull again.
     */
    @Override
    public void showItemState(int type) {
        if (page == 1) {
            contentLayout.setVisibility(View.GONE);
        }
        isRefresh = false;
        Delay();

    }

    /**
     * Posts a task that ends both the refresh and load-more animations 500 ms later. new Handler()
     * binds to the calling thread's Looper, so this must run on a thread that has one, such as the
     * main thread.
     */
    public void Delay() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        }, 500);

    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.fragment_news_top_update, null);
    }

    @Override
    protected void loadData() {
        // initCategory runs first, so category is set before the adapter type and the first
        // request are chosen.
        initCategory();
        // The banner, dots, title and content block live in a separate header layout added to the
        // adapter, while the refresh layout and list come from rootView.
        View hv = LayoutInflater.from(getActivity()).inflate(R.layout.header_news_top, null);
        convenientBanner = (ConvenientBanner) hv.findViewById(R.id.convenientBanner);
        pointLayout = (LinearLayout) hv.findViewById(R.id.linear_point);
        bottomLayout = (RelativeLayout) hv.findViewById(R.id.relative_bottom);
        titleView = (TextView) hv.findViewById(R.id.tv_titile);
        contentLayout = (LinearLayout) hv.findViewById(R.id.linear_content);
        smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.smartRefreshLayout);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        int width = ScreenUtil.getScreenWidth();
        // The banner height is width * 42 / 75 in integer math; for example, a 1080 px width gives
        // 45360 / 75 = 604 px.
        int heigth = ScreenUtil.getScreenWidth() * 42 / 75;
        ViewGroup.LayoutParams param = convenientBanner.getLayoutParams();
        param.width = width;
        param.height = heigth;
        convenientBanner.setLayoutParams(param);


        if (category.equals("NEWS")) {
            // The adapter is built from whatever banners holds before any response; updateItem
            // later replaces or appends its data.
            adapter = new NewsTopNewsV2Adapter(banners, WebContentActivity.TYPE_NEWS);
        } else {
            adapter = new NewsTopNewsV2Adapter(banners, WebContentActivity.TYPE_MEDIA);
        }
        recyclerView.setAdapter(adapter);
        adapter.addHeaderView(hv);


        presenter = new NewsListPresenter(this, getActivity());
        // With the initial fields, this asks for page 1 with a null time and _id.
        presenter.requestNews(category, page, time, _id, reverseOrder);
        smartRefreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Ignored while a request is outstanding; otherwise it asks for the page after the
                // last one reported, using the current cursor.
                if (isRefresh) {
                    Delay();
                } else {
                    isRefresh = true;
                    presenter.requestNews(category, page + 1, time, _id, reverseOrder);
                }

            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (isRefresh) {
                    Delay();
                } else {
                    // Refresh resets page to 1 but still sends the current time and _id, unlike
                    // setType, which sends null for both.
                    page = 1;
                    isRefresh = true;
                    presenter.requestNews(category, page, time, _id, reverseOrder);
                }
            }
        });


    }

    // Subclasses override this to choose the category before loading.
    public void initCategory() {
    }


}
