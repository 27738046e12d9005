/*
 * Shows a paged stock list with clickable sort headers and keeps the rows on screen up to date by
 * posting refreshTask to mHandler. init looks up the views, then calls the subclass hooks
 * initView, createColumns and createHeaderView, and then initTitleColumns and onInitComplete. The
 * list scroll listener turns visible positions into page numbers, assuming 20 rows per page, and
 * puts them in the shared pendingPages set before posting an immediate or delayed refresh. Header
 * clicks change sortField and sortOrder and restart from page 1. Touches on the list and container
 * feed a gesture detector that passes horizontal motion to a horizontal scroll view and holds
 * refreshes back while it moves.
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
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.telberix.stock.module.mine.minepage.view.activity.LoginActivity;
import com.telberix.stock.module.search.SearchStockActivity;
import com.telberix.stock.service.TimeReceiver;
import com.telberix.stock.widget.stocklist.MyHScrollView;
import com.telberix.table.BaseTableItem;
import com.torvalio.lib.util.ThemeUtil;
import com.torvalio.lib.util.ToastUtils;

import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Subclasses supply the header view, the column list, extra view setup and refreshData. The page
 * bookkeeping and sort fields here are what they have to work with.
 */
public abstract class SimpleListV2Fragment extends BaseFragment {


    public RelativeLayout container;
    /**
     * Page numbers queued for the next refresh. It is created in init and ordered ascending by
     * PageIndexComparator, so init must run before any refresh is posted.
     */
    public TreeSet<Integer> pendingPages;
    public ListView listView;
    public ProgressBar progressBar;
    /**
     * Sort key sent with a refresh. Header clicks set it from a title view's tag or from the
     * column title, and it is null when no sort is active.
     */
    public String sortField = "px_change_rate";
    /**
     * Takes the values 1 (down arrow), -1 (up arrow) and, in sortable mode, -100 (no sort).
     */
    public int sortOrder = 1;

    public int firstVisible = 0;
    public int visibleCount = 0;
    public int totalCount = 0;
    /**
     * Index of the header child that holds the sort arrow, or -1 before any header has been
     * clicked.
     */
    public int selectedColumn = -1;
    Drawable arrowUp;
    Drawable arrowDown;
    protected Button addButton;
    protected List<BaseTableItem> columns;
    protected TextView emptyText;
    protected View emptyView;
    /**
     * While true, the scroll-state handler does nothing and refreshTask calls refreshData
     * unconditionally.
     */
    public boolean needsReload = true;//是否正在刷新
    /**
     * Derived in onScroll from the row count in 20-row pages: 40 rows gives 2, 41 gives 3, and 0
     * rows gives 0.
     */
    public int currentPage = 0;//当前页
    public int nextPage = 1;//下一页
    public boolean loadingMore = false;//是否要去加载更多数据
    public boolean timedRefresh = false;//是否定时刷新
    /**
     * Pages already fetched. The scroll handler delays the refresh when every page it queues is in
     * this set and refreshes at once otherwise.
     */
    public Set<Integer> loadedPages = new HashSet();
    /**
     * Set to false while the horizontal scroll view is moving and back to true when it stops or
     * when the drag is mostly vertical.
     */
    public boolean autoRefresh = true;
    LinearLayout titleLayout;
    OffsetListener offsetListener;
    float touchDownX;
    float touchDownY;
    GestureDetector gestureDetector;
    private boolean titleSortable = false;
    /**
     * Delay of 5 seconds used for refreshes of pages that are already loaded.
     */
    int delayMillis = 5 * 1000;
    /**
     * Height and top of an item view keyed by adapter position, filled in onScroll and summed by
     * computeScrollY.
     */
    private SparseArray itemMetrics;

    public SimpleListV2Fragment() {
        itemMetrics = new SparseArray(0);
    }

