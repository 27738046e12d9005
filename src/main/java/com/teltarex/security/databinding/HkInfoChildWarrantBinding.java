/*
 * Wraps the lm_fragment_hk_info_child_warrant layout and exposes its identified child views as
 * final fields. Every inflate and bind path ends in the constructor. The constructor walks the
 * view tree once through mapBindings, using the id-to-slot table, and casts each slot into its
 * field. The layout declares no variables, so the dirty flag only records whether a binding pass
 * is owed, and executeBindings clears it without touching any view.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telberix.table.view.QuotesTableView;
import com.teltarex.security.R;
import com.teltarex.security.widget.BMPHeaderView;

public class HkInfoChildWarrantBinding extends ViewDataBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps a view id to its slot in the array that mapBindings fills. Slot 0 is the root, so the ids
   * take slots 1 to 7, which matches the count of 8 passed in the constructor.
   */
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bMPHeaderView, 1);
    // This divider id comes from the com.telberix.stock R class, while the other ids here come
    // from com.teltarex.security.R.
    sViewsWithIds.put(com.telberix.stock.R.id.line, 2);
    sViewsWithIds.put(R.id.tv_hint, 3);
    sViewsWithIds.put(R.id.tablayout, 4);
    sViewsWithIds.put(R.id.table, 5);
    sViewsWithIds.put(R.id.layout_empty, 6);
    sViewsWithIds.put(R.id.loading, 7);
  }
  // views
  @NonNull
  public final BMPHeaderView quotationStatusView;
  @NonNull
  public final LinearLayout emptyView;
  @NonNull
  public final View line;
  @NonNull
  public final ProgressBar loadingView;
  @NonNull
  public final TabLayout tablayout;
  @NonNull
  public final QuotesTableView tableView;
  @NonNull
  public final TextView hint;
  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll narrows the flags to 0x1.
   */
  private long mDirtyFlags = -1;
  @NonNull
  private final LinearLayout rootLayout;

  public HkInfoChildWarrantBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      super(bindingComponent, root, 0);
      // Each view whose id is in sViewsWithIds lands at its mapped index; for example, the view
      // with R.id.table goes to bindings[5] and becomes tableView. The casts below throw if the
      // layout's view types differ.
      final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
      this.quotationStatusView = (BMPHeaderView) bindings[1];
      this.emptyView = (LinearLayout) bindings[6];
      this.line = (View) bindings[2];
      this.loadingView = (ProgressBar) bindings[7];
      this.rootLayout = (LinearLayout) bindings[0];
      // Clears the layout marker tag on the root so that setRootTag can then store this binding on
      // the view.
      this.rootLayout.setTag(null);
      this.tablayout = (TabLayout) bindings[4];
      this.tableView = (QuotesTableView) bindings[5];
      this.hint = (TextView) bindings[3];
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Only bit 0x1 is used because there are no variables, and any nonzero value means a
          // pass is pending.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
          return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and resets the flags under the lock so a concurrent invalidateAll is not lost. With
    // no variables nothing else is done, and afterwards hasPendingBindings returns false.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static HkInfoChildWarrantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HkInfoChildWarrantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
      return DataBindingUtil.<HkInfoChildWarrantBinding>inflate(inflater, com.telberix.stock.R.layout.lm_fragment_hk_info_child_warrant, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static HkInfoChildWarrantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HkInfoChildWarrantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then goes through bind, so the root's tag is
    // checked just like a view supplied by a caller.
    return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_hk_info_child_warrant, null, false), bindingComponent);
  }
  @NonNull
  public static HkInfoChildWarrantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HkInfoChildWarrantBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must carry exactly this tag. A missing tag also fails, because equals on the
    // literal returns false for null, and the exception text includes the tag found.
    if (!"layout/lm_fragment_hk_info_child_warrant_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new HkInfoChildWarrantBinding(bindingComponent, view);
  }
}
