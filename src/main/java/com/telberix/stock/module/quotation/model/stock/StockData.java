/*
 * Holds one instrument's quote fields, filled by deserialization and kept current by
 * mergeStockData, which copies only the populated fields of a newer partial update onto this
 * object. Order book depth arrives as comma-separated bid_grp and offer_grp strings. getBuyList,
 * getSellList and their HK variants parse these strings on each call into SellBuy levels, store
 * the result in buyList or sellList and return it. Exceptions raised while parsing are caught, and
 * the getters then fall back to a fixed number of empty SellBuy entries. Some getters substitute
 * values: a default lot size of 100 and two product code mappings.
 */
package com.telberix.stock.module.quotation.model.stock;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.telberix.stock.module.base.chart.TableBase;
import com.teltarex.security.utils.FormatUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 实时行情
 */
public class StockData extends TableBase implements Serializable{
    private String prod_code;
    private String prod_name;
    private String trade_status;
    private String special_marker;
    private String bid_grp;
    private String offer_grp;
    /**
     * -999 marks these rates as not supplied. mergeStockData copies an incoming rate only when it
     * differs from -999, so an update without the key keeps the previous rate.
     */
    private float un_px_change_rate = -999;
    private float conv_prem_rate = -999;
    private boolean is_bond_convertible = false;

    long current_amount;
    float last_px;
    float open_px;
    float preclose_px;
    float high_px;
    float low_px;
    float up_px;
    float down_px;
    private float px_change;
    float px_change_rate;
    float market_value;
    float turnover_ratio;
    /**
     * Starts at 100. A deserialized value replaces it, and getShares_per_hand still reports 100 if
     * the value ends up 0.
     */
    float shares_per_hand = 100;
    String finance_mic;
    public long business_amount;
    String hq_type_code;
    public long business_balance;
    float upper_balance;
    /**
     * Hold the result of the last parse; each call to getBuyList, getHKBuyList, getSellList or
     * getHKSellList replaces the matching field.
     */
    List<SellBuy> sellList;
    List<SellBuy> buyList;
    JsonArray buy_one_qty;
    JsonArray sell_one_qty;
    boolean is_bond_repurchase = false;
    String level = "1";
    String stock_name;
    String sub_new_stock_name;
    String bid_levels_orders_num;
    String offer_levels_orders_num;

    public long getBusiness_amount() {
        return business_amount;
    }

