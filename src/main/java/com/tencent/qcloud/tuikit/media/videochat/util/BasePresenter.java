/*
 * Base presenter holding a callback view of type T. The constructor stores only the view, so
 * context stays null and tags starts empty.
 */
package com.tencent.qcloud.tuikit.media.videochat.util;

import android.content.Context;

import com.telberix.moudleplatform.callback.BaseCallback;

import java.util.ArrayList;
import java.util.List;

public class BasePresenter<T extends BaseCallback> {
    public Context context;
    public T mView;
    List<String> tags = new ArrayList<>();
    public BasePresenter(T t, Context context) {
        this.mView = t;
    }
}
