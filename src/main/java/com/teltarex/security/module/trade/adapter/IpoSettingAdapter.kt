/*
 * Binds a two-level IPO list to a RecyclerView. Title rows show a group heading. Child rows show
 * one IPO's name, prices, lot size, dates and link, plus an action button styled from its trade
 * status. The base adapter picks the layout from each item's type and calls convert for each row
 * it binds. The title at position 0 stores its child count in mSubListSize, and a later child bind
 * compares that count with its own position to strip that row's margins.
 */
package com.teltarex.security.module.trade.adapter

import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.teltarex.security.R
import com.teltarex.security.modle.trade.IpoSetting
import com.teltarex.security.modle.trade.ItemChildIPO
import com.teltarex.security.modle.trade.ItemTitleIPO
import com.teltarex.security.utils.FormatUtils
import com.torvalio.lib.util.DateUtils
import com.torvalio.lib.util.StringUtils

/**
 * Each entry's itemType must be 0 for an ItemTitleIPO or 1 for an ItemChildIPO, because convert
 * casts by view type and a mismatch throws ClassCastException.
 */
class IpoSettingAdapter(data: MutableList<MultiItemEntity>?) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    // Number of children under the first title; the row at this position drops its margins
    private var mSubListSize: Int = 0

    init {
        addItemType(0, R.layout.lm_item_fund_detail_title)
        addItemType(1,R.layout.lm_item_ipo_setting)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (helper.itemViewType) {
            0 -> {
                val itemTitleIPO: ItemTitleIPO = item as ItemTitleIPO
                helper.setText(R.id.tv_order_title, (itemTitleIPO).title)
                // Only the title bound at position 0 updates the count, so it reflects the first
                // group alone. For example, a first title with 3 children sets it to 3, which
                // marks position 3, the last child of that group.
                if (helper.layoutPosition == 0) {
                    mSubListSize = (itemTitleIPO).subItems.size
                }
            }
            1 -> {
                val ipoSetting: IpoSetting = (item as ItemChildIPO).ipoSetting
                // The name row joins name, a space, the code and a fixed .HK suffix, so code 00700
                // ends in "00700.HK". The low price goes through FormatUtils.formatAmount before
                // the lm_xx_hk template, but the issue price is inserted as is. The link and its
                // label are visible only when link is non-empty. The four click ids reach the
                // adapter's child-click listener.
                helper.setText(R.id.tv_stock_name, ipoSetting.stock_namegb + " " + ipoSetting.stock_code + ".HK")
                        .setText(R.id.tv_funds_price, String.format(mContext.getString(R.string.lm_xx_hk), FormatUtils.formatAmount(ipoSetting.lm_low_price)))
                        .setText(R.id.tv_funds_num, String.format(mContext.getString(R.string.lm_xx_hand), ipoSetting.lm_min_amount))
                        .setText(R.id.tv_deadline_time, ipoSetting.getCutofftime())
                        .setText(R.id.tv_market_time, DateUtils.reformatDate(ipoSetting.trading_date, DateUtils.compactDatePattern, DateUtils.slashDatePattern) + " 09:00:00")
                        .setText(R.id.tv_stock_price_content, String.format(mContext.getString(R.string.lm_xx_hk), ipoSetting.lm_issue_price))
                        .setText(R.id.tv_web_url,ipoSetting.link)
                        .setGone(R.id.tv_web_url,!TextUtils.isEmpty(ipoSetting.link))
                        .setGone(R.id.tv_web,!TextUtils.isEmpty(ipoSetting.link))
                        .addOnClickListener(R.id.tv_prospectus)
                        .addOnClickListener(R.id.tv_apply)
                        .addOnClickListener(R.id.tv_web_url)

                        .addOnClickListener(R.id.tv_base_analysis)
                // Rows are recycled, so every path below sets tv_apply's text, colour, background
                // and gravity, and a reused row never keeps an earlier button style.
                val tvApply: TextView = helper.getView(R.id.tv_apply)
                val tvStart: TextView = helper.getView(R.id.tv_start)
                val tvText = helper.getView<TextView>(R.id.tv_stock_name)
                val tvText2 = helper.getView<TextView>(R.id.tv_funds_price)
                val tvText3 = helper.getView<TextView>(R.id.tv_prospectus)
                val tvText4 = helper.getView<TextView>(R.id.tv_base_analysis)
                val imgM = helper.getView<ImageView>(R.id.img_right)
                val imgM2 = helper.getView<ImageView>(R.id.img_right1)
                when (ipoSetting.lm_trade_status) {
                    "0" -> {
                        // Status "0" shows a begin label in red with no background. It reveals
                        // tv_start with the reformatted application start date and a fixed
                        // 16:00:00 time.
                        tvApply.text = mContext.getString(R.string.lm_ipo_immediately_begin)
                        tvApply.setTextColor(mContext.resources.getColor(R.color.trade_red))
                        tvApply.setBackgroundResource(0)
                        tvApply.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
                        tvStart.visibility = View.VISIBLE
                        tvStart.text = DateUtils.reformatDate(ipoSetting.application_begins, DateUtils.compactDatePattern, DateUtils.slashDatePattern) + " 16:00:00"
                    }
                    "1" -> {
                        // Status "1" turns the name, price, prospectus and analysis texts red,
                        // sets both arrows' image to lm_arrow_right and hides the start time.
                        tvText.setTextColor(mContext.resources.getColor(R.color.lm_trade_lifu_red))
                        tvText2.setTextColor(mContext.resources.getColor(R.color.lm_trade_lifu_red))
                        tvText3.setTextColor(mContext.resources.getColor(R.color.lm_trade_lifu_red))
                        tvText4.setTextColor(mContext.resources.getColor(R.color.lm_trade_lifu_red))
                        imgM.setImageResource(R.drawable.lm_arrow_right)
                        imgM2.setImageResource(R.drawable.lm_arrow_right)
                        tvStart.visibility = View.GONE
                        // A status_check of "R" takes precedence over the apply and cancel flags
                        // and gives a grey failure label.
                        if (StringUtils.equals(ipoSetting.status_check, "R")) {
                            tvApply.text = mContext.getString(R.string.lm_ipo_failure)
                            tvApply.setTextColor(mContext.resources.getColor(R.color.lm_trade_888888))
                            tvApply.setBackgroundResource(0)
                            tvApply.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
                        } else {
                            // lm_apply is tested before lm_cancel, so an item with both set shows
                            // the revise label and the modify icon.
                            if (ipoSetting.lm_apply) {
                                tvApply.text = mContext.getString(R.string.lm_login_revise)
                                tvApply.setTextColor(mContext.resources.getColor(R.color.trade_red))
                                tvApply.setBackgroundResource(0)
                                tvApply.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
                                helper.getView<View>(R.id.img_modify).visibility = View.VISIBLE
                            } else {
                                // lm_cancel and the default case differ only in label; both use a
                                // white-on-red filled button centred in its view.
                                if (ipoSetting.lm_cancel) {
                                    helper.getView<View>(R.id.img_modify).visibility = View.GONE
                                    tvApply.text = mContext.getString(R.string.lm_ipo_re_apply)
                                    tvApply.setTextColor(mContext.resources.getColor(R.color.white))
                                    tvApply.setBackgroundResource(R.drawable.lm_shape_rect_red_ipo)
                                    tvApply.gravity = Gravity.CENTER
                                } else {
                                    helper.getView<View>(R.id.img_modify).visibility = View.GONE
                                    tvApply.text = mContext.getString(R.string.lm_ipo_immediately_apply)
                                    tvApply.setTextColor(mContext.resources.getColor(R.color.white))
                                    tvApply.setBackgroundResource(R.drawable.lm_shape_rect_red_ipo)
                                    tvApply.gravity = Gravity.CENTER
                                }
                            }
                        }
                        // This runs after the checks above. When api_can_apply is false, it
                        // replaces whatever they chose, including the failure label, with the
                        // fixed literal and a red filled button, and hides the modify icon.
                        if (!ipoSetting.api_can_apply) {
                            helper.getView<View>(R.id.img_modify).visibility = View.GONE
                            tvApply.text = "立即查看"
                            tvApply.setTextColor(mContext.resources.getColor(R.color.white))
                            tvApply.setBackgroundResource(R.drawable.lm_shape_rect_red_ipo)
                            tvApply.gravity = Gravity.CENTER
                        }
                    }
                    else -> {
                        // Any other status value lands here. It restores the black and 3E3E3E text
                        // colours and hides the modify icon. It sets lm_date_you as the arrows'
                        // background rather than their image, and shows a grey stop label.
                        tvStart.visibility = View.GONE
                        imgM.setBackgroundResource(R.drawable.lm_date_you)
                        imgM2.setBackgroundResource(R.drawable.lm_date_you)
                        helper.getView<View>(R.id.img_modify).visibility = View.GONE
                        tvText.setTextColor(mContext.resources.getColor(R.color.lm_black))
                        tvText2.setTextColor(mContext.resources.getColor(R.color.lm_3E3E3E))
                        tvText3.setTextColor(mContext.resources.getColor(R.color.lm_black))
                        tvText4.setTextColor(mContext.resources.getColor(R.color.lm_black))
                        tvApply.text = mContext.getString(R.string.lm_ipo_stop)
                        tvApply.setTextColor(mContext.resources.getColor(R.color.lm_trade_888888))
                        tvApply.setBackgroundResource(0)
                        tvApply.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
                    }
                }
                // The position is matched against the count saved by the position-0 title. The
                // layout params are changed and assigned back so the row is laid out again with
                // zero margins on all four sides.
                if (helper.layoutPosition == mSubListSize) {
                    val params = helper.itemView.layoutParams as RecyclerView.LayoutParams
                    params.setMargins(0, 0, 0, 0)
                    helper.itemView.layoutParams = params
                }
            }
        }
    }
}
