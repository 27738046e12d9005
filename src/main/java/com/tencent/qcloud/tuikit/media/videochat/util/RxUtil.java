package com.tencent.qcloud.tuikit.media.videochat.util;

import com.tencent.qcloud.tuikit.http.BaseResult;

import io.reactivex.BackpressureStrategy;
import io.reactivex.ai;
import io.reactivex.ak;
import io.reactivex.am;
import io.reactivex.android.b.a_2;
import io.reactivex.ao;
import io.reactivex.ap;
import io.reactivex.b.h;
import io.reactivex.e.b;
import io.reactivex.j;
import io.reactivex.l;
import io.reactivex.m;
import io.reactivex.p;

public class RxUtil {
    public static <T> p<T, T> rxSchedulerHelper() {    //compose simplify code
        return new p<T, T>() {
            @Override
            public j<T> apply(j<T> flowable) {
                return flowable.byU().g(b.bCQ()).e(a_2.bAd());
            }
        };
    }

    public static <T> ap<T, T> rxSingleSchedulerHelper() {    //compose simplify code
        return new ap<T, T>() {
            @Override
            public ao<T> apply(ai<T> upstream) {
                return upstream.u(b.bCQ()).t(a_2.bAd());
            }
        };
    }

    public static <T> p<BaseResult<T>, T> handleResult() {   //compose判断结果
        return new p<BaseResult<T>, T>() {
            @Override
            public j<T> apply(j<BaseResult<T>> httpResultFlowable) {
                return httpResultFlowable.s(new h<BaseResult<T>, j<T>>() {
                    @Override
                    public j<T> apply(BaseResult<T> tHttpResult) {
                        // Only status 200 counts as success and unwraps getData(); any other
                        // status ends the stream with an ApiException holding the server message,
                        // so callers see it as an error, not as data.
                        if (tHttpResult.getStatus() == 200) {
                            return createData(tHttpResult.getData());
                        } else {
                            return j.r(new ApiException(tHttpResult.getMsg()));
                        }

                    }
                });
            }
        };
    }

    public static <T> ap<BaseResult<T>, T> handleSingleResult() {   //compose判断结果
        return new ap<BaseResult<T>, T>() {
            @Override
            public ao<T> apply(ai<BaseResult<T>> upstream) {
                return upstream.aI(new h<BaseResult<T>, ai<T>>(){
                    @Override
                    public ai<T> apply(BaseResult<T> tHttpResult) {
                        // Same rule as handleResult for the single-value path: any non-200 status
                        // fails with an ApiException carrying getMsg().
                        if (tHttpResult.getStatus() == 200) {
                            return RxUtil.createSingleData(tHttpResult.getData());
                        } else {
                            return ai.x(new ApiException(tHttpResult.getMsg()));
                        }
                    }
                });
            }
        };
    }

    /**
     * Emits data once, then completes. If a downstream handler throws during onNext or onComplete,
     * the exception goes to onError instead of escaping subscribe.
     */
    public static <T> j<T> createData(final T data) {
        return j.a(new m<T>() {
            @Override
            public void subscribe(l<T> e) throws Exception {
                try {
                    e.onNext(data);
                    e.onComplete();
                } catch (Exception ex) {
                    e.onError(ex);
                }
            }
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * Single-value counterpart of createData: an exception thrown from onSuccess is forwarded to
     * onError.
     */
    public static <T> ai<T> createSingleData(final T data) {
        return ai.a(new am<T>() {
            @Override
            public void subscribe(ak<T> emitter) throws Exception {
                try {
                    emitter.onSuccess(data);
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        });
    }


}
