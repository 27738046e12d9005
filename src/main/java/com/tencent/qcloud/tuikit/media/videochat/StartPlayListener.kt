package com.tencent.qcloud.tuikit.media.videochat

import android.content.res.Configuration
import android.os.Bundle
import com.tencent.rtmp.ITXLivePlayListener
import com.tencent.rtmp.TXLiveConstants

/**
 * Play events of the live stream: its end or a lost stream ends the room; a new video size lays
 * the portrait video card out again.
 */
class StartPlayListener constructor(private val activity: MediaTCLivePlayerActivity) : ITXLivePlayListener {

    override fun onPlayEvent(event: Int, param: Bundle?) {
        if (event == TXLiveConstants.PLAY_EVT_PLAY_END || event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT) {
            activity.showErrorAndQuit("直播已结束")
        }
    }

    override fun onNetStatus(status: Bundle?) {
        if (status == null) return
        val width = status.getInt(TXLiveConstants.NET_STATUS_VIDEO_WIDTH)
        val height = status.getInt(TXLiveConstants.NET_STATUS_VIDEO_HEIGHT)
        if (width == 0 || height == 0 || (width == activity.videoWidth && height == activity.videoHeight)) return
        activity.videoWidth = width
        activity.videoHeight = height
        if (activity.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            activity.setVideoViewLandscape()
        }
    }
}
