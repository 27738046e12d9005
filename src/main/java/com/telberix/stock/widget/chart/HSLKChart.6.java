package com.telberix.stock.widget.chart;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.config.AppConfig;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.config.ThemeColors;
import com.telberix.stock.module.mine.setting.activity.TargetSettingActivity;
import com.telberix.stock.module.wemedia.view.activity.WebContentActivity;
import com.telberix.table.stock.SearchStock;
import com.module.chart.LineEnum;
import com.module.chart.LocationWarp;
import com.module.chart.indicator.KQUANT;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.ActivityUtil;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.field.KLineFieldsUtil;
import com.tools.util.TextPaintUtil;
import java.util.List;

/**
 * 根据实时股票信息生成指标
 */
public class HSLKChart extends HSLChart {

    //第二和第三的指标，默认为成交额 和 资金
    LineEnum.LineDataType chartTwoType = LineEnum.LineDataType.K_BUSINESS_AMOUNT;
    LineEnum.LineDataType chartThreeType =  LineEnum.LineDataType.K_FUNDFLOW;
    LineEnum.LineDataType chartFourType = null;
    /**
     * K线周期
     */
    int candle_period;
    protected boolean isMove = false;
    protected MotionEvent motionEvent;
    private boolean isShowButton = true;
    private LineEnum.LineDataType popLineDataType = chartTwoType;
    protected float perPointWidth;
    PopupWindow popupWindow;
    SearchStock searchStock;
    KLineFieldsUtil kLineFieldsUtil;
    List<KQUANT> chartQUANTList;

    ChangeStateListener changeStateListener;
    List<JsonArray> kChartList;


    LineEnum.LineLocation location;
    Float yT, xT;

