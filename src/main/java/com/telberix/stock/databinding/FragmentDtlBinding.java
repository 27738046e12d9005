/*
 * Binds the fragment_dtl layout and sends clicks on its back, action and search images to a
 * DTLViewModel. setViewModel sets dirty bit 1 and schedules a rebind. executeBindings then
 * attaches three listener objects that pass each click on to the view model, or removes them when
 * the view model is null. The listener objects are made on first use and kept in fields, so later
 * rebinds only point them at the current view model. Nothing here is observed, so only
 * setViewModel and invalidateAll lead to a rebind.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.telberix.stock.R;
import com.telberix.stock.module.home.dragontigerlist.viewmodel.DTLViewModel;
import com.telberix.stock.widget.UnScrollViewPager;

public class FragmentDtlBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final XTabLayout dtlTabLayout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivAction;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout relativeTop;
    @NonNull
    public final TextView tvTabName;
    @NonNull
    public final UnScrollViewPager viewPagerContent;
    @Nullable
    private DTLViewModel viewModel;
    /**
     * Cached listeners, made the first time executeBindings runs with a non-null view model and
     * reused by every rebind after that.
     */
    private BackClickListener backListener;
    private SearchClickListener searchListener;
    private ButtonClickListener buttonListener;
    /**
     * Bit 1 means the view model changed and bit 2 means invalidate all; mask 3 tests both.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative_top, 4);
        sViewsWithIds.put(R.id.tv_tab_name, 5);
        sViewsWithIds.put(R.id.dtl_tabLayout, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
    }

    public FragmentDtlBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable slots, since this layout watches no fields.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Slots 1 to 3 are the clickable images found by tag, and slots 4 to 7 come from
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.dtlTabLayout = (XTabLayout) bindings[6];
        this.ivBack = (ImageView) bindings[1];
        this.ivBack.setTag((Object) null);
        this.ivAction = (ImageView) bindings[2];
        this.ivAction.setTag((Object) null);
        this.ivSearch = (ImageView) bindings[3];
        this.ivSearch.setTag((Object) null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.relativeTop = (RelativeLayout) bindings[4];
        this.tvTabName = (TextView) bindings[5];
        this.viewPagerContent = (UnScrollViewPager) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone satisfies mask 3, so the first executeBindings after construction always
            // sets the three click listeners, to null if no view model has been set yet.
            this.mDirtyFlags = 2L;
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
        // The same variable id 54 is routed to setViewModel; any other id leaves the binding
        // unchanged and returns false.
        if (54 == variableId) {
            setViewModel((DTLViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DTLViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 is enough for executeBindings to rebind all three listeners to the new view
            // model.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Nullable
    public DTLViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        BackClickListener backClick;
        SearchClickListener searchClick;
        ButtonClickListener actionClick;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DTLViewModel viewModel = this.viewModel;
        // When no bit is set, or the view model is null, all three listeners stay null; in the
        // null case the step below then clears the images' listeners.
        if ((dirtyFlags & 3) == 0 || viewModel == null) {
            backClick = null;
            actionClick = null;
            searchClick = null;
        } else {
            // Listener instances are reused and only rebound to the current view model
            if (this.backListener == null) {
                backClick = new BackClickListener();
                this.backListener = backClick;
            } else {
                backClick = this.backListener;
            }
            // value returns this here because the view model is not null; it also swaps the view
            // model inside the shared instance, so a listener already attached passes clicks to
            // the new one at once.
            backClick = backClick.value(viewModel);
            if (this.searchListener == null) {
                searchClick = new SearchClickListener();
                this.searchListener = searchClick;
            } else {
                searchClick = this.searchListener;
            }
            searchClick = searchClick.value(viewModel);
            if (this.buttonListener == null) {
                actionClick = new ButtonClickListener();
                this.buttonListener = actionClick;
            } else {
                actionClick = this.buttonListener;
            }
            actionClick = actionClick.value(viewModel);
        }
        // Passing null removes a listener attached earlier, so setting the view model to null
        // stops clicks from being passed on.
        if ((dirtyFlags & 3) != 0) {
            this.ivBack.setOnClickListener(backClick);
            this.ivAction.setOnClickListener(actionClick);
            this.ivSearch.setOnClickListener(searchClick);
        }
    }

    @NonNull
    public static FragmentDtlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDtlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_dtl and builds the matching binding, which this cast
        // relies on.
        return (FragmentDtlBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_dtl, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDtlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDtlBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the tag.
        return bind(inflater.inflate(R.layout.fragment_dtl, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static FragmentDtlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDtlBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other view, or one with no tag, fails with a RuntimeException that names its tag.
        if ("layout/fragment_dtl_0".equals(view.getTag())) {
            return new FragmentDtlBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Attached to ivSearch; passes each click to onClickSearch of the view model that value stored
     * last.
     */
    public static class SearchClickListener implements View.OnClickListener {
        private DTLViewModel viewModel;

        /**
         * Returns null for a null view model, so the result can go straight to setOnClickListener
         * and clear the listener.
         */
        public SearchClickListener value(DTLViewModel viewModel) {
            this.viewModel = viewModel;
            if (viewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            // Needs a non-null view model from value; executeBindings attaches this listener only
            // after value has stored one.
            this.viewModel.onClickSearch(view);
        }
    }

    /**
     * Attached to ivAction; passes each click to onClickAction, under the same value rules as
     * SearchClickListener.
     */
    public static class ButtonClickListener implements View.OnClickListener {
        private DTLViewModel viewModel;

        public ButtonClickListener value(DTLViewModel viewModel) {
            this.viewModel = viewModel;
            if (viewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onClickAction(view);
        }
    }

    /**
     * Attached to ivBack; passes each click to onClickBack, under the same value rules as
     * SearchClickListener.
     */
    public static class BackClickListener implements View.OnClickListener {
        private DTLViewModel viewModel;

        public BackClickListener value(DTLViewModel viewModel) {
            this.viewModel = viewModel;
            if (viewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onClickBack(view);
        }
    }
}
