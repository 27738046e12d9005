/*
 * Binds one JsonArray per row into row views built by StockListItem. The row's name cell shows a
 * date read through a BaseFieldsUtil, and each of its other cells is filled by the BaseTableItem
 * at the same index. Each row has its own horizontal scroll view, which follows the header scroll
 * view found in parentLayout through a ScrollSyncListener cached per row view. Replacing the field
 * util or the last-row flag redraws every row.
 */
package com.telberix.stock.module.quotation.view.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.module.base.view.adapter.TemplateAdapter;
import com.telberix.stock.widget.stocklist.MyHScrollView;
import com.telberix.stock.widget.stocklist.StockListItem;
import com.telberix.table.BaseFieldsUtil;
import com.telberix.table.BaseTableItem;
import com.torvalio.lib.util.ThemeUtil;

import java.lang.ref.WeakReference;
import java.util.List;

public class HistoryKAdapter extends TemplateAdapter<JsonArray> {
    /**
     * Reads fields out of each row array; when its map is empty, every row is drawn in the empty
     * state instead.
     */
    private BaseFieldsUtil fieldsUtil;
    /**
     * Indexed in step with the children of a row's linear_title_all layout: bindView takes
     * tableItems.get(i) for child i, so it needs at least as many entries as a row has cells. The
     * same list also shapes the row layout in createItemView.
     */
    private List<BaseTableItem> tableItems;
    /**
     * Searched on each bind for the header's horizontalScrollView1, which drives horizontal
     * scrolling of every row.
     */
    private RelativeLayout parentLayout;

    //为true时最后一项不使用高亮背景
    private boolean isLast = false;

    public HistoryKAdapter(Context context,final RelativeLayout parentLayout, final JsonArray keyFieldArray, List<JsonArray> dataSource, List<BaseTableItem> tableItems) {
        super(context, dataSource);
        this.parentLayout = parentLayout;
        this.tableItems = tableItems;
        fieldsUtil = new BaseFieldsUtil(keyFieldArray);
    }

    public void setBaseFieldsUtil(BaseFieldsUtil fieldsUtil) {
        this.fieldsUtil = fieldsUtil;
        notifyDataSetChanged();
    }

    public void setLast(boolean isLast) {
        this.isLast = isLast;
        notifyDataSetChanged();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View bindView(int position, View convertView, List<JsonArray> mlist, ViewHolder itemHolder) {
        final MyHScrollView v = convertView.findViewById(R.id.horizontalScrollView1);
        MyHScrollView headerScroll = parentLayout.findViewById(R.id.horizontalScrollView1);

        // Every branch sets a background, so a view bound again for another position never keeps
        // the previous row's background. With isLast true all rows use history_k_style. Otherwise
        // only position mlist.size() - 1 gets rise_stop_bg, e.g. with 5 rows only position 4.
        if (isLast) {
            convertView.setBackground(ThemeUtil.getThemeDrawable(context, R.attr.history_k_style));
        } else {
            if (position == mlist.size() - 1) {
                convertView.setBackgroundColor(ThemeUtil.getThemeColor(context, R.attr.rise_stop_bg));
            } else {
                convertView.setBackground(ThemeUtil.getThemeDrawable(context, R.attr.history_k_style));
            }
        }

        // Listeners are keyed by the row scroll view's hashCode. The first time a view is seen, a
        // new listener is made and stored while the weak reference still holds the array. Later
        // binds of that view reuse the stored one. Either way, the listener is added to the header
        // on each bind.
        if (scrollListeners == null || scrollListeners.get() == null || scrollListeners.get().get(v.hashCode()) == null) {
            ScrollSyncListener scrollSyncListener = new ScrollSyncListener(v);
            if (scrollListeners != null && scrollListeners.get() != null) {
                scrollListeners.get().put(v.hashCode(), scrollSyncListener);
            }
            headerScroll.AddOnScrollChangedListener(scrollSyncListener);
        } else {
            headerScroll.AddOnScrollChangedListener(scrollListeners.get().get(v.hashCode()));
        }

        // The name text size and the hidden ll_bottom are set on each bind rather than in
        // createItemView.
        TextView tvName = (TextView) itemHolder.obtainView(convertView, R.id.tv_name);
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        LinearLayout linearLayout = (LinearLayout) itemHolder.obtainView(convertView, R.id.ll_bottom);
        linearLayout.setVisibility(View.GONE);

        LinearLayout llParent = (LinearLayout) itemHolder.obtainView(convertView, R.id.linear_title_all);
        JsonArray jsonArray = mlist.get(position);
        // An empty field map means no field can be looked up, so every cell and the name show
        // R.string.gang.
        if (fieldsUtil.getMapSize() == 0) {
            showEmptyState(llParent);
            tvName.setText(R.string.gang);
        } else {
            tvName.setText(fieldsUtil.getHistoryKDate(jsonArray));
            for (int i = 0; i < llParent.getChildCount(); i++) {
                BaseTableItem tableItem = tableItems.get(i);
                TextView view = (TextView) llParent.getChildAt(i);
                // Each table item is handed the current fieldsUtil before setData, so it reads
                // fields set through setBaseFieldsUtil and not an older util.
                tableItem.refreshBaseFieldsUtil(fieldsUtil);
                tableItem.setData(view, jsonArray);
            }
        }

        return convertView;
    }

    /**
     * Held only weakly: once the array is collected, bindView still builds a listener for each
     * bind but can no longer cache it.
     */
    WeakReference<SparseArray<ScrollSyncListener>> scrollListeners = new WeakReference<>(new SparseArray<ScrollSyncListener>());

    /**
     * Copies the header's scroll offsets to one row scroll view with smoothScrollTo, so the row
     * follows the header.
     */
    class ScrollSyncListener implements MyHScrollView.OnScrollChangedListener {
        MyHScrollView scrollView;

        public ScrollSyncListener(MyHScrollView scrollView) {
            this.scrollView = scrollView;
        }

        @Override
        public void onScrollChanged(int l, int t, int oldl, int oldt) {
            scrollView.smoothScrollTo(l, t);
        }
    }

    /**
     * Expects every child of l to be a TextView; each gets R.string.gang in the theme's
     * text_color.
     */
    private void showEmptyState(LinearLayout l) {
        for (int i = 0; i < l.getChildCount(); i++) {
            TextView tv_i = (TextView) l.getChildAt(i);
            tv_i.setText(R.string.gang);
            tv_i.setTextColor(ThemeUtil.getThemeColor(context, R.attr.text_color));
        }
    }

    @Override
    public View createItemView() {
        return new StockListItem(context).getKHistoryStockListView(StockListItem.LIST_VALUE, tableItems, null);
    }

    public BaseFieldsUtil getFieldsUtil() {
        return fieldsUtil;
    }

}
