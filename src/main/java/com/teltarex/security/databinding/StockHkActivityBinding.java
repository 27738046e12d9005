/*
 * Gives typed references to the root and the 26 id-bearing views of the lm_activity_stock_hk_v2
 * layout, so screen code can reach them without lookups. The bind methods and the inflate
 * overloads that have no parent call the constructor after a tag check. The overloads that take a
 * parent hand the work to DataBindingUtil. The constructor walks the view tree once with
 * mapBindings. It uses the sViewsWithIds table to place each view in an array slot, then casts
 * every slot into its field. One dirty-flag word, guarded by the instance lock, records whether a
 * rebind is pending, but the rebind writes nothing to any view.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.teltarex.security.R;
import com.teltarex.security.widget.FontTextView;
import com.teltarex.security.widget.TimerView;
import com.teltarex.security.widget.UnScrollViewPager;

public class StockHkActivityBinding extends ViewDataBinding {

  /**
   * Null gives mapBindings no included-layout table, so no child binding is created for include
   * tags.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps a view id to its slot in the array that mapBindings returns. Slot 0 belongs to the root,
   * so the values run from 1 to 26, and each value must match the index that the constructor casts
   * for that view.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Unqualified R is the imported com.teltarex.security.R, while the other ids name their
    // module's R class explicitly.
    sViewsWithIds.put(R.id.relative_navigation, 1);
    sViewsWithIds.put(com.telberix.stock.R.id.tv_tab_name, 2);
    sViewsWithIds.put(R.id.imageRefresh, 3);
    sViewsWithIds.put(com.telberix.stock.R.id.btn_search, 4);
    sViewsWithIds.put(com.telberix.stock.R.id.image_back, 5);
    sViewsWithIds.put(R.id.ll_caution, 6);
    sViewsWithIds.put(com.telberix.stock.R.id.imageLogo, 7);
    sViewsWithIds.put(R.id.tv_caution_time, 8);
    sViewsWithIds.put(R.id.relative_middle, 9);
    sViewsWithIds.put(com.telberix.gift.R.id.tv_title, 10);
    sViewsWithIds.put(R.id.view_flipper, 11);
    sViewsWithIds.put(R.id.linear_title, 12);
    sViewsWithIds.put(com.telberix.stock.R.id.txt_hk_tag, 13);
    sViewsWithIds.put(com.telberix.stock.R.id.tv_code, 14);
    sViewsWithIds.put(com.telberix.stock.R.id.img_quote_tag1, 15);
    sViewsWithIds.put(com.telberix.stock.R.id.img_quote_tag2, 16);
    sViewsWithIds.put(R.id.linear_title_2, 17);
    sViewsWithIds.put(com.telberix.stock.R.id.tv_last_px, 18);
    sViewsWithIds.put(com.telberix.stock.R.id.tv_px_change_rate, 19);
    sViewsWithIds.put(R.id.btn_houyi, 20);
    sViewsWithIds.put(R.id.btn_qianyi, 21);
    sViewsWithIds.put(R.id.ll_tab, 22);
    sViewsWithIds.put(com.telberix.modulemedia.R.id.tabLayout, 23);
    sViewsWithIds.put(R.id.iv_edit, 24);
    sViewsWithIds.put(com.telberix.stock.R.id.view_line, 25);
    sViewsWithIds.put(com.telberix.modulemedia.R.id.viewPager, 26);
  }
  // views
  @NonNull
  public final ImageView btnHouyi;
  @NonNull
  public final ImageView btnQianyi;
  @NonNull
  public final ImageView btnSearch;
  @NonNull
  public final ImageView imageBack;
  @NonNull
  public final ImageView imageLogo;
  @NonNull
  public final ImageView imageRefresh;
  @NonNull
  public final TextView imageQuoteTag1;
  @NonNull
  public final TextView imageQuoteTag2;
  @NonNull
  public final ImageView ivEdit;
  @NonNull
  public final LinearLayout linearTitle;
  @NonNull
  public final LinearLayout linearTitle2;
  @NonNull
  public final LinearLayout llCaution;
  @NonNull
  public final LinearLayout llTab;
  @NonNull
  public final RelativeLayout relativeMiddle;
  @NonNull
  public final RelativeLayout relativeNavigation;
  @NonNull
  public final RelativeLayout relativeTop;
  @NonNull
  public final SlidingTabLayout slidingTabLayout;
  @NonNull
  public final TimerView tvCautionTime;
  @NonNull
  public final FontTextView tvCode;
  @NonNull
  public final FontTextView tvLastPx;
  @NonNull
  public final FontTextView tvPxChangeRate;
  @NonNull
  public final FontTextView tvTabName;
  @NonNull
  public final FontTextView tvTitle;
  @NonNull
  public final TextView txtHkTag;
  @NonNull
  public final FrameLayout viewFlipper;
  @NonNull
  public final View viewLine;
  /**
   * Holds 0x1 while a full rebind is pending. It starts at -1, with every bit set, and the
   * constructor narrows it to 0x1 through invalidateAll. The shown code touches it only inside
   * synchronized(this).
   */
  private long mDirtyFlags = -1;
  @NonNull
  public final UnScrollViewPager viewPager;

  public StockHkActivityBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The third argument is the count of observable fields this binding tracks. Zero fits
    // onFieldChange, which never reports a change.
    super(bindingComponent, root, 0);
    // A size of 27 is the 26 mapped ids plus slot 0, which mapBindings fills with the root because
    // its tag ends in _0. If a listed id is missing from the inflated tree, its slot stays null
    // and the cast below stores null.
    final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
    this.btnHouyi = (ImageView) bindings[20];
    this.btnQianyi = (ImageView) bindings[21];
    this.btnSearch = (ImageView) bindings[4];
    this.imageBack = (ImageView) bindings[5];
    this.imageLogo = (ImageView) bindings[7];
    this.imageRefresh = (ImageView) bindings[3];
    this.imageQuoteTag1 = (TextView) bindings[15];
    this.imageQuoteTag2 = (TextView) bindings[16];
    this.ivEdit = (ImageView) bindings[24];
    this.linearTitle = (LinearLayout) bindings[12];
    this.linearTitle2 = (LinearLayout) bindings[17];
    this.llCaution = (LinearLayout) bindings[6];
    this.llTab = (LinearLayout) bindings[22];
    this.relativeMiddle = (RelativeLayout) bindings[9];
    this.relativeNavigation = (RelativeLayout) bindings[1];
    // Slot 0 is the root view itself, the same object that was passed in as root.
    this.relativeTop = (RelativeLayout) bindings[0];
    // After the tag is cleared, getTag() returns null. A second bind on this root therefore fails
    // the tag check and throws.
    this.relativeTop.setTag(null);
    this.slidingTabLayout = (SlidingTabLayout) bindings[23];
    this.tvCautionTime = (TimerView) bindings[8];
    this.tvCode = (FontTextView) bindings[14];
    this.tvLastPx = (FontTextView) bindings[18];
    this.tvPxChangeRate = (FontTextView) bindings[19];
    this.tvTabName = (FontTextView) bindings[2];
    this.tvTitle = (FontTextView) bindings[10];
    this.txtHkTag = (TextView) bindings[13];
    this.viewFlipper = (FrameLayout) bindings[11];
    this.viewLine = (View) bindings[25];
    this.viewPager = (UnScrollViewPager) bindings[26];
    // Stores this binding on the root under the library's own tag key, so
    // DataBindingUtil.getBinding(root) can still find it after the plain tag was cleared.
    setRootTag(root);
    // Leaves the flags at 0x1 and requests a pass, so hasPendingBindings returns true until
    // executeBindings has run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, because 0x1 is the only flag this class uses.
      mDirtyFlags = 0x1L;
    }
    // Runs outside the lock. It schedules the pass that ends in executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value counts as pending. This includes the initial -1 and the 0x1 set by
      // invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags in a single locked step. An invalidateAll that comes before this
    // block is consumed here, and one that comes after sets a new pending pass. No view is written
    // here.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered, so the base class is never told to rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variableId and value, stores neither, and returns true in every case.
    return true;
  }
  @NonNull
  public static StockHkActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component. The new view is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static StockHkActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout and looks up the binding class for it. The cast relies
    // on that lookup yielding this type.
    return (StockHkActivityBinding)DataBindingUtil.<StockHkActivityBinding>inflate(inflater, com.telberix.stock.R.layout.lm_activity_stock_hk_v2, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static StockHkActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static StockHkActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflating with a null parent leaves the root's XML layout_ attributes without LayoutParams
    // until the view is added somewhere. The result then goes through the tag check in bind.
    return bind(inflater.inflate(com.telberix.stock.R.layout.lm_activity_stock_hk_v2, null, false), bindingComponent);
  }
  @NonNull
  public static StockHkActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static StockHkActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The tag must equal this exact string. A view from another layout fails here, and so does a
    // root already bound, whose tag is now null; the message then ends in "null".
    if (!"layout/lm_activity_stock_hk_v2_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new StockHkActivityBinding(bindingComponent, view);
  }
}
