/*
 * Process-wide event bus: post pushes any object into one shared processor, and subscribers filter
 * events by class.
 */
package com.tencent.qcloud.tuikit.media.videochat.util;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.processors.FlowableProcessor;

public class RxBus {
    private final FlowableProcessor<Object> bus;

    private static class RxBusHolder {
        /**
         * Built lazily on the first getDefault call.
         */
        private static final RxBus sInstance = new RxBus();
    }

    private RxBus() {
        // Serialized so posts may come from several threads; subscribers see only events posted
        // after they subscribe.
        bus = PublishProcessor.create().toSerialized();
    }

    public static RxBus getDefault() {
        return RxBusHolder.sInstance;
    }

    public void post(Object o) {
        bus.onNext(o);
    }

    public <T> Flowable<T> toFlowable(Class<T> type) {
        return bus.ofType(type);
    }

    public <T> Disposable toDefaultFlowable(Class<T> type, Consumer<T> next) {
        // Delivers on the main thread; the caller must dispose the returned subscription.
        return bus.ofType(type).compose(RxUtil.rxSchedulerHelper()).subscribe(next);
    }
}
