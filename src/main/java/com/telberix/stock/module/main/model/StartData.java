/*
 * Models the startup configuration sent by the server, built from JSON by getStartData through
 * Gson. Nested static classes cover ads, pay presents, activities, exchange banners, author links,
 * socket endpoints, app settings and the media module settings. Most accessors just return parsed
 * values. The socket and hsl accessors are different: they fall back to values kept in the config
 * AppSettings store when the server left them out, and they write the server's values into that
 * store when present. Reading those getters therefore has a side effect, and a later start without
 * server data can still get the last saved value.
 */
package com.telberix.stock.module.main.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telberix.stock.module.base.chart.TableBase;
import com.telberix.stock.module.wemedia.model.pay.Present;

import java.util.ArrayList;
import java.util.List;

public class StartData {
    private String phone;//客服电话
    private String phoneMsg;
    private AD ad;
    private String openurl;//收到通知后打开的url
    /**
     * Gson builds StartData through its implicit no-argument constructor, so these initial values
     * stay when the JSON lacks the key: qos 0, notify_source jpush and enable_weixin_ad false.
     */
    private int mqtt_qos = 0;//mqtt 消息的 qos
    private StartAuthor author;
    private ExChangesBanner exchanges_banner;
    private PayPresent payPresents;
    private Active actives;
    /**
     * Gson still fills this package-private field from the appSettings key; getAppSettings returns
     * null when that key is absent.
     */
    AppSettings appSettings;
    private String  notify_source="jpush";//jpush或tricker 透传或通知
    private boolean enable_weixin_ad=false;

    /**
     * Maps JSON keys onto fields by their exact names, including nested objects such as ad,
     * socket_info and wemidia.
     */
    public static StartData getStartData(JsonElement json) {
        return new Gson().fromJson(json, StartData.class);
    }

    public AppSettings getAppSettings() {
        return appSettings;
    }

    public static class AppSettings{
        private String indicatorAIJiHui_url;
        private String indicatorTopTime_url;
        private String indicator_url;
        /**
         * This initial value stays as the default when the server sends no h5_happy_url key.
         */
        private String h5_happy_url="https://h5pay.stock-app.example/pay.html";

        public String getIndicatorAIJiHui_url() {
            return indicatorAIJiHui_url;
        }

        public void setIndicatorAIJiHui_url(String indicatorAIJiHui_url) {
            this.indicatorAIJiHui_url = indicatorAIJiHui_url;
        }

        public String getIndicatorTopTime_url() {
            return indicatorTopTime_url;
        }

        public void setIndicatorTopTime_url(String indicatorTopTime_url) {
            this.indicatorTopTime_url = indicatorTopTime_url;
        }

        public String getIndicator_url() {
            return indicator_url;
        }

        public String getH5_happy_url() {
            return h5_happy_url;
        }
    }
    /**
     * Pairs the list of presents with the time string read from the pay_persents_last_time key,
     * spelled as the field is.
     */
    public static class PayPresent{
        private List<Present> list;
        private String pay_persents_last_time;

        public String getPay_persents_last_time() {
            return pay_persents_last_time;
        }

        public List<Present> getList() {
            // Returns a new empty list on each call without storing it, so elements added to the
            // returned list are not kept on this object. ActiveContent.getItems, by contrast,
            // stores its empty list.
            if(list==null)return new ArrayList<>(0);
            return list;
        }
    }
    /**
     * Wraps one activity's content with the pay_actives_last_time string; content is null when the
     * JSON omits it.
     */
    public static class Active{
        private ActiveContent content;
        private String pay_actives_last_time;

        public String getPay_actives_last_time() {
            return pay_actives_last_time;
        }

        public ActiveContent getContent() {
            return content;
        }

    }
    public static class ActiveContent{
        private boolean isOpen;
        private String _id;
        private String name;
        private String leftImg;
        private String rightImg;
        private String banner_chooseImg;
        private String banner_unchooseImg;
        private String desc;//活动介绍
        List<ActiveContentItem> items;

        public boolean isOpen() {
            return isOpen;
        }

        public String get_id() {
            return _id;
        }

        public String getName() {
            return name;
        }

        public String getLeftImg() {
            return leftImg;
        }

        public String getRightImg() {
            return rightImg;
        }

        public List<ActiveContentItem> getItems() {
            // Stores the empty list in items, so later calls return the same list and anything
            // added to it persists.
            if(items==null)items = new ArrayList<>(0);
            return items;
        }