    /**
     * Copies fields from a newer snapshot onto this one. It treats 0 numbers, -999 rates, null
     * arrays and empty strings (TextUtils.isEmpty is true for null and "") as absent, so a partial
     * update keeps known values. For example, an update with last_px 10.2 and open_px 0 changes
     * last_px and keeps the old open_px, so a value of exactly 0 in an update is never copied.
     * px_change, prod_name, stock_name, business_amount and the other fields not named here stay
     * unchanged. A null argument throws NullPointerException.
     */
    public void mergeStockData(StockData stockData){
        if (stockData.un_px_change_rate != -999){
            this.un_px_change_rate = stockData.un_px_change_rate;
        }

        if (stockData.conv_prem_rate != -999){
            this.conv_prem_rate = stockData.conv_prem_rate;
        }

        if (stockData.last_px != 0){
            this.last_px = stockData.last_px;
        }
        if (stockData.buy_one_qty!=null){
            this.buy_one_qty = stockData.buy_one_qty;
        }
        if (stockData.sell_one_qty!=null){
            this.sell_one_qty = stockData.sell_one_qty;
        }
        if (stockData.open_px != 0){
            this.open_px = stockData.open_px;
        }
        if (stockData.market_value != 0){
            this.market_value = stockData.market_value;
        }
        if (stockData.up_px != 0){
            this.up_px = stockData.up_px;
        }
        if (stockData.down_px != 0){
            this.down_px = stockData.down_px;
        }
        if (stockData.turnover_ratio != 0){
            this.turnover_ratio = stockData.turnover_ratio;
        }
        if (stockData.high_px != 0){
            this.high_px = stockData.high_px;
        }
        if (stockData.upper_balance != 0){
            this.upper_balance = stockData.upper_balance;
        }
        if (stockData.low_px != 0){
            this.low_px = stockData.low_px;
        }
        if (stockData.px_change_rate != 0){
            this.px_change_rate = stockData.px_change_rate;
        }
        if (stockData.preclose_px != 0){
            this.preclose_px = stockData.preclose_px;
        }
        if (stockData.current_amount != 0){
            this.current_amount = stockData.current_amount;
        }
        if (!TextUtils.isEmpty(stockData.prod_code)){
            this.prod_code = stockData.prod_code;
        }
        if (!TextUtils.isEmpty(stockData.trade_status)){
            this.trade_status = stockData.trade_status;
        }
        // special_marker is stored as text, so it is tested through FormatUtils.getLong and copied
        // only when that result is non-zero.
        if (FormatUtils.getLong(stockData.special_marker) != 0){
            this.special_marker = stockData.special_marker;
        }
        if (!TextUtils.isEmpty(stockData.bid_grp)){
            this.bid_grp = stockData.bid_grp;
        }
        if (!TextUtils.isEmpty(stockData.offer_grp)){
            this.offer_grp = stockData.offer_grp;
        }
        if (!TextUtils.isEmpty(stockData.finance_mic)){
            this.finance_mic = stockData.finance_mic;
        }
        if (!TextUtils.isEmpty(stockData.hq_type_code)){
            this.hq_type_code = stockData.hq_type_code;
        }
        // These two are copied without a check, so an update that lacks them sets the stored
        // values to null.
        this.bid_levels_orders_num = stockData.bid_levels_orders_num;
        this.offer_levels_orders_num = stockData.offer_levels_orders_num;
        if (!TextUtils.isEmpty(stockData.level)){
            this.level = stockData.level;
        }
    }

    /**
     * Converts the stored text to a long through FormatUtils.getLong on every call.
     */
    public long getSpecial_marker() {
        return FormatUtils.getLong(special_marker);
    }

    public void setProd_code(String prod_code) {
        this.prod_code = prod_code;
    }

    public float getPx_change() {
        return px_change;
    }

    public void setPx_change(float px_change) {
        this.px_change = px_change;
    }

    /**
     * Two raw codes are reported under other codes: "1A0001" returns "000001" and "2A01" returns
     * "399001". The stored prod_code is not changed, and any other code, null included, is
     * returned as is.
     */
    public String getProd_code() {
        if (TextUtils.equals(prod_code, "1A0001")){
            return "000001";
        }

        if (TextUtils.equals(prod_code, "2A01")){
            return "399001";
        }
        return prod_code;
    }

    public long getCurrent_amount() {
        return current_amount;
    }

    public void setCurrent_amount(long current_amount) {
        this.current_amount = current_amount;
    }

    /**
     * Parses bid_grp as triples of value, amount and a third token. With exactly 20 tokens the
     * third token is parsed as a long into num; any other length keeps it as text via setZero.
     * Levels are appended in string order and only completed triples are added, so 20 tokens yield
     * six levels and the last two tokens are unused. A null bid_grp, or an exception such as
     * Float.valueOf failing on an empty token, yields twenty empty placeholders.
     */
    public List<SellBuy> getHKBuyList(){
        try {
            if ((bid_grp!=null)) {
                String[] splitArray = bid_grp.split(",");
                if (splitArray.length == 20) {
                    buyList = new ArrayList<>(0);
                    SellBuy sellBuy = null;

                    for (int j = 0, index = 1; j < splitArray.length; j++) {
                        String subValue = splitArray[j];
                        if (index == 1) {
                            sellBuy = new SellBuy();
                            sellBuy.setValue(Float.valueOf(subValue));
                            index++;
                        } else if (index == 2) {
                            sellBuy.setBusinessAmunt(Long.valueOf(subValue));
                            index++;
                        } else if (index == 3) {
                            sellBuy.setNum(Long.valueOf(subValue));
                            buyList.add(sellBuy);
                            index = 1;
                        }
                    }
                } else {
                    buyList = new ArrayList<>(0);
                    SellBuy sellBuy = null;
                    for (int j = 0, index = 1; j < splitArray.length; j++) {
                        String subValue = splitArray[j];

                        if (index == 1) {
                            sellBuy = new SellBuy();
                            sellBuy.setValue(Float.valueOf(subValue));
                            index++;
                        } else if (index == 2) {
                            sellBuy.setBusinessAmunt(Long.valueOf(subValue));
                            index++;
                        } else if (index == 3) {
                            sellBuy.setZero(subValue);
                            buyList.add(sellBuy);
                            index = 1;
                        }
                    }
                }
            }else
            {
                buyList = new ArrayList<>(0);
                for (int j = 0;j<20;j++){
                    buyList.add(new SellBuy());
                }

            }
        }catch (Exception e){
            // One bad token discards every level already parsed and resets buyList to the twenty
            // placeholders.
            buyList = new ArrayList<>(0);
            for (int i= 0;i<20;i++){
                buyList.add(new SellBuy());
            }
        }
        return buyList;
    }

