/*
 * Binds a voice-message row and runs its playback and speech-to-text. bindView sizes the bubble by
 * duration, styles it by sender, and restores the animated icon if this holder is playing at that
 * position. It also resets a temp file under external storage and wires the click and long-click
 * handlers. A click downloads the sound through the IM element, then plays it on the static
 * mPlayer, which every instance shares, while an AnimationDrawable runs on the icon. setValue
 * reads elem and filePath, so it works only after bindView; it shows text cached in GroupPanel.map
 * by uuid, or runs AsrMain and stores the result there.
 */
package com.tencent.qcloud.tuikit.media.groupchat.view.viewholder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.telberix.gift.common.DisplayUtil2;
import com.telberix.gift.common.ToastUtil;
import com.telberix.module_base.util.ResourceUtil;
import com.torvalio.lib.util.StringUtils;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMSoundElem;
import com.tencent.qcloud.tuikit.R;
import com.tencent.qcloud.tuikit.common.data.GroupDetailInfo;
import com.tencent.qcloud.tuikit.common.utils.DisplayUtil;
import com.tencent.qcloud.tuikit.common.utils.PaintUtil;
import com.tencent.qcloud.tuikit.common.utils.SoundTime;
import com.tencent.qcloud.tuikit.media.group.GroupPanel;
import com.tencent.qcloud.tuikit.media.groupchat.asr.AsrMain;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class MediaSoundSendHolder extends MediaViewHolder {

    public MediaSoundSendHolder(View itemView) {
        super(itemView);
        tvContent = itemView.findViewById(R.id.tv_total_time);
        rlPttContent = itemView.findViewById(R.id.rl_chat_item_content);
        ivContent = itemView.findViewById(R.id.iv_chat_item_content);
        ivConvertLayout = itemView.findViewById(R.id.iv_ptt_convert_layout);
        tvConvert = itemView.findViewById(R.id.iv_ptt_convert);
        ivLoading = itemView.findViewById(R.id.rl_chat_item_loading);
    }

    private TextView tvContent;
    private RelativeLayout rlPttContent;
    private ImageView ivContent;
    private AnimationDrawable currentAnimation;
    private ImageView currentPalingIV = null;
    /**
     * Position this holder last started playing. Together with mIsVoicePaling it decides in
     * bindView whether the row shows the running stop animation; both are per-holder fields,
     * unlike mPlayer.
     */
    private int playPos = 0;
    /**
     * Static, so one player is shared by every holder of this class. onCompletion and
     * stopCurrentPttMedia release it and set it back to null.
     */
    public static MediaPlayer mPlayer;
    private boolean mIsVoicePaling = false;
    /**
     * Set by bindView to the temp file path; both the click handler and setValue download the
     * sound into it.
     */
    private String filePath;
    private RelativeLayout ivConvertLayout;
    private TextView tvConvert;
    private ImageView ivLoading;
    private TIMSoundElem elem;

    @Override
    public void bindView(TIMMessageBean message, String groupId, final int position) {
        super.bindView(message, groupId, position);
        // Assumes element 0 of the message is a TIMSoundElem; any other element type fails this
        // cast.
        elem = (TIMSoundElem) message.getTimMessage().getElement(0);
        String uuid = elem.getUuid();
        // GroupPanel.map caches recognized text by sound uuid, so a rebound row shows an earlier
        // recognition without running it again.
        if (GroupPanel.map.containsKey(uuid)) {
            ivConvertLayout.setVisibility(View.VISIBLE);
            tvConvert.setText(GroupPanel.map.get(uuid).toString());
        } else {
            ivConvertLayout.setVisibility(View.GONE);
        }
        final ImageView im = ivContent;
        tvContent.setText(new SoundTime(elem.getDuration()).toString());
        // Bubble width starts at a 70 dp base and gains one dp per unit of getDuration(). It is
        // capped at half of the screen width minus 25 dp. If dip2px gives 3 px per dp on a 1080 px
        // screen, the cap is (1080 - 75) / 2 = 502. A duration of 20 gives 210 + 60 = 270 and is
        // kept, while 200 gives 810 and is cut to 502.
        final int maxLayoutWidth = (DisplayUtil.getScreenWidth(mContext) - DisplayUtil2.dip2px(mContext, 25)) / 2;
        int layoutWidth = (int) (DisplayUtil2.dip2px(mContext, 70) + elem.getDuration() * DisplayUtil2.dip2px(mContext, 1));
        layoutWidth = layoutWidth <= maxLayoutWidth ? layoutWidth : maxLayoutWidth;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlPttContent.getLayoutParams();
        params.width = layoutWidth;
        rlPttContent.setLayoutParams(params);

        // Own messages use the right bubble. The owner's messages get the yellow style only when
        // GroupDetailInfo does not contain the group; otherwise they fall to the normal left
        // style.
        if (isSelf) {
            ResourceUtil.setBackgroundRes(mContext,rlPttContent, R.drawable.chat_right_msg);
            rlPttContent.setPadding(DisplayUtil2.dip2px(mContext, 10), DisplayUtil2.dip2px(mContext, 8), DisplayUtil2.dip2px(mContext, 20), DisplayUtil2.dip2px(mContext, 10));
            tvContent.setTextColor(PaintUtil.getColor(mContext, R.color.black));
        } else if (StringUtils.equals(mIdentifier, mOwnerId) && !GroupDetailInfo.getInstance().containerGroup(mGroupId)) {
            ResourceUtil.setBackgroundRes(mContext,rlPttContent, R.drawable.chat_left_v_msg);
            rlPttContent.setPadding(DisplayUtil2.dip2px(mContext, 20), DisplayUtil2.dip2px(mContext, 8), DisplayUtil2.dip2px(mContext, 10), DisplayUtil2.dip2px(mContext, 10));
            tvContent.setTextColor(PaintUtil.getColor(mContext, R.color.yellow));
        } else {
            ResourceUtil.setBackgroundRes(mContext,rlPttContent, R.drawable.chat_left_normal_msg);
            rlPttContent.setPadding(DisplayUtil2.dip2px(mContext, 20), DisplayUtil2.dip2px(mContext, 8), DisplayUtil2.dip2px(mContext, 10), DisplayUtil2.dip2px(mContext, 10));
            tvContent.setTextColor(PaintUtil.getColor(mContext, R.color.black));
        }
        // Holders are reused, so a row rebound at the position this holder is playing gets a fresh
        // animated stop icon. Every other row gets the idle icon.
        if (position == playPos && mIsVoicePaling) {
            currentPalingIV = im;
            currentAnimation = null;
            int ai;
            if (isSelf){
                ai = R.drawable.mystop;
            }else {
                // The icon choice checks only whether the sender is the owner, without the group
                // test used for the background above.
                if (StringUtils.equals(mIdentifier, mOwnerId)){
                    ai = R.drawable.vstop;
                }else {
                    ai = R.drawable.stop;
                }
            }
            AnimationDrawable anim = (AnimationDrawable) ResourceUtil.getDrawable(mContext,ai);
            im.setImageDrawable(anim);
            anim.start();
            currentAnimation = anim;
        } else {
            if (isSelf){
                im.setImageResource(R.drawable.red_talk4_out);
            }else {
                if (StringUtils.equals(mIdentifier, mOwnerId)){
                    im.setImageResource(R.drawable.yellow_talk4_in);
                }else {
                    im.setImageResource(R.drawable.white_talk4_out);
                }
            }
        }
        // Every bind makes sure the video folder exists, then deletes and recreates tmp_ptt.amr so
        // it starts empty. An IOException is only printed, and filePath still names the file
        // afterwards.
        filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/video";
        try {
            File file = new File(filePath);
            if (!file.exists()) {
                file.mkdir();
            }
            filePath = filePath + "/" + "tmp_ptt.amr";
            File file2 = new File(filePath);
            if (file2.exists()) {
                file2.delete();
            }
            file2.createNewFile();
        } catch (IOException e) {
            ThrowableExtension.printStackTrace(e);
        }
        // Long-click hands the listener a type 8 bundle with the position and the element's path.
        // role_type 3 reports the message as own whatever the real sender, and needReSend is
        // always false here.
        rlPttContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("item", position);
                bundle.putInt("type", 8);
                bundle.putString("holderType", "send");
                bundle.putString("path", elem.getPath());
                boolean isOwnerMsg = message.getTimMessage().isSelf();
                if (role_type == 3) {
                    isOwnerMsg = true;
                }
                bundle.putBoolean("isSelf", isOwnerMsg);
                bundle.putBoolean("needReSend", false);
                if (listener != null) {
                    listener.copyText(bundle);
                }
                return true;
            }
        });
        rlPttContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click on the icon that is already playing stops it; any other click downloads
                // the sound and then plays it.
                if (currentPalingIV == im && mIsVoicePaling) {
                    stopCurrentPttMedia();
                } else {
                    elem.getSoundToFile(filePath, new TIMCallBack() {
                        @SuppressLint("HandlerLeak")
                        @Override
                        public void onSuccess() {
                            try {
                                // Stops the clip this holder was playing before a new one starts,
                                // because mPlayer is replaced on the next line.
                                if (mIsVoicePaling){
                                    stopCurrentPttMedia();
                                }
                                // The player reads elem.getPath(), not filePath. prepare() blocks
                                // until ready. An exception from setDataSource, prepare or start
                                // is printed and leaves mIsVoicePaling false.
                                mPlayer = new MediaPlayer();
                                mPlayer.setDataSource(elem.getPath());
                                mPlayer.prepare();
                                mPlayer.start();
                                mIsVoicePaling = true;
                                int id ;
                                if (isSelf){
                                    id = R.drawable.mystop;
                                }else {
                                    if (StringUtils.equals(mIdentifier, mOwnerId)){
                                        id = R.drawable.vstop;
                                    }else {
                                        id = R.drawable.stop;
                                    }
                                }
                                AnimationDrawable anim = (AnimationDrawable) ResourceUtil.getDrawable(mContext,id);
                                currentPalingIV = im;
                                currentAnimation = anim;
                                // Records the playing view, animation and position so that
                                // stopCurrentPttMedia and a later bindView can find them.
                                playPos = position;
                                im.setImageDrawable(anim);
                                currentAnimation.start();
                                mPlayer.setOnCompletionListener(
                                    new MediaPlayer.OnCompletionListener() {
                                        @Override
                                        public void onCompletion(MediaPlayer mp) {
                                            // When the clip ends on its own, the shared player is
                                            // released and nulled and the idle icon comes back.
                                            mIsVoicePaling = false;
                                            if (mPlayer != null) {
                                                mPlayer.release();
                                                mPlayer = null;
                                            }
                                            currentAnimation.stop();
                                            if (isSelf){
                                                im.setImageResource(R.drawable.red_talk4_out);
                                            }else {
                                                if (StringUtils.equals(mIdentifier, mOwnerId)){
                                                    im.setImageResource(R.drawable.yellow_talk4_in);
                                                }else {
                                                    im.setImageResource(R.drawable.white_talk4_out);
                                                }
                                            }
                                        }
                                    });
                            } catch (Exception e) {
                                ThrowableExtension.printStackTrace(e);
                            }
                        }

                        // A failed download is ignored, so no playback starts.
                        @Override
                        public void onError(int i, String s) {
                        }
                    });
                }
            }
        });
        // Long-click on the recognized text sends a type 16 bundle carrying the trimmed text for
        // copying.
        ivConvertLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("item", position);
                bundle.putInt("type", 16);
                bundle.putString("content", tvConvert.getText().toString().trim());
                if (listener != null) {
                    listener.copyText(bundle);
                }
                return true;
            }
        });
    }

    /**
     * Stops and releases the shared player if there is one, then puts the idle icon back on
     * currentPalingIV. It needs currentAnimation and currentPalingIV to be set, which happens when
     * playback starts or when bindView restores a playing row.
     */
    private void stopCurrentPttMedia(){
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
        currentAnimation.stop();
        if (isSelf){
            currentPalingIV.setImageResource(R.drawable.red_talk4_out);
        }else {
            if (StringUtils.equals(mIdentifier, mOwnerId)){
                currentPalingIV.setImageResource(R.drawable.yellow_talk4_in);
            }else {
                currentPalingIV.setImageResource(R.drawable.white_talk4_out);
            }
        }
        mIsVoicePaling = false;
    }

    /**
     * Needs bindView to have run first, since it reads elem and filePath. A cached result appears
     * after a 2-second spinner; otherwise the spinner runs while the sound downloads and AsrMain
     * recognizes it.
     */
    public void setValue(){
        final String uuid = elem.getUuid();
        ivLoading.setVisibility(View.VISIBLE);
        if (GroupPanel.map.containsKey(uuid)) {
            // new Handler() binds to the calling thread's Looper, so setValue must run on a thread
            // that has one. runOnUiThread then needs mContext to be an Activity.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((Activity)mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ivLoading.setVisibility(View.GONE);
                            ivConvertLayout.setVisibility(View.VISIBLE);
                            tvConvert.setText(GroupPanel.map.get(uuid).toString());
                        }
                    });
                }
            }, 2000);
        } else {
            Glide.with(mContext)
                    .load(R.drawable.loadings)
                    .into(ivLoading);
            // Downloads into the same temp file used for playback and passes that file to AsrMain.
            // Its reply arrives on the Handler created here.
            elem.getSoundToFile(filePath, new TIMCallBack() {
                @SuppressLint("HandlerLeak")
                @Override
                public void onSuccess() {
                    new AsrMain().show(filePath, mContext, new Handler() {
                        @Override
                        public void handleMessage(Message message){
                            super.handleMessage(message);
                            // 4369 carries the speech recognition result as JSON
                            if(message.what == 4369){
                                String msg = (String)message.obj;
                                try {
                                    ivLoading.setVisibility(View.INVISIBLE);
                                    JSONObject obj = new JSONObject(msg);
                                    // Two characters are cut from each end of the result, so it
                                    // needs at least four; a result of length 8 keeps indices 2 to
                                    // 5. The text is stored by uuid so later binds and setValue
                                    // calls reuse it. A reply without result shows a short failure
                                    // toast.
                                    if(obj.has("result")){
                                        String text = obj.getString("result");
                                        text = text.substring(2, text.length() - 2);
                                        ivConvertLayout.setVisibility(View.VISIBLE);
                                        tvConvert.setText(text);
                                        GroupPanel.map.put(elem.getUuid(), text);
                                    }else {
                                        ToastUtil.showShortToast(mContext, "语音转换文字失败");
                                    }
                                } catch (JSONException e) {
                                    ThrowableExtension.printStackTrace(e);
                                }
                            }
                        }
                    });
                }

                // A failed download is ignored here.
                @Override
                public void onError(int i, String s) {
                }
            });
        }
    }

}
