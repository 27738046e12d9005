/*
 * Binds a two-level settings list in a RecyclerView, where view type 0 rows are title entries and
 * view type 1 rows are child entries. convert hands every row to bindItem, which fills the row and
 * installs a click handler. A title with sub-items expands or collapses in place through the base
 * adapter. A title without sub-items, and every child, goes to openSetting, which matches the
 * displayed title to a fixed key and opens TargetSettingActivity.
 */
package com.teltarex.security.module.setting.tabletitlesetting;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.teltarex.security.R;
import com.teltarex.security.modle.setting.OrderSettingChildItem;
import com.teltarex.security.modle.setting.OrderSettingTitleItem;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;

import java.util.List;

/**
 * 排序项
 */
public class OrderSettingAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        bindItem(helper, item);


    }

    /**
     * Registers one layout per view type: 0 for title rows and 1 for child rows. bindItem casts by
     * the same numbers, so an entity of type 0 must be an OrderSettingTitleItem and one of type 1
     * an OrderSettingChildItem, or the cast throws ClassCastException.
     */
    public OrderSettingAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.item_order_setting);
        addItemType(1, R.layout.item_order_setting_child);
    }

    protected void bindItem(BaseViewHolder holder, final MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case 0:
                final OrderSettingTitleItem titleItem = (OrderSettingTitleItem) item;
                boolean hasSubItem = titleItem.hasSubItem();
                // Only titles with sub-items show the expand arrow, the gold text color and the
                // second background. A title without sub-items shows the tv_order_setting view
                // instead, because clicking it opens a setting directly.
                holder.setText(R.id.tv_order_title, titleItem.title)
                        .setImageResource(R.id.iv_expand, titleItem.isExpanded() ? R.drawable.lm_zhankai : R.drawable.lm_shouqi)
                        .setVisible(R.id.tv_order_setting, !hasSubItem)
                        .setVisible(R.id.iv_expand, hasSubItem)
                        .setTextColor(R.id.tv_order_title, hasSubItem ? ThemeUtil.getAttrColor(mContext, R.attr.lm_text_color_gold_yellow) : ThemeUtil.getAttrColor(mContext, R.attr.lm_text_color))
                        .setBackgroundColor(R.id.tv_order_title, hasSubItem ? ThemeUtil.getAttrColor(mContext, R.attr.lm_base_second_bg) : ThemeUtil.getAttrColor(mContext, R.attr.lm_base_bg));
                final OrderSettingTitleItem finalTitleItem = titleItem;
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the click happens rather than at bind time,
                        // because expanding or collapsing other groups shifts the rows after this
                        // one.
                        int pos = holder.getAdapterPosition();
                        if (finalTitleItem.hasSubItem()) {
                            // The expansion state is checked on every click, so the one listener
                            // toggles the same title open and closed.
                            if (finalTitleItem.isExpanded()) {
                                collapse(pos);
                            } else {
                                expand(pos);
                            }
                        } else {
                            openSetting(finalTitleItem.title);
                        }
                    }
                });
                break;
            case 1:
                final OrderSettingChildItem childItem = (OrderSettingChildItem) item;
                holder.setText(R.id.tv_order_title, childItem.title);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Child rows never expand, so a click always opens the setting named by
                        // the child's title.
                        openSetting(childItem.title);
                    }
                });
                break;
        }
    }

    /**
     * Compares the title with localized strings from mContext, so titles match only when they were
     * built from the same string resources and locale. A matched title opens TargetSettingActivity
     * with that title and a fixed key. For example, a title equal to R.string.lm_programming opens
     * with the key title_order_programming. A title that matches none of them does nothing.
     */
    public void openSetting(String title) {
        if (StringUtils.equals(title, mContext.getString(R.string.lm_quotation_ah_shishijuejin))) {
            TargetSettingActivity.startWithTitle(mContext, title, "title_order_a_h");
        } else if (StringUtils.equals(title, mContext.getString(R.string.lm_optional_stock))) {
            TargetSettingActivity.startWithTitle(mContext, title, "title_order_optional_holder_stock");
        } else if (StringUtils.equals(title, mContext.getString(R.string.lm_up_down_100))) {
            TargetSettingActivity.startWithTitle(mContext, title, "title_order_callauction_up_down");
        } else if (StringUtils.equals(title, mContext.getString(R.string.lm_more_empty))) {
            TargetSettingActivity.startWithTitle(mContext, title, "title_order_callauction_more_empty");
        } else if (StringUtils.equals(title, mContext.getString(R.string.lm_hot_new_stock))) {
            TargetSettingActivity.startWithTitle(mContext, title, "hot_new_stock");
        } else if (StringUtils.equals(title, mContext.getString(R.string.lm_hot_sub_new_stock))) {
            TargetSettingActivity.startWithTitle(mContext, title, "hot_sub_new_stock");
        } else if (StringUtils.equals(title, mContext.getString(R.string.lm_ge_xuangu))) {
            TargetSettingActivity.startWithTitle(mContext, title, "title_order_stock_pick");
        } else if (StringUtils.equals(title, mContext.getString(R.string.lm_divative_pick_stock))) {
            TargetSettingActivity.startWithTitle(mContext, title, "title_order_stock_pick_warrant");
        } else if (StringUtils.equals(title, mContext.getString(R.string.lm_programming))) {
            TargetSettingActivity.startWithTitle(mContext, title, "title_order_programming");
        } else if (StringUtils.equals(title, mContext.getString(R.string.lm_warrantstock))) {
            TargetSettingActivity.startWithTitle(mContext, title, "title_order_warrant_stock");
        }
    }
}
