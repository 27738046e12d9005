/*
 * One tip record, filled by Gson as an element of PrizeRecordInfo's details list, with public
 * fields named exactly as the JSON keys.
 */
package com.telberix.stock.module.wemedia.model.chat;

import com.telberix.stock.module.base.chart.TableBase;

/**
 * 打赏记录详情
 */

public class PrizeRecordDetail extends TableBase {

    public String comment;//打赏评论
    /**
     * A whole-number int, unlike the double prices used elsewhere, so a fractional JSON value here
     * makes Gson fail to parse.
     */
    public int amount;//打赏点
    public String detail;
    public String author_name;
    public String present_type;
    public String author_logo;
    public String create_time;
    public String present_image;//打赏图片，用于显示
    public int action_type;
    /**
     * Plain int defaulting to 0 when the key is absent; this class defines no meaning for its
     * values.
     */
    public int comment_checked;//打赏评论审批
    public String _id;
    public boolean type;
    public String from_name;
    public String from_logo;
    public int present_count;//打赏的个数


    /**
     * Lists present_count right after amount rather than in declaration order.
     */
    @Override
    public String toString() {
        return "PrizeRecordDetail{" +
                "comment='" + comment + '\'' +
                ", amount=" + amount +
                ", present_count=" + present_count +
                ", detail='" + detail + '\'' +
                ", author_name='" + author_name + '\'' +
                ", present_type='" + present_type + '\'' +
                ", author_logo='" + author_logo + '\'' +
                ", create_time='" + create_time + '\'' +
                ", present_image='" + present_image + '\'' +
                ", action_type=" + action_type +
                ", comment_checked=" + comment_checked +
                ", _id='" + _id + '\'' +
                ", type=" + type +
                ", from_name='" + from_name + '\'' +
                ", from_logo='" + from_logo + '\'' +
                '}';
    }
}