    /**
     * Draws the K_QUANT histogram in whichever sub-chart hosts it. It draws only when the
     * permission is owned or targetNewUtil finds no K_QUANT target; otherwise it draws the buy
     * entry at the centre set by showPosition.
     */
    private void drawQUANT(Canvas canvas) {

        // Must run first, because it sets location, which every getChartY call below uses, and
        // xT/yT, which the buy entry uses.
        showPosition(LineEnum.LineDataType.K_QUANT);
        if (AppPrefs.getPermissionModel().getToptime().isOwn()||targetNewUtil.findTarget(LineEnum.LineDataType.K_QUANT)==null) {
            if (chartQUANTList == null) {
                return;
            }
            int size = chartQUANTList.size();
            // -Float.MAX_VALUE marks a missing dma3/dma4 value and also serves as the "not yet
            // set" value for both bounds.
            float dma3, dma4, yGre, yRed, yYellow, yGray, maxValue = -Float.MAX_VALUE, minValue = -Float.MAX_VALUE;
            for (int i = 0; i < size; i++) {
                KQUANT cl = chartQUANTList.get(i);
                dma3 = cl.getDma3();

                dma4 = cl.getDma4();
                // An entry with both values missing does not take part in the range. If every
                // entry is missing, both bounds stay at -Float.MAX_VALUE.
                if (dma3 == -Float.MAX_VALUE && dma4 == -Float.MAX_VALUE) {
                    continue;
                }
                if (dma3 != -Float.MAX_VALUE && dma3 > maxValue) {
                    maxValue = dma3;
                }
                if (dma4 != -Float.MAX_VALUE && dma4 > maxValue) {
                    maxValue = dma4;
                }


                // The first real value seeds minValue. Against the -Float.MAX_VALUE start, no
                // "less than" test could ever succeed.
                if (minValue == -Float.MAX_VALUE && dma3 != -Float.MAX_VALUE) {
                    minValue = dma3;
                }

                if (minValue == -Float.MAX_VALUE && dma4 != -Float.MAX_VALUE) {
                    minValue = dma4;
                }
                if(dma3!= -Float.MAX_VALUE && dma3 < minValue){
                    minValue = dma3;
                }
                if(dma4!= -Float.MAX_VALUE && dma4 < minValue){
                    minValue = dma4;
                }
                // The range is always widened to at least [-5, 5] so the ±5 reference lines stay
                // inside the chart. For example, values 8 and -3 give max 8 and min -5, and values
                // 2 and -1 give max 5 and min -5.
                if (maxValue < 5) {
                    maxValue = 5;
                }
                if (minValue > -5) {
                    minValue = -5;
                }
            }
            Paint paint = getDefault();
            paint.setStyle(Paint.Style.FILL);

            //画1.5的线
            float y = getChartY(1.5f, maxValue, minValue, location);

            //画-1.5的线

            float y1 = getChartY(-1.5f, maxValue, minValue, location);
            //画5的线
            float y2 = getChartY(5f, maxValue, minValue, location);
            //画-5的线
            float y3 = getChartY(-5f, maxValue, minValue, location);
            paint.setColor(ThemeUtil.getColor(getContext(),R.attr.line_yellow));
            // Each reference line runs across all size slots. It ends at padding + perPointWidth *
            // size - 1 + DEFAULT_BORDER_WIDTH.
            canvas.drawLine(padding+ DEFAULT_BORDER_WIDTH,y,padding + perPointWidth * size -1+ DEFAULT_BORDER_WIDTH,
                    y,paint);
            paint.setColor(TextPaintUtil.getColor(getContext(),R.color.k_average_4));
            canvas.drawLine(padding+ DEFAULT_BORDER_WIDTH,y1,padding + perPointWidth * size -1+ DEFAULT_BORDER_WIDTH,
                    y1,paint);
            paint.setColor(TextPaintUtil.getColor(getContext(),R.color.k_line_blue));
            canvas.drawLine(padding+ DEFAULT_BORDER_WIDTH,y2,padding + perPointWidth * size -1+ DEFAULT_BORDER_WIDTH,
                    y2,paint);
            paint.setColor(ThemeUtil.getColor(getContext(),R.attr.line_green));
            canvas.drawLine(padding+ DEFAULT_BORDER_WIDTH,y3,padding + perPointWidth * size -1+ DEFAULT_BORDER_WIDTH,
                    y3,paint);
            for (int i = 0; i < size; i++) {
                KQUANT cl = chartQUANTList.get(i);
                dma3 = cl.getDma3();
                dma4 = cl.getDma4();
                yGre = getChartY(dma3, maxValue, minValue, location);
                // yRed and yGray are both the y of zero. Both bars grow from the zero line.
                yRed = getChartY(0, maxValue, minValue, location);
                yYellow = getChartY(dma4, maxValue, minValue, location);
                yGray = getChartY(0, maxValue, minValue, location);
                // The dma4 bar is drawn only when it is positive, and it is drawn before dma3, so
                // the dma3 bar paints over it where they overlap.
                if (dma4 > 0) {
                    paint.setColor(k_line_yellow);
                    // Each bar is inset by a quarter slot on both sides, so it is half a slot wide
                    // and centred. With perPointWidth 8, slot i covers i*8+2 to i*8+6, plus
                    // padding and border.
                    canvas.drawRect(padding + perPointWidth * i+ DEFAULT_BORDER_WIDTH + perPointWidth / 4.0f, yYellow
                            , padding + perPointWidth * (i + 1)+ DEFAULT_BORDER_WIDTH - perPointWidth / 4.0f, yGray, paint);

                }
                if (dma3 >= 0) {
                    paint.setColor(k_line_red);
                } else {
                    paint.setColor(k_line_green);
                }
                // Whichever of the value y and the zero y is smaller is passed as the rect top.
                if (yGre > yRed) {
                    canvas.drawRect(padding + perPointWidth * i+ DEFAULT_BORDER_WIDTH + perPointWidth / 4.0f, yRed
                            , padding + perPointWidth * (i + 1)+ DEFAULT_BORDER_WIDTH - perPointWidth / 4.0f, yGre, paint);
                } else {
                    canvas.drawRect(padding + perPointWidth * i+ DEFAULT_BORDER_WIDTH + perPointWidth / 4.0f, yGre
                            , padding + perPointWidth * (i + 1)+ DEFAULT_BORDER_WIDTH - perPointWidth / 4.0f, yRed, paint);
                }

            }
        } else {
            //未拥有权限时显示购买入口
            drawImageToBuyIndex("分时之巅", R.drawable.icon_level2_toptime, canvas);
        }
    }

