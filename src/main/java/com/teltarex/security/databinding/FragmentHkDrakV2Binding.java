/*
 * Holds typed references to the views of the lm_fragment_hk_drak_v2 layout, so a screen can reach
 * 25 views without looking each one up. Every static inflate and bind method ends in the
 * constructor, which walks the view tree once through mapBindings and casts each numbered slot
 * into a final field. sViewsWithIds is the shared table that gives each view id its slot number.
 * The layout binds no variables or expressions, so mDirtyFlags and the rebind methods only record
 * whether a rebind pass is still pending.
 */
package com.teltarex.security.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.widget.RelativeLayout;

public class FragmentHkDrakV2Binding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Static table from view resource id to slot number in the array that mapBindings fills. The ids
   * come from several modules' resource classes, so they must all be present in the merged
   * resources. Slot 0 is kept for the root view.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // For example, the view whose id is tv_buy is entered as 24, so after mapping it is found at
    // bindings[24] and cast to tvBuy.
    sViewsWithIds.put(com.telberix.stock.R.id.scrollview, 1);
    sViewsWithIds.put(com.teltarex.security.R.id.linear_1, 2);
    sViewsWithIds.put(com.telberix.stock.R.id.tv_current_value, 3);
    sViewsWithIds.put(com.telberix.stock.R.id.tv_current_num, 4);
    sViewsWithIds.put(com.teltarex.security.R.id.recyclerViewTop, 5);
    sViewsWithIds.put(com.telberix.gift.R.id.relative, 6);
    sViewsWithIds.put(com.telberix.stock.R.id.tv_title_1, 7);
    sViewsWithIds.put(com.teltarex.security.R.id.linear_hk_right, 8);
    sViewsWithIds.put(com.teltarex.security.R.id.radioHKGroup, 9);
    sViewsWithIds.put(com.teltarex.security.R.id.radioHKPankou, 10);
    sViewsWithIds.put(com.teltarex.security.R.id.radioHKJetou, 11);
    sViewsWithIds.put(com.teltarex.security.R.id.hkBSView, 12);
    sViewsWithIds.put(com.teltarex.security.R.id.smartRefreshLayout, 13);
    sViewsWithIds.put(com.teltarex.security.R.id.classicsHeader, 14);
    sViewsWithIds.put(com.telberix.gift.R.id.recyclerView, 15);
    sViewsWithIds.put(com.telberix.stock.R.id.chartHolderView, 16);
    sViewsWithIds.put(com.telberix.gift.R.id.tv_content, 17);
    sViewsWithIds.put(com.telberix.stock.R.id.view_row, 18);
    sViewsWithIds.put(com.telberix.stock.R.id.view_column, 19);
    sViewsWithIds.put(com.teltarex.security.R.id.linearTab, 20);
    sViewsWithIds.put(com.telberix.modulemedia.R.id.tabLayout, 21);
    sViewsWithIds.put(com.teltarex.security.R.id.stock_grp_view, 22);
    sViewsWithIds.put(com.teltarex.security.R.id.linearBS, 23);
    sViewsWithIds.put(com.telberix.stock.R.id.tv_buy, 24);
    sViewsWithIds.put(com.telberix.stock.R.id.tv_sell, 25);
  }
  // views
  @NonNull
  public final com.teltarex.security.widget.chart.feature.draw.ChartHolderView chartHolderView;
  @NonNull
  public final com.scwang.smartrefresh.layout.header.ClassicsHeader classicsHeader;
  @NonNull
  public final com.teltarex.security.widget.HKBSView hkbsView;
  @NonNull
  public final android.widget.LinearLayout linear1;
  @NonNull
  public final android.widget.LinearLayout linearBS;
  @NonNull
  public final android.widget.LinearLayout linearHkRight;
  @NonNull
  public final android.widget.LinearLayout linearTab;
  @NonNull
  private final android.widget.FrameLayout rootLayout;
  @NonNull
  public final android.widget.RadioGroup radioHKGroup;
  @NonNull
  public final android.widget.RadioButton radioHKJetou;
  @NonNull
  public final android.widget.RadioButton radioHKPankou;
  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;
  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerViewTop;
  @NonNull
  public final RelativeLayout relative;
  @NonNull
  public final android.support.v4.widget.NestedScrollView scrollView;
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
  @NonNull
  public final com.teltarex.security.widget.stock.StockGrpView stockGrpView;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final com.teltarex.security.widget.FontTextView tvBuy;
  @NonNull
  public final com.teltarex.security.widget.FontTextView tvContent;
  @NonNull
  public final android.widget.TextView tvCurrentNum;
  @NonNull
  public final android.widget.TextView tvCurrentValue;
  @NonNull
  public final com.teltarex.security.widget.FontTextView tvSell;
  @NonNull
  public final android.widget.TextView tvTitle1;
  @NonNull
  public final android.view.View viewColumn;
  @NonNull
  public final android.view.View viewRow;

  /**
   * Starts with every bit set so a pending rebind is reported even before the constructor's
   * invalidateAll narrows it to bit 0. It is read and written only under the object's lock.
   */
  private long mDirtyFlags = -1L;
  /**
   * Expects the root view of this layout, still carrying its layout tag. The bind methods check
   * that tag before they call this constructor.
   */
  public FragmentHkDrakV2Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
    // The 0 tells the base class there are no observable fields to watch, which matches the empty
    // switch in onFieldChange.
    super(bindingComponent, root, 0);
    // Visits the tree under root once and returns an array of 26 slots: the root plus the 25 ids
    // in sViewsWithIds. A slot stays null if its id is missing from the inflated layout, and the
    // cast below it then leaves that field null.
    final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
    this.chartHolderView = (com.teltarex.security.widget.chart.feature.draw.ChartHolderView) bindings[16];
    this.classicsHeader = (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[14];
    this.hkbsView = (com.teltarex.security.widget.HKBSView) bindings[12];
    this.linear1 = (android.widget.LinearLayout) bindings[2];
    this.linearBS = (android.widget.LinearLayout) bindings[23];
    this.linearHkRight = (android.widget.LinearLayout) bindings[8];
    this.linearTab = (android.widget.LinearLayout) bindings[20];
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // Clears the layout tag that mapBindings used to recognise the root, so that setRootTag can
    // put the binding on it next.
    this.rootLayout.setTag(null);
    this.radioHKGroup = (android.widget.RadioGroup) bindings[9];
    this.radioHKJetou = (android.widget.RadioButton) bindings[11];
    this.radioHKPankou = (android.widget.RadioButton) bindings[10];
    this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[15];
    this.recyclerViewTop = (android.support.v7.widget.RecyclerView) bindings[5];
    this.relative = (RelativeLayout) bindings[6];
    this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[1];
    this.smartRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13];
    this.stockGrpView = (com.teltarex.security.widget.stock.StockGrpView) bindings[22];
    this.tabLayout = (TabLayout) bindings[21];
    this.tvBuy = (com.teltarex.security.widget.FontTextView) bindings[24];
    this.tvContent = (com.teltarex.security.widget.FontTextView) bindings[17];
    this.tvCurrentNum = (android.widget.TextView) bindings[4];
    this.tvCurrentValue = (android.widget.TextView) bindings[3];
    this.tvSell = (com.teltarex.security.widget.FontTextView) bindings[25];
    this.tvTitle1 = (android.widget.TextView) bindings[7];
    this.viewColumn = (android.view.View) bindings[19];
    this.viewRow = (android.view.View) bindings[18];
    // Stores this binding on the root view so DataBindingUtil.getBinding can return it later from
    // the view alone.
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind pass, which only clears the flag.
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
  public static FragmentHkDrakV2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentHkDrakV2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<FragmentHkDrakV2Binding>inflate(inflater, com.telberix.stock.R.layout.lm_fragment_hk_drak_v2, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentHkDrakV2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentHkDrakV2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_hk_drak_v2, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentHkDrakV2Binding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentHkDrakV2Binding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    if (!"layout/lm_fragment_hk_drak_v2_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentHkDrakV2Binding(bindingComponent, view);
  }
}
