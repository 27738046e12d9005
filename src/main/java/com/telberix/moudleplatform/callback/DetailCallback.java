/*
 * Result listener: success carries a code, message and detail string; failure carries a code,
 * message and request id.
 */
package com.telberix.moudleplatform.callback;

public interface DetailCallback {
     void onDetailSuccess(int code, String message, String detail);
     void onDetailFailure(int code, String errMsg, String requestId);

}
