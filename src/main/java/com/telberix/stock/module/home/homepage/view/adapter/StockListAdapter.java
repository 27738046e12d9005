/*
 * Binds flat stock quote rows from JsonArray data into a list whose column area follows a shared
 * header's horizontal scrolling. Every incoming row set, from the constructors, setList, addList
 * and replaceCollect, first passes through registerStockCodes, which reads each row's true code
 * and special marker through fieldsUtil, so fieldsUtil must already be set. bindView fills name,
 * code, tag marks, an optional reason line chosen by causeType and the two limit flags, and then
 * each column through the shared column items. A cell can briefly flash its background when its
 * text differs from what it showed at the previous bind, using stored per-cell text hashes.
 */
package com.telberix.stock.module.home.homepage.view.adapter;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseArray;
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
import com.telberix.table.LableUtil;
import com.telberix.table.stock.StockBitUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 行情
 *
 */
public class StockListAdapter extends TemplateAdapter<JsonArray> {
    /**
     * Field map used to read every row; setBaseFieldsUtil replaces it without re-registering rows
     * already held.
     */
    BaseFieldsUtil fieldsUtil;
    List<BaseTableItem> columnViews;
    RelativeLayout headerLayout;
    /**
     * limitCaseMode and limitOpenMode choose the reason prefix and, in createItemView, the row
     * layout; when both are on, limitCaseMode decides the prefix.
     */
    private boolean limitCaseMode = false;
    private boolean limitOpenMode = false;
    private String selectedTag = null;
    /**
     * Hash of the text last shown per cell, keyed by the hash of the true code joined to the
     * column tag with an underscore.
     */
    private SparseArray<Integer> lastTextHashes = new SparseArray<>(0);
    WeakReference<SparseArray<ChildScrollListener>> scrollViewCache = new WeakReference<>(new SparseArray<>());

    /**
     * 0 skips the reason line entirely; 1, 2 and 3 choose which prefix string precedes the reason
     * text.
     */
    private int causeType;

    /**
     * Leaves causeType at 0, so this adapter never writes reason text unless setCauseType is
     * called.
     */
    public StockListAdapter(Context context, RelativeLayout headerLayout, JsonArray mainFields, List<JsonArray> stocks, List<BaseTableItem> columnFiledItems) {
        super(context, stocks);
        this.headerLayout = headerLayout;
        this.columnViews = columnFiledItems;
        this.fieldsUtil = new BaseFieldsUtil(mainFields);
        // fieldsUtil is built first because registration reads codes through it.
        registerStockCodes(stocks);
    }

    public StockListAdapter(Context context, RelativeLayout headerLayout, JsonArray mainFields, List<JsonArray> stocks, List<BaseTableItem> columnFiledItems, int causeType) {
        super(context, stocks);
        this.headerLayout = headerLayout;
        this.columnViews = columnFiledItems;
        this.causeType = causeType;
        this.fieldsUtil = new BaseFieldsUtil(mainFields);
        registerStockCodes(stocks);
    }

    /**
     * pass each row's true code and special marker to StockBitUtils
     *
     * @param datas
     */
    public void registerStockCodes(List<JsonArray> datas) {
        for (JsonArray data : datas) {
            StockBitUtils.reapplyBits(fieldsUtil.getTrueCode(data), fieldsUtil.getSpecialMarker(data));
        }
    }

    @Override
    public void addList(List<JsonArray> list) {
        // Only the new rows are registered, before the base adapter takes them.
        registerStockCodes(list);
        super.addList(list);
    }

    @Override
    public void setList(List<JsonArray> list) {
        registerStockCodes(list);
        super.setList(list);
    }

    @Override
    public synchronized void replaceCollect(int index, List<JsonArray> list) {
        registerStockCodes(list);
        super.replaceCollect(index, list);
    }

    public void setBaseFieldsUtil(BaseFieldsUtil baseFieldsUtil) {
        // Existing rows are redrawn with the new map but are not passed through registerStockCodes
        // again.
        this.fieldsUtil = baseFieldsUtil;
        notifyDataSetChanged();
    }

    public void setLimitCaseMode(boolean limitCaseMode) {
        this.limitCaseMode = limitCaseMode;
        notifyDataSetChanged();
    }

