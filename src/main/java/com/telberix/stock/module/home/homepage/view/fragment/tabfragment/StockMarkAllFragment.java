/*
 * Loads a stock-mark document through HSLStockPresenter and shows it in a pull-to-refresh list. A
 * reload happens when the date changes, when an author is picked, or when the user pulls down
 * after a load has finished. The presenter calls back into onStockMark or onError, which update
 * the adapter, pass author info to the host activity and close the refresh indicator. The
 * isRefresh flag decides whether a pull-down starts a new load, and the adapter's rendered bitmaps
 * can be stitched into one image.
 */
package com.telberix.stock.module.home.homepage.view.fragment.tabfragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telberix.stock.R;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.telberix.stock.module.quotation.model.mark.StockMark;
import com.telberix.stock.module.quotation.model.stock.AuthorInfo;
import com.telberix.stock.module.quotation.presenter.HSLStockPresenter;
import com.telberix.stock.module.quotation.view.activity.StockMarkActivity;
import com.telberix.stock.module.quotation.view.adapter.stock.StockMarkAdapter;
import com.telberix.stock.view.activity.push.StockMarkPushActivity;
import com.torvalio.lib.util.StringUtils;

import java.util.ArrayList;

public class StockMarkAllFragment extends BaseFragment implements HSLStockPresenter.StockMarkCallback {

    HSLStockPresenter presenter;
    PullToRefreshListView listView;
    StockMarkAdapter adapter;
    /**
     * True while a load is pending; each presenter callback sets it to false, and a pull-down only
     * starts a new load when it is false.
     */
    private boolean isRefresh = true;
    /**
     * Mark id sent with each load; it is replaced when an author is clicked, and when it is empty
     * the loaded mark list is cleared.
     */
    private String markId;
    /**
     * Null until setDate is called; it is passed unchanged with every load.
     */
    private String date;

    @Override
    public int setContentView() {
        return R.layout.fragment_stock_market;
    }

    @Override
    public void init(View views) {
        presenter = new HSLStockPresenter(getActivity());
        markId = "562aea949c1e76aa4c05bfbf";
        presenter.loadMarketMark(markId, false, date, this);
        listView = (PullToRefreshListView) views.findViewById(R.id.listView);
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                // A pull while a load is pending only closes the indicator, so no second request
                // is issued.
                if (isRefresh) {
                    Delay();
                } else {
                    isRefresh = true;
                    presenter.loadMarketMark(markId, false, date, StockMarkAllFragment.this);
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                // The mode is PULL_FROM_START; a pull-up here would only close the indicator.
                Delay();
            }
        });
        listView.setOnItemClickListener(( parent,  view,  position,  id) -> {
        });


    }

    /**
     * Passes the author and the mark to whichever of the two host activities this is; any other
     * host gets nothing.
     */
    private void forwardMarkToActivity(AuthorInfo info, StockMark mark) {
        if (getActivity() instanceof StockMarkActivity) {
            StockMarkActivity activity = (StockMarkActivity) getActivity();
            if (activity != null) {
                activity.onAuthorMarksLoaded(info, mark);
            }
        } else if (getActivity() instanceof StockMarkPushActivity) {
            StockMarkPushActivity activity = (StockMarkPushActivity) getActivity();
            if (activity != null) {
                activity.updateAuthorAndMarks(info, mark);
            }
        }
    }

    private void refreshActivity() {
        StockMarkActivity activity = null;
        if (getActivity() instanceof StockMarkActivity) {
            activity = (StockMarkActivity) getActivity();
        }
        if (activity != null) {
            activity.clearMarkViews();
        }
    }

    @Override
    public void onStockMark(StockMark mark) {
        try {
            if (mark != null) {
                // With no mark id, the list inside the marks is emptied, so the adapter shows no
                // entries.
                if (TextUtils.isEmpty(markId)) {
                    StockMark.FiledMark marks = mark.getMarks();
                    marks.setList(new ArrayList<>(0));
                    mark.setMarks(marks);
                }
                // The adapter is built once, on the first reply; later replies update it in place.
                if (adapter == null) {
                    adapter = new StockMarkAdapter(getActivity(), mark, true);
                    listView.setAdapter(adapter);
                    adapter.setOnAuthorClickListener(new StockMarkAdapter.OnAuthorClickListener() {
                        @Override
                        public void onAuthorClick(String markId) {
                            // An author click swaps the mark id and reloads; the reply comes back
                            // to this method and updates the same adapter.
                            StockMarkAllFragment.this.markId = markId;
                            isRefresh = true;
                            presenter.loadMarketMark(StockMarkAllFragment.this.markId, false, date, StockMarkAllFragment.this);
                        }
                    });
                } else {
                    adapter.updateMark(mark);
                }
                if (!TextUtils.isEmpty(markId)) {
                    forwardMarkToActivity(adapter.getAuthorInfo(), mark);
                }
            }
            // Runs for null marks too, so the pending flag clears and the indicator closes either
            // way.
            isRefresh = false;
            Delay();
        } catch (Exception e) {
        }
    }


    public void setDate(String date) {
        // Skips the reload when the date is unchanged, so repeated calls with the same value send
        // no request.
        if (StringUtils.equals(this.date, date)) {
            return;
        }
        this.date = date;
        presenter.loadMarketMark(markId, false, date, this);
    }


    @Override
    public void onError(int statusCode, String msg) {
        // Clears the pending flag so the next pull-down can retry.
        isRefresh = false;
        Delay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Empties the adapter's list of rendered bitmaps when the fragment is destroyed.
            if (adapter != null && adapter.getRenderedBitmaps() != null)
                adapter.getRenderedBitmaps().clear();
        } catch (Exception e) {
        }
    }

    /**
     * Closes the refresh indicator 200 ms later, on a Handler bound to the calling thread's
     * looper.
     */
    public void Delay() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                listView.onRefreshComplete();
            }
        }, 200);
    }


    /**
     * Asks the adapter for the row matching the time; the selection is posted after focus is
     * cleared and is shifted by one, so adapter position 4 selects list row 5.
     */
    public void scrollToStock(String time) {
        if (adapter != null) {
            adapter.selectByTime(time, new StockMarkAdapter.OnTimelineSelectListener() {
                @Override
                public void setSelection(final int position) {
                    listView.getRefreshableView().clearFocus();
                    listView.getRefreshableView().post(new Runnable() {
                        @Override
                        public void run() {
                            listView.getRefreshableView().setSelection(position + 1);
                        }
                    });
                }
            });
        }
    }

    /**
     * Stitches the adapter's rendered bitmaps top to bottom into one image as wide as the root
     * view and as tall as getBitmapHeight; it returns null when there is no adapter or the height
     * is 0.
     */
    public Bitmap getViewBitmap() {
        if (adapter == null || adapter.getBitmapHeight() == 0) {
            return null;
        }
        Bitmap canvasBitmap = Bitmap.createBitmap(rootView.getWidth(), adapter.getBitmapHeight(), Bitmap.Config.RGB_565);
        Canvas bcanvas = new Canvas(canvasBitmap);
        // Red shows wherever no piece covers the canvas; pieces 300 and 200 pixels high land at y
        // 0 and y 300.
        bcanvas.drawColor(Color.RED);
        int height = 0;
        for (int i = 0; i < adapter.getRenderedBitmaps().size(); i++) {
            bcanvas.drawBitmap((Bitmap) adapter.getRenderedBitmaps().get(i), 0, height, null);
            height += ((Bitmap) adapter.getRenderedBitmaps().get(i)).getHeight();
        }
        return canvasBitmap;

    }
}
