/*
 * RecyclerView adapter that shows one circular avatar per ranked user from
 * LiveRewardModel.UserListBean. The list is held by reference and can be swapped through setData,
 * which rebinds every row. A null list gives zero rows.
 */
package com.tencent.qcloud.tuikit.media.videochat.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tencent.qcloud.tuikit.R;
import com.tencent.live.model.LiveRewardModel;
import com.tencent.qcloud.tuikit.common.utils.ImageLoadUtil;

import java.util.List;

public class LiveRewardRankAdapter extends RecyclerView.Adapter<LiveRewardRankAdapter.ViewHolder> {
    private Context context;
    private List<LiveRewardModel.UserListBean> list;

    public LiveRewardRankAdapter(Context context, List<LiveRewardModel.UserListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with a null parent, so the layout_* attributes on the item's root
        // in XML are not applied here.
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_reward_rank, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the logo is bound. The RecyclerView binds only positions below getItemCount, so the
        // list is non-null whenever this runs.
        LiveRewardModel.UserListBean item = list.get(position);
        ImageLoadUtil.loadCircleImage(context, item.getLogo(),R.drawable.meuser,holder.ivLogo);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setData(List<LiveRewardModel.UserListBean> list){
        // Stores the given list by reference and redraws every row, with no diffing.
        this.list = list;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivLogo;

        ViewHolder(View itemView) {
            super(itemView);
            // The view is looked up once per holder, so onBindViewHolder does not repeat
            // findViewById.
            ivLogo = (ImageView)itemView.findViewById(R.id.iv_logo);
        }
    }
}