    public void setLimitOpenMode(boolean limitOpenMode) {
        this.limitOpenMode = limitOpenMode;
        notifyDataSetChanged();
    }

    public void setCauseType(int causeType) {
        this.causeType = causeType;
        notifyDataSetChanged();
    }

    @Override
    public View bindView(final int index, View convertView, List<JsonArray> data, TemplateAdapter<JsonArray>.ViewHolder holder) {
        // Listeners are cached by the row scroll view's hashCode so a recycled row reuses its own;
        // once the weakly held array is gone, a fresh listener is attached each bind without
        // caching.
        final MyHScrollView sv = convertView.findViewById(R.id.horizontalScrollView1);
        final MyHScrollView headerSv = headerLayout.findViewById(R.id.horizontalScrollView1);
        if(scrollViewCache != null && scrollViewCache.get() != null && scrollViewCache.get().get(sv.hashCode()) != null){
            headerSv.AddOnScrollChangedListener(scrollViewCache.get().get(sv.hashCode()));
        } else {
            ChildScrollListener listener = new ChildScrollListener(sv);
            if (scrollViewCache != null && scrollViewCache.get() != null){
                scrollViewCache.get().put(sv.hashCode(), listener);
            }
            headerSv.AddOnScrollChangedListener(listener);
        }
        TextView name = (TextView) holder.obtainView(convertView, R.id.tv_name);
        TextView code = (TextView) holder.obtainView(convertView, R.id.tv_code);
        TextView img1 = (TextView) holder.obtainView(convertView, R.id.img_quote_tag1);
        TextView img2 = (TextView) holder.obtainView(convertView, R.id.img_quote_tag2);
        LinearLayout scrollLinear = (LinearLayout) holder.obtainView(convertView, R.id.linear_title_all);
        TextView day_num = (TextView) holder.obtainView(convertView, R.id.tv_day_num);
        if (day_num != null) {
            // The day counter is hidden on every row this adapter binds.
            day_num.setVisibility(View.INVISIBLE);
        }
        JsonArray item = data.get(index);
        // With an empty field map only placeholders are written, and the column loop inside the
        // else branch is skipped.
        if (fieldsUtil.getMapSize() == 0) {
            resetTitleViews(scrollLinear);
            name.setText(R.string.gang);
            code.setText(R.string.gang);
        } else {
            name.setText(fieldsUtil.getStockName(item));
            code.setText(fieldsUtil.getStockCode(item));
            String trueCode = fieldsUtil.getTrueCode(item);
            // finance_mic is read by raw field name and handed to setListMark with the code and
            // marker.
            String financeMic = fieldsUtil.getString(item, "finance_mic");
            Long specialMarker = fieldsUtil.getSpecialMarker(item);
            {
                LableUtil.Companion.setListMark(null, img1, img2, fieldsUtil.getStockCode(item), financeMic, specialMarker);
            }
            {
                // An empty reason clears the view. Otherwise limitCaseMode takes precedence over
                // limitOpenMode, and with both off the view keeps its old text. For example
                // causeType 2 with limitCaseMode on and reason X shows the limit_case_last string
                // followed by X, while causeType 4 clears it.
                if (causeType != 0) {
                    // tv_cause is looked up only here, so the row layout must contain it whenever
                    // causeType is nonzero.
                    TextView cause = (TextView) holder.obtainView(convertView, R.id.tv_cause);
                    String cause_text = fieldsUtil.getString(item, "cause");
                    if (TextUtils.isEmpty(cause_text)) {
                        cause.setText("");
                    } else if (limitCaseMode) {
                        if (causeType == 1) {
                            cause.setText(context.getString(R.string.limit_case_today) + cause_text);
                        } else if (causeType == 2) {
                            cause.setText(context.getString(R.string.limit_case_last) + cause_text);
                        } else if (causeType == 3) {
                            cause.setText(context.getString(R.string.limit_case_dang) + cause_text);
                        } else {
                            cause.setText("");
                        }
                    } else if (limitOpenMode) {
                        if (causeType == 1) {
                            cause.setText(context.getString(R.string.limit_open_today) + cause_text);
                        } else if (causeType == 2) {
                            cause.setText(context.getString(R.string.limit_open_last) + cause_text);
                        } else if (causeType == 3) {
                            cause.setText(context.getString(R.string.limit_open_dang) + cause_text);
                        } else {
                            cause.setText("");
                        }
                    }
                }
            }
            for (int i = 0; i < scrollLinear.getChildCount(); i++) {
                BaseTableItem columnFiledItem = columnViews.get(i);
                TextView scrollItem = (TextView) scrollLinear.getChildAt(i);
                // Column items are shared by all rows, so the field map is set before each
                // setData.
                columnFiledItem.setBaseFieldsUtil(fieldsUtil);
                columnFiledItem.setData(scrollItem, item);
                // 这里判断单元格是否要显示数据变更的标记
                if(StringUtils.equals(selectedTag , columnFiledItem.getTag())){
                    // The key joins the true code and the column tag, so a stock keeps its cell
                    // history when it moves to another row position.
                    flashIfChanged(scrollItem, (trueCode + "_" + columnFiledItem.getTag()).hashCode());
                }
            }

        }
        return convertView;
    }

