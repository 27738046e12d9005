/*
 * Gives typed fields for the root and the fourteen id-bearing views of
 * lm_activity_stock_pick_info, among them a header view, a flow layout, a quotes table, a progress
 * bar and an empty-state layout with its text. The constructor maps the tree once through
 * mapBindings into a fifteen-slot array and casts each slot to its field. bind guards the
 * constructor with a tag check. The inflate overloads either go through bind or hand off to
 * DataBindingUtil. Its only mutable state is a pending-rebind flag held under the instance lock.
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
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.table.view.QuotesTableView;
import com.teltarex.security.widget.BMPHeaderView;
import com.teltarex.security.widget.FlowLayout;

/**
 * Typed references for lm_activity_stock_pick_info. The imported R here is com.telberix.stock.R, so
 * unqualified R.id and R.layout refer to that module, while the other ids name their module
 * explicitly.
 */
public class StockPickInfoActivityBinding extends ViewDataBinding {

  /**
   * Null means no included-layout table is given to mapBindings, so include tags get no child
   * bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Each value is the array slot for its id, from 1 to 14. Slot 0 is left for the root, and every
   * value must match the index the constructor reads for that field.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids from com.teltarex.security.R and from the gift module are mixed in. Each keeps its own
    // slot number.
    sViewsWithIds.put(R.id.image_back, 1);
    sViewsWithIds.put(com.teltarex.security.R.id.tv_save_condition, 2);
    sViewsWithIds.put(R.id.iv_logo, 3);
    sViewsWithIds.put(com.teltarex.security.R.id.imageRefresh, 4);
    sViewsWithIds.put(R.id.image_search, 5);
    sViewsWithIds.put(com.teltarex.security.R.id.tv_history_name, 6);
    sViewsWithIds.put(com.teltarex.security.R.id.bMPHeaderView, 7);
    sViewsWithIds.put(com.teltarex.security.R.id.pickTime, 8);
    sViewsWithIds.put(com.teltarex.security.R.id.scrollView, 9);
    sViewsWithIds.put(com.teltarex.security.R.id.searchLayout, 10);
    sViewsWithIds.put(com.teltarex.security.R.id.table, 11);
    sViewsWithIds.put(com.teltarex.security.R.id.loading, 12);
    sViewsWithIds.put(com.teltarex.security.R.id.layout_empty, 13);
    sViewsWithIds.put(com.telberix.gift.R.id.tv_empty, 14);
  }
  // views
  @NonNull
  public final BMPHeaderView bmpHeaderView;
  @NonNull
  public final ImageView imageBack;
  @NonNull
  public final ImageView imageRefresh;
  @NonNull
  public final ImageView imageSearch;
  @NonNull
  public final TextView ivLogo;
  @NonNull
  public final LinearLayout layoutEmpty;
  @NonNull
  public final ProgressBar loading;
  /**
   * Private, unlike the other fields. The root stays reachable through the base class's getRoot().
   */
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  public final TextView pickTime;
  @NonNull
  public final ScrollView scrollView;
  @NonNull
  public final FlowLayout searchLayout;
  @NonNull
  public final QuotesTableView quotesTable;
  @NonNull
  public final TextView tvEmpty;
  @NonNull
  public final TextView tvHistoryName;
  @NonNull
  public final TextView tvSaveCondition;
  /**
   * Starts at -1, meaning every bit is set. The constructor's invalidateAll resets it to 0x1, and
   * executeBindings clears it to 0.
   */
  private long mDirtyFlags = -1;

  public StockPickInfoActivityBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Zero observable fields, which is why onFieldChange has nothing to report.
    super(bindingComponent, root, 0);
    // Fifteen slots are the fourteen mapped ids plus slot 0 for the root. The root's tag suffix _0
    // is what places it there. An id missing from the inflated tree leaves its slot null.
    final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
    this.bmpHeaderView = (BMPHeaderView) bindings[7];
    this.imageBack = (ImageView) bindings[1];
    this.imageRefresh = (ImageView) bindings[4];
    this.imageSearch = (ImageView) bindings[5];
    this.ivLogo = (TextView) bindings[3];
    this.layoutEmpty = (LinearLayout) bindings[13];
    this.loading = (ProgressBar) bindings[12];
    // Slot 0 holds the root view that was passed into this constructor.
    this.rootLayout = (LinearLayout) bindings[0];
    // With the tag cleared, calling bind again on this root fails the tag check and throws.
    this.rootLayout.setTag(null);
    this.pickTime = (TextView) bindings[8];
    this.scrollView = (ScrollView) bindings[9];
    this.searchLayout = (FlowLayout) bindings[10];
    this.quotesTable = (QuotesTableView) bindings[11];
    this.tvEmpty = (TextView) bindings[14];
    this.tvHistoryName = (TextView) bindings[6];
    this.tvSaveCondition = (TextView) bindings[2];
    // Records the binding on the root under the library's own key, so
    // DataBindingUtil.getBinding(root) returns this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The single flag 0x1 stands for a full rebind. requestRebind below then schedules
      // executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until executeBindings has run, because -1 and 0x1 are both nonzero.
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
      // The flags are swapped to 0 in one locked step, so a racing invalidateAll is either
      // consumed here or leaves a fresh pending pass. No view is written.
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
    // Returns true for any variableId and stores nothing.
    return true;
  }
  @NonNull
  public static StockPickInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static StockPickInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil performs the inflation and picks the binding class. The cast depends on that
    // choice being this type.
    return (StockPickInfoActivityBinding)DataBindingUtil.<StockPickInfoActivityBinding>inflate(inflater, R.layout.lm_activity_stock_pick_info, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static StockPickInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static StockPickInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // A null parent means the root's layout_ attributes are not applied as LayoutParams until the
    // view is attached.
    return bind(inflater.inflate(R.layout.lm_activity_stock_pick_info, null, false), bindingComponent);
  }
  @NonNull
  public static StockPickInfoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static StockPickInfoActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Requires the exact tag. A foreign view, or one whose tag was already cleared by an earlier
    // bind, throws here.
    if (!"layout/lm_activity_stock_pick_info_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new StockPickInfoActivityBinding(bindingComponent, view);
  }
}
