/*
 * Binds a notification screen's root and toolbar to a ForumsNotificationViewModel: the back button
 * and the title text forward taps to the model, and theme attributes color the root and toolbar
 * backgrounds. No fields are observed, so only setting the model (bit 0x1) or invalidateAll (bit
 * 0x2) marks work in mDirtyFlags. executeBindings applies listeners when either bit is set and
 * applies colors only for the theme bit. The static inflate and bind methods check the layout tag
 * and build the binding through the constructor.
 */
package com.telberix.moduleforums.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telberix.moduleforums.R;
import com.telberix.moduleforums.forumsnoti.viewmodel.ForumsNotificationViewModel;
import com.telberix.moduleforums.weight.ForumsAttrs;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torvalio.lib.util.ThemeUtil;

public class ForumsNotificationFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The refresh layout and the list are found by id into slots 4 and 5, and the constructor
        // leaves their tags alone.
        sViewsWithIds.put(R.id.smartRefreshLayout, 4);
        sViewsWithIds.put(R.id.list, 5);
    }
    // views
    @NonNull
    public final RecyclerView list;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final FrameLayout toolbar;
    @NonNull
    private final ImageView backButton;
    @NonNull
    private final TextView titleText;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    // variables
    @Nullable
    private ForumsNotificationViewModel forumsViewModel;
    /**
     * Holders are created on first use and reused, and each pass points them at the current model.
     */
    private ForumsNotificationBackClickListener forumsBackListener;
    private ForumsNotificationClickListener forumsClickListener;
    // Dirty bits: 0x1 view model, 0x2 theme
    private long mDirtyFlags = -1L;

    public ForumsNotificationFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observer slots are reserved, which matches an onFieldChange that never reacts.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.list = (RecyclerView) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (FrameLayout) bindings[1];
        this.toolbar.setTag(null);
        this.backButton = (ImageView) bindings[2];
        this.backButton.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[4];
        setRootTag(root);
        // invalidateAll replaces the initial -1 with the theme bit. Because the listener mask 0x3
        // includes that bit, the first pass sets both colors and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Id 54 is the only variable this binding accepts; notifyPropertyChanged reports the same
        // id when the model is set.
        if (54 == variableId) {
            setForumsViewModel((ForumsNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setForumsViewModel(@Nullable ForumsNotificationViewModel forumsViewModel) {
        this.forumsViewModel = forumsViewModel;
        synchronized(this) {
            // Setting the model only marks bit 0x1 and schedules a rebind; that pass points the
            // listeners at the model but does not read the colors again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Nullable
    public ForumsNotificationViewModel getForumsViewModel() {
        return forumsViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under the lock means a model set during this pass marks a new
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForumsNotificationViewModel forumsViewModel = this.forumsViewModel;
        ForumsNotificationBackClickListener backListener = null;
        ForumsNotificationClickListener titleListener = null;
        int backgroundColor = 0;
        int toolbarColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model both listeners stay null, and the setters below then clear any
                // listener the views had.
                if (forumsViewModel != null) {
                    if (forumsBackListener == null) {
                        forumsBackListener = new ForumsNotificationBackClickListener();
                    }
                    backListener = forumsBackListener.attach(forumsViewModel);
                    if (forumsClickListener == null) {
                        forumsClickListener = new ForumsNotificationClickListener();
                    }
                    titleListener = forumsClickListener.attach(forumsViewModel);
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Both colors come from theme attributes of the root view's context, and each int
            // becomes a ColorDrawable background below.
            toolbarColor = ThemeUtil.getAttrColor(getRoot().getContext(), ForumsAttrs.navigator_bar);
            backgroundColor = ThemeUtil.getAttrColor(getRoot().getContext(), ForumsAttrs.base_bg);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(backgroundColor));
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(toolbarColor));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setOnClickListener(backListener);
            // Tapping the title text calls onClickSetting on the model, and tapping the back
            // button calls onClickBack.
            this.titleText.setOnClickListener(titleListener);
        }
    }
    @NonNull
    public static ForumsNotificationFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, leaving DataBindingUtil to inflate and
        // attach to root as asked.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ForumsNotificationFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ForumsNotificationFragmentBinding>inflate(inflater, com.telberix.stock.R.layout.fragment_forums_noti, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ForumsNotificationFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ForumsNotificationFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the root through bind, which checks its layout
        // tag.
        return bind(inflater.inflate(com.telberix.stock.R.layout.fragment_forums_noti, null, false), bindingComponent);
    }
    @NonNull
    public static ForumsNotificationFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ForumsNotificationFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged as the fragment_forums_noti layout is accepted; anything else throws
        // RuntimeException instead of mapping views at the wrong indexes.
        if (!"layout/fragment_forums_noti_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ForumsNotificationFragmentBinding(bindingComponent, view);
    }

    /**
     * Reused holder: attach points it at the current model and returns itself, or null for a null
     * model, and onClick forwards to onClickSetting.
     */
    public static class ForumsNotificationClickListener implements View.OnClickListener {
        private ForumsNotificationViewModel viewModel;

        // Returns null when no view model is given, so the view gets no listener
        public ForumsNotificationClickListener attach(ForumsNotificationViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // The binding installs this listener only after attach with a non-null model, so
            // viewModel is set when a click arrives.
            viewModel.onClickSetting(view);
        }
    }

    /**
     * Same pattern for the back button, forwarding taps to the model's onClickBack.
     */
    public static class ForumsNotificationBackClickListener implements View.OnClickListener {
        private ForumsNotificationViewModel viewModel;

        // Returns null when no view model is given, so the view gets no listener
        public ForumsNotificationBackClickListener attach(ForumsNotificationViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onClickBack(view);
        }
    }
}
