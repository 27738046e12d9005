/*
 * An abstract callback base for HTTP JSON requests in which every hook is an empty method.
 * Subclasses override only the start, success, response, failure or finish events they care about.
 */
package com.telberix.stock.request;

import android.content.Context;

public abstract class APIJsonHttpResponseHandler {

    public APIJsonHttpResponseHandler(Context ctx) {
    }

    public void onStart() {
    }

    public void onSuccess(int statusCode, APIResult result, String message) {
    }

    public void onSuccessResult(APIResult result) {
    }

    public void onSuccessMessage(APIResult result, String message, String debugMsg) {
    }

    public void onResponse(String jsonResponse) {
    }

    public void onFailure(int statusCode) {
    }

    public void onFailure(int statusCode, String throwable) {
    }

    public void onFinish() {
    }
}
