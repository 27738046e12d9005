/*
 * Gives typed access to the views of the activity_stock_convertible_bond layout: relativeTop,
 * ivBack, ivSearch, tvTitle, tvSetting and container. Every inflate and bind path reaches the
 * constructor. There mapBindings places the root at slot 0 and six id-matched views at 1 to 6, and
 * the constructor then fixes them in fields. dirtyFlags is set by invalidateAll and cleared by
 * executeBindings, which changes no view.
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

public class ActivityStockConvertibleBondBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Slot 0 is the root's, so the ids are numbered 1 to 6, within the 7-slot array the constructor
   * asks for.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.relative_top, 1);
    // tv_title comes from com.telberix.gift.R. Matching is by numeric id, so the layout must use that
    // id.
    viewsWithIds.put(com.telberix.gift.R.id.tv_title, 2);
    viewsWithIds.put(R.id.iv_back, 3);
    viewsWithIds.put(R.id.tv_setting, 4);
    viewsWithIds.put(R.id.iv_search, 5);
    viewsWithIds.put(R.id.container, 6);
  }

  // views
  @NonNull
  public final android.widget.FrameLayout container;
  @NonNull
  public final android.widget.ImageView ivBack;
  @NonNull
  public final android.widget.ImageView ivSearch;
  @NonNull
  private final android.widget.LinearLayout boundRoot;
  @NonNull
  public final android.widget.RelativeLayout relativeTop;
  @NonNull
  public final android.widget.TextView tvSetting;
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Begins as all ones, so the binding is pending before the constructor's invalidateAll lowers it
   * to 1.
   */
  private long dirtyFlags = -1L;
  public ActivityStockConvertibleBondBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 7 is the root plus the six ids above. Each cast below throws ClassCastException if the
    // layout puts a different view type under that id.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
    this.container = (android.widget.FrameLayout) bindings[6];
    this.ivBack = (android.widget.ImageView) bindings[3];
    this.ivSearch = (android.widget.ImageView) bindings[5];
    this.boundRoot = (android.widget.LinearLayout) bindings[0];
    // After this the root's layout tag is null, so bind refuses the same view a second time.
    this.boundRoot.setTag(null);
    this.relativeTop = (android.widget.RelativeLayout) bindings[1];
    this.tvSetting = (android.widget.TextView) bindings[4];
    // tvTitle is slot 2, the view matched by gift's tv_title id.
    this.tvTitle = (android.widget.TextView) bindings[2];
    // Links the binding to the root view, then marks it dirty so a binding pass is requested.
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
    // True while any flag is set: from construction or invalidateAll until executeBindings clears
    // it.
    synchronized(this) {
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
    // Read and reset happen in one locked step, so a concurrent invalidateAll is not lost between
    // them.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // batch finished
  }
    @NonNull
    public static ActivityStockConvertibleBondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflation into root is done by DataBindingUtil, which attaches the layout only if
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityStockConvertibleBondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityStockConvertibleBondBinding)DataBindingUtil.<ActivityStockConvertibleBondBinding>inflate(inflater, R.layout.activity_stock_convertible_bond, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStockConvertibleBondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and passes the view through bind's tag check.
     */
    @NonNull
    public static ActivityStockConvertibleBondBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_stock_convertible_bond, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityStockConvertibleBondBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The tag must equal layout/activity_stock_convertible_bond_0 exactly; otherwise, including
     * when it is null, a RuntimeException quoting the tag is thrown.
     */
    @NonNull
    public static ActivityStockConvertibleBondBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_stock_convertible_bond_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStockConvertibleBondBinding(bindingComponent, view);
    }
}
