/*
 * Loads one page of custom fund-flow data and passes it to an ItemView as a TrackMode, together
 * with the page number it asked for. Page, page size, type, sort field and sort direction are
 * always sent; begin and end are sent only when non-empty.
 */
package com.telberix.stock.module.home.homepage.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.telberix.stock.module.home.homepage.model.TrackMode;
import com.telberix.stock.module.wemedia.presenter.article.ItemView;
import com.telberix.stock.module.base.presenter.PresenterBase;
import com.telberix.stock.request.APIJsonHttpResponseHandler;
import com.telberix.stock.request.APIResult;
import com.telberix.stock.request.RequestParams;

public class FundflowPresenter extends PresenterBase<ItemView<TrackMode>> {
    public FundflowPresenter(ItemView<TrackMode> itemView, Context context) {
        super(itemView, context);
    }

    /**
     * page is final because the anonymous handler reads it later to tell the view which page the
     * result belongs to.
     */
    public void loadFundflow(final int page, int type, int slotDirection, String slotIndex, String begin, String end) {


        RequestParams params = new RequestParams();

        params.putInt("page", page);
        params.putInt("page_count", 20);

        params.putInt("type", type);
        // Sent even when slotIndex is null or empty, unlike begin and end.
        params.addProperty("sort_field_name", slotIndex);//排序字段
        if (!TextUtils.isEmpty(begin)) {
            params.addProperty("begin", begin);
        }

        if (!TextUtils.isEmpty(end)) {
            params.addProperty("end", end);
        }

        // 1 and -1 are swapped for the server, other values are sent as they are
        if (slotDirection != -1) {
            if (slotDirection == 1) {
                slotDirection = -1;
            }
        } else {
            slotDirection = 1;
        }
        // For example, slotDirection 1 is sent as sort_type -1, -1 is sent as 1, and 0 stays 0.
        params.putInt("sort_type", slotDirection);

        requestManager.request("stock/customFundflow", params, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult apiResult) {
                super.onSuccessResult(apiResult);
                // The result is passed on without a null check, and a parse error throws out of
                // this callback.
                TrackMode trackMode = new GsonBuilder().serializeNulls().create().fromJson(apiResult.getData(), TrackMode.class);
                presenter.updateItem(trackMode, page);
            }

            @Override
            public void onFailure(int i) {
                super.onFailure(i);
                presenter.showItemState(i);
            }
        });
    }

}