    @Override
    public void init(View rootView) {
        pendingPages = new TreeSet(new PageIndexComparator());
        gestureDetector = new GestureDetector(getActivity(), new TitleScrollListener());
        container = (RelativeLayout) rootView.findViewById(R.id.relative_container);
        listView = (ListView) rootView.findViewById(R.id.listView);
        emptyView = rootView.findViewById(android.R.id.empty);
        // The empty view starts hidden; only its add button and text are wired here.
        emptyView.setVisibility(View.GONE);
        addButton = (Button) emptyView.findViewById(R.id.btn_add_optional);
        emptyText = (TextView) emptyView.findViewById(R.id.tv_empty);
        // A logged-in user goes to stock search. Otherwise a not-logged-in toast is shown and the
        // login screen opens.
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                if (AppPrefs.isLogin()) {
                    intent.setClass(getActivity(), SearchStockActivity.class);
                    startActivity(intent);

                } else {
                    ToastUtils.showToastResource(getActivity(), R.string.toast_no_login);
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        container.setFocusable(true);
        container.setClickable(true);
        // One listener on both the container and the list, so gestures anywhere in the list area
        // reach the gesture detector.
        TouchForwarder listener = new TouchForwarder();
        container.setOnTouchListener(listener);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        listView.setOnTouchListener(listener);
        arrowUp = ResourceUtil.getDrawable(getActivity(), R.drawable.shangsheng);
        arrowDown = ResourceUtil.getDrawable(getActivity(), R.drawable.xiajiang);
        // The first refresh asks for page 1 only.
        pendingPages.clear();
        pendingPages.add(1);
        // The order matters: columns must exist and the header must be added to the container
        // before initTitleColumns, which finds the title row inside the container and reads
        // columns by child index.
        initView();

        columns = createColumns();

        container.addView(createHeaderView());
        initTitleColumns();
        onInitComplete();
        listView.setHorizontalScrollBarEnabled(true);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Scroll handling is skipped while a reload is in progress.
                if (!needsReload) {

                    //listView中item的数量
                    if (firstVisible + visibleCount == totalCount) {
                        // A row count that is a multiple of 20 means the last page was full, so
                        // another may exist. With 40 rows, currentPage is 2, nextPage becomes 3
                        // and pendingPages becomes {2, 3}. With 35 rows nothing is loaded.
                        if (!loadingMore && totalCount % 20 == 0) {//滑动到底部  自动加载更多数据
                            // Drops any queued refresh so the load-more request is the only one
                            // run.
                            mHandler.removeCallbacks(refreshTask);
                            progressBar.setVisibility(View.VISIBLE);
                            // currentPage is 0 only when onScroll saw no rows. In that case pages
                            // 1 and 2 are requested.
                            if (currentPage == 0) {
                                nextPage = 2;
                            } else {
                                nextPage = currentPage + 1;
                            }
                            pendingPages.clear();
                            pendingPages.add(nextPage - 1);
                            pendingPages.add(nextPage);
                            loadingMore = true;
                            mHandler.post(refreshTask);
                        }
                    } else {
                        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {

                            int firstPage, lastPage;
                            // Worked values: firstVisible 0 gives firstPage 0, firstVisible 20
                            // gives 21/20 = 1, and firstVisible 25 gives 26/20 + 1 = 2.
                            if (firstVisible % 20 == 0) {
                                firstPage = (firstVisible + 1) / 20;
                            } else {

                                firstPage = (firstVisible + 1) / 20 + 1;
                            }
                            // lastPage from the position just past the last visible row: 40 gives
                            // 2, and 45 gives 45/20 + 1 = 3.
                            if ((firstVisible + visibleCount) % 20 == 0) {
                                lastPage = (firstVisible + visibleCount) / 20;
                            } else {

                                lastPage = (firstVisible + visibleCount) / 20 + 1;
                            }
                            pendingPages.clear();
                            //只刷新可见界面的分页数据
                            if (firstPage == 0) {
                                pendingPages.add(lastPage);
                                mHandler.postDelayed(refreshTask, delayMillis);
                            } else if (firstPage == lastPage) {
                                pendingPages.add(firstPage);
                                mHandler.removeCallbacks(refreshTask);
                                // Within a single page, an already loaded page waits the delay and
                                // an unknown page is fetched right away.
                                if (loadedPages.contains(firstPage)) {
                                    mHandler.postDelayed(refreshTask, delayMillis);//延时刷新

                                } else {
                                    mHandler.post(refreshTask);//立即刷新
                                }
                            } else {

                                pendingPages.add(firstPage);
                                pendingPages.add(lastPage);

                                // Two pages are visible. The refresh is delayed only if both are
                                // loaded; otherwise it is posted at once.
                                if (loadedPages.contains(firstPage) & loadedPages.contains(lastPage)) {
                                    mHandler.postDelayed(refreshTask, delayMillis);
                                } else {

                                    mHandler.post(refreshTask);
                                }
                            }

                        } else {
                            // While the list is still moving, every queued refresh is dropped so
                            // none runs mid-scroll. The idle state schedules a new one.
                            mHandler.removeCallbacksAndMessages(null);
                        }
                    }


                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {

                // These values are kept for the next onScrollStateChanged call, which receives no
                // positions of its own.
                firstVisible = firstVisibleItem;
                visibleCount = visibleItemCount;
                totalCount = totalItemCount;
                if (totalCount % 20 == 0){

                    currentPage = totalCount / 20;
                } else {

                    currentPage = totalCount / 20 + 1;
                }




                if (offsetListener != null) {
                    // Records the height and top of the first visible child under its position,
                    // then reports the estimated scroll offset.
                    View itemView = view.getChildAt(0);
                    if (itemView != null) {
                        ItemMetrics metrics = (ItemMetrics) itemMetrics.get(firstVisibleItem);
                        if (metrics == null) {
                            metrics = new ItemMetrics();
                        }

                        metrics.height = itemView.getHeight();
                        metrics.top = itemView.getTop();
                        // For a key that is already present, SparseArray.append stores the value
                        // in place of the old one, so each position keeps its latest measurements.
                        itemMetrics.append(firstVisibleItem, metrics);
                        long scrollY = computeScrollY();
                        offsetListener.onOffsetChanged(scrollY);
                    }
                }
            }
        });
    }


