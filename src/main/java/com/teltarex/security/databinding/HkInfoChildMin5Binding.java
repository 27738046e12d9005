/*
 * Holds typed references to the lm_fragment_hk_info_child_min5 layout's header view, quotes table
 * and empty-state layout under a RelativeLayout root. Each inflate or bind call ends in the
 * constructor, which maps four slots from one walk of the view tree. No variables are bound, so
 * mDirtyFlags and the rebind methods only record whether a rebind pass is pending. The static id
 * table is read again each time an instance is built.
 */
package com.teltarex.security.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;

public class HkInfoChildMin5Binding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.teltarex.security.R.id.bMPHeaderView, 1);
    // The id table gives slot 2 to the view with id table, and the constructor casts that slot to
    // QuotesTableView for quotesTable.
    sViewsWithIds.put(com.teltarex.security.R.id.table, 2);
    sViewsWithIds.put(com.teltarex.security.R.id.layout_empty, 3);
  }
  // views
  @NonNull
  public final com.teltarex.security.widget.BMPHeaderView bmpHeaderView;
  @NonNull
  public final android.widget.LinearLayout layoutEmpty;
  @NonNull
  private final android.widget.RelativeLayout rootLayout;
  @NonNull
  public final com.telberix.table.view.QuotesTableView quotesTable;

  /**
   * All bits are set at first, then narrowed to 0x1 by the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;
  public HkInfoChildMin5Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
    super(bindingComponent, root, 0);
    // Four slots are needed: the root plus the three ids in sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.bmpHeaderView = (com.teltarex.security.widget.BMPHeaderView) bindings[1];
    this.layoutEmpty = (android.widget.LinearLayout) bindings[3];
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Frees the root's layout tag so setRootTag can store the binding.
    this.rootLayout.setTag(null);
    this.quotesTable = (com.telberix.table.view.QuotesTableView) bindings[2];
    setRootTag(root);
    // Schedules the first rebind, which only clears the dirty flag.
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static HkInfoChildMin5Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HkInfoChildMin5Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<HkInfoChildMin5Binding>inflate(inflater, com.telberix.stock.R.layout.lm_fragment_hk_info_child_min5, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static HkInfoChildMin5Binding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HkInfoChildMin5Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_hk_info_child_min5, null, false), bindingComponent);
  }
  @NonNull
  public static HkInfoChildMin5Binding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HkInfoChildMin5Binding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    if (!"layout/lm_fragment_hk_info_child_min5_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new HkInfoChildMin5Binding(bindingComponent, view);
  }
}
