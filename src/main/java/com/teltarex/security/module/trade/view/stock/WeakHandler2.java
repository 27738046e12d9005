/*
 * Posts runnables and messages through an Android Handler whose queue never keeps posted runnables
 * or the callback alive by itself. Each posted runnable gets a TaskNode linked right after the
 * sentinel head in a doubly linked list, all nodes sharing one lock. The node holds the runnable
 * strongly, while the queue only sees the node's DelegatingRunnable, which holds both weakly. When
 * that task runs or removeCallbacks finds it, the node is unlinked and the strong hold is dropped.
 * Messages pass straight to the inner CallbackHandler, which gives them to a weakly held callback
 * or, with the no-arg constructor, to handleMyMessage.
 */
package com.teltarex.security.module.trade.view.stock;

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
 * Wraps a {@link Handler} so that its queue only weakly references posted runnables and the
 * callback; the strong references are held by this object.
 */
public class WeakHandler2 {

    private final CallbackHandler handler;
    /**
     * Strong hold on the callback; the handler keeps only a WeakReference, so without this field
     * the callback could be collected while this object is in use.
     */
    private final Handler.Callback mCallback;
    /**
     * One lock for the whole list: the head and every node made by wrapRunnable share it, so link
     * changes from any thread are serialized.
     */
    private Lock mLock = new ReentrantLock();
    /**
     * Sentinel whose runnable is null; it is never unlinked, and the newest node always sits right
     * after it.
     */
    @VisibleForTesting final TaskNode head = new TaskNode(mLock, null);

    private static class CallbackHandler extends Handler {
        private final WeakReference<Handler.Callback> mCallback;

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

