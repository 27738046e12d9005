/*
 * Binds the lm_calendar_detail_layout views and one variable, an IpoCalendarDetailTableModel,
 * whose loading ObservableBoolean drives the progress bar's visibility. Setting the model, or a
 * change in the watched observable, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears the flags under the lock, re-registers the current loading
 * observable and shows the progress bar only while it holds true. The other views are exposed as
 * fields for callers to drive.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltarex.security.R;
import com.teltarex.security.module.trade.view.more.ipo.calendar.viewmodel.IpoCalendarDetailTableModel;
import com.teltarex.security.widget.NavigationBar;

public class IpoCalendarDetailBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 2 to 9 come from this map, with IDs drawn from three R classes. Slots 0 and 1, the root
   * and the progress bar, are absent, and the size 10 passed to mapBindings covers slot 9.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.navigationBar, 2);
    sViewsWithIds.put(R.id.rl_type, 3);
    sViewsWithIds.put(com.telberix.stock.R.id.tv_type, 4);
    sViewsWithIds.put(R.id.iv_type, 5);
    sViewsWithIds.put(com.telberix.gift.R.id.container, 6);
    sViewsWithIds.put(R.id.layout_empty, 7);
    sViewsWithIds.put(R.id.iv_empty, 8);
    sViewsWithIds.put(com.telberix.gift.R.id.tv_empty, 9);
  }
  // views
  @NonNull
  public final FrameLayout containerLayout;
  @NonNull
  public final ImageView emptyImage;
  @NonNull
  public final ImageView typeImage;
  @NonNull
  public final LinearLayout emptyLayout;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  private final LinearLayout rootContainer;
  @NonNull
  public final NavigationBar navigationBar;
  @NonNull
  public final RelativeLayout typeLayout;
  @NonNull
  public final TextView emptyText;
  @NonNull
  public final TextView typeText;
  // variables
  @Nullable
  private IpoCalendarDetailTableModel mTableModel;

  private long mDirtyFlags = -1L;
  public IpoCalendarDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // One observable slot is declared; it is local field 0, registered in executeBindings and
    // handled by onFieldChange.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
    this.containerLayout = (FrameLayout) bindings[6];
    this.emptyImage = (ImageView) bindings[8];
    this.typeImage = (ImageView) bindings[5];
    this.emptyLayout = (LinearLayout) bindings[7];
    this.progressBar = (ProgressBar) bindings[1];
    // The progress bar, like the root, is not in the ID map, and its tag is cleared after mapping.
    this.progressBar.setTag(null);
    this.rootContainer = (LinearLayout) bindings[0];
    this.rootContainer.setTag(null);
    this.navigationBar = (NavigationBar) bindings[2];
    this.typeLayout = (RelativeLayout) bindings[3];
    this.emptyText = (TextView) bindings[9];
    this.typeText = (TextView) bindings[4];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The value 4 sets only flag 2, and 4 & 0x7 is nonzero, so the next pass recomputes
      // visibility even when no model has been set.
      mDirtyFlags = 4;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 54 is accepted and cast to the model type; any other id returns false and leaves the
    // binding untouched.
    if (54 == variableId) {
      setTableModel((IpoCalendarDetailTableModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTableModel(@Nullable IpoCalendarDetailTableModel TableModel) {
    // The field is assigned before flag 0x2 is raised, so the pass that the flag triggers reads
    // the new model.
    this.mTableModel = TableModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Listeners on this binding hear about property 54 before the rebind is scheduled.
    notifyPropertyChanged(54);
    super.requestRebind();
  }
  @Nullable
  public IpoCalendarDetailTableModel getTableModel() {
    return mTableModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onObservableChanged((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 raises flag 0x1 and returns true; any other id returns false and leaves the
   * flags unchanged.
   */
  private boolean onObservableChanged(ObservableBoolean observable, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock means a flag set afterwards by the setter or
    // the callback survives for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    IpoCalendarDetailTableModel tableModel = mTableModel;
    ObservableBoolean tableModelLoadingBoolean = null;
    int tableModelLoadingViewVISIBLEViewGONE = 0;
    boolean tableModelLoadingGet = false;

    // The mask covers flags 0 to 2. After only setTableModel, 0x2 & 0x7 = 2, so the block runs;
    // the higher bits do not reach the mask.
    if ((dirtyFlags & 0x7L) != 0) {



        if (tableModel != null) {
          // read tableModel.loading
          tableModelLoadingBoolean = tableModel.getLoading();
        }
        // This runs with whatever observable was just read, null included, so onFieldChange case 0
        // follows the current model and not an earlier one.
        updateRegistration(0, tableModelLoadingBoolean);


        if (tableModelLoadingBoolean != null) {
          // read tableModel.loading.get()
          tableModelLoadingGet = tableModelLoadingBoolean.get();
        }
        if((dirtyFlags & 0x7L) != 0) {
          if(tableModelLoadingGet) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }


        // read tableModel.loading.get() ? View.VISIBLE : View.GONE
        tableModelLoadingViewVISIBLEViewGONE = ((tableModelLoadingGet) ? (View.VISIBLE) : (View.GONE));
    }
    // Worked cases: with a null model, the get stays false and the bar is GONE; with a model whose
    // loading holds true, it is VISIBLE.
    if ((dirtyFlags & 0x7L) != 0) {

      this.progressBar.setVisibility(tableModelLoadingViewVISIBLEViewGONE);
    }
  }
  /* flag mapping
      flag 0 (0x1L): tableModel.loading
      flag 1 (0x2L): tableModel
      flag 2 (0x4L): null
      flag 3 (0x8L): tableModel.loading.get() ? View.VISIBLE : View.GONE
      flag 4 (0x10L): tableModel.loading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
  @NonNull
  public static IpoCalendarDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static IpoCalendarDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (IpoCalendarDetailBinding)DataBindingUtil.<IpoCalendarDetailBinding>inflate(inflater, com.telberix.stock.R.layout.lm_calendar_detail_layout, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static IpoCalendarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static IpoCalendarDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.telberix.stock.R.layout.lm_calendar_detail_layout, null, false), bindingComponent);
  }
  @NonNull
  public static IpoCalendarDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static IpoCalendarDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A null tag or a tag from another layout throws here, so only a root inflated from this
    // layout gets a binding.
    if (!"layout/lm_calendar_detail_layout_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new IpoCalendarDetailBinding(bindingComponent, view);
  }
}