    /**
     * Pairs each child of the title row with columns.get(i) by position, so columns needs at least
     * as many entries as there are header cells.
     */
    protected void initTitleColumns() {
        titleLayout = (LinearLayout) container.findViewById(R.id.linear_title_all);
        for (int i = 0; i < titleLayout.getChildCount(); i++) {
            final RelativeLayout relativeLayout = (RelativeLayout) titleLayout.getChildAt(i);
            int count = relativeLayout.getChildCount();
            final ImageView imageView = (ImageView) relativeLayout.findViewById(com.telberix.gift.R.id.image);
            final ImageView arrowView = (ImageView) relativeLayout.findViewById(R.id.image_tou);
            final TextView titleView = (TextView) relativeLayout.findViewById(com.telberix.gift.R.id.tv_title);
            titleView.setTextColor(ThemeUtil.getAttrColor(getActivity(),R.attr.text_color_red));
            final BaseTableItem item = columns.get(i);
            // A disabled column hides both icons, ignores clicks and uses the plain text color
            // instead of the highlight color.
            if (!item.isEnable()) {
                imageView.setVisibility(View.INVISIBLE);
                arrowView.setVisibility(View.INVISIBLE);
                relativeLayout.setEnabled(false);
                titleView.setTextColor(ThemeUtil.getAttrColor(getActivity(),R.attr.text_color));
            }

            final int index = i;
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // In sortable mode a repeated click on one column cycles 1 (down arrow), -1
                    // (up arrow), -100 (default icon, no sort) and back to 1.
                    if (titleSortable) {
                        if (selectedColumn == -1) {
                            selectedColumn = index;
                            sortOrder = 1;

                            arrowView.setImageDrawable(arrowDown);
                            imageView.setVisibility(View.GONE);
                            arrowView.setVisibility(View.VISIBLE);
                        } else {
                            if (selectedColumn == index) {
                                if (sortOrder == 1) {

                                    sortOrder = -1;
                                    arrowView.setImageDrawable(arrowUp);
                                    imageView.setVisibility(View.GONE);
                                    arrowView.setVisibility(View.VISIBLE);
                                } else if (sortOrder == -1) {

                                    sortOrder = -100;
                                    arrowView.setImageDrawable(arrowDown);
                                    imageView.setVisibility(View.VISIBLE);
                                    arrowView.setVisibility(View.GONE);
                                } else if (sortOrder == -100) {

                                    sortOrder = 1;
                                    arrowView.setImageDrawable(arrowDown);
                                    imageView.setVisibility(View.GONE);
                                    arrowView.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Switching columns restores the previous column's default icon
                                // and hides its arrow. The new column then starts at 1.
                                ImageView arrow = (ImageView) titleLayout.getChildAt(selectedColumn).findViewById(R.id.image_tou);
                                ImageView vector = (ImageView) titleLayout.getChildAt(selectedColumn).findViewById(com.telberix.gift.R.id.image);
                                arrow.setImageDrawable(null);
                                sortOrder = 1;
                                arrow.setImageDrawable(arrowDown);
                                vector.setVisibility(View.VISIBLE);
                                arrow.setVisibility(View.GONE);


                                selectedColumn = index;

                                arrowView.setImageDrawable(arrowDown);
                                imageView.setVisibility(View.GONE);
                                arrowView.setVisibility(View.VISIBLE);

                            }
                        }
                    } else {
                        // In non-sortable mode a repeated click only toggles between 1 and -1, so
                        // a sort is always active.
                        if (selectedColumn == -1) {
                            selectedColumn = index;
                            sortOrder = 1;

                            arrowView.setImageDrawable(arrowDown);
                            imageView.setVisibility(View.GONE);
                            arrowView.setVisibility(View.VISIBLE);

                        } else {

                            if (selectedColumn == index) {

                                if (sortOrder == 1) {

                                    sortOrder = -1;
                                    arrowView.setImageDrawable(arrowUp);
                                    imageView.setVisibility(View.GONE);
                                    arrowView.setVisibility(View.VISIBLE);
                                } else if (sortOrder == -1) {

                                    sortOrder = 1;

                                    arrowView.setImageDrawable(arrowDown);
                                    imageView.setVisibility(View.GONE);
                                    arrowView.setVisibility(View.VISIBLE);
                                }
                            } else {

                                ImageView arrow = (ImageView) titleLayout.getChildAt(selectedColumn).findViewById(R.id.image_tou);
                                ImageView vector = (ImageView) titleLayout.getChildAt(selectedColumn).findViewById(com.telberix.gift.R.id.image);
                                arrow.setImageDrawable(null);
                                sortOrder = 1;
                                arrow.setImageDrawable(arrowDown);
                                vector.setVisibility(View.VISIBLE);
                                arrow.setVisibility(View.GONE);

                                selectedColumn = index;

                                arrowView.setImageDrawable(arrowDown);
                                imageView.setVisibility(View.GONE);
                                arrowView.setVisibility(View.VISIBLE);
                            }


                        }
                    }


                    // Every click restarts from page 1. The tag is read with toString, so each
                    // title view needs a non-null tag. An empty tag falls back to the column
                    // title.
                    needsReload = true;//是否正在刷新
                    currentPage = 1;
                    String tag = titleView.getTag().toString();
                    if (titleSortable) {
                        // sortOrder -100 only occurs in sortable mode and means the request is
                        // sent without a sort field.
                        if (sortOrder == -100) {
                            sortField = null;
                        } else {
                            if (TextUtils.isEmpty(tag)) {
                                sortField = item.getTitle();
                            } else {
                                sortField = tag;
                            }
                        }
                    } else {

                        if (TextUtils.isEmpty(tag)) {
                            sortField = item.getTitle();
                        } else {
                            sortField = tag;
                        }
                    }

                    // Queues only page 1, jumps the list to the top, drops every pending refresh
                    // and refreshes at once with the new sort.
                    timedRefresh = false;
                    pendingPages.clear();
                    pendingPages.add(1);
                    listView.setSelection(0);
                    mHandler.removeCallbacksAndMessages(null);
                    mHandler.post(refreshTask);

                }
            });


        }

    }

    /**
     * Restores the selected column's default icon and sets sortOrder to 1. selectedColumn keeps
     * its value.
     */
    protected void resetSortArrows() {
        if (selectedColumn != -1) {
            LinearLayout titleLayout = (LinearLayout) container.findViewById(R.id.linear_title_all);
            ImageView arrow = (ImageView) titleLayout.getChildAt(selectedColumn).findViewById(R.id.image_tou);
            ImageView vector = (ImageView) titleLayout.getChildAt(selectedColumn).findViewById(com.telberix.gift.R.id.image);
            arrow.setImageDrawable(null);
            sortOrder = 1;
            arrow.setImageDrawable(arrowDown);
            vector.setVisibility(View.VISIBLE);
            arrow.setVisibility(View.GONE);
        }
    }

    /**
     * Turns on the three-state cycle for header clicks and starts with no sort: a null field and
     * order -100.
     */
    public void setSortable(boolean titleSortable) {
        this.titleSortable = titleSortable;
        sortField = null;
        sortOrder = -100;
    }

    /**
     * Stops every queued refresh while the fragment is not visible.
     */
    @Override
    public void onPause() {
        super.onPause();
        timedRefresh = false;
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Shows the progress bar and refreshes at once. progressBar comes from init, which must have
     * run before this.
     */
    @Override
    public void onResume() {
        super.onResume();

        timedRefresh = false;
        progressBar.setVisibility(View.VISIBLE);
        mHandler.post(refreshTask);
    }

    /**
     * The null check on mHandler guards the delayed scroll-stop callbacks, which also check it
     * before posting.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (titleLayout != null) {
            titleLayout.removeAllViews();
        }
        if(mHandler!=null){

            mHandler.removeCallbacksAndMessages(null);
        }
        arrowUp = null;
        arrowDown = null;
        gestureDetector = null;
    }

    /**
     * Sums the recorded heights of all positions above the first visible one and subtracts that
     * item's top. Positions never recorded count as 0. Example: three items of 100 each above and
     * a top of -30 give 300 + 30 = 330.
     */
    private long computeScrollY() {
        long itemHeight = 0;
        for (int i = 0; i < firstVisible; i++) {
            ItemMetrics metrics = (ItemMetrics) itemMetrics.get(i);
            if (metrics != null) {
                itemHeight += (long) metrics.height;
            }
        }
        ItemMetrics metrics = (ItemMetrics) itemMetrics.get(firstVisible);
        if (metrics == null) {
            metrics = new ItemMetrics();
        }
        return itemHeight - metrics.top;

    }

    public void setOffsetListener(OffsetListener offsetListener) {
        this.offsetListener = offsetListener;
    }

    public void onInitComplete() {
    }

    public abstract View createHeaderView();

    public abstract void refreshData();

    public abstract List<BaseTableItem> createColumns();

    public abstract void initView();

    @Override
    public int setContentView() {
        return R.layout.fragment_base_list;
    }

    /**
     * needsReload always leads to refreshData. With timedRefresh set, the refresh runs only when
     * TimeReceiver.isRefresh allows it or a load-more is pending. Without timedRefresh it always
     * runs.
     */
    public Runnable refreshTask = new Runnable() {
        @Override
        public void run() {

            if (needsReload) {
                refreshData();

            } else {
                if (timedRefresh) {
                    if (TimeReceiver.isRefresh(getActivity())) {
                        refreshData();
                    } else {

                        if (loadingMore) {
                            refreshData();
                        }
                    }
                } else {
                    refreshData();
                }

            }


        }
    };

    /**
     * Keeps pendingPages in ascending page order.
     */
    class PageIndexComparator implements Comparator<Integer> {
        @Override
        public int compare(Integer o1, Integer o2) {
            return o1 - o2;
        }
    }

    /**
     * Pixel height and top of an item view as last seen by onScroll.
     */
    public static class ItemMetrics {
        long height = 0;
        long top = 0;
    }

    /**
     * Returns false so the container and list still handle each event after the detector has seen
     * it.
     */
    class TouchForwarder implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (gestureDetector != null) {
                gestureDetector.onTouchEvent(motionEvent);
            }
            return false;
        }
    }

    /**
     * Receives the estimate from computeScrollY on each list scroll while a listener is set.
     */
    public interface OffsetListener {
        void onOffsetChanged(long offset);
    }

    /**
     * Records where a touch started and forwards horizontal gestures to the horizontal scroll
     * view. Its stop callback waits 2 seconds before refreshing, and its move callback cancels all
     * queued refreshes.
     */
    class TitleScrollListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent motionEvent) {
            touchDownX = motionEvent.getX();
            touchDownY = motionEvent.getY();
            MyHScrollView mHscrollView = (MyHScrollView) container.findViewById(R.id.horizontalScrollView1);
            mHscrollView.onTouchEvent(motionEvent);
            mHscrollView.setScrollStopListener(new MyHScrollView.ScrollStopListener() {
                @Override
                public void scrollStop() {
                    autoRefresh = true;
                    mHandler.removeCallbacksAndMessages(null);
                    mHandler.postDelayed(refreshTask, 2000);
                }

                @Override
                public void scrollMove() {

                    autoRefresh = false;
                    mHandler.removeCallbacksAndMessages(null);
                }
            });

            return super.onDown(motionEvent);
        }

        @Override
        public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
            float currentX = motionEvent1.getX();
            float currentY = motionEvent1.getY();
            // The horizontal scroll view only gets the move when the horizontal distance is larger
            // than the vertical one. A mostly vertical drag just sets autoRefresh.
            if (Math.abs(touchDownX - currentX) > Math.abs(touchDownY - currentY)) {

                if (touchDownX < currentX) {
                    MyHScrollView mHscrollView = (MyHScrollView) container.findViewById(R.id.horizontalScrollView1);
                    mHscrollView.onTouchEvent(motionEvent1);
                    mHscrollView.setScrollStopListener(new MyHScrollView.ScrollStopListener() {
                        @Override
                        public void scrollStop() {
                            autoRefresh = true;
                            mHandler.removeCallbacksAndMessages(null);
                            mHandler.postDelayed(refreshTask, 2000);
                        }

                        @Override
                        public void scrollMove() {

                            autoRefresh = false;
                            mHandler.removeCallbacksAndMessages(null);
                        }
                    });


                }

                if (touchDownX > currentX) {
                    MyHScrollView mHscrollView = (MyHScrollView) container.findViewById(R.id.horizontalScrollView1);
                    mHscrollView.onTouchEvent(motionEvent1);
                    mHscrollView.setScrollStopListener(new MyHScrollView.ScrollStopListener() {
                        @Override
                        public void scrollStop() {
                            autoRefresh = true;
                            mHandler.removeCallbacksAndMessages(null);
                            mHandler.postDelayed(refreshTask, 2000);
                        }

                        @Override
                        public void scrollMove() {

                            autoRefresh = false;
                            mHandler.removeCallbacksAndMessages(null);
                        }
                    });

                }
            } else {
                if (touchDownY < currentY) {
                    autoRefresh = true;
                }

                if (touchDownY > currentY) {
                    autoRefresh = true;
                }


            }

            // The reference point moves to the latest event, so the next comparison measures only
            // the most recent step and not the distance from the first touch.
            touchDownX = currentX;
            touchDownY = currentY;

            return super.onScroll(motionEvent, motionEvent1, v, v1);
        }

        @Override
        public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
            // Passes the last fling event on so the horizontal scroll view can fling, and re-arms
            // the same stop and move callbacks.
            MyHScrollView mHscrollView = (MyHScrollView) container.findViewById(R.id.horizontalScrollView1);
            mHscrollView.onTouchEvent(motionEvent1);
            mHscrollView.setScrollStopListener(new MyHScrollView.ScrollStopListener() {
                @Override
                public void scrollStop() {
                    autoRefresh = true;
                    if (mHandler != null) {

                        mHandler.removeCallbacksAndMessages(null);
                        mHandler.postDelayed(refreshTask, 2000);
                    }
                }

                @Override
                public void scrollMove() {

                    autoRefresh = false;
                    if (mHandler != null) {

                        mHandler.removeCallbacksAndMessages(null);
                    }
                }
            });
            return super.onFling(motionEvent, motionEvent1, v, v1);
        }
    }
}
