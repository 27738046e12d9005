/*
 * Holds the shared state of one stock chart: the stock, its series keyed by line type, the
 * previous close price, the line types for the second and third panes, and the views tied to the
 * chart. Callers fill it through setters and read it back through getters; nothing here computes
 * or draws. Subclasses add their own data on top of these fields.
 */
package com.telberix.stock.module.quotation.chart.indicator;

import android.view.View;
import android.widget.TextView;

import com.telberix.stock.module.quotation.chart.ChartSeries;
import com.telberix.stock.module.quotation.view.fragment.StockDetailItemTogertherFragment;
import com.telberix.table.stock.SearchStock;
import com.module.chart.LineEnum;

import java.io.Serializable;
import java.util.HashMap;

public class BaseData implements Serializable, Cloneable {
    SearchStock searchStock;
    /**
     * Null until setBaseLineDataHashMap runs. The getter returns this same map, so a caller's
     * edits are seen by everyone who holds it.
     */
    HashMap<LineEnum.LineDataType, ChartSeries> baseLineDataHashMap;
    /**
     * Reads 0 until set.
     */
    private float pre_close_px;

    /**
     * These are the defaults for the second and third panes. The setters accept any LineDataType,
     * including null.
     */
    LineEnum.LineDataType twoLineType = LineEnum.LineDataType.TIME_BUSINESS_AMOUNT;

    LineEnum.LineDataType threeLineType = LineEnum.LineDataType.TIME_MACD;

    public SearchStock getSearchStock() {
        return searchStock;
    }

    public void setSearchStock(SearchStock searchStock) {
        this.searchStock = searchStock;
    }

    public HashMap<LineEnum.LineDataType, ChartSeries> getBaseLineDataHashMap() {
        return baseLineDataHashMap;
    }

    public void setBaseLineDataHashMap(HashMap<LineEnum.LineDataType, ChartSeries> baseLineDataHashMap) {
        this.baseLineDataHashMap = baseLineDataHashMap;
    }



    public float getPre_close_px() {
        return pre_close_px;
    }

    public void setPre_close_px(float pre_close_px) {
        this.pre_close_px = pre_close_px;
    }



    public LineEnum.LineDataType getTwoLineType() {
        return twoLineType;
    }

    public void setTwoLineType(LineEnum.LineDataType twoLineType) {
        this.twoLineType = twoLineType;
    }

    public LineEnum.LineDataType getThreeLineType() {
        return threeLineType;
    }

    public void setThreeLineType(LineEnum.LineDataType threeLineType) {
        this.threeLineType = threeLineType;
    }

    private TextView tvTitle1;
    private TextView tvTitle2;
    private TextView tvTitle3;
    private View line1;
    private View line2;
    private TextView tv_bottom;
    private StockDetailItemTogertherFragment.ClickEnabledListener clickEnabled;
    private View landscapeLine;

    /**
     * Keeps only the first non-null view. Once tvTitle1 holds a view, the field is assigned to
     * itself and the argument is ignored, so later calls cannot replace it. Passing null while the
     * field is empty leaves it null. setTvTitle2, setTvTitle3, setLine1 and setLine2 follow the
     * same rule.
     */
    public void setTvTitle1(TextView tvTitle1) {
        if (this.tvTitle1 != null) this.tvTitle1 = this.tvTitle1;
        else this.tvTitle1 = tvTitle1;
    }

    public void setTvTitle2(TextView tvTitle2) {
        if (this.tvTitle2 != null) this.tvTitle2 = this.tvTitle2;
        else this.tvTitle2 = tvTitle2;
    }

    public void setTvTitle3(TextView tvTitle3) {
        if (this.tvTitle3 != null) this.tvTitle3 = this.tvTitle3;
        else this.tvTitle3 = tvTitle3;
    }

    /**
     * Object.clone makes a shallow copy. The clone shares the same map, stock and views, so a
     * series changed through one object changes for both.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public TextView getTvTitle1() {
        return tvTitle1;
    }

    public TextView getTvTitle2() {
        return tvTitle2;
    }

    public TextView getTvTitle3() {
        return tvTitle3;
    }

    public View getLine1() {
        return line1;
    }

    public void setLine1(View line1) {
        if (this.line1 != null) this.line1 = this.line1;
        else this.line1 = line1;
    }

    public View getLine2() {
        return line2;
    }

    public void setLine2(View line2) {
        if (this.line2 != null) this.line2 = this.line2;
        else this.line2 = line2;
    }


    public TextView getTvBottom() {
        return tv_bottom;
    }

    /**
     * Unlike the title and line setters, this replaces the view on every call, and so do the
     * setters below it.
     */
    public void setTvBottom(TextView tvBottom) {
        this.tv_bottom = tvBottom;
    }

    public StockDetailItemTogertherFragment.ClickEnabledListener getClickEnabled() {
        return clickEnabled;
    }

    public void setClickEnabled(StockDetailItemTogertherFragment.ClickEnabledListener clickEnabled) {
        this.clickEnabled = clickEnabled;
    }

    public View getLandscapeLine() {
        return landscapeLine;
    }

    public void setLandscapeLine(View landscapeLine) {
        this.landscapeLine = landscapeLine;
    }
}
