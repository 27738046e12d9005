/*
 * Submits a form of text fields and up to three files as one multipart request to the trade
 * service's moneyIn call. uploadFile wraps each non-null file as a multipart/form-data body and
 * each text field as a text/plain body through createTextBody. It then sends them with the
 * standard scheduler and result handling, and a successful response calls view.onUploadSuccess.
 */
package com.teltarex.security.base.presenter;

import android.text.TextUtils;

import com.teltarex.security.base.BasePresenter;
import com.teltarex.security.base.ViewSubscriber;
import com.teltarex.security.base.contract.FileUploadContract;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseData;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.utils.RxUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MoneyInPresenter extends BasePresenter<FileUploadContract.View2> implements FileUploadContract
        .Presenter {
    @Override
    public void uploadFile(int type, float sum, String bank, File camera, File album, File isBank, String
            branchName, String orderId, boolean isEdit) {
        view.showLoading();
        // Any of the three files may be null; its body then stays null and is passed to moneyIn as
        // null.
        RequestBody cameraRequestFile=null;
        RequestBody albumRequestFile=null;
        RequestBody bankRequestFile=null;
        if(camera!=null) {
            cameraRequestFile = RequestBody.create(
                                    MediaType.parse("multipart/form-data"), camera);
        }
        if(album!=null) {
            albumRequestFile = RequestBody.create(
                                  MediaType.parse("multipart/form-data"), album);
        }
        if(isBank!=null) {
            bankRequestFile = RequestBody.create(
                                    MediaType.parse("multipart/form-data"), isBank);
        }
        Map<String, RequestBody> params = new HashMap<>();
        // Values become text by string concatenation. A sum of 1500.5f becomes "1500.5", and a
        // null bank or branchName becomes the text "null" instead of an absent field. Floats of
        // ten million or more switch to exponent form, for example "1.0E7".
        params.put("money_type", createTextBody(type + ""));
        params.put("amount", createTextBody(sum + ""));
        params.put("note", createTextBody(bank + ""));
        params.put("bank_region", createTextBody(branchName + ""));
        // id is sent only for a non-empty orderId, while is_edit is sent on every call as "true"
        // or "false".
        if (!TextUtils.isEmpty(orderId)) {
            params.put("id", createTextBody(orderId + ""));
        }
        params.put("is_edit", createTextBody(isEdit + ""));
        addSubscribe(ApiClient.getInstance().getTradeService().moneyIn(cameraRequestFile, albumRequestFile,
                bankRequestFile,params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new ViewSubscriber<BaseResult<BaseData>>(view) {
                    @Override
                    public void onNext(BaseResult<BaseData> result) {
                        view.onUploadSuccess();
                    }
                })
        );
    }

    /**
     * Every text field goes through here, so all of them share the text/plain media type.
     */
    public RequestBody createTextBody(String descriptionString) {
        RequestBody body = RequestBody.create(
                MediaType.parse("text/plain"), descriptionString);
        return body;
    }
}
