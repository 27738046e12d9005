/*
 * Shows an incoming image message in a chat row and chooses the image source from the message's
 * send status. bindView first lets the base holder bind shared fields, then reads the first
 * message element. Sending and SendFail messages load the element's local path. Other statuses
 * show a cached or freshly downloaded thumbnail, or pass a GIF path straight to the image loader.
 * Taps on a settled image pass the element and row position to the shared listener through
 * showImageList, while long presses are consumed without action.
 */
package com.tencent.qcloud.tuikit.media.groupchat.view.viewholder;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.b.a.a.a.a.a_2;
import com.telberix.gift.common.DisplayUtil2;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMImage;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMImageType;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.qcloud.tuikit.R;
import com.tencent.qcloud.tuikit.common.utils.DisplayUtil;
import com.tencent.qcloud.tuikit.common.utils.ImageLoadUtil;

import java.io.File;

public class MediaImageReceiveHolder extends MediaViewHolder {
  ProgressBar pbSending;
  ImageView ivContent;

  public MediaImageReceiveHolder(View itemView) {
    super(itemView);
    ivContent = (ImageView) itemView.findViewById(R.id.iv_chat_item_content);
    pbSending = (ProgressBar) itemView.findViewById(R.id.pb_status);
  }

  @Override
  public void bindView(TIMMessageBean timMessage, String timUserProfile,final int position) {
    super.bindView(timMessage, timUserProfile,position);
    String picPath = "http://";
    TIMElem elem = timMessage.getTimMessage().getElement(0);
    TIMImageElem imageElem = null;
    if (elem.getType() == TIMElemType.Image) {
      imageElem = (TIMImageElem)elem;
      picPath = imageElem.getPath();
    }
    // Caps the width using the screen width from DisplayUtil divided by 3, converted through
    // dip2px.
    ivContent.setMaxWidth(DisplayUtil2.dip2px(mContext,DisplayUtil.getScreenWidth(mContext)/3));
    // Returning true consumes the long press, so the click listener does not also fire.
    ivContent.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View view) {
        return true;
      }
    });
    // Hidden up front because a recycled view may still show a previous row's image; each branch
    // below makes it visible again.
    ivContent.setVisibility(View.GONE);
    TIMMessageStatus status = timMessage.getTimMessage().status();
    // While sending, the local file loads over the defaultpic placeholder, and the tap listener
    // does nothing, so no viewer opens.
    if (status == TIMMessageStatus.Sending) {
      ivContent.setVisibility(View.VISIBLE);
      ivContent.setImageResource(R.drawable.defaultpic);
      pbSending.setVisibility(View.GONE);
      ImageLoadUtil.loadCustomImage(mContext,"file://"+picPath,R.drawable.defaultpic,ivContent);
      ivContent.setClickable(true);
      ivContent.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {

        }
      });
    }else{
      // A failed send also shows the local file, but taps open the viewer; the early return skips
      // the shared listener setup at the end.
      if (status == TIMMessageStatus.SendFail) {
          ivContent.setVisibility(View.VISIBLE);
          ivContent.setImageResource(R.drawable.defaultpic);
          pbSending.setVisibility(View.GONE);
          ImageLoadUtil.loadCustomImage(mContext,"file://"+picPath,R.drawable.defaultpic,ivContent);
          ivContent.setClickable(true);
          final TIMImageElem finalImageElem = imageElem;
          ivContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              showImageList(finalImageElem, position);
            }
          });
          return;
      } else {
        pbSending.setVisibility(View.GONE);
        // A path ending in .gif, in any letter case, bypasses the thumbnail cache and is loaded
        // from the element path by ImageLoadUtil.
        if (!imageElem.getPath().toLowerCase().endsWith(".gif")) {
          // Only the first Thumb entry is used; the break stops the scan once it has been handled.
          for (final TIMImage timImage : imageElem.getImageList()) {
            if (timImage.getType() == TIMImageType.Thumb) {
              // Thumbnails are cached by image UUID, e.g. UUID abc maps to
              // <filesDir>/TH_IMG/abc.jpg. A later bind of the same message therefore reads the
              // file instead of downloading it again.
              final String filePath = mContext.getFilesDir().getAbsolutePath() + "/TH_IMG/" +  timImage.getUuid() +".jpg";
              File file = new File(filePath);
              // Creates TH_IMG before getImage writes into it.
              if(!file.getParentFile().exists())file.getParentFile().mkdirs();
              if (file.exists()){
                ivContent.setVisibility(View.VISIBLE);
                // Decoded through the base holder's GetRightOritationNew, as in the download
                // callback.
                Bitmap bitmap = GetRightOritationNew(filePath);
                ivContent.setImageBitmap(bitmap);
              }else{
                try {
                  // Downloads to filePath; on error the placeholder is shown, and on success the
                  // file is decoded and set only when the bitmap is non-null.
                  timImage.getImage(filePath, new TIMCallBack() {
                    @Override
                    public void onError(int i, String s) {
                      ivContent.setVisibility(View.VISIBLE);
                      ivContent.setImageResource(R.drawable.defaultpic);
                    }
                    @Override
                    public void onSuccess() {
                      ivContent.setVisibility(View.VISIBLE);
                      Bitmap bitmap = GetRightOritationNew(filePath);
                      if (bitmap != null) {
                        ivContent.setImageBitmap(bitmap);
                      }
                    }
                  });
                } catch (Exception e) {
                  // Failures thrown by getImage itself are only logged, so the view stays hidden
                  // for this bind.
                  a_2.printStackTrace(e);
                }
              }
              break;
            }
          }
        }else{
          ivContent.setVisibility(View.VISIBLE);
          ImageLoadUtil.loadImage(mContext, imageElem.getPath(), ivContent, DiskCacheStrategy.AUTOMATIC);
        }
      }
      // Reached for every status other than Sending and SendFail, after the thumbnail or GIF load
      // has been started.
      ivContent.setClickable(true);
      final TIMImageElem finalImageElem1 = imageElem;
      ivContent.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          showImageList(finalImageElem1, position);
        }
      });
    }
  }


  /**
   * Forwards to the listener inherited from the base holder; does nothing when none is set.
   */
  private void showImageList(TIMImageElem elem, int position) {
    if (listener != null) {
      listener.showImageList(elem,position);
    }
  }
}
