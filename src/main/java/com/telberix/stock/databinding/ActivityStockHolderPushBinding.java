/*
 * Gives typed access to the views of the activity_stock_holder_push layout, including the
 * imageFilter ImageView and a FrameLayout container. All inflate and bind paths reach the
 * constructor, where mapBindings sorts the tree into 8 slots by the ids in viewsWithIds and each
 * slot is cast into a final field. From then on only dirtyFlags changes, through invalidateAll,
 * hasPendingBindings and executeBindings, and no view is written.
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

import com.telberix.stock.R;

public class ActivityStockHolderPushBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Slot 0 is held for the root, so the seven ids take 1 to 7.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.relative_top, 1);
    viewsWithIds.put(R.id.tv_tab_name, 2);
    viewsWithIds.put(R.id.btn_houtui, 3);
    viewsWithIds.put(R.id.tv_setting, 4);
    viewsWithIds.put(R.id.btn_search, 5);
    viewsWithIds.put(R.id.image_filter, 6);
    viewsWithIds.put(R.id.container, 7);
  }

  // views
  @NonNull
  public final android.widget.ImageView btnBack;
  @NonNull
  public final android.widget.ImageView btnSearch;
  @NonNull
  public final android.widget.FrameLayout container;
  @NonNull
  public final android.widget.ImageView imageFilter;
  @NonNull
  private final android.widget.LinearLayout boundRoot;
  @NonNull
  public final android.widget.RelativeLayout relativeTop;
  @NonNull
  public final android.widget.TextView tvSetting;
  @NonNull
  public final android.widget.TextView tvTabName;

  /**
   * Set to all ones so the binding reports pending before the constructor's invalidateAll stores
   * 1.
   */
  private long dirtyFlags = -1L;
  public ActivityStockHolderPushBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 8 slots: the root plus seven ids. A view of a different type under any of them makes its
    // cast throw ClassCastException.
    final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewsWithIds);
    // btnBack is slot 3, the view with id btn_houtui.
    this.btnBack = (android.widget.ImageView) bindings[3];
    this.btnSearch = (android.widget.ImageView) bindings[5];
    this.container = (android.widget.FrameLayout) bindings[7];
    // imageFilter is slot 6, from the image_filter id.
    this.imageFilter = (android.widget.ImageView) bindings[6];
    this.boundRoot = (android.widget.LinearLayout) bindings[0];
    // The root's layout tag is cleared, so bind rejects this view if it is passed in again.
    this.boundRoot.setTag(null);
    this.relativeTop = (android.widget.RelativeLayout) bindings[1];
    this.tvSetting = (android.widget.TextView) bindings[4];
    this.tvTabName = (android.widget.TextView) bindings[2];
    // Links this binding to the root view, then flags everything and requests a rebind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending means any bit is set, from construction or invalidateAll until executeBindings
      // runs.
      if (dirtyFlags != 0) {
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
    // One locked read-and-reset, so an invalidateAll made after it sets the flag again rather than
    // being erased.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // batch finished
  }
    @NonNull
    public static ActivityStockHolderPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and adds it to root only when attachToRoot is true; the
     * result is cast to this class.
     */
    @NonNull
    public static ActivityStockHolderPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityStockHolderPushBinding)DataBindingUtil.<ActivityStockHolderPushBinding>inflate(inflater, R.layout.activity_stock_holder_push, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStockHolderPushBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and goes through bind's tag check.
     */
    @NonNull
    public static ActivityStockHolderPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_stock_holder_push, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityStockHolderPushBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only the tag layout/activity_stock_holder_push_0 is accepted; any other, null included,
     * throws a RuntimeException quoting the tag.
     */
    @NonNull
    public static ActivityStockHolderPushBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_stock_holder_push_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStockHolderPushBinding(bindingComponent, view);
    }
}
