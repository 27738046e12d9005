/*
 * Maps the activity_interactive layout, whose root is a TabHost, onto nine typed view fields. The
 * static table assigns eight ids to slots 1 to 8, and the constructor lets mapBindings fill a
 * nine-slot array and casts each slot into a field. Slot 0, the root, is kept in the public
 * tabHost field. No variables exist, so the rebind cycle only moves a single dirty flag between 1
 * and 0. Inflate overloads either inflate and bind through DataBindingUtil or inflate unattached
 * and call bind, which checks the root's tag first.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.inputmethodservice.KeyboardView;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.telberix.stock.R;

public class ActivityInteractiveBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.relative_top, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    // This id comes from the com.telberix.gift module's R class rather than this app's, so the lookup
    // depends on that module's resources.
    sViewsWithIds.put(com.telberix.gift.R.id.tv_title, 3);
    sViewsWithIds.put(R.id.img_setting, 4);
    // These two ids use the platform's own R class because TabHost looks up its tab strip and
    // content frame by android.R.id.tabs and android.R.id.tabcontent; other ids would leave the
    // host without them.
    sViewsWithIds.put(android.R.id.tabs, 5);
    sViewsWithIds.put(android.R.id.tabcontent, 6);
    sViewsWithIds.put(R.id.pager, 7);
    sViewsWithIds.put(R.id.keyboard_view, 8);
  }

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Despite its name, this field holds a LinearLayout; the cast in the constructor must match the
   * view type in the layout or it throws ClassCastException.
   */
  @NonNull
  public final LinearLayout relativeTop;

  @NonNull
  public final FrameLayout tabContent;

  @NonNull
  public final TabHost tabHost;

  @NonNull
  public final TabWidget tabs;

  @NonNull
  public final TextView tvTitle;

  private long mDirtyFlags = -1;

  public ActivityInteractiveBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0);
    // Nine slots: the root at 0 plus the eight ids above at 1 through 8.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.imgSetting = (ImageView) bindings[4];
    this.ivBack = (ImageView) bindings[2];
    this.keyboardView = (KeyboardView) bindings[8];
    this.viewPager = (ViewPager) bindings[7];
    this.relativeTop = (LinearLayout) bindings[1];
    this.tabContent = (FrameLayout) bindings[6];
    // Unlike the views found by id, the root is reached as slot 0 and exposed publicly here, after
    // which its layout tag is cleared.
    this.tabHost = (TabHost) bindings[0];
    this.tabHost.setTag(null);
    this.tabs = (TabWidget) bindings[5];
    this.tvTitle = (TextView) bindings[3];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending in hasPendingBindings; requestRebind then schedules
        // executeBindings, which resets it to 0.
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
    // Accepts any id and value without storing anything, because the layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Reports no change for any field, so nothing observed can trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The layout has no variables; only the dirty flags are cleared.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ActivityInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityInteractiveBinding>inflate(inflater,	R.layout.activity_interactive, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, then goes through bind, so the tag check
    // below still applies.
    return bind(inflater.inflate(R.layout.activity_interactive, null, false), bindingComponent);
  }

  @NonNull
  public static ActivityInteractiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInteractiveBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
    // The root must carry the tag for the first root of activity_interactive; a view from any
    // other layout throws here instead of being cast field by field.
    if (!"layout/activity_interactive_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityInteractiveBinding(bindingComponent, view);
  }
}
