/*
 * Binds rows of stock quotes, each a JsonArray read through BaseFieldsUtil, into list rows built
 * by StockListItem, with one TextView per configured column. Each row's horizontal scroll view
 * follows the header scroll view in parentLayout through a cached listener. Rows go through
 * StockBitUtils.reapplyBits before the base adapter takes them in addList, setList and
 * replaceCollect. While binding, a SparseArray of string hashes keyed by stock code and field lets
 * the adapter flash a column's background when its shown value changes between binds. The tag and
 * causeMode flags choose both the row layout and the text of the optional cause line.
 */
package com.telberix.stock.module.base.view.adapter;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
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

public class StockListAdapter extends TemplateAdapter<JsonArray> {
    /**
     * bindView indexes this list by the child position of the row's column layout, so it needs at
     * least as many entries as the row has column views.
     */
    public List<BaseTableItem> columns;
    public BaseFieldsUtil fieldsUtil;
    RelativeLayout parentLayout;
    /**
     * When true, createItemView uses the long row layout, ahead of any cause or tag choice.
     */
    private boolean longMode = false;

    /**
     * When it is ht_ratio, resume_flag or st_ratio, this selects the cause row layout and the
     * field that fills the cause line.
     */
    private String tag = null;
    private boolean causeMode = false;
    /**
     * Tag of the column whose value changes make it flash; the value bid_offer_grp_hash instead
     * flashes the call_auction_direction column when that group hash changes.
     */
    private String highlightTag = null;

    // Hash of the last shown value, keyed by hash of "<code>_<field>"
    private SparseArray<Integer> lastValues = new SparseArray<Integer>(0);

    /**
     * Keyed by the hashCode of each row's scroll view, so a recycled row gets its listener back;
     * because it is held through a WeakReference, get() can return null, and each use checks for
     * that.
     */
    WeakReference<SparseArray<ScrollSyncListener>> scrollListeners;

    {
        scrollListeners = new WeakReference<>(new SparseArray<ScrollSyncListener>());
    }

    public StockListAdapter(Context context, RelativeLayout parentLayout, JsonArray metadata, List<JsonArray> lists, List<BaseTableItem> columns) {
        super(context, lists);
        this.parentLayout = parentLayout;
        this.columns = columns;
        this.fieldsUtil = new BaseFieldsUtil(metadata);
        subscribeStocks(lists);
        this.tag = null;
    }

    public StockListAdapter(Context context, RelativeLayout parentLayout, JsonArray metadata, List<JsonArray> lists, List<BaseTableItem> columns, String tag) {
        super(context, lists);
        this.parentLayout = parentLayout;
        this.columns = columns;
        this.fieldsUtil = new BaseFieldsUtil(metadata);
        subscribeStocks(lists);
        this.tag = tag;
    }

    /**
     * Unlike the other constructors, this one does not pass the initial rows to subscribeStocks,
     * and tag stays null.
     */
    public StockListAdapter(Context context, RelativeLayout parentLayout, JsonArray metadata, List<JsonArray> lists, List<BaseTableItem> columns, boolean longMode) {
        super(context, lists);
        this.parentLayout = parentLayout;
        this.columns = columns;
        this.fieldsUtil = new BaseFieldsUtil(metadata);
        this.longMode = longMode;
    }

    public void setColumns(List<BaseTableItem> columns) {
        this.columns = columns;
        this.notifyDataSetChanged();
    }

    public void setBaseFieldsUtil(BaseFieldsUtil fieldsUtil) {
        this.fieldsUtil = fieldsUtil;
        this.notifyDataSetChanged();
    }

    /**
     * Hands each row's true code and special marker bits to StockBitUtils.reapplyBits.
     */
    public void subscribeStocks(List<JsonArray> stocks) {
        for (JsonArray d : stocks) {
            StockBitUtils.reapplyBits(fieldsUtil.getTrueCode(d), fieldsUtil.getSpecialMarker(d));
        }
    }

    public void setHighlightTag(String s) {
        this.highlightTag = s;
    }

    @Override
    public void addList(List<JsonArray> stocks) {
        subscribeStocks(stocks);
        super.addList(stocks);
    }

    @Override
    public void setList(List<JsonArray> list) {
        subscribeStocks(list);
        super.setList(list);
    }

    @Override
    public synchronized void replaceCollect(int position, List<JsonArray> list) {
        subscribeStocks(list);
        super.replaceCollect(position, list);
    }

