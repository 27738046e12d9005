/*
 * Describes one reward entry parsed from a JsonElement by Gson: ids, status, the question and
 * answer, watch counts and price, timestamps, a stock name and code, an amount and two nested
 * VInfo records. Most fields are read-only after parsing; status, answer, has_perm and h5_url have
 * setters so a caller can update an entry in place.
 */
package com.telberix.stock.module.mine.minepage.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.telberix.stock.module.base.chart.TableBase;

import java.io.Serializable;
import java.util.IllegalFormatException;

public class RewardInfo extends TableBase implements Serializable {

    private String id;
    private String vid;
    private int status;
    /**
     * The boolean getters are named is_public and is_anonymous after their fields rather than in
     * bean style.
     */
    private boolean is_public;

    private boolean has_perm;

    private boolean is_anonymous;
    private String question;

    private String answer;

    /**
     * Time values are held as raw longs and returned unchanged; no unit conversion happens here.
     */
    private long answer_time;

    private int watch_amount;
    private long create_ts;
    private long watch_price;

    private long create_at;

    private long expire_at;

    private String h5_url;

    private int kind;
    private int tech_kind;
    private String stock_name;
    private String stock_code;
    private double money;

    /**
     * Gson maps these from the keys vInfo and askerInfo; either stays null when its key is absent.
     */
    private VInfo vInfo;
    private VInfo askerInfo;

    public RewardInfo() {
    }

    /**
     * Any exception during parsing is swallowed and null is returned, so callers must check the
     * result before use.
     */
    public static RewardInfo getRewardInfo(JsonElement element) {
        try {
            return new Gson().fromJson(element, RewardInfo.class);
        } catch (Exception e) {
            return null;
        }
    }

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public int getKind() {
        return kind;
    }

    public String getVid() {
        return vid;
    }

    public boolean is_public() {
        return is_public;
    }

    public String getAnswer() {
        return answer;
    }

    public double getMoney() {
        return money;
    }

    public String getQuestion() {
        return question;
    }



    public long getExpire_at() {
        return expire_at;
    }

    public long getCreate_ts() {
        return create_ts;
    }

    public int getWatch_amount() {
        return watch_amount;
    }

    public String getStock_name() {
        return stock_name;
    }

    public String getStock_code() {
        return stock_code;
    }

    public VInfo getvInfo() {
        return vInfo;
    }

    public VInfo getAskerInfo() {
        return askerInfo;
    }

    public int getTech_kind() {
        return tech_kind;
    }

    public long getAnswer_time() {
        return answer_time;
    }

    public boolean isHas_perm() {
        try {
            return has_perm;
        }catch (IllegalFormatException e){
            return false;
        }
    }

    public boolean is_anonymous() {
        return is_anonymous;
    }

    public long getWatch_price() {
        return watch_price;
    }

    public long getCreate_at() {
        return create_at;
    }

    public String getH5_url() {
        return h5_url;
    }

    /**
     * These setters change the object in place, so any list holding this entry sees the new
     * values.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setHas_perm(boolean has_perm) {
        this.has_perm = has_perm;
    }

    public void setH5_url(String h5_url) {
        this.h5_url = h5_url;
    }
}
