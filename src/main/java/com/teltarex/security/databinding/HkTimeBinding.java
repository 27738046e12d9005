/*
 * Wraps the lm_fragment_hk_time layout, which has a RelativeLayout root, and exposes its two chart
 * views and the image view as final fields. Every inflate path ends in bind or DataBindingUtil,
 * and both reach the constructor, where the view tree is walked once into a four-slot array. No
 * variables are declared, so executeBindings only clears the dirty flag and never updates the
 * charts.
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
import android.widget.RelativeLayout;

import com.telberix.stock.R;
import com.teltarex.security.widget.chart.HSLHKTimeChart;
import com.teltarex.security.widget.chart.HSLHKTimeDataChart;

public class HkTimeBinding extends ViewDataBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    // The ids map to slots 1 to 3, and slot 0 is the RelativeLayout root, so mapBindings is given
    // 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.hslTimeChart, 1);
    sViewsWithIds.put(R.id.hslTimeEmptyChart, 2);
    sViewsWithIds.put(R.id.imagePoint, 3);
  }
  // views
  @NonNull
  public final HSLHKTimeChart timeChart;
  @NonNull
  public final HSLHKTimeDataChart emptyTimeChart;
  @NonNull
  public final ImageView imagePoint;
  /**
   * All bits are set at construction, and invalidateAll then stores 0x1, the only flag this
   * binding uses.
   */
  private long mDirtyFlags = -1;
  @NonNull
  private final RelativeLayout rootLayout;

  public HkTimeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      super(bindingComponent, root, 0);
      // For example, the view with R.id.hslTimeEmptyChart lands at bindings[2] and is cast to
      // HSLHKTimeDataChart for emptyTimeChart. A type mismatch in the layout throws
      // ClassCastException here.
      final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
      this.timeChart = (HSLHKTimeChart) bindings[1];
      this.emptyTimeChart = (HSLHKTimeDataChart) bindings[2];
      this.imagePoint = (ImageView) bindings[3];
      this.rootLayout = (RelativeLayout) bindings[0];
      this.rootLayout.setTag(null);
      setRootTag(root);
      // Marks the binding dirty and requests the first pass only after every field has been
      // assigned.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
          return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Swaps the flag out under the lock, so a concurrent invalidateAll is either seen now or left
    // for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static HkTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HkTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
      return DataBindingUtil.<HkTimeBinding>inflate(inflater, R.layout.lm_fragment_hk_time, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static HkTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HkTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent with attach set to false, so the root gets no parent layout params, and
    // bind then validates its tag.
    return bind(inflater.inflate(R.layout.lm_fragment_hk_time, null, false), bindingComponent);
  }
  @NonNull
  public static HkTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HkTimeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Any other tag, or no tag, throws a RuntimeException naming the tag found, so a view from a
    // different layout is never cast into these fields.
    if (!"layout/lm_fragment_hk_time_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new HkTimeBinding(bindingComponent, view);
  }
}
