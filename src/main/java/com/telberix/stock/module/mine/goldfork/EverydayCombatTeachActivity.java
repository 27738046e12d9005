/*
 * Shows a paged list of teaching images in a vertical list, with a horizontal strip of the same
 * items, and keeps one item marked as checked. GoldForkPushModel fetches pages of 20 and answers
 * through onTechImageWrap, which merges each page into list and hands that list to both adapters.
 * Pull-to-refresh resets to page 1. Load-more on the main list, or settling at the end of the
 * strip, asks for the next page. Scrolling the main list selects its first visible item in the
 * strip, and tapping a strip item scrolls the main list to it.
 */
package com.telberix.stock.module.mine.goldfork;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.telberix.stock.R;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.module.mine.goldfork.push.TechImageAdapter;
import com.telberix.stock.module.mine.minepage.api.GoldForkPushModel;
import com.telberix.stock.module.mine.minepage.model.GoldForkTechImage;
import com.telberix.stock.module.mine.minepage.model.GoldForkTechImageWrap;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torvalio.lib.util.ThemeUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EverydayCombatTeachActivity extends BaseActivity implements GoldForkTechAdapter.OnTechItemClickListener, GoldForkPushModel.TechImageDatesCallback {

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.topRecyclerView)
    RecyclerView topRecyclerView;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Page of the latest request: starts at 1, is reset to 1 on refresh and is incremented before
     * each next-page request.
     */
    private int page = 1;
    /**
     * Set from the response's isLastPage value and read by Delay to turn load-more on or off.
     */
    private boolean hasMore = false;

    private GoldForkPushModel techImagePresenter;
    private TechImageAdapter techImageAdapter;
    private GoldForkTechAdapter topImageAdapter;
    /**
     * Items gathered across pages; both adapters receive it, and the scroll and click handlers
     * index it directly.
     */
    private List<GoldForkTechImage> list = new ArrayList<>();
    private LinearLayoutManager layoutManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Status bar colouring runs before setContentView; any exception is printed and the screen
        // still opens.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ThemeUtil.getAttrColor(this, R.attr.macd_bg));
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }

        setContentView(R.layout.activity_everyday_combat_teach);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        techImagePresenter = new GoldForkPushModel();
        techImageAdapter = new TechImageAdapter(new ArrayList<>());
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(techImageAdapter);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadNextPage();
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 makes showTechImages clear list before adding the new
                // results.
                page = 1;
                // Delay is posted before the request, so the refresh indicator stops after 500 ms
                // even if no answer arrives; showTechImages posts it again on success.
                Delay();
                techImagePresenter.getTechImageDates(page,20,EverydayCombatTeachActivity.this);
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The selection moves only when scrolling stops. With no items the first visible
                // position is RecyclerView.NO_POSITION (-1), which takes the first branch and only
                // scrolls the strip to 0.
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setChecked(false);
                    }
                    // 让第一个项获取到焦点
                    int position = layoutManager.findFirstVisibleItemPosition();
                    if (position <=0){
                        if (list.size()>0){
                            list.get(0).setChecked(true);
                        }
                        topRecyclerView.smoothScrollToPosition(0);
                    }else {
                        if (position<=list.size()-1){
                            list.get(position).setChecked(true);
                        }
                        topRecyclerView.smoothScrollToPosition(position);
                    }
                    topImageAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });


        // reverseLayout is true, so the horizontal strip places item 0 at its end edge.
        LinearLayoutManager gridlayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,true);
        topRecyclerView.setLayoutManager(gridlayoutManager);
        topImageAdapter = new GoldForkTechAdapter(context,new ArrayList<>(),this);
        topRecyclerView.setAdapter(topImageAdapter);
        topRecyclerView.addOnScrollListener(new ImgRecyclerItemClickListener());
        techImagePresenter.getTechImageDates(page,20, this);
    }

    private void showTechImages(GoldForkTechImageWrap techImageWrap) {
        if (techImageWrap == null) return;
        hasMore = techImageWrap.isLastPage();
        List<GoldForkTechImage> list = techImageWrap.getList();
        // Each page is reversed in place before appending. Page 2 arriving as [a, b, c] is added
        // after page 1's items as [c, b, a].
        Collections.reverse(list);
        if (this.page == 1) {
            this.list.clear();
        }
        this.list.addAll(list);
        // Item 0 is marked checked after every merge, and the flags of the other items are left as
        // they were.
        if (!this.list.isEmpty()) {
            this.list.get(0).setChecked(true);
        }
        techImageAdapter.setNewData(this.list);
        topImageAdapter.setList(this.list);
        Delay();
    }

    private void loadNextPage() {
        page++;
        Delay();
        techImagePresenter.getTechImageDates(page,20, this);
    }

    /**
     * Creates a Handler on the calling thread's looper and runs the finish calls 500 ms later.
     * Load-more stays enabled only while hasMore is true at that moment.
     */
    private void Delay(){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (hasMore){
                    smartRefreshLayout.setEnableLoadMore(true);
                }else{
                    smartRefreshLayout.setEnableLoadMore(false);
                }
            }
        },500);
    }

    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }
    @Override
    public void onFailure4(String msg, int code) {

    }

    @Override
    public void onTechImageWrap(GoldForkTechImageWrap data) {
        showTechImages(data);
    }


    public class ImgRecyclerItemClickListener extends RecyclerView.OnScrollListener {
        /**
         * Holds the direction of the most recent onScrolled call only: true when its dx was
         * negative.
         */
        private boolean scrolledUp = false;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // A next page is requested only when the strip settles with its last item fully
            // visible and the final scroll step had dx < 0. A settle reached with dx >= 0 loads
            // nothing.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                if (scrolledUp){
                    loadNextPage();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            scrolledUp = dx<0;
        }
    }


    @Override
    public void onItemClick(int position) {
        // Clears every flag, marks the tapped position and scrolls the main list there. position
        // must be a valid index into list, or get throws.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setChecked(false);
        }
        list.get(position).setChecked(true);
        topImageAdapter.notifyDataSetChanged();
        recyclerView.smoothScrollToPosition(position);
    }
}
