/*
 * Adapts a list of media groups to RecyclerView rows and turns a tap on a row into a share
 * request. Each row shows the group's avatar and a formatted name, both read from the row's
 * TIMGroupDetailInfo. A tap sends the same banner, author logo, abstract and web type to
 * PlatformManager's share for every row, and only the group id varies. setList swaps the whole
 * backing list and redraws every row.
 */
package com.tencent.qcloud.tuikit.media.groupchat.view.widget;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.telberix.gift.common.ImageLoader2;
import com.telberix.moudleplatform.listener.PlatformManager;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.qcloud.tuikit.R;
import com.tencent.qcloud.tuikit.common.data.MediaGroupBean;
import com.tencent.qcloud.tuikit.common.tencent.Banner;

import java.util.List;

public class ChatRoomCollectAdapter extends RecyclerView.Adapter<ChatRoomCollectAdapter.ViewHolder> {


    private Context mContext;

    /**
     * Backing list; may be null, in which case getItemCount reports zero rows.
     */
    List<MediaGroupBean> timGroupDetailInfoList;

    private LayoutInflater mInflater;

    /**
     * Serialized to JSON with Gson on each tap, so what is shared is the banner's state at click
     * time, not at construction.
     */
    private Banner mBanner;

    private String authorLogo;

    private int web_type;
    private String abstractContent;

    public ChatRoomCollectAdapter(Context context, List<MediaGroupBean> list, Banner banner,
                                  String logo, String abstract1, int type) {
        this.timGroupDetailInfoList = list;
        this.mContext = context;
        this.mBanner = banner;
        this.authorLogo = logo;
        web_type = type;
        abstractContent = abstract1;

        mInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the reference rather than copying, then redraws all rows because no finer change
     * information is available.
     */
    public void setList(List<MediaGroupBean> list) {
        this.timGroupDetailInfoList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.activity_chatroom_collect, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Kept final so the click listener below captures this row's group; a recycled holder gets
        // a new listener on every bind, so it never shares a stale group.
        final TIMGroupDetailInfo groupProfile = timGroupDetailInfoList.get(position).getListDetail();
        String chatRoomLogo = groupProfile.getFaceUrl();
        // An empty face URL is replaced with a bare scheme string before loading;
        // R.drawable.meuser is passed as the fallback image.
        if (TextUtils.isEmpty(chatRoomLogo)) {
            chatRoomLogo = "http://";
        }
        ImageLoader2.loadCircleImage(mContext, chatRoomLogo, R.drawable.meuser, holder.circleImageView);
        String name = String.format(mContext.getString(R.string.chatroom_name), groupProfile.getGroupName());
        holder.tv_chatRoom_name.setText(name);

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context is cast to FragmentActivity, so the adapter must be created with an
                // activity of that type.
                PlatformManager.getInstance().share((FragmentActivity) mContext, new Gson().toJson(mBanner), authorLogo,
                        abstractContent, groupProfile.getGroupId(), web_type);
            }
        });

    }


    @Override
    public int getItemCount() {
        // Null-safe count; onBindViewHolder is only called for positions below this count.
        return timGroupDetailInfoList != null ? timGroupDetailInfoList.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        View mView;
        TextView tv_chatRoom_name;
        ImageView circleImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            circleImageView = itemView.findViewById(R.id.circleImageView);
            tv_chatRoom_name = itemView.findViewById(R.id.tv_chatRoom_name);
        }
    }
}
