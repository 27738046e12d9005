/*
 * Holds the version-update response. getAppInfo maps a JSON element onto these fields by their
 * names with Gson. The class has no setters, so its values come only from parsing, and the getters
 * just read them back.
 */
package com.telberix.stock.module.main.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.Serializable;

/**
 * 版本更新
 */
public class AppInfo implements Serializable {
    private int type;//1，提示更新0，不用提示更新
    private String description;//更新提示语
    private String url;//最新的版本的下载地址，提供给手动下载使用
    private String version;//更新的最新版本号，提供给手动下载比较使用
    private boolean needUpdate;//是否需要更新，如果需要更新，则进行更新比较操作
    private boolean force_update;//是否强制升级
    /**
     * A new Gson is built on each call. Keys missing from the JSON leave their fields at the Java
     * defaults: 0 for type, null for the strings and false for both flags.
     */
    public static AppInfo getAppInfo(JsonElement json) {
        return new Gson().fromJson(json, AppInfo.class);
    }

    public int getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public boolean isForce_update() {
        return force_update;
    }
}
