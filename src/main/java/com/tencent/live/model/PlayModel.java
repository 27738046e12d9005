/*
 * Turns the data element of the play-address reply into a DataBean through Gson, which fills the
 * private fields by their exact snake_case names, so a field renamed here silently stays at its
 * default. DataBean carries the address, the IM group, the title and pictures, the reward rank and
 * two nested settings. GiftConfBean and TieConfBean are Serializable, while DataBean itself is
 * not.
 */
package com.tencent.live.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.Serializable;
import java.util.List;

/**
 * 直播的播放地址接口 (user/live/get-play-url) 的数据: 播放地址、IM 群、标题和封面, 打赏排名,
 * 私密直播的礼物设置和粉丝团(tie)设置
 */
public class PlayModel {

    /**
     * The data element of the reply; null when it is absent.
     */
    public static DataBean getPlayModel(JsonElement data) {
        // A new Gson is made for each call. A data element that is a primitive instead of an
        // object makes fromJson throw a JsonSyntaxException rather than return null.
        return new Gson().fromJson(data, DataBean.class);
    }

    /**
     * Has only getters, because Gson sets the fields by reflection. Any key missing from the reply
     * leaves its field null, false or 0.
     */
    public static class DataBean {
        private String play_url;
        private String group_id;
        private String title;
        private String cover_url;
        private String icon_url;
        private boolean is_voice;
        private boolean sub_perm;
        /**
         * This is null, not an empty list, when the reply has no reward_rank.
         */
        private List<LiveRewardModel.UserListBean> reward_rank;
        private GiftConfBean gift_conf;
        /**
         * gift_conf and tie_conf are null when the reply lacks them, so reading their fields then
         * needs a null check.
         */
        private TieConfBean tie_conf;

        public String getPlay_url() {
            return play_url;
        }

        public String getGroup_id() {
            return group_id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover_url() {
            return cover_url;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public boolean isIs_voice() {
            return is_voice;
        }

        /**
         * True for a private room that is opened by sending its gift.
         */
        public boolean isSub_perm() {
            return sub_perm;
        }

        public List<LiveRewardModel.UserListBean> getReward_rank() {
            return reward_rank;
        }

        public GiftConfBean getGift_conf() {
            return gift_conf;
        }

        public TieConfBean getTie_conf() {
            return tie_conf;
        }

        /**
         * The gift that opens a private live (or video): live_money in cents, live_days 0 for
         * ever.
         */
        public static class GiftConfBean implements Serializable {
            private String gift_img;
            private String gift_name;
            private int live_days;
            private int live_gift_amount;
            private String live_gift_id;
            private int live_gift_unit;
            /**
             * live_money is a double, while live_days, live_gift_amount and live_gift_unit are
             * ints. Gson rejects a fractional number such as 1.5 for an int field and fails the
             * whole parse.
             */
            private double live_money;

            public String getGift_img() {
                return gift_img;
            }

            public void setGift_img(String gift_img) {
                this.gift_img = gift_img;
            }

            public String getGift_name() {
                return gift_name;
            }

            public void setGift_name(String gift_name) {
                this.gift_name = gift_name;
            }

            public int getLive_days() {
                return live_days;
            }

            public void setLive_days(int live_days) {
                this.live_days = live_days;
            }

            public int getLive_gift_amount() {
                return live_gift_amount;
            }

            public void setLive_gift_amount(int live_gift_amount) {
                this.live_gift_amount = live_gift_amount;
            }

            public String getLive_gift_id() {
                return live_gift_id;
            }

            public void setLive_gift_id(String live_gift_id) {
                this.live_gift_id = live_gift_id;
            }

            public int getLive_gift_unit() {
                return live_gift_unit;
            }

            public void setLive_gift_unit(int live_gift_unit) {
                this.live_gift_unit = live_gift_unit;
            }

            public double getLive_money() {
                return live_money;
            }

            public void setLive_money(double live_money) {
                this.live_money = live_money;
            }
        }

        /**
         * The fan club a viewer without permission is offered: money in cents, for days.
         */
        public static class TieConfBean implements Serializable {
            /**
             * money is a float and days a long. With money in cents, a reply of 990 reads back as
             * 990.0, which means 9.90.
             */
            private float money;
            private long days;

            public float getMoney() {
                return money;
            }

            public long getDays() {
                return days;
            }
        }
    }
}
