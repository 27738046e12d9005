/*
 * Holds one stock's quote snapshot and turns its comma-separated bid and offer strings into lists
 * of SellBuy levels the first time they are asked for, then caches them. After a list is built,
 * calling setBid_grp or setOffer_grp does not rebuild it, because the cached list keeps being
 * returned. getIsShowPoint checks the last price against the two limit prices; every other method
 * stores or returns a single field.
 */
package com.telberix.stock.modle;

import com.tencent.qcloud.tuikit.common.tencent.BaseModle;

import java.util.ArrayList;
import java.util.List;

public class StockData extends BaseModle {
    /**
     * bid_grp and offer_grp are flat comma lists read in groups of three tokens: price, amount and
     * a third raw token.
     */
    String bid_grp;
    String offer_grp;
    float preclose_px;
    long current_amount;
    private String prod_code;
    float low_px;
    float high_px;
    float turnover_ratio;
    float last_px;
    float market_value;
    float open_px;
    private float px_change;
    float up_px;
    float down_px;
    float px_change_rate;

    /**
     * buyList and sellList are lazy caches; null means the list has not been built yet.
     */
    List<SellBuy> buyList;
    List<SellBuy> sellList;

    public void setProd_code(String prod_code) {
        this.prod_code = prod_code;
    }

    public float getPx_change() {
        return px_change;
    }

    public void setPx_change(float px_change) {
        this.px_change = px_change;
    }

    public String getProd_code() {
        return prod_code;
    }

    public long getCurrent_amount() {
        return current_amount;
    }

    public void setCurrent_amount(long current_amount) {
        this.current_amount = current_amount;
    }

    /**
     * Builds the list only on the first call. When bid_grp is null, it fills ten empty levels.
     * Otherwise it reads tokens in threes: the price, then the amount, then a third token kept raw
     * through setZero before the level is appended. For example, "9.8,500,0,9.7,100,0" gives
     * [(9.8, 500, "0"), (9.7, 100, "0")]. An incomplete trailing group is dropped.
     */
    public List<SellBuy> getBuyList() {
        if (buyList == null) {
            if (bid_grp != null) {
                String[] buyArr = bid_grp.split(",");
                buyList = new ArrayList<SellBuy>(0);
                SellBuy sellBuy = null;
                int position = 1;
                for (int i = 0; i < buyArr.length; i++) {
                    if (position == 1) {
                        //买价
                        sellBuy = new SellBuy();
                        sellBuy.setValue(Float.parseFloat(buyArr[i]));
                        position = 2;
                    } else if (position == 2) {
                        //股票数量
                        sellBuy.setBusinessAmunt(Integer.parseInt(buyArr[i]));
                        position = 3;
                    } else if (position == 3) {
                        //不知道，后面在data中查找
                        sellBuy.setZero(buyArr[i]);
                        buyList.add(sellBuy);
                        position = 1;
                    }
                }
            } else {
                // The ten placeholder levels have price 0, amount 0 and a null zero value, so
                // callers always get a list of fixed size when there is no bid data.
                buyList = new ArrayList<SellBuy>(0);
                for (int i = 0; i < 10; i++) {
                    SellBuy buy = new SellBuy();
                    buyList.add(buy);
                }
            }
        }
        return buyList;
    }

    public List<SellBuy> getSellList() {
        if (sellList == null) {
            if (offer_grp != null) {
                String[] sellArr = this.offer_grp.split(",");
                sellList = new ArrayList<SellBuy>(0);
                SellBuy sellBuy = null;
                int position = 1;
                for (int i = 0; i < sellArr.length; i++) {
                    if (position == 1) {
                        //卖价
                        sellBuy = new SellBuy();
                        sellBuy.setValue(Float.parseFloat(sellArr[i]));
                        position = 2;
                    } else if (position == 2) {
                        //股票数量
                        sellBuy.setBusinessAmunt(Integer.parseInt(sellArr[i]));
                        position = 3;
                    } else if (position == 3) {
                        //不知道，后面在data中查找
                        sellBuy.setZero(sellArr[i]);
                        // Inserting at index 0 reverses the order. "10.1,100,0,10.2,200,0" becomes
                        // [(10.2, 200), (10.1, 100)], so the last group in offer_grp comes first.
                        sellList.add(0, sellBuy);
                        position = 1;
                    }
                }
            } else {
                sellList = new ArrayList<SellBuy>(0);
                for (int i = 0; i < 10; i++) {
                    SellBuy buy = new SellBuy();
                    sellList.add(buy);
                }
            }
        }
        return sellList;
    }

    public String getOffer_grp() {
        return offer_grp;
    }

    /**
     * Does not clear sellList, so a list that is already cached keeps its old levels.
     */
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
     * Returns true only when last_px differs from both up_px and down_px, using exact float
     * comparison. With last_px 11.0 and up_px 11.0 it returns false, and it also returns false
     * when all three are still 0.
     */
    public boolean getIsShowPoint() {
        boolean notUpLimit = last_px != up_px;
        boolean notDownLimit = last_px != down_px;
        return notUpLimit && notDownLimit;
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

    /**
     * One price level. zero keeps the raw third token as a string, never parsed.
     */
    public static class SellBuy extends BaseModle {
        private float value;
        private long businessAmunt;
        private String zero;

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
    }

}
