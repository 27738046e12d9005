/*
 * Holds a live-stream configuration of title, free, voice and int status fields, read through
 * getters only.
 */
package com.telberix.stock.module.wemedia.model.chat;

import com.telberix.stock.module.base.chart.TableBase;

/**
 * Description: 直播配置
 */

public class LiveConf extends TableBase {
    String title;

    public boolean isFree() {
        return free;
    }

    public boolean is_voice() {
        return is_voice;
    }

    /**
     * Returned as parsed, and 0 when absent.
     */
    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    boolean free;
    boolean is_voice;
    int status;
}