        public String getDesc() {
            return desc;
        }
        public String getBanner_chooseImg() {
            return banner_chooseImg;
        }
        public String getBanner_unchooseImg() {
            return banner_unchooseImg;
        }
    }
    public static class ActiveContentItem{
        private String _id;
        private String img;
        private String name;

        public String get_id() {
            return _id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }
    }


    public PayPresent getPayPresents() {
        return payPresents;
    }
    public Active getActives() {
        return actives;
    }

    public void setPayPresents(PayPresent payPresents) {
        this.payPresents = payPresents;
    }

    public void setActives(Active actives) {
        this.actives = actives;
    }

    public AD getAd() {
        return ad;
    }

    public void setAd(AD ad) {
        this.ad = ad;
    }


    public String getPhone() {
        return phone;
    }

    public String getPhoneMsg() {
        return phoneMsg;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public static class ExChanges extends TableBase {
        private String deal_url;
        private String sign_up_url;
        private String title;
        private String banner;
        private boolean enable_banner;

        public String getDeal_url() {
            return deal_url;
        }

        public String getSign_up_url() {
            return sign_up_url;
        }

        public String getTitle() {
            return title;
        }

        public String getBanner() {
            return banner;
        }

        public boolean isEnable_banner() {
            return enable_banner;
        }
    }

    public static class AD {
        private String adUrl;
        private String adName;
        private String imageUrl;
        private String startTime;
        private String endTime;
        private LiveAD live_ad;

        public String getStartTime() {
            return startTime;
        }
        public String getEndTime() {
            return endTime;
        }
        public String getAdUrl() {
            return adUrl;
        }
        public String getAdName() {
            return adName;
        }
        public String getImageUrl() {
            return imageUrl;
        }

        public LiveAD getLive_ad() {
            return live_ad;
        }
    }
    public static class LiveAD{
        private String image;
        private String endTime;
        private String url;
        private String startTime;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }
    public static class ExChangesBanner {
        private String banner;
        private String sign_up_url;

        public String getSign_up_url() {
            return sign_up_url;
        }

        public String getBanner() {
            return banner;
        }
    }

    /**
     * This field is not transient, so Gson can fill it from an hslData key as well as through
     * setHslData. Null means this start brought no data.
     */
    JsonObject hslData = null;

    public JsonObject getHslData() {
        // When hslData is null, the copy last stored in the config AppSettings is returned.
        // Otherwise each call writes the current object to that store before returning it, so a
        // later start without data can read it back.
        if (null == hslData) {
            return com.teltarex.security.config.AppSettings.getHslData();
        } else {
            com.teltarex.security.config.AppSettings.saveHslData(hslData);
        }
        return hslData;
    }

    public void setHslData(JsonObject hslData) {
        this.hslData = hslData;
    }

    public static class StartAuthor {
        /**
         * These stay empty strings rather than null when the JSON omits url or title, because Gson
         * keeps the field initializers here.
         */
        String url = "";
        String title = "";

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }
    }

    public StartAuthor getAuthor() {
        return author;
    }

    public ExChangesBanner getExchanges_banner() {
        return exchanges_banner;
    }

    public int getMqtt_qos() {
        return mqtt_qos;
    }

    public void setMqtt_qos(int mqtt_qos) {
        this.mqtt_qos = mqtt_qos;
    }

    public String getOpenurl() {
        return openurl;
    }

    public void setOpenurl(String openurl) {
        this.openurl = openurl;
    }

    /**
     * HOST and PORT are the literal JSON key names. In the StartData getters below, an empty host
     * or a port of 0 counts as not supplied.
     */
    public static class SocketInfo {
        private String HOST;
        private int PORT;

        private String noticeHost;
        private int noticePort;

        private String indSocketHost;
        private int indSocketPort;

        public String getHOST() {
            return HOST;
        }

        public int getPORT() {
            return PORT;
        }

        public String getNoticeHost() {
            return noticeHost;
        }

        public int getNoticePort() {
            return noticePort;
        }

        public String getIndSocketHost() {
            return indSocketHost;
        }

        public int getIndSocketPort() {
            return indSocketPort;
        }
    }

    /**
     * Null when the server sent no socket_info; each socket getter checks this before reading it.
     */
    SocketInfo socket_info;


    public String getNotify_source() {
        return notify_source;
    }


