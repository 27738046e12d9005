/*
 * Gives typed access to the views of the activity_trade_hengtai layout: three ImageViews, a
 * ProgressBar, two RelativeLayouts and a TextView under a LinearLayout root. The constructor has
 * mapBindings place the root in slot 0 and the seven id-listed views in slots 1 to 7 of an
 * eight-slot array, then casts each slot into its field. Every inflate and bind overload ends in
 * that constructor. No variables are bound, so rebinding only moves the dirty flag between its set
 * and cleared states.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telberix.stock.R;

public class TradeHengtaiBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.relative_top, 1);
        sViewsWithIds.put(R.id.btn_houtui, 2);
        sViewsWithIds.put(R.id.tv_tab_name, 3);
        sViewsWithIds.put(R.id.image_refresh, 4);
        sViewsWithIds.put(R.id.image_search, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        // The last id takes slot 7, which is why the constructor asks mapBindings for 8 slots.
        sViewsWithIds.put(R.id.fragment_container, 7);
    }
    // views
    @NonNull
    public final android.widget.ImageView btnHoutui;
    @NonNull
    public final android.widget.RelativeLayout fragmentContainer;
    @NonNull
    public final android.widget.ImageView imageRefresh;
    @NonNull
    public final android.widget.ImageView imageSearch;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.RelativeLayout relativeTop;
    @NonNull
    public final android.widget.TextView tvTabName;

    private long mDirtyFlags = -1L;

    public TradeHengtaiBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count must be one more than the highest slot number. A smaller count would leave no
        // room for fragment_container's slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnHoutui = (android.widget.ImageView) bindings[2];
        this.fragmentContainer = (android.widget.RelativeLayout) bindings[7];
        this.imageRefresh = (android.widget.ImageView) bindings[4];
        this.imageSearch = (android.widget.ImageView) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root was found in slot 0 by its "layout/activity_trade_hengtai_0" tag. Nulling that
        // tag makes a later bind on the same view throw.
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[6];
        this.relativeTop = (android.widget.RelativeLayout) bindings[1];
        this.tvTabName = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Comes after every field is assigned, so the rebind it requests runs against a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the starting -1 and the 1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flag together under the lock keeps hasPendingBindings from
            // reporting work that this pass has already consumed.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static TradeHengtaiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TradeHengtaiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil does the inflation and the tag lookup itself.
        // attachToRoot decides whether the new root is added to that parent.
        return android.databinding.DataBindingUtil.<TradeHengtaiBinding>inflate(inflater, R.layout.activity_trade_hengtai, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TradeHengtaiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TradeHengtaiBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_trade_hengtai, null, false), bindingComponent);
    }
    @NonNull
    public static TradeHengtaiBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TradeHengtaiBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root still tagged for this layout passes. A view from another layout, or one
        // already bound and cleared, throws.
        if (!"layout/activity_trade_hengtai_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TradeHengtaiBinding(bindingComponent, view);
    }
}
