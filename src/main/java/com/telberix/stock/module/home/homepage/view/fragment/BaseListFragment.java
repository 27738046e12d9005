/*
 * Base for stock list screens that show a header of sort tabs above a list and load rows in pages
 * of 20 through the subclass's loadData. Every load goes through refreshTask, which is posted on
 * the inherited mHandler. The list scroll listener works out which 1-based pages are visible and
 * writes them to pagesToLoad, then posts the task right away or after refreshDelay. Tab clicks
 * change sortField and sortOrder and restart at page 1. The gesture listener passes horizontal
 * drags to a MyHScrollView and pauses or restarts refreshing while it moves. init must run before
 * onResume, which uses progressBar and posts the first load.
 */
package com.telberix.stock.module.home.homepage.view.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.module_base.util.ResourceUtil;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.base.presenter.PresenterBase;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.telberix.stock.module.mine.minepage.view.activity.LoginActivity;
import com.telberix.stock.module.search.SearchStockActivity;
import com.telberix.stock.service.TimeReceiver;
import com.telberix.stock.widget.stocklist.MyHScrollView;
import com.torvalio.lib.util.ToastUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * T is the presenter type kept in presenter. Subclasses supply the header view, tab-to-field
 * mapping, disabled tabs, view setup and the load; loadData can read pagesToLoad, sortField and
 * sortOrder to build its request.
 */
public abstract class BaseListFragment<T extends PresenterBase> extends BaseFragment {
    public RelativeLayout listContainer;
    public ListView listView;
    public ProgressBar progressBar;
    View emptyView;
    /**
     * When true, tab clicks cycle through three sort states, including the unsorted -100; when
     * false, only 1 and -1 alternate.
     */
    private boolean isSortable = false;

    /**
     * fallDrawable is shown while sortOrder is 1 and riseDrawable while it is -1.
     */
    Drawable riseDrawable, fallDrawable;

    GestureDetector gestureDetector;
    /**
     * Position of the last touch event seen. onScroll overwrites it each time, so direction is
     * judged between consecutive events, not from the first touch.
     */
    float downX;
    float downY;
    /**
     * sortOrder takes the values 1, -1 or -100; -100 goes with a null sortField in sortable mode.
     */
    public String sortField = "px_change_rate";
    public int sortOrder = 1;
    /**
     * These three are copied from the latest onScroll callback and read later in
     * onScrollStateChanged, which gets no positions of its own.
     */
    public int firstVisibleItem = 0;
    public int visibleItemCount = 0;
    public int totalItemCount = 0;
    ScrollOffsetListener scrollListener;
    /**
     * Maps adapter position to the height and top of that row, recorded only when the row was the
     * first visible one; getScrollOffset sums these.
     */
    private SparseArray itemInfos = new SparseArray(0);
    /**
     * Index of the active header tab among the children of linear_title_all; -1 means no tab has
     * been clicked.
     */
    public int selectedTab = -1;
    /**
     * Delay in milliseconds before re-requesting pages that are already loaded.
     */
    int refreshDelay = 5000;
    /**
     * While true, refreshTask always loads and the paging branch of the scroll listener does
     * nothing. This class only ever sets it to true.
     */
    public boolean isFirstPage = true;

    /**
     * Number of pages the list holds, rounded up from totalItemCount in onScroll; for example 45
     * rows gives 3.
     */
    public int currentPage = 0;

    public int nextPage = 1;
    /**
     * Stops a second load-more from starting while one is pending; this class only sets it to
     * true.
     */
    public boolean isLoadingMore = false;
    /**
     * When true, refreshTask loads only if TimeReceiver.isRefresh allows it or a load-more is
     * pending. Pause, resume and tab clicks reset it to false.
     */
    public boolean isTimedRefresh = false;
    /**
     * 1-based page numbers the next load should fetch. It is cleared and refilled before every
     * post of refreshTask.
     */
    public Set<Integer> pagesToLoad = new HashSet<>();
    /**
     * Pages already fetched. This class only reads it, to choose between a delayed and an
     * immediate refresh.
     */
    public Set<Integer> loadedPages = new HashSet<>();

    public T presenter;
    public boolean isScrollIdle = true;
    /**
     * Added to listContainer after initView. initTitleTabs and the gesture listener then look up
     * linear_title_all and horizontalScrollView1 inside listContainer, so those views must be
     * present by then.
     */
    public abstract View createTopView();

