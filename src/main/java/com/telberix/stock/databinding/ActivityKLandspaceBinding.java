/*
 * Maps the landscape activity_k_landspace layout onto twenty-four typed view fields plus a private
 * root. A static table assigns the ids slots 1 to 24, and the constructor lets mapBindings fill a
 * twenty-five-slot array from the view tree. It casts each slot into its field and keeps the root
 * RelativeLayout from slot 0 privately. Some of the ids come from other modules' R classes, so
 * those views are found by those modules' resource ids. The layout has no variables, so binding
 * only moves a single dirty flag. The static inflate and bind methods all end in the constructor,
 * and bind first checks the root's layout tag.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;

public class ActivityKLandspaceBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots follow the order of the ids listed here, 1 through 24, and the constructor reads each
    // field from the slot given here; reordering one side without the other would cast the wrong
    // view.
    sViewsWithIds.put(R.id.image_back, 1);
    sViewsWithIds.put(R.id.linearStock, 2);
    sViewsWithIds.put(R.id.btn_houyi, 3);
    sViewsWithIds.put(R.id.relative_middle, 4);
    // Taken from the com.telberix.gift module's R class, not this app's.
    sViewsWithIds.put(com.telberix.gift.R.id.tv_title, 5);
    sViewsWithIds.put(R.id.tv_code, 6);
    sViewsWithIds.put(R.id.img_quote_tag1, 7);
    sViewsWithIds.put(R.id.img_quote_tag2, 8);
    sViewsWithIds.put(R.id.btn_qianyi, 9);
    sViewsWithIds.put(R.id.linearTop, 10);
    sViewsWithIds.put(R.id.tvRate, 11);
    sViewsWithIds.put(R.id.tvHigh, 12);
    sViewsWithIds.put(R.id.tvLow, 13);
    sViewsWithIds.put(R.id.tvHsl, 14);
    sViewsWithIds.put(R.id.check_rate, 15);
    sViewsWithIds.put(R.id.relativeSec, 16);
    sViewsWithIds.put(R.id.img_calendar, 17);
    sViewsWithIds.put(R.id.btn_sec_houyi, 18);
    sViewsWithIds.put(R.id.tvDate, 19);
    sViewsWithIds.put(R.id.tvTime, 20);
    sViewsWithIds.put(R.id.btn_sec_qianyi, 21);
    sViewsWithIds.put(R.id.tvJeton, 22);
    // Taken from the com.telberix.modulemedia module's R class, so this view's id is defined in that
    // module's resources.
    sViewsWithIds.put(com.telberix.modulemedia.R.id.tabLayout, 23);
    sViewsWithIds.put(R.id.fragment_container, 24);
  }

  /**
   * Every field below is final and filled once in the constructor from the array mapBindings
   * returns.
   */
  @NonNull
  public final ImageView btnHouyi;

  @NonNull
  public final ImageView btnQianyi;

  @NonNull
  public final ImageView btnSecHouyi;

  @NonNull
  public final ImageView btnSecQianyi;

  @NonNull
  public final CheckBox checkRate;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imgCalendar;

  /**
   * Both quote-tag fields hold TextViews, not ImageViews, despite their names; callers must use
   * them as text views.
   */
  @NonNull
  public final TextView imgQuoteTag1;

  @NonNull
  public final TextView imgQuoteTag2;

  @NonNull
  public final LinearLayout linearStock;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout relativeMiddle;

  @NonNull
  public final RelativeLayout relativeSec;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvHsl;

  @NonNull
  public final TextView tvJeton;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private long mDirtyFlags = -1;

  public ActivityKLandspaceBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0);
    // The count 25 is the last slot, fragment_container at 24, plus one; adding a view at slot 25
    // would require raising this to 26.
    final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
    this.btnHouyi = (ImageView) bindings[3];
    this.btnQianyi = (ImageView) bindings[9];
    this.btnSecHouyi = (ImageView) bindings[18];
    this.btnSecQianyi = (ImageView) bindings[21];
    this.checkRate = (CheckBox) bindings[15];
    this.fragmentContainer = (FrameLayout) bindings[24];
    this.imageBack = (ImageView) bindings[1];
    this.imgCalendar = (ImageView) bindings[17];
    this.imgQuoteTag1 = (TextView) bindings[7];
    this.imgQuoteTag2 = (TextView) bindings[8];
    this.linearStock = (LinearLayout) bindings[2];
    this.linearTop = (LinearLayout) bindings[10];
    // Slot 0 is the root view passed in; it stays private, so callers reach the top of the tree
    // only through getRoot.
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's layout tag, already checked by bind, before setRootTag links the root back
    // to this binding.
    this.rootLayout.setTag(null);
    this.relativeMiddle = (RelativeLayout) bindings[4];
    this.relativeSec = (RelativeLayout) bindings[16];
    this.tabLayout = (TabLayout) bindings[23];
    this.tvCode = (TextView) bindings[6];
    this.tvDate = (TextView) bindings[19];
    this.tvHigh = (TextView) bindings[12];
    this.tvHsl = (TextView) bindings[14];
    this.tvJeton = (TextView) bindings[22];
    this.tvLow = (TextView) bindings[13];
    this.tvRate = (TextView) bindings[11];
    this.tvTime = (TextView) bindings[20];
    this.tvTitle = (TextView) bindings[5];
    setRootTag(root);
    // Sets the dirty flag to 1 so the first rebind pass runs, even though the layout has no
    // expressions to evaluate.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Written under the object's lock so hasPendingBindings and executeBindings, which read
        // and clear it under the same lock, always see a consistent value.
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
    // Returns true whatever the id and ignores the value, as no variable field exists to hold it.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field, so no change ever marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The layout has no variables; only the dirty flags are cleared.
    long dirtyFlags = 0;
    synchronized(this) {
        // Resetting to 0 inside the lock is what makes hasPendingBindings return false until
        // invalidateAll runs again.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ActivityKLandspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKLandspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With a parent and attachToRoot, DataBindingUtil inflates R.layout.activity_k_landspace and
    // builds this binding for the new root.
    return DataBindingUtil.<ActivityKLandspaceBinding>inflate(inflater,	R.layout.activity_k_landspace, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityKLandspaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKLandspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent or attaching, so the caller must add the root to a view hierarchy
    // itself; bind then runs the tag check.
    return bind(inflater.inflate(R.layout.activity_k_landspace, null, false), bindingComponent);
  }

  @NonNull
  public static ActivityKLandspaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKLandspaceBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
    // Only a root inflated from activity_k_landspace carries this tag; any other view throws with
    // its actual tag, or "null", in the message.
    if (!"layout/activity_k_landspace_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityKLandspaceBinding(bindingComponent, view);
  }
}
