/*
 * Holds the data for one prize record entry, which Gson fills inside PrizeRecordInfo. Its
 * snake_case public field names match the JSON keys one to one under Gson's default naming.
 */
package com.tencent.qcloud.tuikit.video;

public class PrizeRecordDetail {

    public String comment;
    /**
     * Keys absent from the JSON leave int fields at 0, booleans false and strings null.
     */
    public int amount;
    public int present_count;
    public String detail;
    public String author_name;
    public String present_type;
    public String author_logo;
    public String create_time;
    public String present_image;
    public int action_type;
    public int comment_checked;
    public String _id;
    public boolean type;
    public String from_name;
    public String from_logo;

    @Override
    public String toString() {
        // String values are wrapped in single quotes, so a null field prints as 'null' and an
        // empty one as ''.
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
