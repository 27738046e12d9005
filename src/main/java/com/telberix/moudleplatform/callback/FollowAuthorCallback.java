/*
 * Follow result listener: success passes the target user id, an otherFollowed flag and a
 * likeUserNums count; failure passes a code and a message.
 */
package com.telberix.moudleplatform.callback;

public interface FollowAuthorCallback extends BaseCallback{
    void followAuthorSuccess(String toFollowUserId, boolean otherFollowed, int likeUserNums);

    void followAuthorFailure(int code, String errMsg);
}
