/*
 * Fetches details for one batch of group ids from the IM SDK. It keeps only groups whose type is
 * avchatroom and passes the filtered list, with the caller's code, to a caller callback.
 */
package com.tencent.qcloud.tuikit.media.chat;

import android.util.Log;

import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.qcloud.tuikit.common.tencent.IUIKitCallBack;

import java.util.ArrayList;
import java.util.List;

public class VideoChatData {
    /**
     * One list serves every request: it is cleared at the start of each load and handed to the
     * callback as it is, so a callback must copy the contents before it starts the next load.
     */
    private List<TIMGroupDetailInfo> mInfoList = new ArrayList();

    public VideoChatData() {
    }

    public void loadGroupDetail(IUIKitCallBack callBack, List<String> groupList, int code) {
        this.mInfoList.clear();
        // A null or empty id list makes no request and never calls the callback.
        if (groupList != null && groupList.size() > 0) {
            this.getGroupDetail(callBack, groupList, code);
        }

    }

    private void getGroupDetail(final IUIKitCallBack callBack, List<String> groupList, final int code) {
        TIMValueCallBack<List<TIMGroupDetailInfoResult>> callBacks = new TIMValueCallBack<List<TIMGroupDetailInfoResult>>() {
            // Errors are only logged; the callback is not called.
            public void onError(int code, String errmsg) {
                Log.e("VideoChat", errmsg);
            }

            public void onSuccess(List<TIMGroupDetailInfoResult> timGroupDetailInfoResults) {
                // A null or empty result list also leaves the callback uncalled.
                if (timGroupDetailInfoResults != null && timGroupDetailInfoResults.size() > 0) {
                    for(int i = 0; i < timGroupDetailInfoResults.size(); ++i) {
                        TIMGroupDetailInfo timGroupDetailInfo = (TIMGroupDetailInfo)timGroupDetailInfoResults.get(i);
                        // The type is lower-cased first, so AVChatRoom and avchatroom both match.
                        if (timGroupDetailInfo.getGroupType().toLowerCase().equals("avchatroom")) {
                            VideoChatData.this.mInfoList.add(timGroupDetailInfo);
                        }
                    }

                    if (callBack != null) {
                        callBack.onSuccess(VideoChatData.this.mInfoList, code);
                    }
                }

            }
        };
        TIMGroupManager.getInstance().getGroupInfo(groupList, callBacks);
    }
}