    @Override
    public View bindView(int position, View convertView, List<JsonArray> stocks, TemplateAdapter<JsonArray>.ViewHolder vh) {
        MyHScrollView scrollView1 = (MyHScrollView) convertView.findViewById(R.id.horizontalScrollView1);
        MyHScrollView headSrcrollView = (MyHScrollView) parentLayout.findViewById(R.id.horizontalScrollView1);
        // Let the header scroll view drive the row's horizontal scroll
        try {
            // Reuses the listener cached for this row's scroll view if there is one; otherwise it
            // creates and caches a new one, and the catch block does the same if the lookup
            // throws.
            if (scrollListeners != null && scrollListeners.get() != null
                    && scrollListeners.get().get(scrollView1.hashCode()) != null) {
                headSrcrollView.AddOnScrollChangedListener(scrollListeners.get().get(scrollView1.hashCode()));
            } else {
                ScrollSyncListener scrollListener = new ScrollSyncListener(scrollView1);
                if (scrollListeners != null && scrollListeners.get() != null) {
                    scrollListeners.get().put(scrollView1.hashCode(), scrollListener);
                }
                headSrcrollView.AddOnScrollChangedListener(scrollListener);
            }
        } catch (Exception ex) {
            ScrollSyncListener scrollListener = new ScrollSyncListener(scrollView1);
            if (scrollListeners != null && scrollListeners.get() != null) {
                scrollListeners.get().put(scrollView1.hashCode(), scrollListener);
            }
            headSrcrollView.AddOnScrollChangedListener(scrollListener);
        }


        TextView tvName = (TextView) vh.obtainView(convertView, R.id.tv_name);
        TextView tvCode = (TextView) vh.obtainView(convertView, R.id.tv_code);
        TextView imgQuoteTag1 = (TextView) vh.obtainView(convertView, R.id.img_quote_tag1);
        TextView imgQuoteTag2 = (TextView) vh.obtainView(convertView, R.id.img_quote_tag2);
        LinearLayout linearLayout = (LinearLayout) vh.obtainView(convertView, R.id.linear_title_all);

        JsonArray d = stocks.get(position);

        TextView textCause = (TextView) vh.obtainView(convertView, R.id.tv_cause);
        if (textCause != null) {
            // causeMode wins over tag. advice 1 colors the cause line with line_red, 2 with
            // chart_green2green, and any other value with text_color, while the tag branches leave
            // the color unchanged.
            if (causeMode) {
                String cause = fieldsUtil.getString(d, "reason");
                int advice = fieldsUtil.getInt(d, "advice");
                if (TextUtils.isEmpty(cause)) {
                    textCause.setText("");
                } else {
                    textCause.setText(context.getString(R.string.auction_reason) + cause);
                }
                if (advice == 1) {
                    textCause.setTextColor(ThemeUtil.getAttrColor(context, R.attr.line_red));
                } else if (advice == 2) {
                    textCause.setTextColor(ThemeUtil.getAttrColor(context, R.attr.chart_green2green));
                } else {
                    textCause.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color));
                }
            } else if (StringUtils.equals(this.tag, "ht_ratio")) {
                String cause = fieldsUtil.getString(d, "ht_expected_plan");
                if (TextUtils.isEmpty(cause)) {
                    textCause.setText("");
                } else {
                    textCause.setText(context.getString(R.string.gaozhuansong_fangan) + cause);
                }
            } else if (StringUtils.equals(this.tag, "resume_flag")) {
                String cause = fieldsUtil.getString(d, "resume_trading_introduction");
                if (TextUtils.isEmpty(cause)) {
                    textCause.setText("");
                } else {
                    textCause.setText(context.getString(R.string.fupai_jieshao) + cause);
                }
            } else if (StringUtils.equals(this.tag, "st_ratio")) {
                String cause = fieldsUtil.getString(d, "st_expected_analysis");
                if (TextUtils.isEmpty(cause)) {
                    textCause.setText("");
                } else {
                    textCause.setText(context.getString(R.string.zhaimao_fenxi) + cause);
                }
            }
        }

        // With no field map, every column and the name and code show R.string.gang instead of
        // data.
        if (fieldsUtil.getMapSize() == 0) {
            clearLayoutText(linearLayout);
            tvName.setText(R.string.gang);
            tvCode.setText(R.string.gang);
        } else {
            tvName.setText(fieldsUtil.getStockName(d));

            final String dispCode = fieldsUtil.getStockCode(d);
            final String mainCode = fieldsUtil.getTrueCode(d);
            final String mic = fieldsUtil.getString(d, "finance_mic");

            // Cuts the code at the first dot, so 600000.SH is shown as 600000, and that shortened
            // code also goes to setListMark.
            String displayCode = dispCode;
            if (displayCode.contains(".")) {
                displayCode = displayCode.split("\\.")[0];
            }
            tvCode.setText(displayCode);

            long specialMarker = fieldsUtil.getSpecialMarker(d);
            LableUtil.Companion.setListMark(null, imgQuoteTag1, imgQuoteTag2, displayCode, mic, specialMarker);

            boolean shouldFlash = false;
            // Worked out once per row, before the column loop, because the group hash is not shown
            // in a column of its own.
            if (StringUtils.equals(highlightTag, "bid_offer_grp_hash")) {
                shouldFlash = hasBidOfferChanged(mainCode, d);
            }

            // Loops over the row's column views, not over columns. Each column item gets the
            // current fieldsUtil before it writes its value into its TextView.
            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                final BaseTableItem baseTableItem = columns.get(i);
                final TextView textView = (TextView) linearLayout.getChildAt(i);
                baseTableItem.setBaseFieldsUtil(fieldsUtil);
                baseTableItem.setData(textView, d);

                if (shouldFlash && StringUtils.equals("call_auction_direction", baseTableItem.getTag())) {
                    flashBackground(textView);
                } else if (StringUtils.equals(highlightTag, baseTableItem.getTag())) {
                    // The key is the hash of "<code>_<tag>". The value compared is the text the
                    // column item just wrote.
                    int hashKey = (mainCode + "_" + baseTableItem.getTag()).hashCode();
                    flashIfChanged(textView, hashKey);
                }
            }
        }
        return convertView;
    }

    /**
     * Returns true only when a stored hash exists, is non-zero and differs from the current group
     * hash, and each call then stores the current hash. Example: the first bind stores h1 and
     * returns false; a later bind whose value hashes to h2, not equal to h1, returns true and
     * stores h2.
     */
    private boolean hasBidOfferChanged(String mainCode, JsonArray data) {
        String currentVal = fieldsUtil.getString(data, "bid_offer_grp_hash");
        int hashKey = (mainCode + "_bid_offer_grp_hash").hashCode();
        int lastHash = 0;
        // -1 means no entry yet, which leaves lastHash at 0, so a stock seen for the first time
        // never flashes.
        if (lastValues.get(hashKey, -1) != -1) {
            lastHash = lastValues.get(hashKey, currentVal.hashCode());
        }
        if (lastHash != 0 && currentVal.hashCode() != lastHash) {
            lastValues.append(hashKey, currentVal.hashCode());
            return true;
        }
        lastValues.append(hashKey, currentVal.hashCode());
        return false;
    }

    /**
     * Follows the same rule as hasBidOfferChanged, but compares the TextView's displayed text: it
     * flashes only when a non-zero earlier hash exists and differs, then stores the new hash.
     */
    private void flashIfChanged(TextView tv, int hashKey) {
        String currentVal = tv.getText().toString();
        int lastHash = 0;
        if (lastValues.get(hashKey, -1) != -1) {
            lastHash = lastValues.get(hashKey);
        }
        int currentHash = currentVal.hashCode();

        if (lastHash != 0 && lastHash != currentHash) {
            flashBackground(tv);
        }
        // SparseArray.append falls back to put for a key that is not above all stored keys, so an
        // existing key has its value replaced and keeps only its latest hash.
        lastValues.append(hashKey, currentHash);
    }

    private void flashBackground(View view) {
        // Animates backgroundColor from rise_stop_bg to 0 (fully transparent) over 1000 ms.
        // ArgbEvaluator blends each color channel separately, because plain int interpolation
        // would pass through unrelated colors.
        ObjectAnimator colorFade = ObjectAnimator.ofInt(view, "backgroundColor",
                ThemeUtil.getAttrColor(context, R.attr.rise_stop_bg), 0);
        colorFade.setDuration(1000);
        colorFade.setEvaluator(new ArgbEvaluator());
        colorFade.start();
    }

    /**
     * Also resets each column's text color, so a color left from an earlier bind of this recycled
     * row does not stay.
     */
    private void clearLayoutText(LinearLayout linearLayout) {
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            TextView textView = (TextView) linearLayout.getChildAt(i);
            textView.setText(R.string.gang);
            textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color));
        }
    }

    @Override
    public View createItemView() {
        StockListItem stockListItem = new StockListItem(context);
        if (longMode) {
            return stockListItem.getStockListViewLong(StockListItem.LIST_VALUE, columns);
        }
        if (causeMode) {
            return stockListItem.getStockListViewCause(StockListItem.LIST_VALUE, columns);
        }
        if (TextUtils.isEmpty(tag)) {
            return stockListItem.getStockListView(StockListItem.LIST_VALUE, columns);
        }
        if (StringUtils.equals(tag, "ht_ratio")
                || StringUtils.equals(tag, "resume_flag")
                || StringUtils.equals(tag, "st_ratio")) {
            return stockListItem.getStockListViewCause(StockListItem.LIST_VALUE, columns);
        }
        return stockListItem.getStockListView(StockListItem.LIST_VALUE, columns);
    }

    public BaseFieldsUtil getFieldsUtil() {
        return fieldsUtil;
    }

    /**
     * Only rows created after this call get the cause layout, but bindView reads the flag on every
     * bind.
     */
    public void setCauseMode(boolean causeMode) {
        this.causeMode = causeMode;
    }

    /**
     * Copies the header's scroll onto one row's scroll view by smooth-scrolling it to the header's
     * new offsets.
     */
    class ScrollSyncListener implements MyHScrollView.OnScrollChangedListener {
        MyHScrollView scrollView;

        public ScrollSyncListener(final MyHScrollView scrollView) {
            this.scrollView = scrollView;
        }

        @Override
        public void onScrollChanged(int l, int t, int oldl, int oldt) {
            this.scrollView.smoothScrollTo(l, t);
        }
    }
}
