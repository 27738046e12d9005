/*
 * Query menu that opens one screen per row: today's and historical trades and entrusts, condition
 * orders and cleared stocks are all hosted by ContainerActivity.startFragment, and the help row
 * opens MineWebActivity with type "help". The cleared-stock row and its three divider lines are
 * shown or hidden as one group, according to the isHistory_clean_stock flag in the cached base
 * info.
 */
package com.teltarex.security.module.trade.view.query;

import android.view.View;

import com.teltarex.security.R;
import com.teltarex.security.databinding.QueryBinding;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.config.CacheManager;
import com.teltarex.security.module.mine.view.MineWebActivity;
import com.teltarex.security.module.trade.view.ContainerActivity;

public class QueryFragment extends DatabindingFragment<QueryBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_query;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Each row only navigates and passes no arguments, so every target fragment starts from
        // its own defaults.
        binding.relativeBusinessToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContainerActivity.startFragment(getActivity(), QueryTodayBusinessFragment.class);
            }
        });
        binding.relativeBisnessHis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContainerActivity.startFragment(getActivity(), QueryHisBusinessFragment.class);
            }
        });
        binding.relativeEntrustToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContainerActivity.startFragment(getActivity(), QueryTodayTrustFragment.class);
            }
        });
        binding.relativeEntrustHis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContainerActivity.startFragment(getActivity(), QueryHisEntrustFragment.class);
            }
        });
        binding.relativeConditionOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContainerActivity.startFragment(getActivity(), QueryConditionOrderFragment.class);
            }
        });
        binding.relativeHelpCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the only row that leaves ContainerActivity; it opens a web page chosen
                // by the "help" type string.
                MineWebActivity.startWithType(getActivity(), "help");
            }
        });

        // The click listener is set before the visibility check, so it stays attached even when
        // the row is hidden.
        binding.relativeClearStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContainerActivity.startFragment(getActivity(), ClearStockFragment.class);
            }
        });
        // The flag is read once per initEventAndData from CacheManager's base info, so the menu
        // does not react to later changes until it is rebuilt. line1, line2 and line3 always share
        // the row's visibility, which keeps the dividers from doubling up when the row is gone.
        if (!CacheManager.getInstance().getBaseInfo().getAction_display().isHistory_clean_stock()) {
            binding.relativeClearStock.setVisibility(View.GONE);
            binding.line1.setVisibility(View.GONE);
            binding.line2.setVisibility(View.GONE);
            binding.line3.setVisibility(View.GONE);
        } else {
            binding.relativeClearStock.setVisibility(View.VISIBLE);
            binding.line1.setVisibility(View.VISIBLE);
            binding.line2.setVisibility(View.VISIBLE);
            binding.line3.setVisibility(View.VISIBLE);
        }
    }

}
