/*
 * Draws a stacked buy/sell level ladder and reports the price of a tapped row. setBSList sorts
 * both level lists, trims each to danWeiCount, and puts the reversed sell levels above the buy
 * levels in mDataList. It then sets the layout height and asks for a redraw. onDraw clears the hit
 * rectangles and calls drawList, which paints each row's price and amount and records the price
 * rectangle in priceRects; a single tap looks that map up and passes the price to the listener.
 * When a row's text needs more room than the measured width, drawList passes the larger width to
 * the WidthChangeListener. The list setters and setBs_position write into getLayoutParams(), so
 * the view must already have layout params when they are called.
 */
package com.teltarex.security.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telberix.module_base.util.DecimalCalc;
import com.telberix.table.stock.SearchStock;
import com.telberix.table.stock.StockTypeUtils;
import com.teltarex.security.DisplayDictionary;
import com.teltarex.security.R;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.modle.trend.BQHeadItem;
import com.teltarex.security.module.trade.view.TrendGrpFragment;
import com.teltarex.security.utils.ColorUtils;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.ResourceUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;

import org.jetbrains.annotations.Nullable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HKBSView extends View {
    /**
     * Depth that selects fixed-row mode: when danWeiCount equals it, rows are rowHeight tall,
     * dividers are drawn and the height is computed from the rows; any other value spaces rows by
     * rowSpacing inside the existing height. It is static and public, so a change affects every
     * instance.
     */
    public static int defaultCount = 10;
    int padding;
    List<MultiItemEntity> mDataList;
    SearchStock searchStock;
    GestureDetector mGestureDetector;
    TrendGrpFragment.ProgressListener listener;
    String bs_position;
    /**
     * Read once at construction. For stocks that count as HK, or when searchStock is null, it
     * picks the amount format in drawList: 2 gives lots rounded up, 3 goes through DecimalCalc,
     * and 1 or any other value gives the raw amount.
     */
    int displayMode = AppSettings.getDealDisplay();
    /**
     * Starts at 1 so the amount divisions have a divisor before setShare_per_hand is called; that
     * setter keeps the old value unless the new one is positive.
     */
    long share_per_hand = 1;
    List<MultiItemEntity> buyList;
    List<MultiItemEntity> sellList;
    /**
     * Becomes true once rows have been laid out; after that the touch listener consumes events and
     * setBs_position stops presetting the height.
     */
    boolean dataReady = false;
    int rowHeight = DisplayUtils.dipToPxIntNoContext(20f);
    int defaultHeight = DisplayUtils.dipToPxIntNoContext(275f);
    /**
     * Row pitch used only in non-default mode: the current layout height divided by the number of
     * rows.
     */
    int rowSpacing = 0;
    HashMap<String, Rect> textRects = new HashMap<>(0);
    /**
     * Keyed by price value, so rows with equal prices share one entry and the later-drawn row's
     * rectangle replaces the earlier one; for example, all zero-price placeholder rows end up as a
     * single key 0.
     */
    HashMap<Float, Rect> priceRects = new HashMap<>(0);
    boolean onlyShowTwo = false;
    boolean enabledFlag = false;
    /**
     * Maximum number of levels kept from each side; setBSList trims the sorted lists to this
     * length.
     */
    int danWeiCount = defaultCount;
    int width;

    /**
     * Lays the rows out again at once, so toggling takes effect without new data.
     */
    public void setOnlyShowTwo(boolean onlyShowTwo) {
        this.onlyShowTwo = onlyShowTwo;
        setBSList();
    }

    /**
     * An unchanged value returns early, which avoids a needless layout pass and redraw.
     */
    public void setDanWeiCount(int danWeiCount) {
        if (this.danWeiCount == danWeiCount) {
            return;
        }
        this.danWeiCount = danWeiCount;
        setBSList();
    }

    private WidthChangeListener widthListener;

    public void setWidthChangeListener(WidthChangeListener widthListener) {
        this.widthListener = widthListener;
    }

    public void setCurrentWidth(int currentWidth) {
        this.currentWidth = currentWidth;
    }

    public HKBSView(Context context) {
        super(context);
        initView();
    }

    public HKBSView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HKBSView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Does nothing until both lists have been supplied. Two-row mode takes the first buy and the
     * last sell item in the lists' current order without sorting, so both lists must be non-empty
     * there.
     */
    public void setBSList() {
        if (buyList == null || sellList == null) {
            return;
        }
        if (onlyShowTwo) {
            mDataList = new ArrayList<>(0);
            mDataList.add(buyList.get(0));
            mDataList.add(sellList.get(sellList.size() - 1));
            float height = calcHeight(mDataList);
            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = (int) height + DisplayUtils.dipToPxIntNoContext(2f);
            setLayoutParams(params);
            dataReady = true;
            postInvalidate();
        } else {
            mDataList = new ArrayList<>(0);
            // Orders levels by the number after the label's first character, so "买10" sorts after
            // "买2" as 10 > 2, where a string comparison would put it before.
            Collections.sort(buyList, (o1, o2) -> {
                BQHeadItem b1 = (BQHeadItem) o1;
                BQHeadItem b2 = (BQHeadItem) o2;
                return StringUtils.parseInt(b1.bs.substring(1, b1.bs.length())) - StringUtils.parseInt(b2.bs.substring(1, b2.bs.length()));
            });
            Collections.sort(sellList, (o1, o2) -> {
                BQHeadItem b1 = (BQHeadItem) o1;
                BQHeadItem b2 = (BQHeadItem) o2;
                return StringUtils.parseInt(b1.bs.substring(1, b1.bs.length())) - StringUtils.parseInt(b2.bs.substring(1, b2.bs.length()));
            });
            List<MultiItemEntity> mBuyList = new ArrayList<>(0);
            List<MultiItemEntity> mSellList = new ArrayList<>(0);
            // With 10 buy levels and danWeiCount 5 this keeps subList(0, 5), a view backed by
            // buyList; shorter lists are copied whole. Reversing a sell subList view also reorders
            // that range of sellList, and the next call sorts it again.
            mBuyList = buyList.size() - danWeiCount > 0 ? buyList.subList(0, danWeiCount) : new ArrayList<MultiItemEntity>(buyList);
            mSellList = sellList.size() - danWeiCount > 0 ? sellList.subList(0, danWeiCount) : new ArrayList<MultiItemEntity>(sellList);
            Collections.reverse(mSellList);
            mDataList.addAll(mBuyList);
            // Inserting the sells at index 0 yields, for 5 levels each, 卖5..卖1 followed by 买1..买5,
            // so the best sell and buy levels meet in the middle.
            mDataList.addAll(0, mSellList);

            float height = calcHeight(mDataList);
            ViewGroup.LayoutParams params = getLayoutParams();
            // Default mode sets the height to rows × rowHeight + 2dp, e.g. 20 rows of 20dp give
            // 402dp. Other modes keep the height and divide it instead, e.g. 300px over 6 rows
            // gives rowSpacing 50px, with 10 as the divisor when there are no rows.
            if (danWeiCount == defaultCount) {
                params.height = (int) height + DisplayUtils.dipToPxIntNoContext(2f);
            } else {
                if (mDataList.size() == 0) {
                    rowSpacing = params.height / 10;
                } else {
                    rowSpacing = params.height / mDataList.size();
                }
            }
            setLayoutParams(params);
            dataReady = true;
            postInvalidate();
        }
    }

    public void setBSList(List<MultiItemEntity> buyList, List<MultiItemEntity> sellList) {
        this.buyList = buyList;
        this.sellList = sellList;
        setBSList();
    }

    /**
     * When nothing is shown yet, builds 5 zeroed placeholder levels per side, labelled 卖5..卖1
     * above 买1..买5; otherwise zeroes the amount and prices of the current rows in place and keeps
     * their labels. The height always uses the default-mode formula.
     */
    public void setEmpty() {
        if (StringUtils.sizeOf(mDataList) == 0) {
            List<MultiItemEntity> buyList = new ArrayList<>(0);
            List<MultiItemEntity> sellList = new ArrayList<>(0);
            for (int i = 0; i < 5; i++) {
                BQHeadItem item = new BQHeadItem();
                item.setCurrent_px(0f);
                item.bs = "买" + (i + 1);
                item.setAmount(0);
                item.setPre_close_px(0f);
                buyList.add(item);
            }
            for (int i = 0; i < 5; i++) {
                BQHeadItem item = new BQHeadItem();
                item.setCurrent_px(0f);
                item.bs = "卖" + (i + 1);
                item.setAmount(0);
                item.setPre_close_px(0f);
                sellList.add(item);
            }
            Collections.reverse(sellList);
            this.buyList = buyList;
            this.sellList = sellList;
            mDataList = new ArrayList<>(0);
            mDataList.addAll(buyList);
            mDataList.addAll(0, sellList);
        } else {
            for (int i = 0; i < mDataList.size(); i++) {
                BQHeadItem item = (BQHeadItem) mDataList.get(i);
                item.setAmount(0);
                item.setCurrent_px(0f);
                item.setPre_close_px(0f);
            }
        }
        float height = calcHeight(mDataList);
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = (int) height + DisplayUtils.dipToPxIntNoContext(2f);
        setLayoutParams(params);
        dataReady = true;
        postInvalidate();
    }

    /**
     * The gesture detector sees every event, but the listener reports the touch as handled only
     * once data is ready; before that the down event is not consumed, so the rest of that gesture
     * does not reach this view.
     */
    private void initView() {
        mGestureDetector = new GestureDetector(getContext(), new GestureListener());
        this.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mGestureDetector.onTouchEvent(event);
                if (!dataReady) {
                    return false;
                }
                return true;
            }
        });
    }

    /**
     * 监听单击，回调被点中的价格
     *
     * @param event 事件
     */
    private void onClick(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Returns after the first rectangle that contains the tap. HashMap order decides which one
        // is tested first when rectangles overlap.
        Set<Map.Entry<Float, Rect>> entries = priceRects.entrySet();
        for (HashMap.Entry<Float, Rect> entry : entries) {
            Rect rect = entry.getValue();
            if (isInside(rect, x, y)) {
                if (listener != null) {
                    listener.onProgressChanged(entry.getKey());
                }
                return;
            }
        }
    }

    /**
     * All four edges count as inside, unlike Rect.contains, which excludes the right and bottom
     * edges.
     */
    private boolean isInside(Rect rect, float x, float y) {
        return x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom;
    }

    /**
     * Null or empty input gives a fixed 100dp. Otherwise each item of type 1001 adds one rowHeight
     * and other types add nothing, e.g. 10 such rows at 20dp give 200dp.
     */
    private float calcHeight(List<MultiItemEntity> subItems) {
        if (StringUtils.sizeOf(subItems) == 0) {
            return DisplayUtils.dipToPxNoContext(100f);
        }
        float totalHeight = 0;
        for (int j = 0; j < subItems.size(); j++) {
            MultiItemEntity mItem = subItems.get(j);
            if (mItem.getItemType() == 1001) {
                totalHeight += rowHeight;
                BQHeadItem bqHeadItem = (BQHeadItem) mItem;
            }
        }
        return totalHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        width = super.getWidth();
        padding = DisplayUtils.dipToPxIntNoContext(2f);
        textRects.clear();
        priceRects.clear();
        drawList(canvas, mDataList, 0);
    }


    int currentWidth;

    /**
     * x shifts every rectangle horizontally. In default mode y grows by rowHeight per drawn row;
     * other modes place row j between rowSpacing*j and rowSpacing*(j+1).
     */
    private void drawList(Canvas canvas1, List<MultiItemEntity> subItems, int x) {
        Paint tmpPaint = getTextPaint();
        tmpPaint.setStyle(Paint.Style.FILL);
        if (subItems == null) {
            subItems = new ArrayList<>(0);
        }
        if (StringUtils.sizeOf(subItems) == 0) {
            return;
        }
        if (danWeiCount == defaultCount) {
            drawDividers(canvas1);
        }

        // Starting value for the width this pass needs; it only grows when a row's text does not
        // fit.
        int mWidth = getMeasuredWidth();
        int y = 0;
        for (int j = 0; j < subItems.size(); j++) {
            MultiItemEntity mItem = subItems.get(j);
            if (mItem.getItemType() == 1001) {
                tmpPaint.setTextSize(DisplayUtils.dipToPx(getContext(), 10f));
                BQHeadItem bqHeadItem = (BQHeadItem) mItem;
                tmpPaint.setColor(ThemeUtil.getThemeColor(getContext(), R.attr.lm_text_color));
                Rect bsFont = ResourceUtils.getFontRect(bqHeadItem.getBs(), tmpPaint);
                Rect wjRect = new Rect(x + padding, y, x + padding + DisplayUtils.dipToPxIntNoContext(4f) + bsFont.width(), y + rowHeight);

                RectF bsRect = new RectF(x + padding, y + (rowHeight - bsFont.height()) / 2f - DisplayUtils.dipToPxNoContext(3f), x + padding + DisplayUtils.dipToPxNoContext(4f) + bsFont.width(), y + (rowHeight - bsFont.height()) / 2f + bsFont.height() + DisplayUtils.dipToPxNoContext(3f));

                int count = StringUtils.sizeOf(bqHeadItem.getSubItems());
                String value = QuoteFormatUtils.formatStockPriceAlt(searchStock, bqHeadItem.getCurrent_px());
                // The length of the formatted pre-close × 1.1 sets how many nines go into a sample
                // string, e.g. "11.00" gives "99999.". The price column is sized from that
                // sample's width, so its size does not depend on the digits of each row.
                String mMax = QuoteFormatUtils.formatStockPriceAlt(searchStock, bqHeadItem.getPre_close_px() * 1.1f);
                StringBuilder str = new StringBuilder();
                // Width of a sample label, used to size the label column in non-default mode.
                Rect maxFont = ResourceUtils.getFontRect("卖1", tmpPaint);
                // Only non-default mode draws the level label, in its own column; default mode
                // shows price and amount only.
                if (danWeiCount != defaultCount) {
                    tmpPaint.setColor(ThemeUtil.getThemeColor(getContext(), R.attr.lm_white_gray));
                    Rect wjRect2 = new Rect(x + padding + DisplayUtils.dipToPxIntNoContext(2f), rowSpacing * j, x + padding + DisplayUtils.dipToPxIntNoContext(2f) + DisplayUtils.dipToPxIntNoContext(4f) + maxFont.width(), rowSpacing * (j + 1));
                    ResourceUtils.drawTextInRect(canvas1, bqHeadItem.getBs(), wjRect2, tmpPaint);
                }
                for (int k = 0; k < mMax.length(); k++) {
                    str.append("9");
                }
                str.append(".");
                // A zero price shows "- -" in the neutral change colour; any other price is
                // coloured by the sign of price minus previous close.
                if (bqHeadItem.getCurrent_px() == 0) {
                    value = "- -";
                    tmpPaint.setColor(ColorUtils.getChangeColor(getContext(), 0.0));
                } else {
                    tmpPaint.setColor(ColorUtils.getChangeColor(getContext(), bqHeadItem.getCurrent_px() - bqHeadItem.getPre_close_px()));
                }
                Rect maxFont2 = ResourceUtils.getFontRect(str.toString(), tmpPaint);
                Rect priceRect;
                if (danWeiCount != defaultCount) {
                    priceRect = new Rect(x + padding + DisplayUtils.dipToPxIntNoContext(2f) + maxFont.width(), rowSpacing * j, x + padding + DisplayUtils.dipToPxIntNoContext(25f) + DisplayUtils.dipToPxIntNoContext(4f) + maxFont2.width() + maxFont.width(), rowSpacing * (j + 1));
                } else {
                    priceRect = new Rect(x + padding + DisplayUtils.dipToPxIntNoContext(2f), y, x + padding + DisplayUtils.dipToPxIntNoContext(2f) + DisplayUtils.dipToPxIntNoContext(4f) + maxFont2.width(), y + rowHeight);
                }
                // Recorded for tap lookup even when the price shows "- -", in which case it is
                // stored under key 0.
                priceRects.put(bqHeadItem.getCurrent_px(), priceRect);

                ResourceUtils.drawTextInRect(canvas1, value, priceRect, tmpPaint);
                tmpPaint.setColor(ThemeUtil.getThemeColor(getContext(), R.attr.lm_text_color));

                String strValue;
                // Non-HK branch: the amount is divided by share_per_hand and the value in
                // parentheses is appended; a zero amount shows "- -(- -)". Non-default mode drops
                // the parentheses, and a zero amount there shows "- - ".
                if (searchStock != null && !StockTypeUtils.isHkStock(searchStock.getFinance_mic())) {
                    strValue = NumberFormatUtils.formatLongAmount(bqHeadItem.getAmount() / share_per_hand) + "(" + bqHeadItem.getCurrent_num() + "家)";
                    if (bqHeadItem.getAmount() == 0) {
                        strValue = "- -(- -)";
                    }
                    if (danWeiCount != defaultCount) {
                        strValue = NumberFormatUtils.formatLongAmount(bqHeadItem.getAmount() / share_per_hand);
                        if (bqHeadItem.getAmount() == 0) {
                            strValue = "- - ";
                        }
                    }
                } else {
                    // Reached for HK stocks and also whenever searchStock is null.
                    switch (displayMode) {
                        case 1:
                            strValue = NumberFormatUtils.formatLongAmount(bqHeadItem.getAmount());
                            break;
                        case 2:
                            if (share_per_hand == 0) {
                                strValue = "";
                            } else {
                                // Lots are rounded up to a whole number, e.g. 1250 / 100 = 12.5
                                // gives 13.
                                strValue = BigDecimal.valueOf(bqHeadItem.getAmount()).divide(BigDecimal.valueOf(share_per_hand), 0, RoundingMode.UP).toString();
                                strValue = NumberFormatUtils.formatStringAmount(strValue);
                            }
                            break;
                        case 3:
                            strValue = DecimalCalc.calculate(bqHeadItem.getAmount() + "", bqHeadItem.current_px + "").toString();
                            strValue = NumberFormatUtils.formatStringAmount(strValue);
                            break;
                        default:
                            strValue = NumberFormatUtils.formatLongAmount(bqHeadItem.getAmount());
                            break;
                    }

                    strValue = strValue + "(" + bqHeadItem.getCurrent_num() + "家)";
                    if (bqHeadItem.getAmount() == 0) {
                        strValue = "- -(- -)";
                    }
                    // Unlike the non-HK branch, non-default mode here keeps the parenthesised
                    // value and replaces it only when the amount is zero.
                    if (danWeiCount != defaultCount) {
                        if (bqHeadItem.getAmount() == 0) {
                            strValue = "- - ";
                        }
                    }
                }
                tmpPaint.setColor(ThemeUtil.getThemeColor(getContext(), R.attr.lm_text_color_blue));
                Rect numberTemp = ResourceUtils.getFontRect(strValue, tmpPaint);
                Rect numRect;
                if (danWeiCount != defaultCount) {
                    // Right-aligned against the cached view width minus padding; the left edge is
                    // placed by the measured text width.
                    numRect = new Rect(x + width - padding - numberTemp.width(), rowSpacing * j, x + width - padding, rowSpacing * (j + 1));
                } else {
                    numRect = new Rect(x + width - padding - numberTemp.width(), y, x + width - padding, y + rowHeight);
                }
                ResourceUtils.drawTextInRect(canvas1, strValue, numRect, tmpPaint);

                // 价格与数量放不下时加宽
                if (priceRect.width() + numRect.width() + padding * 2 > getMeasuredWidth()
                        && priceRect.width() + numRect.width() + padding * 2 + DisplayUtils.dipToPxIntNoContext(4f) > mWidth) {
                    // mWidth grows to the widest row seen. For example, with measured width 150,
                    // price 60, amount 90, padding 4 and 4dp = 8px: 158 > 150 and 166 > 150, so
                    // mWidth becomes 166.
                    mWidth = priceRect.width() + numRect.width() + padding * 2 + DisplayUtils.dipToPxIntNoContext(4f);
                }

                y += rowHeight;
                tmpPaint.setColor(ThemeUtil.getThemeColor(getContext(), R.attr.lm_text_color));
                tmpPaint.setTextSize(DisplayUtils.dipToPx(getContext(), 10f));
            }
        }
        // The listener is called only when the needed width differs from the last reported one. A
        // listener that resizes the view therefore gets one call per change, not one per draw.
        if (currentWidth == 0 || currentWidth != mWidth) {
            currentWidth = mWidth;
            if (widthListener != null) {
                widthListener.onWidthChanged(currentWidth);
            }
        }
    }

    /**
     * Draws a mid-height line across the cached width, plus 3dp bars at the left edge: the
     * trade-green colour on the upper half and trade-red on the lower half.
     */
    private void drawDividers(Canvas canvas) {
        Paint paint = getTextPaint();
        paint.setColor(ThemeUtil.getThemeColor(getContext(), R.attr.lm_chart_board));
        paint.setStrokeWidth(DisplayUtils.dipToPxNoContext(0.5f));
        canvas.drawLine(0, getHeight() / 2f, width, getHeight() / 2f, paint);
        RectF upRect = new RectF(0, 0, DisplayUtils.dipToPxNoContext(3f), getHeight() / 2f);
        RectF downRect = new RectF(0, getHeight() / 2f, DisplayUtils.dipToPxNoContext(3f), getHeight());
        paint.setColor(ResourceUtils.getColor(getContext(), R.color.lm_trade_green));
        canvas.drawRect(upRect, paint);
        paint.setColor(ResourceUtils.getColor(getContext(), R.color.lm_trade_red));
        canvas.drawRect(downRect, paint);
    }

    /**
     * Builds a new Paint and loads the typeface from assets on every call, using the asset path
     * that DisplayDictionary gives for the key "dinpro". Its 10sp text size is replaced by 10dp
     * inside drawList.
     */
    public android.graphics.Paint getTextPaint() {
        float strokeWidth = DisplayUtils.dipToPx(getContext(), 1f);
        android.graphics.Paint textPaint = new android.graphics.Paint();
        textPaint.setStrokeWidth(strokeWidth);
        textPaint.setStyle(android.graphics.Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        String fontPath = "dinpro";
        fontPath = DisplayDictionary.getInstance().getFontPath(fontPath);
        Typeface typeFace = Typeface.createFromAsset(getContext().getAssets(), fontPath);
        if (typeFace != null)
            textPaint.setTypeface(typeFace);
        textPaint.setTextSize(DisplayUtils.sp2px(getContext(), 10f));
        return textPaint;
    }

    /**
     * Scrolls are not handled here; a single tap-up runs the price hit test in onClick.
     */
    class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            onClick(e);
            return super.onSingleTapUp(e);
        }

    }

    public void setListener(TrendGrpFragment.ProgressListener listener) {
        this.listener = listener;
    }

    /**
     * Before any data is laid out, presets the height as 5 rows plus 10, 15 or 45 rows for "5",
     * "10" or "40", e.g. "10" with 20dp rows gives 400dp. Other values leave the height unchanged.
     */
    public void setBs_position(String type) {
        bs_position = type;
        if (dataReady) {
            return;
        }
        if (StringUtils.equals(type, "5")) {
            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = rowHeight * 5 + rowHeight * 10;
            setLayoutParams(params);
        } else if (StringUtils.equals(type, "10")) {
            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = rowHeight * 5 + rowHeight * 15;
            setLayoutParams(params);
        } else if (StringUtils.equals(type, "40")) {
            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = rowHeight * 5 + rowHeight * 45;
            setLayoutParams(params);
        }
    }

    public void setSearchStock(SearchStock entity) {
        searchStock = entity;
    }

    /**
     * Caps rowHeight at 20dp and only redraws; the layout height is not recomputed until the next
     * list setter runs.
     */
    public void setPerHeight(int perHeight) {
        if (perHeight > DisplayUtils.dipToPxNoContext(20f))
            this.rowHeight = DisplayUtils.dipToPxIntNoContext(20f);
        else
            this.rowHeight = perHeight;
        postInvalidate();
    }

    /**
     * Zero or negative values are ignored, so the divisor in drawList is always positive.
     */
    public void setShare_per_hand(long share_per_hand) {
        if (this.share_per_hand != share_per_hand && share_per_hand > 0) {
            this.share_per_hand = share_per_hand;
        }
    }

    /**
     * Receives the width drawList needs for the widest row, in pixels.
     */
    public interface WidthChangeListener {
        void onWidthChanged(int width);
    }
}
