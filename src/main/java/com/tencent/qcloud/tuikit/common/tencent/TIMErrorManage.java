/*
 * Base callback for IM SDK calls: subclasses override the onSuccess overloads they need, and
 * onError uses the error code to decide whether to call getUpdateSig through ReflectInvoker. A
 * static counter shared by all instances limits how many errors in a row are acted on, and every
 * onSuccess overload except the paged member list resets it.
 */
package com.tencent.qcloud.tuikit.common.tencent;

import android.content.Context;
import android.text.TextUtils;

import com.telberix.gift.common.ReflectInvoker;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.ext.group.TIMGroupMemberSucc;
import com.tencent.imsdk.ext.group.TIMGroupSelfInfo;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TIMErrorManage {

    /**
     * Because count is static, errors from every callback add up. After three counted errors the
     * fourth call only resets count to 0 and returns; for example 0, 1, 2, 3, then the next error
     * does nothing.
     */
    public void onError(Context mContext, int code, String desc) {
        if (count == 3) {
            count = 0;
            return;
        }
        count++;
        // 6013 and 6018 return here after the increment, without the reflective call.
        if (code == 6013 || code == 6018) {
            return;
        }
        // Code 6014, or an empty login user, triggers the call whether or not the code is in the
        // list.
        if (code == 6014 || TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())) {
            {
                ReflectInvoker.invokeWithContext("com.telberix.stock.module.util.CommonInvoke", "getUpdateSig", mContext);
            }
            return;
        }

        if (getContainCode().contains(code)) {
            ReflectInvoker.invokeWithContext("com.telberix.stock.module.util.CommonInvoke", "getUpdateSig", mContext);
        }
    }

    private static int count;

    public void onSuccess() {
        count = 0;
    }

    public void onSuccess(String source) {
        count = 0;
    }

    /**
     * Unlike the other overloads, this one leaves count unchanged.
     */
    public void onSuccess(List<TIMGroupMemberInfo> result, long nextSeq) {

    }


    /********************************************** Group Management ********************************************/

    public void onSuccess(TIMGroupMemberSucc timGroupMemberSucc) {
        count = 0;
    }

    public void onSuccess(TIMGroupSelfInfo info) {
        count = 0;
    }

    /****************************************** Information Management *****************************************/

    public void onSuccess(TIMUserProfile timUserProfile) {
        count = 0;
    }

    public void onSuccess(List timUserProfileList) {
        count = 0;
    }

    private int[] sigErrorNums = {7000, 6207, 10001, 10004, 10007, 70001, 70002, 70003, 70004, 70005, 70006, 70007, 70008, 70009, 70010, 70011, 70012, 70013, 70014, 70015, 70016, 70017, 70018, 70019,
            70107, 70346, 70347, 20002, 6013
    };

    /**
     * Builds a new set from sigErrorNums on each call, so the order of the array does not matter.
     */
    private Set<Integer> getContainCode() {
        Set<Integer> list = new HashSet<>(0);
        for (int i : sigErrorNums) {
            list.add(i);
        }
        return list;
    }

}
