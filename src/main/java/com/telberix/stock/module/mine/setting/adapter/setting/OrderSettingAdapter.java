/*
 * Shows a two-level list of ordering settings in which title rows either expand and collapse their
 * child rows or open a settings screen directly. Child rows always open a settings screen. Both
 * paths go through openSetting, which picks TargetSettingActivity's setting key by comparing the
 * row's title with localized strings, so the rows' titles must match those resources exactly.
 */
package com.telberix.stock.module.mine.setting.adapter.setting;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telberix.stock.R;
import com.telberix.stock.module.mine.setting.activity.TargetSettingActivity;
import com.teltarex.security.modle.setting.OrderSettingChildItem;
import com.teltarex.security.modle.setting.OrderSettingTitleItem;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;

import java.util.List;

public class OrderSettingAdapter extends BaseMultiItemQuickAdapter {
    /**
     * These values must equal the view types the items report, since the constructor registers
     * layouts under 0 and 1 and bindItem switches on them.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1= 1;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindItem(baseViewHolder, (MultiItemEntity) o);
    }

    public OrderSettingAdapter(List level) {
        super(level);
        addItemType(0, R.layout.item_order_setting);
        addItemType(1, R.layout.item_order_setting_child);
    }

    protected void bindItem(BaseViewHolder holder, MultiItemEntity item) {
        // The view type decides the cast: type 0 rows are OrderSettingTitleItem and type 1 rows
        // are OrderSettingChildItem, and any other type is left unbound.
        int type = holder.getItemViewType();
        switch (type){
            case TYPE_LEVEL_0:
                OrderSettingTitleItem level0Item = (OrderSettingTitleItem) item;
                boolean hasSubItem = level0Item.hasSubItem();
                // A title row with sub items shows the expand icon in the gold accent on the
                // second background. A title row without sub items shows the setting label
                // instead, in the normal text colour on the base background. The icon reflects the
                // current expanded state.
                holder.setText(R.id.tv_order_title, level0Item.title)
                        .setImageResource(R.id.iv_expand, level0Item.isExpanded() ? R.drawable.lm_zhankai : R.drawable.lm_shouqi)
                        .setVisible(R.id.tv_order_setting, !hasSubItem)
                        .setVisible(R.id.iv_expand, hasSubItem)
                        .setTextColor(R.id.tv_order_title, hasSubItem? ThemeUtil.getThemeColor(mContext, R.attr.text_color_gold_yellow):ThemeUtil.getThemeColor(mContext, R.attr.text_color))
                        .setBackgroundColor(R.id.tv_order_title, hasSubItem? ThemeUtil.getThemeColor(mContext, R.attr.base_second_bg):ThemeUtil.getThemeColor(mContext, R.attr.base_bg));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the click happens, not when the row is bound,
                        // because expanding or collapsing rows above shifts adapter positions
                        // after binding.
                        int pos = holder.getAdapterPosition();
                        // Expandability is checked again at click time. A row with sub items only
                        // toggles and never opens a screen itself.
                        if (level0Item.hasSubItem()){
                            if (level0Item.isExpanded()) {
                                collapse(pos);
                            } else {
                                expand(pos);
                            }
                        }else {
                            openSetting(level0Item.title);
                        }
                    }
                });
                break;
            case TYPE_LEVEL_1:
                OrderSettingChildItem level1Item = (OrderSettingChildItem) item;
                holder.setText(R.id.tv_order_title, level1Item.title);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Child rows always open the settings screen for their own title.
                        openSetting(level1Item.title);
                    }
                });
                break;
        }
    }
    /**
     * Checks the title against each localized name in turn and starts TargetSettingActivity with
     * the first matching setting key, passing the title on as the screen's title. A title that
     * matches nothing, null included, opens nothing.
     */
    public void openSetting(String title) {
        if (StringUtils.equals(title, mContext.getString(R.string.optional_stock))) {
            TargetSettingActivity.start(mContext, (title), "optional_order");
        } else if (StringUtils.equals(title, mContext.getString(R.string.turn_over_radio))) {
            TargetSettingActivity.start(mContext, (title), "turnover");
        } else if (StringUtils.equals(title, mContext.getString(R.string.stock_holder_setting))) {
            TargetSettingActivity.start(mContext, (title), "stock_holder");
        } else if (StringUtils.equals(title, mContext.getString(R.string.BoardBoom))) {
            TargetSettingActivity.start(mContext, (title), "boom_board");
        } else if (StringUtils.equals(title, mContext.getString(R.string.hs_industry_concept))) {
            TargetSettingActivity.start(mContext, (title), "hot_industry_concept");
        } else if (StringUtils.equals(title, mContext.getString(R.string.rose_list))) {
            TargetSettingActivity.start(mContext, (title), "rank_increase");
        } else if (StringUtils.equals(title, mContext.getString(R.string.drop_list))) {
            TargetSettingActivity.start(mContext, (title), "rank_drop");
        } else if (StringUtils.equals(title, mContext.getString(R.string.amplitude_charts))) {
            TargetSettingActivity.start(mContext, (title), "rank_amplitude");
        } else if (StringUtils.equals(title, mContext.getString(R.string.turnover_chart))) {
            TargetSettingActivity.start(mContext, (title), "rank_turnover_ratio");
        } else if (StringUtils.equals(title, mContext.getString(R.string.five_minutes_fast_list))) {
            TargetSettingActivity.start(mContext, (title), "rank_min5_chgpct");
        } else if (StringUtils.equals(title, mContext.getString(R.string.vol_ratio_board))) {
            TargetSettingActivity.start(mContext, (title), "rank_vol_ratio");
        } else if (StringUtils.equals(title, mContext.getString(R.string.business_balance_list))) {
            TargetSettingActivity.start(mContext, (title), "rank_business_balance");
        } else if (StringUtils.equals(title, mContext.getString(R.string.stock_more_empty_1_4_setting))) {
            TargetSettingActivity.start(mContext, (title), "more_empty_1_4");
        } else if (StringUtils.equals(title, mContext.getString(R.string.stock_more_empty_setting))) {
            TargetSettingActivity.start(mContext, (title), "more_empty");
        } else if (StringUtils.equals(title, mContext.getString(R.string.limit_up_setting))) {
            TargetSettingActivity.start(mContext, (title), "limit_up");
        } else if (StringUtils.equals(title, mContext.getString(R.string.limit_down_setting))) {
            TargetSettingActivity.start(mContext, (title), "limit_down");
        } else if (StringUtils.equals(title, mContext.getString(R.string.limit_strength_setting))) {
            TargetSettingActivity.start(mContext, (title), "limit_strength");
        } else if (StringUtils.equals(title, mContext.getString(R.string.limit_rush_setting))) {
            TargetSettingActivity.start(mContext, (title), "limit_rush");
        } else if (StringUtils.equals(title, mContext.getString(R.string.stock_call_auction_1_setting))) {
            TargetSettingActivity.start(mContext, (title), "call_auction_1");
        } else if (StringUtils.equals(title, mContext.getString(R.string.stock_call_auction_2_setting))) {
            TargetSettingActivity.start(mContext, (title), "call_auction_2");
        } else if (StringUtils.equals(title, mContext.getString(R.string.stock_call_auction_3_setting))) {
            TargetSettingActivity.start(mContext, (title), "call_auction_3_4");
        } else if (StringUtils.equals(title, mContext.getString(R.string.stock_sub_new_setting))) {
            TargetSettingActivity.start(mContext, (title), "sub_new");
        } else if (StringUtils.equals(title, mContext.getString(R.string.stock_sub_new_3_setting))) {
            TargetSettingActivity.start(mContext, (title), "sub_new_3");
        } else if (StringUtils.equals(title, mContext.getString(R.string.current_inflow))) {
            TargetSettingActivity.start(mContext, (title), "stock_track");
        } else if (StringUtils.equals(title, mContext.getString(R.string.ai_st_zhaimao))) {
            TargetSettingActivity.start(mContext, (title), "st");
        } else if (StringUtils.equals(title, mContext.getString(R.string.ai_gaozhuansong))) {
            TargetSettingActivity.start(mContext, (title), "high_delivery");
        } else if (StringUtils.equals(title, mContext.getString(R.string.home_page_ai_xuangu))) {
            TargetSettingActivity.start(mContext, (title), "stock_pick");
        } else if (StringUtils.equals(title, mContext.getString(R.string.limit_demon))) {
            TargetSettingActivity.start(mContext, (title), "limitDemon");
        } else if (StringUtils.equals(title, mContext.getString(R.string.dragon_tiger))) {
            TargetSettingActivity.start(mContext, (title), "stock_dragon_tiger");
        } else if (StringUtils.equals(title, mContext.getString(R.string.ai_meiri_fupaigu))) {
            TargetSettingActivity.start(mContext, (title), "resumption");
        } else if (StringUtils.equals(title, mContext.getString(R.string.suspension))) {
            TargetSettingActivity.start(mContext, (title), "SuspensionShares");
        } else if (StringUtils.equals(title, "市场情绪")) {
            TargetSettingActivity.start(mContext, (title), "mood_market");
        } else if (StringUtils.equals(title, "最强风口")) {
            TargetSettingActivity.start(mContext, (title), "best_trend_order");

        }
    }
}
