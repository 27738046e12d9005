/*
 * Draws the timeline of steps for one deposit or withdrawal record inside a nested list. The
 * record's status, fixed at construction, sets the color and icons of every row: status 7 or below
 * and status 10 use red, while 20, 21 and 40 use gray with a failure icon on the last row. When
 * there are more than three steps, the short view shows only the first, second and last rows, with
 * a "more" link on the second row. Tapping that link clears the expanded flag and rebinds every
 * row so all steps show. Tapping the "up" link on the last row goes back to the short view and
 * notifies the OnExpandListener.
 */
package com.teltarex.security.module.trade.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teltarex.security.R;
import com.teltarex.security.module.trade.model.CapitalInHistoryItemModel;

import java.util.List;

/**
 * 出入金流程
 */

public class CapitalFlowAdapter extends BaseQuickAdapter {

    //状态
    private int status;
    //为true时只展示部分流程
    private boolean expanded = true;
    /**
     * Optional; it is called only from the tvUp click, after the list has gone back to its short
     * view.
     */
    private OnExpandListener expandListener;

    /**
     * Lets the owning adapter react when this timeline returns to its short view;
     * CapitalInHistoryAdapter and CapitalOutHistoryAdapter use it to scroll the outer list to the
     * record.
     */
    public interface OnExpandListener {

        void onExpand();
    }

    /**
     * status is the parent record's state, not a per-step value, so every row is styled from this
     * one number.
     */
    public CapitalFlowAdapter(@Nullable List<CapitalInHistoryItemModel> data, int status) {
        super(R.layout.lm_item_capital_in_history_item, data);
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (CapitalInHistoryItemModel) item);
    }

    /**
     * position comes from the holder and is compared with getItemCount() - 1 to find the last
     * step; all visibility choices below depend on both.
     */
    protected void bindItem(BaseViewHolder helper, CapitalInHistoryItemModel item) {
        final int position = helper.getPosition();
        RelativeLayout layoutParent = helper.getView(R.id.layout_parent);
        View viewLine = helper.getView(R.id.view_line);
        ImageView iv = helper.getView(R.id.iv_status);
        ImageView ivPoint = helper.getView(R.id.iv_point);
        ImageView iveLineDot = helper.getView(R.id.iv_line_dotted);
        TextView tvMore = helper.getView(R.id.tv_more);
        TextView tvUp = helper.getView(R.id.tv_up);
        helper.setText(R.id.tv_time, item.getTime())
                .setText(R.id.tv_content, item.getDesc());
        // Any status up to 7, negatives included, draws every row the same way: red line, success
        // icon, dark text, red point.
        if (status <= 7) {
            viewLine.setBackgroundColor(mContext.getResources().getColor(R.color.lm_trade_lifu_red));
            iv.setImageResource(R.drawable.lm_capitalin_success);
            helper.setTextColor(R.id.tv_content, mContext.getResources().getColor(R.color.lm_trade_1d1d1d));
            ivPoint.setBackgroundResource(R.drawable.lm_shape_point_red_capital);
        } else if (status == 10) {
            viewLine.setBackgroundColor(mContext.getResources().getColor(R.color.lm_trade_lifu_red));
            iv.setImageResource(R.drawable.lm_capitalin_success);
            ivPoint.setBackgroundResource(R.drawable.lm_shape_point_red_capital);
            if (position == getItemCount() - 1) {
                helper.setTextColor(R.id.tv_content, mContext.getResources().getColor(R.color.lm_trade_lifu_red));
            } else {
                helper.setTextColor(R.id.tv_content, mContext.getResources().getColor(R.color.lm_trade_1d1d1d));
            }
        } else if (status == 20 || status == 40 || status == 21) {
            viewLine.setBackgroundColor(mContext.getResources().getColor(R.color.lm_line));
            helper.setTextColor(R.id.tv_content, mContext.getResources().getColor(R.color.lm_trade_888888));
            ivPoint.setBackgroundResource(R.drawable.lm_shape_point_gray_capital);
            if (position == getItemCount() - 1) {
                iv.setImageResource(R.drawable.lm_capitalin_failure);
            } else {
                iv.setImageResource(R.drawable.lm_capitalin_success_gray);
            }
        }
        // Collapsing only applies above three steps. With 5 steps in the short view, rows 0, 1 and
        // 4 are visible and rows 2 and 3 are GONE.
        if (getItemCount() > 3) {
            if (expanded) {
                // First row: full connecting line, no point, no links and no dotted line.
                if (position == 0) {
                    layoutParent.setVisibility(View.VISIBLE);
                    viewLine.setVisibility(View.VISIBLE);
                    ivPoint.setVisibility(View.GONE);
                    tvMore.setVisibility(View.GONE);
                    tvUp.setVisibility(View.GONE);
                    iveLineDot.setVisibility(View.GONE);
                } else if (position == 1) {
                    layoutParent.setVisibility(View.VISIBLE);
                    viewLine.setVisibility(View.GONE);
                    ivPoint.setVisibility(View.VISIBLE);
                    tvMore.setVisibility(View.VISIBLE);
                    tvUp.setVisibility(View.GONE);
                    iveLineDot.setVisibility(View.VISIBLE);
                } else if (position == getItemCount() - 1) {
                    layoutParent.setVisibility(View.VISIBLE);
                    viewLine.setVisibility(View.GONE);
                    ivPoint.setVisibility(View.GONE);
                    tvMore.setVisibility(View.GONE);
                    tvUp.setVisibility(View.GONE);
                    iveLineDot.setVisibility(View.GONE);
                } else {
                    // Middle rows are hidden only through their parent layout's visibility; they
                    // still count in getItemCount().
                    layoutParent.setVisibility(View.GONE);
                }
            } else {//全部展示
                // In the full view every row shows its line, and only the last row shows the point
                // and the "up" link.
                if (position == getItemCount() - 1) {
                    layoutParent.setVisibility(View.VISIBLE);
                    viewLine.setVisibility(View.VISIBLE);
                    ivPoint.setVisibility(View.VISIBLE);
                    tvMore.setVisibility(View.GONE);
                    tvUp.setVisibility(View.VISIBLE);
                    iveLineDot.setVisibility(View.GONE);
                } else {
                    layoutParent.setVisibility(View.VISIBLE);
                    viewLine.setVisibility(View.VISIBLE);
                    ivPoint.setVisibility(View.GONE);
                    tvMore.setVisibility(View.GONE);
                    tvUp.setVisibility(View.GONE);
                    iveLineDot.setVisibility(View.GONE);
                }
            }
        } else {//item不超过3个时全部展示

            // With three or fewer steps everything is shown and neither link appears; the line is
            // dropped only under the last step.
            layoutParent.setVisibility(View.VISIBLE);
            ivPoint.setVisibility(View.GONE);
            tvMore.setVisibility(View.GONE);
            tvUp.setVisibility(View.GONE);
            iveLineDot.setVisibility(View.GONE);
            if (position == getItemCount() - 1) {
                viewLine.setVisibility(View.GONE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
            }
        }
        // The listeners are set again on every bind. The expanded flag belongs to the whole
        // adapter, so one tap changes all rows, and notifyDataSetChanged rebinds them so the
        // visibility rules above run again.
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = false;
                notifyDataSetChanged();
            }
        });
        tvUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the short view first, then tells the owner, so any scroll it starts
                // happens after the rows have been hidden.
                expanded = true;
                notifyDataSetChanged();
                if (expandListener != null) {
                    expandListener.onExpand();
                }
            }
        });
    }

    public void setExpandListener(OnExpandListener expandListener) {
        this.expandListener = expandListener;
    }
}