    /**
     * Fallback used when a tab's tag is empty; it receives the tab's visible text.
     */
    public abstract String getSortField(String tag);

    /**
     * Header tab indexes to show greyed out, without icons and unclickable; null or empty disables
     * none.
     */
    public abstract int[] getDisabledTabs();

    public abstract void initView();

    /**
     * Hook run after the title tabs are wired, before the scroll listener is set.
     */
    public void initExtra() {
    }
    @Override
    public int setContentView() {
        return R.layout.fragment_base_list;
    }

    @Override
    public void init(View contentView) {
        // Order matters here: views are found first, the header is added, and only then are its
        // tabs wired.
        gestureDetector = new GestureDetector(getActivity(), new GestureListener());
        listContainer = contentView.findViewById(R.id.relative_container);
        listView = contentView.findViewById(R.id.listView);
        emptyView = contentView.findViewById(android.R.id.empty);
        // The empty view starts hidden; its add button leads to stock search, or to login if the
        // user is not logged in.
        emptyView.setVisibility(View.GONE);
        Button btnAdd = emptyView.findViewById(R.id.btn_add_optional);
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Without login a toast is shown and the login screen opens in place of search.
                if (AppPrefs.isLogin()) {
                    intent.setClass(getActivity(), SearchStockActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.showToast(getActivity(), getString(R.string.toast_no_login));
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        // Both the container and the list get a GestureTouchListener. It returns false, so the
        // views still handle every event themselves.
        listContainer.setFocusable(true);
        listContainer.setClickable(true);
        listContainer.setOnTouchListener(new GestureTouchListener());
        progressBar = contentView.findViewById(R.id.progressBar);
        listView.setOnTouchListener(new GestureTouchListener());
        riseDrawable = ResourceUtil.getDrawable(getActivity(), R.drawable.shangsheng);
        fallDrawable = ResourceUtil.getDrawable(getActivity(), R.drawable.xiajiang);
        // The first load always asks for page 1.
        pagesToLoad.clear();
        pagesToLoad.add(1);
        initView();
        listContainer.addView(createTopView());
        initTitleTabs();
        initExtra();
        listView.setHorizontalScrollBarEnabled(true);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Paging only starts once first-page mode is left; until then scroll-state changes
                // are ignored.
                if (!isFirstPage)
                    if (firstVisibleItem + visibleItemCount == totalItemCount) {
                        // A row count that is a multiple of 20 means the last page was full, so
                        // more may exist. Example: 40 rows gives currentPage 2 and nextPage 3, so
                        // pages {2, 3} are requested. An empty list gives currentPage 0, nextPage
                        // 2 and pages {1, 2}.
                        if (!isLoadingMore && (totalItemCount % 20 == 0)) {
                            if (mHandler != null) {
                                // Pending delayed refreshes are dropped so the load-more runs at
                                // once and is not duplicated.
                                mHandler.removeCallbacks(refreshTask);
                            }
                            progressBar.setVisibility(View.VISIBLE);
                            if (currentPage == 0) {
                                nextPage = currentPage + 2;
                            } else {
                                nextPage = currentPage + 1;
                            }
                            pagesToLoad.clear();
                            pagesToLoad.add(nextPage - 1);
                            pagesToLoad.add(nextPage);
                            isLoadingMore = true;
                            if (mHandler != null) {
                                mHandler.post(refreshTask);
                            }
                        }
                    } else {
                        // Once scrolling stops, the pages covering the visible rows are requested.
                        // Any other scroll state cancels pending refreshes.
                        if (scrollState == SCROLL_STATE_IDLE) {
                            int firstPageToRequest;
                            int lastPageToRequest;
                            // Example: firstVisibleItem 18 and 10 visible gives 19/20+1 = 1 and
                            // 28/20+1 = 2, so pages {1, 2}. Starting at 25 with 10 visible gives
                            // page 2 for both.
                            if ((firstVisibleItem % 20) == 0) {
                                firstPageToRequest = (firstVisibleItem + 1) / 20;
                            } else {
                                firstPageToRequest = (firstVisibleItem + 1) / 20 + 1;
                            }
                            if (((firstVisibleItem + visibleItemCount) % 20) == 0) {
                                lastPageToRequest = (firstVisibleItem + visibleItemCount) / 20;
                            } else {
                                lastPageToRequest = (firstVisibleItem + visibleItemCount) / 20 + 1;
                            }
                            pagesToLoad.clear();
                            // firstPageToRequest is 0 only when firstVisibleItem is 0, because
                            // 1/20 rounds to 0. Then only the last page is requested, after
                            // refreshDelay. For example, 12 visible rows gives page 1.
                            if (firstPageToRequest == 0) {
                                pagesToLoad.add(lastPageToRequest);
                                if (mHandler != null) {
                                    mHandler.postDelayed(refreshTask, refreshDelay);
                                }
                            } else if (firstPageToRequest == lastPageToRequest) {
                                pagesToLoad.add(firstPageToRequest);
                                if (mHandler != null) {
                                    mHandler.removeCallbacks(refreshTask);
                                    if (loadedPages.contains(firstPageToRequest)) {
                                        mHandler.postDelayed(refreshTask, refreshDelay);
                                    } else {
                                        mHandler.post(refreshTask);
                                    }
                                }
                            } else {
                                // When two pages are visible, both are requested. The refresh is
                                // delayed only when both are already loaded.
                                pagesToLoad.add(firstPageToRequest);
                                pagesToLoad.add(lastPageToRequest);
                                if (mHandler != null) {
                                    if (loadedPages.contains(firstPageToRequest) & loadedPages.contains(lastPageToRequest)) {
                                        mHandler.postDelayed(refreshTask, refreshDelay);
                                    } else {
                                        mHandler.post(refreshTask);
                                    }
                                }
                            }
                        } else {
                            cancelRefresh();
                        }
                    }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The parameters shadow the outer fields, so the outer instance is named
                // explicitly.
                BaseListFragment.this.firstVisibleItem = firstVisibleItem;
                BaseListFragment.this.visibleItemCount = visibleItemCount;
                BaseListFragment.this.totalItemCount = totalItemCount;

                // Example: 40 rows gives 2 pages, 41 rows gives 3, and 0 rows gives 0.
                if (totalItemCount % 20 == 0) {
                    currentPage = (totalItemCount / 20);
                } else {
                    currentPage = (totalItemCount / 20) + 1;
                }

                // Row sizes are only recorded while an offset listener is set, so the offset sum
                // has no history from before the listener was set.
                if (scrollListener != null) {
                    final View view1 = view.getChildAt(0);
                    if (view1 != null) {
                        // The entry for the top row is reused if present. append stores it under
                        // firstVisibleItem, replacing any earlier value.
                        ItemInfo i = (ItemInfo) itemInfos.get(firstVisibleItem);
                        if (i == null) {
                            i = new ItemInfo();
                        }
                        i.height = view1.getHeight();
                        i.top = view1.getTop();

                        itemInfos.append(firstVisibleItem, i);
                        long offset = getScrollOffset();
                        scrollListener.onScrollOffset(offset);
                    }
                }
            }
        });
    }

    /**
     * Removes every callback and message on mHandler, not only refreshTask, then posts the task
     * after 2000 ms. It runs when the horizontal header scroll stops.
     */
    private void scheduleRefresh() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler.postDelayed(refreshTask, 2000);
        }
    }

    /**
     * Clears everything queued on mHandler, so any pending load is dropped along with other posted
     * work.
     */
    private void cancelRefresh() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Runs once per post and never reposts itself. Each load is triggered by a scroll, tab click,
     * resume or scheduleRefresh post.
     */
    public Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            if (isFirstPage) {
                loadData();
                return;
            }
            // In timed mode a run with no refresh allowed and no pending load-more does nothing.
            if (isTimedRefresh) {
                if (TimeReceiver.isRefresh(getActivity())) {
                    loadData();
                } else {
                    if (isLoadingMore) {
                        loadData();
                    }
                }
            } else {
                loadData();
            }
        }
    };


    /**
     * Does the actual fetch, normally driven by pagesToLoad, sortField and sortOrder.
     */
    public abstract void loadData();

    /**
     * Feeds every event to the gesture detector and returns false, so the touched view still
     * scrolls and clicks normally.
     */
    class GestureTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            gestureDetector.onTouchEvent(event);
            return false;
        }
    }

    class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(final MotionEvent e) {
            // Records the down position and passes the event to the header's horizontal scroller.
            // The stop and move callbacks re-enable or cancel refreshing.
            downX = e.getX();
            downY = e.getY();
            // horizontalScrollView1 must exist inside listContainer; it is looked up again on
            // every gesture.
            final MyHScrollView strObrHsV = (MyHScrollView) listContainer.findViewById(R.id.horizontalScrollView1);
            strObrHsV.onTouchEvent(e);
            strObrHsV.setScrollStopListener(new MyHScrollView.ScrollStopListener() {
                @Override
                public void scrollStop() {
                    isScrollIdle = true;
                    scheduleRefresh();
                }

                @Override
                public void scrollMove() {
                    isScrollIdle = false;
                    cancelRefresh();
                }
            });
            return super.onDown(e);
        }

        @Override
        public boolean onScroll(final MotionEvent e1, final MotionEvent e2, final float distanceX, final float distanceY) {
            final float moveX = e2.getX();
            final float moveY = e2.getY();

            // A move that is more horizontal than vertical goes to the horizontal scroller. A
            // vertical move only marks the scroll as idle.
            if (Math.abs(downX - moveX) > Math.abs(downY - moveY)) {
                if (downX < moveX) {
                    //H右平移
                    final MyHScrollView strObrHsV = (MyHScrollView) listContainer.findViewById(R.id.horizontalScrollView1);
                    strObrHsV.onTouchEvent(e2);
                    strObrHsV.setScrollStopListener(new MyHScrollView.ScrollStopListener() {
                        @Override
                        public void scrollStop() {
                            isScrollIdle = true;
                            scheduleRefresh();
                        }

                        @Override
                        public void scrollMove() {
                            isScrollIdle = false;
                            cancelRefresh();
                        }
                    });
                }
                if (downX > moveX) {
                    //H左平移
                    final MyHScrollView strObrHsV = (MyHScrollView) listContainer.findViewById(R.id.horizontalScrollView1);
                    strObrHsV.onTouchEvent(e2);
                    strObrHsV.setScrollStopListener(new MyHScrollView.ScrollStopListener() {
                        @Override
                        public void scrollStop() {
                            isScrollIdle = true;
                            scheduleRefresh();
                        }

                        @Override
                        public void scrollMove() {
                            isScrollIdle = false;
                            cancelRefresh();
                        }
                    });
                }
            } else {
                if (downY < moveY) {
                    //V下平移

                    isScrollIdle = true;
                }
                if (downY > moveY) {
                    //V上平移

                    isScrollIdle = true;
                }
            }

            // The current point becomes the reference for the next onScroll, so each comparison
            // uses only the latest step of the drag.
            downX = moveX;
            downY = moveY;

            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public boolean onFling(MotionEvent e1, final MotionEvent e2, float velocityX, float velocityY) {
            // A fling is also handed to the horizontal scroller, which then reports stop or move
            // through the same listener.
            final MyHScrollView strObrHsV = (MyHScrollView) listContainer.findViewById(R.id.horizontalScrollView1);
            strObrHsV.onTouchEvent(e2);
            strObrHsV.setScrollStopListener(new MyHScrollView.ScrollStopListener() {
                @Override
                public void scrollStop() {
                    isScrollIdle = true;
                    scheduleRefresh();
                }

                @Override
                public void scrollMove() {
                    isScrollIdle = false;
                    cancelRefresh();
                }
            });
            return super.onFling(e1, e2, velocityX, velocityY);
        }


    }

    /**
     * Each child of linear_title_all is a RelativeLayout tab holding a plain icon (image), a sort
     * arrow (image_tou) and a title (tv_title).
     */
    private void initTitleTabs() {
        LinearLayout layout_all = (LinearLayout) listContainer.findViewById(R.id.linear_title_all);

        for (int i = 0; i < layout_all.getChildCount(); i++) {
            final RelativeLayout childView = (RelativeLayout) layout_all.getChildAt(i);
            childView.getChildCount();
            final ImageView imgView = (ImageView) childView.findViewById(com.telberix.gift.R.id.image);
            final ImageView tou_iv = (ImageView) childView.findViewById(R.id.image_tou);
            final TextView tabTextView = (TextView) childView.findViewById(com.telberix.gift.R.id.tv_title);
            final int position = i;
            {
                // Tabs start in the red text color. Disabled tabs switch to text_color, hide both
                // icons and stop taking clicks.
                tabTextView.setTextColor(com.torvalio.lib.util.ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_red));

                int[] disabledTabs = getDisabledTabs();
                if (disabledTabs == null || disabledTabs.length == 0) {
                } else {
                    for (int j = 0; j < disabledTabs.length; j++) {
                        int disabledTab = disabledTabs[j];
                        if (disabledTab == i) {
                            imgView.setVisibility(View.INVISIBLE);
                            tou_iv.setVisibility(View.INVISIBLE);
                            childView.setEnabled(false);
                            tabTextView.setTextColor(com.torvalio.lib.util.ThemeUtil.getAttrColor(getActivity(), R.attr.text_color));
                        }
                    }
                }
                childView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sortable cycle on the same tab: 1 shows the fall arrow, then -1 the rise
                        // arrow, then -100 shows the plain icon, then back to 1.
                        if (isSortable) {
                            // The first click on any tab selects it with descending order 1 and
                            // the fall arrow.
                            if (selectedTab == -1) {
                                selectedTab = position;
                                sortOrder = 1;
                                tou_iv.setImageDrawable(fallDrawable);
                                imgView.setVisibility(View.GONE);
                                tou_iv.setVisibility(View.VISIBLE);
                            } else {
                                if (selectedTab == position) {
                                    if (sortOrder == 1) {
                                        sortOrder = -1;
                                        tou_iv.setImageDrawable(riseDrawable);
                                        imgView.setVisibility(View.GONE);
                                        tou_iv.setVisibility(View.VISIBLE);
                                    } else if (sortOrder == -1) {
                                        sortOrder = -100;
                                        tou_iv.setImageDrawable(fallDrawable);
                                        imgView.setVisibility(View.VISIBLE);
                                        tou_iv.setVisibility(View.GONE);
                                    } else if (sortOrder == -100) {
                                        sortOrder = 1;
                                        tou_iv.setImageDrawable(fallDrawable);
                                        imgView.setVisibility(View.GONE);
                                        tou_iv.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    ImageView preArrow = (ImageView) layout_all.getChildAt(selectedTab).findViewById(R.id.image_tou);
                                    ImageView preImage = (ImageView) layout_all.getChildAt(selectedTab).findViewById(com.telberix.gift.R.id.image);
                                    preArrow.setImageDrawable(null);
                                    sortOrder = 1;
                                    preArrow.setImageDrawable(fallDrawable);
                                    preImage.setVisibility(View.VISIBLE);
                                    preArrow.setVisibility(View.GONE);
                                    selectedTab = position;
                                    tou_iv.setImageDrawable(fallDrawable);
                                    imgView.setVisibility(View.GONE);
                                    tou_iv.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // Non-sortable mode only toggles between 1 and -1 on the same tab.
                            if (selectedTab == -1) {
                                selectedTab = position;
                                sortOrder = 1;
                                tou_iv.setImageDrawable(fallDrawable);
                                imgView.setVisibility(View.GONE);
                                tou_iv.setVisibility(View.VISIBLE);
                            } else {
                                if (selectedTab == position) {
                                    if (sortOrder == 1) {
                                        sortOrder = -1;
                                        tou_iv.setImageDrawable(riseDrawable);
                                        imgView.setVisibility(View.GONE);
                                        tou_iv.setVisibility(View.VISIBLE);
                                    } else if (sortOrder == -1) {
                                        sortOrder = 1;
                                        tou_iv.setImageDrawable(fallDrawable);
                                        imgView.setVisibility(View.GONE);
                                        tou_iv.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    ImageView preArrow = (ImageView) layout_all.getChildAt(selectedTab).findViewById(R.id.image_tou);
                                    ImageView preImage = (ImageView) layout_all.getChildAt(selectedTab).findViewById(com.telberix.gift.R.id.image);
                                    preArrow.setImageDrawable(null);
                                    sortOrder = 1;
                                    preArrow.setImageDrawable(fallDrawable);
                                    preImage.setVisibility(View.VISIBLE);
                                    preArrow.setVisibility(View.GONE);
                                    selectedTab = position;
                                    tou_iv.setImageDrawable(fallDrawable);
                                    imgView.setVisibility(View.GONE);
                                    tou_iv.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        // Any tab click restarts paging at page 1 in first-page mode.
                        isFirstPage = true;
                        currentPage = 1;
                        // The tab title's tag must be set, since toString is called on it. An
                        // empty tag falls back to getSortField with the tab text.
                        String sortFieldTemp = tabTextView.getTag().toString();
                        if (isSortable) {
                            // Sort state -100 clears sortField, so the next load is unsorted.
                            if (sortOrder == -100) {
                                sortField = null;
                            } else {
                                if (TextUtils.isEmpty(sortFieldTemp)) {
                                    sortField = getSortField(tabTextView.getText().toString());
                                } else {
                                    sortField = sortFieldTemp;
                                }
                            }
                        } else {
                            if (TextUtils.isEmpty(sortFieldTemp)) {
                                sortField = getSortField(tabTextView.getText().toString());
                            } else {
                                sortField = sortFieldTemp;
                            }
                        }
                        isTimedRefresh = false;
                        pagesToLoad.clear();
                        pagesToLoad.add(1);
                        // The list returns to the top and all queued work is dropped before one
                        // immediate load. mHandler is not null-checked on this path.
                        listView.setSelection(0);
                        mHandler.removeCallbacksAndMessages(null);
                        mHandler.post(refreshTask);
                    }
                });
            }
        }
    }

    /**
     * Restores the selected tab's plain icon and resets sortOrder to 1. selectedTab keeps its
     * value, so the next click on that tab continues from order 1.
     */
    protected void resetSortIcons() {
        if (selectedTab != -1) {
            LinearLayout layout_all = (LinearLayout) listContainer.findViewById(R.id.linear_title_all);
            ImageView preArrow = (ImageView) layout_all.getChildAt(selectedTab).findViewById(R.id.image_tou);
            ImageView preImage = (ImageView) layout_all.getChildAt(selectedTab).findViewById(com.telberix.gift.R.id.image);
            preArrow.setImageDrawable(null);
            sortOrder = 1;
            preArrow.setImageDrawable(fallDrawable);
            preImage.setVisibility(View.VISIBLE);
            preArrow.setVisibility(View.GONE);
        }
    }

    /**
     * Whatever the flag, this also puts the sort in the unsorted state: null field and order -100.
     */
    public void setSortable(boolean isSortable) {
        this.isSortable = isSortable;
        sortField = null;
        sortOrder = -100;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Timed mode is turned off and everything queued on mHandler is dropped, so nothing loads
        // while paused.
        isTimedRefresh = false;
        cancelRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume shows the progress bar and loads immediately. progressBar is set in init, so
        // init must have run first.
        isTimedRefresh = false;
        progressBar.setVisibility(View.VISIBLE);
        mHandler.post(refreshTask);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, mHandler and refreshTask are null. The null-checked paths skip posting, but
        // onResume and tab clicks do not check.
        cancelRefresh();
        mHandler = null;
        refreshTask = null;
    }

    /**
     * Pixel height and top of one list row, taken from the view when it was first visible.
     */
    public static class ItemInfo {
        long height = 0;
        long top = 0;
    }

    /**
     * Sums the recorded heights of rows above the first visible one, then subtracts that row's
     * top, which is zero or negative once it is partly scrolled off. Example: rows 0 and 1 at 100
     * px each, with row 2 at top -30, give 200 + 30 = 230. Rows never recorded count as 0.
     */
    private long getScrollOffset() {
        long offset = 0;
        for (int i = 0; i < firstVisibleItem; i++) {
            final ItemInfo info = (ItemInfo) itemInfos.get(i);
            if (info != null) {
                offset += info.height;
            }
        }
        ItemInfo i = (ItemInfo) itemInfos.get(firstVisibleItem);
        if (i == null) {
            i = new ItemInfo();
        }
        offset -= i.top;
        return offset;
    }

    /**
     * Enables offset tracking in onScroll; null turns it off.
     */
    public void setScrollListener(ScrollOffsetListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface ScrollOffsetListener {
        /**
         * called when the number of pixels the list has scrolled changes
         */
        void onScrollOffset(long offset);
    }

}
