/*
 * Two RxBus subscriptions made in init feed the list: chat entities go into the buffer
 * mCurrentDataList, and message settings switch the adapter between landscape and portrait rows. A
 * handler loop runs from onResume to onPause and calls notifyMsg, which drains the buffer into the
 * adapter's list. The scroll listener keeps isLastRow current for notifyMsg. The subscriptions
 * stay alive until onDestroy, so messages keep collecting while the fragment is paused and appear
 * together on the next resume.
 */
package com.tencent.qcloud.tuikit.media.videochat.fragment;

import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.qcloud.tuikit.R;
import com.tencent.qcloud.tuikit.media.videochat.adapter.TCChatMessageListAdapter;
import com.tencent.qcloud.tuikit.media.videochat.entity.TCChatEntity;
import com.tencent.qcloud.tuikit.media.videochat.util.LiveMessageSettings;
import com.tencent.qcloud.tuikit.media.videochat.util.RxBus;
import com.tencent.qcloud.tuikit.media.videochat.util.RxUtil;
import com.tencent.qcloud.tuikit.media.videochat.util.WrapContentLinearLayoutManager;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/***
 * 直播间的消息列表: 显示从 RxBus 收到的全部消息 (文字、礼物、提问).
 * New messages wait in a buffer and are moved into the list every 600 ms while the fragment is
 * resumed; the list follows the newest message only when it was already near the end.
 */
public class MessageFragment extends BaseFragment {

    /**
     * Not final because notifyMsg replaces it when trimming; the adapter must then be handed the
     * new list, or it would keep showing the old one.
     */
    private List<TCChatEntity> mArrayListChatEntity = new ArrayList<>();
    private final List<TCChatEntity> mCurrentDataList = new ArrayList<>();
    private TCChatMessageListAdapter mChatMsgListAdapter;
    private WrapContentLinearLayoutManager mLinearLayoutManager;
    private RecyclerView recycerView;
    /**
     * Starts true so the first batch scrolls to the end before the user has scrolled at all.
     */
    private boolean isLastRow = true;
    private final Handler handler = new Handler();

    @Override
    public int setContentView() {
        return R.layout.fragment_message_ask;
    }

    @Override
    public void init(View v) {
        recycerView = v.findViewById(R.id.recycerView);
        mLinearLayoutManager = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recycerView.setLayoutManager(mLinearLayoutManager);
        mChatMsgListAdapter = new TCChatMessageListAdapter(getActivity(), mArrayListChatEntity);
        recycerView.setAdapter(mChatMsgListAdapter);
        recycerView.setItemAnimator(new DefaultItemAnimator());
        recycerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Near the end means within three rows: with 50 items, a last visible position of
                // 47 gives 50 >= 50 and keeps following, while 46 gives 49 and stops.
                isLastRow = mLinearLayoutManager.findLastVisibleItemPosition() + 3 >= mChatMsgListAdapter.getItemCount();
            }
        });
        addSubscribe(RxBus.getDefault().toFlowable(TCChatEntity.class)
                .compose(RxUtil.<TCChatEntity>rxSchedulerHelper())
                .subscribe(new Consumer<TCChatEntity>() {
                    @Override
                    public void accept(TCChatEntity entity) {
                        mCurrentDataList.add(entity);
                    }
                }));
        addSubscribe(RxBus.getDefault().toFlowable(LiveMessageSettings.class)
                .compose(RxUtil.<LiveMessageSettings>rxSchedulerHelper())
                .subscribe(new Consumer<LiveMessageSettings>() {
                    @Override
                    public void accept(LiveMessageSettings settings) {
                        mChatMsgListAdapter.setOrientationType(settings.isLandscape());
                    }
                }));
    }

    /**
     * Moves the buffer into the list; past 1000 rows the oldest 200 are dropped.
     */
    private void notifyMsg() {
        // A hidden list leaves the buffer untouched, so its messages show once the list is visible
        // again.
        if (recycerView.getVisibility() != View.VISIBLE || mCurrentDataList.isEmpty()) {
            return;
        }
        if (mArrayListChatEntity.size() > 1000) {
            // Copied into a new list because subList is only a view of the old one; with 1001
            // rows, rows 200 to 1000 stay, 801 in all.
            mArrayListChatEntity = new ArrayList<>(mArrayListChatEntity.subList(200, mArrayListChatEntity.size()));
            mChatMsgListAdapter.setListMessage(mArrayListChatEntity);
        }
        // Taken before addAll so the inserted range starts at the first new row.
        int start = mArrayListChatEntity.size();
        mArrayListChatEntity.addAll(mCurrentDataList);
        mChatMsgListAdapter.notifyItemRangeInserted(start, mCurrentDataList.size());
        mCurrentDataList.clear();
        if (isLastRow) {
            recycerView.scrollToPosition(mArrayListChatEntity.size() - 1);
        }
    }

    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            notifyMsg();
            // Reposting itself keeps the loop running until removeCallbacksAndMessages clears it.
            handler.postDelayed(this, 600);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Cleared first so a second resume cannot start a second loop running beside the first.
        handler.removeCallbacksAndMessages(null);
        handler.post(runnable);
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe();
    }
}
