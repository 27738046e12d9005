/*
 * Binds each withdrawal record. It uses the deposit history layout and the same
 * CapitalInHistoryModel, with the formatted amount, currency suffix, status label and nested
 * CapitalFlowAdapter timeline. The report button is always hidden. Only state 0 offers modify and
 * cancel, and failure states 20 and 40 show the note and a call button. Cancel sends the record id
 * with code 30 to the OnOperateListener. Modify picks one of three withdrawal fragments from the
 * bank region. Collapsing a timeline asks the OnScrollToPositionListener to scroll to the record's
 * position.
 */
package com.teltarex.security.module.trade.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teltarex.security.R;
import com.teltarex.security.config.CacheManager;
import com.teltarex.security.module.trade.model.CapitalInHistoryItemModel;
import com.teltarex.security.module.trade.model.CapitalInHistoryModel;
import com.teltarex.security.module.trade.view.ContainerActivity;
import com.teltarex.security.module.trade.view.capital.CapitalOutCMBFragment;
import com.teltarex.security.module.trade.view.capital.CapitalOutForeignFragment;
import com.teltarex.security.module.trade.view.capital.CapitalOutFragment;
import com.teltarex.security.utils.FormatUtils;
import com.teltarex.security.widget.DialogFragmentUtil;
import com.torvalio.lib.util.StringUtils;

import java.util.List;

/**
 * Shares one layout with the deposit adapter, so views such as tv_report and tv_look exist in each
 * row even where they are unused here.
 */
public class CapitalOutHistoryAdapter extends BaseQuickAdapter {

    /**
     * Optional; the cancel tap does nothing when it is not set.
     */
    private OnOperateListener operateListener;
    private OnScrollToPositionListener scrollListener;

    public interface OnOperateListener {

        /**
         * In this adapter type is always 30, sent from the tv_delete button.
         */
        void onOperate(int id, int type);
    }

