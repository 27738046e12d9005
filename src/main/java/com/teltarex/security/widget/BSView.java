/*
 * Draws an order-book ladder: sell rows stacked above buy rows, each with a level label at the
 * left, a colored price in the middle and a volume at the right, plus a horizontal rule across the
 * middle. setBSList or setEmpty fills mDataList, picks rowHeight and resizes the view to fit the
 * rows before posting a redraw. onDraw lays the rows out top to bottom and records each price's
 * rectangle in priceRects. A tap goes through the GestureDetector to onClick, which finds the
 * tapped rectangle and passes that row's price to the listener. Resizing reads getLayoutParams, so
 * the view must already have layout params from a parent.
 */
package com.teltarex.security.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.teltarex.security.DisplayDictionary;
import com.teltarex.security.R;
import com.teltarex.security.modle.trend.BQHeadItem;
import com.teltarex.security.module.trade.view.TrendGrpFragment;
import com.teltarex.security.module.trade.view.tread.basic.StockCommonData;
import com.teltarex.security.utils.ColorUtils;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.ResourceUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.project.LevelUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BSView extends View {
    int width;
    /**
     * Fallback reference price, used when a row's own pre-close is 0, both for the price color and
     * for sizing the price column; setting it does not redraw.
     */
    float pre_close_px = 0f;
    /**
     * Becomes true once a data or empty call has sized the view from real rows; after that
     * setBs_position no longer changes the height.
     */
    boolean heightApplied = false;
    /**
     * When true, prices are formatted as plain floats and the column width is always sized from
     * pre_close_px; takes effect on the next draw.
     */
    public boolean plainPrice = false;
    String bs_position;
    List<MultiItemEntity> buyList;
    List<MultiItemEntity> sellList;
    /**
     * Rows actually drawn, sells first then buys, so the sell list's order runs down into the buy
     * list's first entry.
     */
    List<MultiItemEntity> mDataList;
    /**
     * Height of one row in pixels; 20dp normally, 15dp when more than ten rows are supplied in
     * total.
     */
    int rowHeight = DisplayUtils.dipToPxIntNoContext(20);
    HashMap<String, Rect> textRects = new HashMap<String, Rect>(0);
    /**
     * Maps each price to the rectangle its text was drawn in, rebuilt on every draw; two rows with
     * the same price share one key, so only the later row's rectangle is kept.
     */
    HashMap<Float, Rect> priceRects = new HashMap<Float, Rect>(0);
    int padding;
    GestureDetector mGestureDetector;
    TrendGrpFragment.ProgressListener priceListener;
    /**
     * True until real lists arrive and again after setEmpty; while true every price and volume is
     * drawn as "- -".
     */
    boolean isEmpty = true;
    /**
     * When true, only two rows are shown: the last sell entry and the first buy entry.
     */
    boolean onlyShowTwo = false;

    public BSView(Context context) {
        super(context);
        initTouchHandling();

    }

    public BSView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initTouchHandling();
    }

    public BSView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTouchHandling();
    }

    public void setOnlyShowTwo(boolean onlyShowTwo) {
        this.onlyShowTwo = onlyShowTwo;
        setBSList();
    }

    /**
     * Rebuilds mDataList from the stored lists for the current mode and resizes; buyList and
     * sellList must already be set by the two-list overload or by setEmpty. In two-row mode an
     * empty side returns early, leaving the previous rows and height in place.
     */
    public void setBSList() {
        if (onlyShowTwo) {
            if (sellList.size() == 0 || buyList.size() == 0) {
                return;
            }
            mDataList = new ArrayList<>(0);
            mDataList.add(sellList.get(sellList.size() - 1));
            mDataList.add(buyList.get(0));
            float height = computeContentHeight(mDataList);
            ViewGroup.LayoutParams params = getLayoutParams();
            // Height is the row sum plus 2dp, e.g. 10 rows at 20dp give 202dp.
            params.height = (int) height + DisplayUtils.dipToPxIntNoContext(2);
            setLayoutParams(params);
            heightApplied = true;
            postInvalidate();
        } else {
            //全部
            mDataList = new ArrayList<>(0);
            mDataList.addAll(buyList);
            // Inserting sells at index 0 puts every sell row above every buy row.
            mDataList.addAll(0, sellList);
            float height = computeContentHeight(mDataList);
            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = (int) height + DisplayUtils.dipToPxIntNoContext(2);
            setLayoutParams(params);
            heightApplied = true;
            postInvalidate();
        }
    }

    public void setBSList(List<MultiItemEntity> buyList, List<MultiItemEntity> sellList) {
        // rowHeight is chosen from the total of both lists even when only two rows will be shown:
        // 5 + 5 = 10 keeps 20dp, while 10 + 10 = 20 drops it to 15dp.
        int count = StringUtils.sizeOf(buyList);
        count += StringUtils.sizeOf(sellList);
        if (count > 10) {
            rowHeight = DisplayUtils.dipToPxIntNoContext(15);
        } else {
            rowHeight = DisplayUtils.dipToPxIntNoContext(20);
        }
        this.buyList = buyList;
        this.sellList = sellList;
        isEmpty = false;
        // The stored lists and isEmpty are already updated at this point, so an early return below
        // still leaves them changed while mDataList keeps its old rows.
        if (onlyShowTwo) {
            if (sellList.size() == 0 || buyList.size() == 0) {
                return;
            }
            mDataList = new ArrayList<>(0);
            mDataList.add(sellList.get(sellList.size() - 1));
            mDataList.add(buyList.get(0));
            float height = computeContentHeight(mDataList);
            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = (int) height + DisplayUtils.dipToPxIntNoContext(2);
            setLayoutParams(params);
            heightApplied = true;
            postInvalidate();
        } else {
            //全部
            this.buyList = buyList;
            this.sellList = sellList;
            mDataList = new ArrayList<>(0);
            mDataList.addAll(buyList);
            mDataList.addAll(0, sellList);
            float height = computeContentHeight(mDataList);
            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = (int) height + DisplayUtils.dipToPxIntNoContext(2);
            setLayoutParams(params);
            heightApplied = true;
            postInvalidate();
        }
    }

    /**
     * Marks the view empty so drawing shows dashes. Existing rows are kept as they are; only when
     * there are none are placeholder rows built, 5 per side or 10 for VIP users, with a row height
     * of 20dp or 15dp to match.
     */
    public void setEmpty() {
        isEmpty = true;
        if (StringUtils.sizeOf(mDataList) == 0) {
            List<MultiItemEntity> buy = new ArrayList<>(0);
            List<MultiItemEntity> sell = new ArrayList<>(0);
            int count = 5;
            boolean isVip = LevelUtil.Companion.isVip();
            if (isVip) {
                count = 10;
            }
            int itemCount = count;
            if (itemCount == 10) {
                rowHeight = DisplayUtils.dipToPxIntNoContext(15);
            } else {
                rowHeight = DisplayUtils.dipToPxIntNoContext(20);
            }
            for (int i = 0; i < itemCount; i++) {
                BQHeadItem item = new BQHeadItem();
                item.current_px = 0.0f;
                item.bs = "买" + (i + 1);
                item.setAmount(0);
                item.setPre_close_px(0f);
                buy.add(item);
            }
            for (int i = 0; i < itemCount; i++) {
                BQHeadItem item = new BQHeadItem();
                item.current_px = 0.0f;
                item.bs = "卖" + (i + 1);
                item.setAmount(0);
                item.setPre_close_px(0f);
                sell.add(item);
            }
            // Reversing orders the sell placeholders from the highest number down, so the last
            // sell row (卖1) sits directly above 买1, and two-row mode picks exactly those two.
            Collections.reverse(sell);
            this.buyList = buy;
            this.sellList = sell;
            mDataList = new ArrayList<>(0);
            mDataList.addAll(buy);
            mDataList.addAll(0, sell);
        }
        // Example: a VIP user with no prior rows gets 20 rows × 15dp + 2dp = 302dp.
        float height = computeContentHeight(mDataList);
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = (int) height + DisplayUtils.dipToPxIntNoContext(2);
        setLayoutParams(params);
        heightApplied = true;
        postInvalidate();
    }


    private void initTouchHandling() {
        // Every touch goes to the gesture detector first; both branches return false, so this
        // listener never consumes the event and the view's own touch handling still runs.
        mGestureDetector = new GestureDetector(getContext(), new TapGestureListener());
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mGestureDetector.onTouchEvent(event);
                if (!heightApplied) {
                    return false;
                }
                return false;
            }
        });
    }

    /**
     * Compares the tap with each recorded price rectangle, reports the first match's price (the
     * map key) to the listener and stops; a tap outside every rectangle does nothing.
     */
    private void onClick(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        for (Map.Entry<Float, Rect> entry : priceRects.entrySet()) {
            Rect v = entry.getValue();
            boolean isIn = isPointInRect(v, x, y);
            if (!isIn) {
                continue;
            }
            if (priceListener != null) {
                priceListener.onProgressChanged(entry.getKey());
            }
            break;
        }
    }

    /**
     * Edges count as inside, so a point on the shared border of two adjacent rows matches both.
     */
    private boolean isPointInRect(Rect v, float x, float y) {
        if (x >= v.left && x <= v.right && y >= v.top && y <= v.bottom) {
            return true;
        }
        return false;
    }

    /**
     * Adds rowHeight for each entry of item type 1001, the only type drawEntries draws; an empty
     * or null list yields a fixed 100dp.
     */
    private float computeContentHeight(List<MultiItemEntity> data) {
        if (StringUtils.sizeOf(data) == 0) {
            return DisplayUtils.dipToPxNoContext(100);
        }
        float space = 0;
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity entry = data.get(i);
            if (entry.getItemType() == 1001) {
                space += (float) rowHeight;
                BQHeadItem item = (BQHeadItem) entry;
            }
        }
        return space;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Width and padding are refreshed on each draw because drawCenterLine and drawEntries read
        // them.
        width = super.getWidth();
        padding = DisplayUtils.dipToPxIntNoContext(2);
        drawCenterLine(canvas);
        // Clearing the hit rectangles before drawing keeps taps matched only to this frame's rows.
        textRects.clear();
        priceRects.clear();
        // currentSpace serves as both the x offset and the starting y of the first row.
        int currentSpace = 0;
        drawEntries(canvas, mDataList, currentSpace);
    }

    /**
     * Draws each type-1001 row and advances space by rowHeight, so row i spans i × rowHeight to (i
     * + 1) × rowHeight from the top.
     */
    private void drawEntries(Canvas canvas, List<MultiItemEntity> data, int currentSpace) {
        Paint mTextPaint = getTextPaint();
        mTextPaint.setStyle(Paint.Style.FILL);
        if (data == null) {
            data = new ArrayList<>(0);
        }

        if (StringUtils.sizeOf(data) == 0) {

        } else {
            float space = currentSpace;
            for (int i = 0; i < data.size(); i++) {
                MultiItemEntity entry = data.get(i);
                if (entry.getItemType() == 1001) {
                    mTextPaint.setTextSize(DisplayUtils.dipToPx(getContext(), 10));
                    BQHeadItem item = (BQHeadItem) entry;
                    mTextPaint.setColor(ThemeUtil.getThemeColor(getContext(), R.attr.lm_text_color));
                    Rect line1 = ResourceUtils.getFontRect(item.getBs(), mTextPaint);
                    // The label box starts padding pixels from the left and is the label's width
                    // plus 4dp wide.
                    Rect bsRect = new Rect(currentSpace + padding, (int) space, currentSpace + padding + DisplayUtils.dipToPxIntNoContext(4) + line1.width(), (int) (space + rowHeight));
                    RectF volHBackRect = new RectF(currentSpace + padding, space + (float) (rowHeight - line1.height()) / 2 - (float) DisplayUtils.dipToPxNoContext(3), currentSpace + padding + DisplayUtils.dipToPxNoContext(4) + line1.width(), space + (float) (rowHeight - line1.height()) / 2 + line1.height() + (float) DisplayUtils.dipToPxNoContext(3));
                    StringUtils.sizeOf(item.getSubItems());
                    String priceStr = QuoteFormatUtils.formatStockPrice(StockCommonData.Companion.getSearchStock(), item.getCurrent_px());
                    if (plainPrice) {
                        priceStr = QuoteFormatUtils.formatPriceFloat(item.getCurrent_px());
                    }
                    // max_tip is a price 10% above the reference (the row's pre-close, else the
                    // view's); only its length is used, to size the price column.
                    String max_tip = "";
                    if (item.getPre_close_px() != 0f) {
                        max_tip = QuoteFormatUtils.formatStockPrice(StockCommonData.Companion.getSearchStock(), item.getPre_close_px() * 1.1f);
                    } else {
                        max_tip = QuoteFormatUtils.formatStockPrice(StockCommonData.Companion.getSearchStock(), pre_close_px * 1.1f);
                    }
                    if (plainPrice) {
                        max_tip = QuoteFormatUtils.formatStockPrice(StockCommonData.Companion.getSearchStock(), pre_close_px * 1.1f);
                    }
                    {
                        // placeholder text used to measure the widest price column
                        StringBuilder widthStr = new StringBuilder();
                        // The column width is measured on nines of the same length plus a dot,
                        // e.g. a 5-character limit is measured as "99999.", so every row whose
                        // limit has the same length gets the same column width.
                        for (int j = 0; j < max_tip.length(); j++) {
                            widthStr.append("9");
                        }
                        widthStr.append(".");
                        // An empty view or a zero price prints dashes in the neutral color;
                        // otherwise the color follows the sign of price minus reference.
                        if (isEmpty) {
                            priceStr = "- -";
                            mTextPaint.setColor(ColorUtils.getPriceColor(getContext(), 0));
                        } else {
                            if (item.getCurrent_px() == 0) {
                                priceStr = "- -";
                                mTextPaint.setColor(ColorUtils.getPriceColor(getContext(), 0));
                            } else {
                                if (item.getPre_close_px() != 0) {
                                    mTextPaint.setColor(ColorUtils.getPriceColor(getContext(), item.getCurrent_px() - item.getPre_close_px()));
                                } else {
                                    mTextPaint.setColor(ColorUtils.getPriceColor(getContext(), item.getCurrent_px() - pre_close_px));
                                }
                            }
                        }
                        Rect line2 = ResourceUtils.getFontRect(widthStr.toString(), mTextPaint);
                        // The price column starts half its width plus one row height plus half the
                        // padding from the left; e.g. width 40px, rowHeight 40px and padding 4px
                        // give left 62 and right 102.
                        Rect priceRect = new Rect(currentSpace + line2.width() / 2 + rowHeight + padding / 2, (int) space, currentSpace + line2.width() / 2 + rowHeight + padding / 2 + line2.width(), (int) (space + rowHeight));
                        // Recording the rectangle under its price is what lets onClick report the
                        // tapped price.
                        priceRects.put(item.getCurrent_px(), priceRect);
                        ResourceUtils.drawTextInRect(canvas, priceStr, priceRect, mTextPaint);
                        mTextPaint.setColor(ThemeUtil.getThemeColor(getContext(), R.attr.lm_text_color));
                        String lot = NumberFormatUtils.formatLongAmount(item.getAmount());
                        // A zero amount or an empty view shows dashes instead of a volume.
                        if (item.getAmount() == 0) {
                            lot = "- -";
                        }
                        if (isEmpty) {
                            lot = "- -";
                        }
                        mTextPaint.setColor(ThemeUtil.getThemeColor(getContext(), R.attr.lm_text_color_blue));

                        Rect line3 = ResourceUtils.getFontRect(lot, mTextPaint);
                        // The volume is right-aligned, ending padding pixels from the view's right
                        // edge.
                        Rect lotRect = new Rect(currentSpace + width - padding - line3.width(), (int) space, currentSpace + width - padding, (int) (space + rowHeight));
                        ResourceUtils.drawTextInRect(canvas, lot, lotRect, mTextPaint);
                        space += rowHeight;
                    }
                    // The label is drawn last, so color and size are reset after the price and
                    // volume changed them.
                    mTextPaint.setColor(ThemeUtil.getThemeColor(getContext(), R.attr.lm_text_color));
                    mTextPaint.setTextSize(DisplayUtils.dipToPx(getContext(), 10));
                    ResourceUtils.drawTextInRect(canvas, item.getBs(), bsRect, mTextPaint);
                }
            }
        }
    }

    /**
     * Draws a 0.5dp rule across the full width at half the view's height, which falls between the
     * sell and buy halves when both sides have the same number of rows.
     */
    private void drawCenterLine(Canvas canvas) {
        Paint mTextPaint = getTextPaint();
        mTextPaint.setColor(ThemeUtil.getThemeColor(getContext(), R.attr.lm_chart_board));
        mTextPaint.setStrokeWidth(DisplayUtils.dipToPxNoContext(0.5f));
        canvas.drawLine(0, getHeight() / 2.0f, width, getHeight() / 2.0f, mTextPaint);
    }

    /**
     * Each call builds a fresh paint and loads the font from assets again; the text size defaults
     * to 10sp, which drawEntries overrides with 10dp.
     */
    public Paint getTextPaint() {
        float mStrokeWidth = DisplayUtils.dipToPx(getContext(), 1);
        Paint mTextPaint = new Paint();
        mTextPaint.setStrokeWidth(mStrokeWidth);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setAntiAlias(true);
        String fontPath = DisplayDictionary.getInstance().getFontPath("dinpro");
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), fontPath);
        if (typeface != null) {
            mTextPaint.setTypeface(typeface);
        }
        mTextPaint.setTextSize(DisplayUtils.sp2px(getContext(), 10));
        return mTextPaint;
    }

    /**
     * Single taps go to onClick; scrolls are reported as not handled.
     */
    class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            onClick(e);
            return super.onSingleTapUp(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }
    }

    public void setListener(TrendGrpFragment.ProgressListener priceListener) {
        this.priceListener = priceListener;
    }

    /**
     * Until real rows have sized the view, reserves a provisional height: "5" gives 15 rows, "10"
     * 20 rows and "40" 50 rows of the current rowHeight, e.g. 15 × 20dp = 300dp for "5"; any other
     * value leaves the height unchanged.
     */
    public void setBs_position(String bs_position) {
        this.bs_position = bs_position;
        if (!heightApplied) {
            if (StringUtils.equals(bs_position, "5")) {
                ViewGroup.LayoutParams params = getLayoutParams();
                params.height = rowHeight * 5 + rowHeight * 10;
                setLayoutParams(params);
            } else if (StringUtils.equals(bs_position, "10")) {
                ViewGroup.LayoutParams params = getLayoutParams();
                params.height = rowHeight * 5 + rowHeight * 15;
                setLayoutParams(params);
            } else if (StringUtils.equals(bs_position, "40")) {
                ViewGroup.LayoutParams params = getLayoutParams();
                params.height = rowHeight * 5 + rowHeight * 45;
                setLayoutParams(params);
            }
        }
    }

    public List<MultiItemEntity> getBuyList() {
        return buyList;
    }

    public List<MultiItemEntity> getSellList() {
        return sellList;
    }

    public float getPre_close_px() {
        return pre_close_px;
    }

    /**
     * Does not redraw; the new value is used on the next draw.
     */
    public void setPre_close_px(float pre_close_px) {
        this.pre_close_px = pre_close_px;
    }

    public boolean isPlainPrice() {
        return plainPrice;
    }

    /**
     * Does not redraw; the new format is used on the next draw.
     */
    public void setPlainPrice(boolean plainPrice) {
        this.plainPrice = plainPrice;
    }
}
