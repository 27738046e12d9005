/*
 * Fetches the current user's group list from the Tencent IM SDK and caches each group's details by
 * type. The work runs as a chain of callbacks: loadGroup requests the list, dispatchGroupBatches
 * splits it into batches of 50 IDs, fetchFirstBatch requests the first batch and, on success,
 * clears the caches and starts the remaining batches through fetchGroupBatch. Results go into the
 * GroupDetailInfo and MediaGroupInfo singletons, and progress is announced as EventBus string
 * events. The batch list and the earlier public-group count are shared between these stages.
 */
package com.telberix.modulemedia;

import android.content.Context;
import android.text.TextUtils;

import com.telberix.gift.common.ReflectInvoker;
import com.telberix.moudleplatform.listener.PlatformManager;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupBaseInfo;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.qcloud.tuikit.common.data.GroupDetailInfo;
import com.tencent.qcloud.tuikit.common.data.MediaGroupInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GroupLoader {

    /**
     * Holds consecutive 50-item subList views of the latest group list; it is cleared and refilled
     * on each successful list fetch, and fetchFirstBatch reads batches 1 onward from it.
     */
    private List<List<TIMGroupBaseInfo>> groupBatches;
    /**
     * Number of cached public groups taken before this load replaces the cache; zero means none
     * were shown yet, which triggers the "groupFirst" event.
     */
    private int publicGroupCount;

    private GroupLoader() {
        groupBatches = new ArrayList<>();
    }

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private volatile static GroupLoader instance;

    public static GroupLoader getInstance() {
        if (instance == null) {
            synchronized (GroupLoader.class) {
                if (instance == null) {
                    instance = new GroupLoader();
                }
            }
        }
        return instance;
    }

    /**
     * If the IM SDK is not initialised, this only starts SDK initialisation and loads nothing, so
     * it must be called again later; otherwise it requests the group list asynchronously.
     */
    public void loadGroup(final Context context) {

        if (!TIMManager.getInstance().isInited()) {
            PlatformManager.getInstance().initTMSdk(context);
        }else {
            TIMValueCallBack<List<TIMGroupBaseInfo>> callback = new TIMValueCallBack<List<TIMGroupBaseInfo>>() {
                @Override
                public void onError(int i, String s) {

                    // On error code 6014, or when the SDK reports an empty login user, it
                    // reflectively asks the named helper class to refresh the signature; other
                    // errors are ignored.
                    if (i == 6014 || TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())) {
                        ReflectInvoker.invokeWithContext("com.telberix.stock.module.util.CommonInvoke", "getUpdateSig", context);
                    }
                }

                @Override
                public void onSuccess(List<TIMGroupBaseInfo> timGroupBaseInfos) {
                    dispatchGroupBatches(timGroupBaseInfos, context);
                }
            };
            TIMGroupManager.getInstance().getGroupList(callback);
        }


    }
    /**
     * Splits the list into batches of 50 and starts the detail requests; an empty or null list
     * leaves the batches empty and sends nothing.
     */
    private void dispatchGroupBatches(List<TIMGroupBaseInfo> timGroupBaseInfos, final Context context) {
        groupBatches.clear();
        // Read before any detail reply clears the cache, so it reflects the state from the
        // previous load.
        publicGroupCount = GroupDetailInfo.getInstance().getPublicGroupList().size();

        if (timGroupBaseInfos != null && timGroupBaseInfos.size() > 0) {
            int count = 50;
            // Example with 120 groups: size is 2 and less is 20, giving batches [0,50), [50,100)
            // and [100,120).
            int size = timGroupBaseInfos.size() / count;
            int less = timGroupBaseInfos.size() % count;
            for (int i = 0; i < size; i++) {
                groupBatches.add(timGroupBaseInfos.subList(i * 50, i * 50 + 50));
            }
            if (less > 0) {
                groupBatches.add(timGroupBaseInfos.subList(size * 50, size * 50 + less));
            }
            // Exactly 50 or fewer groups form one batch, so it is fetched directly as the last
            // batch and posts only "group"; above 50, the first batch goes through
            // fetchFirstBatch, which then starts the rest.
            if (timGroupBaseInfos.size() > 50) {
                fetchFirstBatch(timGroupBaseInfos.subList(0, 50), context);
            } else {
                fetchGroupBatch(timGroupBaseInfos, true, context);
            }
        }


    }


    /**
     * Requests details for the first 50 groups; only its success path clears the caches and sends
     * requests for the other batches, so those never start if this request fails.
     */
    private void fetchFirstBatch(List<TIMGroupBaseInfo> subList, final Context context) {
        ArrayList<String> groupIds = new ArrayList<>();
        TIMValueCallBack<List<TIMGroupDetailInfoResult>> callBack = new TIMValueCallBack<List<TIMGroupDetailInfoResult>>() {
            @Override
            public void onError(int i, String s) {

                if (i == 6014 || TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())) {
                    ReflectInvoker.invokeWithContext("com.telberix.stock.module.util.CommonInvoke", "getUpdateSig", context);
                }
            }

            @Override
            public void onSuccess(List<TIMGroupDetailInfoResult> timGroupDetailInfoResults) {
                if (timGroupDetailInfoResults != null && timGroupDetailInfoResults.size() > 0) {
                    // Clearing here, before any other batch is requested, lets the later batches
                    // add to a fresh cache instead of mixing with the previous load.
                    GroupDetailInfo.getInstance().clearGroupList();
                    MediaGroupInfo.getInstance().clearCache();
                    for (int i = 0; i < timGroupDetailInfoResults.size(); i++) {
                        TIMGroupDetailInfo result = timGroupDetailInfoResults.get(i);
                        String groupType = result.getGroupType();
                        // Group types are compared case-insensitively; types other than public and
                        // chatroom are not cached.
                        if (groupType.toLowerCase().equals("public")) {
                            GroupDetailInfo.getInstance().addPublicGroupList(result.getGroupId(), result);
                            MediaGroupInfo.getInstance().addTIMGroupDetailInfo(result, result.getGroupId());
                        } else if (groupType.toLowerCase().equals("chatroom")) {
                            GroupDetailInfo.getInstance().addChatRoomGroupList(result.getGroupId(), result);

                        }
                    }
                    if (publicGroupCount == 0) {
                        EventBus.getDefault().post("groupFirst");
                    }
                    // Starts at 1 because batch 0 is the one just handled; with the 120-group
                    // example it fetches batches 1 and 2, and only batch 2 is flagged last.
                    for (int i = 1; i < groupBatches.size(); i++) {
                        if (i == groupBatches.size() - 1) {
                            fetchGroupBatch(groupBatches.get(i), true, context);

                        } else {
                            fetchGroupBatch(groupBatches.get(i), false, context);
                        }
                    }
                }

            }
        };

        if (subList != null && subList.size() > 0) {
            for (int i = 0; i < subList.size(); i++) {
                groupIds.add(subList.get(i).getGroupId());
            }
        }
        // Runs even when the sublist is empty, in which case an empty ID list is sent.
        TIMGroupManager.getInstance().getGroupInfo(groupIds, callBack);


    }


    /**
     * Fetches and caches details for one batch without clearing anything first; lastBatch decides
     * whether its success posts "group".
     */
    private void fetchGroupBatch(List<TIMGroupBaseInfo> subList, final boolean lastBatch, final Context context) {
        ArrayList<String> groupIds = new ArrayList<>();
        TIMValueCallBack<List<TIMGroupDetailInfoResult>> callBack = new TIMValueCallBack<List<TIMGroupDetailInfoResult>>() {
            @Override
            public void onError(int i, String s) {

                if (i == 6014 || TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())) {
                    ReflectInvoker.invokeWithContext("com.telberix.stock.module.util.CommonInvoke", "getUpdateSig", context);
                }
            }

            @Override
            public void onSuccess(List<TIMGroupDetailInfoResult> timGroupDetailInfoResults) {
                if (timGroupDetailInfoResults != null && timGroupDetailInfoResults.size() > 0) {
                    for (int i = 0; i < timGroupDetailInfoResults.size(); i++) {
                        TIMGroupDetailInfo result = timGroupDetailInfoResults.get(i);
                        String groupType = result.getGroupType();
                        if (groupType.toLowerCase().equals("public")) {
                            GroupDetailInfo.getInstance().addPublicGroupList(result.getGroupId(), result);
                            MediaGroupInfo.getInstance().addTIMGroupDetailInfo(result, result.getGroupId());
                        } else if (groupType.toLowerCase().equals("chatroom")) {
                            GroupDetailInfo.getInstance().addChatRoomGroupList(result.getGroupId(), result);

                        }
                    }
                    // Only the batch flagged last posts the event; the batch requests are sent
                    // together, so its reply is not ordered against the replies of the other
                    // batches.
                    if (lastBatch) {
                        EventBus.getDefault().post("group");
                    }

                }

            }
        };

        if (subList != null && subList.size() > 0) {
            for (int i = 0; i < subList.size(); i++) {
                groupIds.add(subList.get(i).getGroupId());
            }
        }
        TIMGroupManager.getInstance().getGroupInfo(groupIds, callBack);

    }


}
