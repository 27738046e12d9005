/*
 * Shows group details as rows with an avatar, the group name and the owner id. Each row view is
 * recycled, and a holder stored in the view's tag holds its child views. setDataSource replaces
 * the whole list, after which the list view asks getCount and getView again for each visible row.
 */
package com.tencent.qcloud.tuikit.media.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.gift.common.DisplayUtil2;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.qcloud.tuikit.R;
import com.tencent.qcloud.tuikit.common.utils.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

public class VideoChatAdapter extends BaseAdapter {
    /**
     * Starts empty rather than null; setDataSource may later set it to null, which getCount
     * reports as zero rows.
     */
    private List<TIMGroupDetailInfo> dataSource = new ArrayList();
    private Context mContext;

    VideoChatAdapter(Context context) {
        this.mContext = context;
    }

    public void setDataSource(List<TIMGroupDetailInfo> dataSource) {
        // Keeps the caller's list itself, so later changes to that list show up on the next
        // redraw.
        this.dataSource = dataSource;
        this.notifyDataSetChanged();
    }

    public int getCount() {
        return this.dataSource == null ? 0 : this.dataSource.size();
    }

    public TIMGroupDetailInfo getItem(int position) {
        return (TIMGroupDetailInfo)this.dataSource.get(position);
    }

    /**
     * Rows have no stable ids, so the position doubles as the id.
     */
    public long getItemId(int position) {
        return (long)position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        VideoChatAdapter.ViewHolder holder;
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // child views are looked up once; otherwise the holder saved in the tag skips those
        // lookups.
        if (convertView == null) {
            holder = new VideoChatAdapter.ViewHolder();
            convertView = LayoutInflater.from(this.mContext).inflate(R.layout.media_item_video_chat, parent, false);
            this.initView(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (VideoChatAdapter.ViewHolder)convertView.getTag();
        }

        this.initData(holder, position);
        return convertView;
    }

    private void initView(VideoChatAdapter.ViewHolder holder, View convertView) {
        holder.circleImageView = (ImageView)convertView.findViewById(R.id.circleImageView);
        holder.tv_title = (TextView)convertView.findViewById(R.id.tv_title);
        holder.tv_last_msg = (TextView)convertView.findViewById(R.id.tv_last_msg);
        holder.relativeContent = (RelativeLayout)convertView.findViewById(R.id.relative_content);
    }

    private void initData(VideoChatAdapter.ViewHolder holder, int position) {
        TIMGroupDetailInfo infoChat = (TIMGroupDetailInfo)this.dataSource.get(position);
        holder.tv_title.setText(infoChat.getGroupName());
        holder.tv_last_msg.setText(infoChat.getGroupOwner());
        // Loads the face URL, trimmed of surrounding spaces, into a 35dp circle and shows the
        // meuser drawable until it loads.
        ImageLoadUtil.loadCircleImage(this.mContext, infoChat.getFaceUrl().trim(), R.drawable.meuser, holder.circleImageView, DisplayUtil2.dip2px(35.0F), DisplayUtil2.dip2px(35.0F));
    }

    static class ViewHolder {
        ImageView circleImageView;
        TextView tv_title;
        TextView tv_last_msg;
        RelativeLayout relativeContent;

        ViewHolder() {
        }
    }
}
