package com.tencent.live.model;

import java.io.Serializable;

/**
 * 直播间的打赏排名
 */
public class LiveRewardModel {

    /**
     * One user of the reward rank, shown by the head picture.
     */
    public static class UserListBean implements Serializable {
        private String logo;

        public String getLogo() {
            return logo;
        }
    }
}
