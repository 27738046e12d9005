/*
 * Binds the activity_ad layout to public fields: a root LinearLayout holding back, search and
 * refresh images, a progress bar and a WebView. The static table maps each child view id to a
 * slot. The constructor has mapBindings fill a six-slot array and casts each slot to its field,
 * and every inflate and bind overload ends in that constructor. The layout has no bound variables,
 * so the dirty flags only mark the binding as pending until they are cleared, with no view
 * updates.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.telberix.stock.R;

public class ActivityAdBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView imageRefresh;
    @NonNull
    public final ImageView imageSearch;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView webView;
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Slot 0 is the root and these ids take slots 1 to 5, so index 2 holds imageSearch and
        // index 3 holds imageRefresh, whatever the field order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_back, 1);
        sViewsWithIds.put(R.id.image_search, 2);
        sViewsWithIds.put(R.id.imageRefresh, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.webView, 5);
    }

    public ActivityAdBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 6 is one root slot plus five id slots; the highest index read below is 5, so a smaller
        // count would put those casts out of range.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, ActivityAdBinding.sIncludes, ActivityAdBinding.sViewsWithIds);
        this.imageBack = (ImageView) bindings[1];
        this.imageRefresh = (ImageView) bindings[3];
        this.imageSearch = (ImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind just matched; setRootTag then registers this binding on
        // the root view.
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.webView = (WebView) bindings[5];
        this.setRootTag(root);
        // Replaces the -1 set above with 1 and requests a rebind, so a new binding starts out with
        // pending bindings.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag value counts as pending, and only executeBindings resets it to 0.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // The layout declares no variables, so every id is reported as accepted and nothing is
        // stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reads and clears the flags under the same lock as invalidateAll; no view is touched,
            // so this only ends the pending state.
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityAdBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        return DataBindingUtil.<ActivityAdBinding>inflate(layoutInflater, R.layout.activity_ad, viewGroup, b, dataBindingComponent);
    }

    @NonNull
    public static ActivityAdBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and without attaching, then passes the new root to bind for its
        // tag check.
        return bind(layoutInflater.inflate(R.layout.activity_ad, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityAdBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_ad_0; any other tag, null included, throws a
        // RuntimeException whose message includes that tag.
        if ("layout/activity_ad_0".equals(view.getTag())) {
            return new ActivityAdBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
