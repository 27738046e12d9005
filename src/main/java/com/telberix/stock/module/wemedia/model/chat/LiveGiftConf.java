/*
 * Serializable gift configuration for a live stream, with public fields for the viewing price and
 * days and for the gift's id, minimum count, price, image and name.
 */
package com.telberix.stock.module.wemedia.model.chat;

import com.telberix.stock.module.base.chart.TableBase;

import java.io.Serializable;

/**
 * 直播礼物
 */

public class LiveGiftConf extends TableBase implements Serializable{

    public double video_money;//观看价格
    public int video_days;//观看天数
    public String video_gift_id;//礼物id
    public int video_gift_unit;//最低赠送数量
    public int video_gift_amount;//赠送价格
    public String gift_img;//礼物图片
    public String gift_name;//礼物名称

    /**
     * Lists every field for logging; strings are wrapped in single quotes, so a null prints as
     * 'null'.
     */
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
