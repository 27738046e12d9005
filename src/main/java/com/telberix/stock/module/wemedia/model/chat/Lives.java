/*
 * Flat record for one entry of a mixed-kind live list, filled by Gson from public fields named
 * exactly as the JSON keys. It carries both live-room fields (vid, status, title, free, cover_url,
 * is_voice) and video fields (fileId, fileName, duration, coverUrl, create_at). Nothing here ties
 * kind to which of them are set.
 */
package com.telberix.stock.module.wemedia.model.chat;

import com.telberix.stock.module.base.chart.TableBase;
import com.telberix.stock.module.mine.minepage.model.VInfo;
import com.tencent.live.model.LiveRewardModel;

import java.util.List;

/**
 * 该表是支持 多种类型的直播的 , 关注相关的
 */

public class Lives extends TableBase {

    /***直播类型*/
    public String kind;

    /**
     * 视频vid
     */
    public String vid;

    public VInfo v_info;

    /**
     * 直播状态
     */
    public int status;

    /**
     * 直播标题
     */
    public String title;

    /***直播间是否免费*/
    public boolean free;

    /**
     * 封面
     */
    public String cover_url;

    /**
     * 是否是语音直播
     */
    public boolean is_voice;


    /**
     * Separate from cover_url: Gson fills each only from its own key, so both can be set or either
     * can be null.
     */
    public String coverUrl;


    public long create_at;

    public String fileName; //视频名称

    public long duration; //视频时长

    /**
     * true ==公开
     * false == 私密直播间
     */
    public boolean is_public;

    public String fileId; //视频id


    public String group_id; //聊天组id

    public String icon_url;//小icon

    /**
     * Left out of toString, along with group_id, icon_url and play_url.
     */
    public List<LiveRewardModel.UserListBean> reward_rank;//打赏排名列表信息

    public String play_url;

    /**
     * Explicit no-argument constructor, which Gson uses to build instances before writing fields.
     */
    public Lives() {
    }

    @Override
    public String toString() {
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
