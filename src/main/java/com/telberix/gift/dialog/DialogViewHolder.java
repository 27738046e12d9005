/*
 * Holds one dialog content view and finds its children by id. Each found child goes into a
 * weak-reference cache, so repeated lookups skip findViewById. setText and setOnClickListener look
 * up through getView and do nothing when the id is absent.
 */
package com.telberix.gift.dialog;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class DialogViewHolder {
    private View mContentView = null;

    DialogViewHolder() {

    }

    DialogViewHolder(Context context, int layoutId) {
        this();
        // Inflating with a null parent leaves the root's layout params unset, so the caller
        // decides how the view is attached.
        mContentView = LayoutInflater.from(context).inflate(layoutId, null);
    }

    public void setContentView(View contentView) {
        this.mContentView = contentView;
    }

    public void setText(int viewId, CharSequence text) {
        // Because getView casts without checking, an id that names a view which is not a TextView
        // throws ClassCastException here.
        TextView textView = getView(viewId);
        if (textView != null) {
            textView.setText(text);
        }
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    /**
     * Keyed by view id. Weak references keep the cache from holding children alive by itself, and
     * a cleared entry is simply looked up again.
     */
    private SparseArray<WeakReference<View>> viewCache = new SparseArray<>();
    public <T extends View> T getView(int viewId) {
        View view = null;
        // 从缓存中查找
        WeakReference<View> viewWeakReference = viewCache.get(viewId);
        if (viewWeakReference != null) {
            view = viewWeakReference.get();
        }
        // 如果没有获取到，那么从mContentView中查找并缓存起来
        if (view == null) {
            // mContentView must be set first, either by the inflating constructor or by
            // setContentView. With only the no-arg constructor, this line throws
            // NullPointerException.
            view = mContentView.findViewById(viewId);
            if (view != null) {
                viewCache.put(viewId, new WeakReference<>(view));
            }
        }
        //noinspection unchecked
        return (T) view;
    }

    public View getContentView() {
        return mContentView;
    }
}
