/*
 * Connects the fragment_dl_demon layout to a DailyLimitDemonStocksViewModel. It shows a progress
 * bar while the view model's loading flag is true, and shows its notice text while hiding the
 * frame container whenever that text is not empty. setViewModel and the two observable callbacks
 * only set dirty bits and ask for a rebind. executeBindings later reads and clears those bits
 * under the lock, registers the view model's observables in slots 0 and 1, and updates only the
 * views whose bits were set. Those slots match cases 0 and 1 of onFieldChange, so a later change
 * to the flag sets bit 1 and a change to the notice sets bit 2.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telberix.modulemedia.R;
import com.telberix.stock.module.home.dragontigerlist.viewmodel.DailyLimitDemonStocksViewModel;
import com.teltarex.security.widget.FontTextView;

public class FragmentDlDemonBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 3 (textDemon, frameContainer, progressBar) do not appear here; mapBindings finds
     * them by their tags, which the constructor then clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ProgressBar progressBar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final FontTextView tvDueTime;
    @NonNull
    public final TextView tvRenew;
    @NonNull
    public final TextView textDemon;
    /**
     * May be null; executeBindings then treats loading as false and the notice as null.
     */
    @Nullable
    private DailyLimitDemonStocksViewModel viewModel;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(com.telberix.stock.R.id.linear, 5);
        sViewsWithIds.put(com.telberix.stock.R.id.tvDueTime, 6);
        sViewsWithIds.put(com.telberix.stock.R.id.tvRenew, 7);
    }

    public FragmentDlDemonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observable slots: 0 for the loading flag and 1 for the notice text,
        // matching updateRegistration in executeBindings.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1L;
        // Eight slots: 0 is the root, 1 to 3 are the bound views, and 4 to 7 come from
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.frameContainer = (FrameLayout) bindings[2];
        this.frameContainer.setTag((Object) null);
        this.linearLayout = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag((Object) null);
        this.tabLayout = (TabLayout) bindings[4];
        this.tvDueTime = (FontTextView) bindings[6];
        this.tvRenew = (TextView) bindings[7];
        this.textDemon = (TextView) bindings[1];
        this.textDemon.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is inside masks 15, 13 and 14, so it forces every branch of
            // executeBindings to run.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 54 is the only variable this binding accepts; any other id returns false so the
        // caller knows the value was not applied.
        if (54 == variableId) {
            setViewModel((DailyLimitDemonStocksViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DailyLimitDemonStocksViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 reruns both the loading and notice branches, which register the new view
            // model's observables in place of those of the previous one.
            this.mDirtyFlags |= 4L;
        }
        // Listeners of this binding's own property 54 are told before the rebind is scheduled.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Nullable
    public DailyLimitDemonStocksViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true result makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onBooleanChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onTextChanged((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onBooleanChanged(ObservableBoolean observableBoolean, int fieldId) {
        // Field id 0 means the observable as a whole changed; any other id is ignored and causes
        // no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onTextChanged(ObservableField<String> observableField, int fieldId) {
        // Same rule as onBooleanChanged, but for the notice text in slot 1, which sets dirty bit
        // 2.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    // Dirty bits: 1 = loading flag, 2 = notice text, 4 = view model, 8 = invalidate all
    @Override
    protected void executeBindings() {
        boolean isVisible;
        int progressBarViewVISIBLE;
        int textviewVisible;
        boolean textContentsEmpty;
        long dirtyFlags;
        long j;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DailyLimitDemonStocksViewModel viewModel = this.viewModel;
        String textviewViewModelNoticeGet = null;
        // Mask 15 covers all four bits; when none is set, the view updates below are skipped as
        // well, because masks 13 and 14 then fail too.
        if ((dirtyFlags & 15) == 0) {
            progressBarViewVISIBLE = 0;
            textviewVisible = 0;
        } else {
            // Mask 13 is loading, view model or invalidate all; any of these makes the loading
            // flag be read again.
            if ((dirtyFlags & 13) != 0) {
                ObservableBoolean viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
                // Registering slot 0 routes the flag's later changes to onBooleanChanged; passing
                // null drops any earlier registration in that slot.
                updateRegistration(0, viewModelLoading);
                isVisible = viewModelLoading != null ? viewModelLoading.get() : false;
                if ((dirtyFlags & 13) != 0) {
                    if (isVisible) {
                        j = dirtyFlags | 32;
                    } else {
                        j = dirtyFlags | 16;
                    }
                    dirtyFlags = j;
                }
                // For example, loading true gives 0 (VISIBLE), while loading false or a missing
                // view model gives 8 (GONE).
                progressBarViewVISIBLE = isVisible ? 0 : 8;
            } else {
                progressBarViewVISIBLE = 0;
            }
            // Mask 14 is notice, view model or invalidate all.
            if ((dirtyFlags & 14) != 0) {
                ObservableField<String> viewModelNotice = viewModel != null ? viewModel.getNotice() : null;
                // Slot 1 routes later notice changes to onTextChanged.
                updateRegistration(1, viewModelNotice);
                if (viewModelNotice != null) {
                    textviewViewModelNoticeGet = viewModelNotice.get();
                }
                // For example, the notice "5 stocks" has length 8, which is not empty, so the
                // container gets 8 (GONE) and textDemon shows the text; a null or "" notice gives
                // 0 (VISIBLE) and empty text.
                int textviewViewModelNoticeGetLength = textviewViewModelNoticeGet != null ? textviewViewModelNoticeGet.length() : 0;
                textContentsEmpty = textviewViewModelNoticeGetLength == 0;
                if ((dirtyFlags & 14) != 0) {
                    if (textContentsEmpty) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                // The container is shown only while there is no notice text
                textviewVisible = textContentsEmpty ? 0 : 8;
            } else {
                textviewVisible = 0;
            }
        }
        // The frame and the text are updated together because both come from the same notice
        // value.
        if ((dirtyFlags & 14) != 0) {
            this.frameContainer.setVisibility(textviewVisible);
            TextViewBindingAdapter.setText(this.textDemon, textviewViewModelNoticeGet);
        }
        // Only the progress bar depends on the loading flag.
        if ((dirtyFlags & 13) != 0) {
            this.progressBar.setVisibility(progressBarViewVISIBLE);
        }
    }

    @NonNull
    public static FragmentDlDemonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDlDemonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id is taken from the stock module's R, because the imported R here belongs to
        // the media module.
        return (FragmentDlDemonBinding) DataBindingUtil.inflate(inflater, com.telberix.stock.R.layout.fragment_dl_demon, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDlDemonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDlDemonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the tag.
        return bind(inflater.inflate(com.telberix.stock.R.layout.fragment_dl_demon, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static FragmentDlDemonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDlDemonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not inflated from fragment_dl_demon fails here with a RuntimeException that
        // names its tag.
        if ("layout/fragment_dl_demon_0".equals(view.getTag())) {
            return new FragmentDlDemonBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
