/*
 * Holds typed references to the views of the fragment_gtja_trade layout, including a WebView, a
 * ProgressBar and a Button, with the root LinearLayout exposed as rootLayout. Creation goes
 * through inflate or bind; bind insists on the layout's root tag, then the constructor maps nine
 * slots, assigns each field and schedules the first rebind. The dirty flag is the only mutable
 * state and is shared by invalidateAll, hasPendingBindings and executeBindings under the instance
 * lock.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;

public class FragmentGtjaTradeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must agree with the indices cast in the constructor; index 0 is left for
     * the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btn;
    @NonNull
    public final ImageView btnHoutui;
    @NonNull
    public final ImageView imageRefresh;
    @NonNull
    public final ImageView imageSearch;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative_top, 1);
        sViewsWithIds.put(R.id.btn_houtui, 2);
        sViewsWithIds.put(R.id.tv_tab_name, 3);
        sViewsWithIds.put(R.id.image_refresh, 4);
        sViewsWithIds.put(R.id.image_search, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.webView, 7);
        sViewsWithIds.put(R.id.btn, 8);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout relativeTop;
    @NonNull
    public final TextView tvTabName;
    @NonNull
    public final WebView webView;

    public FragmentGtjaTradeBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Nine slots cover the root at 0 and the eight mapped views at 1 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btn = (Button) bindings[8];
        this.btnHoutui = (ImageView) bindings[2];
        this.imageRefresh = (ImageView) bindings[4];
        this.imageSearch = (ImageView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping, so this view will not pass the tag check in
        // bind() a second time.
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[6];
        this.relativeTop = (RelativeLayout) bindings[1];
        this.tvTabName = (TextView) bindings[3];
        this.webView = (WebView) bindings[7];
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist for this layout; any id is answered with true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the pending flags for zero under the lock; a concurrent invalidateAll therefore
        // either lands before this read or sets the flag again afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentGtjaTradeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGtjaTradeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot false, the root still supplies layout params to
        // the inflated view without adding it.
        return (FragmentGtjaTradeBinding) DataBindingUtil.<FragmentGtjaTradeBinding>inflate(inflater, R.layout.fragment_gtja_trade, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGtjaTradeBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGtjaTradeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_gtja_trade, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentGtjaTradeBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGtjaTradeBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a view tagged as the root of fragment_gtja_trade passes; anything else, including a
        // null tag, throws with the tag in the message.
        if (!"layout/fragment_gtja_trade_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGtjaTradeBinding(bindingComponent, view);
    }
}
