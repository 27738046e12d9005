/*
 * Holds typed references to the 24 views with ids in the lm_fragment_hk_fundflow layout, including
 * two pie charts, their item lists and the active and passive deal labels. Callers get an instance
 * from inflate or bind, and both lead to the constructor. The constructor maps the view tree into
 * a numbered array once, using the static id table, and copies each entry into a final field. No
 * variables or observable fields are declared, so the rebind methods only move one dirty flag
 * between set and cleared. That flag is read and written under the object's lock.
 */
package com.teltarex.security.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;

public class FragmentHkFundflowBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // chartHolderView takes slot 1 here. The fields below read their slots by these same numbers,
    // so a renumbered entry must change its cast as well.
    sViewsWithIds.put(com.telberix.stock.R.id.chartHolderView, 1);
    sViewsWithIds.put(com.telberix.gift.R.id.tv_content, 2);
    sViewsWithIds.put(com.telberix.stock.R.id.view_row, 3);
    sViewsWithIds.put(com.telberix.stock.R.id.view_column, 4);
    sViewsWithIds.put(com.telberix.stock.R.id.fragment_container, 5);
    sViewsWithIds.put(com.telberix.stock.R.id.tv_title_1, 6);
    sViewsWithIds.put(com.teltarex.security.R.id.scrollView, 7);
    sViewsWithIds.put(com.telberix.gift.R.id.radioGroup, 8);
    sViewsWithIds.put(com.teltarex.security.R.id.chart1, 9);
    sViewsWithIds.put(com.teltarex.security.R.id.rv_pie_item_top, 10);
    sViewsWithIds.put(com.teltarex.security.R.id.pieBelowTop, 11);
    sViewsWithIds.put(com.teltarex.security.R.id.tv_active, 12);
    sViewsWithIds.put(com.teltarex.security.R.id.linear_check, 13);
    sViewsWithIds.put(com.teltarex.security.R.id.tv_active_deal, 14);
    sViewsWithIds.put(com.teltarex.security.R.id.tv_passive_deal, 15);
    sViewsWithIds.put(com.teltarex.security.R.id.chart2, 16);
    sViewsWithIds.put(com.teltarex.security.R.id.rv_pie_item_bottom, 17);
    sViewsWithIds.put(com.teltarex.security.R.id.pieBelowBottom, 18);
    sViewsWithIds.put(com.teltarex.security.R.id.tv_inflow, 19);
    sViewsWithIds.put(com.teltarex.security.R.id.ll_inflow_title, 20);
    sViewsWithIds.put(com.teltarex.security.R.id.tvTotal, 21);
    sViewsWithIds.put(com.telberix.stock.R.id.tvBuy, 22);
    sViewsWithIds.put(com.telberix.stock.R.id.tvSell, 23);
    sViewsWithIds.put(com.telberix.gift.R.id.recyclerView, 24);
  }
  // views
  @NonNull
  public final com.github.mikephil.charting.charts.PieChart chart1;
  @NonNull
  public final com.github.mikephil.charting.charts.PieChart chart2;
  @NonNull
  public final com.teltarex.security.widget.chart.feature.draw.ChartHolderView chartHolderView;
  @NonNull
  public final android.widget.FrameLayout fragmentContainer;
  @NonNull
  public final android.widget.LinearLayout linearCheck;
  @NonNull
  public final android.widget.LinearLayout llInflowTitle;
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  public final com.teltarex.security.widget.PieBelowItem pieBelowBottom;
  @NonNull
  public final com.teltarex.security.widget.PieBelowItem pieBelowTop;
  @NonNull
  public final android.widget.RadioGroup radioGroup;
  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;
  @NonNull
  public final android.support.v7.widget.RecyclerView rvPieItemBottom;
  @NonNull
  public final android.support.v7.widget.RecyclerView rvPieItemTop;
  @NonNull
  public final android.widget.ScrollView scrollView;
  @NonNull
  public final android.widget.TextView tvActive;
  @NonNull
  public final android.widget.TextView tvActiveDeal;
  @NonNull
  public final android.widget.TextView tvBuy;
  @NonNull
  public final com.teltarex.security.widget.FontTextView tvContent;
  @NonNull
  public final android.widget.TextView tvInflow;
  @NonNull
  public final android.widget.TextView tvPassiveDeal;
  @NonNull
  public final android.widget.TextView tvSell;
  @NonNull
  public final android.widget.TextView tvTitle1;
  @NonNull
  public final android.widget.TextView tvTotal;
  @NonNull
  public final android.view.View viewColumn;
  @NonNull
  public final android.view.View viewRow;

  /**
   * Every bit is set at first, so hasPendingBindings is true from the moment the object exists.
   * The constructor's invalidateAll then reduces this to the single bit 0x1.
   */
  private long mDirtyFlags = -1L;
  /**
   * Fills every view field from one walk of root. root must be the tagged root of
   * lm_fragment_hk_fundflow, which both bind overloads check.
   */
  public FragmentHkFundflowBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
    // Passes 0 observable local fields, so the base class never calls onFieldChange with a real
    // id.
    super(bindingComponent, root, 0);
    // Returns 25 slots, the root plus 24 id entries. For example, the view with id chart1 lands in
    // slot 9, which is cast to PieChart for chart1 below.
    final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
    this.chart1 = (com.github.mikephil.charting.charts.PieChart) bindings[9];
    this.chart2 = (com.github.mikephil.charting.charts.PieChart) bindings[16];
    this.chartHolderView = (com.teltarex.security.widget.chart.feature.draw.ChartHolderView) bindings[1];
    this.fragmentContainer = (android.widget.FrameLayout) bindings[5];
    this.linearCheck = (android.widget.LinearLayout) bindings[13];
    this.llInflowTitle = (android.widget.LinearLayout) bindings[20];
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Removes the layout tag after mapping, so the tag is free for the binding that setRootTag
    // stores.
    this.rootLayout.setTag(null);
    this.pieBelowBottom = (com.teltarex.security.widget.PieBelowItem) bindings[18];
    this.pieBelowTop = (com.teltarex.security.widget.PieBelowItem) bindings[11];
    this.radioGroup = (android.widget.RadioGroup) bindings[8];
    this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[24];
    this.rvPieItemBottom = (android.support.v7.widget.RecyclerView) bindings[17];
    this.rvPieItemTop = (android.support.v7.widget.RecyclerView) bindings[10];
    this.scrollView = (android.widget.ScrollView) bindings[7];
    this.tvActive = (android.widget.TextView) bindings[12];
    this.tvActiveDeal = (android.widget.TextView) bindings[14];
    this.tvBuy = (android.widget.TextView) bindings[22];
    this.tvContent = (com.teltarex.security.widget.FontTextView) bindings[2];
    this.tvInflow = (android.widget.TextView) bindings[19];
    this.tvPassiveDeal = (android.widget.TextView) bindings[15];
    this.tvSell = (android.widget.TextView) bindings[23];
    this.tvTitle1 = (android.widget.TextView) bindings[6];
    this.tvTotal = (android.widget.TextView) bindings[21];
    this.viewColumn = (android.view.View) bindings[4];
    this.viewRow = (android.view.View) bindings[3];
    // Attaches this binding to root so DataBindingUtil.getBinding can find it from the view alone.
    setRootTag(root);
    // Requests the first rebind pass; with no expressions it only clears mDirtyFlags.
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
  public static FragmentHkFundflowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentHkFundflowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<FragmentHkFundflowBinding>inflate(inflater, com.telberix.stock.R.layout.lm_fragment_hk_fundflow, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentHkFundflowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentHkFundflowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_hk_fundflow, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentHkFundflowBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentHkFundflowBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    if (!"layout/lm_fragment_hk_fundflow_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentHkFundflowBinding(bindingComponent, view);
  }
}
