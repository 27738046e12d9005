/*
 * Runs a floating window that plays a live stream, or shows a voice-only animation, from the
 * PlayIntentModel in its start intent. onCreate builds the window and registers a receiver for the
 * close broadcast. onStartCommand copies the model into fields, then shows the window and calls
 * startPlay. startPlay joins the chat group, checks the URL, configures TXLivePlayer and resizes
 * the card as video size reports arrive. The close buttons, the broadcast, the stream-end event, a
 * missing model and a tap on the window all end in closeFloatingView, which releases everything
 * and stops the service; a tap then reopens the full player activity.
 */
package com.tencent.qcloud.tuikit.media.videochat.server;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telberix.gift.common.DisplayUtil2;
import com.telberix.gift.common.ToastUtil;
import com.torvalio.lib.util.StringUtils;
import com.tencent.qcloud.tuikit.R;
import com.tencent.qcloud.tuikit.common.utils.ImageLoadUtil;
import com.tencent.qcloud.tuikit.media.video.adapter.PlayIntentModel;
import com.tencent.qcloud.tuikit.media.videochat.MediaTCLivePlayerActivity;
import com.tencent.qcloud.tuikit.media.videochat.util.TCChatRoomMgr;
import com.tencent.live.widget.FloatingView;
import com.tencent.qcloud.tuikit.media.videochat.view.TCVideoView;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;

public class MediaLiveWindowService extends Service {
    /**
     * Buffer times used by setCacheStrategy.
     */
    private static final float CACHE_TIME_FAST = 1.0f;
    private static final float CACHE_TIME_SMOOTH = 5.0f;
    private static final int CACHE_STRATEGY_FAST = 1;    //极速
    private static final int CACHE_STRATEGY_SMOOTH = 2;  //流畅
    private static final int CACHE_STRATEGY_AUTO = 3;   //自动
    private FloatingView mFloatView;
    private TCVideoView mVideoView;
    private ImageView iv_voice_gif;
    private RelativeLayout layout_voice;

    private String mPusherNickname;
    private String mPusherAvatar;
    private String mTitle;

    /**
     * Starts empty, so checkPlayUrl rejects it until a model supplies a URL.
     */
    protected String mPlayUrl = "";
    /** 互动直播 groupId */
    protected String mGroupId = "";
    /** 互动直播 pusherId */
    protected String mPusherId = "";
    /**
     * Set by checkPlayUrl to 0 for rtmp or 1 for http(s) flv, then passed to startPlay on the
     * player.
     */
    private int mUrlPlayType = 0;

    private TXLivePlayer mTXLivePlayer;
    private TXLivePlayConfig mTXPlayConfig = new TXLivePlayConfig();
    private CardView cardView;
    /**
     * Last video size seen in onNetStatus; both start at 0.
     */
    private int videoWidth,videoHeight;
    private PlayIntentModel playIntentModel;
    private boolean isVoice;
    private String coverUrl;
    private String iconUrl;
    private TCChatRoomMgr mTCChatRoomMgr;

    /**
     * Starts as FAST, but the FAST config is never applied at this point; because setCacheStrategy
     * returns early on an equal value, startPlay requests AUTO so the first call does write the
     * config.
     */
    private int mCacheStrategy = CACHE_STRATEGY_FAST;
    private LiveWindowCloseReceiver receiver;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Only started with intents, never bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (mFloatView == null) {
            mFloatView = new FloatingView(getApplicationContext(), R.layout.media_view_floating_default);
            cardView = (CardView) mFloatView.findViewById(R.id.cardView);

            mVideoView = (TCVideoView) mFloatView.findViewById(R.id.chat_video_view);
            ImageView iv_cancle = (ImageView) mFloatView.findViewById(R.id.iv_cancle);
            ImageView iv_cancle2 = (ImageView) mFloatView.findViewById(R.id.iv_cancle2);
            iv_voice_gif = (ImageView) mFloatView.findViewById(R.id.iv_voice_gif);
            layout_voice = (RelativeLayout) mFloatView.findViewById(R.id.layout_voice);
            // Flat card with square corners and no shadow.
            cardView.setRadius(0f);
            cardView.setCardElevation(0);
            // A tap tears down playback and the service, then opens the full player with the same
            // model; NEW_TASK is needed because the activity is started from a Service context.
            mFloatView.setOnFloatingViewClickListener(new FloatingView.OnFloatingViewClickListener() {
                @Override
                public void click() {
                    closeFloatingView();
                    Intent intent = new Intent(MediaLiveWindowService.this, MediaTCLivePlayerActivity.class);
                    intent.putExtra("PlayIntentModel",playIntentModel);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            });
            iv_cancle.setOnClickListener(onClickListener);
            iv_cancle2.setOnClickListener(onClickListener);
        }

        mTCChatRoomMgr = TCChatRoomMgr.getInstance();
        receiver = new LiveWindowCloseReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // Any broadcast with this action closes the window; the receiver is unregistered again in
        // closeFloatingView.
        intentFilter.addAction("com.Live.window.close");
        registerReceiver(receiver,intentFilter);
    }