    public boolean isEnable_weixin_ad() {
        return enable_weixin_ad;
    }

    /**
     * 用户实时行情服务器
     *
     * @return
     */
    public String getHOST() {
        // For example, a socket_info with HOST h1 saves h1 under socket_hk_host and returns it. A
        // null socket_info or an empty HOST returns the value read by getSocketHkHost instead.
        if (null == socket_info || TextUtils.isEmpty(socket_info.getHOST())) {
            return com.teltarex.security.config.AppSettings.getSocketHkHost();
        } else {
            com.teltarex.security.config.AppSettings.saveString("socket_hk_host", socket_info.getHOST());
            return socket_info.getHOST();
        }
    }

    public int getPORT() {
        // A port of 0 is what Gson leaves for a missing key, so it is treated as absent and the
        // stored port is used. A non-zero port is saved and then returned.
        if (null == socket_info || socket_info.getPORT() == 0) {
            return com.teltarex.security.config.AppSettings.getSocketHkPort();
        } else {
            com.teltarex.security.config.AppSettings.saveInt("socket_hk_host", socket_info.getPORT());
            return socket_info.getPORT();
        }
    }


    public String getNoticeHOST() {
        // Same fallback-and-save pattern as getHOST, for the notice host, which is saved under
        // socket_notice_host.
        if (null == socket_info || TextUtils.isEmpty(socket_info.getNoticeHost())) {
            return com.teltarex.security.config.AppSettings.getSocketNoticeHost();
        } else {
            com.teltarex.security.config.AppSettings.saveString("socket_notice_host", socket_info.getNoticeHost());
            return socket_info.getNoticeHost();
        }

    }

    public int getNoticePORT() {
        // A port of 0 falls back to the stored notice port; a non-zero port is saved under
        // socket_notice_port first.
        if (null == socket_info || socket_info.getNoticePort() == 0) {
            return com.teltarex.security.config.AppSettings.getSocketNoticePort();
        } else {

            com.teltarex.security.config.AppSettings.saveInt("socket_notice_port", socket_info.getNoticePort());
            return socket_info.getNoticePort();
        }
    }

    public String getIndHOST() {
        // Same pattern for the ind socket host, which is saved under socket_ind_host.
        if (null == socket_info || TextUtils.isEmpty(socket_info.getIndSocketHost())) {
            return com.teltarex.security.config.AppSettings.getSocketIndHost();
        } else {
            com.teltarex.security.config.AppSettings.saveString("socket_ind_host", socket_info.getIndSocketHost());
            return socket_info.getIndSocketHost();
        }

    }

    public int getIndPORT() {
        // A port of 0 falls back to the stored ind port; otherwise the port is saved under
        // socket_ind_port and returned.
        if (null == socket_info || socket_info.getIndSocketPort() == 0) {
            return com.teltarex.security.config.AppSettings.getSocketIndPort();
        } else {
            com.teltarex.security.config.AppSettings.saveInt("socket_ind_port", socket_info.getIndSocketPort());
            return socket_info.getIndSocketPort();
        }
    }
    /**
     * A boxed Boolean that stays false when the key is absent.
     */
    Boolean wemediaSearch=false;

    /**
     * 作用：自媒体搜索启动
     * @return
     */
    public Boolean getWemediaSearch() {
        return wemediaSearch;
    }
    /**
     * Has no fallback: it is null when the server omits the wemidia key.
     */
    WemidiaConfig wemidia;

    /**
     * 作用： 自媒体四个几种模块的配置
     * @return
     */
    public WemidiaConfig getWemidia() {
        return wemidia;
    }
    public static class WemidiaConfig {
        String wemedia;//自媒体
        String live;//直播
        String forum;//论坛
        String news;//新闻
        String ehudong;//e互动


        public String getWemedia() {
            return wemedia;
        }

        public String getLive() {
            return live;
        }

        public String getForum() {
            return forum;
        }

        public String getNews() {
            return news;
        }

        public String getEhudong() {
            return ehudong;
        }

        public void setWemedia(String wemedia) {
            this.wemedia = wemedia;
        }

        public void setLive(String live) {
            this.live = live;
        }

        public void setForum(String forum) {
            this.forum = forum;
        }

        public void setNews(String news) {
            this.news = news;
        }

        public void setEhudong(String ehudong) {
            this.ehudong = ehudong;
        }
    }
}
