package com.tools.util;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

public class EventBus {

    private final FlowableProcessor<Object> bus;

    @SuppressWarnings("unchecked")
    private EventBus() {
        // Serialized so post may be called from several threads at once. A PublishProcessor
        // replays nothing, so a subscriber gets only events posted after it subscribes.
        bus = PublishProcessor.create().toSerialized();
    }

    /**
     * 单例获取
     */
    public static EventBus getInstance() {
        return SingletonHolder.instance;
    }

    /** getInstance under the name the stock detail's chart-type events use. */
    public static EventBus getDefault() {
        return getInstance();
    }

    private static class SingletonHolder {
        private static final EventBus instance = new EventBus();
    }

    /**
     * 分发事件.
     */
    public void post(Object event) {
        // RxJava 2 rejects null, so event must not be null.
        bus.onNext(event);
    }

    /**
     * @param eventType 事件类型
     * @param <T> 指定接收事件类型
     * @return 持续订阅
     */
    public <T> Flowable<T> toFlowable(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    /**
     * 默认订阅.
     * @param eventType 事件类型
     * @param consumer 接收器
     */
    public <T> Disposable toDefaultFlowable(Class<T> eventType, Consumer<T> consumer) {
        // The consumer runs on the main thread. The returned Disposable must be disposed to stop
        // delivery.
        return bus.ofType(eventType).compose(RxHelper.rxSchedulerHelper()).subscribe(consumer);
    }
}
