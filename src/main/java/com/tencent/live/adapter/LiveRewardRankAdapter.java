/*
 * RecyclerView adapter that shows the reward-rank users as a row of circular avatars. Each item
 * binds only the user's logo, with R.drawable.meuser as the placeholder. setData replaces the list
 * and refreshes every row, and a null list shows no rows.
 */
package com.tencent.live.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.telberix.stock.R;
import com.tencent.live.model.LiveRewardModel;
import com.tools.util.project.ImageLoader2;

import java.util.List;

public class LiveRewardRankAdapter extends RecyclerView.Adapter<LiveRewardRankAdapter.ViewHolder> {
    private Context context;
    private List<LiveRewardModel.UserListBean> list;

    public LiveRewardRankAdapter(Context context, List<LiveRewardModel.UserListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public LiveRewardRankAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the inflater does not apply the item root's layout
        // width and height attributes.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_list_reward_rank, null);
        ViewHolder holder = new ViewHolder(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(LiveRewardRankAdapter.ViewHolder holder, int position) {
        LiveRewardModel.UserListBean userListBean = list.get(position);
        ImageLoader2.loadCircleImage(context, userListBean.getLogo(), R.drawable.meuser, holder.ivLogo);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero items, so the adapter can be created before any data arrives.
        return list == null ? 0 : list.size();
    }


    public void setData(List<LiveRewardModel.UserListBean> rewardListBeen) {
        this.list = rewardListBeen;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_logo)
        ImageView ivLogo;
        ViewHolder(View itemView) {
            super(itemView);
            // Binds ivLogo from the item view so onBindViewHolder can load the avatar into it.
            ButterKnife.bind(this, itemView);
        }
    }
}