    /**
     * Chooses the layout by token count: exactly 10 or 20 tokens are read as value, amount pairs
     * (five or ten levels), and any other count as value, amount, text triples. Levels keep string
     * order. A null bid_grp gives ten empty placeholders. A parse failure also gives ten: for
     * example, "" splits into one empty token that Float.valueOf rejects.
     */
    public List<SellBuy> getBuyList(){
        try {
            if ((bid_grp!=null)) {
                String[] splitArray = bid_grp.split(",");
                if (splitArray.length == 10 || splitArray.length == 20) {
                    buyList = new ArrayList<>(0);
                    SellBuy sellBuy = null;

                    // Pairs example: "10.5,300,10.4,500,..." adds (10.5,300) and then (10.4,500).
                    for (int j = 0, index = 1; j < splitArray.length; j++) {
                        String subValue = splitArray[j];
                        if (index == 1) {
                            sellBuy = new SellBuy();
                            sellBuy.setValue(Float.valueOf(subValue));
                            index++;
                        } else if (index == 2) {
                            sellBuy.setBusinessAmunt(Long.valueOf(subValue));
                            buyList.add(sellBuy);
                            index = 1;
                        }
                    }
                } else {
                    buyList = new ArrayList<>(0);
                    SellBuy sellBuy = null;
                    for (int j = 0, index = 1; j < splitArray.length; j++) {
                        String subValue = splitArray[j];

                        if (index == 1) {
                            sellBuy = new SellBuy();
                            sellBuy.setValue(Float.valueOf(subValue));
                            index++;
                        } else if (index == 2) {
                            sellBuy.setBusinessAmunt(Long.valueOf(subValue));
                            index++;
                        } else if (index == 3) {
                            sellBuy.setZero(subValue);
                            buyList.add(sellBuy);
                            index = 1;
                        }
                    }
                }
            }else
            {
                buyList = new ArrayList<>(0);
                for (int j = 0;j<10;j++){
                    buyList.add(new SellBuy());
                }

            }
        }catch (Exception e){
            buyList = new ArrayList<>(0);
            for (int i= 0;i<10;i++){
                buyList.add(new SellBuy());
            }
        }
        return buyList;
    }

