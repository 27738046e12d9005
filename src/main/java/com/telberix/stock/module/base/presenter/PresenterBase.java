/*
 * Generic base that holds a callback of type T bounded by BaseCallback, the application context
 * and the shared ApiHttpClient singleton; the constructor's context argument is not stored.
 */
package com.telberix.stock.module.base.presenter;

import android.content.Context;

import com.telberix.stock.MyApplication;
import com.telberix.stock.request.ApiHttpClient;

import java.util.ArrayList;
import java.util.List;

public class PresenterBase <T extends BaseCallback> {
    public Context context = MyApplication.getContext();
    public T presenter;

    List<String> tags = new ArrayList<>();
    public ApiHttpClient requestManager;

    public PresenterBase(T presenter, Context context) {
        super();

        this.presenter = presenter;
        this.requestManager = ApiHttpClient.getInstance();
    }
}
