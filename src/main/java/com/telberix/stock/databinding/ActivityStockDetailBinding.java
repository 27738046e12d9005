/*
 * Gives typed access to the views of the activity_stock_detail layout. Its RelativeLayout root is
 * exposed as rootLayout, alongside an ImageView, a LinearLayout, a RadioGroup, four RadioButtons,
 * a FrameLayout and tvHistoryK. Every inflate and bind path builds it through the constructor,
 * where mapBindings fills 10 slots from viewsWithIds and the fields are cast from them. Only
 * dirtyFlags changes after that: invalidateAll sets it and executeBindings clears it without any
 * view being updated.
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

import com.telberix.stock.R;

public class ActivityStockDetailBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * The root takes slot 0, so the nine ids here use 1 to 9.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.imageView, 1);
    viewsWithIds.put(R.id.linearContainer, 2);
    viewsWithIds.put(R.id.radioGroup, 3);
    viewsWithIds.put(R.id.radio_data, 4);
    viewsWithIds.put(R.id.radio_forest, 5);
    viewsWithIds.put(R.id.radio_block, 6);
    viewsWithIds.put(R.id.radio_total, 7);
    viewsWithIds.put(R.id.fragment_container, 8);
    viewsWithIds.put(R.id.tv_history_k, 9);
  }

  // views
  @NonNull
  public final android.widget.FrameLayout fragmentContainer;
  @NonNull
  public final android.widget.ImageView imageView;
  @NonNull
  public final android.widget.LinearLayout linearContainer;
  @NonNull
  public final android.widget.RadioButton radioBlock;
  @NonNull
  public final android.widget.RadioButton radioData;
  @NonNull
  public final android.widget.RadioButton radioForest;
  @NonNull
  public final android.widget.RadioGroup radioGroup;
  @NonNull
  public final android.widget.RadioButton radioTotal;
  @NonNull
  public final android.widget.RelativeLayout rootLayout;
  @NonNull
  public final android.widget.TextView tvHistoryK;

  /**
   * All bits are set at the start, so the binding is pending even before invalidateAll sets it to
   * 1.
   */
  private long dirtyFlags = -1L;
  public ActivityStockDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 10 slots: the root plus nine ids. A view of a different type under any mapped id makes its
    // cast throw ClassCastException.
    final Object[] bindings = mapBindings(bindingComponent, root, 10, includes, viewsWithIds);
    this.fragmentContainer = (android.widget.FrameLayout) bindings[8];
    this.imageView = (android.widget.ImageView) bindings[1];
    this.linearContainer = (android.widget.LinearLayout) bindings[2];
    // radioBlock is slot 6, radioData 4, radioForest 5 and radioTotal 7, matching radio_block,
    // radio_data, radio_forest and radio_total.
    this.radioBlock = (android.widget.RadioButton) bindings[6];
    this.radioData = (android.widget.RadioButton) bindings[4];
    this.radioForest = (android.widget.RadioButton) bindings[5];
    this.radioGroup = (android.widget.RadioGroup) bindings[3];
    this.radioTotal = (android.widget.RadioButton) bindings[7];
    // The root is slot 0 and, as rootLayout, is visible to callers; clearing its layout tag makes
    // a second bind on this view fail.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvHistoryK = (android.widget.TextView) bindings[9];
    // Links the binding to the root view before invalidateAll requests the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero value means a pass is pending.
      if (dirtyFlags != 0) {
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
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing together under the lock keeps an invalidateAll that arrives afterwards
    // from being cleared.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // batch finished
  }
    @NonNull
    public static ActivityStockDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil performs the inflation and attaches the result to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityStockDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityStockDetailBinding)DataBindingUtil.<ActivityStockDetailBinding>inflate(inflater, R.layout.activity_stock_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStockDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then relies on bind's tag check before constructing.
     */
    @NonNull
    public static ActivityStockDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_stock_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityStockDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only the tag layout/activity_stock_detail_0; any other tag, or a null one, throws a
     * RuntimeException showing the tag found.
     */
    @NonNull
    public static ActivityStockDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_stock_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStockDetailBinding(bindingComponent, view);
    }
}
