/*
 * Renders rows of a trade-by-trade list, where each row is a JsonArray whose columns are looked up
 * by name through the field list given at construction. BaseQuickAdapter calls convert for each
 * visible row, and convert hands the work to bindItem. bindItem fills in the time, price and
 * traded amount. The amount format depends on a display mode read when the adapter is built. The
 * trade direction chooses the icon and the amount color, and the price color comes from comparing
 * the price with basePrice.
 */
package com.teltarex.security.module.trade.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonArray;
import com.telberix.module_base.util.DateUtils;
import com.telberix.module_base.util.DecimalCalc;
import com.teltarex.security.R;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.utils.ColorUtils;
import com.teltarex.security.widget.chart.BaseFieldsUtil;
import com.teltarex.security.widget.chart.ColorData;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class OneByOneTradeDetailAdapter extends BaseQuickAdapter<JsonArray,BaseViewHolder> {


    /**
     * Maps column names such as "time" and "last_px" to their positions inside each row array,
     * built from the fields array passed to the constructor.
     */
    BaseFieldsUtil fieldsUtil;
    /*根据此价格来处理涨跌*/
    float basePrice;
    /**
     * Read once when the adapter is created, so a later change to the deal display setting only
     * shows in a new adapter; 2 means lots, 3 means turnover, and any other value shows the raw
     * amount.
     */
    int tradeMode=AppSettings.getDealDisplay();
    /**
     * Instance state rather than a local, holding the amount text produced by the most recent
     * bindItem call.
     */
    String amountText="";
    Long lotSize;
    /**
     * Rows are kept by the base adapter; basePrice and lotSize stay fixed for the adapter's life.
     */
    public OneByOneTradeDetailAdapter(List<JsonArray> data, JsonArray fields, float basePrice,Long lotSize){
        super(R.layout.lm_item_one_by_one_trade_detail,data);
        fieldsUtil=new BaseFieldsUtil(fields);
        this.basePrice=basePrice;
        this.lotSize=lotSize;
    }


    @Override
    protected void convert(BaseViewHolder helper, JsonArray item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, JsonArray item){
        String time = fieldsUtil.getString(item,"time");
        float last_px= fieldsUtil.getFloat(item,"last_px");
        String business_amount= fieldsUtil.getString(item,"business_amount");
        String direction= fieldsUtil.getString(item,"direction");

        switch (tradeMode){
            case 2:
                if (lotSize==0) break;
                // Converts shares to whole lots rounded up: an amount of 250 with lotSize 100
                // gives 2.5, which is shown as 3.
                amountText=new BigDecimal(business_amount).divide(BigDecimal.valueOf(lotSize),0, RoundingMode.UP).toString();
                amountText= NumberFormatUtils.formatStringAmount(amountText);
                break;
            case 3:
                // Turnover is amount times price; 200 at a price of 10.5 gives 2100.0 before
                // formatting, with the float price passed in its string form.
                amountText=NumberFormatUtils.formatStringAmount(DecimalCalc.multiply(business_amount,last_px+"").toString());
                break;
            default:
                amountText=NumberFormatUtils.formatStringAmount(business_amount);
        }

        // The time is converted from FORMAT_YYYYMMDDHHMMSS to FORMAT_TIME, and the price is always
        // shown with three decimals.
        helper.setText(R.id.tv_time, DateUtils.reformatDate(time,DateUtils.FORMAT_YYYYMMDDHHMMSS,DateUtils.FORMAT_TIME))
                .setText(R.id.tv_last_px, NumberFormatUtils.formatThreeDecimals(last_px))
                .setText(R.id.tv_amount,amountText);

        ImageView ivImg=(ImageView)helper.itemView.findViewById(R.id.iv);
        // The direction code picks the icon and amount color: "1" up, "0" the theme's flat icon
        // and text color, "-1" down, "-100" gray with the default color; any other code leaves the
        // icon and color the recycled view already had.
        if (StringUtils.equals(direction,"1")){
            ivImg.setImageResource(R.drawable.lm_trade_up);
            helper.setTextColor(R.id.tv_amount, ColorUtils.getColorBySign(mContext, 1.0));
        }else if (StringUtils.equals(direction,"0")){
            ivImg.setImageResource(ThemeUtil.getAttrResId(mContext,R.attr.lm_img_trade_ping));
            helper.setTextColor(R.id.tv_amount, ThemeUtil.getAttrColor(mContext,R.attr.lm_text_color));
        }else if (StringUtils.equals(direction,"-1")){
            ivImg.setImageResource(R.drawable.lm_trade_down);
            helper.setTextColor(R.id.tv_amount, ColorUtils.getColorBySign(mContext, -1.0));
        }else if (StringUtils.equals(direction,"-100")){
            ivImg.setImageResource(R.drawable.lm_trade_ping_gray);
            helper.setTextColor(R.id.tv_amount, ColorData.getInstance().getDefaultColor());
        }
        // The price color follows the sign of last_px minus basePrice, independent of direction;
        // for example 10.2 against a base of 10.0 gives the rising color.
        helper.setTextColor(R.id.tv_last_px,ColorUtils.getColorBySign(mContext,last_px-basePrice));
    }

}