    /**
     * Mirrors getHKBuyList for offer_grp. With exactly 20 tokens the triples carry num and are
     * appended in string order. Other lengths use text triples inserted at index 0, which reverses
     * them. A null offer_grp or any parse exception yields twenty empty placeholders.
     */
    public List<SellBuy> getHKSellList() {
        try {
            if (offer_grp != null) {
                String[] splitArray = offer_grp.split(",");
                 if (splitArray.length == 20) {
                    sellList = new ArrayList<>(0);
                    SellBuy sellBuy = null;
                    for (int j = 0, index = 1; j < splitArray.length; j++) {
                        String subValue = splitArray[j];
                        if (index == 1) {
                            sellBuy = new SellBuy();
                            sellBuy.setValue(Float.parseFloat(subValue));
                            index++;
                        } else if (index == 2) {
                            sellBuy.setBusinessAmunt(Long.valueOf(subValue));
                            index++;
                        } else if (index == 3) {
                            sellBuy.setNum(Long.valueOf(subValue));
                            sellList.add(sellBuy);
                            index = 1;
                        }
                    }
                } else {
                    sellList = new ArrayList<>(0);
                    SellBuy sellBuy = null;
                     for (int j = 0, index = 1; j < splitArray.length; j++) {
                         String subValue = splitArray[j];
                         if (index == 1) {
                             sellBuy = new SellBuy();
                             sellBuy.setValue(Float.parseFloat(subValue));
                             index++;
                         } else if (index == 2) {
                             sellBuy.setBusinessAmunt(Long.valueOf(subValue));
                             index++;
                         } else if (index == 3) {
                             sellBuy.setZero(subValue);
                             // Inserting at the front puts the last level of the string first.
                             sellList.add(0, sellBuy);
                             index = 1;
                         }
                     }
                 }
            }else{
                sellList = new ArrayList<>(0);
                for (int i=0;i<20;i++){
                    sellList.add(new SellBuy());
                }
            }
        }catch (Exception e){
            sellList = new ArrayList<>(0);
            for (int i=0;i<20;i++){
                sellList.add(new SellBuy());
            }
        }
        return sellList;
    }

    /**
     * Uses the same layout choice as getBuyList (10 or 20 tokens as pairs, otherwise triples), but
     * inserts every level at index 0, so the list comes out reversed: "10.6,100,10.7,200,..." ends
     * with (10.7,200) followed by (10.6,100). A null offer_grp or any parse exception gives ten
     * empty placeholders.
     */
    public List<SellBuy> getSellList() {
        try {
            if (offer_grp!=null) {
                String[] splitArray = offer_grp.split(",");
                if (splitArray.length == 10 || splitArray.length == 20) {
                    sellList = new ArrayList<>(0);
                    SellBuy sellBuy = null;
                    for (int j = 0, index = 1; j < splitArray.length; j++) {
                        String subValue = splitArray[j];
                        if (index == 1) {
                            sellBuy = new SellBuy();
                            sellBuy.setValue(Float.parseFloat(subValue));
                            index++;
                        } else if (index == 2) {
                            sellBuy.setBusinessAmunt(Long.valueOf(subValue));
                            sellList.add(0, sellBuy);
                            index = 1;
                        }
                    }
                } else {
                    sellList = new ArrayList<>(0);
                    SellBuy sellBuy = null;
                    for (int j = 0, index = 1; j < splitArray.length; j++) {
                        String subValue = splitArray[j];
                        if (index == 1) {
                            sellBuy = new SellBuy();
                            sellBuy.setValue(Float.parseFloat(subValue));
                            index++;
                        } else if (index == 2) {
                            sellBuy.setBusinessAmunt(Long.valueOf(subValue));
                            index++;
                        } else if (index == 3) {
                            sellBuy.setZero(subValue);
                            sellList.add(0, sellBuy);
                            index = 1;
                        }
                    }
                }
            }else{
                sellList = new ArrayList<>(0);
                for (int i=0;i<10;i++){
                    sellList.add(new SellBuy());
                }
            }
        }catch (Exception e){
            sellList = new ArrayList<>(0);
            for (int i=0;i<10;i++){
                sellList.add(new SellBuy());
            }
        }
        return sellList;
    }

    public String getOffer_grp() {
        return offer_grp;
    }

    public void setOffer_grp(String offer_grp) {
        this.offer_grp = offer_grp;
    }

    public String getBid_grp() {
        return bid_grp;
    }

    public void setBid_grp(String bid_grp) {
        this.bid_grp = bid_grp;
    }

    public void setPreclose_px(float preclose_px) {
        this.preclose_px = preclose_px;
    }

    public void setLow_px(float low_px) {
        this.low_px = low_px;
    }

    public void setHigh_px(float high_px) {
        this.high_px = high_px;
    }

    public void setTurnover_ratio(float turnover_ratio) {
        this.turnover_ratio = turnover_ratio;
    }

    public void setMarket_value(float market_value) {
        this.market_value = market_value;
    }

