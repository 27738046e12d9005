/*
 * Binds each deposit record in the history list. It shows the formatted amount with a currency
 * suffix, a status label and color, and the operation buttons allowed for that state, and it hosts
 * a nested CapitalFlowAdapter for the record's steps. Report and cancel clicks pass the record id
 * with codes 21 and 30 to the OnOperateListener. Modify opens either a certificate-upload fragment
 * or a web page, depending on the bank region. Call shows a confirm dialog that dials the cached
 * phone number, and look opens an image viewer. mContext is cast to Activity and FragmentActivity,
 * so the adapter must run in a FragmentActivity.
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
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teltarex.security.R;
import com.teltarex.security.config.CacheManager;
import com.teltarex.security.modle.WebImage;
import com.teltarex.security.module.mine.view.BinnerShowsActivity;
import com.teltarex.security.module.mine.view.MineWebActivity;
import com.teltarex.security.module.trade.model.CapitalInHistoryItemModel;
import com.teltarex.security.module.trade.model.CapitalInHistoryModel;
import com.teltarex.security.module.trade.view.ContainerActivity;
import com.teltarex.security.module.trade.view.capital.CapitalUploadCertifyFragment;
import com.teltarex.security.utils.FormatUtils;
import com.teltarex.security.widget.DialogFragmentUtil;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.StringUtils;

import java.util.List;

/**
 * 用户入金明细
 */

public class CapitalInHistoryAdapter extends BaseQuickAdapter {

    /**
     * Optional; with no listener set, the report and cancel taps do nothing.
     */
    private OnOperateListener operateListener;
    /**
     * Optional; when it is set, collapsing a record's timeline asks it to scroll to that record.
     */
    private OnScrollToPositionListener scrollListener;

    public interface OnOperateListener {

        /**
         * id is the record id. type is 21 for the tv_report button and 30 for the tv_delete button
         * in this adapter.
         */
        void onOperate(int id, int type);
    }

