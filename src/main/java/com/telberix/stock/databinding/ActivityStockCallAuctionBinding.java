/*
 * Gives typed access to the views of the activity_stock_call_auction layout. Every inflate and
 * bind path ends in the constructor, where mapBindings walks the view tree once and files each
 * view into the array slot that viewsWithIds assigns to its id, with the root at slot 0; the
 * constructor then copies the slots into final fields. Afterwards only dirtyFlags changes:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, without
 * touching any view.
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

public class ActivityStockCallAuctionBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Slot numbers run from 1 upward because slot 0 holds the root, and each must be lower than the
   * array size passed to mapBindings.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.relative_top, 1);
    viewsWithIds.put(R.id.tv_tab_name, 2);
    viewsWithIds.put(R.id.tv_tab_name_hk, 3);
    viewsWithIds.put(R.id.btn_houtui, 4);
    viewsWithIds.put(R.id.tv_setting, 5);
    viewsWithIds.put(R.id.btn_search, 6);
    viewsWithIds.put(R.id.btn_vip, 7);
    viewsWithIds.put(R.id.tabLayout_ah, 8);
    viewsWithIds.put(R.id.txt_tag1, 9);
    viewsWithIds.put(R.id.txt_tag2, 10);
    // These ids come from com.telberix.modulemedia.R and android.R. Matching is by numeric id, so the
    // layout must use these same ids.
    viewsWithIds.put(com.telberix.modulemedia.R.id.tabLayout, 11);
    // Views found by platform ids are cast like the rest, so the view with android.R.id.tabhost
    // must be a FragmentMTabHost.
    viewsWithIds.put(android.R.id.tabhost, 12);
    viewsWithIds.put(android.R.id.tabcontent, 13);
    viewsWithIds.put(R.id.realtabcontent, 14);
    viewsWithIds.put(R.id.container, 15);
    viewsWithIds.put(R.id.loading, 16);
  }

  // views
  @NonNull
  public final android.widget.ImageView btnBack;
  @NonNull
  public final android.widget.ImageView btnSearch;
  @NonNull
  public final android.widget.ImageView btnVip;
  @NonNull
  public final android.widget.FrameLayout container;
  @NonNull
  public final android.widget.ProgressBar progressLoading;
  @NonNull
  private final android.widget.LinearLayout boundRoot;
  @NonNull
  public final android.widget.FrameLayout realTabContent;
  @NonNull
  public final android.widget.RelativeLayout relativeTop;
  @NonNull
  public final android.support.design.widget.TabLayout tabLayout;
  @NonNull
  public final android.support.design.widget.TabLayout tabLayoutAh;
  @NonNull
  public final android.widget.FrameLayout tabContent;
  @NonNull
  public final com.telberix.stock.widget.FragmentMTabHost tabHost;
  @NonNull
  public final android.widget.TextView tvSetting;
  @NonNull
  public final android.widget.TextView tvTabName;
  @NonNull
  public final android.widget.TextView tvTabNameHk;
  @NonNull
  public final android.widget.TextView txtTag1;
  @NonNull
  public final android.widget.TextView txtTag2;

  /**
   * Starts with all bits set, so a binding counts as pending from the moment it exists;
   * invalidateAll sets 1 and executeBindings resets it to 0.
   */
  private long dirtyFlags = -1L;
  public ActivityStockCallAuctionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 17 slots: the root at 0 plus the 16 ids in viewsWithIds at 1 to 16. If the layout puts a
    // view of another type under any of those ids, its cast below throws ClassCastException.
    final Object[] bindings = mapBindings(bindingComponent, root, 17, includes, viewsWithIds);
    // btnBack takes slot 4, the view with id btn_houtui.
    this.btnBack = (android.widget.ImageView) bindings[4];
    this.btnSearch = (android.widget.ImageView) bindings[6];
    this.btnVip = (android.widget.ImageView) bindings[7];
    this.container = (android.widget.FrameLayout) bindings[15];
    this.progressLoading = (android.widget.ProgressBar) bindings[16];
    this.boundRoot = (android.widget.LinearLayout) bindings[0];
    // With the root's layout tag cleared, calling bind again on this same view fails bind's tag
    // check.
    this.boundRoot.setTag(null);
    this.realTabContent = (android.widget.FrameLayout) bindings[14];
    this.relativeTop = (android.widget.RelativeLayout) bindings[1];
    this.tabLayout = (android.support.design.widget.TabLayout) bindings[11];
    this.tabLayoutAh = (android.support.design.widget.TabLayout) bindings[8];
    this.tabContent = (android.widget.FrameLayout) bindings[13];
    this.tabHost = (com.telberix.stock.widget.FragmentMTabHost) bindings[12];
    this.tvSetting = (android.widget.TextView) bindings[5];
    this.tvTabName = (android.widget.TextView) bindings[2];
    this.tvTabNameHk = (android.widget.TextView) bindings[3];
    this.txtTag1 = (android.widget.TextView) bindings[9];
    this.txtTag2 = (android.widget.TextView) bindings[10];
    // setRootTag links this binding to the root view; invalidateAll then asks for the first
    // binding pass.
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
      // Any set bit counts, so this is true from construction or invalidateAll until the next
      // executeBindings.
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
    // Copying and clearing in one locked step means an invalidateAll after this point sets the
    // flag again instead of being wiped.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // batch finished
  }
    @NonNull
    public static ActivityStockCallAuctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true the new layout is added to root; the result is cast back to this
     * class.
     */
    @NonNull
    public static ActivityStockCallAuctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityStockCallAuctionBinding)DataBindingUtil.<ActivityStockCallAuctionBinding>inflate(inflater, R.layout.activity_stock_call_auction, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStockCallAuctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and hands the view to bind, which checks its tag first.
     */
    @NonNull
    public static ActivityStockCallAuctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_stock_call_auction, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityStockCallAuctionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a view tagged exactly layout/activity_stock_call_auction_0 passes; any other tag, null
     * included, throws a RuntimeException that shows the tag.
     */
    @NonNull
    public static ActivityStockCallAuctionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_stock_call_auction_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStockCallAuctionBinding(bindingComponent, view);
    }
}