        /**
         * Drops the message when no callback was given or the callback has been collected.
         */
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (mCallback == null) return;
            final Handler.Callback callback = mCallback.get();
            if (callback == null) return;
            callback.handleMessage(msg);
        }
    }


    /**
     * The object actually placed in the Handler queue; since it holds only weak references, it
     * keeps neither the runnable nor its node alive.
     */
    static class DelegatingRunnable implements Runnable {
        private final WeakReference<Runnable> mDelegate;
        private final WeakReference<TaskNode> mReference;

        DelegatingRunnable(WeakReference<Runnable> delegate, WeakReference<TaskNode> reference) {
            mDelegate = delegate;
            mReference = reference;
        }

        @Override
        public void run() {
            // The runnable is read into a local before unlinking, so after the node is gone the
            // local still holds it and it cannot be collected before it runs.
            final Runnable runnable = mDelegate.get();
            final TaskNode node = mReference.get();
            if (node != null) {
                // Unlinking before running means the list forgets the task even if the runnable
                // throws.
                node.remove();
            }
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    /*package*/ static class TaskNode {
        @NonNull Lock lock;
        @Nullable TaskNode prev;
        @Nullable TaskNode next;
        @NonNull final Runnable runnable;
        @NonNull final DelegatingRunnable task;


        /**
         * While linked, the node is reachable from head and holds the runnable strongly; that
         * chain keeps a posted runnable alive until it runs or is removed.
         */
        public TaskNode(@NonNull Lock lock, @NonNull Runnable runnable) {
            this.runnable = runnable;
            this.lock = lock;
            this.task = new DelegatingRunnable(new WeakReference<>(runnable),new WeakReference<>(this));
        }


        /**
         * On a node already unlinked both links are null, so nothing changes; the task is returned
         * so callers can take it off the Handler queue.
         */
        public DelegatingRunnable remove(){
            lock.lock();
            try{
                if (prev != null) {
                    prev.next = this.next;
                }
                if (next != null) {
                    next.prev = this.prev;
                }
                prev = null;
                next = null;
                return this.task;
            }finally {
                lock.unlock();
            }

        }

        /**
         * Puts candidate directly after this node, so posting A then B gives head, B, A.
         */
        public void insertAfter(@NonNull TaskNode candidate) {
            lock.lock();
            try {
                if (this.next != null) {
                    this.next.prev = candidate;
                }
                candidate.next = this.next;
                this.next = candidate;
                candidate.prev = this;
            } finally {
                lock.unlock();
            }
        }

        @Nullable
        public DelegatingRunnable findAndRemove(Runnable runnable) {
            lock.lock();
            try {
                TaskNode curr = this.next;
                while (curr != null) {
                    if (curr.runnable == runnable) {
                        return curr.remove();
                    }
                    curr = curr.next;
                }
                return null;
            } finally {
                lock.unlock();
            }
        }

    }



    /**
     * Each post method first wraps r in a fresh linked node; the Handler receives only the
     * wrapper.
     */
    public final boolean post(@NonNull Runnable r) {
        return handler.post(wrapRunnable(r));
    }


    public final boolean postAtTime(@NonNull Runnable r, long uptimeMillis) {
        return handler.postAtTime(wrapRunnable(r), uptimeMillis);
    }


    public final boolean postAtTime(Runnable r, Object token, long uptimeMillis) {
        return handler.postAtTime(wrapRunnable(r), token, uptimeMillis);
    }


    public final boolean postDelayed(Runnable r, long delayMillis) {
        return handler.postDelayed(wrapRunnable(r), delayMillis);
    }


    public final boolean postAtFrontOfQueue(Runnable r) {
        return handler.postAtFrontOfQueue(wrapRunnable(r));
    }


    /**
     * Finds the wrapper for r by identity; if r already ran or was never posted here, nothing is
     * removed.
     */
    public final void removeCallbacks(Runnable r) {
        final DelegatingRunnable runnable = head.findAndRemove(r);
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }


    /**
     * The node is unlinked whatever the token, while the Handler drops the wrapper only where it
     * was queued with a matching token.
     */
    public final void removeCallbacks(Runnable r, Object token) {
        final DelegatingRunnable runnable = head.findAndRemove(r);
        if (runnable != null) {
            handler.removeCallbacks(runnable, token);
        }
    }



    /**
     * Message methods pass through unchanged; delivery goes through CallbackHandler.handleMessage.
     */
    public final boolean sendMessage(Message msg) {
        return handler.sendMessage(msg);
    }


    public final boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }


    public final boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        return handler.sendEmptyMessageDelayed(what, delayMillis);
    }


    public final boolean sendEmptyMessageAtTime(int what, long uptimeMillis) {
        return handler.sendEmptyMessageAtTime(what, uptimeMillis);
    }


    public final boolean sendMessageDelayed(Message msg, long delayMillis) {
        return handler.sendMessageDelayed(msg, delayMillis);
    }


    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        return handler.sendMessageAtTime(msg, uptimeMillis);
    }


    public final boolean sendMessageAtFrontOfQueue(Message msg) {
        return handler.sendMessageAtFrontOfQueue(msg);
    }


    public final void removeMessages(int what) {
        handler.removeMessages(what);
    }


    public final void removeMessages(int what, Object object) {
        handler.removeMessages(what, object);
    }


    public final void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
    }


    public final boolean hasMessages(int what) {
        return handler.hasMessages(what);
    }


    public final boolean hasMessages(int what, Object object) {
        return handler.hasMessages(what, object);
    }

    public final Looper getLooper() {
        return handler.getLooper();
    }

    /**
     * The handler binds to the calling thread's looper; its handleMessage first calls the base
     * version, which returns at once with no callback, then handleMyMessage, the hook subclasses
     * override.
     */
    public WeakHandler2() {
        mCallback = null;
        handler = new CallbackHandler() {
            @Override public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                handleMyMessage(msg);
            }
        };
    }

    /**
     * Messages go to callback while it lives; handleMyMessage is not called in this form.
     */
    public WeakHandler2(@Nullable Handler.Callback callback) {
        mCallback = callback;
        handler = new CallbackHandler(new WeakReference<>(callback));
    }

    /**
     * With no callback and no handleMessage override, sent messages reach no code; only posted
     * runnables run.
     */
    public WeakHandler2(@NonNull Looper looper) {
        mCallback = null;
        handler = new CallbackHandler(looper);
    }

    public WeakHandler2(@NonNull Looper looper, @NonNull Handler.Callback callback) {
        mCallback = callback;
        handler = new CallbackHandler(looper, new WeakReference<>(callback));
    }

    /**
     * Explicit check, since the annotation is not enforced at runtime.
     */
    private DelegatingRunnable wrapRunnable(@NonNull Runnable runnable) {
        if (runnable == null) {
            throw new NullPointerException("Runnable can't be null");
        }
        final TaskNode node = new TaskNode(mLock, runnable);
        head.insertAfter(node);
        return node.task;
    }


    /**
     * Empty hook, called only by handlers built with the no-arg constructor.
     */
    public void handleMyMessage(@NonNull Message msg) {

    }


}
