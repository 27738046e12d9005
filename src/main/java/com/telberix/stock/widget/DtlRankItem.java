/*
 * A compound row view: it inflates the rank item layout into itself and hands its five child views
 * (stock name, score, change rate text and icon, net amount) to callers through getters. Callers
 * fill those views, because this class holds no data of its own.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telberix.stock.R;

public class DtlRankItem extends LinearLayout {

    private TextView mDtlStockName;
    private TextView mDtlScore;
    private TextView mDtlPxChangeRate;
    private ImageView mDtlPxChangeRateImage;
    private FontTextView mDtlNetAmount;

    /**
     * The one- and two-argument constructors both lead to the three-argument one, so the layout is
     * inflated however the view is created.
     */
    public DtlRankItem(Context context) {
        this(context, null);
    }

    public DtlRankItem(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DtlRankItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Because attachToRoot is true, the layout's children are added to this LinearLayout, and
        // the returned view is this layout, which initView searches.
        View view = LayoutInflater.from(context).inflate(R.layout.dtl_rank_item, this, true);
        initView(view);
    }

    private void initView(View view) {
        mDtlStockName = (TextView) view.findViewById(R.id.dtl_stock_name);
        mDtlScore = (TextView) view.findViewById(R.id.dtl_score);
        mDtlPxChangeRate = (TextView) view.findViewById(R.id.dtl_px_change_rate);
        mDtlPxChangeRateImage = (ImageView) view.findViewById(R.id.dtl_px_change_rate_image);
        // The layout must declare this id as a FontTextView, or the cast throws a
        // ClassCastException when the view is built.
        mDtlNetAmount = (FontTextView) view.findViewById(R.id.dtl_net_amount);
    }

    public TextView getDtlStockName() {
        return mDtlStockName;
    }

    public TextView getDtlScore() {
        return mDtlScore;
    }

    public TextView getDtlPxChangeRate() {
        return mDtlPxChangeRate;
    }

    public ImageView getDtlPxChangeRateImage() {
        return mDtlPxChangeRateImage;
    }

    public TextView getDtlNetAmount() {
        return mDtlNetAmount;
    }
}