    /**
     * Every item must be a CapitalInHistoryModel, because convert casts each item to that type.
     */
    public CapitalInHistoryAdapter(@Nullable List data) {
        super(R.layout.lm_item_capital_in_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindHistory(helper, (CapitalInHistoryModel) item);
    }

    protected void bindHistory(BaseViewHolder helper, CapitalInHistoryModel item) {
        // Kept final so the expand callback below can pass this row's position to the scroll
        // listener.
        final int position = helper.getPosition();
        View viewLine = helper.getView(R.id.view_line);
        RelativeLayout layoutOperate = helper.getView(R.id.layout_operate);
        TextView tvModification = helper.getView(R.id.tv_modification);
        TextView tvCancel = helper.getView(R.id.tv_delete);
        TextView tvReport = helper.getView(R.id.tv_report);
        TextView tvCall = helper.getView(R.id.tv_call);
        TextView tvShidao = helper.getView(R.id.tv_shidao);
        //状态
        int state = item.getStatus();
        final int id = item.getId();
        final String bankRegoin = item.getBank_region();
        final int moneyType = item.getMoney_type();
        List<CapitalInHistoryItemModel> flow = item.getFlow();

        // The amount is turned into a string, formatted by FormatUtils, then followed by a
        // currency string picked by money_type. Values 0, 1 and 2 give RMB, dollar and HKD; any
        // other value leaves the amount with no suffix.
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
        // Processing states: only state 0 shows the operation row with modify, cancel and report.
        // States 1 to 7 hide the whole row and its divider line.
        if (state <= 7) {
            helper.setText(R.id.tv_shidao, R.string.lm_capital_in_shidao_price)
                    .setText(R.id.tv_price_shidao, R.string.lm_capital_in_weidaozhang)
                    .setText(R.id.tv_status, R.string.lm_capital_in_chulizhong)
                    .setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.lm_trade_f5a623))
                    .setTextColor(R.id.tv_price_shidao, mContext.getResources().getColor(R.color.lm_trade_1d1d1d));
            // INVISIBLE keeps the label's space in the layout, unlike GONE.
            tvShidao.setVisibility(View.INVISIBLE);
            if (state == 0) {
                viewLine.setVisibility(View.VISIBLE);
                layoutOperate.setVisibility(View.VISIBLE);
                tvModification.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.VISIBLE);
                tvReport.setVisibility(View.VISIBLE);
                tvCall.setVisibility(View.GONE);
            } else {
                viewLine.setVisibility(View.GONE);
                layoutOperate.setVisibility(View.GONE);
            }
        } else if (state == 10) {
            helper.setText(R.id.tv_shidao, R.string.lm_capital_in_shidao_price)
                    .setText(R.id.tv_price_shidao, R.string.lm_capital_in_zijin_mingxi)
                    .setText(R.id.tv_status, R.string.lm_capital_in_success)
                    .setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.lm_trade_lifu_red));
            viewLine.setVisibility(View.GONE);
            layoutOperate.setVisibility(View.GONE);
            tvShidao.setVisibility(View.INVISIBLE);
        } else if (state == 20 || state == 40 || state == 21) {
            helper.setText(R.id.tv_shidao, R.string.lm_capital_in_failure_reason)
                    .setText(R.id.tv_price_shidao, item.getNote())
                    .setText(R.id.tv_status, R.string.lm_capital_in_failure)
                    .setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.lm_trade_666666))
                    .setTextColor(R.id.tv_price_shidao, mContext.getResources().getColor(R.color.lm_trade_1d1d1d));
            viewLine.setVisibility(View.VISIBLE);
            layoutOperate.setVisibility(View.VISIBLE);
            tvModification.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
            tvReport.setVisibility(View.GONE);
            tvCall.setVisibility(View.VISIBLE);
            tvShidao.setVisibility(View.VISIBLE);
        }

        //流程
        RecyclerView recyclerView = helper.itemView.findViewById(R.id.recyclerView);
        // A new layout manager and CapitalFlowAdapter are made on every bind. Because a new
        // adapter starts with its flag set to the short view, each rebind shows the short timeline
        // again.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        CapitalFlowAdapter capitalFlowAdapter = new CapitalFlowAdapter(flow, state);
        recyclerView.setAdapter(capitalFlowAdapter);
        // When the user collapses this record's steps, the outer list is asked to scroll back to
        // this record's position.
        capitalFlowAdapter.setExpandListener(new CapitalFlowAdapter.OnExpandListener() {
            @Override
            public void onExpand() {
                if (scrollListener != null) {
                    scrollListener.smoothScrollToPosition(position);

                }
            }
        });

        //操作
        tvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (operateListener != null) {
                    operateListener.onOperate(id, 21);
                }
            }
        });
        // Same view as tvCancel; it sends code 30 with the record id.
        helper.itemView.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (operateListener != null) {
                    operateListener.onOperate(id, 30);
                }
            }
        });
        // A bank region containing "HK" opens CapitalUploadCertifyFragment with the id as a string
        // and "boolean" set to true. Any other region opens the "mine_capital_in" web page for the
        // id. A dollar deposit (money_type 1) first sets the static MineWebActivity.huameiFlag.
        helper.itemView.findViewById(R.id.tv_modification).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.containsSubstring(bankRegoin, "HK")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id + "");
                    bundle.putBoolean("boolean", true);
                    ContainerActivity.launchFragment((Activity) mContext, CapitalUploadCertifyFragment.class, bundle);
                } else {
                    if (moneyType == 1) {
                        MineWebActivity.huameiFlag = true;
                    }
                    MineWebActivity.startWithTypeAndId(mContext, "mine_capital_in", id + "");
                }
            }
        });
        helper.itemView.findViewById(R.id.tv_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog shows the phone number from CacheManager, and the confirm action
                // reads that number again when it dials.
                final DialogFragmentUtil dialog = (DialogFragmentUtil) DialogFragmentUtil.newInstance(mContext.getString(R.string.lm_dialog_title_hujiao), CacheManager.getInstance().getPhone());
                dialog.setClickListener(new DialogFragmentUtil.DialogClickListener() {
                    @Override
                    public void onPositiveClickListener(View view) {
                        // ACTION_DIAL opens the dialer with the number filled in; it does not
                        // place the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + CacheManager.getInstance().getPhone()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                        // dismissAllowingStateLoss avoids the IllegalStateException a plain
                        // dismiss throws after the activity has saved its state.
                        dialog.dismissAllowingStateLoss();
                    }

                    @Override
                    public void onNegativeClickListener(View view) {
                        dialog.dismissAllowingStateLoss();
                    }
                });
                // Needs mContext to be a FragmentActivity so the dialog can be shown through its
                // support fragment manager under the tag "call".
                dialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "call");
            }
        });
        final List imgs = item.getImgs();
        // The look button is shown for every record, whatever its state.
        helper.setVisible(R.id.tv_look, true);
        helper.itemView.findViewById(R.id.tv_look).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record's image list is wrapped in a WebImage and passed to
                // BinnerShowsActivity as the INTENT_OBJECT extra.
                WebImage webImage = new WebImage();
                webImage.setImgs(imgs);
                Intent intent = new Intent();
                intent.setClass(mContext, BinnerShowsActivity.class);
                intent.putExtra(IntentKeys.INTENT_OBJECT, webImage);
                mContext.startActivity(intent);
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
     * Used by the outer screen to scroll its list to a record after that record's timeline
     * collapses.
     */
    public interface OnScrollToPositionListener {

        void smoothScrollToPosition(int position);
    }

}
