/*
 * Draws a two-column buy/sell panel: buy-side level headers fill the left half and sell-side
 * headers start at width / 2. Each header row shows a price coloured by rise or fall, plus an
 * amount with its count; the selected level on each side expands into a sub-item area, a big-order
 * ratio and a per-order average. setBSList pads both lists to at least ten entries, sizes the view
 * through calcListHeight and turns on touch consumption, and onDraw rebuilds the label and price
 * hit maps on every pass. Taps reach onClick through a GestureDetector, which either changes the
 * selected level and reports it to SelectorListener or passes a tapped price to ProgressListener.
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
import com.teltarex.security.modle.trend.BQChildItem;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

//买卖盘显示
public class AgentAView extends View {
    //买卖档位列表
    List<MultiItemEntity> buyList;
    /**
     * Right-hand column's items, laid out like buyList: BQHeadItem headers (type 1001), possibly
     * with BQChildItem rows (type 1002); setBSList appends to this list in place.
     */
    List<MultiItemEntity> sellList;
    //行情返回的档位
    List<MultiItemEntity> hqBuyList;
    List<MultiItemEntity> hqSellList;

    /**
     * Set by setBSList and by a label tap, and cleared only by setHQBSList; the touch listener
     * returns it, and setBs_position resizes the view only while it is false.
     */
    boolean hasBsData = false;
    /**
     * Label of the expanded buy level. drawSide and calcListHeight compare it exactly with each
     * header's bs, so it must match a label such as those padBsList generates.
     */
    String buyGrpSelect = "买1";

    /**
     * Both are set at the start of onDraw and read by drawDividers and drawSide, so they are zero
     * before the first draw.
     */
    int width;
    int padding;

    String sellGrpSelect = "卖1";

    GestureDetector mGestureDetector;

    TrendGrpFragment.ProgressListener listener;
    SelectorListener selectorListener;
    /**
     * Reference price for colouring a header whose own pre-close is 0; empty() resets it to 0.
     */
    float pre_close_px = 0;

    /**
     * Label hit areas keyed by header label, taken from both halves. They are filled during
     * drawing only for headers that have sub-items, and onClick reads them.
     */
    HashMap<String, Rect> buyRects = new HashMap<>(0);
    /**
     * Price hit areas keyed by the header's current price, taken from both halves; equal prices
     * overwrite one another, so several zero-price placeholders leave a single entry.
     */
    HashMap<Float, Rect> sellRects = new HashMap<>(0);

    /**
     * Every constructor calls initGestures, so tap detection is set up whichever way the view is
     * created.
     */
    public AgentAView(Context context) {
        super(context);
        initGestures();
    }

    public AgentAView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initGestures();
    }

    public AgentAView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initGestures();
    }

    /**
     * Clears the stored lists in place, which also empties the lists the caller passed to
     * setBSList, then resets both selections to the first level. hasBsData and the layout height
     * are left as they were.
     */
    public void empty () {
        if (buyList != null) {
            buyList.clear();
        }

        if (sellList != null) {
            sellList.clear();
        }
        if (hqBuyList != null) {
            hqBuyList.clear();
        }
        if (hqSellList != null) {
            hqSellList.clear();
        }
        buyRects.clear();
        sellRects.clear();
        pre_close_px = 0;
        buyGrpSelect = "买1";
        sellGrpSelect = "卖1";
        postInvalidate();
    }


    /**
     * Keeps references to the caller's lists and pads them in place, so both must be non-null and
     * modifiable, and layout params must already exist. Example: ten headers per side, none
     * expanded with sub-items, gives 10 × 25dp + 50dp = 300dp, plus 2dp.
     */
    public void setBSList(List<MultiItemEntity> buyList, List<MultiItemEntity> sellList) {
        this.buyList = buyList;
        this.sellList = sellList;


        padBsList(buyList, "买");
        padBsList(sellList, "卖");

        float h = Math.max(calcListHeight(buyList), calcListHeight(sellList));
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = (int)h + DisplayUtils.dipToPxIntNoContext(2);
        setLayoutParams(params);
        hasBsData = true;
        postInvalidate();
    }

    /**
     * Appends placeholder headers labelled prefix plus position until the list has ten entries;
     * for example, seven items with prefix 买 gain 买8, 买9 and 买10. The count includes child items,
     * and longer lists are left unchanged.
     */
    private void padBsList (List<MultiItemEntity> list, String bsPrefix) {
        int size = StringUtils.sizeOf(list);

        if (size < 10) {
            for (int i=size;i<10;i++) {
                BQHeadItem headItem = new BQHeadItem();
                headItem.bs = bsPrefix + (i + 1);
                list.add(headItem);
            }
        }
    }

    /**
     * Only stores the lists and clears hasBsData, so touches stop being consumed; drawing and
     * height still come from the lists given to setBSList.
     */
    public void setHQBSList(List<MultiItemEntity> buyList, List<MultiItemEntity> sellList) {
        hqBuyList = buyList;
        hqSellList = sellList;
        hasBsData = false;
        postInvalidate();
    }

    /**
     * Every event goes to the detector first, and returning hasBsData decides whether the touch is
     * consumed. While hasBsData is false the down event is not claimed, so unless the view is
     * clickable the rest of the gesture, and with it the single tap, never arrives here.
     */
    private void initGestures() {
        mGestureDetector = new GestureDetector(getContext(), new GestureListener());
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                mGestureDetector.onTouchEvent(motionEvent);
                if (hasBsData) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Hit-tests the rectangles recorded by the last draw. The first label hit updates the buy or
     * sell selection, depending on whether its key contains 买 or 卖, and notifies selectorListener
     * even when the selection is unchanged. The price map is checked separately, and a price hit
     * reports that price to the ProgressListener.
     */
    private void onClick (MotionEvent e) {
        float x = e.getX();
        float y = e.getY();

        Set<Map.Entry<String, Rect>> buySet = buyRects.entrySet();
        for (Map.Entry<String, Rect> entry : buySet) {
            boolean insideRect = isInsideRect(entry.getValue(), x, y);
            if (insideRect) {
                if (entry.getKey().contains("买")) {
                    if (!StringUtils.equals(buyGrpSelect, entry.getKey())) {
                        buyGrpSelect = entry.getKey();
                    }
                    if (selectorListener != null) {
                        selectorListener.onSelected(entry.getKey());
                    }
                } else if (entry.getKey().contains("卖")) {
                    if (!StringUtils.equals(sellGrpSelect, entry.getKey())) {
                        sellGrpSelect = entry.getKey();
                    }
                    if (selectorListener != null) {
                        selectorListener.onSelected(entry.getKey());
                    }
                }
                // Height is recomputed with the new selection before the redraw, as in setBSList,
                // because the expanded area changes size.
                float h = Math.max(calcListHeight(buyList), calcListHeight(sellList));
                ViewGroup.LayoutParams params = getLayoutParams();
                params.height = (int)h + DisplayUtils.dipToPxIntNoContext(2);
                setLayoutParams(params);
                hasBsData = true;
                postInvalidate();
                break;
            }
        }

        Set<Map.Entry<Float, Rect>> sellSet = sellRects.entrySet();
        for (Map.Entry<Float, Rect> entry : sellSet) {

            boolean insideRect = isInsideRect(entry.getValue(), x, y);
            if (insideRect) {
                if (listener != null) {
                    listener.onProgressChanged(entry.getKey());
                }
                break;
            }
        }
    }

    //判断点是否在矩形内
    private boolean isInsideRect (Rect rect, float x, float y) {
        // Points on an edge count as inside on all four sides, unlike Rect.contains, which
        // excludes the right and bottom edges; a tap at x equal to rect.right still hits.
        return x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom;
    }

    /**
     * Scrolls are ignored; only a single tap-up is turned into onClick.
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

    /**
     * Estimates height from header items only. Each header adds 25dp; the one matching a selection
     * (buy checked first) with n sub-items adds 15dp + min(n, 50) × 15dp / 4 + 1px more; 50dp is
     * added at the bottom, and an empty list gives 100dp. Example: ten headers, one selected with
     * 20 sub-items, gives 250 + 15 + 75 + 50 = 390dp plus 1px.
     */
    private float calcListHeight (List<MultiItemEntity> items) {
        if (StringUtils.sizeOf(items) == 0) {
            return DisplayUtils.dipToPxNoContext(100);
        }
        int size = items.size();
        float ret = 0;
        for (int i=0;i<size;i++) {
            MultiItemEntity item = items.get(i);

            // Type 1001 marks a header and is cast to BQHeadItem; other item types add nothing
            // here.
            if (item.getItemType() == 1001) {
                ret += DisplayUtils.dipToPxNoContext(25);
                BQHeadItem headItem = (BQHeadItem)item;
                if (StringUtils.equals(headItem.bs, buyGrpSelect)) {
                    int size1 = StringUtils.sizeOf(headItem.getSubItems());

                    // Capped at 50 sub-items, the same cap drawSide applies.
                    if (size1 >= 50) {
                        size1 = 50;
                    }
                    if (size1 != 0) {
                        ret += DisplayUtils.dipToPxNoContext(15) + size1 * DisplayUtils.dipToPxNoContext(15) / 4.0f + 1;// 4 = items per line
                    }
                } else if (StringUtils.equals(headItem.bs, sellGrpSelect)) {
                    int size1 = StringUtils.sizeOf(headItem.getSubItems());
                    if (size1 >= 50) {
                        size1 = 50;
                    }
                    if (size1 != 0) {
                        ret += DisplayUtils.dipToPxNoContext(15) + size1 * DisplayUtils.dipToPxNoContext(15) / 4.0f + 1;// 4 = items per line
                    }
                }
            }
        }

        ret += DisplayUtils.dipToPxNoContext(10) + DisplayUtils.dipToPxNoContext(40);
        return ret;
    }


        /**
         * Returns before touching width or the hit maps when both lists are empty. The maps are
         * cleared right before drawSide refills them, so onClick only sees this layout's
         * rectangles.
         */
        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            if (StringUtils.sizeOf(buyList) == 0 && StringUtils.sizeOf(sellList) == 0) {
                return;
            }

            width = super.getWidth();

            padding = DisplayUtils.dipToPxIntNoContext(10);

            drawDividers(canvas);

            buyRects.clear();
            sellRects.clear();

            drawSide(canvas, buyList, 0);
            drawSide(canvas, sellList, width / 2);
        }

        /**
         * Draws the centre divider and the bottom rule, both ending 0.5dp above the bottom edge so
         * the stroke stays inside the view; width / 2 is integer division.
         */
        private void drawDividers (Canvas canvas) {
            Paint paint = getTextPaint();
            paint.setColor(ThemeUtil.getAttrColor(getContext(), R.attr.lm_line_red_grey));
            paint.setStrokeWidth(DisplayUtils.dipToPxNoContext(0.5f));
            float startX1 = width / 2;
            canvas.drawLine(startX1, 0, startX1, getHeight() - DisplayUtils.dipToPxNoContext(0.5f), paint);
            canvas.drawLine(0,getHeight()-DisplayUtils.dipToPxNoContext(0.5f),width,getHeight()-DisplayUtils.dipToPxNoContext(0.5f),paint); //划线
        }

        /**
         * Lays out items from top to bottom, with startY as a running cursor. isLastHead becomes
         * false after a child row, so a separator is drawn above the next header.
         * currentBidisplay, once set by an expanded header whose label lacks 10, stays set for the
         * rest of this side and adds 5dp above every later header.
         */
        private void drawSide(Canvas canvas, List<MultiItemEntity> items, int startX) {
            Paint paint = getTextPaint();
            paint.setStyle(Paint.Style.FILL);

            // A null list is swapped for an empty one, which then returns at the size check.
            if (items == null) {
                items = new ArrayList<>(0);
            }

            int size = StringUtils.sizeOf(items);
            if (size == 0) {
                return;
            }

            Rect fontRect;
            int startY = 0;
            boolean isLastHead = true;
            boolean currentBidisplay = false;
            for (int i=0;i<size;i++) {
                MultiItemEntity item1 = items.get(i);

                if (item1.getItemType() == 1001) {
                    BQHeadItem item = (BQHeadItem) item1;

                    if (isLastHead == false) {
                        Paint paint1 = getTextPaint();
                        paint1.setColor(ThemeUtil.getAttrColor(getContext(), R.attr.lm_line_red_grey));
                        paint1.setStrokeWidth(DisplayUtils.dipToPxNoContext(0.5f));
                        canvas.drawLine(startX + padding, startY, startX - padding + width / 2, startY, paint1);
                    }


                    if (currentBidisplay == true) {
                        startY += DisplayUtils.dipToPxNoContext(5);

                    }


                    paint.setColor(ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color));
                    // Measured on a fixed sample label, so every label box has the same width
                    // whatever its own text.
                    fontRect = ResourceUtils.getFontRect("买10", paint);
                    Rect bsRect = new Rect(startX + padding, (int)(startY),
                            startX + padding + DisplayUtils.dipToPxIntNoContext(4) + fontRect.width(),
                            (int)startY + DisplayUtils.dipToPxIntNoContext(22));

                    // Highlight chip: centred vertically in the 25dp row using the text height,
                    // then extended 2.5dp upward and 1dp downward.
                    RectF bsSelectRect = new RectF(startX + padding,
                            startY + (DisplayUtils.dipToPxNoContext(25) - fontRect.height()) / 2 - DisplayUtils.dipToPxNoContext(2.5f),
                            startX + padding + DisplayUtils.dipToPxNoContext(4) + fontRect.width(),
                            startY + (DisplayUtils.dipToPxNoContext(25) - fontRect.height()) / 2 + fontRect.height() + DisplayUtils.dipToPxNoContext(1));


                    int childItemSize = StringUtils.sizeOf(item.getSubItems());
                    if (childItemSize != 0 && (StringUtils.equals(item.bs, buyGrpSelect) || StringUtils.equals(item.bs, sellGrpSelect))) {
                        if (!StringUtils.containsSubstring(item.bs, "10")) {
                            currentBidisplay = true;
                        }
                    }

                    // A zero price shows - - in the neutral colour. Otherwise the colour follows
                    // the sign of the current price minus the header's pre-close, or minus the
                    // view's pre_close_px when the header's is 0; for example, current 10.5,
                    // header pre-close 0 and view 10.0 give +0.5.
                    String px = QuoteFormatUtils.formatStockPrice(StockCommonData.Companion.getSearchStock(), item.getCurrent_px());
                    if (item.getCurrent_px() == 0) {
                        px = "- -";
                        paint.setColor(ColorUtils.getRiseFallColor(getContext(), 0));
                    } else {
                        if (item.getPre_close_px() == 0) {
                            paint.setColor(ColorUtils.getRiseFallColor(getContext(), (item.getCurrent_px() - pre_close_px)));
                        } else {
                            paint.setColor(ColorUtils.getRiseFallColor(getContext(), (item.getCurrent_px() - item.getPre_close_px())));
                        }
                    }

                    // The price box width comes from a fixed sample string so the column lines up.
                    // The box starts at startX + padding + that width + 15dp and becomes the tap
                    // area for this price.
                    Rect rect = ResourceUtils.getFontRect("900.00", paint);
                    Rect priceRect = new Rect(startX + rect.width() + DisplayUtils.dipToPxIntNoContext(15) + padding,
                            startY,
                            startX + rect.width() + DisplayUtils.dipToPxIntNoContext(15) + padding + rect.width(),
                            startY + DisplayUtils.dipToPxIntNoContext(22));
                    sellRects.put(item.getCurrent_px(), priceRect);
                    paint.setTextSize(DisplayUtils.sp2px(getContext(), 11));
                    ResourceUtils.drawTextInRect(canvas, px, priceRect, paint);
                    paint.setColor(ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color));
                    // Amount with its count in parentheses, right-aligned to end 4dp before the
                    // half's right edge; a zero amount shows - - instead.
                    String amountBS = NumberFormatUtils.formatLongAmount(item.getAmount()) + "(" + item.getNum() +  "笔)";
                    if (item.getAmount() == 0) {
                        amountBS = "- -";
                    }
                    rect = ResourceUtils.getFontRect(amountBS, paint);
                    Rect amountRect = new Rect(startX + width / 2 - DisplayUtils.dipToPxIntNoContext(4) - rect.width(),
                            startY,
                            startX + width / 2 - DisplayUtils.dipToPxIntNoContext(4),
                            startY + DisplayUtils.dipToPxIntNoContext(22));
                    ResourceUtils.drawTextInRect(canvas, amountBS, amountRect, paint);

                    // A header row is 25dp tall; anything for the expanded level starts below it.
                    startY = (int)(startY + DisplayUtils.dipToPxNoContext(25));



                    // The left half (startX 0) uses trade_red and the right half lm_trade_green.
                    // The chip is drawn here, before the label text at the end of this branch, so
                    // the text sits on top of it.
                    if (StringUtils.equals(item.bs, buyGrpSelect) || StringUtils.equals(item.bs, sellGrpSelect)) {
                        if (startX == 0) {
                            paint.setColor(ResourceUtils.getColor(getContext(), R.color.trade_red));
                        } else {
                            paint.setColor(ResourceUtils.getColor(getContext(), R.color.lm_trade_green));
                        }
                        paint.setStyle(Paint.Style.FILL);

                        if (childItemSize != 0) {
                            canvas.drawRoundRect(bsSelectRect, 2, 2, paint);
                        }

                    }

                    int actualWidth = (width / 2 - padding - DisplayUtils.dipToPxIntNoContext(4) - DisplayUtils.dipToPxIntNoContext(4)) / 4;

                    int tmpStartX = (startX + padding + DisplayUtils.dipToPxIntNoContext(4));
                    int tmpStartY;
                    // An expanded header with sub-items reserves a 15dp summary line above its
                    // sub-item rows; otherwise the cursor stays where it is.
                    if (StringUtils.equals(item.bs, buyGrpSelect) || StringUtils.equals(item.bs, sellGrpSelect)) {
                        if (childItemSize != 0) {
                            tmpStartY = (int)(startY + DisplayUtils.dipToPxNoContext(15));
                        } else {
                            tmpStartY = startY;
                        }
                    } else {
                        tmpStartY = startY;
                    }
                    int childStartY = tmpStartY;


                    // Sums, over all sub-items and before the cap below, the counts whose count ×
                    // current price × share_per_hand reaches 200000. Example: with price 10 and
                    // 100 per hand, code 300 gives 300000 and is added, while code 5 gives 5000
                    // and is not. parseInt throws if a code is not a whole number.
                    long amount = 0;
                    for (int j=0;j<childItemSize;j++) {
                        boolean isBigAmount = false;
                        BQChildItem childItem = (BQChildItem) item.getSubItem(j);

                        int bs = Integer.parseInt(childItem.code);

                        float p = bs * item.current_px * StockCommonData.Companion.getShare_per_hand();
                        if (p >= 200000) {
                            isBigAmount = true;
                        }

                        if (isBigAmount) {
                            amount += bs;
                        }
                    }


                    // Capped at 50; a capped list is then counted as 51 entries in the row walk
                    // below.
                    if (childItemSize >= 50) {
                        childItemSize = 50;
                    }
                    if (childItemSize == 50) {
                        childItemSize += 1;
                    }

                    // For an expanded level, advances tmpStartY by one 15dp row per four entries,
                    // rounding up. k reaches 5 after every fourth entry, and the last entry closes
                    // any partial row; for example, 6 entries close rows at j = 3 and j = 5,
                    // giving 30dp.
                    int k = 1;
                    if (StringUtils.equals(item.bs, buyGrpSelect) || StringUtils.equals(item.bs, sellGrpSelect)) {
                        if (childItemSize != 0) {
                            for (int j = 0; j < childItemSize; j++) {
                                k++;
                                if (k == 5) {
                                    tmpStartY = (int)(tmpStartY + DisplayUtils.dipToPxNoContext(15));
                                    k = 1;
                                } else if (j == childItemSize - 1) {
                                    tmpStartY = (int)(tmpStartY + DisplayUtils.dipToPxNoContext(15));
                                    k = 1;
                                }
                            }
                        }
                    }


                    // Reports the expanded level's sub-items, its label, and the top and height of
                    // the area just reserved, on every draw; the height is 0 when there are no
                    // sub-items.
                    if ((StringUtils.equals(item.bs, buyGrpSelect) || StringUtils.equals(item.bs, sellGrpSelect)) && selectorListener != null) {
                        selectorListener.onBigOrderRect(item.getSubItems(), item.bs, childStartY,
                                tmpStartY - childStartY, item);
                    }

                    // Summary line for an expanded level with sub-items: the caption at tmpStartX
                    // - 6dp, then the big-order ratio, then the per-order average right-aligned.
                    if ((StringUtils.equals(item.bs, buyGrpSelect) || StringUtils.equals(item.bs, sellGrpSelect)) && childItemSize != 0) {
                        rect = ResourceUtils.getFontRect("大单占比", paint);
                        Rect dsRect = new Rect(tmpStartX - DisplayUtils.dipToPxIntNoContext(6),
                                startY,
                                tmpStartX + rect.width() + DisplayUtils.dipToPxIntNoContext(5) - DisplayUtils.dipToPxIntNoContext(6),
                                startY + DisplayUtils.dipToPxIntNoContext(15));
                        paint.setColor(ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color));
                        ResourceUtils.drawTextInRect(canvas, "大单占比", dsRect, paint);

                        // Ratio colour is getColor(1) for labels containing 买 and getColor(-1)
                        // otherwise; a zero big-order total overrides it with getColor(0) and
                        // shows - -.
                        if (StringUtils.containsSubstring(item.getBs(), "买")) {
                            paint.setColor(QuoteFormatUtils.getColor(getContext(), 1));
                        } else {
                            paint.setColor(QuoteFormatUtils.getColor(getContext(), -1));
                        }



                        String ratioStr;
                        if (amount == 0) {
                            ratioStr = "- -";
                            paint.setColor(QuoteFormatUtils.getColor(getContext(), 0));
                        } else {
                            // Percentage of the header's amount held by big orders; for example,
                            // 600 of 2000 gives 30.
                            float ratio = amount * 100f / item.getAmount();
                            ratioStr = NumberFormatUtils.formatFloatPercent(ratio);
                        }

                        rect = ResourceUtils.getFontRect(ratioStr, paint);
                        Rect dsValueRect = new Rect(tmpStartX + ResourceUtils.getFontRect("大单占比", paint).width() + DisplayUtils.dipToPxIntNoContext(3),
                                startY,
                                tmpStartX + ResourceUtils.getFontRect("大单占比", paint).width() + DisplayUtils.dipToPxIntNoContext(3) + rect.width() + DisplayUtils.dipToPxIntNoContext(5),
                                startY + DisplayUtils.dipToPxIntNoContext(15));
                        ResourceUtils.drawTextInRect(canvas, ratioStr, dsValueRect, paint);

                        String avgStr;
                        if (childItemSize == 0) {
                            avgStr = "- -";
                        } else {
                            // Average per order to one decimal; for example, an amount of 2000
                            // over 8 orders gives 250.0.
                            avgStr = "均" + NumberFormatUtils.formatOneDecimal(item.getAmount() * 1f / item.getNum()) + "手/笔";
                        }

                        rect = ResourceUtils.getFontRect(avgStr, paint);
                        Rect amountRect1 = new Rect(startX + width / 2 - DisplayUtils.dipToPxIntNoContext(4) - rect.width(),
                                startY,
                                startX + width / 2 - DisplayUtils.dipToPxIntNoContext(4),
                                startY + DisplayUtils.dipToPxIntNoContext(15));
                        paint.setColor(ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color));
                        ResourceUtils.drawTextInRect(canvas, avgStr, amountRect1, paint);

                        // Separator 5dp below the expanded area, left out for labels containing
                        // 10.
                        if (childItemSize != 0 && !StringUtils.containsSubstring(item.bs, "10")) {
                            Paint paint1 = getTextPaint();
                            paint1.setColor(ThemeUtil.getAttrColor(getContext(), R.attr.lm_20252c_dddddd));
                            paint1.setStrokeWidth(DisplayUtils.dipToPxNoContext(0.5f));
                            float stopY = tmpStartY;

                            canvas.drawLine(startX + padding + DisplayUtils.dipToPxNoContext(4),
                                    stopY + DisplayUtils.dipToPxNoContext(5),
                                    startX + width / 2 - DisplayUtils.dipToPxNoContext(4) - DisplayUtils.dipToPxNoContext(4),
                                    stopY + DisplayUtils.dipToPxNoContext(5),
                                    paint1);
                        }

                    }

                    // 下一项从子项区域之后开始
                    startY = tmpStartY;

                    // Label text is white on a drawn chip and uses the normal text colour
                    // otherwise, matching the chip condition above.
                    if (StringUtils.equals(item.bs, buyGrpSelect) || StringUtils.equals(item.bs, sellGrpSelect)) {
                        if (childItemSize == 0) {
                            paint.setColor(ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color));
                        } else {
                            paint.setColor(ColorUtils.getColor(getContext(), R.color.lm_white));
                        }
                    } else {
                        paint.setColor(ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color));
                    }
                    paint.setTextSize(DisplayUtils.sp2px(getContext(), 11));
                    ResourceUtils.drawTextInRect(canvas, item.getBs(), bsRect, paint);



                    // Only labels with sub-items become tap targets, so placeholders and empty
                    // levels cannot be selected by tapping.
                    if (childItemSize != 0) {
                        buyRects.put(item.getBs(), bsRect);
                    }

                    isLastHead = true;
                } else if (item1.getItemType() == 1002) {
                    // A child row in the list itself draws its code both left-aligned and
                    // right-aligned in a 15dp row, and sets isLastHead to false.
                    BQChildItem subItem  = (BQChildItem)item1;


                    fontRect = ResourceUtils.getFontRect(subItem.getCode(), paint);
                    Rect bRect = new Rect(startX + padding, startY,
                            startX + padding + DisplayUtils.dipToPxIntNoContext(4) + fontRect.width(),
                            startY + DisplayUtils.dipToPxIntNoContext(15));
                    ResourceUtils.drawTextInRect(canvas, subItem.getCode(), bRect, paint);


                    int w = ResourceUtils.getFontRect(subItem.getCode(), paint).width();
                    Rect sRect = new Rect(startX + width / 2 - padding - w,
                            startY,
                            startX + width / 2 - padding,
                            startY + DisplayUtils.dipToPxIntNoContext(15));
                    ResourceUtils.drawTextInRect(canvas, subItem.getCode(), sRect, paint);

                    startY = (int)(startY + DisplayUtils.dipToPxNoContext(15));
                    isLastHead = false;
                }
            }
        }

    /**
     * Returns a new Paint on each call (11sp, 0.5dp stroke, fill, anti-aliased, with the font from
     * the dinpro asset path when it loads), so callers can change its colour and size freely.
     */
    public Paint getTextPaint() {
        float textSize = DisplayUtils.sp2px(getContext(), 11);
        float strokeWidth = DisplayUtils.dipToPxNoContext(0.5f);
        Paint paint = new Paint();
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        String font = DisplayDictionary.getInstance().getFontPath("dinpro");
        Typeface face = Typeface.createFromAsset(getContext().getAssets(), font);
        if (face != null) {
            paint.setTypeface(face);
        }

        paint.setTextSize(textSize);
        return paint;
    }

    /**
     * The selection setters only store the label; the next draw picks it up, but the height
     * changes only on the next setBSList or tap.
     */
    public void setBuy_grp_select(String buy_grp_select) {
        buyGrpSelect = buy_grp_select;
    }

    public void setSell_grp_select(String sell_grp_select) {
        sellGrpSelect = sell_grp_select;
    }

    public void setListener(TrendGrpFragment.ProgressListener listener) {
        this.listener = listener;
    }

    String bs_position;
    /**
     * While no BS data is shown, sets a fixed height of 5 + 10, 5 + 15 or 5 + 45 rows of 15dp for
     * 5, 10 or 40, that is 225dp, 300dp or 750dp; any other value changes nothing.
     */
    public void setBs_position(String bs_position) {
        this.bs_position = bs_position;

        if (!hasBsData) {
            if (StringUtils.equals(bs_position, "5")) {
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                layoutParams.height = 5 * DisplayUtils.dipToPxIntNoContext(15) + 10 * DisplayUtils.dipToPxIntNoContext(15);
                setLayoutParams(layoutParams);
            } else if (StringUtils.equals(bs_position, "10")) {
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                layoutParams.height = 5 * DisplayUtils.dipToPxIntNoContext(15) + 15 * DisplayUtils.dipToPxIntNoContext(15);
                setLayoutParams(layoutParams);
            } else if (StringUtils.equals(bs_position, "40")) {
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                layoutParams.height = 5 * DisplayUtils.dipToPxIntNoContext(15) + 45 * DisplayUtils.dipToPxIntNoContext(15);
                setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Used only as the colouring fallback at the next draw; no redraw is requested.
     */
    public void setPre_close_px(float pre_close_px) {
        this.pre_close_px = pre_close_px;
    }

    /**
     * onSelected gets the tapped label key; onBigOrderRect is called during drawing with the
     * expanded area's top Y and height in pixels.
     */
    public interface SelectorListener {
        void onSelected (String position);

        public void onBigOrderRect (List<BQChildItem> subItems, String bs, int startY, int height, BQHeadItem item);
    }

    public void setOnSelectorListener (SelectorListener listener) {
        this.selectorListener = listener;
    }
}
