/*
 * Shows question messages (type 8) from RxBus in a vertical RecyclerView. The subscriber only adds
 * incoming entities to a buffer. While the fragment is resumed, a runnable runs every 600 ms: it
 * moves the buffer into the displayed list, notifies the adapter, trims the list once it passes
 * 1000 items, and scrolls to the newest message only when the user is near the bottom. Settings
 * events switch the adapter between landscape and portrait, and a scroll listener keeps the
 * near-bottom flag up to date.
 */
package com.tencent.qcloud.tuikit.media.videochat.fragment;

import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torvalio.lib.util.StringUtils;
import com.tencent.qcloud.tuikit.R;
import com.tencent.qcloud.tuikit.media.videochat.adapter.TCChatMessageListAdapter;
import com.tencent.qcloud.tuikit.media.videochat.entity.TCChatEntity;
import com.tencent.qcloud.tuikit.media.videochat.util.LiveMessageSettings;
import com.tencent.qcloud.tuikit.media.videochat.util.RxBus;
import com.tencent.qcloud.tuikit.media.videochat.util.RxUtil;
import com.tencent.qcloud.tuikit.media.videochat.util.WrapContentLinearLayoutManager;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.List;

/***
 * 提问消息列表
 * 显示提问类型的消息。
 */
public class MessageAskFragment extends BaseFragment {

	// mCurrentDataList 暂存新收到的消息，定时合并到 mArrayListChatEntity 并刷新界面
	private List<TCChatEntity> mArrayListChatEntity = new ArrayList<>();
	/**
	 * Filled by the RxBus subscriber and emptied by notifyMsg.
	 */
	private List<TCChatEntity> mCurrentDataList = new ArrayList<>();
	private TCChatMessageListAdapter mChatMsgListAdapter;

	private WrapContentLinearLayoutManager mLinearLayoutManager;


	/**
	 * isMove and mIndex drive a one-shot alignment in RecyclerViewListener: when isMove is set,
	 * the next scroll callback moves item mIndex to the top.
	 */
	boolean isMove = false;
	private int mIndex = 0;
	/**
	 * Starts true so the first batch scrolls to the bottom; onScrolled keeps it current.
	 */
	private boolean isLastRow = true; // 判断列表是否滚动到最后一行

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
        recycerView.addOnScrollListener(new RecyclerViewListener());
//        设置默认动画
        recycerView.setItemAnimator(new DefaultItemAnimator());

        // Entities with any type other than 8 are ignored and never reach the buffer.
        addSubscribe(
                RxBus.getDefault().toFlowable(TCChatEntity.class)
                        .compose(RxUtil.rxSchedulerHelper())
                        .subscribeWith(new ResourceSubscriber<TCChatEntity>() {
                    @Override
                    public void onNext(TCChatEntity tcChatEntity) {
                        if (tcChatEntity.getType() == 8) {
                            //问答初始消息
                            mCurrentDataList.add(tcChatEntity);

                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                })
        );

		// Tells the adapter whether the live view is landscape, so message rows can change their
		// presentation.
		addSubscribe(RxBus.getDefault().toFlowable(LiveMessageSettings.class)
				.compose(RxUtil.rxSchedulerHelper())
				.subscribeWith(new ResourceSubscriber<LiveMessageSettings>() {
					@Override
					public void onNext(LiveMessageSettings settings) {
						mChatMsgListAdapter.setOrientationType(settings.isLandscape());
					}

					@Override
					public void onComplete() {

					}

					@Override
					public void onError(Throwable t) {

					}
                }));

    }
    /**
     * new Handler() binds to the Looper of the thread that constructs the fragment; the refresh
     * runnable runs there.
     */
    Handler handler = new Handler();

	private void notifyMsg() {

		try {

			// While the list is not visible the whole pass is skipped, trimming included, and
			// buffered messages wait for the next tick.
			if (recycerView.getVisibility() != View.VISIBLE) {
				return;
			}

			// Above 1000 items, the first 200 are dropped; for example 1001 items leave 801.
			// subList returns a view backed by the previous list, and the adapter is given that
			// new reference.
			if (mArrayListChatEntity.size() > 1000) {
				// 每次清理前200条
				mArrayListChatEntity = mArrayListChatEntity.subList(200, mArrayListChatEntity.size());
				mChatMsgListAdapter.setListMessage(mArrayListChatEntity);
			}
			int sizeOfData = StringUtils.sizeOf(mCurrentDataList);
			if (sizeOfData == 0) {
				return;
			}


			// One new item: with 10 shown, the list grows to 11 and position 10 is reported as
			// inserted.
			if (sizeOfData == 1) {
				mArrayListChatEntity.addAll(mCurrentDataList);
				mChatMsgListAdapter.notifyItemInserted(mArrayListChatEntity.size()-1);
			} else {
				mArrayListChatEntity.addAll(mCurrentDataList);
				// With several new items, 10 shown and 3 buffered give size 13, so this call
				// passes 9 and 12.
				mChatMsgListAdapter.notifyItemRangeChanged(mArrayListChatEntity.size()-1-mCurrentDataList.size(),mArrayListChatEntity.size()-1);

			}

			if (isLastRow) {
				// 列表位于底部时才自动滚动到最新消息
				recycerView.scrollToPosition(mArrayListChatEntity.size() - 1);
			}
			// The buffer is cleared only after a successful merge, so an early return keeps its
			// messages for the next tick.
			mCurrentDataList.clear();
		} catch (Exception e) {
		}

	}

    RecyclerView recycerView;

    @Override
    public void onResume() {
        super.onResume();
        // Removing first stops a second onResume from starting a parallel refresh loop.
        handler.removeCallbacksAndMessages(null);
        handler.post(runnable);
    }

    /***
     * 将评论加入列表中
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            notifyMsg();
            // Re-posts itself every 600 ms until onPause removes it.
            handler.postDelayed(this, 600);
        }
    };

	@Override
	public void onPause() {
		super.onPause();
		// Stops the refresh loop; the RxBus subscriptions stay active until destroy, so messages
		// keep filling the buffer while paused.
		handler.removeCallbacksAndMessages(null);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		unSubscribe();
	}

    class RecyclerViewListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // 滑动相应的item到最顶端(如果获取的Index是带负数的，需要判断判断处理)
            if (isMove && newState == RecyclerView.SCROLL_STATE_IDLE) {
                isMove = false;
                // n is the target's offset among the attached children; for example, mIndex 15
                // with first visible 12 gives n = 3. A negative or too-large n means the target is
                // not attached, so no scroll is made.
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

            // Counts as the last row when the last visible item is within 3 of the end: with 50
            // items, last visible 47 gives 50 and sets true, while 46 gives 49 and sets false.
            int lastVisibleItemPosition = mLinearLayoutManager.findLastVisibleItemPosition() + 3;
            if (lastVisibleItemPosition >= mChatMsgListAdapter.getItemCount()) {
                isLastRow = true;
            } else {
                isLastRow = false;
            }

        }
    }
}
