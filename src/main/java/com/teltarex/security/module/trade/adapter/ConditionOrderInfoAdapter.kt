/*
 * Shows ConditionOrderInfo records as rows of lm_item_condition_order. It maps each status code to
 * a label and greys out rows whose status is CANCEL, FAILED or EXPIRE. convert passes every row to
 * bindConditionItem. The status constructor argument picks the layout: 0 shows a computed amount
 * column, while any other value hides that column and stretches the entrust amount column. Column
 * widths come from width.
 */
package com.teltarex.security.module.trade.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.teltarex.security.R
import com.teltarex.security.modle.trade.ConditionOrderInfo
import com.torvalio.lib.util.NumberFormatUtils
import com.torvalio.lib.util.StringUtils
import java.math.BigDecimal

/**
 * width is the base width in pixels for the title area and its columns. status picks the amount
 * layout and is separate from each record's own status string.
 */
class ConditionOrderInfoAdapter(data: List<ConditionOrderInfo?>?, private val width:Int, val status:Int) :
    BaseQuickAdapter<ConditionOrderInfo, BaseViewHolder>(R.layout.lm_item_condition_order,data) {
    override fun convert(holder: BaseViewHolder, item: ConditionOrderInfo) {
        bindConditionItem(holder, item)
    }

    @SuppressLint("CheckResult")
    protected fun bindConditionItem(viewHolder: BaseViewHolder, conditionOrderInfo: ConditionOrderInfo) {
        val isBuy = StringUtils.equals(conditionOrderInfo.entrust_bs, "1")
        val isCancel = StringUtils.equals(conditionOrderInfo.status, "CANCEL")
        val isWarn = isCancel || StringUtils.equals(conditionOrderInfo.status, "FAILED") || StringUtils.equals(conditionOrderInfo.status, "EXPIRE")
        // The grey warning colour overrides the side colour, so a cancelled buy is grey, not red.
        val color = mContext.resources.getColor(if(isWarn)R.color.lm_trade_888888 else if(isBuy)R.color.trade_red else R.color.lm_trade_blue)
        // Known codes map to fixed labels, and ENTRUST, INIT and ENTRUST_SUCCESS share one label.
        // Any other status text is shown as it is.
        when (conditionOrderInfo.status) {
            "FINISH" -> viewHolder.setText(R.id.tvStatus, "已触发")
            "ENTRUST", "INIT", "ENTRUST_SUCCESS" -> viewHolder.setText(R.id.tvStatus, "运行中")
            "CANCEL" -> viewHolder.setText(R.id.tvStatus, "已取消")
            "FAILED" -> viewHolder.setText(R.id.tvStatus, "已失败")
            "EXPIRE" -> viewHolder.setText(R.id.tvStatus, "已过期")
            else -> viewHolder.setText(R.id.tvStatus, conditionOrderInfo.status)
        }
        viewHolder.setText(R.id.tvStockName, conditionOrderInfo.stock_namegb)
            .setText(R.id.tvEntrustPrice, NumberFormatUtils.formatStringThreeDecimals(conditionOrderInfo.price))
            .setText(R.id.tvEntrustAmount, NumberFormatUtils.formatStringInteger(conditionOrderInfo.origin_amount))
            .setText(R.id.tvTime, conditionOrderInfo.expire_at )
            .setTextColor(R.id.tvStockName,color)
            .setTextColor(R.id.tvEntrustPrice,color)
            .setTextColor(R.id.tvEntrustAmount,color)
            .setTextColor(R.id.tvTime,color)
            .setTextColor(R.id.tvStatus,color)
            .setImageResource(R.id.imageBS,
                if (isBuy){if(isWarn)R.drawable.buy_gray else R.drawable.maipink}else{if(isWarn) R.drawable.sale_gray else R.drawable.maiblue}
            )
        if (status == 0) {
            // The amount shown is origin_amount minus amount, so 1000 and 300 give 700. Both must
            // be non-null numeric strings, or the !! or the BigDecimal constructor throws. The
            // result keeps BigDecimal scale, so "1000.00" minus "300" prints 700.00.
            val entrustAmount = BigDecimal(conditionOrderInfo.origin_amount!!)
            val businessAmount = entrustAmount.subtract(BigDecimal(conditionOrderInfo.amount!!))
            viewHolder.setText(R.id.tvAmount, businessAmount.toString())
               .setTextColor(R.id.tvAmount,color)
        } else {
            viewHolder.setVisible(R.id.tvAmount, false)
            // The entrust amount column gets MATCH_PARENT height to fill the space of the hidden
            // column. Its params are assigned back so the new height is applied.
            val view = viewHolder.getView<TextView>(R.id.tvEntrustAmount)
            val layoutParams = view.layoutParams
            layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT
            viewHolder.getView<TextView>(R.id.tvEntrustAmount).layoutParams = layoutParams
        }
        // The badge always uses the zeng_ drawables here: grey for warned rows, otherwise red for
        // buy and blue for sell.
        viewHolder.getView<View>(R.id.image_order_type).visibility = View.VISIBLE
        viewHolder.setImageResource(R.id.image_order_type,
            if(!isWarn && isBuy)R.drawable.zeng_red else if(!isWarn) R.drawable.zeng_blue else R.drawable.zeng_gray)
        val relativeLayout = viewHolder.getView<RelativeLayout>(R.id.relativeTitle)
        val linearLayout = viewHolder.getView<LinearLayout>(R.id.list_title)
        // For example, width 400 gives a 520 px title area and 360 px for each list_title child.
        // toInt truncates any fraction.
        relativeLayout.layoutParams.width = (width * 1.3).toInt()
        for (i in 0 until linearLayout.childCount) {
            val childAt = linearLayout.getChildAt(i)
            childAt.layoutParams.width = (width * 0.9).toInt()
        }
    }

}
