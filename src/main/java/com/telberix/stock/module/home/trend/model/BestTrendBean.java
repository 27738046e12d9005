/*
 * Model for a trend table: a block name plus a list of BlockBean entries. Each entry holds one
 * block's inflow, line and nature counts, weight, start time and weighted change rate. @Keep on
 * both classes stops code shrinking from removing or renaming them and their fields.
 * TrendBindingAdapter reads inflow, weighted_px_change_rate, line and nature from BlockBean.
 */
package com.telberix.stock.module.home.trend.model;

import android.support.annotation.Keep;

import com.telberix.table.model.BaseTableBean;

import java.util.List;

@Keep
public class BestTrendBean extends BaseTableBean {

    private String block_name; //板块名称
    private List<BlockBean> block;

    public String getBlock_name() {
        return block_name;
    }

    public void setBlock_name(String block_name) {
        this.block_name = block_name;
    }

    public List<BlockBean> getBlock() {
        return block;
    }

    public void setBlock(List<BlockBean> block) {
        this.block = block;
    }

    @Keep
    public static class BlockBean {

        private String block_name; //板块名称
        private String description;
        /**
         * The sign of inflow decides whether the detail-top text gets a "+" or a green span.
         */
        private long inflow;
        private int line; //一字板
        private int nature; //自然板
        private String start_time;
        private int weight;
        /**
         * Formatted by QuoteFormatUtils.formatSignedPercentValue at the start of the detail-top
         * text.
         */
        private double weighted_px_change_rate;

        public String getBlock_name() {
            return block_name;
        }

        public void setBlock_name(String block_name) {
            this.block_name = block_name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public long getInflow() {
            return inflow;
        }

        public void setInflow(long inflow) {
            this.inflow = inflow;
        }

        public int getLine() {
            return line;
        }

        public void setLine(int line) {
            this.line = line;
        }

        public int getNature() {
            return nature;
        }

        public void setNature(int nature) {
            this.nature = nature;
        }

        public String getStart_time() {
            // Expects a non-null value that is either empty or at least two characters long, with
            // the first two characters as the hour. Example: "0930" gives "9:30" because a leading
            // "0" is dropped, and "1305" gives "13:05".
            if (start_time.length() == 0) return "";
            String head = start_time.substring(0, 2);
            String tail = start_time.substring(2);
            if (head.substring(0, 1).equals("0")) {
                return head.substring(1) + ":" + tail;
            }
            return head + ":" + tail;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public double getWeighted_px_change_rate() {
            return weighted_px_change_rate;
        }

        public void setWeighted_px_change_rate(double weighted_px_change_rate) {
            this.weighted_px_change_rate = weighted_px_change_rate;
        }
    }
}
