package com.tencent.qcloud.tuikit.media.videochat.util;

import io.reactivex.b.g;
import io.reactivex.disposables.b;
import io.reactivex.j;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.processors.a_2;

public class RxBus {
    private final a_2<Object> bus;

    /**
     * Nested holder delays building the shared bus until getDefault first runs; JVM class
     * initialization makes that creation happen once, even across threads.
     */
    private static class RxBusHolder {
        private static final RxBus sInstance = new RxBus();
    }

    private RxBus() {
        bus = PublishProcessor.bCI().bCF();
    }

    public static RxBus getDefault() {
        return RxBusHolder.sInstance;
    }

    public void post(Object o) {
        bus.onNext(o);
    }

    public <T> j<T> toFlowable(Class<T> type) {
        return bus.R(type);
    }

    public <T> b toDefaultFlowable(Class<T> type, g<T> next) {
        return bus.R(type).a(RxUtil.rxSchedulerHelper()).b(next);
    }
}
