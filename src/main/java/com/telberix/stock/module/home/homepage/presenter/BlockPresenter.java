/*
 * Requests the two block change-range feeds and reports each result to a BlockView. loadChgRange
 * sends no parameters and parses the data into a ChgWarp, while loadChgRangeSD sends a min_time
 * value and parses it into a SirtChgRangeSD. Each handler calls the superclass handler first, then
 * the matching show method or the matching error method, passing "" and -1 when parsing yields
 * nothing.
 */
package com.telberix.stock.module.home.homepage.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.telberix.stock.module.home.homepage.model.ChgWarp;
import com.telberix.stock.module.home.homepage.model.SirtChgRangeSD;
import com.telberix.stock.module.home.homepage.presenter.view.BlockView;
import com.telberix.stock.module.base.presenter.PresenterBase;
import com.telberix.stock.request.APIJsonHttpResponseHandler;
import com.telberix.stock.request.APIResult;
import com.telberix.stock.request.RequestParams;

public class BlockPresenter extends PresenterBase<BlockView> {
    public BlockPresenter(BlockView presenter, Context context) {
        super(presenter, context);
    }


    public void loadChgRange() {
        RequestParams params = new RequestParams();
        requestManager.request("stock/sirt/chgRange/stocks", params, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult apiResult) {
                super.onSuccessResult(apiResult);
                ChgWarp cgWarp = ChgWarp.getCgWarp(apiResult.getData());
                // A null parse goes to the error callback, but an exception thrown while parsing
                // is not caught here, unlike in loadChgRangeSD.
                if (cgWarp != null) {
                    presenter.showChgWarp(cgWarp);
                } else {
                    presenter.onChgWarpError("", -1);
                }

            }

            @Override
            public void onFailure(int i, String s) {
                super.onFailure(i, s);
                // The failure handler supplies code then message, and the view takes message then
                // code, so the two are passed in reversed order.
                presenter.onChgWarpError(s, i);
            }
        });
    }

    public void loadChgRangeSD(String min_time) {
        RequestParams params = new RequestParams();
        // TextUtils.isEmpty covers both null and "", so loadChgRangeSD(null) sends "0925" while
        // loadChgRangeSD("1030") sends "1030".
        if (!TextUtils.isEmpty(min_time)) {
            params.addProperty("min_time", min_time);
        } else {
            params.addProperty("min_time", "0925");
        }
        requestManager.request("stock/sirt/chgRangeSD/get", params, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult apiResult) {
                super.onSuccessResult(apiResult);
                // Any exception while parsing is reported as a generic error with "" and -1
                // instead of escaping the callback.
                try {
                    SirtChgRangeSD sirtChgRangeSD = SirtChgRangeSD.getSirtChgRangeSD(apiResult.getData());
                    if (sirtChgRangeSD != null) {
                        presenter.showChgRangeSD(sirtChgRangeSD);
                    } else {
                        presenter.onChgRangeSDError("", -1);
                    }
                } catch (Exception e) {
                    presenter.onChgRangeSDError("", -1);
                }
            }

            @Override
            public void onFailure(int i, String s) {
                super.onFailure(i, s);
                presenter.onChgRangeSDError(s, i);
            }
        });

    }
}