    public void setOpen_px(float open_px) {
        this.open_px = open_px;
    }

    public void setLast_px(float last_px) {
        this.last_px = last_px;
    }

    public float getLast_px() {
        return last_px;
    }

    public float getOpen_px() {
        return open_px;
    }

    public float getMarket_value() {
        return market_value;
    }

    public float getTurnover_ratio() {
        return turnover_ratio;
    }

    public float getHigh_px() {
        return high_px;
    }

    public float getLow_px() {
        return low_px;
    }

    public float getPreclose_px() {
        return preclose_px;
    }

    /**
     * Returns false when last_px equals either up_px or down_px, and true otherwise. For example,
     * last_px 11.0 with up_px 11.0 gives false. On a fresh object all three are 0, so the result
     * is false until prices are set.
     */
    public boolean getIsShowPoint(){
        return !(last_px == up_px||last_px == down_px);
    }

    public float getUp_px() {
        return up_px;
    }

    public void setUp_px(float up_px) {
        this.up_px = up_px;
    }

    public float getDown_px() {
        return down_px;
    }

    public void setDown_px(float down_px) {
        this.down_px = down_px;
    }

    public float getPx_change_rate() {
        return px_change_rate;
    }

    public void setPx_change_rate(float px_change_rate) {
        this.px_change_rate = px_change_rate;
    }

    public String getTrade_status() {
        return trade_status;
    }

    public void setTrade_status(String trade_status) {
        this.trade_status = trade_status;
    }

    public String getFinance_mic() {
        return finance_mic;
    }

    public void setFinance_mic(String finance_mic) {
        this.finance_mic = finance_mic;
    }

    public void setSpecial_marker(String special_marker) {
        this.special_marker = special_marker;
    }

    public String getSub_new_stock_name() {
        return sub_new_stock_name;
    }

    public JsonArray getBuy_one_qty() {
        return buy_one_qty;
    }

    public JsonArray getSell_one_qty() {
        return sell_one_qty;
    }

    public String getLevel() {
        return level;
    }

    /**
     * Zero, whether deserialized or set, is reported as 100, so the result is never 0: a stored 0
     * gives 100 and a stored 500 gives 500.
     */
    public float getShares_per_hand() {
        if (shares_per_hand==0)
        {
            return 100;
        }
        return shares_per_hand;
    }

    public void setShares_per_hand(float shares_per_hand) {
        this.shares_per_hand = shares_per_hand;
    }

    public boolean isIs_bond_repurchase() {
        return is_bond_repurchase;
    }

    public String getBid_levels_orders_num() {
        return bid_levels_orders_num;
    }

    public String getOffer_levels_orders_num() {
        return offer_levels_orders_num;
    }

    public String getProdName(){
        return prod_name;
    }

    public float getUn_px_change_rate() {
        return un_px_change_rate;
    }

    public float getConv_prem_rate() {
        return conv_prem_rate;
    }

    public boolean isIs_bond_convertible() {
        return is_bond_convertible;
    }

    public String getStock_name() {
        return stock_name;
    }

    public float getUpper_balance() {
        return upper_balance;
    }

    public String getHq_type_code() {
        return hq_type_code;
    }

    public long getBusiness_balance() {
        return business_balance;
    }

    /**
     * One order book level: value and businessAmunt come from the first two tokens of a group. The
     * third token goes either into zero as text or into num as a long, depending on which parser
     * built the level. A default-constructed instance, with 0s and a null zero, serves as an empty
     * placeholder.
     */
    public static class SellBuy extends TableBase{
        private float value;
        private long businessAmunt;
        private String zero;
        private long num;

        public void setValue(float value) {
            this.value = value;
        }

        public void setZero(String zero) {
            this.zero = zero;
        }

        public float getValue() {
            return value;
        }

        public void setBusinessAmunt(long businessAmunt) {
            this.businessAmunt = businessAmunt;
        }

        public long getBusinessAmunt() {
            return businessAmunt;
        }

        public String getZero() {
            return zero;
        }

        public long getNum() {
            return num;
        }

        public void setNum(long num) {
            this.num = num;
        }
    }

}
