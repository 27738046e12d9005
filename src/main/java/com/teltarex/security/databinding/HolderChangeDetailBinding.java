/*
 * Binds the lm_fragment_holder_change_detail layout to a HolderChangeDetailViewModel and shows the
 * progress bar only while the model's loading flag is true. setViewModel or setVariable stores the
 * model and marks it dirty. executeBindings then reads getLoading(), registers that
 * ObservableBoolean under local id 0 so later changes come back through onFieldChange, and sets
 * the bar's visibility. The remaining views are exposed as final fields.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.teltarex.security.R;
import com.teltarex.security.module.quotation.viewmodel.HolderChangeDetailViewModel;
import com.teltarex.security.widget.NavigationBar;

public class HolderChangeDetailBinding extends ViewDataBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 1 is missing here because the progress bar is found by its tag, and the ids fill slots
    // 2 to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.navigationBar, 2);
    sViewsWithIds.put(R.id.v_change_title, 3);
    // The ids come from three R classes: the navigation bar and title from com.teltarex.security,
    // the fragment frame from com.telberix.stock and the container from com.telberix.gift.
    sViewsWithIds.put(com.telberix.stock.R.id.fl_container, 4);
    sViewsWithIds.put(com.telberix.gift.R.id.container, 5);
  }
  // views
  @NonNull
  public final FrameLayout container;
  @NonNull
  public final FrameLayout fragmentContainer;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final NavigationBar navigationBar;
  @NonNull
  public final View changeTitle;
  // variables
  @Nullable
  private HolderChangeDetailViewModel viewModel;
  /**
   * Bit 0x1 means the loading observable changed, 0x2 means the view model was replaced and 0x4
   * means invalidateAll was called. Bits 0x8 and 0x10 are set only on the local copy inside
   * executeBindings.
   */
  private long mDirtyFlags = -1;
  @NonNull
  private final LinearLayout rootLayout;

  public HolderChangeDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // Reserves one observable slot, used for the loading ObservableBoolean.
      super(bindingComponent, root, 1);
      final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
      this.container = (FrameLayout) bindings[5];
      this.fragmentContainer = (FrameLayout) bindings[4];
      this.progressBar = (ProgressBar) bindings[1];
      // Clears the marker tag that mapBindings used to locate the progress bar.
      this.progressBar.setTag(null);
      this.rootLayout = (LinearLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.navigationBar = (NavigationBar) bindings[2];
      this.changeTitle = (View) bindings[3];
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 0x4L;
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
    // Accepts only variable id 54, and any other id returns false and leaves the model unchanged.
    if (54 == variableId) {
      setViewModel((HolderChangeDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable HolderChangeDetailViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Marks 0x2 so the next pass rereads getLoading() from the new model. A null model also
      // triggers a pass, which then hides the bar.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }
  @Nullable
  public HolderChangeDetailViewModel getViewModel() {
    return viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onObservableBooleanChanged((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onObservableBooleanChanged(ObservableBoolean ObservableBoolean, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Means the loading value flipped, so bit 0x1 is set and returning true makes the base
          // class schedule a rebind; other field ids are ignored.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HolderChangeDetailViewModel viewModel = this.viewModel;
    // The mask 0x7 covers all three sources, so any one of them rereads the model. For example,
    // after setViewModel the flags are 0x2, 0x2 & 0x7 is nonzero, and the bar is updated.
    if ((dirtyFlags & 0x7L) != 0) {

        // read viewModel.getLoading()
        android.databinding.ObservableBoolean viewModelLoading = null;
        viewModelLoading = null;
        if ((dirtyFlags & 0x7L) != 0) {
          if (viewModel != null) {
            // read viewModel.getLoading()
            viewModelLoading = viewModel.getLoading();
          }
          // Registering even a null value drops the listener on a previous model's observable, so
          // a replaced model can no longer toggle this bar.
          updateRegistration(0, viewModelLoading);

        // read viewModel.getLoading().get()
        boolean viewModelLoadingGet = false;

        if (viewModelLoading != null) {
          // read viewModel.getLoading().get()
          viewModelLoadingGet = viewModelLoading.get();
        }
        if((dirtyFlags & 0x7L) != 0) {
          if(viewModelLoadingGet) {
                  // Records which branch was taken, 0x10 when loading and 0x8 otherwise.
                  dirtyFlags |= 0x10L;
          }
          else {
                  dirtyFlags |= 0x8L;
          }
        }


        // read (viewModelLoading.get()) ? (View.VISIBLE) : (View.GONE)
        int viewModelLoadingGetViewVISIBLEViewGONE = 0;
        // true gives VISIBLE, while false or a missing model gives GONE, so the bar takes no
        // layout space when hidden.
        viewModelLoadingGetViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            this.progressBar.setVisibility(viewModelLoadingGetViewVISIBLEViewGONE);
        }
      }
  }

  @NonNull
  public static HolderChangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HolderChangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
      return DataBindingUtil.<HolderChangeDetailBinding>inflate(inflater, com.telberix.stock.R.layout.lm_fragment_holder_change_detail, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static HolderChangeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HolderChangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_holder_change_detail, null, false), bindingComponent);
  }
  @NonNull
  public static HolderChangeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HolderChangeDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Rejects a view not inflated from this layout, or one with no tag, with a RuntimeException
    // naming the tag found.
    if (!"layout/lm_fragment_holder_change_detail_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new HolderChangeDetailBinding(bindingComponent, view);
  }
}