    /**
     * Maps a data type to the sub-chart showing it and stores that sub-chart's centre (xT, yT) and
     * location. Any type not in slot two or three falls back to FOUR.
     */
    private void showPosition(LineEnum.LineDataType type){
        if(chartTwoType==type){
            yT =chartTwoStartPoint.y + chartTwoHeight / 2.0f;
            xT = (chartTwoStopPoint.x / 2.0f);
            location = LineEnum.LineLocation.TWO;
        }else if(chartThreeType==type){
            yT =chartThreeStartPoint.y + chartThreeHeight / 2.0f;
            xT = (chartThreeStopPoint.x / 2.0f);
            location = LineEnum.LineLocation.THREE;
        }else{
            yT =chartFourStartPoint.y + chartFourHeight / 2.0f;
            xT = (chartFourStopPoint.x / 2.0f);
            location = LineEnum.LineLocation.FOUR;
        }
    }
    /**
     * 画升级按钮
     */
    private void drawImageToBuyIndex(String text,int imageId,Canvas canvas){
        Rect rect = new Rect();
        getDefault().getTextBounds(text, 0, text.length(), rect);
        Bitmap bm = BitmapFactory.decodeResource(getResources(),imageId);
        bm = Bitmap.createScaledBitmap(bm, DisplayUtils.dipToPxIntNoContext(30), DisplayUtils.dipToPxIntNoContext(30), true);
        canvas.drawBitmap(bm, xT - bm.getWidth() / 2.0f,
                yT - (bm.getHeight() + rect.height()) * 0.5f, getDefault());
        canvas.drawText(text, xT - rect.width() / 2.0f, yT + bm.getHeight() * 0.75f, getTextVipIndexPaint());

    }
    /**
     * Requires kChartList to be non-null. The vertical range comes from the data's own min and
     * max, and bars rise from the minimum. The lowest value therefore gets a zero-height bar.
     */
    private void drawInvestorLevel(Canvas canvas) {
        LineEnum.LineLocation finalLoaction;
        if (chartTwoType== LineEnum.LineDataType.K_INVESTOR_LEVEL) {
            finalLoaction = LineEnum.LineLocation.TWO;
        }
        else if (chartThreeType == LineEnum.LineDataType.K_INVESTOR_LEVEL) {
            finalLoaction = LineEnum.LineLocation.THREE;
        } else {
            finalLoaction = LineEnum.LineLocation.FOUR;
        }

        int size = kChartList.size();
        float maxValue = 0, minValue = 0, y_1, y_2;
        for (int i = 0; i < size; i++) {
            JsonArray cl = kChartList.get(i);
            float value = kLineFieldsUtil.getFloat(cl, "investor_level");
            if (i == 0) {
                maxValue = value;
                minValue = maxValue;
            } else {
                if (value > maxValue) {
                    maxValue = value;
                }
                if (value < minValue) {
                    minValue = value;
                }
            }
        }
        Paint paint = getDefault();
        paint.setStyle(Paint.Style.FILL);
        float v;
        for (int i = 0; i < kChartList.size(); i++) {
            JsonArray cl = kChartList.get(i);
            v = kLineFieldsUtil.getFloat(cl, "investor_level");
            // The colour threshold is 1, not 0.
            if (v >= 1) {
                //红色
                paint.setColor(k_line_red);
            } else {
                //绿色
                paint.setColor(k_line_green);
            }
            y_1 = getChartY(v, maxValue, minValue, finalLoaction);
            y_2 = getChartY(minValue, maxValue, minValue, finalLoaction);

            canvas.drawRect(padding + perPointWidth * i+ DEFAULT_BORDER_WIDTH + perPointWidth / 4.0f, y_1
                    , padding + perPointWidth * (i + 1)+ DEFAULT_BORDER_WIDTH - perPointWidth / 4.0f, y_2, paint);
        }
    }

