/*
 * Runs the shared binding from MediaViewHolder, then hides the whole row with GONE so that it
 * takes no space in the list.
 */
package com.tencent.qcloud.tuikit.media.groupchat.view.viewholder;

import android.view.View;

public class MediaEmptyHolder extends MediaViewHolder {


    public MediaEmptyHolder(View itemView) {
        super(itemView);
    }

    public void bindView(TIMMessageBean bean, String lastTime, int pos) {
        super.bindView(bean, lastTime, pos);
        itemView.setVisibility(View.GONE);
    }
}
