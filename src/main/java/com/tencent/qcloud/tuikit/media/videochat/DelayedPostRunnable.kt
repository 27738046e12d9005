/*
 * Posts the given chat entity to the default RxBus after blocking the running thread for half a
 * second.
 */
package com.tencent.qcloud.tuikit.media.videochat

import com.tencent.qcloud.tuikit.media.videochat.entity.TCChatEntity
import com.tencent.qcloud.tuikit.media.videochat.util.RxBus

class DelayedPostRunnable(private val entity: TCChatEntity) : Runnable {
    override fun run() {
        Thread.sleep(500)
        RxBus.getDefault().post(entity)
    }
}
