package com.telberix.stock.event;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 弱引用的Handler，可以防止内存泄露
 */

public class SafeHandler {

    /**
     * This strong reference keeps the callback alive as long as this SafeHandler lives. The inner
     * handler holds it only weakly, so without this field the callback could be collected and
     * messages dropped.
     */
    private final Handler.Callback mCallback;

    /**
     * All posting and removal goes through this one handler. Only Runnables are wrapped and
     * tracked; Messages pass straight through.
     */
    private final CallbackHandler handler;
    /**
     * One lock shared by the head and every node, so list edits from any thread are serialized. It
     * must be reentrant because removeByRunnable holds it while unlink takes it again.
     */
    private Lock mLock = new ReentrantLock();

    /**
     * Sentinel head with no runnable. New nodes always go right after it, so the list runs newest
     * first. The chain from here is the only strong path to posted runnables.
     */
    @VisibleForTesting
    final RunnableNode head = new RunnableNode(mLock, null);

    /**
     * Only this constructor routes messages to handleMyMessage; the callback-based constructors
     * route them to the callback instead.
     */
    public SafeHandler() {
        mCallback = null;
        handler = new CallbackHandler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                // With no callback stored, the base handleMessage returns at once, so this call
                // only leads on to handleMyMessage.
                super.handleMessage(msg);
                SafeHandler.this.handleMyMessage(msg);
            }
        };
    }

    /**
     * The callback may be null; messages are then dropped without being handled.
     */
    public SafeHandler(@Nullable Handler.Callback callback) {
        mCallback = callback;
        handler = new CallbackHandler(new WeakReference<>(callback));
    }

    public SafeHandler(@NonNull Looper looper) {
        mCallback = null;
        handler = new CallbackHandler(looper);
    }

    public SafeHandler(@NonNull Looper looper, @NonNull Handler.Callback callback) {
        mCallback = callback;
        handler = new CallbackHandler(looper, new WeakReference<>(callback));
    }

    /**
     * Causes the Runnable r to be added to the message queue.
     * The runnable will be run on the thread to which this handler is
     * attached.
     *
     * @param r The Runnable that will be executed.
     * @return Returns true if the Runnable was successfully placed in to the
     * message queue.  Returns false on failure, usually because the
     * looper processing the message queue is exiting.  Note that a
     * result of true does not mean the Runnable will be processed -- if
     * the looper is quit before the delivery time of the message
     * occurs then the message will be dropped.
     */
    public final boolean post(@NonNull Runnable r) {
        // The queue receives only a WeakRunnable. The real runnable stays reachable through the
        // node list, so it can be collected once this SafeHandler is.
        return handler.post(wrapRunnable(r));
    }


    /**
     * Causes the Runnable r to be added to the message queue, to be run
     * at a specific time given by <var>uptimeMillis</var>.
     * <b>The time-base is {@link SystemClock#uptimeMillis}.</b>
     * Time spent in deep sleep will add an additional delay to execution.
     * The runnable will be run on the thread to which this handler is attached.
     *
     * @param r            The Runnable that will be executed.
     * @param uptimeMillis The absolute time at which the callback should run,
     *                     using the {@link android.os.SystemClock#uptimeMillis} time-base.
     * @return Returns true if the Runnable was successfully placed in to the
     * message queue.  Returns false on failure, usually because the
     * looper processing the message queue is exiting.  Note that a
     * result of true does not mean the Runnable will be processed -- if
     * the looper is quit before the delivery time of the message
     * occurs then the message will be dropped.
     * @see SystemClock#uptimeMillis
     */
    public final boolean postAtTime(@NonNull Runnable r, long uptimeMillis) {
        return handler.postAtTime(wrapRunnable(r), uptimeMillis);
    }

    /**
     * Causes the Runnable r to be added to the message queue, to be run
     * at a specific time given by <var>uptimeMillis</var>.
     * <b>The time-base is {@link SystemClock#uptimeMillis}.</b>
     * Time spent in deep sleep will add an additional delay to execution.
     * The runnable will be run on the thread to which this handler is attached.
     *
     * @param r            The Runnable that will be executed.
     * @param uptimeMillis The absolute time at which the callback should run,
     *                     using the {@link android.os.SystemClock#uptimeMillis} time-base.
     * @return Returns true if the Runnable was successfully placed in to the
     * message queue.  Returns false on failure, usually because the
     * looper processing the message queue is exiting.  Note that a
     * result of true does not mean the Runnable will be processed -- if
     * the looper is quit before the delivery time of the message
     * occurs then the message will be dropped.
     *
     * @see SystemClock#uptimeMillis
     */
    public final boolean postAtTime(Runnable r, Object token, long uptimeMillis) {
        return handler.postAtTime(wrapRunnable(r), token, uptimeMillis);
    }

    /**
     * Causes the Runnable r to be added to the message queue, to be run
     * after the specified amount of time elapses.
     * The runnable will be run on the thread to which this handler
     * is attached.
     * <b>The time-base is {@link android.os.SystemClock#uptimeMillis}.</b>
     * Time spent in deep sleep will add an additional delay to execution.
     *
     * @param r            The Runnable that will be executed.
     * @param delayMillis  The delay (in milliseconds) until the Runnable
     *                     will be executed.
     * @return Returns true if the Runnable was successfully placed in to the
     * message queue.  Returns false on failure, usually because the
     * looper processing the message queue is exiting.  Note that a
     * result of true does not mean the Runnable will be processed --
     * if the looper is quit before the delivery time of the message
     * occurs then the message will be dropped.
     */
    public final boolean postDelayed(Runnable r, long delayMillis) {
        return handler.postDelayed(wrapRunnable(r), delayMillis);
    }

    /**
     * Posts a message to an object that implements Runnable.
     * Causes the Runnable r to executed on the next iteration through the
     * message queue. The runnable will be run on the thread to which this
     * handler is attached.
     * <b>This method is only for use in very special circumstances -- it
     * can easily starve the message queue, cause ordering problems, or have
     * other unexpected side-effects.</b>
     *
     * @param r The Runnable that will be executed.
     * @return Returns true if the message was successfully placed in to the
     * message queue.  Returns false on failure, usually because the
     * looper processing the message queue is exiting.
     */
    public final boolean postAtFrontOfQueue(Runnable r) {
        return handler.postAtFrontOfQueue(wrapRunnable(r));
    }

    /**
     * Remove any pending posts of Runnable r that are in the message queue.
     */
    public final void removeCallbacks(Runnable r) {
        // Matches by identity against the newest post of r. If r was posted several times, only
        // that one post is removed. Nothing happens if r is not pending.
        WeakRunnable task = head.removeByRunnable(r);
        if (task != null) {
            handler.removeCallbacks(task);
        }
    }

    /**
     * Remove any pending posts of Runnable <var>r</var> with Object
     * <var>token</var> that are in the message queue.  If <var>token</var> is null,
     * all callbacks will be removed.
     */
    public final void removeCallbacks(Runnable r, Object token) {
        WeakRunnable task = head.removeByRunnable(r);
        if (task != null) {
            // The token must match the one given to postAtTime for the queued wrapper to be
            // removed.
            handler.removeCallbacks(task, token);
        }
    }

    /**
     * Pushes a message onto the end of the message queue after all pending messages
     * before the current time. It will be received in handleMessage(Message),
     * in the thread attached to this handler.
     *
     * @return Returns true if the message was successfully placed in to the
     * message queue.  Returns false on failure, usually because the
     * looper processing the message queue is exiting.
     */
    public final boolean sendMessage(Message msg) {
        // Messages are not wrapped or tracked; whatever msg refers to stays reachable until it is
        // delivered or removed.
        return handler.sendMessage(msg);
    }

    /**
     * Sends a Message containing only the what value.
     *
     * @return Returns true if the message was successfully placed in to the
     * message queue.  Returns false on failure, usually because the
     * looper processing the message queue is exiting.
     */
    public final boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }

    /**
     * Sends a Message containing only the what value, to be delivered
     * after the specified amount of time elapses.
     *
     * @return Returns true if the message was successfully placed in to the
     * message queue.  Returns false on failure, usually because the
     * looper processing the message queue is exiting.
     * @see #sendMessageDelayed(android.os.Message, long)
     */
    public final boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        return handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    /**
     * Sends a Message containing only the what value, to be delivered
     * at a specific time.
     *
     * @return Returns true if the message was successfully placed in to the
     * message queue.  Returns false on failure, usually because the
     * looper processing the message queue is exiting.
     * @see #sendMessageAtTime(android.os.Message, long)
     */

    public final boolean sendEmptyMessageAtTime(int what, long uptimeMillis) {
        return handler.sendEmptyMessageAtTime(what, uptimeMillis);
    }

    /**
     * Enqueue a message into the message queue after all pending messages
     * before (current time + delayMillis). You will receive it in
     * handleMessage(Message), in the thread attached to this handler.
     *
     * @return Returns true if the message was successfully placed in to the
     * message queue.  Returns false on failure, usually because the
     * looper processing the message queue is exiting.  Note that a
     * result of true does not mean the message will be processed -- if
     * the looper is quit before the delivery time of the message
     * occurs then the message will be dropped.
     */
    public final boolean sendMessageDelayed(Message msg, long delayMillis) {
        return handler.sendMessageDelayed(msg, delayMillis);
    }

    /**
     * Enqueue a message into the message queue after all pending messages
     * before the absolute time (in milliseconds) <var>uptimeMillis</var>.
     * <b>The time-base is {@link android.os.SystemClock#uptimeMillis}.</b>
     * You will receive it in handleMessage(Message), in the thread attached
     * to this handler.
     *
     * @param uptimeMillis The absolute time at which the message should be
     *                     delivered, using the
     *                     {@link android.os.SystemClock#uptimeMillis} time-base.
     * @return Returns true if the message was successfully placed in to the
     * message queue.  Returns false on failure, usually because the
     * looper processing the message queue is exiting.  Note that a
     * result of true does not mean the message will be processed -- if
     * the looper is quit before the delivery time of the message
     * occurs then the message will be dropped.
     */
    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        return handler.sendMessageAtTime(msg, uptimeMillis);
    }

    /**
     * Enqueue a message at the front of the message queue, to be processed on
     * the next iteration of the message loop.  You will receive it in
     * handleMessage(Message), in the thread attached to this handler.
     * <b>This method is only for use in very special circumstances -- it
     * can easily starve the message queue, cause ordering problems, or have
     * other unexpected side-effects.</b>
     *
     * @return Returns true if the message was successfully placed in to the
     * message queue.  Returns false on failure, usually because the
     * looper processing the message queue is exiting.
     */
    public final boolean sendMessageAtFrontOfQueue(Message msg) {
        return handler.sendMessageAtFrontOfQueue(msg);
    }

    /**
     * Remove any pending posts of messages with code 'what' that are in the
     * message queue.
     */
    public final void removeMessages(int what) {
        handler.removeMessages(what);
    }

    /**
     * Remove any pending posts of messages with code 'what' and whose obj is
     * 'object' that are in the message queue.  If <var>object</var> is null,
     * all messages will be removed.
     */
    public final void removeMessages(int what, Object object) {
        handler.removeMessages(what, object);
    }

    /**
     * Remove any pending posts of callbacks and sent messages whose
     * <var>obj</var> is <var>token</var>.  If <var>token</var> is null,
     * all callbacks and messages will be removed.
     */
    public final void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
    }

    /**
     * Check if there are any pending posts of messages with code 'what' in
     * the message queue.
     */
    public final boolean hasMessages(int what) {
        return handler.hasMessages(what);
    }

    /**
     * Check if there are any pending posts of messages with code 'what' and
     * whose obj is 'object' in the message queue.
     */
    public final boolean hasMessages(int what, Object object) {
        return handler.hasMessages(what, object);
    }

    /**
     * Returns the {@link Looper} that this handler is running on.
     */
    public final Looper getLooper() {
        return handler.getLooper();
    }

    private WeakRunnable wrapRunnable(@NonNull Runnable r) {
        if (r == null) {
            // The annotation is not checked at runtime; failing here stops a null from reaching
            // the queue.
            throw new NullPointerException("Runnable can't be null");
        }
        RunnableNode node = new RunnableNode(mLock, r);
        // The node must be linked before the wrapper is queued, because once this returns the node
        // is the only strong holder of r.
        head.insertAfter(node);
        return node.task;
    }

    /**
     * Doubly linked node. It holds its runnable strongly so the wrapper's weak reference stays
     * valid while the node is linked.
     */
    static class RunnableNode {
        @Nullable RunnableNode next;
        @Nullable RunnableNode prev;
        @NonNull final Runnable runnable;
        @NonNull final WeakRunnable task;
        @NonNull Lock lock;

        public RunnableNode(@NonNull Lock lock, @NonNull Runnable runnable) {
            this.runnable = runnable;
            this.lock = lock;
            this.task = new WeakRunnable(new WeakReference<>(runnable),
                    new WeakReference<>(this));
        }

        /**
         * Calling this on a node already unlinked changes nothing, since both links are null. The
         * returned wrapper can still be used to remove the queued post.
         */
        public WeakRunnable unlink() {
            lock.lock();
            try {
                if (prev != null) {
                    prev.next = next;
                }
                if (next != null) {
                    next.prev = prev;
                }
                //一定要指向空，否则会保持引用
                prev = null;
                next = null;
            } finally {
                lock.unlock();
            }
            return task;
        }


        /**
         * 插入在node节点后面
         *
         * @param newRoot 要插入的node
         */
        public void insertAfter(@NonNull RunnableNode newRoot) {
            // All nodes share one lock, so an insert cannot interleave with an unlink or a search.
            lock.lock();
            try {
                if (next != null) {
                    next.prev = newRoot;
                }
                newRoot.next = this.next;
                this.next = newRoot;
                newRoot.prev = this;
            } finally {
                lock.unlock();
            }
        }

        /**
         * 从任务列表中根据runnable移除
         *
         * @param runnable runnable
         * @return 如果找到，那么返回原来的转换的，WeakRunnable,否则为空
         */
        @Nullable
        public WeakRunnable removeByRunnable(Runnable runnable) {
            lock.lock();
            try {
                // Starts after this node, so the sentinel itself is never matched.
                RunnableNode node = this.next;
                while (node != null) {
                    // Identity, not equals(); because inserts go to the front, the first match is
                    // the most recent post.
                    if (node.runnable == runnable) {
                        return node.unlink();
                    }
                    node = node.next;
                }
            } finally {
                lock.unlock();
            }
            return null;
        }

    }

    /**
     * Static, so it holds no implicit reference to the outer SafeHandler; the anonymous subclass
     * in the no-arg constructor does hold one.
     */
    private static class CallbackHandler extends Handler {
        private final WeakReference<Handler.Callback> mCallback;

        /**
         * Binds to the Looper of the calling thread, as Handler() does.
         */
        CallbackHandler() {
            mCallback = null;
        }

        CallbackHandler(WeakReference<Handler.Callback> callback) {
            mCallback = callback;
        }

        CallbackHandler(Looper looper) {
            super(looper);
            mCallback = null;
        }

        CallbackHandler(Looper looper, WeakReference<Handler.Callback> callback) {
            super(looper);
            mCallback = callback;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (mCallback == null) {
                return;
            }
            // Callback was collected; the message is dropped without notice.
            Callback callback = mCallback.get();
            if (callback == null) {
                return;
            }
            callback.handleMessage(msg);
        }
    }


    /**
     * Hook for subclasses; does nothing by default. Only instances made with the no-arg
     * constructor call it.
     */
    public void handleMyMessage(@NonNull Message m) {

    }

    // This class contains weak references to a given runnable and its owner.
    static class WeakRunnable implements Runnable {

        /*package*/ WeakRunnable(WeakReference<Runnable> delegate,
                                 WeakReference<RunnableNode> reference) {
            this.mDelegate = delegate;
            this.mReference = reference;
        }

        private final WeakReference<Runnable> mDelegate;
        private final WeakReference<RunnableNode> mReference;


        @Override
        public void run() {
            // Strong local references first, so neither can be collected between the checks and
            // the call.
            Runnable delegate = mDelegate.get();
            RunnableNode reference = mReference.get();
            if (reference != null) {
                // Unlink before running, so the node is gone even if delegate throws, and a
                // delegate that reposts itself gets a fresh node.
                reference.unlink();
            }
            // Null once the runnable has been collected; then nothing runs.
            if (delegate != null) {
                delegate.run();
            }
        }
    }
}
