package com.tencent.qcloud.tuikit.media.group.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.gift.common.DisplayUtil2;
import com.telberix.gift.common.PublicPreferences;
import com.telberix.module_base.util.DateUtils;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.ext.message.TIMMessageExt;
import com.tencent.qcloud.tuikit.R;
import com.tencent.qcloud.tuikit.common.data.GroupDetailInfo;
import com.tencent.qcloud.tuikit.common.data.MediaGroupBean;
import com.tencent.qcloud.tuikit.common.tencent.TIMMessageUtil;
import com.tencent.qcloud.tuikit.common.utils.ImageLoadUtil;
import com.tencent.qcloud.tuikit.common.utils.PaintUtil;
import com.tencent.qcloud.tuikit.media.group.GroupPanel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * List adapter for group rows. Each row shows the group theme or notice, the latest message, the
 * send time, an unread dot and a pinned marker.
 */
public class GroupAdapter extends IGroupAdapter {

    private Context mContext;
    private List<MediaGroupBean> dataSource = new ArrayList<>();

    private GroupPanel mGroupPanel;


    public GroupAdapter(Context context, GroupPanel groupPanel) {
        mContext = context;
        mGroupPanel = groupPanel;
    }

    /**
     * A null list is ignored and the old rows stay. The given list itself is deduplicated and
     * kept, so the caller's list changes too.
     */
    public void setDataSource(List<MediaGroupBean> dataSource) {
        if (dataSource != null) {
            this.dataSource = removeDuplicate(dataSource);
            notifyDataSetChanged();
        }

    }

    /**
     * Drops later entries that share a group id, keeping the first, in place. The inner loop runs
     * from the end down, so removals never shift indexes it has yet to visit. For example, ids
     * [a,b,a,c,b] become [a,b,c].
     */
    private List removeDuplicate(List<MediaGroupBean> list) {
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).getGroupId().equals(list.get(i).getGroupId())) {
                    list.remove(j);
                }
            }
        }
        return list;
    }


    @Override
    public int getCount() {
        return (dataSource != null) ? dataSource.size() : 0;
    }

    @Override
    public MediaGroupBean getItem( int position ) {
        return dataSource.get(position);
    }

    @Override
    public long getItemId( int position ) {
        // The position is used as the id, so ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView( int position, View convertView, ViewGroup parent ) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.media_item_recent_chat, parent, false);
            holder = new ViewHolder();
            initView(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Recycled views keep the previous row's state, so every field below is set again on both
        // paths.
        initData(holder, position);
        return convertView;
    }


    private void initView( ViewHolder holder, View convertView ) {
        holder.circleImageView = (ImageView) convertView.findViewById(R.id.circleImageView);
        holder.tv_sendtime = (TextView) convertView.findViewById(R.id.tv_sendtime);
        holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
        holder.tv_last_msg = (TextView) convertView.findViewById(R.id.tv_last_msg);
        holder.image_paly = (ImageView) convertView.findViewById(R.id.image_paly);
        holder.relativeContent = (RelativeLayout) convertView.findViewById(R.id.relative_content);
        holder.tv_top = (TextView) convertView.findViewById(R.id.tv_top);
    }


    private void initData( ViewHolder holder, int position ) {
        TIMGroupDetailInfo timGroupDetailInfo = dataSource.get(position).getListDetail();
        // A non-empty theme wins over the group notification as the title.
        String theme = GroupDetailInfo.getInstance().searchTheme(timGroupDetailInfo.getGroupId());
        if (TextUtils.isEmpty(theme)) {
            holder.tv_title.setText(timGroupDetailInfo.getGroupNotification());
        } else {
            holder.tv_title.setText(theme);
        }
        // The group name is set here as a fallback. It is replaced with "name : content" when
        // there is a last message.
        holder.tv_last_msg.setText(timGroupDetailInfo.getGroupName());
        // The face URL is trimmed, so it must be non-null here. The avatar is 35dp square.
        ImageLoadUtil.loadCircleImage(mContext, timGroupDetailInfo.getFaceUrl().trim(), R.drawable.meuser, holder.circleImageView, DisplayUtil2.dip2px(35.0F), DisplayUtil2.dip2px(35.0F));
        TIMMessage lastTimMessage = dataSource.get(position).getTIMMessage();
        if (lastTimMessage != null && lastTimMessage.getElementCount() > 0) {
            holder.tv_last_msg.setText(timGroupDetailInfo.getGroupName() + " : " + TIMMessageUtil.getMsgContent(lastTimMessage));
            // The message timestamp is in seconds and formatRecent takes milliseconds. For
            // example, 1,700,000,000 s becomes 1,700,000,000,000 ms.
            holder.tv_sendtime.setText(DateUtils.formatRecent(lastTimMessage.timestamp() * 1000L));
            // An unread last message shows the dot and the highlight colour. A read one hides the
            // dot and greys the text.
            if (new TIMMessageExt(lastTimMessage).isRead()) {
                holder.image_paly.setVisibility(View.INVISIBLE);
                holder.tv_last_msg.setTextColor(PaintUtil.getColor(mContext, R.color.chat_recent_grey));
            } else {
                holder.image_paly.setVisibility(View.VISIBLE);
                holder.tv_last_msg.setTextColor(PaintUtil.getColor(mContext, R.color.v_color));
            }
        } else {
            // With no message, the time and dot are cleared and the introduction is shown instead.
            holder.tv_sendtime.setText("");
            holder.image_paly.setVisibility(View.INVISIBLE);
            holder.tv_last_msg.setTextColor(PaintUtil.getColor(mContext, R.color.chat_recent_grey));
            holder.tv_last_msg.setText(timGroupDetailInfo.getGroupIntroduction());
        }

        // A null or empty pinned set hides the marker on every row.
        Set<String> topSet = PublicPreferences.getGroupTopList();
        if (topSet == null || topSet.size() <= 0) {
            holder.tv_top.setVisibility(View.GONE);
        } else {
            if (PublicPreferences.getGroupTopList().contains(timGroupDetailInfo.getGroupId())) {
                holder.tv_top.setVisibility(View.VISIBLE);
            } else {
                holder.tv_top.setVisibility(View.GONE);
            }
        }
    }

    static class ViewHolder {
        ImageView circleImageView;
        TextView tv_title;
        TextView tv_last_msg;
        TextView tv_sendtime;
        ImageView image_paly;
        RelativeLayout relativeContent;
        TextView tv_top;
    }
}