    private void resetTitleViews(LinearLayout scrollLinear) {
        for (int i = 0; i < scrollLinear.getChildCount(); i++) {
            TextView scrollItem = (TextView) scrollLinear.getChildAt(i);
            scrollItem.setText(R.string.gang);
            scrollItem.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color));
        }
    }

    /**
     * Compares the cell's current text hash with the one stored under the cell key. A missing
     * entry, read back as -1, or a stored 0 counts as no history, so a cell's first bind never
     * flashes. Later, text that hashes differently triggers flashBackground. For example, showing
     * 10.5 then 10.6 flashes on the second bind, while binding 10.6 again does not.
     */
    private void flashIfChanged(TextView textView, int hash){
        String text = textView.getText().toString();
        int lastHash = 0;
        if(lastTextHashes.get(hash , -1) != -1){
            lastHash = lastTextHashes.get(hash);
        }
        int currentHash = text.hashCode();
        if(lastHash != 0 && lastHash != currentHash){
            flashBackground(textView);
        }
        // append overwrites an existing key, so only the latest text hash is kept per cell.
        lastTextHashes.append(hash, currentHash);
    }

    /**
     * Fades the view's background from the theme's rise_stop_bg color to transparent over one
     * second. ArgbEvaluator blends each color channel instead of stepping through the packed
     * integer. The view ends fully transparent, replacing any background color it had.
     */
    private void flashBackground(View view) {
        // 创建一个从高亮色到透明的渐变动画
        ObjectAnimator colorAnim = ObjectAnimator.ofInt(
                view,                              // 对象
                "backgroundColor",                 // 属性
                ThemeUtil.getAttrColor(context, R.attr.rise_stop_bg),  // 起始颜色
                Color.TRANSPARENT                  // 结束颜色
        );

        // 设置动画持续时间
        colorAnim.setDuration(1000);

        // 设置颜色求值器以处理颜色渐变
        colorAnim.setEvaluator(new ArgbEvaluator());

        // 启动动画
        colorAnim.start();
    }


    @Override
    public View createItemView() {
        StockListItem sli = new StockListItem(context);
        // The flags are read only when a row view is created; in either limit mode the longer
        // getStockListView overload builds the row.
        if (limitOpenMode || limitCaseMode) {
            return sli.getStockListView(StockListItem.LIST_VALUE, columnViews, false, null, true, true, false);
        } else {
            return sli.getStockListView(StockListItem.LIST_VALUE, columnViews);
        }
    }

    public BaseFieldsUtil getFieldsUtil(){
        return fieldsUtil;
    }

    /**
     * Smooth-scrolls this row's scroll view to each offset the header scroll view reports, keeping
     * the columns aligned under the header.
     */
    class ChildScrollListener implements MyHScrollView.OnScrollChangedListener {
        MyHScrollView scrollView;

        public ChildScrollListener(MyHScrollView scrollView) {
            this.scrollView = scrollView;
        }

        @Override
        public void onScrollChanged(int l, int t, int oldl, int oldt) {
            scrollView.smoothScrollTo(l, t);
        }
    }

}
