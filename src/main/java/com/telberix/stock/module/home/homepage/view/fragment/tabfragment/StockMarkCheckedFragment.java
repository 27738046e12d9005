/*
 * Shows a list of stock marks that cannot be pulled to refresh. The caller supplies the content
 * through loadMark and can scroll to the entry that matches a time through highlightItem.
 */
package com.telberix.stock.module.home.homepage.view.fragment.tabfragment;

import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telberix.stock.R;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.telberix.stock.module.quotation.model.mark.StockMark;
import com.telberix.stock.module.quotation.view.adapter.stock.StockMarkAdapter;

public class StockMarkCheckedFragment extends BaseFragment {
    PullToRefreshListView listView;
    StockMarkAdapter adapter;

    @Override
    public int setContentView() {
        return R.layout.fragment_stock_market;
    }

    @Override
    public void init(View view) {
        listView = (PullToRefreshListView) view.findViewById(R.id.listView);
        // Pull gestures are turned off, so the list changes only through loadMark.
        listView.setMode(PullToRefreshBase.Mode.DISABLED);
    }

    public void loadMark(StockMark stockMark) {

        try {
            // The first call builds the adapter with the three-argument constructor, and later
            // calls reuse it through updateMark.
            if (adapter == null) {
                adapter = new StockMarkAdapter(getActivity(), stockMark, true);
                listView.setAdapter(adapter);
            } else {
                adapter.updateMark(stockMark);
            }
        } catch (Exception e) {

        }
    }

    public void highlightItem(String time) {
        // Does nothing before the first loadMark.
        if (adapter != null) {
            adapter.selectByTime(time, new StockMarkAdapter.OnTimelineSelectListener() {
                @Override
                public void setSelection(final int position) {
                    listView.getRefreshableView().clearFocus();
                    // Posted so the selection runs after the focus change and any pending layout.
                    listView.getRefreshableView().post(new Runnable() {
                        @Override
                        public void run() {
                            // The adapter position is shifted by one in the inner ListView; for
                            // example, position 3 selects row 4.
                            listView.getRefreshableView().setSelection(position + 1);
                        }
                    });
                }
            });
        }
    }
}
