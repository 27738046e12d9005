/*
 * Parses a ranking payload from JSON with Gson into a list of LiveRewardModel user entries,
 * exposed through a getter, a setter and toString.
 */
package com.tencent.qcloud.tuikit.common.tencent;

import com.google.gson.Gson;
import com.tencent.live.model.LiveRewardModel;

import java.util.List;

public class RewardRankElem extends CustomElem {

    private List<LiveRewardModel.UserListBean> list;

    /**
     * If the JSON has no list key, getList returns null until setList is called.
     */
    public static RewardRankElem getRewardRankElem(String str) {
        return new Gson().fromJson(str, RewardRankElem.class);
    }

    public List<LiveRewardModel.UserListBean> getList() {
        return list;
    }

    public void setList(List<LiveRewardModel.UserListBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "RewardRankElem{" +
                "list=" + list +
                '}';
    }
}
