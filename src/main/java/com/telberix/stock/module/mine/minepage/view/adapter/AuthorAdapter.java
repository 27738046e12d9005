/*
 * Binds followed-author rows. Each row shows the author's round avatar, the title of the author's
 * banner, and the author's name followed by the banner time, and opens the author's article page
 * when tapped. Items arrive untyped from the base adapter and are cast to AuthorInfo in convert,
 * so the data list must hold only AuthorInfo objects.
 */
package com.telberix.stock.module.mine.minepage.view.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telberix.stock.R;
import com.telberix.stock.module.wemedia.model.Banner;
import com.telberix.stock.module.wemedia.model.userinfo.AuthorInfo;
import com.telberix.stock.module.wemedia.view.activity.MyAuthorArticalActivity;
import com.module.common.IntentKeys;
import com.tools.util.DateUtil;
import com.tools.util.project.ImageLoader2;

import java.util.List;

public class AuthorAdapter extends BaseQuickAdapter {
    /**
     * Today's date, formatted once when the adapter is created. Any banner time containing this
     * text has it swapped for the localized "today" string.
     */
    String currentTime = DateUtil.format(DateUtil.PATTERN_DATE, System.currentTimeMillis());

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindAuthorItem(helper, (AuthorInfo) item);
    }

    public AuthorAdapter(@Nullable List data) {
        super(R.layout.item_follow_author, data);
    }

    protected void bindAuthorItem(BaseViewHolder holder, final AuthorInfo authorInfo) {
        ImageView iv_user_head = holder.itemView.findViewById(R.id.iv_user_head);
        // The title view id comes from another module's R class, unlike the other two ids.
        TextView tv_title = holder.itemView.findViewById(com.telberix.gift.R.id.tv_title);
        TextView tv_publish_time = holder.itemView.findViewById(R.id.tv_date);

        ImageLoader2.loadCircleImage(mContext, authorInfo.getLogo(), R.drawable.meuser, iv_user_head);
        final Banner banner = authorInfo.getBanner();
        // Without a banner the row shows only the author name and hides the title, keeping its
        // space because the view is INVISIBLE rather than GONE.
        if (banner != null) {
            if (banner.getTitle() != null) {
                tv_title.setVisibility(View.VISIBLE);
                tv_title.setText(banner.getTitle());
            } else {
                tv_title.setVisibility(View.INVISIBLE);
            }
            String time = banner.getTime();
            if (time.contains(currentTime)) {
                time = time.replace(currentTime, mContext.getString(R.string.today_tian));
            }
            tv_publish_time.setText(authorInfo.getName() + "  " + time);
        } else {
            tv_publish_time.setText(authorInfo.getName());
            tv_title.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, MyAuthorArticalActivity.class);
                // The article page opens only for an author with a non-empty id; otherwise the tap
                // does nothing.
                if (!TextUtils.isEmpty(authorInfo.get_id())) {
                    intent.putExtra(IntentKeys.INTENT_OBJECT, authorInfo);
                    mContext.startActivity(intent);
                }
            }
        });
    }
}
