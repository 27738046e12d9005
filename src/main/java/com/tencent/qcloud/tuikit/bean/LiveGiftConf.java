/*
 * Gift and pricing settings for video access, parsed as LivePlayUrl's gift_conf member and
 * Serializable on top of BaseModle. The public fields are mutable and unchecked. toString lists
 * every field, quoting the string ones, for logging.
 */
package com.tencent.qcloud.tuikit.bean;

import com.tencent.qcloud.tuikit.common.tencent.BaseModle;

import java.io.Serializable;

public class LiveGiftConf extends BaseModle implements Serializable {
    public double video_money;
    public int video_days;
    public String video_gift_id;
    public int video_gift_unit;
    public int video_gift_amount;

    public String gift_img;
    public String gift_name;

    @Override
    public String toString() {
        return "LiveGiftConf{" +
                "video_money=" + video_money +
                ", video_days=" + video_days +
                ", video_gift_id='" + video_gift_id + '\'' +
                ", video_gift_unit=" + video_gift_unit +
                ", video_gift_amount=" + video_gift_amount +
                ", gift_img='" + gift_img + '\'' +
                ", gift_name='" + gift_name + '\'' +
                '}';
    }
}
