/*
 * Maps the activity_interaction layout onto typed view fields. A static table gives five view ids
 * their slots in an array, and the constructor lets mapBindings fill a six-slot array from the
 * view tree, with the root in slot 0. Each slot is then cast into a field. The layout has no
 * variables, so the rebind cycle only sets and clears one dirty flag under the object's lock.
 * Every static inflate and bind path ends in the constructor.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;

public class ActivityInteractionBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each value is the bindings-array slot that mapBindings fills with the view carrying that id;
    // slot 0 is kept for the root, so numbering starts at 1.
    sViewsWithIds.put(R.id.relative_top, 1);
    sViewsWithIds.put(R.id.tv_tab_name, 2);
    sViewsWithIds.put(R.id.img_back, 3);
    sViewsWithIds.put(R.id.img_setting, 4);
    sViewsWithIds.put(R.id.fragmentContainer, 5);
  }

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final TextView tvTabName;

  /**
   * Starts as -1 (every bit set), but the constructor's invalidateAll call replaces it with 1
   * before any binding runs.
   */
  private long mDirtyFlags = -1;

  public ActivityInteractionBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0);
    // The count 6 is the highest slot used (5) plus one; a new id given slot 6 would need this
    // count raised to 7.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.fragmentContainer = (FrameLayout) bindings[5];
    this.imgBack = (ImageView) bindings[3];
    this.imgSetting = (ImageView) bindings[4];
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's layout tag, which bind has already checked; setRootTag then ties this
    // binding to the root view.
    this.rootLayout.setTag(null);
    this.relativeTop = (RelativeLayout) bindings[1];
    this.tvTabName = (TextView) bindings[2];
    setRootTag(root);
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
    // Returns true for any id and ignores the value, since the class stores no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The layout has no variables; only the dirty flags are cleared.
    long dirtyFlags = 0;
    // The swap runs under the same lock as invalidateAll and hasPendingBindings, so
    // hasPendingBindings reports false until the next invalidation.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ActivityInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityInteractionBinding>inflate(inflater,	R.layout.activity_interaction, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_interaction, null, false), bindingComponent);
  }

  @NonNull
  public static ActivityInteractionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInteractionBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
    // A root inflated from a different layout carries another tag and lands here; an untagged view
    // puts "null" in the message.
    if (!"layout/activity_interaction_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityInteractionBinding(bindingComponent, view);
  }
}
