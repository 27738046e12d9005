/*
 * Reacts to network state codes from NetWorkStateReceiver by stopping, resuming or restarting
 * playback in MediaTCLivePlayerActivity. Code 0 (Wi-Fi to mobile data) stops play on the first
 * change and asks the user through a non-cancelable dialog. Later code-0 events resume play only
 * if allow4GPlay was set. Code -1 stops play with a toast. Code 1 (back to Wi-Fi) closes any open
 * prompt and then resumes or restarts play.
 */
package com.tencent.qcloud.tuikit.media.videochat

import android.widget.ImageView
import com.telberix.gift.common.ImageLoader2
import com.torvalio.lib.util.ToastUtils
import com.tencent.qcloud.tuikit.R
import com.tencent.live.fragment.SimpleDialogFragment
import com.tencent.qcloud.tuikit.media.videochat.util.NetWorkStateReceiver

class NetWorkChangeListener constructor(val activity: MediaTCLivePlayerActivity) : NetWorkStateReceiver.NetWorkStateChangeListener {

    override fun onNetChange(state: Int) {
        // The same tag is used to show the dialog and to find it again on Wi-Fi, so the two uses
        // must stay equal.
        val TAG = "SimpleDialogFragment"

        if (state == 0) {//WIFI传4G
            // Cleared right away, so only the first mobile-data event shows the prompt. Later
            // events take the else branch.
            if (activity.isFirstNetWorkChange) {
                if (activity.mTXLivePlayer != null) {
                    activity.stopPlay(false)
                }
                activity.isFirstNetWorkChange = false
                //准备挂掉播放页弹窗
                val dialogFragment = SimpleDialogFragment.newInstance(activity.getString(R.string.prompt), activity.getString(R.string.network_change_play))
                dialogFragment.setOnClickListener(NetWorkDialogClickListener(this, dialogFragment))
                dialogFragment.show(activity.supportFragmentManager, TAG)
                // Setting isCancelable to false means back or outside taps cannot close the
                // prompt. Only its buttons, or a return to Wi-Fi, close it.
                dialogFragment.isCancelable = false
            } else {
                //正在播放4G能播这里
                if (activity.mTXLivePlayer != null && activity.allow4GPlay) {
                    activity.mTXLivePlayer?.resume()
                    // The background image is loaded only for non-voice sessions.
                    if(!activity.isVoice)  {
                        ImageLoader2.loadImage(activity, R.drawable.s_block, activity.findViewById<ImageView>(R.id.iv_background))
                    }
                }
                ToastUtils.showToastResource(activity,  R.string.network_4g)
            }

        }
        if (state == -1) {
            ToastUtils.showToastResource(activity,  R.string.no_network)
            activity.stopPlay(false)
        }
        if (state == 1) {//4G传WIFI

            // Closes the mobile-data prompt if it is still open. dismissAllowingStateLoss avoids
            // an exception if the activity state was already saved.
            val dialogFragment  = activity.supportFragmentManager.findFragmentByTag(TAG)
            if(dialogFragment is SimpleDialogFragment) {
                dialogFragment.dismissAllowingStateLoss()
            }

            if (activity.mTXLivePlayer != null) {
                // If the player still reports playing, resume is enough, and the return skips
                // startPlay.
                if (activity.mTXLivePlayer!!.isPlaying) {
                    activity.mTXLivePlayer?.resume()
                    if(!activity.isVoice)  {
                        ImageLoader2.loadImage(activity, R.drawable.s_block, activity.findViewById<ImageView>(R.id.iv_background))
                    }
                    return
                }
            }
            // Also reached when mTXLivePlayer is null or not playing, so play is started fresh.
            activity.startPlay()
            if(!activity.isVoice)  {
                ImageLoader2.loadImage(activity, R.drawable.s_block, activity.findViewById<ImageView>(R.id.iv_background))
            }

        }
    }
}
