/*
 * Gives typed access to the views of the activity_stock_call_auction_v2 layout, among them an
 * UnScrollViewPager and a TabLayout. The constructor is reached from every inflate and bind path.
 * It has mapBindings sort the view tree into 12 slots by the ids in viewsWithIds and stores them
 * in final fields. Nothing is bound to the views afterwards: dirtyFlags only moves between set and
 * clear through invalidateAll and executeBindings, and hasPendingBindings reports it.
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

public class ActivityStockCallAuctionV2Binding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Id-to-slot table for mapBindings; slot 0 belongs to the root, so the ids take 1 to 11.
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
    // viewPager's id comes from com.telberix.modulemedia.R. Lookup is by numeric id, so the layout must
    // reference that same id.
    viewsWithIds.put(com.telberix.modulemedia.R.id.viewPager, 11);
  }

  // views
  @NonNull
  public final android.widget.ImageView btnBack;
  @NonNull
  public final android.widget.ImageView btnSearch;
  @NonNull
  public final android.widget.ImageView btnVip;
  @NonNull
  private final android.widget.LinearLayout boundRoot;
  @NonNull
  public final android.widget.RelativeLayout relativeTop;
  @NonNull
  public final android.support.design.widget.TabLayout tabLayoutAh;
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
  @NonNull
  public final com.telberix.stock.widget.UnScrollViewPager viewPager;

  /**
   * All bits set at first, so hasPendingBindings is true even before the constructor's
   * invalidateAll runs.
   */
  private long dirtyFlags = -1L;
  public ActivityStockCallAuctionV2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 12 slots are the root at 0 plus 11 mapped ids. Giving any id a slot number above 11 in
    // viewsWithIds needs this size raised to match.
    final Object[] bindings = mapBindings(bindingComponent, root, 12, includes, viewsWithIds);
    // btnBack is the view with id btn_houtui, slot 4.
    this.btnBack = (android.widget.ImageView) bindings[4];
    this.btnSearch = (android.widget.ImageView) bindings[6];
    this.btnVip = (android.widget.ImageView) bindings[7];
    this.boundRoot = (android.widget.LinearLayout) bindings[0];
    // The root loses its layout tag here, so passing it to bind a second time throws.
    this.boundRoot.setTag(null);
    this.relativeTop = (android.widget.RelativeLayout) bindings[1];
    this.tabLayoutAh = (android.support.design.widget.TabLayout) bindings[8];
    this.tvSetting = (android.widget.TextView) bindings[5];
    this.tvTabName = (android.widget.TextView) bindings[2];
    this.tvTabNameHk = (android.widget.TextView) bindings[3];
    this.txtTag1 = (android.widget.TextView) bindings[9];
    this.txtTag2 = (android.widget.TextView) bindings[10];
    // viewPager is the view with modulemedia's viewPager id; a view of another class there makes
    // this cast throw ClassCastException.
    this.viewPager = (com.telberix.stock.widget.UnScrollViewPager) bindings[11];
    // Ties this binding to the root view, then marks everything dirty and requests a rebind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock guards dirtyFlags only; requestRebind is called after it is released.
    synchronized(this) {
            dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Zero is the only value that means nothing is pending.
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
    // The flags are read and zeroed together under the lock, so no concurrent invalidateAll slips
    // between the read and the reset.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // batch finished
  }
    @NonNull
    public static ActivityStockCallAuctionV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout into root, adding it when attachToRoot is true, and the
     * result is cast to this class.
     */
    @NonNull
    public static ActivityStockCallAuctionV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityStockCallAuctionV2Binding)DataBindingUtil.<ActivityStockCallAuctionV2Binding>inflate(inflater, R.layout.activity_stock_call_auction_v2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStockCallAuctionV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent and routes through bind's tag check.
     */
    @NonNull
    public static ActivityStockCallAuctionV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_stock_call_auction_v2, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityStockCallAuctionV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not exactly layout/activity_stock_call_auction_v2_0, including
     * a null tag, with a RuntimeException that quotes the tag.
     */
    @NonNull
    public static ActivityStockCallAuctionV2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_stock_call_auction_v2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStockCallAuctionV2Binding(bindingComponent, view);
    }
}
