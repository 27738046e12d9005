/*
 * Binds author rows for a followable list. Each row shows name, summary, tags, avatar and a follow
 * button whose text and icon both follow isFollowing.
 */
package com.telberix.stock.module.wemedia.view.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telberix.stock.R;
import com.telberix.stock.module.wemedia.model.userinfo.AuthorInfo;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.project.ImageLoader2;

import java.util.List;

/**
 * 作者列表，可关注
 */
public class AuthorFollowAdapter extends BaseQuickAdapter<AuthorInfo, BaseViewHolder> {
    public AuthorFollowAdapter(@Nullable List<AuthorInfo> data) {
        super(R.layout.stick_adapter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuthorInfo item) {
        bindAuthor(helper, item);
    }

    /**
     * Each tag becomes a dollar sign, the tag and a space, so tags A and B give "$A $B " with a
     * trailing space; no tags give an empty string.
     */
    protected void bindAuthor(BaseViewHolder itemView,AuthorInfo authorInfo){
        StringBuilder builder = new StringBuilder();

        if(StringUtils.sizeOf(authorInfo.getTags()) != 0){
            for (String token : authorInfo.getTags()) {
                builder.append("$").append(token).append(" ");
            }
        }

        itemView.setText(R.id.tvName,authorInfo.getName())
                .setText(R.id.tvSummary,authorInfo.getSummary())
                .setText(R.id.tvFollow,authorInfo.isFollowing() ? mContext.getString(R.string.is_followed):mContext.getString(R.string.is_not_followed))
                .setText(R.id.tvTag,builder.toString())
                .setImageResource(R.id.imageFollow,authorInfo.isFollowing() ? R.drawable.yiguanzhu_red:R.drawable.jiaguanzhu_red)
                .addOnClickListener(R.id.relativeFollow)
                .setGone(R.id.tvLetter,false)
                .setVisible(R.id.tvTag,true);

        ImageLoader2.loadCircleImage(mContext,authorInfo.getLogo(),R.drawable.meuser,(ImageView) itemView.getView(R.id.iv_user_head));

        // Applies an 8dp right margin, converted to pixels, on every bind, so recycled rows always
        // get the same spacing.
        RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams) itemView.getView(R.id.relativeFollow).getLayoutParams();
        params.setMargins(0, 0, DisplayUtils.dipToPxInt(mContext, 8), 0);
        itemView.getView(R.id.relativeFollow).setLayoutParams(params);
    }
}
