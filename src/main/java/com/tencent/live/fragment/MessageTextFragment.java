/*
 * Collects every chat entity posted on the event bus, with no filtering by type, and shows them in
 * a RecyclerView that is refreshed in batches every 600 ms while the fragment is resumed. The
 * subscriber queues incoming messages in mCurrentDataList. notifyMsg, run by a self-reposting
 * Handler task, drains that queue into the adapter's list, updates the adapter and follows the
 * newest row when the user is near the bottom. isLastRow is kept current by the scroll listener,
 * LiveMessageSettings events switch the adapter's orientation, and subscriptions are ended in
 * onDestroy.
 */
package com.tencent.live.fragment;

import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telberix.stock.R;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.tencent.qcloud.tuikit.media.videochat.util.WrapContentLinearLayoutManager;
import com.torvalio.lib.util.StringUtils;
import com.tencent.live.adapter.TCChatMessageListAdapter;
import com.tencent.live.model.LiveMessageSettings;
import com.tencent.live.model.TCChatEntity;
import com.tools.util.EventBus;
import com.tools.util.RxHelper;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.List;

public class MessageTextFragment extends BaseFragment {
    RecyclerView recycerView;
    /**
     * This is the same list object the adapter renders, so the trim step must call setListMessage
     * whenever it swaps in a new list.
     */
    private List<TCChatEntity> mArrayListChatEntity = new ArrayList<>();
    /**
     * Queue filled by the bus subscriber and drained by notifyMsg on each tick.
     */
    private List<TCChatEntity> mCurrentDataList = new ArrayList<>();
    private TCChatMessageListAdapter mChatMsgListAdapter;
    private WrapContentLinearLayoutManager mLinearLayoutManager;
    boolean isMove = false;
    private int mIndex = 0;
    /**
     * Starts true so the first flushed messages are scrolled into view before any scroll event
     * arrives.
     */
    private boolean isLastRow = true;

    @Override
    public void init(View view) {
        recycerView = view.findViewById(R.id.recycerView);
        mLinearLayoutManager = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recycerView.setLayoutManager(mLinearLayoutManager);
        mChatMsgListAdapter = new TCChatMessageListAdapter(getActivity(), mArrayListChatEntity);
        recycerView.setAdapter(mChatMsgListAdapter);
        recycerView.addOnScrollListener(new RecyclerViewListener());
        recycerView.setItemAnimator(new DefaultItemAnimator());
        addSubscribe(EventBus.getInstance().toFlowable(TCChatEntity.class)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<TCChatEntity>() {
                    @Override
                    public void onNext(TCChatEntity chatEntity) {
                        // There is no type check here, unlike the ask fragment, so every entity
                        // posted on the bus is queued.
                        mCurrentDataList.add(chatEntity);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }));
        addSubscribe(EventBus.getInstance().toFlowable(LiveMessageSettings.class)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<LiveMessageSettings>() {
                    @Override
                    public void onNext(LiveMessageSettings chatEntity) {
                        // Orientation changes reach the adapter right away, not on the next flush
                        // tick.
                        mChatMsgListAdapter.setOrientationType(chatEntity.isLandscape());
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }));
    }

    /**
     * Returns early while the list is hidden, which keeps the queue intact until it becomes
     * visible. Exceptions are swallowed, so the repost in run() still happens.
     */
    private void notifyMsg() {
        try {
            if (recycerView.getVisibility() != View.VISIBLE) {
                return;
            }
            // Trim example: at 1200 entries, subList(200, 1199) leaves 999 entries, and the
            // adapter receives that list.
            if (mArrayListChatEntity.size() > 1000) {
                mArrayListChatEntity = mArrayListChatEntity.subList(200, mArrayListChatEntity.size() - 1);
                mChatMsgListAdapter.setListMessage(mArrayListChatEntity);
            }
            // Zero pending ends the tick. One pending is reported as a single insertion at the
            // end, and more than one as a range notification after appending them all.
            int size = StringUtils.sizeOf(mCurrentDataList);
            if (size == 0) return;
            if (size == 1) {
                mArrayListChatEntity.addAll(mCurrentDataList);
                mChatMsgListAdapter.notifyItemInserted(mArrayListChatEntity.size() - 1);
            } else {
                mArrayListChatEntity.addAll(mCurrentDataList);
                mChatMsgListAdapter.notifyItemRangeChanged(mArrayListChatEntity.size() - 1 - mCurrentDataList.size()
                        , mArrayListChatEntity.size() - 1);
            }
            // Auto-scroll only happens while the user is already within three rows of the end.
            if (isLastRow) {
                recycerView.scrollToPosition(mArrayListChatEntity.size() - 1);
            }
            mCurrentDataList.clear();
        } catch (Exception e) {
        }
    }


    /**
     * The handler posts to the thread that created the fragment, and the runnable reschedules
     * itself every 600 ms until its callbacks are removed.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            notifyMsg();
            handler.postDelayed(this, 600);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Removing earlier callbacks first means repeated onResume calls keep a single polling
        // loop.
        handler.removeCallbacksAndMessages(null);
        handler.post(runnable);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Polling stops while paused, and the queue keeps growing until the next resume flushes
        // it.
        handler.removeCallbacksAndMessages(null);
    }

    class RecyclerViewListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (isMove && newState == RecyclerView.SCROLL_STATE_IDLE) {
                isMove = false;
                int n = mIndex - mLinearLayoutManager.findFirstVisibleItemPosition();
                if (0 <= n && n < recyclerView.getChildCount()) {
                    int top = recyclerView.getChildAt(n).getTop();
                    recyclerView.smoothScrollBy(0, top);
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (isMove) {
                isMove = false;
                int n = mIndex - mLinearLayoutManager.findFirstVisibleItemPosition();
                if (0 <= n && n < recyclerView.getChildCount()) {
                    int top = recyclerView.getChildAt(n).getTop();
                    recyclerView.scrollBy(0, top);
                }
            }
            // Example: with 20 items, a last visible position of 17 gives 17 + 3 = 20 >= 20, so
            // isLastRow is true; at 16 it gives 19, so it is false.
            if (mLinearLayoutManager.findLastVisibleItemPosition() + 3 >= mChatMsgListAdapter.getItemCount()) {
                isLastRow = true;
            } else {
                isLastRow = false;
            }
        }
    }

    @Override
    public int setContentView() {
        // Shares this layout resource with MessageAskFragment.
        return R.layout.fragment_message_ask;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe();
    }
}