    /**
     * Both close icons share this listener.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            if(viewId == R.id.iv_cancle || viewId == R.id.iv_cancle2){
                closeFloatingView();
            }
        }
    };

    /**
     * Clears the play listener before stopping so no more player events reach the service, leaves
     * the chat group, dismisses the window and unregisters the receiver. Unregistering a receiver
     * twice throws, which the empty catch absorbs when this runs more than once.
     */
    private void closeFloatingView() {
        mVideoView.onDestroy();
        if (mTXLivePlayer != null) {
            mTXLivePlayer.setPlayListener(null);
            mTXLivePlayer.stopPlay(true);
        }
        if(mTCChatRoomMgr != null) {
            mTCChatRoomMgr.quitGroup(mGroupId);
            mTCChatRoomMgr.removeMsgListener();
        }
        if (mFloatView != null && mFloatView.isShown()) {
            mFloatView.dismiss();
        }
        try{
            if(receiver != null){
                unregisterReceiver(receiver);
            }
        }catch (Exception ex){

        }
        // After stopSelf, the next start creates a new instance, so onCreate rebuilds the window
        // and registers the receiver again.
        stopSelf();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if(intent != null){
            // The key must match the one used when the tap reopens the activity; a missing model
            // closes everything.
            playIntentModel = (PlayIntentModel) intent.getSerializableExtra("PlayIntentModel");
            if(null == playIntentModel){
                closeFloatingView();
            }else {
                mPusherId = playIntentModel.getmPusherId();
                mPlayUrl = playIntentModel.getmPlayUrl();
                mGroupId = playIntentModel.getmGroupId();
                mPusherNickname = playIntentModel.getmPusherNickname();
                mPusherAvatar = playIntentModel.getmPusherAvatar();
                mTitle = playIntentModel.getmTitle();
                isVoice = playIntentModel.isVoice();
                coverUrl = playIntentModel.getCoverUrl();
                iconUrl = playIntentModel.getIconUrl();
                // Play starts only when the window is hidden, so a second start while it is
                // visible updates the fields but keeps the current stream playing.
                if (mFloatView != null && !mFloatView.isShown()) {
                    mFloatView.show();
                    startPlay();
                }
                // Voice mode shows an animated placeholder, and onNetStatus then leaves the card
                // size alone.
                if(isVoice){
                    layout_voice.setVisibility(View.VISIBLE);
                    ImageLoadUtil.loadGifImage(getApplicationContext(), R.drawable.live_voice, iv_voice_gif);
                }
            }
        }
        return  super.onStartCommand(intent, flags, startId);
    }

    protected void startPlay() {
        // The group is joined before the URL check, so a rejected URL still joins the group.
        mTCChatRoomMgr.joinGroup(this,mGroupId, mPusherId);
        mTCChatRoomMgr.setMessageListener(null);

        if (!checkPlayUrl()) return;
        // Created once and reused by later calls.
        if (mTXLivePlayer == null)
            mTXLivePlayer = new TXLivePlayer(this);

        if (mVideoView != null) {
            mVideoView.clearLog();
        }

        mTXLivePlayer.setPlayerView(mVideoView);
        mTXLivePlayer.setRenderRotation(0);
        mTXLivePlayer.setRenderMode(1);
        // AUTO uses a 5.0 buffer target and lets the player adjust it between 1.0 and 5.0.
        setCacheStrategy(CACHE_STRATEGY_AUTO);
        mTXLivePlayer.setConfig(mTXPlayConfig);
        mTXLivePlayer.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int event, Bundle param) {
                // stream disconnected: the live broadcast has ended
                if(event == -2301){
                    ToastUtil.showShortToast(getApplicationContext(),"直播已结束");
                    closeFloatingView();
                }
            }