    /**
     * Items must be CapitalInHistoryModel, because convert casts each one to that type.
     */
    public CapitalOutHistoryAdapter(@Nullable List data) {
        super(R.layout.lm_item_capital_in_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindHistory(helper, (CapitalInHistoryModel) item);
    }

    protected void bindHistory(BaseViewHolder helper, CapitalInHistoryModel item) {
        final int position = helper.getPosition();
        View viewLine = helper.getView(R.id.view_line);
        RelativeLayout layoutOperate = helper.getView(R.id.layout_operate);
        TextView tvModification = helper.getView(R.id.tv_modification);
        TextView tvCancel = helper.getView(R.id.tv_delete);
        TextView tvReport = helper.getView(R.id.tv_report);
        TextView tvCall = helper.getView(R.id.tv_call);
        TextView tvShidao = helper.getView(R.id.tv_shidao);
        // Unlike the deposit adapter, the value view is also toggled, so both label and value
        // collapse in states that do not use them.
        TextView tvPriceShidao=helper.getView(R.id.tv_price_shidao);
        //状态
        int state = item.getStatus();
        final int id = item.getId();
        final String bankRegoin = item.getBank_region();
        final int moneyType = item.getMoney_type();
        List<CapitalInHistoryItemModel> flow = item.getFlow();

        // The amount is formatted, then followed by RMB, dollar or HKD for money_type 0, 1 or 2.
        // Any other value gets no suffix.
        StringBuilder builder = new StringBuilder();
        builder.append(FormatUtils.formatAmount(item.getAmount() + ""));
        if (moneyType == 0) {
            builder.append(mContext.getResources().getString(R.string.lm_rmb));
        } else if (moneyType == 1) {
            builder.append(mContext.getResources().getString(R.string.lm_dollar));
        } else if (moneyType == 2) {
            builder.append(mContext.getResources().getString(R.string.lm_hkd));

        }
        helper.setText(R.id.tv_price_zhuanzhang, builder.toString());

        // Hidden before the state branches so that every state, including states no branch
        // matches, hides the report button.
        tvReport.setVisibility(View.GONE);//出金不存在举报
        // Processing states: label and value are GONE and take no space. Only state 0 shows the
        // operation row, with modify and cancel.
        if (state <= 7) {
            helper.setText(R.id.tv_shidao, R.string.lm_capital_out_notice_price)
                    .setText(R.id.tv_status, R.string.lm_capital_in_chulizhong)
                    .setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.lm_trade_f5a623))
                    .setTextColor(R.id.tv_price_shidao, mContext.getResources().getColor(R.color.lm_trade_1d1d1d));
            tvShidao.setVisibility(View.GONE);
            tvPriceShidao.setVisibility(View.GONE);
            if (state == 0) {
                viewLine.setVisibility(View.VISIBLE);
                layoutOperate.setVisibility(View.VISIBLE);
                tvModification.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.VISIBLE);
                tvCall.setVisibility(View.GONE);
            } else {
                viewLine.setVisibility(View.GONE);
                layoutOperate.setVisibility(View.GONE);
            }
        } else if (state == 10) {
            helper.setText(R.id.tv_shidao, R.string.lm_capital_out_notice_price)
                    .setText(R.id.tv_status, R.string.lm_capital_in_success)
                    .setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.lm_trade_lifu_red));
            viewLine.setVisibility(View.GONE);
            layoutOperate.setVisibility(View.GONE);
            tvShidao.setVisibility(View.GONE);
            tvPriceShidao.setVisibility(View.GONE);
        } else if (state == 20 || state == 40) {
            helper.setText(R.id.tv_shidao, R.string.lm_capital_in_failure_reason)
                    .setText(R.id.tv_price_shidao, item.getNote())
                    .setText(R.id.tv_status, R.string.lm_capital_in_failure)
                    .setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.lm_trade_666666))
                    .setTextColor(R.id.tv_price_shidao, mContext.getResources().getColor(R.color.lm_trade_1d1d1d));
            viewLine.setVisibility(View.VISIBLE);
            layoutOperate.setVisibility(View.VISIBLE);
            tvModification.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
            tvCall.setVisibility(View.VISIBLE);
            tvShidao.setVisibility(View.VISIBLE);
            tvPriceShidao.setVisibility(View.VISIBLE);
        }

        //流程
        RecyclerView recyclerView = helper.itemView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A new timeline adapter per bind means every rebind shows the short timeline again.
        CapitalFlowAdapter capitalFlowAdapter = new CapitalFlowAdapter(flow, state);
        recyclerView.setAdapter(capitalFlowAdapter);
        // When the timeline collapses, the outer list scrolls back to this record.
        capitalFlowAdapter.setExpandListener(new CapitalFlowAdapter.OnExpandListener() {
            @Override
            public void onExpand() {
                if (scrollListener != null) {
                    scrollListener.smoothScrollToPosition(position);
                }
            }
        });

        //操作
        helper.itemView.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (operateListener != null) {
                    operateListener.onOperate(id, 30);
                }
            }
        });
        helper.itemView.findViewById(R.id.tv_modification).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every modify route gets the same bundle: the id as a string and "boolean" set to
                // true.
                Bundle bundle=new Bundle();
                bundle.putString("id",id+"");
                bundle.putBoolean("boolean",true);
                // The regions are checked in order. A null or empty region, or one containing
                // "HK", opens CapitalOutFragment. Otherwise a region containing "FOREIGN" opens
                // CapitalOutForeignFragment, and any other region opens CapitalOutCMBFragment. The
                // empty check comes first, so containsSubstring is never reached with an empty
                // region.
                if (TextUtils.isEmpty(bankRegoin)||StringUtils.containsSubstring(bankRegoin, "HK")) {
                    ContainerActivity.launchFragment((Activity)mContext, CapitalOutFragment.class,bundle);
                } else {
                    if(StringUtils.containsSubstring(bankRegoin, "FOREIGN")){
                        ContainerActivity.launchFragment((Activity)mContext, CapitalOutForeignFragment.class,bundle);
                    }else {
                        ContainerActivity.launchFragment((Activity)mContext, CapitalOutCMBFragment.class,bundle);
                    }
                }
            }
        });
        helper.itemView.findViewById(R.id.tv_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same confirm dialog as for deposits: it shows the phone number from CacheManager
                // and needs a FragmentActivity context.
                final DialogFragmentUtil dialog = (DialogFragmentUtil) DialogFragmentUtil.newInstance(mContext.getString(R.string.lm_dialog_title_hujiao), CacheManager.getInstance().getPhone());
                dialog.setClickListener(new DialogFragmentUtil.DialogClickListener() {
                    @Override
                    public void onPositiveClickListener(View view) {
                        // Opens the dialer with the number filled in, as a new task, then closes
                        // the dialog without state-loss errors.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + CacheManager.getInstance().getPhone()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                        dialog.dismissAllowingStateLoss();
                    }

                    @Override
                    public void onNegativeClickListener(View view) {
                        dialog.dismissAllowingStateLoss();
                    }
                });
                dialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "call");
            }
        });
    }

    public void setOperateListener(OnOperateListener operateListener) {
        this.operateListener = operateListener;
    }

    public void setScrollListener(OnScrollToPositionListener scrollListener) {
        this.scrollListener = scrollListener;
    }


    /**
     * Used by the outer screen to scroll back to a record after its timeline collapses.
     */
    public interface OnScrollToPositionListener {

        void smoothScrollToPosition(int position);
    }

}
