/*
 * Read-only live settings (free and voice flags, status and title) that Gson fills as LivingData's
 * liveConf member.
 */
package com.tencent.qcloud.tuikit.bean;

public class LiveConf {
    boolean free;
    boolean is_voice;
    int status;
    String title;

    public boolean isFree() {
        return free;
    }

    public boolean is_voice() {
        return is_voice;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }
}