            @Override
            public void onNetStatus(Bundle bundle) {
                if(isVoice) return;
                int videoWidth = bundle.getInt("VIDEO_WIDTH");
                int videoHeight = bundle.getInt("VIDEO_HEIGHT");
                // Bundle.getInt gives 0 for a missing key, so before any video info arrives both
                // sizes equal the initial zeros and the method returns; repeated equal sizes also
                // skip the relayout.
                if(videoWidth == MediaLiveWindowService.this.videoWidth && videoHeight == MediaLiveWindowService.this.videoHeight) return;
                MediaLiveWindowService.this.videoWidth = bundle.getInt("VIDEO_WIDTH");
                MediaLiveWindowService.this.videoHeight = bundle.getInt("VIDEO_HEIGHT");
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cardView.getLayoutParams();
                // Landscape gets a 225dp card and portrait a 125dp card. For 1280x720 at density
                // 2, width 450px gives height 450*720/1280 = 253px; for 720x1280, 250px gives
                // 444px.
                if (videoWidth > videoHeight) {
                    layoutParams.width = DisplayUtil2.dip2px(getApplicationContext(),225);
                } else {
                    layoutParams.width = DisplayUtil2.dip2px(getApplicationContext(),125);
                }
                // Height keeps the video aspect ratio; the cast truncates the fraction.
                layoutParams.height = (int) ((double) layoutParams.width * MediaLiveWindowService.this.videoHeight / MediaLiveWindowService.this.videoWidth);
                cardView.setLayoutParams(layoutParams);
            }
        });
        mTXLivePlayer.startPlay(mPlayUrl, mUrlPlayType);
    }

    /**
     * Needs mTXLivePlayer already created, as startPlay does, because each case writes the config
     * to it.
     */
    public void setCacheStrategy(int nCacheStrategy) {
        if (mCacheStrategy == nCacheStrategy) {
            return;
        }
        mCacheStrategy = nCacheStrategy;
        switch (nCacheStrategy) {
            case CACHE_STRATEGY_FAST:     //极速
                // Min, max and target are all 1.0, so auto-adjust has no room to move.
                mTXPlayConfig.setAutoAdjustCacheTime(true);
                mTXPlayConfig.setCacheTime(CACHE_TIME_FAST);
                mTXPlayConfig.setMaxAutoAdjustCacheTime(CACHE_TIME_FAST);
                mTXPlayConfig.setMinAutoAdjustCacheTime(CACHE_TIME_FAST);
                mTXLivePlayer.setConfig(mTXPlayConfig);
                break;
            case CACHE_STRATEGY_SMOOTH:   //流畅
                // Auto-adjust is off, so the fixed 5.0 target applies.
                mTXPlayConfig.setAutoAdjustCacheTime(false);
                mTXPlayConfig.setCacheTime(CACHE_TIME_SMOOTH);
                mTXPlayConfig.setMaxAutoAdjustCacheTime(CACHE_TIME_SMOOTH);
                mTXPlayConfig.setMinAutoAdjustCacheTime(1.0f);
                mTXLivePlayer.setConfig(mTXPlayConfig);
                break;
            case CACHE_STRATEGY_AUTO:     //自动
                mTXPlayConfig.setAutoAdjustCacheTime(true);
                mTXPlayConfig.setCacheTime(CACHE_TIME_SMOOTH);
                mTXPlayConfig.setMaxAutoAdjustCacheTime(CACHE_TIME_SMOOTH);
                mTXPlayConfig.setMinAutoAdjustCacheTime(1.0f);
                mTXLivePlayer.setConfig(mTXPlayConfig);
                break;
            // Unknown values are stored but leave the config unchanged.
            default:
                break;
        }
    }

    private boolean checkPlayUrl() {
        if (TextUtils.isEmpty(mPlayUrl) || (!mPlayUrl.startsWith("http://") && !mPlayUrl.startsWith("https://") && !mPlayUrl.startsWith("rtmp://"))) {
            ToastUtil.showShortToastRes(getApplicationContext(),R.string.play_url_not_legal);
            return false;
        }
        if (mPlayUrl.startsWith("rtmp://")) {
            mUrlPlayType = 0;
        } else if ((mPlayUrl.startsWith("http://") || mPlayUrl.startsWith("https://")) && mPlayUrl.contains(".flv")) {
            mUrlPlayType = 1;
        } else {
            ToastUtil.showShortToastRes(getApplicationContext(),R.string.play_url_not_legal2);
            return false;
        }
        return true;
    }

    /**
     * Inner, not static, so it can call closeFloatingView on the service.
     */
    public class LiveWindowCloseReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (StringUtils.equals(action, "com.Live.window.close")) {
                closeFloatingView();
            }
        }
    }
}
