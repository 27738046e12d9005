/*
 * User signature listener; success carries one string, and failure carries an integer code and a
 * description.
 */
package com.telberix.moudleplatform.callback;

public interface UserSigCallback  {
    void getUserSigSuccess(String errMsg);


    void onFailure(int code, String desc);

}
