/*
 * Holds a user profile parsed from a JsonElement by Gson: ids, contact and login values, display
 * name, logo and summary, follow, fan and collection counts, several flags and a list of Medal
 * entries. Most fields are read-only after parsing; is_new_user, forums_count and fans_count have
 * setters so callers can adjust a loaded profile.
 */
package com.telberix.stock.module.mine.minepage.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.telberix.stock.module.base.chart.TableBase;

import java.util.ArrayList;
import java.util.List;

public class User extends TableBase {

    private String _id;
    private String mobile;
    private String open_uuid;
    private String user_type;
    /**
     * Gson builds the object through the no-arg constructor, so name, logo and summary keep these
     * defaults when their keys are absent from the JSON.
     */
    private String name = "";
    private String logo = "http://";
    private int followings_count;
    private int collections_count;
    /**
     * forums_count is a String while the other counts are ints, so a caller must convert it before
     * doing arithmetic.
     */
    private String forums_count;
    private String bindMobile;
    private String id_num;
    private boolean follow;

    private int fans_count;
    private String summary = "";
    private String last_login_time;
    private int collections_news_count;
    private boolean hasPushService;
    private boolean vhasVideo;
    private boolean isAuthor;
    private boolean is_new_user;
    /**
     * amount is kept as a String exactly as parsed.
     */
    private String amount;
    private int usefulCount;


    /**
     * Filled from the JSON key vs; both getVs and getMedalList read it.
     */
    private List<Medal> vs;

    public String getBindMobile() {
        return bindMobile;
    }

    public boolean isIs_new_user() {
        return is_new_user;
    }

    public void setIs_new_user(boolean is_new_user) {
        this.is_new_user = is_new_user;
    }

    public User(){

    }
    public static User getUser(JsonElement jsonElement) {
        return new Gson().fromJson(jsonElement, User.class);
    }
    public String getForums_count() {
        return forums_count;
    }

    public void setForums_count(String forums_count) {
        this.forums_count = forums_count;
    }

    public String get_id() {
        return _id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOpen_uuid() {
        return open_uuid;
    }

    public String getUser_type() {
        return user_type;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public int getFollowings_count() {
        return followings_count;
    }

    public int getCollections_count() {
        return collections_count;
    }

    public int getFans_count() {
        return fans_count;
    }

    public int getCollections_news_count() {
        return collections_news_count;
    }

    public String getSummary() {
        return summary;
    }

    public String getLast_login_time() {
        return last_login_time;
    }

    public String getId_num() {
        return id_num;
    }



    public boolean isHasPushService() {
        return hasPushService;
    }

    public boolean isVhasVideo() {
        return vhasVideo;
    }

    public boolean isAuthor() {
        return isAuthor;
    }



    /**
     * Returns a fresh empty list on each call when vs is absent, so additions to it are not
     * stored; getMedalList below behaves the same way.
     */
    public List<Medal> getVs() {
        if(vs==null){
            return new ArrayList<>(0);
        }
        return vs;
    }
    public List<Medal> getMedalList(){
        if(vs==null){
            return new ArrayList<>(0);
        }
        return vs;
    }

    public String getAmount() {
        return amount;
    }

    public int getUsefulCount() {
        return usefulCount;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFans_count(int fans_count) {
        this.fans_count = fans_count;
    }
}
