/*
 * Binds a received voice message to its chat bubble and drives its playback and speech-to-text
 * display. bindView sizes the bubble from the sound duration and picks the style. It shows any
 * transcript already cached in GroupPanel.map under the sound's uuid, and wires taps to download
 * the audio into a temp file and play it. setValue runs the transcription, fills the text and
 * stores it in the same map. Playback goes through one static MediaPlayer, while the animation and
 * playing flag live on each holder.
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

/**
 * Holder for a sound element whose layout has a duration label, a play icon, a loading image and a
 * collapsible transcript area.
 */
public class MediaSoundReceiveHolder extends MediaViewHolder{

    private TextView tvContent;
    private ImageView ivContent;
    private ImageView ivLoading;
    private TIMSoundElem elem;
    private String filePath;

    private RelativeLayout rlPttContent;

    private RelativeLayout ivConvertLayout;
    private TextView tvConvert;

    /**
     * Static, so one player is shared by every instance of this class; it is nulled after each
     * stop or completion and recreated on the next successful download.
     */
    public static MediaPlayer mPlayer;

    /**
     * Per-holder playback state: the running animation, the icon it runs in, the adapter position
     * last played and whether this holder believes audio is playing.
     */
    private AnimationDrawable currentAnimation;
    private ImageView currentPacyInaIV = null;
    private int playPos = 0;
    private boolean mIsVoicePaling = false;

    public MediaSoundReceiveHolder(View itemView) {
        super(itemView);
        tvContent =  itemView.findViewById(R.id.tv_total_time);
        rlPttContent =  itemView.findViewById(R.id.rl_chat_item_content);
        ivContent =  itemView.findViewById(R.id.iv_chat_item_content);
        ivConvertLayout =  itemView.findViewById(R.id.iv_ptt_convert_layout);
        tvConvert =  itemView.findViewById(R.id.iv_ptt_convert);
        ivLoading =  itemView.findViewById(R.id.rl_chat_item_loading);
    }

