/*
 * Passes each posted object to every current subscriber whose requested class it matches, through
 * one shared publish processor. Subscribers see only events posted after they subscribe.
 */
package com.teltarex.security;

import com.teltarex.security.utils.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * 使用 RxJava2 的 PublishProcessor 实现 RxBus
 */
public class RxBus2 {
    private final FlowableProcessor<Object> bus;

    private RxBus2() {
        // Serialised so that post can be called from several threads without concurrent onNext
        // calls reaching the processor.
        bus = PublishProcessor.create().toSerialized();
    }

    private static class BusHolder {
        private static final RxBus2 INSTANCE = new RxBus2();
    }

    public static RxBus2 getInstance() {
        return BusHolder.INSTANCE;
    }

    public void post(Object o) {
        bus.onNext(o);
    }

    public <T> Flowable<T> toFlowable(Class<T> clazz) {
        return bus.ofType(clazz);
    }

    /**
     * Applies the RxUtils transformer and subscribes without an error handler. The caller must
     * dispose the returned Disposable to stop receiving events.
     */
    public <T> Disposable toDefaultFlowable(Class<T> clazz, Consumer<? super T> consumer) {
        return bus
                .ofType(clazz)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(consumer);
    }
}
