/*
 * Binds the main business layout and drives one boolean, isVisible, which switches nine views
 * between shown and gone in two opposite groups. setVariable and setIsVisible store the value,
 * mark bit 0x1 and ask for a rebind, while invalidateAll marks bit 0x2. executeBindings later
 * copies and clears the flags under the lock, and if either bit is set it applies the two
 * visibility values. Slots 1 to 9 hold the switched views, and slots 10 to 16 hold id-only views
 * that are only handed out.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.teltarex.security.R;
import com.teltarex.security.widget.FinanceChartView;
import com.teltarex.security.widget.FinanceTextView;
import com.teltarex.security.widget.ShapeView;

public class MainBusinessFragmentBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only slots 10 to 16 come from ids. mapBindings fills slots 1 to 9 from the binding tags of
    // the views that executeBindings switches.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_finance, 10);
    sViewsWithIds.put(R.id.sv_comment, 11);
    sViewsWithIds.put(R.id.tv_finance, 12);
    sViewsWithIds.put(R.id.img_chart, 13);
    sViewsWithIds.put(R.id.img_text, 14);
    sViewsWithIds.put(com.telberix.stock.R.id.frv_text, 15);
    sViewsWithIds.put(com.telberix.stock.R.id.frv_chart, 16);
  }
  // views
  @NonNull
  public final PieChart chart1;
  @NonNull
  public final FinanceChartView chartView;
  @NonNull
  public final FinanceTextView financeTextView;
  @NonNull
  public final ImageView chartImage;
  @NonNull
  public final ImageView arrowIcon;
  @NonNull
  public final ImageView textImage;
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  public final RecyclerView rvNews;
  @NonNull
  public final ShapeView commentView;
  @NonNull
  public final TextView financeTitleText;
  @NonNull
  public final TextView changeRateText;
  @NonNull
  public final TextView tvYear;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView priceText;
  @NonNull
  public final TextView labelText;
  @NonNull
  public final TextView tvMoneyUnit;
  @NonNull
  public final View financeView;
  // variables
  @Nullable
  private boolean isVisible;

  /**
   * Starts as -1, which includes both 0x1 and 0x2, so a pass counts as pending from construction.
   */
  private long mDirtyFlags = -1L;

  public MainBusinessFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 17 slots: the root, the nine tagged views and the seven id views.
    final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
    this.chart1 = (PieChart) bindings[3];
    // Every view whose tag is cleared here is one of the nine that executeBindings switches.
    this.chart1.setTag(null);
    this.chartView = (FinanceChartView) bindings[16];
    this.financeTextView = (FinanceTextView) bindings[15];
    this.chartImage = (ImageView) bindings[13];
    this.arrowIcon = (ImageView) bindings[8];
    this.arrowIcon.setTag(null);
    this.textImage = (ImageView) bindings[14];
    this.rootLayout = (ConstraintLayout) bindings[0];
    // With the root's tag cleared, a later bind call on this root throws.
    this.rootLayout.setTag(null);
    this.rvNews = (RecyclerView) bindings[7];
    this.rvNews.setTag(null);
    this.commentView = (ShapeView) bindings[11];
    this.financeTitleText = (TextView) bindings[12];
    this.changeRateText = (TextView) bindings[5];
    this.changeRateText.setTag(null);
    this.tvYear = (TextView) bindings[2];
    this.tvYear.setTag(null);
    this.tvName = (TextView) bindings[4];
    this.tvName.setTag(null);
    this.priceText = (TextView) bindings[9];
    this.priceText.setTag(null);
    this.labelText = (TextView) bindings[6];
    this.labelText.setTag(null);
    this.tvMoneyUnit = (TextView) bindings[1];
    this.tvMoneyUnit.setTag(null);
    this.financeView = (View) bindings[10];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full rebind and is separate from the 0x1 that setIsVisible sets. Assignment
        // drops any pending 0x1, which is harmless because executeBindings tests both bits
        // together with the mask 0x3.
        mDirtyFlags = 0x2L;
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
    // Only id 24 is accepted. The cast unboxes the value, so a null variable throws
    // NullPointerException, and any other id changes nothing and returns false.
    if (24 == variableId) {
      setIsVisible((boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setIsVisible(@Nullable boolean isVisible) {
    // The field is written before the flag is set. Any pass that clears this 0x1 therefore reads
    // the new value at its later field read, and a pass that cleared the flags earlier leaves 0x1
    // set for the next one.
    this.isVisible = isVisible;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners on this binding hear that property 24 changed before the rebind is requested.
    notifyPropertyChanged(24);
    super.requestRebind();
  }
  @Nullable
  public boolean getIsVisible() {
    return this.isVisible;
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
        // Copy and clear happen under one lock, so a flag set by setIsVisible on another thread
        // lands either in this copy or in the next pass.
        mDirtyFlags = 0;
    }
    boolean isVisible = this.isVisible;
    // Both start at 0, the value of View.VISIBLE, but they are only applied inside the same 0x3
    // test that assigns them, so the start value never reaches a view.
    int isVisibleViewVISIBLEViewGONE = 0;
    int isVisibleViewGONEViewVISIBLE = 0;

    // Example: after invalidateAll the copy is 0x2, and 0x2 & 0x3 is nonzero, so the branch runs.
    // After setIsVisible(false) the copy is 0x1 and it runs too. A copy of 0 skips both blocks,
    // and the views keep their visibility.
    if ((dirtyFlags & 0x3L) != 0) {
      if (isVisible) {
          dirtyFlags |= 0x8L;
          dirtyFlags |= 0x20L;
      }
      else {
          dirtyFlags |= 0x4L;
          dirtyFlags |= 0x10L;
      }

        // read isVisible ? View.VISIBLE : View.GONE
        isVisibleViewVISIBLEViewGONE = (isVisible) ? View.VISIBLE : View.GONE;
        // read isVisible ? View.GONE : View.VISIBLE
        isVisibleViewGONEViewVISIBLE = (isVisible) ? View.GONE : View.VISIBLE;
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        // true shows chart1, rvNews and the value, name, change rate, label and unit
        // texts, and hides arrowIcon and priceText. false does the reverse. If isVisible was never
        // set, the first batch uses false, so only arrowIcon and priceText show.
        this.chart1.setVisibility(isVisibleViewVISIBLEViewGONE);
        this.arrowIcon.setVisibility(isVisibleViewGONEViewVISIBLE);
        this.rvNews.setVisibility(isVisibleViewVISIBLEViewGONE);
        this.changeRateText.setVisibility(isVisibleViewVISIBLEViewGONE);
        this.tvYear.setVisibility(isVisibleViewVISIBLEViewGONE);
        this.tvName.setVisibility(isVisibleViewVISIBLEViewGONE);
        this.priceText.setVisibility(isVisibleViewGONEViewVISIBLE);
        this.labelText.setVisibility(isVisibleViewVISIBLEViewGONE);
        this.tvMoneyUnit.setVisibility(isVisibleViewVISIBLEViewGONE);
    }
  }
  @NonNull
  public static MainBusinessFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static MainBusinessFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Inflates into the parent, attaching only if attachToRoot is true, and returns the binding
    // for the root.
    return DataBindingUtil.<MainBusinessFragmentBinding>inflate(inflater, com.telberix.stock.R.layout.lm_fragment_main_business, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static MainBusinessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static MainBusinessFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_main_business, null, false), bindingComponent);
  }
  @NonNull
  public static MainBusinessFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static MainBusinessFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Requires an exact match. A null tag, another layout's tag or a root this class has already
    // bound throws, naming the tag found.
    if (!"layout/lm_fragment_main_business_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new MainBusinessFragmentBinding(bindingComponent, view);
  }
}
