package com.tencent.qcloud.tuikit.media.videochat

import com.google.gson.reflect.TypeToken
import com.tencent.live.model.PlayModel
import com.tencent.qcloud.tuikit.bean.LiveVideoInfo
import com.tencent.qcloud.tuikit.common.tencent.AuthorInfo

/** Gson types of the private room's extras. VideoListType: the play addresses of a video. */
class GiftConfBeanType : TypeToken<PlayModel.DataBean.GiftConfBean>()

class AuthorInfoType : TypeToken<AuthorInfo>()

class VideoType : TypeToken<LiveVideoInfo.Video>()

class VideoListType : TypeToken<List<String>>()
