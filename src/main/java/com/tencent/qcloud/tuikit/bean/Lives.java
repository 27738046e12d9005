/*
 * One entry of a live listing, as held in LiveInfo's lives list: identifiers, status and title,
 * cover and play URLs, recorded-file details, gift info in v_info and a reward ranking. Gson
 * assigns the public fields without validation. cover_bg_url starts as an empty string, so it is
 * non-null unless the JSON sets it to null.
 */
package com.tencent.qcloud.tuikit.bean;

import com.telberix.gift.common.GiftInfo;
import com.tencent.live.model.LiveRewardModel;

import java.util.List;

public class Lives {
    public String kind;
    public String group_id;
    public String vid;
    public GiftInfo v_info;
    public String icon_url;
    public int status;
    public String title;
    public boolean free;
    public String cover_url;
    public boolean is_voice;
    public String play_url;
    public String coverUrl;
    public long create_at;
    public String fileName;
    public long duration;
    public boolean is_public;
    public String fileId;
    public String cover_bg_url="";
    public List<LiveRewardModel.UserListBean> reward_rank;

    @Override
    public String toString() {
        // Leaves out group_id, icon_url, play_url, cover_bg_url and reward_rank.
        return "Lives{" +
                "kind='" + kind + '\'' +
                ", vid='" + vid + '\'' +
                ", v_info=" + v_info +
                ", status=" + status +
                ", title='" + title + '\'' +
                ", free=" + free +
                ", cover_url='" + cover_url + '\'' +
                ", is_voice=" + is_voice +
                ", coverUrl='" + coverUrl + '\'' +
                ", create_at=" + create_at +
                ", fileName='" + fileName + '\'' +
                ", duration=" + duration +
                ", is_public=" + is_public +
                ", fileId='" + fileId + '\'' +
                '}';
    }
}
