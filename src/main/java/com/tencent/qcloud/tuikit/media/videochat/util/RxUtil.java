/*
 * Reusable Rx transformers and factories: the scheduler helpers run upstream work on the io
 * scheduler and deliver results on the Android main thread, the result handlers unwrap a
 * BaseResult into its data when the status is 200 and otherwise fail the stream with an
 * ApiException carrying the result's message, and createData and createSingleData wrap one value
 * as a stream that emits it once.
 */
package com.tencent.qcloud.tuikit.media.videochat.util;

import com.tencent.qcloud.tuikit.http.BaseResult;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableTransformer;

public class RxUtil {
    public static <T> FlowableTransformer<T, T> rxSchedulerHelper() {    //compose simplify code
        return new FlowableTransformer<T, T>() {
            @Override
            public Flowable<T> apply(Flowable<T> flowable) {
                // Buffers without bound the items the main thread has not yet consumed, so a
                // producer that emits faster than it, such as bus posts, does not hit a
                // backpressure error; subscribeOn sets where the source runs, observeOn where
                // downstream receives.
                return flowable.onBackpressureBuffer().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static <T> SingleTransformer<T, T> rxSingleSchedulerHelper() {    //compose simplify code
        return new SingleTransformer<T, T>() {
            @Override
            public SingleSource<T> apply(Single<T> upstream) {
                // A Single emits one value, so no backpressure step is needed here.
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static <T> FlowableTransformer<BaseResult<T>, T> handleResult() {   //compose判断结果
        return new FlowableTransformer<BaseResult<T>, T>() {
            @Override
            public Flowable<T> apply(Flowable<BaseResult<T>> httpResultFlowable) {
                return httpResultFlowable.flatMap(new Function<BaseResult<T>, Flowable<T>>() {
                    @Override
                    public Flowable<T> apply(BaseResult<T> tHttpResult) {
                        // For example, status 200 emits the data and completes, while status 500
                        // yields an error whose message is getMsg, and flatMap passes it on,
                        // ending the outer stream.
                        if (tHttpResult.getStatus() == 200) {
                            return createData(tHttpResult.getData());
                        } else {
                            return Flowable.error(new ApiException(tHttpResult.getMsg()));
                        }

                    }
                });
            }
        };
    }

    public static <T> SingleTransformer<BaseResult<T>, T> handleSingleResult() {   //compose判断结果
        return new SingleTransformer<BaseResult<T>, T>() {
            @Override
            public SingleSource<T> apply(Single<BaseResult<T>> upstream) {
                return upstream.flatMap(new Function<BaseResult<T>, Single<T>>(){
                    @Override
                    public Single<T> apply(BaseResult<T> tHttpResult) {
                        if (tHttpResult.getStatus() == 200) {
                            return RxUtil.createSingleData(tHttpResult.getData());
                        } else {
                            // Same rule as the Flowable version: any status other than 200 becomes
                            // an ApiException error.
                            return Single.error(new ApiException(tHttpResult.getMsg()));
                        }
                    }
                });
            }
        };
    }

    public static <T> Flowable<T> createData(final T data) {
        return Flowable.create(new FlowableOnSubscribe<T>() {
            @Override
            public void subscribe(FlowableEmitter<T> e) throws Exception {
                // Emits the value once and completes; the catch sends an exception raised while
                // emitting as an error signal instead.
                try {
                    e.onNext(data);
                    e.onComplete();
                } catch (Exception ex) {
                    e.onError(ex);
                }
            }
        }, BackpressureStrategy.BUFFER);
    }

    public static <T> Single<T> createSingleData(final T data) {
        return Single.create(new SingleOnSubscribe<T>() {
            @Override
            public void subscribe(SingleEmitter<T> emitter) throws Exception {
                try {
                    emitter.onSuccess(data);
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        });
    }


}