    /**
     * TCL uses a fixed range of [-35, 35]. Values outside it are clamped so a bar never leaves its
     * sub-chart.
     */
    private void drawTCL(Canvas canvas){

        LineEnum.LineLocation finalLoaction;
        if (chartTwoType== LineEnum.LineDataType.K_TCL) {
            finalLoaction = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_TCL) {
            finalLoaction = LineEnum.LineLocation.THREE;
        } else {
            finalLoaction = LineEnum.LineLocation.FOUR;
        }

        float y35 = getChartY(35,35,-35,finalLoaction);
        float yn35 = getChartY(-35,35,-35,finalLoaction);

        Paint paint = getTextPaint();
        paint.setColor(ThemeColors.getInstance().getBlueColor());
        // The label width is measured on "1000", so "35" and "-35" start at the same x near the
        // right edge of chart one.
        Rect rect = TextPaintUtil.getFontRect("1000",paint);
        // Subtracting a third of the text height lifts the baseline so the label sits just above
        // its level.
        canvas.drawText("35", chartOneStopPoint.getX() - rect.width(), y35 - rect.height() / 3, paint);
        canvas.drawText("-35", chartOneStopPoint.getX() - rect.width(), yn35 - rect.height() / 3, paint);


        Paint paint1 = getDefault();
        paint1.setStyle(Paint.Style.FILL);
        for (int i = 0; i < kChartList.size(); i++) {
            JsonArray cl = kChartList.get(i);
            float v = kLineFieldsUtil.getFloat(cl,"tcl");
            if(v>35) {
                v=35;
            }else if (v<-35) {
                v=-35;
            }
            paint1.setColor(QuoteFormatUtils.getColor(getContext(), v));

            // Bars run from the zero line to the clamped value, so the sign decides the direction.
            canvas.drawRect(padding + perPointWidth * i+ DEFAULT_BORDER_WIDTH + perPointWidth / 4.0f,
                    getChartY(v,35,-35, finalLoaction),
                    padding + perPointWidth * (i + 1)+ DEFAULT_BORDER_WIDTH - perPointWidth / 4.0f,
                    getChartY(0, 35f, -35f, finalLoaction), paint1);
        }
    }

    public boolean isShowButton() {
        return isShowButton;
    }

    @Override
    public void move(MotionEvent event) {
        isMove = true;
        motionEvent = event;
        postInvalidate();
    }

    @Override
    public void cancle(MotionEvent event) {
        isMove = false;
        motionEvent = null;
    }

