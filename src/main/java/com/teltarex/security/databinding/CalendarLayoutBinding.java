/*
 * Wraps the views of the inflated lm_calendar_layout: a LinearLayout root holding a
 * SlidingTabLayout and an UnScrollViewPager, with the last two exposed as fields. Each static
 * inflate and bind path ends in the constructor, which finds the views through the ID-to-slot map
 * and marks the binding dirty. No variables or observables are bound, so a rebind only clears the
 * single dirty flag.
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
import android.widget.LinearLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.telberix.modulemedia.R;
import com.teltarex.security.widget.UnScrollViewPager;

public class CalendarLayoutBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view ID to its slot in the array that mapBindings fills; slot 0 is the root, so the
   * tab layout and pager take 1 and 2, and the size 3 passed to mapBindings must cover the highest
   * slot.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabLayout, 1);
    sViewsWithIds.put(R.id.viewPager, 2);
  }
  // views
  @NonNull
  private final LinearLayout rootContainer;
  @NonNull
  public final SlidingTabLayout tabLayout;
  @NonNull
  public final UnScrollViewPager viewPager;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 1 right away.
   */
  private long mDirtyFlags = -1L;
  public CalendarLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The third argument 0 means no observable fields are tracked, which matches the empty switch
    // in onFieldChange.
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.rootContainer = (LinearLayout) bindings[0];
    // The root's tag is cleared once mapping has located it; setRootTag then attaches this binding
    // to the root.
    this.rootContainer.setTag(null);
    this.tabLayout = (SlidingTabLayout) bindings[1];
    this.viewPager = (UnScrollViewPager) bindings[2];
    setRootTag(root);
    // Sets the only flag and schedules a pass, so hasPendingBindings reports true until
    // executeBindings has run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Flag writes take the same lock that executeBindings uses to read and clear them.
    synchronized (this) {
      mDirtyFlags = 1;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing happen in one locked step; with no bound expressions, this pass only
    // resets the pending state.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static CalendarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CalendarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (CalendarLayoutBinding)DataBindingUtil.<CalendarLayoutBinding>inflate(inflater, com.telberix.stock.R.layout.lm_calendar_layout, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static CalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CalendarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attach, then goes through bind, so the layout's root tag is
    // checked here as well.
    return bind(inflater.inflate(com.telberix.stock.R.layout.lm_calendar_layout, null, false), bindingComponent);
  }
  @NonNull
  public static CalendarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CalendarLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view with a null tag or a tag from another layout fails this check and throws, naming the
    // tag it found.
    if (!"layout/lm_calendar_layout_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new CalendarLayoutBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
