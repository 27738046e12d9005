/*
 * Wraps an lm_webview view tree and holds four views in final fields: the root linear layout, a
 * navigation bar, a refresh layout and a web view. The constructor takes all of them from one
 * array that mapBindings fills. The root comes from index 0 and the others come from the indices
 * the id map gives. No variables exist, so setVariable rejects every id and executeBindings only
 * resets mDirtyFlags. invalidateAll sets the flag, then schedules a rebind outside the lock.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltarex.security.R;

/**
 * Binding for lm_webview: the views its users reach, found by id.
 */
public class LmWebviewBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // navigationBar goes to index 1, smartRefreshLayout to 2 and webView to 3. The root has no
        // entry, because mapBindings places it at index 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigationBar, 1);
        sViewsWithIds.put(R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.teltarex.security.widget.NavigationBar navigationBar;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final android.webkit.WebView webView;
    private long mDirtyFlags = -1;

    public LmWebviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 4 fits indices 0 to 3, so an id mapped to 4 or more would not fit.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.navigationBar = (com.teltarex.security.widget.NavigationBar) bindings[1];
        this.smartRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.webView = (android.webkit.WebView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LmWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<LmWebviewBinding>inflate(inflater, R.layout.lm_webview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LmWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.lm_webview, null, false));
    }

    @NonNull
    public static LmWebviewBinding bind(@NonNull View view) {
        if (!"layout/lm_webview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LmWebviewBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