    /**
     * Hit-tests a tap in this order: the paid-indicator buy entry, then the small buttons at the
     * left edge of sub-charts three, four and two (each opens the indicator popup), then the body
     * of each sub-chart, which goes to changeStateListener.
     */
    public void onClick(MotionEvent event) {
        int statusBarHeight = ActivityUtil.getStatusBarHeight((Activity) getContext());
        // Negative, so subtracting it from a bottom-gravity y adds the status bar height plus
        // 35dp.
        float offset = -statusBarHeight-DisplayUtils.dipToPxNoContext(35);
        float x = event.getX(), y;
        // Moves the touch y into the same space as the chart points. yT below gets the same
        // -topHeight + padding*2 shift, so the two can be compared.
        y = event.getY() - topHeight+padding*2;
        if(AppPrefs.getPermissionModel().getToptime().isOwn()==false &&targetNewUtil.findTarget(LineEnum.LineDataType.K_QUANT)!=null){
            //分时之巅按钮打开页面
            if (chartTwoType == LineEnum.LineDataType.K_QUANT) {
                yT = chartTwoStartPoint.getY() + chartTwoHeight / 2.0f -topHeight+padding*2;
                xT = (chartThreeStopPoint.x / 2.0f);
            } else if (chartThreeType == LineEnum.LineDataType.K_QUANT) {
                yT = chartThreeStartPoint.getY() + chartThreeHeight / 2.0f -topHeight+padding*2;
                xT = (chartThreeStopPoint.x / 2.0f);
            } else {
                yT = chartFourStartPoint.getY() + chartFourHeight / 2.0f -topHeight+padding*2;
                xT = (chartFourStopPoint.x / 2.0f);
            }
            // The buy entry hit box is 160 by 100 px around (xT, yT). A hit opens the pay page and
            // stops all further handling.
            if(x>=xT-80&&x<xT+80&&y>=yT-50&&y<yT+50){
                WebContentActivity.navToPay(getContext(), AppConfig.getInstance().getIndicatorTopTimeUrl(),6
                        ,AppPrefs.getPermissionModel().getToptime().getEnd());
                return;
            }
        }

        if (x >= padding&&x<=padding*2+ DEFAULT_BORDER_WIDTH+getResources().getDimension(R.dimen.chart_three_red_button_width)
                 && y > chartThreeStartPoint.getY()
                && y < chartThreeStartPoint.getY() + padding*2+ DEFAULT_BORDER_WIDTH+getResources().getDimension(R.dimen.chart_three_red_button_height)) {

            //三
            if (chartThreeStartPoint.getY() == 0) {
                return;
            }
            if(isKOTChart){
                return ;
            }
            // Centres the popup horizontally on the button. For example, a button span of 60 px
            // and a popup width of 120 px give dw = -30.
            float dw = (padding*2+ DEFAULT_BORDER_WIDTH+getResources().getDimension(R.dimen.chart_three_red_button_width))/2
                    -getResources().getDimension(R.dimen.chart_pop_width)/2;
            float dh;
            // With a fourth sub-chart present, the popup is anchored one chart height further from
            // the bottom.
            if(targetNewUtil.chartFourType ==null){
                dh = chartThreeHeight + bottomHeight + DisplayUtils.dipToPx(getContext(),40)+spaceHeight
                        - (getContext().getResources().getDimension(R.dimen.chart_time_title_height)
                        + DisplayUtils.dipToPxNoContext(5));
            }else {
                dh = chartThreeHeight*2 + bottomHeight + DisplayUtils.dipToPx(getContext(),40)+spaceHeight
                        - (getContext().getResources().getDimension(R.dimen.chart_time_title_height)
                        + DisplayUtils.dipToPxNoContext(5));
            }
            createPopWindow(1);
            if(popupWindow!=null) {
                float finalDh = dh - offset;
                // showAtLocation is queued with post, so it runs after the current touch handling,
                // on the UI thread.
                post(new Runnable() {
                    @Override
                    public void run() {
                        popupWindow.showAtLocation(HSLKChart.this, Gravity.BOTTOM | Gravity.LEFT, (int) dw, (int) finalDh);
                    }
                });
            }
        }else if (x >= padding&&x<=padding*2+ DEFAULT_BORDER_WIDTH+getResources().getDimension(R.dimen.chart_three_red_button_width)
                && y > chartFourStartPoint.getY()
                && y < chartFourStartPoint.getY() + padding*2+ DEFAULT_BORDER_WIDTH+getResources().getDimension(R.dimen.chart_three_red_button_height)) {

            //四
            if (chartFourStartPoint.y == 0) {
                return;
            }
            if(isKOTChart){
                return ;
            }
            float dw = (padding*2+ DEFAULT_BORDER_WIDTH+getResources().getDimension(R.dimen.chart_three_red_button_width))/2
                    -getResources().getDimension(R.dimen.chart_pop_width)/2;

            float dh = chartFourHeight + bottomHeight + DisplayUtils.dipToPx(getContext(),40) - offset
                    - (getContext().getResources().getDimension(R.dimen.chart_time_title_height)
                    + DisplayUtils.dipToPxNoContext(5));


            createPopWindow(2);
            if(popupWindow!=null) {
                post(new Runnable() {
                    @Override
                    public void run() {

                        popupWindow.showAtLocation(HSLKChart.this, Gravity.BOTTOM | Gravity.LEFT, (int) dw, (int) dh);
                    }
                });
            }
        } else if (x >= padding&&x<=padding*2+ DEFAULT_BORDER_WIDTH+getResources().getDimension(R.dimen.chart_three_red_button_width)
                && y > chartTwoStartPoint.getY()
                && y < chartTwoStartPoint.getY() + padding*2+ DEFAULT_BORDER_WIDTH+getResources().getDimension(R.dimen.chart_three_red_button_height)) {
            //二
            if (chartTwoStartPoint.y == 0) {
                return;
            }
            if(isKOTChart){
                return ;
            }
            float dw = (padding*2+ DEFAULT_BORDER_WIDTH+getResources().getDimension(R.dimen.chart_three_red_button_width))/2
                    -getResources().getDimension(R.dimen.chart_pop_width)/2;
            float dh;
            if(targetNewUtil.chartFourType ==null){
                dh = chartTwoHeight*2 + bottomHeight + DisplayUtils.dipToPx(getContext(),40)+spaceHeight
                        - (getContext().getResources().getDimension(R.dimen.chart_time_title_height)
                        + DisplayUtils.dipToPxNoContext(5));
            }else {
                dh = chartTwoHeight*3 + bottomHeight + DisplayUtils.dipToPx(getContext(),40)+spaceHeight
                        - (getContext().getResources().getDimension(R.dimen.chart_time_title_height)
                        + DisplayUtils.dipToPxNoContext(5));
            }


            createPopWindow(0);
            if(popupWindow!=null) {
                float finalDh = dh - offset;
                post(new Runnable() {
                    @Override
                    public void run() {
                        popupWindow.showAtLocation(HSLKChart.this, Gravity.BOTTOM | Gravity.LEFT, (int) dw, (int) finalDh);
                    }
                });
            }
        } else if (y > chartThreeStartPoint.getY() && y < chartThreeStopPoint.getY()) {
            if (changeStateListener != null) {
                changeStateListener.changeOnThreeClick();
            }
        } else if (y > chartTwoStartPoint.getY() && y < chartTwoStopPoint.getY()) {
            if (changeStateListener != null) {
                changeStateListener.changeOnTwoClick();
            }
        } else if (y > chartFourStartPoint.getY() && y < chartFourStopPoint.getY()) {
            if (changeStateListener != null) {
                changeStateListener.changeOnFourClick();
            }
        } else if (y > chartOneStartPoint.getX() && y < chartOneStopPoint.getY()) {
            if (changeStateListener != null) {
                changeStateListener.changeKorTimeClick();
            }
        }
    }

