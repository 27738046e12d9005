/*
 * Wraps the lm_fragment_hk_warrant layout, which includes the chart-warrant layout three times
 * inside a container LinearLayout, and exposes both the plain views and the three nested bindings.
 * The constructor fills a nine-slot array, registers each nested binding as contained, and then
 * invalidates. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to all three nested bindings, which keeps the charts in step with the parent. A change
 * reported by a nested binding under local field id 0, 1 or 2 sets one dirty bit, and bit 0x8
 * marks a full invalidation.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.teltarex.security.R;
import com.teltarex.security.widget.NavigationBar;

public class HkWarrantBinding extends ViewDataBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    // There are nine slots in total. setIncludes places the three includes inside the view at slot
    // 1, puts their bindings in slots 2, 3 and 4, and gives all three
    // R.layout.lm_layout_chart_warrant.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1,
        new String[] {"lm_layout_chart_warrant", "lm_layout_chart_warrant", "lm_layout_chart_warrant"},
        new int[] {2, 3, 4},
        new int[] {R.layout.lm_layout_chart_warrant, R.layout.lm_layout_chart_warrant, R.layout.lm_layout_chart_warrant});
    // The plain views take the slots after the includes, 5 to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.navigationBar, 5);
    sViewsWithIds.put(R.id.imageTotal, 6);
    sViewsWithIds.put(R.id.imageBuy, 7);
    sViewsWithIds.put(R.id.imageSell, 8);
  }
  // views
  @Nullable
  public final ChartWarrantLayoutBinding chartWarrantTwo;
  @Nullable
  public final ChartWarrantLayoutBinding chartWarrantThree;
  @Nullable
  public final ChartWarrantLayoutBinding chartWarrantOne;
  @NonNull
  public final ImageView imageBuy;
  @NonNull
  public final ImageView imageSell;
  @NonNull
  public final ImageView imageTotal;
  @NonNull
  public final NavigationBar navigationBar;
  /**
   * Bits 0x1, 0x2 and 0x4 mark the first, second and third chart, and 0x8 marks invalidateAll. The
   * initial -1 sets all of them.
   */
  private long mDirtyFlags = -1;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final LinearLayout containerLayout;

  public HkWarrantBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // The 3 reserves three observable slots for the local field ids handled in onFieldChange.
      super(bindingComponent, root, 3);
      final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
      this.chartWarrantTwo = (ChartWarrantLayoutBinding) bindings[3];
      // Links each nested binding to this one, so a rebind request from a chart goes through the
      // parent. Slot 3 is chartWarrantTwo and slot 2 is chartWarrantOne, following the order given
      // in setIncludes.
      setContainedBinding(this.chartWarrantTwo);
      this.chartWarrantThree = (ChartWarrantLayoutBinding) bindings[4];
      setContainedBinding(this.chartWarrantThree);
      this.chartWarrantOne = (ChartWarrantLayoutBinding) bindings[2];
      setContainedBinding(this.chartWarrantOne);
      this.imageBuy = (ImageView) bindings[7];
      this.imageSell = (ImageView) bindings[8];
      this.imageTotal = (ImageView) bindings[6];
      this.rootLayout = (LinearLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.containerLayout = (LinearLayout) bindings[1];
      // The container is found by its tag rather than through sViewsWithIds, so its marker tag is
      // cleared like the root's.
      this.containerLayout.setTag(null);
      this.navigationBar = (NavigationBar) bindings[5];
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Sets only the invalidate bit, then forwards to each chart so their own flags are also
          // full before the single rebind request.
          mDirtyFlags = 0x8L;
      }
      chartWarrantOne.invalidateAll();
      chartWarrantTwo.invalidateAll();
      chartWarrantThree.invalidateAll();
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      // The parent counts as pending if any chart is pending, even when its own flags are zero.
      if (chartWarrantOne.hasPendingBindings()) {
          return true;
      }
      if (chartWarrantTwo.hasPendingBindings()) {
          return true;
      }
      if (chartWarrantThree.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Forwarding ties the lifecycle-aware observers in the included charts to the same owner as
      // the parent.
      chartWarrantOne.setLifecycleOwner(lifecycleOwner);
      chartWarrantTwo.setLifecycleOwner(lifecycleOwner);
      chartWarrantThree.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
          return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local id 0 belongs to the first chart, 1 to the second and 2 to the third. The cast
        // assumes the registered object is a ChartWarrantLayoutBinding.
        return onFirstChartChanged((ChartWarrantLayoutBinding) object, fieldId);
      case 1 :
        return onSecondChartChanged((ChartWarrantLayoutBinding) object, fieldId);
      case 2 :
        return onThirdChartChanged((ChartWarrantLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onFirstChartChanged(ChartWarrantLayoutBinding ChartWarrantLayout, int fieldId) {
    switch (fieldId) {
      // Only field id 0 dirties the chart. In that case the first chart's bit 0x1 is OR-ed in and
      // true is returned to ask for a rebind, while any other field id returns false.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onSecondChartChanged(ChartWarrantLayoutBinding ChartWarrantLayout, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Follows the same rule as the first chart, using bit 0x2.
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onThirdChartChanged(ChartWarrantLayoutBinding ChartWarrantLayout, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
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
    // The parent's own flags drive no view, so the pass only runs each chart's pending bindings,
    // in the order one, two, three.
    executeBindingsOn(chartWarrantOne);
    executeBindingsOn(chartWarrantTwo);
    executeBindingsOn(chartWarrantThree);
  }

  @NonNull
  public static HkWarrantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HkWarrantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
      return DataBindingUtil.<HkWarrantBinding>inflate(inflater, com.telberix.stock.R.layout.lm_fragment_hk_warrant, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static HkWarrantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HkWarrantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_hk_warrant, null, false), bindingComponent);
  }
  @NonNull
  public static HkWarrantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HkWarrantBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Accepts only a view tagged for this layout, and otherwise throws a RuntimeException that
    // reports the tag found.
    if (!"layout/lm_fragment_hk_warrant_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new HkWarrantBinding(bindingComponent, view);
  }
}
