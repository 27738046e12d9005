/*
 * Fills each item of a trade-by-trade list from a JsonArray row, locating columns by name through
 * the fields array supplied at construction. convert forwards each bound row to bindItem, which
 * writes the time, price and amount into the shared item layout. The amount is shown as a raw
 * amount, as lots or as turnover, depending on a setting read at construction. A direction code
 * sets the arrow icon and amount color, and the price color shows whether the price is above or
 * below basePrice.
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

public class OneByOneTradeDetailListAdapter extends BaseQuickAdapter<JsonArray,BaseViewHolder> {


    /**
     * Translates column names into array positions for every row, built from the constructor's
     * fields argument.
     */
    BaseFieldsUtil fieldsUtil;
    /*根据此价格来处理涨跌*/
    float basePrice;
    /**
     * Fixed at construction from the deal display setting: 2 shows lots, 3 shows turnover, and
     * other values show the amount as received.
     */
    int tradeMode=AppSettings.getDealDisplay();
    /**
     * Kept as a field, so it carries the text of the last row bound.
     */
    String amountText="";
    Long lotSize;
    public OneByOneTradeDetailListAdapter(List<JsonArray> data, JsonArray fields, float basePrice,Long lotSize){
        super(R.layout.lm_item_one_by_one_trade_detail,data);
        fieldsUtil=new BaseFieldsUtil(fields);
        this.basePrice=basePrice;
        this.lotSize=lotSize;
    }


    @Override
    protected void convert(BaseViewHolder helper, JsonArray item) {
        bindItem(helper, item);
    }

    /**
     * Subclasses can override this to change how a row is drawn while convert stays the entry
     * point from the base adapter.
     */
    protected void bindItem(BaseViewHolder helper, JsonArray item){
        String time = fieldsUtil.getString(item,"time");
        float last_px= fieldsUtil.getFloat(item,"last_px");
        String business_amount= fieldsUtil.getString(item,"business_amount");
        String direction= fieldsUtil.getString(item,"direction");
        switch (tradeMode){
            case 2:
                if (lotSize==0) break;
                // Divides by the lot size to scale 0, rounding up, so any partial lot counts as
                // one: 1050 with lotSize 500 gives 2.1, shown as 3.
                amountText=new BigDecimal(business_amount).divide(BigDecimal.valueOf(lotSize),0, RoundingMode.UP).toString();
                amountText= NumberFormatUtils.formatStringAmount(amountText);
                break;
            case 3:
                // Multiplies amount by price, e.g. 300 at 2.5 gives 750.0, then formats it as an
                // amount.
                amountText=NumberFormatUtils.formatStringAmount(DecimalCalc.multiply(business_amount,last_px+"").toString());
                break;
            default:
                amountText=NumberFormatUtils.formatStringAmount(business_amount);
        }
        // The setters chain, so the time, price and amount texts are set on the same holder in one
        // expression.
        helper.setText(R.id.tv_time, DateUtils.reformatDate(time,DateUtils.FORMAT_YYYYMMDDHHMMSS,DateUtils.FORMAT_TIME))
                .setText(R.id.tv_last_px, NumberFormatUtils.formatThreeDecimals(last_px))
                .setText(R.id.tv_amount,amountText);


        ImageView ivImg=(ImageView)helper.itemView.findViewById(R.id.iv);
        // Only the codes "1", "0", "-1" and "-100" change the icon and amount color; a recycled
        // view bound with another code keeps its previous look.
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
        // Colored by last_px minus basePrice: below the base gives the falling color, equal gives
        // whatever getColorBySign returns for zero.
        helper.setTextColor(R.id.tv_last_px,ColorUtils.getColorBySign(mContext,last_px-basePrice));
    }

}
