/*
 * Gives an order screen typed, final references to the views of its inflated layout, such as a
 * navigation bar, several FontTextView and TextView labels, two RecyclerViews and two
 * SmartRefreshLayouts. inflate creates the layout, and bind takes one that is already inflated
 * after checking its root tag. The constructor then finds each view once through mapBindings. No
 * values are bound, so the flag methods only record whether a rebind pass is still due.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.teltarex.security.widget.FontTextView;
import com.teltarex.security.widget.NavigationBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Lv2OrderFragmentBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers here must match the indexes the constructor reads. R.id.tv_num goes to slot 11,
    // which becomes numText, and R.id.smartRefreshLayoutBuy goes to 15, which becomes
    // buySmartRefreshLayout. Field names need not match ids, so check the slot when renaming.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.navigation, 1);
    sViewsWithIds.put(com.telberix.gift.R.id.relative, 2);
    sViewsWithIds.put(R.id.tv_stock_name, 3);
    sViewsWithIds.put(R.id.tv_stock_code, 4);
    sViewsWithIds.put(R.id.tv_px_change_rate, 5);
    sViewsWithIds.put(R.id.tv_last_px, 6);
    sViewsWithIds.put(R.id.view_line, 7);
    sViewsWithIds.put(R.id.linear, 8);
    sViewsWithIds.put(R.id.tv_time, 9);
    sViewsWithIds.put(com.teltarex.security.R.id.tv_price, 10);
    sViewsWithIds.put(com.teltarex.security.R.id.tv_num, 11);
    sViewsWithIds.put(com.teltarex.security.R.id.tv_time_1, 12);
    sViewsWithIds.put(com.teltarex.security.R.id.tv_price_1, 13);
    sViewsWithIds.put(com.teltarex.security.R.id.tv_num_1, 14);
    sViewsWithIds.put(com.teltarex.security.R.id.smartRefreshLayoutBuy, 15);
    sViewsWithIds.put(com.teltarex.security.R.id.recycler_view_buy, 16);
    sViewsWithIds.put(com.teltarex.security.R.id.smartRefreshLayoutSell, 17);
    sViewsWithIds.put(com.teltarex.security.R.id.recycler_view_sell, 18);
    sViewsWithIds.put(com.teltarex.security.R.id.divider, 19);
  }
  // views
  @NonNull
  public final View divider;
  @NonNull
  public final LinearLayout linearLayout;
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  public final NavigationBar navigation;
  @NonNull
  public final RecyclerView recyclerViewBuy;
  @NonNull
  public final RecyclerView recyclerViewSell;
  @NonNull
  public final RelativeLayout relative;
  @NonNull
  public final SmartRefreshLayout buySmartRefreshLayout;
  @NonNull
  public final SmartRefreshLayout sellSmartRefreshLayout;
  @NonNull
  public final TextView tvLastPx;
  @NonNull
  public final FontTextView numText;
  @NonNull
  public final FontTextView num1Text;
  @NonNull
  public final FontTextView priceText;
  @NonNull
  public final FontTextView price1Text;
  @NonNull
  public final TextView tvPxChangeRate;
  @NonNull
  public final TextView tvStockCode;
  @NonNull
  public final TextView tvStockName;
  @NonNull
  public final FontTextView timeText;
  @NonNull
  public final FontTextView time1Text;
  @NonNull
  public final View lineView;

  /**
   * Every bit is set from the start, so a pass is reported as pending until executeBindings first
   * clears it.
   */
  private long mDirtyFlags = -1L;

  public Lv2OrderFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The array has 20 slots: the root at 0 and the 19 id slots. A view whose type differs from
    // its cast makes the constructor throw ClassCastException.
    final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
    // divider and lineView are plain View fields, so any view type at slots 19 and 7 passes the
    // cast.
    this.divider = (View) bindings[19];
    this.linearLayout = (LinearLayout) bindings[8];
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clearing the root's tag drops the marker that bind checks, so a later bind on the same root
    // throws instead of wrapping it twice.
    this.rootLayout.setTag(null);
    this.navigation = (NavigationBar) bindings[1];
    this.recyclerViewBuy = (RecyclerView) bindings[16];
    this.recyclerViewSell = (RecyclerView) bindings[18];
    this.relative = (RelativeLayout) bindings[2];
    this.buySmartRefreshLayout = (SmartRefreshLayout) bindings[15];
    this.sellSmartRefreshLayout = (SmartRefreshLayout) bindings[17];
    this.tvLastPx = (TextView) bindings[6];
    this.numText = (FontTextView) bindings[11];
    this.num1Text = (FontTextView) bindings[14];
    this.priceText = (FontTextView) bindings[10];
    this.price1Text = (FontTextView) bindings[13];
    this.tvPxChangeRate = (TextView) bindings[5];
    this.tvStockCode = (TextView) bindings[4];
    this.tvStockName = (TextView) bindings[3];
    this.timeText = (FontTextView) bindings[9];
    this.time1Text = (FontTextView) bindings[12];
    this.lineView = (View) bindings[7];
    // Attaches this binding to the root once every field is assigned, so it can be looked up from
    // the view.
    setRootTag(root);
    // Schedules the first pass and leaves the flags at 0x1 until it runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The only bit in use is 0x1, so assignment and OR give the same result. The lock pairs
        // with executeBindings so that a set and a clear cannot interleave.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Reading and clearing in one locked step is all a pass does, since no expressions feed
        // these views. Afterwards hasPendingBindings returns false until invalidateAll runs again.
        mDirtyFlags = 0;
    }
    // batch finished
  }

  @NonNull
  public static Lv2OrderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static Lv2OrderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Inflates into the parent, attaching only when attachToRoot is true, and returns the binding
    // that DataBindingUtil makes for the root.
    return DataBindingUtil.<Lv2OrderFragmentBinding>inflate(inflater, com.teltarex.security.R.layout.lm_fragment_lv2_order, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static Lv2OrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static Lv2OrderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Uses no parent and no attach here, so bind gets a detached root and performs the tag check.
    return bind(inflater.inflate(com.teltarex.security.R.layout.lm_fragment_lv2_order, null, false), bindingComponent);
  }
  @NonNull
  public static Lv2OrderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static Lv2OrderFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The tag must equal this string exactly. A null tag, another layout's tag or a root that is
    // already bound throws, with the found tag in the message.
    if (!"layout/lm_fragment_lv2_order_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new Lv2OrderFragmentBinding(bindingComponent, view);
  }
}
