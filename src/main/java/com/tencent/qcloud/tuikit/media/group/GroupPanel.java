/*
 * Android view that lists the signed-in user's public groups, with the groups that have the newest
 * message first, and switches between a list state and an empty state. On construction it binds
 * the cached public group list, then asks GroupData for each group's last message. The answer
 * comes back through the IUIKitCallBack methods with request code 0. Incoming messages go through
 * loadGroupData and loadDataById, which attach them to the matching groups, reorder the list and
 * redraw it. The isRefresh, isLoad and isRefreshFinish flags are shared by loading, the two
 * pull-to-refresh layouts and the result callbacks, so that a new request is not sent while one is
 * pending.
 */
package com.tencent.qcloud.tuikit.media.group;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.telberix.gift.recycler.OnItemClickListener;
import com.telberix.gift.common.PublicPreferences;
import com.telberix.moudleplatform.listener.PlatformManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.tuikit.R;
import com.tencent.qcloud.tuikit.common.data.GroupDetailInfo;
import com.tencent.qcloud.tuikit.common.data.MediaGroupBean;
import com.tencent.qcloud.tuikit.common.data.MediaGroupInfo;
import com.tencent.qcloud.tuikit.common.tencent.IUIKitCallBack;
import com.tencent.qcloud.tuikit.media.group.view.widget.GroupClickListener;
import com.tencent.qcloud.tuikit.media.group.view.widget.GroupData;
import com.tencent.qcloud.tuikit.media.group.view.widget.GroupEmptyClickListener;
import com.tencent.qcloud.tuikit.media.group.view.widget.GroupPanelAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupPanel extends RelativeLayout implements IUIKitCallBack {
        private Context context;
        /**
         * Shared by every instance; the constructor recreates it if it has been set to null.
         */
        public static Map<String, Object> map = new HashMap<>();
        private RecyclerView recyclerView;
        private SmartRefreshLayout smartRefreshLayout;
        /**
         * Refresh layout shown in the empty state; smartRefreshLayout is the one shown when there
         * is data, and showEmpty and hideEmpty make exactly one of the two visible.
         */
        private SmartRefreshLayout smartRefreshLayout1;
        private LinearLayout linearEmpty;
        private GroupPanelAdapter mAdapter;
        private GroupData groupData;
        private ProgressBar progressBar;
        private GroupEmptyClickListener mEmptyClickListener;
        public GroupClickListener mGroupClickListener;
        /**
         * Groups currently bound to the adapter; item click positions index into this same list,
         * so it has to be replaced together with mAdapter.setList.
         */
        private List<MediaGroupBean> listInfo;
        /**
         * Public group entries, each a map whose "groupId" value is compared with message
         * conversation peers in loadGroupData; re-read from GroupDetailInfo by loadFirst and
         * loadData.
         */
        private List<Map<String,Object>> publicList;
        /**
         * Set when loadData sends a request; while true, a pull-to-refresh only closes its
         * indicator. Cleared by Delay, showEmpty, loadFirst or setRefresh.
         */
        private boolean isRefresh = false;
        /**
         * Set while a last-message request is pending so loadData does not send another; cleared
         * by showData, showEmpty or loadFirst.
         */
        private boolean isLoad = false;
        /**
         * Allows one PlatformManager.loadGroup call per refresh cycle; set back to true by
         * showData and refresh.
         */
        private boolean isRefreshFinish = true;

        /**
         * Lets the host clear the flag so that the next loadData call may send a request again.
         */
        public void setRefresh(boolean isRefresh) {
            this.isRefresh = isRefresh;
        }

        public GroupPanel(Context context) {
            this(context,null);
        }

        public GroupPanel(Context context, AttributeSet attrs) {
            this(context, attrs,0);
        }

        public GroupPanel(Context context, AttributeSet attrs, final int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            final View view = LayoutInflater.from(context).inflate(R.layout.group_panel, this);
            // Restores the shared static map if some caller set it to null.
            if(map==null){
                map = new HashMap<>();
            }
            this.context = context;
            init(view);
        }
        /**
         * 初始化
         * @param view
         */
        private void init(View view) {
            smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
            smartRefreshLayout1 = view.findViewById(R.id.smartRefreshLayout1);
            linearEmpty = view.findViewById(R.id.linear_empty);
            recyclerView = view.findViewById(R.id.recyclerView);
            progressBar = view.findViewById(R.id.progress);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext());
            recyclerView.setLayoutManager(linearLayoutManager);
            // The adapter and refresh listeners are set up before loading, because loadFirst calls
            // mAdapter.setList.
            initAdapter();
            linearEmpty.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mEmptyClickListener != null) {
                        mEmptyClickListener.onClickListener(v);
                    }
                }
            });

            // groupData must exist before loadFirst and loadData run; with it null, loadFirst does
            // nothing and loadData shows the empty state.
            groupData = new GroupData();

            publicList = GroupDetailInfo.getInstance().getPublicGroupList();
            // loadFirst shows the cached groups at once, without messages; loadData then requests
            // their last messages, and onSuccess replaces the list with the result.
            loadFirst();
            loadData();

        }

        /**
         * 按消息更新群组列表
         * @param messageList
         */
        public void loadDataById(List<TIMMessage> messageList) {
            // Only groups already in the list are updated, and messages are ignored while it is
            // empty. If several messages match one group, the last matching one in messageList
            // wins.
            if (listInfo!=null&&listInfo.size()>0) {
                for (MediaGroupBean mediaGroupBean : listInfo) {
                    String key = mediaGroupBean.getGroupId();
                    for (TIMMessage message : messageList) {
                        if (message.getConversation().getPeer().equals(key)) {
                            mediaGroupBean.setTIMMessage(message);
                        }
                    }
                }
                // listInfo is non-empty here, so the sort returns a list and never null.
                listInfo = getGroupInfoByTime(listInfo);
                showData();
            }
        }

        /**
         * 显示加载进度
         */
        public void loadProgress(){
            // Shows the spinner only for a logged-in user whose list is still empty, so a list
            // already on screen is not covered by it.
            if (groupData!=null&& PublicPreferences.isLoggedInFlag()){
                 if (listInfo==null||listInfo.size()==0){
                     loadView();
                }
            }
        }

        public void loadFirst(){
         // Runs only for a logged-in user with an empty list. It clears isRefresh and isLoad so
         // that the loadData call that follows in init is allowed to send its request.
         if (groupData!=null&& PublicPreferences.isLoggedInFlag()){
                if (listInfo==null||listInfo.size()==0){
                    hideEmpty();
                    publicList = GroupDetailInfo.getInstance().getPublicGroupList();
                    if (publicList!=null&&publicList.size()>0) {
                        listInfo = GroupDetailInfo.getInstance().getTIMGroupDetailBean(publicList);
                        mAdapter.setList(listInfo);
                    }
                    isRefresh = false;
                    isLoad = false;
                }
            }

        }


            /**
             * 加载群组数据
             */
            public void loadData(){
            if (groupData!=null){
                if (PublicPreferences.isLoggedInFlag()) {
                    publicList = GroupDetailInfo.getInstance().getPublicGroupList();
                    if (publicList!=null&&publicList.size()>0) {
                        // Only the first call after a reset sends a request. isRefresh blocks
                        // repeat calls until Delay, showEmpty, loadFirst or setRefresh clears it,
                        // and isLoad blocks them until a result arrives.
                        if (!isRefresh) {
                            linearEmpty.setVisibility(View.GONE);
                            isRefresh = true;

                            if (!isLoad) {
                                isLoad = true;
                                // Passes this panel as the callback with request code 0, the only
                                // code onSuccess handles.
                                groupData.getGroupLastCountMessage(this,GroupDetailInfo.getInstance().getTIMGroupDetailInfo(publicList),0);
                            }
                        }
                    }else{
                        // No public groups, a logged-out user or a null groupData all end in the
                        // empty state.
                        showEmpty();
                    }
                }else{
                    showEmpty();
                }

            }else {
                showEmpty();
            }
        }

    @Override
    public void onSuccess(Object data, int currentCode) {
        // Only results tagged with request code 0 are handled, and the list is read from
        // MediaGroupInfo; the data argument is not used.
        if (currentCode==0){
            listInfo = MediaGroupInfo.getInstance().getMediaGroupInfo();
            if (listInfo!=null&&listInfo.size()>0) {
                showData();
            }else {
                showEmpty();
            }
        }
    }

    @Override
    public void onError(String module, int errCode, String errMsg, int currentCode) {
        // Any failure shows the empty state, which also clears isRefresh and isLoad so that a
        // later loadData can retry.
        showEmpty();
    }

    /**
     * The variant that carries an unread total does nothing in this panel.
     */
    @Override
    public void onSuccess(Object data, int currentCode, int TotalUnreadMessageCount) {

    }

    /**
     * Binding the new list and resetting isLoad and isRefreshFinish ends the load cycle, so the
     * next pull-to-refresh may call PlatformManager.loadGroup again.
     */
    public void showData(){
        hideEmpty();
        mAdapter.setList(listInfo);
        isLoad = false;
        isRefreshFinish = true;

    }

    /**
     * After 500 ms, closes the indicator of whichever refresh layout is visible and clears
     * isRefresh, so that a later loadData may send a new request.
     */
    public void Delay() {
        new Handler().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        if (smartRefreshLayout.getVisibility()!=GONE) {
                            smartRefreshLayout.finishLoadMore();
                            smartRefreshLayout.finishRefresh();
                        }else if (smartRefreshLayout1.getVisibility()!=GONE) {
                            smartRefreshLayout1.finishLoadMore();
                            smartRefreshLayout1.finishRefresh();
                        }
                        isRefresh = false;
                    }
                }, 500);
    }

            /**
             * 没有内容
             */
            public void showEmpty(){
                // Hides the list layout, shows the empty layout and closes both indicators;
                // clearing both flags lets a retry start a new request.
                progressBar.setVisibility(View.GONE);
                linearEmpty.setVisibility(View.VISIBLE);
                smartRefreshLayout.setVisibility(GONE);
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout1.finishLoadMore();
                smartRefreshLayout1.finishRefresh();
                smartRefreshLayout1.setVisibility(VISIBLE);
                isRefresh = false;
                isLoad = false;
            }

            /**
             * Reverse of showEmpty, but it leaves isRefresh and isLoad as they are, because a
             * request may still be pending.
             */
            public void hideEmpty(){
                progressBar.setVisibility(View.GONE);
                linearEmpty.setVisibility(View.GONE);
                smartRefreshLayout.setVisibility(VISIBLE);
                smartRefreshLayout1.setVisibility(GONE);
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout1.finishLoadMore();
                smartRefreshLayout1.finishRefresh();
            }

            public void loadView(){
                // Shows the spinner without changing which refresh layout is visible.
                progressBar.setVisibility(View.VISIBLE);
                linearEmpty.setVisibility(View.GONE);
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout1.finishRefresh();
                smartRefreshLayout1.finishLoadMore();
            }

            /**
             * 点击后的数据回调
             * @param groupClickListener
             */
            public void setGroupClick(GroupClickListener groupClickListener) {
                this.mGroupClickListener = groupClickListener;
            }

            public void setEmptyClickListener(GroupEmptyClickListener listener) {
                this.mEmptyClickListener = listener;
            }

            /**
             * Sets isRefreshFinish back to true so the refresh listener that autoRefresh triggers
             * on the visible layout may call PlatformManager.loadGroup.
             */
            public void refresh() {
                isRefreshFinish = true;
                if (smartRefreshLayout.getVisibility()!=GONE) {
                    smartRefreshLayout.autoRefresh();
                 }else if (smartRefreshLayout1.getVisibility()!=GONE) {
                    smartRefreshLayout1.autoRefresh();
                }
            }

            /**
             * 适配器初始化
             */
            private void initAdapter() {

                mAdapter = new GroupPanelAdapter(context, null);
                recyclerView.setAdapter(mAdapter);
                // Load-more is turned off on both layouts, so only pull-to-refresh reaches the
                // listeners.
                smartRefreshLayout.setEnableLoadMore(false);
                smartRefreshLayout1.setEnableLoadMore(false);
                smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NotNull RefreshLayout refreshLayout) {
                        // While a loadData request is marked as active, the pull only closes the
                        // indicator through Delay. Otherwise it asks PlatformManager to reload the
                        // groups, at most once until showData or refresh re-arms isRefreshFinish.
                        // It closes the indicator after 500 ms whether or not the reload has
                        // finished.
                        if (isRefresh) {
                            Delay();
                        }else{
                            if (isRefreshFinish) {
                                PlatformManager.getInstance().loadGroup(context);
                                isRefreshFinish = false;
                            }
                            new Handler().postDelayed(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            smartRefreshLayout.finishLoadMore();
                                            smartRefreshLayout.finishRefresh();
                                        }
                            }, 500);
                    }
            }});

            smartRefreshLayout1.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NotNull RefreshLayout refreshLayout) {
                            // Same rule as the list layout's listener, for the layout shown in the
                            // empty state.
                            if (isRefresh) {
                                Delay();
                            }else{
                                if (isRefreshFinish) {
                                   PlatformManager.getInstance().loadGroup(context);
                                    isRefreshFinish = false;
                                }
                                new Handler().postDelayed(
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                smartRefreshLayout1.finishLoadMore();
                                                smartRefreshLayout1.finishRefresh();
                                            }
                                        }, 500);
                            }
                        }});
                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // A position outside listInfo throws an index exception; it is caught and
                        // printed, and the click is dropped.
                        try {
                            if (mGroupClickListener != null&&listInfo!=null) {
                                // Marks the group's last message as read in the adapter and
                                // redraws only that row before passing the group on; a group
                                // without a message is passed on unchanged.
                                TIMMessage timMessage = listInfo.get(position).getTIMMessage();
                                if (timMessage!=null) {
                                    mAdapter.addGroupRead(timMessage.getMsgId());
                                    mAdapter.notifyItemChanged(position);
                                }
                                mGroupClickListener.onGroupClick(listInfo.get(position));
                            }
                        }catch (Exception e){
                           ThrowableExtension.printStackTrace(e);
                        }
                    }
                });
            }

            /**
             * 判断是否需要重新加载数据
             * @param val
             */
            public void loadGroupData(List<TIMMessage> val){
                    // Reloads only when at least one message belongs to a public group; publicList
                    // is the copy last read by init, loadFirst or loadData.
                    boolean isJudge = false;
                    for (TIMMessage message:val){
                        for (Map<String, Object> objectMap: publicList) {
                            String timeMessageId = String.valueOf(objectMap.get("groupId"));
                            if (timeMessageId.equals(message.getConversation().getPeer())){
                                isJudge = true;
                            }
                        }
                    }
                    if (isJudge) {
                        loadDataById(val);
                    }

            }

    /**
     * Returns null for an empty list; otherwise it sorts val in place and returns a new list.
     */
    public List<MediaGroupBean> getGroupInfoByTime(List<MediaGroupBean> val){
        if (val.size()<=0){
            return null;
        }else{
            //升序，时间小的在前，
            Collections.sort(val, new Comparator<MediaGroupBean>() {
                @Override
                public int compare(MediaGroupBean t0, MediaGroupBean t1) {
                    // Sorts in ascending order of message timestamp; a group without a message
                    // counts as time 0, so it sorts first.
                    return (int) ((t0.getTIMMessage()==null?0:t0.getTIMMessage().timestamp())-(t1.getTIMMessage()==null?0:t1.getTIMMessage().timestamp()));

                }
            });
            List<MediaGroupBean> messageListRun = new ArrayList<>();
            // Walks back from the newest entry. At the first group without a message it appends
            // all entries up to that one in sorted order and stops. Example: sorted [A(no msg),
            // B(no msg), C(5), D(9)] gives [D, C, A, B].
            for (int i = val.size() - 1; i >= 0; i--) {
                if (val.get(i).getTIMMessage() == null) {
                    // The subList end is exclusive, so i + 1 includes the group at i itself.
                    int positionTime = i+1;
                    messageListRun.addAll(val.subList(0, positionTime));
                    break;
                }
                    messageListRun.add(val.get(i));


            }
            return messageListRun;
        }

    }


}
