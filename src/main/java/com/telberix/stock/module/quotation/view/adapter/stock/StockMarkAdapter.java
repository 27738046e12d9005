/*
 * Feeds a list of stock mark rows followed by timeline rows into item_stock_mark views, and can
 * render every row to bitmaps for one tall image. Positions below getMarkCount() read from marks
 * and the rest from timeline; getRowAt and getFieldsUtilAt apply the same split, so a row and its
 * field schema match. Mark rows show the author loaded by loadAuthorInfo from the first selected
 * timeline row, while timeline rows show their own author. Keywords in each content text become
 * clickable spans that open a quote screen. selectByTime highlights one row's time badge, and
 * updateMark swaps the data and re-arms bitmap capture for the next bind.
 */
package com.telberix.stock.module.quotation.view.adapter.stock;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.stock.MyApplication;
import com.telberix.stock.R;
import com.telberix.stock.config.AppConfig;
import com.telberix.stock.config.ThemeColors;
import com.telberix.stock.module.base.view.adapter.ModelAdapter;
import com.telberix.stock.module.quotation.model.mark.StockMark;
import com.telberix.stock.module.quotation.model.stock.AuthorInfo;
import com.telberix.stock.module.quotation.view.fragment.stock.stocka50.view.StockA50Activity;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.teltarex.security.utils.ScreenUtils2;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.field.StockMarkFieldsUtil;
import com.tools.util.project.ImageLoader2;
import com.tools.util.project.StockFieldUtils;
import com.tools.util.TextPaintUtil;

