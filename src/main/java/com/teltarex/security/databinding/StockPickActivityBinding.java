/*
 * Gives typed fields for lm_activity_stock_pick: a toolbar with back, search and text views, a
 * TabLayout, and a view pager. bind checks the root's layout tag and then calls the constructor.
 * The constructor fills a nine-slot array through mapBindings and casts each slot into its field.
 * The inflate overloads either inflate with no parent and then bind, or hand off to
 * DataBindingUtil. The only state is a flag that records whether a rebind is pending.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltarex.security.R;
import com.teltarex.security.widget.UnScrollViewPager;

public class StockPickActivityBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Each id's value is its slot in the mapBindings array, from 1 to 8. Slot 0 stays reserved for
   * the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Unqualified R is com.teltarex.security.R. The other ids come from the module R classes that
    // are named in full.
    sViewsWithIds.put(R.id.layout_toolbar, 1);
    sViewsWithIds.put(com.telberix.gift.R.id.tv_title, 2);
    sViewsWithIds.put(com.telberix.stock.R.id.image_back, 3);
    sViewsWithIds.put(com.telberix.stock.R.id.tv_api, 4);
    sViewsWithIds.put(com.telberix.stock.R.id.image_search, 5);
    sViewsWithIds.put(R.id.tv_history_condition, 6);
    sViewsWithIds.put(com.telberix.modulemedia.R.id.tabLayout, 7);
    sViewsWithIds.put(R.id.viewpager, 8);
  }
  // views
  @NonNull
  public final ImageView imageBack;
  @NonNull
  public final ImageView imageSearch;
  @NonNull
  public final RelativeLayout layoutToolbar;
  /**
   * This field is private, unlike the rest. Callers reach the root through the base class's
   * getRoot().
   */
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final TextView tvApi;
  @NonNull
  public final TextView tvHistoryCondition;
  @NonNull
  public final TextView tvTitle;
  /**
   * Starts at -1, is set to 0x1 by the constructor's invalidateAll, and drops to 0 once
   * executeBindings runs.
   */
  private long mDirtyFlags = -1;
  @NonNull
  public final UnScrollViewPager viewPager;

  public StockPickActivityBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0);
    // Nine slots are the eight mapped ids plus the root in slot 0. An id absent from the inflated
    // tree leaves a null slot.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.imageBack = (ImageView) bindings[3];
    this.imageSearch = (ImageView) bindings[5];
    this.layoutToolbar = (RelativeLayout) bindings[1];
    this.rootLayout = (LinearLayout) bindings[0];
    // Clearing the tag makes any later bind on this same view throw, because getTag() then returns
    // null.
    this.rootLayout.setTag(null);
    this.tabLayout = (TabLayout) bindings[7];
    this.tvApi = (TextView) bindings[4];
    this.tvHistoryCondition = (TextView) bindings[6];
    this.tvTitle = (TextView) bindings[2];
    this.viewPager = (UnScrollViewPager) bindings[8];
    // Ties the binding to the root under the library's tag key, so
    // DataBindingUtil.getBinding(root) can still find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Setting 0x1 marks everything dirty. requestRebind then schedules executeBindings.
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
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clears the flag under the lock, which turns hasPendingBindings false. No view is changed.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registered zero observable fields, so there is never a change to handle.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every variableId and value without keeping either.
    return true;
  }
  @NonNull
  public static StockPickActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static StockPickActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Inflation and the lookup of the binding type are left to DataBindingUtil. The cast assumes
    // that lookup returns this class.
    return (StockPickActivityBinding)DataBindingUtil.<StockPickActivityBinding>inflate(inflater, com.telberix.stock.R.layout.lm_activity_stock_pick, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static StockPickActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static StockPickActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams until the view is
    // attached.
    return bind(inflater.inflate(com.telberix.stock.R.layout.lm_activity_stock_pick, null, false), bindingComponent);
  }
  @NonNull
  public static StockPickActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static StockPickActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a root carrying exactly this tag passes. Anything else throws, with the actual tag,
    // possibly null, in the message.
    if (!"layout/lm_activity_stock_pick_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new StockPickActivityBinding(bindingComponent, view);
  }
}
