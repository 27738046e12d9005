/*
 * Gives typed fields for lm_activity_tab's ConstraintLayout root, a NavigationBar, a
 * FragmentTabHost and two FrameLayouts, one of them under the platform id android.R.id.tabcontent.
 * The constructor maps the five views into fields in one mapBindings walk. bind checks the root
 * tag before constructing. A pending-rebind flag is kept under the instance lock, although
 * executeBindings changes no view.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentTabHost;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.teltarex.security.R;
import com.teltarex.security.widget.NavigationBar;

public class TabActivityBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * The values 1 to 4 are array slots, and slot 0 is kept for the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.navigationBar, 1);
    sViewsWithIds.put(R.id.tabHost, 2);
    // android.R.id.tabcontent is the platform id that a TabHost looks up for its content frame. It
    // is mapped here like any other id.
    sViewsWithIds.put(android.R.id.tabcontent, 3);
    sViewsWithIds.put(com.telberix.stock.R.id.realtabcontent, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  public final NavigationBar navigationBar;
  @NonNull
  public final FrameLayout realTabContent;
  @NonNull
  public final FragmentTabHost tabHost;
  @NonNull
  public final FrameLayout tabContent;
  /**
   * Starts at -1, becomes 0x1 in the constructor, and becomes 0 after executeBindings.
   */
  private long mDirtyFlags = -1;

  public TabActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Five slots are the four mapped ids plus the root at slot 0. An id absent from the tree
    // yields a null field.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Once the tag is cleared, bind on this same root throws because getTag() returns null.
    this.rootLayout.setTag(null);
    this.navigationBar = (NavigationBar) bindings[1];
    this.realTabContent = (FrameLayout) bindings[4];
    this.tabHost = (FragmentTabHost) bindings[2];
    this.tabContent = (FrameLayout) bindings[3];
    // Stores the binding on the root under the library key so DataBindingUtil.getBinding(root) can
    // find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only flag. requestRebind then schedules executeBindings.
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
    synchronized (this) {
      // Resetting the flag to 0 under the lock makes hasPendingBindings false. Nothing is bound to
      // the views.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variableId is accepted, and the value is discarded.
    return true;
  }
  @NonNull
  public static TabActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static TabActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (TabActivityBinding)DataBindingUtil.<TabActivityBinding>inflate(inflater, com.telberix.stock.R.layout.lm_activity_tab, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static TabActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static TabActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the root's layout_ attributes get no LayoutParams until it is attached. bind
    // then checks the tag.
    return bind(inflater.inflate(com.telberix.stock.R.layout.lm_activity_tab, null, false), bindingComponent);
  }
  @NonNull
  public static TabActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static TabActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Only this exact tag passes. Otherwise a RuntimeException names the tag that was found.
    if (!"layout/lm_activity_tab_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new TabActivityBinding(bindingComponent, view);
  }
}
