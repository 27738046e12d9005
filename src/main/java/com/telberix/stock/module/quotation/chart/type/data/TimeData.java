/*
 * Extends BaseData with the data for one chart: the close price, a max_dif_px value, a fund-flow
 * list, the kinds shown in the second and third panes, four text views, and click and move
 * callbacks. The pane kinds use enums declared here, which are separate from the inherited
 * LineDataType fields. Setting one does not update the other.
 */
package com.telberix.stock.module.quotation.chart.type.data;

import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.stock.module.quotation.chart.indicator.BaseData;

import java.util.List;

public class TimeData extends BaseData {
    /**
     * Both default to 0. Nothing here derives max_dif_px from close_px or from the inherited
     * previous close.
     */
    private float close_px = 0;
    private float max_dif_px = 0;

    /**
     * Null until setFundflowData runs.
     */
    private List<JsonArray> fundflowData;

    private StockTwoType stockTwoType = StockTwoType.TIME_BUSINESS_AMOUNT;

    private StockThreeType stockThreeType = StockThreeType.TIME_MACD;

    public float getClose_px() {
        return close_px;
    }

    public void setClose_px(float close_px) {
        this.close_px = close_px;
    }

    public float getMax_dif_px() {
        return max_dif_px;
    }

    public void setMax_dif_px(float max_dif_px) {
        this.max_dif_px = max_dif_px;
    }

    public StockTwoType getStockTwoType() {
        return stockTwoType;
    }

    public StockThreeType getStockThreeType() {
        return stockThreeType;
    }

    public List<JsonArray> getFundflowData() {
        return fundflowData;
    }

    public void setFundflowData(List<JsonArray> fundflowData) {
        this.fundflowData = fundflowData;
    }

    public void setStockTwoType(StockTwoType stockTwoType) {
        this.stockTwoType = stockTwoType;
    }

    public void setStockThreeType(StockThreeType stockThreeType) {
        this.stockThreeType = stockThreeType;
    }

    /**
     * Null until set, as are onMovePosition and the text views, so callers must check for null
     * before using them.
     */
    private ClickStockListener onClickStock;

    public ClickStockListener getOnClickStock() {
        return onClickStock;
    }

    public void setOnClickStock(ClickStockListener onClickStock) {
        this.onClickStock = onClickStock;
    }

    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tvPop;

    public TextView getTv1() {
        return tv1;
    }

    /**
     * Replaces the view on every call, unlike the inherited title setters, which keep the first
     * non-null view.
     */
    public void setTv1(TextView tv1) {
        this.tv1 = tv1;
    }

    public TextView getTv2() {
        return tv2;
    }

    public void setTv2(TextView tv2) {
        this.tv2 = tv2;
    }

    public TextView getTv3() {
        return tv3;
    }

    public void setTv3(TextView tv3) {
        this.tv3 = tv3;
    }


    public TextView getTvPop() {
        return tvPop;
    }

    public void setTvPop(TextView tvPop) {
        this.tvPop = tvPop;
    }

    /**
     * StockTwoType and StockThreeType list the same five constants but are distinct types, so a
     * value of one cannot be assigned to the other. Map between them by name() if needed.
     */
    public enum StockTwoType {
        TIME_BUSINESS_AMOUNT,
        TIME_FUNDFLOW_LINE,
        TIME_MACD,
        TIME_AVERAGE,
        TIME_FUNDFLOW_DATA
    }


    public enum StockThreeType {
        TIME_BUSINESS_AMOUNT,
        TIME_FUNDFLOW_LINE,
        TIME_MACD,
        TIME_AVERAGE,
        TIME_FUNDFLOW_DATA
    }


    public interface ClickStockListener {
        void onStockClick(int clickPosition);
    }

    MovePositionListener onMovePosition;

    public MovePositionListener getOnMovePosition() {
        return onMovePosition;
    }

    public void setOnMovePosition(MovePositionListener onMovePosition) {
        this.onMovePosition = onMovePosition;
    }

    /**
     * Only stored here: this class never invokes this callback or onStockClick.
     */
    public interface MovePositionListener {
        void onPositionChanged(int position, boolean isFinish);
    }
}
