/*
 * Renders a group-tips system message as a single line of text in a chat row. bindView lets the
 * base MediaViewHolder fill shared state such as mContext and mSendName, then reads the message's
 * first element as a tips element. Only a ModifyGroupInfo tip builds visible text, and every other
 * tips type collapses the whole row.
 */
package com.tencent.qcloud.tuikit.media.groupchat.view.viewholder;

import android.view.View;
import android.widget.TextView;

import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMGroupTipsElemGroupInfo;
import com.tencent.imsdk.TIMGroupTipsGroupInfoType;
import com.tencent.imsdk.TIMGroupTipsType;
import com.tencent.qcloud.tuikit.R;

/**
 * The two text views are looked up once per inflated row; the null checks below guard their
 * visibility calls.
 */
public class MediaGroupTipsHolder extends MediaViewHolder {
  TextView tv_msg_content;
  TextView tv_sendtime;

  public MediaGroupTipsHolder(View itemView) {
    super(itemView);
    tv_msg_content = (TextView) itemView.findViewById(R.id.tv_msg_content);
    tv_sendtime = (TextView) itemView.findViewById(R.id.tv_sendtime);
  }

  @Override
  public void bindView(TIMMessageBean timMessageBean, String timUserProfile,int position) {
    super.bindView(timMessageBean, timUserProfile,position);
    // Defaults to the sender name. For tip types other than ModifyGroupInfo the text is set but
    // the row is hidden.
    String contentStr = mSendName;
    TIMGroupTipsElem tipsElem = (TIMGroupTipsElem)timMessageBean.getTimMessage().getElement(0);
    // Set only for ModifyGroupInfo; at the end it decides whether the row is shown or collapsed.
    boolean hasShowGroupContent = false;

        if (tipsElem.getTipsType() == TIMGroupTipsType.ModifyGroupInfo) {
            hasShowGroupContent = true;
        // Each pass overwrites contentStr, so a tip listing several changes shows only the last
        // entry. For example, a name change followed by a face change shows only the photo-change
        // string.
        for (int i = 0; i < tipsElem.getGroupInfoList().size(); i++) {
          TIMGroupTipsElemGroupInfo groupInfo = (TIMGroupTipsElemGroupInfo)tipsElem.getGroupInfoList().get(i);
          if (groupInfo.getType() == TIMGroupTipsGroupInfoType.ModifyName) {
            contentStr = mContext.getString(R.string.change_group_name)+groupInfo.getContent();
            continue;
          }
          if (groupInfo.getType() == TIMGroupTipsGroupInfoType.ModifyIntroduction) {
            contentStr = mContext.getString(R.string.change_group_info)+groupInfo.getContent();
            continue;
          }
          if (groupInfo.getType() == TIMGroupTipsGroupInfoType.ModifyNotification) {
            contentStr = mContext.getString(R.string.change_group_gonggao)+groupInfo.getContent();
            continue;
          }
          // Face changes show a fixed string without appending the entry's content.
          if (groupInfo.getType() == TIMGroupTipsGroupInfoType.ModifyFaceUrl) {
            contentStr =mContext.getString(R.string.change_group_photo);
            continue;
          }
          // Any info type not matched above falls back to the change_group_ziliao string.
          contentStr = mContext.getString(R.string.change_group_ziliao);
        }
      if (tv_sendtime != null) {
        tv_sendtime.setVisibility(View.VISIBLE);
      }
      if (tv_msg_content!= null) {
        tv_msg_content.setVisibility(View.VISIBLE);
      }
    }

    tv_msg_content.setText(contentStr);
    // Rows are recycled, so visibility is set in both branches. Otherwise a row hidden for one tip
    // would stay hidden when reused for a tip that must show.
    if (!hasShowGroupContent) {
      if (itemView != null) {
        itemView.setVisibility(View.GONE);
      }
    }else{
      if (itemView != null) {
        itemView.setVisibility(View.VISIBLE);
      }
    }
  }
}
