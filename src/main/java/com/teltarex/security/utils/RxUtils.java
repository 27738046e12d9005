/*
 * Reusable RxJava 2 transformers for network calls. The scheduler helpers move the upstream onto
 * the io scheduler and deliver on the Android main thread, while the handle helpers check the
 * server's status fields and turn failures into ApiException errors. Every handle helper first
 * passes a non-zero server timestamp to TimeReceiver.setTimestamp. createData and createSingleData
 * wrap an already known value into the Flowable or Single that the flatMap steps return on
 * success.
 */
package com.teltarex.security.utils;

import com.teltarex.security.http.ApiException;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.http.modle.BaseStockResultBean;
import com.teltarex.security.receiver.TimeReceiver;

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

public class RxUtils {

    /**
     * Buffers without bound when downstream requests lag, so no item is dropped. FileDownloader
     * applies it with compose.
     */
    public static <T> FlowableTransformer<T, T> rxSchedulerHelper() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Flowable<T> apply(Flowable<T> upstream) {
                return upstream.onBackpressureBuffer()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static <T>FlowableTransformer<BaseResult<T>,BaseResult<T>> handleResult(){   //compose判断结果
        return new FlowableTransformer<BaseResult<T>, BaseResult<T>>() {
            @Override
            public Flowable<BaseResult<T>> apply(Flowable<BaseResult<T>> tBaseResult) {
                return tBaseResult.flatMap(new Function<BaseResult<T>, Flowable<BaseResult<T>>>() {
                    @Override
                    public Flowable<BaseResult<T>> apply(BaseResult<T> result) {
                        // Runs before the code check, so the clock is synced from error replies as
                        // well; a timestamp of 0 is treated as absent.
                        if (result != null && result.getTimestamp() != 0) {
                            TimeReceiver.setTimestamp(result.getTimestamp());
                        }
                        // Codes 0, 21 and 23 pass the whole BaseResult through unchanged, so the
                        // subscriber can still read which code it got.
                        if(result.getCode() == 0 || result.getCode() == 21 || result.getCode() == 23){
                            return createData(result);
                        }
                        else if(result.getCode() == 14) {
                            // Code 14 becomes an error whose message is the text "14" rather than
                            // msg_cn, so a handler can match it by message.
                            return Flowable.error(new ApiException(String.valueOf(result.getCode())));
                        }
                        else{
                            // Any other code, for example 5, fails with the text from getMsg_cn.
                            return Flowable.error(new ApiException(result.getMsg_cn()));
                        }
                    }
                });
            }
        };
    }

    public static <T>FlowableTransformer<BaseStockResultBean<T>,BaseStockResultBean<T>> handleStockResult(){   //compose判断结果
        return new FlowableTransformer<BaseStockResultBean<T>, BaseStockResultBean<T>>() {
            @Override
            public Flowable<BaseStockResultBean<T>> apply(Flowable<BaseStockResultBean<T>> tBaseStockResult) {
                return tBaseStockResult.flatMap(new Function<BaseStockResultBean<T>, Flowable<BaseStockResultBean<T>>>() {
                    @Override
                    public Flowable<BaseStockResultBean<T>> apply(BaseStockResultBean<T> baseStockResult) {
                        if (baseStockResult != null && baseStockResult.getTimestamp() != 0) {
                            TimeReceiver.setTimestamp(baseStockResult.getTimestamp());
                        }
                        // Only status 200 succeeds, and the bean is emitted whole. Anything else
                        // fails with the text from getMsg, after the timestamp has already been
                        // synced.
                        if(baseStockResult.getStatus() == 200){
                            return createData(baseStockResult);
                        } else {
                            return Flowable.error(new ApiException(baseStockResult.getMsg()));
                        }
                    }
                });
            }
        };
    }

    /**
     * Emits data once and then completes, giving flatMap a one-item stream. In RxJava 2 the
     * emitter reports a null data as an error instead of emitting it.
     */
    public static <T> Flowable<T> createData(final T data) {
        return Flowable.create(new FlowableOnSubscribe<T>() {
            @Override
            public void subscribe(FlowableEmitter<T> subscriber) throws Exception {
                try {
                    subscriber.onNext(data);
                    subscriber.onComplete();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * The Single counterpart of rxSchedulerHelper; it has no backpressure step because a Single
     * emits one value.
     */
    public static <T> SingleTransformer<T, T> rxSingleSchedulerHelper() {
        return new SingleTransformer<T, T>() {
            @Override
            public SingleSource<T> apply(Single<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Unlike handleResult, this checks getStatus rather than getCode and unwraps getData, so the
     * subscriber receives T instead of the BaseResult.
     */
    public static <T>SingleTransformer<BaseResult<T>,T> handleSingleResult(){   //compose判断结果
        return new SingleTransformer<BaseResult<T>, T>() {
            @Override
            public SingleSource<T> apply(Single<BaseResult<T>> tBaseResult) {
                return tBaseResult.flatMap(new Function<BaseResult<T>, Single<T>>() {
                    @Override
                    public Single<T> apply(BaseResult<T> result) {
                        if (result != null && result.getTimestamp() != 0) {
                            TimeReceiver.setTimestamp(result.getTimestamp());
                        }
                        if(result.getStatus() == 200){
                            // A reply with status 200 but null data still ends in an error,
                            // because RxJava 2 rejects null in onSuccess.
                            return createSingleData(result.getData());
                        }else{
                            return Single.error(new ApiException(result.getMsg()));
                        }
                    }
                });
            }
        };
    }

    public static <T> Single<T> createSingleData(final T data) {
        return Single.create(new SingleOnSubscribe<T>() {
            @Override
            public void subscribe(SingleEmitter<T> subscriber) throws Exception {
                try {
                    subscriber.onSuccess(data);
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

}