import org.ahocorasick.trie.Emit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class StockMarkAdapter extends ModelAdapter<StockMark> {

    /**
     * Author shown on every mark row; null when there is no timeline or its select list is empty.
     */
    private AuthorInfo authorInfo;
    /**
     * Rows shown first; clear() sets this to null, which makes getMarkCount() return 0.
     */
    private StockMark.FiledMark marks = model.getMarks();
    /**
     * Rows shown after the marks; its select list is also the source of authorInfo.
     */
    private StockMark.FiledMark timeline = model.getTimeline();
    /**
     * When true, getCount() covers only the mark rows, so timeline rows are never bound.
     */
    private boolean isChecked = false;
    private boolean traderConcern = false;
    /**
     * Row whose time badge is drawn as selected. -1 means none, and the value is kept when
     * selectByTime finds no match.
     */
    private int selectedPosition = -1;

    OnAuthorClickListener authorListener;
    /**
     * Sum of the heights of the bitmaps captured by the last capture pass.
     */
    int mBitmapHeight = 0;

    public void setOnAuthorClickListener(OnAuthorClickListener listener) {
        this.authorListener = listener;
    }


    /**
     * Puts a KeywordSpan over every keyword match in the builder's text and returns the same
     * builder. When the matcher returns null, the builder comes back unchanged.
     */
    protected SpannableStringBuilder highlightKeywords(SpannableStringBuilder builder, int color) {
        String text = builder.toString();

        // 使用AC自动机匹配关键词
        Collection<Emit> emits = AppConfig.getInstance().searchText(text);
        if (emits == null) {
            return builder;
        }
        for (Emit emit : emits) {
            // 创建KeywordSpan并设置到对应位置
            KeywordSpan span = new KeywordSpan(context, emit.getKeyword(), color);

            // 设置Span到匹配位置
            builder.setSpan(
                    span,
                    emit.getStart(),
                    emit.getEnd() + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }

        return builder;
    }

    /**
     * Colored, underlined span over one keyword. A click looks up quotes for that keyword and
     * opens a quote screen.
     */
    public static class KeywordSpan extends ClickableSpan {

        Context context;
        String string;
        int color;

        public KeywordSpan(Context context, String string, int color) {
            this.string = string;
            this.context = context;
            this.color = color;
        }

        @Override
        public void onClick(@NonNull View widget) {
            // 关键词被点击时的处理
            List<SearchStock> list = new ArrayList<>(0);
            // Each quote array holds the code, name, market id and quote type code at indexes 0 to
            // 3.
            List<JsonArray> quoteArrays = AppConfig.getInstance().getQuoteArrays(string);
            if (quoteArrays.size() != 0) {
                boolean isA50Stock = false;
                for (int i = 0; i < quoteArrays.size(); i++) {
                    JsonArray array = quoteArrays.get(i);
                    SearchStock searchStock = new SearchStock();
                    searchStock.setStock_code(array.get(0).getAsString());
                    searchStock.setStock_name(array.get(1).getAsString());
                    searchStock.setFinance_mic(array.get(2).getAsString());
                    searchStock.setHq_type_code(array.get(3).getAsString());
                    list.add(searchStock);

                    // The first code containing FTXIN9 stops the scan and opens the A50 screen
                    // instead of the list.
                    if (StringUtils.containsSubstring(searchStock.getStock_code(), "FTXIN9")) {
                        isA50Stock = true;
                        break;
                    }
                }
                if (isA50Stock) {
                    StockA50Activity.Companion.start(context);
                } else {
                    // Opens the quote screen over the collected stocks, starting at index 0.
                    StockHKActivity.Companion.start(context, list, 0);
                }
            } else {
                // A keyword with no quotes only shows a toast.
                ToastUtils.showToastResource(MyApplication.getContext(), R.string.not_search_stock_info);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(color);
            ds.setUnderlineText(true); // 是否显示下划线
        }
    }


    public StockMarkAdapter(Context context, StockMark model) {
        super(context, model);
        loadAuthorInfo();
    }

    /**
     * Rebuilds authorInfo from the first row of timeline's select list, reading id, name and logo
     * through the timeline's field schema. It stays null if there is no timeline or that list is
     * empty.
     */
    private void loadAuthorInfo() {
        authorInfo = null;
        if (timeline == null) return;
        StockMarkFieldsUtil fields = new StockMarkFieldsUtil(timeline.getFields());
        JsonArray row = timeline.getSelect().size() == 0 ? null : timeline.getSelect().get(0);
        if (row != null) {
            authorInfo = new AuthorInfo();
            String author_id = fields.getAuthorId(row);
            String author_name = fields.getAuthorName(row);
            String author_logo = fields.getAuthorLogo(row);

            authorInfo.setAuthor_id(author_id);
            authorInfo.setAuthor_name(author_name);
            authorInfo.setAuthor_logo(author_logo);
        }
    }

    /**
     * Same as the two-argument form, plus the isChecked filter. Bitmap capture stays armed for the
     * first bind.
     */
    public StockMarkAdapter(Context context, StockMark model, boolean isChecked) {
        super(context, model);
        this.isChecked = isChecked;
        loadAuthorInfo();
        this.needsBitmapRefresh = true;
    }

    /**
     * Adds the traderConcern flag, which replaces the text of the timeline section title.
     */
    public StockMarkAdapter(Context context, StockMark model, boolean isChecked, boolean traderConcern) {
        super(context, model);
        this.isChecked = isChecked;
        this.traderConcern = traderConcern;
        loadAuthorInfo();
    }

    /**
     * Drops both row lists so that getCount() becomes 0, then redraws. The model and authorInfo
     * are kept.
     */
    public void clear() {
        this.marks = null;
        this.timeline = null;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Example: 3 marks and 5 timeline rows give 8 rows, or 3 rows when isChecked is set.
        int size = 0;
        if (isChecked) {
            size += getMarkCount();
        } else {
            size += getContentSize();
            size += getMarkCount();
        }
        return size;
    }

    @Override
    public View createItemView() {
        return inflater.inflate(R.layout.item_stock_mark, null);
    }

    /**
     * Set by the constructors and updateMark. It is cleared by the first bindView that posts a
     * capture pass.
     */
    private boolean needsBitmapRefresh = true; // 标记刷新需求

    @Override
    public View bindView(final int position, final View view, StockMark data, final ModelAdapter<StockMark>.ViewHolder viewHolder) {
        // The capture is posted to run after this bind. It inflates a fresh view for every row
        // through getView and rebuilds the bitmap list from scratch, so until it runs the bitmap
        // list and height are null, zero or stale.
        if (needsBitmapRefresh) {
            view.post(new Runnable() {
                @Override
                public void run() {
                    renderedBitmaps = new ArrayList<>();
                    mBitmapHeight = 0;
                    for (int i = 0; i < getCount(); i++) {
                        View item = getView(i, null, null);

                        Bitmap bitmap = captureViewBitmap(item);
                        // A row that fails to capture is skipped and adds nothing to the height.
                        if (bitmap != null) {
                            mBitmapHeight += bitmap.getHeight();
                            renderedBitmaps.add(bitmap);
                        }
                    }
                }
            });
            needsBitmapRefresh = false; // 完成刷新
        }
        JsonArray row = getRowAt(position);
        TextView tvTime = (TextView) viewHolder.obtainView(view, R.id.tv_time);
        TextView tvName = (TextView) viewHolder.obtainView(view, R.id.tv_name);
        TextView tvContent = (TextView) viewHolder.obtainView(view, com.telberix.gift.R.id.tv_content);
        TextView tvTitle = (TextView) viewHolder.obtainView(view, com.telberix.gift.R.id.tv_title);
        ImageView imageHead = (ImageView) viewHolder.obtainView(view, R.id.image_head);
        View view1 = viewHolder.obtainView(view, R.id.view);
        View viewBottom = viewHolder.obtainView(view, R.id.view_bottom);

        // The top connector is hidden on the first row and on the last mark row. With 3 marks it
        // is hidden at positions 0 and 2.
        if (position == 0 || position == getMarkCount() - 1) {
            view1.setVisibility(View.INVISIBLE);
        } else {
            view1.setVisibility(View.VISIBLE);
        }

        // The bottom connector is hidden only on the last row of the whole list.
        if (position == getCount() - 1) {
            viewBottom.setVisibility(View.INVISIBLE);
        } else {
            viewBottom.setVisibility(View.VISIBLE);
        }

        final StockMarkFieldsUtil fields = getFieldsUtilAt(position);

        String time = fields.getTime(row);
        tvTime.setText(time);

        if (selectedPosition == position) {
            tvTime.setBackgroundResource(R.drawable.shape_time_red);
            tvTime.setTextColor(TextPaintUtil.getColor(context, R.color.gold_font));
        } else {
            tvTime.setBackgroundResource(R.drawable.shape_time);
            tvTime.setTextColor(ThemeUtil.getThemeColor(context, R.attr.black_white));
        }

        // Mark rows take the shared author, and timeline rows take their own author name.
        if (authorInfo != null && position <= getMarkCount() - 1) {
            tvName.setText(authorInfo.getAuthor_name());
        } else {
            tvName.setText(fields.getAuthorName(row));
        }

        // The section title shows only on the first timeline row, at position getMarkCount(). With
        // no marks that row is position 0, and the first branch keeps the title hidden there.
        if (position == 0) {
            tvTitle.setVisibility(View.GONE);
        } else if (position == getMarkCount()) {
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        if (traderConcern) {
            tvTitle.setText(R.string.stock_mark_trader_concern);
        }

        // Same author split as the name, used for the round avatar with a default icon.
        String logoUrl = "";
        if (authorInfo != null && position <= getMarkCount() - 1) {
            logoUrl = authorInfo.getAuthor_logo();
        } else {
            logoUrl = fields.getAuthorLogo(row);
        }
        ImageLoader2.loadCircleImage(context, logoUrl,
                R.drawable.default_web_icon, imageHead);


        List<String> strs = new ArrayList<>(0);
        List<Integer> colors = new ArrayList<>(0);
        // The title is wrapped in # marks and followed by the mark text. colors gets the trend
        // color, then white, in the same order as strs.
        strs.add("#" + fields.getTitle(row) + "#");
        strs.add(fields.getMark(row));

        ThemeColors.getInstance().getRedColor();
        int quoteRed;
        // Trend 0 picks red and any other value picks green. The same color is later used for the
        // keyword spans.
        if (fields.getTrend(row) == 0) {
            colors.add(ThemeColors.getInstance().getRedColor());
            quoteRed = ThemeColors.getInstance().getRedColor();
        } else {
            colors.add(ThemeColors.getInstance().getGreenColor());
            quoteRed = ThemeColors.getInstance().getGreenColor();
        }
        colors.add(ThemeColors.getInstance().getWhiteColor());
        SpannableStringBuilder build = StockFieldUtils.buildColoredText(context, strs, colors);
        // LinkMovementMethod lets touches reach the ClickableSpans added by highlightKeywords.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        tvContent.setText(highlightKeywords(build, quoteRed));
        // Only timeline rows, at or past getMarkCount(), pass their author id to the listener;
        // clicks on mark rows are only logged. The row is looked up again at click time for the
        // position bound here.
        tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.logError("position : " + position);
                JsonArray row = getRowAt(position);
                if (position >= getMarkCount()) {
                    if (authorListener != null) {
                        authorListener.onAuthorClick(fields.getAuthorId(row));
                    }
                }
            }
        });

        return view;
    }

    /**
     * Size of the marks list, or 0 when marks is null.
     */
    public int getMarkCount() {
        return marks == null ? 0 : marks.getList().size() == 0 ? 0 : marks.getList().size();
    }

    /**
     * Size of the timeline list, or 0 when timeline is null.
     */
    public int getContentSize() {
        return timeline == null ? 0 : timeline.getList().size() == 0 ? 0 : timeline.getList().size();
    }

    /**
     * Mark schema for positions below getMarkCount(), timeline schema otherwise.
     */
    public StockMarkFieldsUtil getFieldsUtilAt(int position) {
        return position <= getMarkCount() - 1 ?
                new StockMarkFieldsUtil(marks.getFields()) : new StockMarkFieldsUtil(timeline.getFields());

    }

    /**
     * Maps an adapter position to a row. Positions below the mark count index marks directly;
     * later positions index timeline after subtracting the mark count. With 3 marks, position 4 is
     * timeline row 1.
     */
    public JsonArray getRowAt(int position) {

        JsonArray row = null;
        int mRealMarkSize = getMarkCount();
        // front marks
        if (position <= mRealMarkSize - 1) {
            row = marks.getList().get(position);
        } else {
            if (position == mRealMarkSize) {
                timeline.getSelect().size();
                row = timeline.getList().get(position - mRealMarkSize);
            } else {
                // tail timeline
                row = timeline.getList().get(position - mRealMarkSize);
            }
        }
        return row;
    }

    /**
     * Replaces the model and both row lists, reloads the author, redraws, and re-arms bitmap
     * capture for the next bind.
     */
    public void updateMark(StockMark model) {
        this.model = model;
        this.marks = model.getMarks();
        this.timeline = model.getTimeline();
        loadAuthorInfo();
        notifyDataSetChanged();
        this.needsBitmapRefresh = true;
    }

    public AuthorInfo getAuthorInfo() {
        return this.authorInfo;
    }

    /**
     * Finds the first row whose time equals the given time and redraws so its badge is
     * highlighted. The position then goes to the listener, which must not be null. Without a
     * match, the previous selection is passed on.
     */
    public void selectByTime(String time, OnTimelineSelectListener listener) {
        for (int i = 0; i < getCount(); i++) {
            StockMarkFieldsUtil fields = getFieldsUtilAt(i);
            JsonArray row = getRowAt(i);
            fields.getTitle(row);
            if (StringUtils.equals(time, fields.getTime(row))) {
                selectedPosition = i;
                break;
            }
        }
        notifyDataSetChanged();
        listener.setSelection(selectedPosition);
    }


    /**
     * Lays the view out at full screen width and its natural height, then draws it into a bitmap.
     * Any exception gives null.
     */
    private Bitmap captureViewBitmap(View view) {
        try {
            int desiredHeight = android.view.View.MeasureSpec.makeMeasureSpec(0,
                    android.view.View.MeasureSpec.UNSPECIFIED);
            view.measure(
                    View.MeasureSpec.makeMeasureSpec(ScreenUtils2.getScreenWidth(), View.MeasureSpec.EXACTLY),
                    desiredHeight);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

            Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                    view.getMeasuredHeight(), Bitmap.Config.RGB_565);
            bitmap.eraseColor(Color.TRANSPARENT);
            Canvas canvas = new Canvas(bitmap);

            // RGB_565 has no alpha channel, so the theme background is painted first to give the
            // row its page color.
            canvas.drawColor(ThemeUtil.getThemeColor(view.getContext(), R.attr.base_bg));

            view.draw(canvas);
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    List<Bitmap> renderedBitmaps;

    /**
     * Null until the first posted capture pass has run. The returned list is the adapter's own and
     * is replaced on every pass.
     */
    public List<Bitmap> getRenderedBitmaps() {
        return renderedBitmaps; // 直接返回已渲染的列表
    }

    public int getBitmapHeight() {
        return mBitmapHeight;
    }

    /**
     * Receives the author id of a clicked timeline row.
     */
    public interface OnAuthorClickListener {
        void onAuthorClick(String authorId);
    }

    /**
     * Receives the position chosen by selectByTime.
     */
    public interface OnTimelineSelectListener {
        void setSelection(int position);
    }
}
