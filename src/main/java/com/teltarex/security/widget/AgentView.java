/*
 * Draws a two-column list of broker queue groups, with buy items in the left half and sell items
 * in the right, each group being a header row (price, count and sometimes volume) followed by
 * broker code and name rows. In BS mode (setBSList) groups can be expanded by tapping, and drawing
 * records tap targets in rowRects and priceRects for onClick to hit-test. In HQ mode (setHQBSList)
 * the lists are cut down by bs_position and drawn in a compact form with no tap targets. Height is
 * set through layout params, by measureHeight in BS mode and by setBs_position in HQ mode, so
 * those calls need the view to already have layout params.
 */
package com.teltarex.security.widget;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telberix.module_base.util.DecimalCalc;
import com.teltarex.security.DisplayDictionary;
import com.teltarex.security.R;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.config.CacheManager;
import com.teltarex.security.modle.trend.BQChildItem;
import com.teltarex.security.modle.trend.BQHeadItem;
import com.teltarex.security.module.trade.view.TrendGrpFragment;
import com.teltarex.security.utils.ColorUtils;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.ResourceUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AgentView extends View {
    /**
     * Buy and sell lists for BS mode, each a flat mix of header items (type 1001, BQHeadItem) and
     * standalone child items (type 1002, BQChildItem).
     */
    List<MultiItemEntity> buyList;//买
    List<MultiItemEntity> sellList;//卖

    /**
     * HQ mode lists: dom is drawn in the left column and hqSellList in the right one.
     */
    List<MultiItemEntity> dom;
    List<MultiItemEntity> hqSellList;

    /**
     * Read once when the view is built; drawBsColumn switches on it: 1 or any unknown value shows
     * the raw amount, 2 shows the amount divided by sharesPerHand, 3 shows amount times price.
     */
    int amountDisplayMode = AppSettings.getDealDisplay();//成交量的计算模式

    //点击手势
    GestureDetector mGestureDetector;

    /**
     * True after setBSList or a group tap, false after setHQBSList; it picks the onDraw path,
     * whether touches are consumed, and whether setBs_position resizes the view.
     */
    boolean bsMode = false;
    /**
     * The bs key of the one expanded group, or null when all are collapsed; it is compared in both
     * columns, so a key present in both lists expands in both.
     */
    String selectedGroup = null;
    /**
     * "5" or "10" caps the child rows of each HQ column and also picks the HQ height; "40" only
     * picks a height, and any other value draws the lists uncut.
     */
    String bs_position;

    //每手股数
    long sharesPerHand = 1;

    /**
     * Zero, negative and unchanged values are ignored, so the field keeps a positive value
     * starting from 1; nothing is redrawn here, the new value shows on the next onDraw.
     */
    public void setSharesPerHand(Long sharesPerHand) {
        if (sharesPerHand > 0 && this.sharesPerHand != sharesPerHand) {
            this.sharesPerHand = sharesPerHand;
        }
    }

    /**
     * Receives the header price of a tapped price cell, only in BS mode.
     */
    TrendGrpFragment.ProgressListener selectListener;

    public AgentView(Context context) {
        super(context);
        // Each constructor runs init so the gesture detector exists whichever way the view is
        // created.
        init();
    }

    public AgentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AgentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The height is the taller of the two column measurements plus 2dp. Example: a buy list with
     * one expanded header holding 3 children plus one collapsed header gives 25+45+25 = 95dp, an
     * empty sell list gives the 100dp placeholder, so the view becomes 102dp tall.
     */
    public void setBSList(List<MultiItemEntity> buyList, List<MultiItemEntity> sellList) {

        this.buyList = buyList;
        this.sellList = sellList;

        float h1 = measureHeight(buyList);
        float h2 = measureHeight(sellList);

        float h = Math.max(h1, h2);

        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = (int) h + DisplayUtils.dipToPxIntNoContext(2);
        setLayoutParams(lp);

        // Switching to BS mode makes touches consumed and makes onDraw rebuild the hit maps.
        bsMode = true;
        // postInvalidate rather than invalidate, so this can be called off the UI thread.
        postInvalidate();
    }

    /**
     * No height change here; in HQ mode the height comes from setBs_position, which only resizes
     * when bsMode is already false, so this call should come first.
     */
    public void setHQBSList(List<MultiItemEntity> dom, List<MultiItemEntity> sell) {
        this.dom = dom;
        this.hqSellList = sell;
        bsMode = false;
        postInvalidate();
    }

    private void init() {
        // Every touch event is fed to the detector, whose single-tap callback leads to onClick.
        mGestureDetector = new GestureDetector(getContext(), new TapListener());
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mGestureDetector.onTouchEvent(event);
                // Returning false for the down event in HQ mode means Android does not send the
                // rest of that gesture to this listener, so taps are only recognized in BS mode.
                if (!bsMode)
                    return false;
                else {
                    return true;
                }
            }
        });
    }

    //获取点击位置
    private void onClick(MotionEvent e) {
        // Two passes over the hit maps filled by the last drawBsColumn run: first group labels,
        // which toggle expansion, then price cells, which notify the listener.
        float x = e.getX();
        float y = e.getY();

        Set<Map.Entry<String, Rect>> entrys = rowRects.entrySet();
        for (Map.Entry<String, Rect> entry : entrys) {
            Rect r = entry.getValue();
            if (hitTest(r, x, y)) {
                // Tapping the expanded group collapses it; tapping another group moves the
                // expansion there, so at most one key is expanded.
                if (StringUtils.equals(selectedGroup, entry.getKey()))
                    selectedGroup = null;
                else
                    selectedGroup = entry.getKey();

                // Expanding or collapsing changes how many 15dp child rows are counted, so the
                // height is measured again with the new selectedGroup.
                float h1 = measureHeight(buyList);
                float h2 = measureHeight(sellList);

                float h = Math.max(h1, h2);

                ViewGroup.LayoutParams lp = getLayoutParams();
                lp.height = (int) h + DisplayUtils.dipToPxIntNoContext(2);
                setLayoutParams(lp);

                bsMode = true;
                postInvalidate();
                // Stops at the first matching rect; HashMap iteration order decides which one wins
                // if rects overlap.
                break;
            }

        }

        //点击在哪个价格上？
        Set<Map.Entry<Float, Rect>> entrys1 = priceRects.entrySet();
        for (Map.Entry<Float, Rect> entry : entrys1) {
            Rect r = entry.getValue();
            if (hitTest(r, x, y)) {
                if (selectListener != null) {
                    selectListener.onProgressChanged(entry.getKey());
                }
                break;
            }

        }
    }

    /**
     * Edges count as hits, since both comparisons include the rect bounds.
     */
    private boolean hitTest(Rect r, float x, float y) {
        return (x >= r.left && x <= r.right) && (y >= r.top && y <= r.bottom);
    }

    /**
     * A null or empty list measures as a 100dp placeholder. Otherwise each header adds 25dp, plus
     * 15dp per sub item when its bs equals selectedGroup, and each standalone child adds 15dp;
     * this mirrors how drawBsColumn advances beginY.
     */
    private float measureHeight(List<MultiItemEntity> list) {
        if (StringUtils.sizeOf(list) == 0) {
            return DisplayUtils.dipToPxNoContext(100);
        } else {
            float h = 0;
            for (int i = 0; i < list.size(); i++) {
                MultiItemEntity item = list.get(i);
                //1001: 分组头 1002: 子item
                if (item.getItemType() == 1001) {
                    h += DisplayUtils.dipToPxNoContext(25);

                    //判断子item,如果当前分组是展开状态,需要算子item的高度
                    BQHeadItem hitem = (BQHeadItem) item;
                    if (StringUtils.equals(hitem.bs, selectedGroup)) {
                        //判断是否有子item
                        int child_cnt = StringUtils.sizeOf(hitem.getSubItems());
                        h += DisplayUtils.dipToPxNoContext(15) * child_cnt;
                    }

                } else if (item.getItemType() == 1002) {
                    h += DisplayUtils.dipToPxNoContext(15);
                }
            }

            return h;
        }

    }

    /**
     * Set at the start of each onDraw and read by the draw helpers, so they are only valid once
     * drawing has begun.
     */
    int width;
    int padding;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        width = super.getWidth();
        padding = DisplayUtils.dipToPxIntNoContext(15);

        drawDivider(canvas);

        // HQ path: each list is copied up to, but not including, its 6th (for "5") or 11th (for
        // "10") child item, and headers before that point are kept. Example: [H, C×7] with "5"
        // becomes H plus 5 children; anything after the cut, headers included, is dropped.
        if (!bsMode) {//行情典型特殊处理
            //dom
            int i = 0;
            List<MultiItemEntity> ndom = new ArrayList<>(0);
            if (StringUtils.sizeOf(dom) != 0) {
            if (StringUtils.equals(bs_position, "5")) {
                for (int j = 0; j < dom.size(); j++) {
                    MultiItemEntity e = dom.get(j);
                    if (e instanceof BQChildItem) {
                        if (++i == 6) //控制多少条item在这里控制
                            break;
                    }
                    ndom.add(e);
                }

            } else if (StringUtils.equals(bs_position, "10")) {
                for (int j = 0; j < dom.size(); j++) {
                    MultiItemEntity e = dom.get(j);
                    if (e instanceof BQChildItem) {
                        if (++i == 11) //控制多少条item在这里控制
                            break;
                    }
                    ndom.add(e);
                }

            } else{
                ndom.addAll(dom);
            }

            }


            //hqsellList
            int j = 0;
            List<MultiItemEntity> nhqSellList = new ArrayList<>(0);
            // Same cut for the sell side, using its own counter j.
            if (StringUtils.sizeOf(hqSellList) != 0) {
            if (StringUtils.equals(bs_position, "5")) {
                for (int k = 0; k < hqSellList.size(); k++) {
                    MultiItemEntity e = hqSellList.get(k);
                    if (e instanceof BQChildItem) {
                        if (++j == 6) //控制多少条item在这里控制
                            break;
                    }
                    nhqSellList.add(e);
                }

            } else if (StringUtils.equals(bs_position, "10")) {
                for (int k = 0; k < hqSellList.size(); k++) {
                    MultiItemEntity e = hqSellList.get(k);
                    if (e instanceof BQChildItem) {
                        if (++j == 11) //控制多少条item在这里控制
                            break;
                    }
                    nhqSellList.add(e);
                }

            } else{
                nhqSellList.addAll(hqSellList);
            }

            }


            bsMode = false;
            // drawHqColumn applies the same cut again, which leaves these already cut lists
            // unchanged.
            drawHqColumn(canvas, ndom, 0);
            drawHqColumn(canvas, nhqSellList, width / 2);
        } else {
            // Emptied before each BS draw so the maps only hold rects of the current frame;
            // drawBsColumn fills them again.
            rowRects.clear();
            priceRects.clear();

            drawBsColumn(canvas, buyList, 0);
            drawBsColumn(canvas, sellList, width / 2);
        }
    }

    /**
     * A vertical line at the middle splits the columns and a horizontal line marks the bottom,
     * both 0.5dp in from the bottom edge so they stay inside the view.
     */
    private void drawDivider(Canvas canvas) {
        Paint p = getTextPaint();
        p.setColor(ThemeUtil.getAttrColor(getContext(), R.attr.lm_line_red_grey));
        p.setStrokeWidth(DisplayUtils.dipToPxNoContext(0.5F));
        canvas.drawLine(width / 2, 0,
                width / 2,
                getHeight() - DisplayUtils.dipToPxNoContext(0.5F),
                p
        );

        canvas.drawLine(0,
                getHeight() - DisplayUtils.dipToPxNoContext(0.5F),
                width,
                getHeight() - DisplayUtils.dipToPxNoContext(0.5F),
                p
        );
    }

    /**
     * Tap targets filled only by drawBsColumn: group label rects keyed by bs, and price cell rects
     * keyed by price.
     */
    HashMap<String, Rect> rowRects = new HashMap<>(0);
    HashMap<Float, Rect> priceRects = new HashMap<>(0);

    /**
     * startX is 0 for the left column or width/2 for the right one; each column spans width/2 with
     * padding inset on both sides, and red or green accents are chosen by whether startX is 0.
     */
    private void drawBsColumn(Canvas canvas, List<MultiItemEntity> bsList, int startX) {
        Paint p = getTextPaint();
        p.setStyle(Paint.Style.FILL);
        List<MultiItemEntity> list;
        if (bsList == null)
            list = new ArrayList<>(0);
        else
            list = bsList;
        if (StringUtils.sizeOf(list) == 0) {

        } else {//开始画啦

            // beginY is a running row cursor: 25dp per header, 15dp per expanded sub item and per
            // standalone child.
            int beginY = 0;
            boolean firstItem = true;
            for (int i = 0; i < list.size(); i++) {
                MultiItemEntity item = list.get(i);
                if (item.getItemType() == 1001) {

                    BQHeadItem hItem = (BQHeadItem) item;

                    //文字颜色
                    p.setColor(ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color));

                    //分割线
                    if (!firstItem) {
                        Paint pLine = getTextPaint();
                        pLine.setColor(ThemeUtil.getAttrColor(getContext(), R.attr.lm_line_red_grey));
                        pLine.setStrokeWidth(DisplayUtils.dipToPxNoContext(0.5F));
                        canvas.drawLine(startX + padding,
                                (float) beginY,
                                startX - padding + width / 2,
                                (float) beginY,
                                pLine
                        );

                    }

                    Rect r = ResourceUtils.getFontRect(hItem.getBs(), p);
                    // The label box is the text width plus 4dp and the full 25dp row height; it is
                    // both where the bs text is drawn and the rect saved in rowRects.
                    Rect drawRect = new Rect(
                            (int) (startX + padding),
                            beginY,
                            (int) (startX + padding) + DisplayUtils.dipToPxIntNoContext(4) + r.width(),
                            beginY + DisplayUtils.dipToPxIntNoContext(25)
                    );

                    // A box around the label text, vertically centred in the 25dp row and 3dp
                    // taller above and below the text, filled behind the label when the group is
                    // expanded.
                    RectF selectRect = new RectF(
                            (float) (startX + padding),
                            (float) (beginY + (DisplayUtils.dipToPxNoContext(25) - r.height()) / 2 - DisplayUtils.dipToPxNoContext(3)),
                            (float) (startX + padding) + DisplayUtils.dipToPxNoContext(4) + r.width(),
                            (float) (beginY + (DisplayUtils.dipToPxNoContext(25) - r.height()) / 2 + r.height() + DisplayUtils.dipToPxNoContext(3))
                    );


                    //判断子item个数
                    int child_count = StringUtils.sizeOf(hItem.getSubItems());

                    //绘制分组价格
                    String pri = NumberFormatUtils.formatThreeDecimals(hItem.getCurrent_px());
                    Rect pr = ResourceUtils.getFontRect(pri, p);

                    // The left edge is pushed right by the price text's own width. At 3x density,
                    // padding and the 15dp gap are 45px each, so a 60px price string spans
                    // startX+150 to startX+210.
                    Rect priceRect = new Rect(
                            (int) (startX + pr.width() + DisplayUtils.dipToPxIntNoContext(15) + padding),
                            beginY,
                            (int) (startX + pr.width() + DisplayUtils.dipToPxIntNoContext(15) + padding + pr.width()),
                            beginY + DisplayUtils.dipToPxIntNoContext(25)
                    );

                    // The rise or fall colour comes from the current price minus the previous
                    // close.
                    p.setColor(ColorUtils.getRiseFallColor(getContext(), hItem.getCurrent_px() - hItem.getPre_close_px()));
                    priceRects.put(hItem.getCurrent_px(), priceRect);

                    ResourceUtils.drawText(canvas, pri, priceRect, p);
                    p.setColor(ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color));

                    //计算成交量
                    String amount = "--";
                    switch (amountDisplayMode){
                        case 1:
                            amount=NumberFormatUtils.formatLongAmount(hItem.getAmount());
                            break;
                        case 2:
                            if(sharesPerHand==0){
                                amount="--";
                            }else{
                                BigDecimal bigDecimal = BigDecimal.valueOf(hItem.getAmount());
                                BigDecimal divide = bigDecimal.divide(BigDecimal.valueOf(sharesPerHand),0,RoundingMode.UP);
                                amount=NumberFormatUtils.formatStringAmount(divide.toString());

                            }
                            break;
                        case 3:
                            amount=NumberFormatUtils.formatStringAmount(DecimalCalc.multiply(hItem.getAmount()+"",hItem.current_px+"").toString());
                            break;
                            default:
                                amount=NumberFormatUtils.formatLongAmount(hItem.getAmount());
                                break;
                    }
                    // The volume text and the count in parentheses, right-aligned to the column
                    // edge less padding.
                    String dAmt = amount + "(" + hItem.getCurrent_num() + "家" + ")";
                    Rect drawRectC = ResourceUtils.getFontRect(dAmt, p);
                    ResourceUtils.drawText(
                            canvas,
                            dAmt,
                            new Rect(
                                    startX + width / 2 - padding - drawRectC.width(),
                                    beginY,
                                    startX + width / 2 - padding,
                                    beginY + DisplayUtils.dipToPxIntNoContext(25)
                            ),
                            p
                    );

                    //如果分组选中,子item为0,只有头item,
                    if (StringUtils.equals(hItem.bs, selectedGroup) && child_count == 0)
                        selectedGroup = null;

                    //如果收起
                    if (!StringUtils.equals(hItem.bs, selectedGroup)) {
                        if (child_count != 0) {
                            Paint pC = getTextPaint();
                            if (startX == 0)
                                pC.setColor(ResourceUtils.getColor(getContext(), R.color.trade_red));
                            else
                                pC.setColor(ResourceUtils.getColor(getContext(), R.color.lm_trade_green));
                            canvas.drawCircle(startX + DisplayUtils.dipToPxNoContext(10), beginY + DisplayUtils.dipToPxNoContext(12.5F), DisplayUtils.dipToPxNoContext(2.5F), pC);
                        }

                    }

                    //开始画子item
                    beginY += DisplayUtils.dipToPxNoContext(25);
                    if (StringUtils.equals(hItem.bs, selectedGroup)) {//展开

                        // For an expanded group the box behind the label is filled red on the left
                        // or green on the right, but only when there are sub items.
                        if (startX == 0)
                            p.setColor(ResourceUtils.getColor(getContext(), R.color.trade_red));
                        else
                            p.setColor(ResourceUtils.getColor(getContext(), R.color.lm_trade_green));

                        p.setStyle(Paint.Style.FILL);

                        if (child_count != 0) {
                            canvas.drawRoundRect(
                                    selectRect,
                                    10, 10, p);
                        }

                        // Each sub item takes a 15dp row, with the code on the left and the cached
                        // broker name right-aligned.
                        for (int j = 0; j < child_count; j++) {
                            BQChildItem cItem = hItem.getSubItem(j);

                            //判断是否是本券商
                            String name = CacheManager.getInstance().getNameOrDefault(cItem.getCode());
                            // Rows whose cached name matches this one fixed broker name get their
                            // own column-specific colour; all other rows use the theme text
                            // colour.
                            if (StringUtils.equals(name, "利弗莫尔证券")) {

                                if (startX == 0)
                                    p.setColor(ResourceUtils.getColor(getContext(), R.color.lm_trade_lifu_red));
                                else
                                    p.setColor(ResourceUtils.getColor(getContext(), R.color.lm_trade_lifu_pul));

                            } else {
                                p.setColor(ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color));
                            }

                            //code
                            Rect r1 = ResourceUtils.getFontRect(cItem.getCode(), p);

                            Rect drawRect1 = new Rect(
                                    padding + startX,
                                    beginY,
                                    padding + startX + r1.width() + DisplayUtils.dipToPxIntNoContext(4),
                                    beginY + DisplayUtils.dipToPxIntNoContext(15)
                            );

                            ResourceUtils.drawText(canvas, cItem.getCode(), drawRect1, p);

                            //name
                            Rect r2 = ResourceUtils.getFontRect(name, p);

                            Rect drawRect2 = new Rect(
                                    startX + width / 2 - padding - r2.width(),
                                    beginY,
                                    startX + width / 2 - padding,
                                    beginY + DisplayUtils.dipToPxIntNoContext(15)
                            );

                            ResourceUtils.drawText(canvas, name, drawRect2, p);


                            beginY += DisplayUtils.dipToPxNoContext(15);
                        }

                        // The label is drawn in white after the filled box, so it shows on top of
                        // it.
                        p.setColor(ResourceUtils.getColor(getContext(), R.color.white));
                        ResourceUtils.drawText(
                                canvas,
                                hItem.getBs(),
                                drawRect,
                                p
                        );
                    } else {
                        //画item
                        p.setColor(ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color));
                        ResourceUtils.drawText(
                                canvas,
                                hItem.getBs(),
                                drawRect,
                                p
                        );
                    }

                    // Only groups with sub items become tap targets, so a childless group can
                    // never be expanded by tapping.
                    if (child_count != 0) {
                        rowRects.put(hItem.getBs(), drawRect);
                    }

                    firstItem = true;

                } else if (item.getItemType() == 1002) {//画子item

                    // A standalone child row, drawn like an expanded sub item but taken from the
                    // flat list.
                    BQChildItem cItem = (BQChildItem) item;
                    //判断是否是本券商
                    String name = CacheManager.getInstance().getNameOrDefault(cItem.getCode());
                    if (StringUtils.equals(name, "利弗莫尔证券")) {

                        if (startX == 0)
                            p.setColor(ResourceUtils.getColor(getContext(), R.color.lm_trade_lifu_red));
                        else
                            p.setColor(ResourceUtils.getColor(getContext(), R.color.lm_trade_lifu_pul));

                    } else {
                        p.setColor(ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color));
                    }

                    //code
                    Rect r = ResourceUtils.getFontRect(cItem.getCode(), p);

                    Rect drawRect = new Rect(
                            padding + startX,
                            beginY,
                            padding + startX + r.width() + DisplayUtils.dipToPxIntNoContext(4),
                            beginY + DisplayUtils.dipToPxIntNoContext(15)
                    );

                    ResourceUtils.drawText(canvas, cItem.getCode(), drawRect, p);

                    //name
                    Rect r1 = ResourceUtils.getFontRect(name, p);

                    Rect drawRect1 = new Rect(
                            startX + width / 2 - padding - r1.width(),
                            beginY,
                            startX + width / 2 - padding,
                            beginY + DisplayUtils.dipToPxIntNoContext(15)
                    );

                    ResourceUtils.drawText(canvas, name, drawRect1, p);


                    beginY += DisplayUtils.dipToPxNoContext(15);

                    firstItem = false;
                }
            }
        }
    }

    /**
     * Compact HQ form: headers take 15dp rows instead of 25dp, show only the count without volume,
     * and are never expanded or recorded as tap targets.
     */
    private void drawHqColumn(Canvas canvas, List<MultiItemEntity> bsList, int startX) {
        Paint p = getTextPaint();

        p.setStyle(Paint.Style.FILL);
        List<MultiItemEntity> list = new ArrayList<>(0);
        // The same child-count cut as in onDraw, so this method caps its rows even when called
        // with an uncut list.
        if (StringUtils.sizeOf(bsList) != 0) {
            if (StringUtils.equals(bs_position, "5")) {
                int i = 0;
                for (int j = 0; j < bsList.size(); j++) {
                    MultiItemEntity e = bsList.get(j);
                    if (e instanceof BQChildItem) {
                        if (++i == 6) {
                            break;
                        }
                    }
                    list.add(e);
                }

            } else if (StringUtils.equals(bs_position, "10")) {
                int i = 0;
                for (int j = 0; j < bsList.size(); j++) {
                    MultiItemEntity e = bsList.get(j);
                    if (e instanceof BQChildItem) {
                        if (++i == 11) {
                            break;
                        }
                    }
                    list.add(e);
                }

            } else{
                list.addAll(bsList);
            }
        }

        if (StringUtils.sizeOf(list) == 0) {

        } else {//开始画啦
            int beginY = 0;
            boolean firstItem = true;
            for (int i = 0; i < list.size(); i++) {
                MultiItemEntity item = list.get(i);
                if (item.getItemType() == 1001) {

                    //文字颜色
                    p.setColor(ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color));

                    //分割线
                    if (!firstItem) {
                        Paint pLine = getTextPaint();
                        pLine.setColor(ThemeUtil.getAttrColor(getContext(), R.attr.lm_line_red_grey));
                        pLine.setStrokeWidth(DisplayUtils.dipToPxNoContext(0.5F));
                        canvas.drawLine(startX + padding,
                                (float) beginY,
                                startX - padding + width / 2,
                                (float) beginY,
                                pLine
                        );

                    }

                    BQHeadItem hItem = (BQHeadItem) item;

                    Rect r = ResourceUtils.getFontRect(hItem.getBs(), p);

                    Rect drawRect = new Rect(
                            startX + padding,
                            beginY,
                            startX + padding + DisplayUtils.dipToPxIntNoContext(4) + r.width(),
                            beginY + DisplayUtils.dipToPxIntNoContext(15)
                    );


                    ResourceUtils.drawText(
                            canvas,
                            hItem.getBs(),
                            drawRect,
                            p
                    );

                    //绘制分组价格
                    String pri = NumberFormatUtils.formatThreeDecimals(hItem.getCurrent_px());
                    Rect pr = ResourceUtils.getFontRect(pri, p);

                    Rect priceRect = new Rect(
                            startX + pr.width() + DisplayUtils.dipToPxIntNoContext(15) + padding,
                            beginY,
                            startX + pr.width() + DisplayUtils.dipToPxIntNoContext(15) + padding + pr.width(),
                            beginY + DisplayUtils.dipToPxIntNoContext(15)
                    );

                    p.setColor(ColorUtils.getRiseFallColor(getContext(), hItem.getCurrent_px() - hItem.getPre_close_px()));

                    ResourceUtils.drawText(canvas, pri, priceRect, p);
                    p.setColor(ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color));

                    String dAmt = hItem.getCurrent_num() + "家";
                    Rect drawRectC = ResourceUtils.getFontRect(dAmt, p);
                    ResourceUtils.drawText(
                            canvas,
                            dAmt,
                            new Rect(
                                    startX + width / 2 - padding - drawRectC.width(),
                                    beginY,
                                    startX + width / 2 - padding,
                                    beginY + DisplayUtils.dipToPxIntNoContext(15)
                            ),
                            p
                    );

                    // Headers here advance by 15dp, which matches the 15dp-per-row heights used in
                    // setBs_position.
                    beginY += DisplayUtils.dipToPxNoContext(15);

                    firstItem = true;

                } else if (item.getItemType() == 1002) {//画子item

                    BQChildItem cItem = (BQChildItem) item;
                    //判断是否是本券商
                    String name = CacheManager.getInstance().getNameOrDefault(cItem.getCode());
                    if (StringUtils.equals(name, "利弗莫尔证券")) {

                        if (startX == 0)
                            p.setColor(ResourceUtils.getColor(getContext(), R.color.lm_trade_lifu_red));
                        else
                            p.setColor(ResourceUtils.getColor(getContext(), R.color.lm_trade_lifu_pul));

                    } else {
                        p.setColor(ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color));
                    }

                    //code
                    Rect r = ResourceUtils.getFontRect(cItem.getCode(), p);

                    Rect drawRect = new Rect(
                            startX + padding,
                            beginY,
                            startX + padding + r.width() + DisplayUtils.dipToPxIntNoContext(4),
                            beginY + DisplayUtils.dipToPxIntNoContext(15)
                    );

                    ResourceUtils.drawText(canvas, cItem.getCode(), drawRect, p);

                    //name
                    Rect r1 = ResourceUtils.getFontRect(name, p);

                    Rect drawRect1 = new Rect(
                            startX + width / 2 - padding - r1.width(),
                            beginY,
                            startX + width / 2 - padding,
                            beginY + DisplayUtils.dipToPxIntNoContext(15)
                    );

                    ResourceUtils.drawText(canvas, name, drawRect1, p);


                    beginY += DisplayUtils.dipToPxNoContext(15);

                    firstItem = false;
                }
            }
        }
    }

    /**
     * Builds a new Paint on every call, and several are made each frame; the dimension is passed
     * to getRawSize as an sp value, and the typeface is loaded from assets each time and only
     * applied when not null.
     */
    public Paint getTextPaint() {
        int fontSize = getResources().getDimensionPixelOffset(R.dimen.chart_time_title_size);

        float textSize = ResourceUtils.getRawSize(getContext(), TypedValue.COMPLEX_UNIT_SP, fontSize);

        float strokeWidth = getContext().getResources().getDimension(R.dimen.chart_time_board_width);

        Paint paint = new Paint();

        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        String fontPath = DisplayDictionary.getInstance().getFontPath("dinpro");
        AssetManager manager = getContext().getAssets();
        Typeface typeface = Typeface.createFromAsset(manager, fontPath);
        if (typeface != null) {
            paint.setTypeface(typeface);
        }
        paint.setTextSize(textSize);
        return paint;

    }

    /**
     * Only sets the expanded key; nothing is measured or redrawn until the next setBSList, tap or
     * draw.
     */
    public void setBd_grp_select(String bd_grp_select) {
        this.selectedGroup = bd_grp_select;
    }

    public void setListener(TrendGrpFragment.ProgressListener listener) {
        this.selectListener = listener;
    }

    /**
     * A single tap runs onClick; onScroll returns false, so scrolling is left unhandled here.
     */
    class TapListener extends GestureDetector.SimpleOnGestureListener {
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

    /**
     * Heights count 15dp rows, five extra rows plus one set per option: "5" gives 15 rows (225dp),
     * "10" gives 20 rows (300dp), "40" gives 50 rows (750dp). The value is stored even in BS mode
     * and used by the next HQ draw, but the height only changes when bsMode is already false.
     */
    public void setBs_position(String bs_position) {
        this.bs_position = bs_position;

        if (!bsMode) {
            if (StringUtils.equals(bs_position, "5")) {
                ViewGroup.LayoutParams lp = getLayoutParams();
                lp.height = DisplayUtils.dipToPxIntNoContext(15) * 5 +
                        DisplayUtils.dipToPxIntNoContext(15) * 10;
                setLayoutParams(lp);
            } else if (StringUtils.equals(bs_position, "10")) {
                ViewGroup.LayoutParams lp = getLayoutParams();
                lp.height = DisplayUtils.dipToPxIntNoContext(15) * 5 +
                        DisplayUtils.dipToPxIntNoContext(15) * 15;
                setLayoutParams(lp);
            } else if (StringUtils.equals(bs_position, "40")) {
                ViewGroup.LayoutParams lp = getLayoutParams();
                lp.height = DisplayUtils.dipToPxIntNoContext(15) * 5 +
                        DisplayUtils.dipToPxIntNoContext(15) * 45;
                setLayoutParams(lp);
            }

        }
    }
}
