/*
 * Collects chat entities of type 8 from the app event bus and shows them in a RecyclerView that is
 * refreshed in batches every 600 ms while the fragment is resumed. The bus subscriber only appends
 * to mCurrentDataList. A self-reposting Handler task calls notifyMsg, which moves that buffer into
 * mArrayListChatEntity (the list the adapter was built with), notifies the adapter and scrolls to
 * the newest row only if the user was already near the bottom. The scroll listener keeps isLastRow
 * up to date, and a second subscription switches the adapter's orientation when
 * LiveMessageSettings events arrive.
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

public class MessageAskFragment extends BaseFragment {
    RecyclerView recycerView;
    /**
     * The adapter holds this same list, so appending to it and then notifying the adapter is
     * enough to update the view; only the trim step replaces it, and the new list must then be
     * handed to the adapter.
     */
    private List<TCChatEntity> mArrayListChatEntity = new ArrayList<>();
    /**
     * Messages received since the last flush; notifyMsg empties it after moving them into the
     * displayed list.
     */
    private List<TCChatEntity> mCurrentDataList = new ArrayList<>();
    private TCChatMessageListAdapter mChatMsgListAdapter;
    private WrapContentLinearLayoutManager mLinearLayoutManager;
    boolean isMove = false;
    private int mIndex = 0;
    /**
     * Starts true so the first flushed messages are followed before any scroll event has been
     * seen.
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
        // Both subscriptions go through addSubscribe and are paired with the unSubscribe call in
        // onDestroy.
        addSubscribe(EventBus.getInstance().toFlowable(TCChatEntity.class)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<TCChatEntity>() {
                    @Override
                    public void onNext(TCChatEntity chatEntity) {
                        // Only type 8 entities are queued here, and every other type is dropped by
                        // this fragment.
                        if (chatEntity.getType() == 8) {
                            mCurrentDataList.add(chatEntity);
                        }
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
     * Called from the handler loop. It returns early while the list is hidden, which leaves
     * messages buffered for a later tick. Any exception is swallowed, so run() still reposts and
     * the loop keeps going.
     */
    private void notifyMsg() {
        try {
            if (recycerView.getVisibility() != View.VISIBLE) {
                return;
            }
            // Trim example: with 1001 entries, subList(200, 1000) keeps the 800 entries at indices
            // 200 to 999, and the adapter is pointed at the shorter list.
            if (mArrayListChatEntity.size() > 1000) {
                mArrayListChatEntity = mArrayListChatEntity.subList(200, mArrayListChatEntity.size() - 1);
                mChatMsgListAdapter.setListMessage(mArrayListChatEntity);
            }
            // With nothing pending the tick ends here. A single message is reported as one
            // insertion at the end; several are appended together and reported through a range
            // notification.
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
            // The view scrolls only when the user was near the bottom, so someone reading older
            // messages is not pulled down.
            if (isLastRow) {
                recycerView.scrollToPosition(mArrayListChatEntity.size() - 1);
            }
            // The buffer is emptied so the same messages are not appended again on the next tick.
            mCurrentDataList.clear();
        } catch (Exception e) {
        }
    }


    /**
     * The runnable reposts itself 600 ms after each flush, so it keeps running until the handler's
     * callbacks are removed.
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
        // Pending callbacks are removed before posting, so a second onResume without an onPause in
        // between cannot start a parallel loop.
        handler.removeCallbacksAndMessages(null);
        handler.post(runnable);
    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused the loop is stopped, but the subscriber keeps filling mCurrentDataList, and
        // the backlog is flushed on the next resume.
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
            // Example: with 50 items and the last visible position at 47, 47 + 3 = 50 >= 50, so
            // isLastRow becomes true; at position 46 it becomes false.
            if (mLinearLayoutManager.findLastVisibleItemPosition() + 3 >= mChatMsgListAdapter.getItemCount()) {
                isLastRow = true;
            } else {
                isLastRow = false;
            }
        }
    }

    @Override
    public int setContentView() {
        // This layout resource is also used by MessageTextFragment.
        return R.layout.fragment_message_ask;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe();
    }
}