    @Override
    public void bindView(final TIMMessageBean timMessage, String id, final int position){
        super.bindView(timMessage, id, position);

        // Assumes the first element is a TIMSoundElem; any other element type makes this cast
        // throw.
        elem = (TIMSoundElem) timMessage.getTimMessage().getElement(0);

        final String uuid = elem.getUuid();

        // A uuid present in the map means a transcript was produced earlier, so it is shown right
        // away without converting again.
        if(GroupPanel.map != null && GroupPanel.map.containsKey(uuid)){
            ivConvertLayout.setVisibility(View.VISIBLE);
            tvConvert.setText(GroupPanel.map.get(uuid).toString());
        }else{
            ivConvertLayout.setVisibility(View.GONE);
        }


        tvContent.setText(new SoundTime(elem.getDuration()).toString());

        // Maximum bubble width is half of the screen minus 25dp, using integer division. At 1080px
        // wide and density 3 this is (1080 - 75) / 2 = 502px.
        int currentItemWidth = (DisplayUtil.getScreenWidth(mContext) - DisplayUtil2.dip2px(mContext, 25)) / 2;
        int maxContentWidth = currentItemWidth;
        // 每秒以1dp递增
        int minContentWidth = DisplayUtil2.dip2px(mContext, 70);
        int incrementWidth = DisplayUtil2.dip2px(mContext, 1);
        long soundLength = elem.getDuration();

        // The int-by-long product widens to long before the cast. With density 3, a 10s clip gives
        // 210 + 3 * 10 = 240px, which fits. A 120s clip gives 570px, which exceeds 502, so the
        // width stays at the maximum.
        int currentContentWidth = (int) (minContentWidth + incrementWidth * soundLength);
        // 不超过最大宽度
        if (currentContentWidth <= maxContentWidth) {
            currentItemWidth = currentContentWidth;
        }

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlPttContent.getLayoutParams();
        params.width = (currentItemWidth);
        rlPttContent.setLayoutParams(params);

        // There are three bubble styles: own message, owner's message outside the groups
        // GroupDetailInfo contains, and everyone else. Each has its own background, padding and
        // text colour.
        if(isSelf){
            ResourceUtil.setBackgroundRes(mContext, rlPttContent, R.drawable.chat_right_msg);
            rlPttContent.setPadding( DisplayUtil2.dip2px(mContext, 10), DisplayUtil2.dip2px(mContext, 8),
                    DisplayUtil2.dip2px(mContext, 20), DisplayUtil2.dip2px(mContext, 10));
            tvContent.setTextColor(PaintUtil.getColor(mContext, R.color.black));
        }else{ //接收者
            if (StringUtils.equals(mIdentifier, mOwnerId) && !GroupDetailInfo.getInstance().containerGroup(mGroupId)) {//别人 自己领养
                ResourceUtil.setBackgroundRes(mContext, rlPttContent, R.drawable.chat_left_v_msg);
                rlPttContent.setPadding(DisplayUtil2.dip2px(mContext, 20), DisplayUtil2.dip2px(mContext, 8), DisplayUtil2.dip2px(mContext, 10), DisplayUtil2.dip2px(mContext, 10));
                tvContent.setTextColor(PaintUtil.getColor(mContext, R.color.yellow_day));
            } else {
                ResourceUtil.setBackgroundRes(mContext, rlPttContent, R.drawable.chat_left_normal_msg);
                rlPttContent.setPadding(DisplayUtil2.dip2px(mContext, 20), DisplayUtil2.dip2px(mContext, 8), DisplayUtil2.dip2px(mContext, 10), DisplayUtil2.dip2px(mContext, 10));
                tvContent.setTextColor(PaintUtil.getColor(mContext, R.color.black));
            }
        }
        final ImageView im = ivContent;
        // Restores the running animation when this holder's recorded position matches and it is
        // still flagged as playing. Since playPos starts at 0, only position 0 can match before
        // any playback.
        if (position == playPos && mIsVoicePaling) {
            currentPacyInaIV = im;
            currentAnimation = null;
            // The animation choice checks only isSelf and the owner id, not the group condition
            // used for the background.
            int id1 = (isSelf ? R.drawable.mystop : (StringUtils.equals(mIdentifier, mOwnerId) ? R.drawable.vstop : R.drawable.stop));
            AnimationDrawable mAnim = (AnimationDrawable) ResourceUtil.getDrawable(mContext, id1);
            im.setImageDrawable(mAnim);
            mAnim.start();
            currentAnimation = mAnim;
        } else {
            if (isSelf) {
                im.setImageResource(R.drawable.red_talk4_out);
            } else if (StringUtils.equals(mIdentifier, mOwnerId)) {
                im.setImageResource(R.drawable.yellow_talk4_in);
            } else {
                im.setImageResource(R.drawable.white_talk4_out);
            }
        }
        // 准备语音临时文件
        filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/video";
        try {
            File file = new File(filePath);
            if (!file.exists()) {
                file.mkdir();
            }
            filePath += "/tmp_ptt.amr";
            File videoFile = new File(filePath);
            if (videoFile.exists()) {
                videoFile.delete();
            }
            videoFile.createNewFile();
        } catch (IOException e) {
            ThrowableExtension.printStackTrace(e);
        }

        // Long press hands the listener a Bundle of type 8 with the temp file path. Role type 3
        // forces isSelf to true regardless of the message's sender.
        rlPttContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Bundle data = new Bundle();
                data.putInt("item", position);
                data.putInt("type", 8);
                data.putString("holderType", "receiver");
                data.putString("path",filePath);
                boolean isSelfMessage = timMessage.getTimMessage().isSelf();
                data.putBoolean("isSelf", role_type == 3 ? true : isSelfMessage);
                data.putBoolean("needReSend", false);
                if (null != listener) {
                    listener.copyText(data);
                }

                return true;
            }
        });

        rlPttContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                // Tapping the icon that is currently playing acts as a stop toggle and skips the
                // download.
                if (currentPacyInaIV == im && mIsVoicePaling) {
                    stopCurrentPttMedia();
                    return;
                }

                // The audio is fetched into the temp file before each play. On error nothing
                // happens, so the tap has no visible effect.
                elem.getSoundToFile(filePath, new TIMCallBack() {
                    @SuppressLint("HandlerLeak")
                    @Override
                    public void onError(int code, String desc) {
                        //错误码 code 和错误描述 desc，可用于定位请求失败原因
                    }
                    @Override
                    public void onSuccess() {
                        try {
                            // Stops this holder's own playback first, which also releases the
                            // shared player and resets its icon.
                            if (mIsVoicePaling) {
                                stopCurrentPttMedia();
                            }
                            // A player is created and prepared only when none exists. prepare() is
                            // synchronous, so start() can follow directly.
                            if (mPlayer == null) {
                                mPlayer = new MediaPlayer();
                                mPlayer.setDataSource(filePath);
                                mPlayer.prepare();
                            }

                            mPlayer.start();
                            mIsVoicePaling = true;
                            //播放动画
                            int id = (isSelf ? R.drawable.mystop : (StringUtils.equals(mIdentifier, mOwnerId) ? R.drawable.vstop : R.drawable.stop));
                            AnimationDrawable mAnim = (AnimationDrawable) ResourceUtil.getDrawable(mContext, id);
                            currentPacyInaIV = im;
                            currentAnimation = mAnim;
                            playPos = position;
                            im.setImageDrawable(mAnim);
                            currentAnimation.start();

                            // On natural completion the shared player is released and nulled, the
                            // flag cleared and the idle icon restored. The next tap then builds a
                            // fresh player.
                            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    mIsVoicePaling = false;
                                    if (mPlayer != null) {
                                        mPlayer.release();
                                        mPlayer = null;
                                    }
                                    currentAnimation.stop();
                                    if (isSelf) {
                                        im.setImageResource(R.drawable.red_talk4_out);
                                    } else if (StringUtils.equals(mIdentifier, mOwnerId)) {
                                        im.setImageResource(R.drawable.yellow_talk4_in);
                                    } else {
                                        im.setImageResource(R.drawable.white_talk4_out);
                                    }
                                }
                            });

                        } catch (Exception e) {
                            ThrowableExtension.printStackTrace(e);
                        }
                    }
                });
            }
        });

        // Long press on the transcript sends a Bundle of type 16 carrying the trimmed transcript
        // text.
        ivConvertLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Bundle data = new Bundle();
                data.putInt("item", position);
                data.putInt("type", 16);
                data.putString("content", tvConvert.getText().toString().trim());
                if (null != listener) {
                    listener.copyText(data);
                }

                return true;
            }
        });
    }

    /**
     * Relies on currentAnimation and currentPacyInaIV being non-null. Both callers reach it only
     * when mIsVoicePaling is true, which bindView and onSuccess set alongside those fields. The
     * icon chosen for the idle state follows the same isSelf and owner-id order as bindView.
     */
    private void stopCurrentPttMedia() {
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
        currentAnimation.stop();
        if (isSelf) {
            currentPacyInaIV.setImageResource(R.drawable.red_talk4_out);
        } else if (StringUtils.equals(mIdentifier, mOwnerId)) {
            currentPacyInaIV.setImageResource(R.drawable.yellow_talk4_in);
        } else {
            currentPacyInaIV.setImageResource(R.drawable.white_talk4_out);
        }
        mIsVoicePaling = false;
    }

    /**
     * Uses elem and filePath from the last bindView, so it must be called after binding. Unlike
     * bindView, GroupPanel.map is not null-checked here.
     */
    public void setValue() {

        final String uuid = elem.getUuid();

        ivLoading.setVisibility(View.VISIBLE);

        if(GroupPanel.map.containsKey(uuid)){
            // For a cached transcript the loading image stays visible for 2000ms before the text
            // appears. The Handler uses the calling thread's looper, and mContext must be an
            // Activity for the cast.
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
        }else{
            // Glide animates the loading image while the audio downloads and the recognizer runs.
            Glide.with(mContext)
                    .load(R.drawable.loadings)
                    .into(ivLoading);
            elem.getSoundToFile(filePath, new TIMCallBack() {
                @SuppressLint("HandlerLeak")
                @Override
                public void onError(int code, String desc) {
                    //错误码 code 和错误描述 desc，可用于定位请求失败原因
                }
                @Override
                public void onSuccess() {
                    AsrMain asrMain = new AsrMain();
                    // Only messages whose what equals 0x1111 are handled; any other message leaves
                    // the loading image showing.
                    asrMain.show(filePath,mContext,new Handler(){
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);

                            if (msg.what == 0x1111) {
                                String result = (String) msg.obj;

                                try {
                                    // Hidden before parsing, so the spinner also disappears when
                                    // the JSON is malformed and only the stack trace is printed.
                                    ivLoading.setVisibility(View.GONE);

                                    JSONObject object = new JSONObject(result);

                                    if(object.has("result")){
                                        String text = object.getString("result");

                                        // Drops two characters from each end; for example
                                        // "abcdefg" becomes "cde". Text shorter than 4 characters
                                        // throws StringIndexOutOfBoundsException, which the
                                        // JSONException catch does not cover.
                                        text = text.substring(2,text.length()-2);

                                        ivConvertLayout.setVisibility(View.VISIBLE);
                                        tvConvert.setText(text);
                                        // Caching by uuid lets later binds and setValue calls show
                                        // this text without converting again.
                                        GroupPanel.map.put(elem.getUuid(),text);
                                    }else{
                                        ToastUtil.showShortToast(mContext, "语音转换文字失败");
                                    }

                                } catch (JSONException e) {
                                    ThrowableExtension.printStackTrace(e);
                                }
                            }
                        }
                    });
                }
            });
        }


    }
}