    /**
     * @param type 0：第二个，1：第三个，其他：第四个。
     */
    public void createPopWindow(final int type) {
        if (type == 0) {
            popLineDataType = chartTwoType;
        } else if (type == 1) {
            popLineDataType = chartThreeType;
        } else {
            popLineDataType = chartFourType;
        }
        popupWindow = new PopupWindow();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.popwindow_chart_k, null);
        popupWindow.setContentView(view);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(ThemeUtil.getDrawable(getContext(),R.attr.img_tanchuang));
        LinearLayout linearLayout = view.findViewById(R.id.linearLayout);
        // The list depends on the stock and the candle period, so the choices can differ from
        // stock to stock.
        List<LocationWarp> list = AppPrefs.filterKlineSortLocations(searchStock,candle_period);


        LineEnum.LineLocation currlocation = LineEnum.LineLocation.TWO;
        if(type==0){
            currlocation = LineEnum.LineLocation.TWO;
        }else if(type==1){
            currlocation = LineEnum.LineLocation.THREE;
        }else if(type==2){
            currlocation = LineEnum.LineLocation.FOUR;
        }
        int length=0;//所需要的行数
        for (int i = 0, j = list.size(); i < j; i++) {
            //只显示当前位置的指标
            final  LocationWarp locationWarp = list.get(i);
            if(locationWarp!=null&&locationWarp.getLineLocation()==currlocation){
                inflater = LayoutInflater.from(getContext());
                View entryView = inflater.inflate(R.layout.lm_tv_time_pop, null);
                TextView tv = entryView.findViewById(R.id.tv);
                tv.setText(LineEnum.getLabel(locationWarp.getLineDataType()));
                linearLayout.addView(entryView);
                tv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the indicator already shown only closes the popup. Any other
                        // choice goes to the listener together with the slot type.
                        if (popLineDataType == locationWarp.getLineDataType()) {
                            popupWindow.dismiss();
                        } else {
                            if (changeStateListener != null) {
                                changeStateListener.changeChartype(locationWarp.getLineDataType(), type);
                            }
                            popupWindow.dismiss();
                        }
                    }
                });
                length++;
            }
        }
        LayoutInflater inflaterKol = LayoutInflater.from(getContext());
        View entryViewKol = inflaterKol.inflate(R.layout.lm_tv_time_pop, null, false);
        TextView tv = entryViewKol.findViewById(R.id.tv);
        tv.setText(R.string.setting_shunxu);
        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getContext(),TargetSettingActivity.class);
                getContext().startActivity(intent);
                popupWindow.dismiss();
            }
        });
        linearLayout.addView(entryViewKol);

        // 外部可点击
        popupWindow.setOutsideTouchable(true);
        // 可获取焦点
        popupWindow.setFocusable(true);
        // 可点击
        popupWindow.setTouchable(true);
        // 设置宽度
        popupWindow.setWidth((int) getResources().getDimension(R.dimen.chart_pop_width));
        //如果大于4个，则按4个计算高度。
        int limit = 4;
        // Visible rows are capped at 4, plus 1 for the settings row, plus 10dp. For example, 6
        // entries give 10dp + 5 * (row height + 0.5dp), and 2 entries give 10dp + 3 * (row height
        // + 0.5dp).
        if(length<limit){
            limit = length;
        }
        float height = DisplayUtils.dipToPx(getContext(),10f)
                +(limit+1)*(getResources().getDimension(R.dimen.chart_pop_tv_height)+DisplayUtils.dipToPxFloatFromDouble(getContext(), 0.5));

        // 设置高度
        popupWindow.setHeight((int) height);

    }
}
