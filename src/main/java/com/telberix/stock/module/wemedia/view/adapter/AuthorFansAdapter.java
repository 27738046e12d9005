/*
 * Shows each author in the fans list as a circular logo and a name. When the author has no logo,
 * the default user drawable is shown instead of loading an image.
 */
package com.telberix.stock.module.wemedia.view.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telberix.stock.R;
import com.telberix.stock.module.wemedia.model.userinfo.AuthorInfo;
import com.tools.util.project.ImageLoader2;

import java.util.List;

public class AuthorFansAdapter extends BaseQuickAdapter<AuthorInfo, BaseViewHolder> {
    public AuthorFansAdapter(@Nullable final List<AuthorInfo> data) {
        super(R.layout.item_user_fans_list, data);
    }

    @Override protected void convert(final BaseViewHolder helper, final AuthorInfo item) {
        bindAuthor(helper, item);
    }

    protected void bindAuthor(final BaseViewHolder helper, final AuthorInfo authorInfo) {
        ImageView iv_user_head = (ImageView) helper.itemView.findViewById(R.id.iv_user_head);
        TextView tvName = (TextView) helper.itemView.findViewById(R.id.tvName);
        // A null or empty logo sets the placeholder directly and skips the loader. Otherwise the
        // same drawable is passed as the loader's placeholder, so the default user image also
        // appears while the logo loads.
        if (TextUtils.isEmpty(authorInfo.getLogo())) {
            iv_user_head.setImageResource(R.drawable.meuser);
        } else {
            ImageLoader2.loadCircleImage(mContext, authorInfo.getLogo(), R.drawable.meuser, iv_user_head);
        }
        tvName.setText(authorInfo.getName());
    }
}
