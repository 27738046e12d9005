/*
 * Binds the mood market layout to a MoodMarketViewModel, showing a ProgressBar while the view
 * model's loading flag is true and hiding it otherwise. The constructor maps the layout's views
 * into final fields and marks everything dirty. setViewModel and changes to the observed loading
 * flag each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the lock, re-registers the current loading observable and applies its value to
 * the ProgressBar's visibility. Instances come from the static inflate and bind methods, which
 * reject a root view whose tag does not belong to this layout.
 */
package com.telberix.stock.databinding;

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
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.module.home.moodmarket.viewmodel.MoodMarketViewModel;

public class FragmentMoodMarketBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 to 5 of the array that mapBindings fills. Slots 0 and 1, the
        // root and the progress bar, are not listed here and are found through their layout tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_date, 2);
        sViewsWithIds.put(R.id.img_calendar, 3);
        sViewsWithIds.put(R.id.txt_empty, 4);
        sViewsWithIds.put(R.id.container, 5);
    }
    // views
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView calendarImage;
    @NonNull
    public final ProgressBar loadingView;
    // variables
    @Nullable
    private MoodMarketViewModel viewModel;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView emptyText;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMoodMarketBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots. Slot 0 holds the view model's loading flag, as
        // handled in onFieldChange.
        super(bindingComponent, root, 1);
        // Fills a six-slot array from the view tree: index 0 is the root, 1 the progress bar, and
        // 2 to 5 the ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[5];
        this.calendarImage = (ImageView) bindings[3];
        this.loadingView = (ProgressBar) bindings[1];
        // Clears the binding tag the layout put on the progress bar, now that the view has been
        // found.
        this.loadingView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText = (TextView) bindings[2];
        this.emptyText = (TextView) bindings[4];
        // Tags the root with this binding so it can be looked up from the view, then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bits. 0x4 alone is enough, because executeBindings
                // tests the whole 0x7 mask.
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
        // 54 is the only id accepted. Any other id leaves all state alone and returns false, and a
        // value of the wrong type fails the cast.
        if (54 == variableId) {
            setViewModel((MoodMarketViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MoodMarketViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that variable 54 changed, then schedules
        // executeBindings, which reads the loading flag from the new view model.
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Nullable
    public MoodMarketViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the loading flag registered in executeBindings; no other slot is ever
            // registered.
            case 0 :
                return onLoadingChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(ObservableBoolean ViewModelLoading, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object change that ObservableBoolean reports on set. It marks
            // bit 0x1 and returns true so a rebind follows.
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
        // Copies and clears the bits under the lock, so a change arriving mid-pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            MoodMarketViewModel viewModel = this.viewModel;
            ObservableBoolean viewModelLoading = null;
            boolean viewModelLoadingGet = false;
            int viewModelLoadingViewVISIBLEViewGONE = 0;

        // Any bit in 0x7 means the visibility must be recomputed. Example: a view model whose
        // loading flag is false gives GONE; calling set(true) marks 0x1, and the next pass gives
        // VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
            // Runs even when the observable is null, so the flag of a replaced view model stops
            // triggering rebinds; a null clears slot 0.
            updateRegistration(0, viewModelLoading);

                    // With no view model or no loading flag the value stays false, so the progress
                    // bar ends up GONE.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.loadingView.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
    }
    @NonNull
    public static FragmentMoodMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMoodMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding, attaching the result to
        // root only when attachToRoot is true.
        return (FragmentMoodMarketBinding)DataBindingUtil.<FragmentMoodMarketBinding>inflate(inflater, R.layout.fragment_mood_market, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMoodMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMoodMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the result through the tag check below.
        return bind(inflater.inflate(R.layout.fragment_mood_market, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMoodMarketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMoodMarketBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other view throws, including a view with no tag.
        if (!"layout/fragment_mood_market_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMoodMarketBinding(bindingComponent, view);
    }
}
