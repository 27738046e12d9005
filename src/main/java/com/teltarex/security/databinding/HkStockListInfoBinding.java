/*
 * Wraps the lm_fragment_hk_stock_list_info layout, whose only identified child is a FrameLayout
 * exposed as fragmentContainer. All inflate and bind methods reach the constructor, which fills a
 * two-slot array through mapBindings, casts slot 1 to the frame and slot 0 to the root. With no
 * variables, the dirty flag only tracks whether a pass is owed, and executeBindings just clears
 * it.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.telberix.stock.R;

public class HkStockListInfoBinding extends ViewDataBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The fragmentContainer id maps to slot 1 and slot 0 is the root, hence the count of 2 given
    // to mapBindings.
    sViewsWithIds.put(R.id.fragmentContainer, 1);
  }
  // views
  @NonNull
  public final FrameLayout fragmentContainer;
  /**
   * The value -1 sets all bits until invalidateAll in the constructor writes 0x1.
   */
  private long mDirtyFlags = -1;
  @NonNull
  private final LinearLayout rootLayout;

  public HkStockListInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      super(bindingComponent, root, 0);
      final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
      this.fragmentContainer = (FrameLayout) bindings[1];
      this.rootLayout = (LinearLayout) bindings[0];
      // Clears the root's layout marker tag, after which setRootTag records this binding on the
      // root view.
      this.rootLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 0x1L;
      }
      // Schedules executeBindings, but since that method only resets the flag, the pass changes no
      // view.
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          // Returns true from construction, or after any invalidateAll, until the next
          // executeBindings resets the flag to 0.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static HkStockListInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and DataBindingUtil inflates with the given parent and attach
    // choice before returning the binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HkStockListInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
      return DataBindingUtil.<HkStockListInfoBinding>inflate(inflater, R.layout.lm_fragment_hk_stock_list_info, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static HkStockListInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HkStockListInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.lm_fragment_hk_stock_list_info, null, false), bindingComponent);
  }
  @NonNull
  public static HkStockListInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HkStockListInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Rejects any view not inflated from this layout, including one with a null tag, by throwing a
    // RuntimeException that names the tag it found.
    if (!"layout/lm_fragment_hk_stock_list_info_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new HkStockListInfoBinding(bindingComponent, view);
  }
}
