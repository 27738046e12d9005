/*
 * Binds the new concept layout to a NewConceptViewModel by wiring two image buttons to its
 * onClickBack and onClickAction methods. The other views are only exposed as fields. setViewModel
 * stores the model, sets a dirty bit and schedules a rebind. executeBindings then reuses one
 * listener object per button, points it at the current model and installs it. Because the
 * listeners forward each click to the model they hold at that moment, a later setViewModel
 * redirects clicks after the next pass. The static inflate and bind methods build instances after
 * checking the root tag.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.module.home.newconcept.viewmodel.NewConceptViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentNewConceptBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6. Slot 0 is the root, and slots 1 and 2, the back and action buttons, are
        // found by their layout tags.
        sViewsWithIds.put(R.id.new_concept_name, 3);
        sViewsWithIds.put(R.id.btn_vip, 4);
        sViewsWithIds.put(R.id.new_concept_smartRefreshLayout, 5);
        sViewsWithIds.put(R.id.new_concept_recycler, 6);
    }
    // views
    @NonNull
    public final ImageView vipButton;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView conceptName;
    @NonNull
    public final RecyclerView conceptRecycler;
    @NonNull
    public final ImageView actionButton;
    @NonNull
    public final SmartRefreshLayout conceptRefreshLayout;
    // variables
    @Nullable
    private NewConceptViewModel viewModel;
    // listeners
    private BackClickListener backListener;
    private ActionClickListener actionListener;

    public FragmentNewConceptBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots: the view model is read but not watched.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.vipButton = (ImageView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (ImageView) bindings[1];
        // Clears the tags on the two buttons and the root once they have been found.
        this.backButton.setTag(null);
        this.conceptName = (TextView) bindings[3];
        this.conceptRecycler = (RecyclerView) bindings[6];
        this.actionButton = (ImageView) bindings[2];
        this.actionButton.setTag(null);
        this.conceptRefreshLayout = (SmartRefreshLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation and 0x1 is set by setViewModel. Both fall inside
                // the 0x3 mask that executeBindings tests.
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
        // 54 is the only id accepted. Others return false, and a value of the wrong type fails the
        // cast.
        if (54 == variableId) {
            setViewModel((NewConceptViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable NewConceptViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding, then schedules executeBindings so the buttons are
        // rewired to the new model.
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Nullable
    public NewConceptViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is registered, so no change here triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setViewModel arriving mid-pass sets
        // fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            NewConceptViewModel viewModel = this.viewModel;
            BackClickListener viewModelOnClickBackListener = null;
            ActionClickListener viewModelOnClickActionListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model both listeners stay null, so the buttons' click handlers are
                // removed. Example: setViewModel(m) followed by setViewModel(null) leaves both
                // buttons without handlers after the second pass.
                if (viewModel != null) {
                    // read viewModel::onClickBack
                    viewModelOnClickBackListener = (((backListener == null) ? (backListener = new BackClickListener()) : backListener).setValue(viewModel));
                    // read viewModel::onClickAction
                    viewModelOnClickActionListener = (((actionListener == null) ? (actionListener = new ActionClickListener()) : actionListener).setValue(viewModel));
                }
        }
        // Uses the same mask as the block above, so the listeners installed here are the ones
        // computed there.
        if ((dirtyFlags & 0x3L) != 0) {

            this.backButton.setOnClickListener(viewModelOnClickBackListener);
            this.actionButton.setOnClickListener(viewModelOnClickActionListener);
        }
    }
    public static class BackClickListener implements android.view.View.OnClickListener{
        private NewConceptViewModel value;
        /**
         * Returns null for a null model, so the caller can pass the result straight to
         * setOnClickListener.
         */
        public BackClickListener setValue(NewConceptViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only reached with a non-null model, since this listener is installed only after
            // setValue returned it rather than null.
            this.value.onClickBack(arg0);
        }
    }
    public static class ActionClickListener implements android.view.View.OnClickListener{
        private NewConceptViewModel value;
        /**
         * Returns null for a null model, so the result can go straight to setOnClickListener.
         */
        public ActionClickListener setValue(NewConceptViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only reached with a non-null model, since this listener is installed only after
            // setValue returned it rather than null.
            this.value.onClickAction(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static FragmentNewConceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewConceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding, attaching the result to
        // root only when attachToRoot is true.
        return (FragmentNewConceptBinding)DataBindingUtil.<FragmentNewConceptBinding>inflate(inflater, R.layout.fragment_new_concept, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNewConceptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewConceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the result through the tag check below.
        return bind(inflater.inflate(R.layout.fragment_new_concept, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentNewConceptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewConceptBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag; a missing tag throws too.
        if (!"layout/fragment_new_concept_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNewConceptBinding(bindingComponent, view);
    }
}
