/*
 * Reusable RxJava transformers and sources. The scheduler helpers move subscription work to the io
 * scheduler and delivery to the Android main thread. The result handlers unwrap a BaseResult: they
 * pass its data on when the status is 200 and otherwise fail with an ApiException built from the
 * result's message. createData and createSingleData wrap that data value as the inner source of
 * the flatMap.
 */
package com.tools.util;

import com.telberix.stock.request.BaseResult;
import com.teltarex.security.http.ApiException;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class RxHelper {

    /**
     * 统一线程处理
     */
    public static <T> FlowableTransformer<T, T> rxSchedulerHelper() {

        return new FlowableTransformer<T, T>() {
            @Override
            public Flowable<T> apply(Flowable<T> flowable) {
                // onBackpressureBuffer keeps every item when the main thread consumes more slowly
                // than upstream emits, rather than failing; the buffer has no size limit.
                return flowable.onBackpressureBuffer().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static <T> SingleTransformer<T, T> rxSingleSchedulerHelper() {
        return new SingleTransformer<T, T>(){
            @Override
            public SingleSource<T> apply(Single<T> upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 统一返回结果处理
     */
    public static <T> FlowableTransformer<BaseResult<T>, T> handleResult() {

        return new FlowableTransformer<BaseResult<T>, T>() {
            @Override
            public Flowable<T> apply(Flowable<BaseResult<T>> httpResultFlowable) {
                return httpResultFlowable.flatMap(new Function<BaseResult<T>, Flowable<T>>() {

                    @Override
                    public Flowable<T> apply(BaseResult<T> result) throws Exception {

                        // Only the exact status 200 counts as success; any other code, e.g. 500,
                        // ends the stream with an ApiException carrying getMsg().
                        if (result.getStatus() == 200) {

                            return createData(result.getData());
                        } else {
                            return Flowable.error(new ApiException(result.getMsg()));
                        }
                    }
                });
            }
        };
    }

    public static <T> SingleTransformer<BaseResult<T>, T> handleSingleResult() {

        return new SingleTransformer<BaseResult<T>,T>() {
            @Override
            public SingleSource<T> apply(Single<BaseResult<T>> upstream) {
                return upstream.flatMap(new Function<BaseResult<T>, SingleSource<T>>() {

                    @Override
                    public SingleSource<T> apply(BaseResult<T> tBaseResult) throws Exception {
                        if (tBaseResult.getStatus() == 200) {
                            return createSingleData(tBaseResult.getData());
                        } else {
                            return Single.error(new ApiException(tBaseResult.getMsg()));
                        }
                    }
                });
            }
        };
    }

    /**
     * 生成Flowable
     */
    public static <T> Flowable<T> createData(final T data) {

        // Emits the one value and then completes. RxJava 2 does not accept null items, so a null
        // data reaches subscribers as an error rather than as a value.
        return Flowable.create(new FlowableOnSubscribe<T>() {
            @Override
            public void subscribe(FlowableEmitter<T> e) throws Exception {
                try {
                    e.onNext(data);
                    e.onComplete();
                } catch (Exception ex) {
                    // An exception thrown while emitting is turned into an error signal instead of
                    // escaping subscribe.
                    e.onError(ex);
                }
            }
        }, BackpressureStrategy.BUFFER);
    }

    public static <T> Single<T> createSingleData(final T data) {
        // Single counterpart of createData: succeeds once with data, and as there a null data ends
        // in an error.
        return Single.create(new SingleOnSubscribe<T>(){
            @Override
            public void subscribe(SingleEmitter<T> emitter) throws Exception {
                try {
                    emitter.onSuccess(data);
                }catch (Exception ex){
                    emitter.onError(ex);
                }
            }
        });
    }

}
