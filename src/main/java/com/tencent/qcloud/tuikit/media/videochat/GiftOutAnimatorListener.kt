/*
 * Runs when the gift banner's slide-out animation ends. It drops the head of the activity's
 * giftList, then waits two seconds and calls the activity's setAnimation. SetAnimationListener
 * attaches it, so each finished slide-out leads into the activity's next setAnimation call.
 */
package com.tencent.qcloud.tuikit.media.videochat

import android.animation.Animator
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class GiftOutAnimatorListener constructor(private val listener: SetAnimationListener) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // The size check keeps removeAt(0) from throwing when the list is already empty.
        if (listener.activity.giftList.size >= 1) {
            listener.activity.giftList.removeAt(0)
        }
        // The timer emits once on RxJava's computation scheduler by default. observeOn moves
        // onNext to the Android main thread, so setAnimation runs there.
        Observable.timer(2000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Long> {

                    override fun onSubscribe(d: Disposable) {}

                    override fun onNext(t: Long) {
                        listener.activity.setAnimation()
                    }

                    override fun onError(e: Throwable) {}

                    override fun onComplete() {}
                })
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
