/*
 * Holds typed references to the lm_fragment_hk_info_child layout's header view, sticky header row,
 * title, tab row, refresh layout and list. inflate and bind both end in the constructor. The
 * constructor maps the tree once through the static id table and casts six numbered slots into
 * fields. Nothing is bound by expression, so mDirtyFlags only records whether a rebind pass is
 * pending.
 */
package com.teltarex.security.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;

public class HkInfoChildBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.teltarex.security.R.id.bMPHeaderView, 1);
    sViewsWithIds.put(com.telberix.stock.R.id.linearStickyHeader, 2);
    sViewsWithIds.put(com.telberix.stock.R.id.headerTitle, 3);
    sViewsWithIds.put(com.telberix.stock.R.id.tab_root, 4);
    sViewsWithIds.put(com.teltarex.security.R.id.smartRefreshLayout, 5);
    sViewsWithIds.put(com.telberix.gift.R.id.recyclerView, 6);
  }
  // views
  @NonNull
  public final com.teltarex.security.widget.BMPHeaderView bmpHeaderView;
  @NonNull
  public final android.widget.TextView headerTitle;
  @NonNull
  public final android.widget.LinearLayout linearStickyHeader;
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
  @NonNull
  public final android.widget.LinearLayout tabRoot;

  /**
   * All bits are set until the constructor calls invalidateAll, which leaves only 0x1.
   */
  private long mDirtyFlags = -1L;
  public HkInfoChildBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
    // 0 observable fields, which matches the empty onFieldChange.
    super(bindingComponent, root, 0);
    // Asks for 7 slots, the root plus six ids. The view with id tab_root, for instance, is placed
    // in slot 4 and becomes tabRoot.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.bmpHeaderView = (com.teltarex.security.widget.BMPHeaderView) bindings[1];
    this.headerTitle = (android.widget.TextView) bindings[3];
    this.linearStickyHeader = (android.widget.LinearLayout) bindings[2];
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag from the root so setRootTag can store the binding there.
    this.rootLayout.setTag(null);
    this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[6];
    this.smartRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5];
    this.tabRoot = (android.widget.LinearLayout) bindings[4];
    // Makes the binding retrievable from root through DataBindingUtil.getBinding.
    setRootTag(root);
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
  public static HkInfoChildBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HkInfoChildBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<HkInfoChildBinding>inflate(inflater, com.telberix.stock.R.layout.lm_fragment_hk_info_child, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static HkInfoChildBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HkInfoChildBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_hk_info_child, null, false), bindingComponent);
  }
  @NonNull
  public static HkInfoChildBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HkInfoChildBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    if (!"layout/lm_fragment_hk_info_child_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new HkInfoChildBinding(bindingComponent, view);
  }
}
