/*
 * Fetches the groups the user has joined through TIMGroupManager, requests details for at most the
 * first 40 of them, and keeps those whose type is "public" in any letter case. Each kept group
 * becomes a map with its ID under "groupId" and its detail object under "info". The list is passed
 * to callBack.onSuccess with the caller's request code. A failure at either step, or an empty
 * result, never reaches callBack, so the caller gets no reply in those cases.
 */
package com.tencent.qcloud.tuikit.media.group.module;

import android.util.Log;

import com.torvalio.lib.util.Logger;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupBaseInfo;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.qcloud.tuikit.common.tencent.IUIKitCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TIMGroupPanelData {

        /**
         * 请求数据
         * @param callBack
         * @param currentCode
         */
        public void loadGroup(final IUIKitCallBack callBack,final int currentCode) {
            TIMValueCallBack timValueCallBack = new TIMValueCallBack<List<TIMGroupBaseInfo>>() {

                @Override
                public void onError(int code, String desc) {
                    Log.e("steven",desc);
                }

                @Override
                public void onSuccess(List<TIMGroupBaseInfo> timGroupBaseInfos) {
                    // The detail request can start only after the list arrives, because it needs
                    // the group IDs.
                    loadGroupDetail(timGroupBaseInfos,callBack,currentCode);
                }
            };
            TIMGroupManager.getInstance().getGroupList(timValueCallBack);
        }

        private void loadGroupDetail(List<TIMGroupBaseInfo> val,final  IUIKitCallBack  callBack, final int currentCode) {
            if (val != null && val.size() > 0) {

                // Caps the detail request at the first 40 groups, and the rest are not loaded; a
                // null or empty list stops here with no request.
                if (val.size() > 40) {
                    getGroupDetail(val.subList(0, 40), callBack, currentCode);
                } else {
                    getGroupDetail(val, callBack, currentCode);
                }
            }
        }

        /**
         * 请求群组详情，筛选公开群
         * @param timGroupBaseInfoList
         */
        private void getGroupDetail(List<TIMGroupBaseInfo> timGroupBaseInfoList, final IUIKitCallBack callBack, final int currentCode) {
            final List<Map<String,Object>> publicGroupList = new ArrayList<>();

            ArrayList<String> groupIdList = new ArrayList<>();
            if (timGroupBaseInfoList != null && timGroupBaseInfoList.size() > 0) {
                for (int i = 0; i < timGroupBaseInfoList.size(); i++) {
                    groupIdList.add(timGroupBaseInfoList.get(i).getGroupId());
                }
            }
            TIMGroupManager.getInstance().getGroupInfo(groupIdList, new TIMValueCallBack<List<TIMGroupDetailInfoResult>>() {

                @Override
                public void onError(int code, String desc) {

                }

                @Override
                public void onSuccess(List<TIMGroupDetailInfoResult> timGroupDetailInfoResults) {
                    if (timGroupDetailInfoResults != null && timGroupDetailInfoResults.size() > 0) {
                        for (int i = 0; i < timGroupDetailInfoResults.size(); i++) {
                            TIMGroupDetailInfo timGroupDetailInfo = timGroupDetailInfoResults.get(i);
                            if (timGroupDetailInfo.getGroupType().toLowerCase().equals("public")) {
                                Map<String,Object> map = new HashMap<>();
                                // "groupId" is the key GroupPanel.loadGroupData matches against
                                // message conversation peers.
                                map.put("groupId",timGroupDetailInfo.getGroupId());
                                map.put("info",timGroupDetailInfo);
                                publicGroupList.add(map);
                            }
                        }
                        Logger.logErrorTagged("steven","4444");
                        // Called once with the whole filtered list, which is empty if none of the
                        // groups is public.
                        callBack.onSuccess(publicGroupList,currentCode);

                    }
                }
            });
        }

}
