/*
 * Wires the fragment_dtl_history layout to a DTLHistoryViewModel. The static bind and inflate
 * factories check or inflate the layout and build the binding, whose constructor maps eleven view
 * slots and schedules a first rebind. setViewModel and invalidateAll set bits in mDirtyFlags under
 * the object lock and request a rebind, and executeBindings later takes and clears those bits.
 * When either bit is set, it points three cached click listeners at the current view model and
 * attaches them to the back, title and more buttons, so clicks reach onClickBack, onAttention and
 * onSearch. A null view model leaves all three buttons with no click listener.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.module.home.dragontigerhistroy.viewmodel.DTLHistoryViewModel;
import com.telberix.stock.widget.FontTextView;

public class DtlHistoryBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array. Slots 0 to 3 are absent because those
     * views are found by their binding tags instead of by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.dtl_history_top, 4);
        sViewsWithIds.put(R.id.dtl_history_top_title, 5);
        sViewsWithIds.put(R.id.dtl_history_top_content, 6);
        sViewsWithIds.put(R.id.fragment_k, 7);
        // This id comes from com.telberix.gift.R rather than the app's R.
        sViewsWithIds.put(com.telberix.gift.R.id.tv_title, 8);
        sViewsWithIds.put(R.id.dtl_history_title, 9);
        sViewsWithIds.put(R.id.dtl_history_container, 10);
    }

    /**
     * Bit 0 (1) means the view model was replaced and bit 1 (2) means a full invalidation; zero
     * means the views are current.
     */
    private long mDirtyFlags;
    @NonNull
    public final FrameLayout historyContainer;
    @NonNull
    public final ImageView backButton;
    /**
     * Each listener field is created on the first bind with a non-null view model and then reused,
     * only re-pointed at each new view model.
     */
    private BackClickListener backListener;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final TextView historyTitle;
    @NonNull
    public final RelativeLayout historyTop;
    @NonNull
    public final FontTextView historyTopContent;
    @NonNull
    public final TextView historyTopTitle;
    @NonNull
    private final ImageView moreButton;
    private MoreClickListener moreListener;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvTitle;
    private TitleClickListener titleListener;
    @NonNull
    public final ImageView titleButton;
    @Nullable
    private DTLHistoryViewModel viewModel;

    public DtlHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class this layout registers no observable fields, which is why
        // onFieldChange never has work.
        super(bindingComponent, root, 0);
        // Starts with every bit set; invalidateAll below narrows it to the full-invalidation bit
        // before any binding runs.
        mDirtyFlags = -1;
        // Walks the view tree once and fills 11 slots: the root and the three buttons by binding
        // tag, the rest through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.historyContainer = (FrameLayout) bindings[10];
        this.historyTitle = (TextView) bindings[9];
        this.historyTop = (RelativeLayout) bindings[4];
        this.historyTopContent = (FontTextView) bindings[6];
        this.backButton = (ImageView) bindings[1];
        // The binding tag was only needed to find the view during mapping, so it is cleared once
        // the view is captured.
        this.backButton.setTag(null);
        this.titleButton = (ImageView) bindings[2];
        this.titleButton.setTag(null);
        this.historyTopTitle = (TextView) bindings[5];
        this.fragmentContainer = (FrameLayout) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moreButton = (ImageView) bindings[3];
        this.moreButton.setTag(null);
        this.tvTitle = (TextView) bindings[8];
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings sets the button listeners
        // even if no view model is ever set.
        invalidateAll();
    }

    @NonNull
    public static DtlHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DtlHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Only a root carrying this layout's binding tag is accepted; any other view, including
        // one with no tag, throws with the tag it found.
        if ("layout/fragment_dtl_history_0".equals(view.getTag()))
            return new DtlHistoryBinding(component, view);
        throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(view.getTag()).toString());
    }

    @NonNull
    public static DtlHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DtlHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent, so the caller must add the returned root to a container
        // itself.
        return bind(inflater.inflate(R.layout.fragment_dtl_history, null, false), component);
    }

    @NonNull
    public static DtlHistoryBinding inflate(@NonNull LayoutInflater layoutinflater, @Nullable ViewGroup viewgroup, boolean attachToParent) {
        return inflate(layoutinflater, viewgroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DtlHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable DataBindingComponent component) {
        // Goes through DataBindingUtil so the layout can be attached to container when
        // attachToParent is true; the result is cast to this class.
        return (DtlHistoryBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_dtl_history, container, attachToParent, component);
    }

    @Nullable
    public DTLHistoryViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable DTLHistoryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Under the lock because executeBindings reads and clears the same flags.
            mDirtyFlags |= 1L;
        }
        // Tells property listeners of this binding that variable 54, the id setVariable accepts
        // for the view model, changed.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        MoreClickListener moreClickListener = null;
        TitleClickListener titleClickListener = null;
        BackClickListener backClickListener = null;
        synchronized (this) {
            // Copies and clears the flags together so a change arriving during this pass sets
            // fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DTLHistoryViewModel dtlHistoryViewModel = viewModel;
        // bit 0: view model changed, bit 1: full invalidation
        long historyViewModelVar = dirtyFlags & 3L;
        if (historyViewModelVar != 0) {
            // With a null view model the three locals stay null and the buttons below get null
            // listeners, removing any earlier click handling.
            if (dtlHistoryViewModel != null) {
                backClickListener = backListener;
                if (backClickListener == null) {
                    backClickListener = new BackClickListener();
                    backListener = backClickListener;
                }
                // bind stores the view model in the cached instance and returns that same
                // instance, since the view model is non-null here.
                backClickListener = backListener.bind(dtlHistoryViewModel);
                titleClickListener = titleListener;
                if (titleClickListener == null) {
                    titleClickListener = new TitleClickListener();
                    titleListener = titleClickListener;
                }
                titleClickListener = titleListener.bind(dtlHistoryViewModel);
                moreClickListener = moreListener;
                if (moreClickListener == null) {
                    moreClickListener = new MoreClickListener();
                    moreListener = moreClickListener;
                }
                moreClickListener = moreListener.bind(dtlHistoryViewModel);
            }
        }
        if (historyViewModelVar != 0) {
            // Listeners are set only when one of the two bits was dirty, so a pass without them
            // leaves the buttons as they are.
            backButton.setOnClickListener(backClickListener);
            titleButton.setOnClickListener(titleClickListener);
            moreButton.setOnClickListener(moreClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from setViewModel or invalidateAll, counts as pending.
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; the value 2 is still within the 3L mask that
            // executeBindings checks.
            mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int i) {
        // Nothing is registered through updateRegistration, so no field notification can concern
        // this binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        boolean flag = true;
        // Any other id returns false so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type for id 54 fails the cast.
        if (54 != variableId)
            flag = false;
        else
            setViewModel((DTLHistoryViewModel) obj);
        return flag;
    }

    /**
     * Each listener holds one view model set by bind, and bind returns null for a null view model
     * so its result can go straight to setOnClickListener; this one forwards to onClickBack.
     */
    public static class BackClickListener implements View.OnClickListener {

        private DTLHistoryViewModel viewModel;

        @Override
        public void onClick(View view) {
            viewModel.onClickBack(view);
        }

        public BackClickListener bind(DTLHistoryViewModel dtlHistoryViewModel) {
            viewModel = dtlHistoryViewModel;
            return dtlHistoryViewModel == null ? null : this;
        }
    }


    /**
     * Same pattern as BackClickListener, forwarding a click on the title button to onAttention.
     */
    public static class TitleClickListener implements View.OnClickListener {

        private DTLHistoryViewModel viewModel;

        @Override
        public void onClick(View view) {
            viewModel.onAttention(view);
        }

        public TitleClickListener bind(DTLHistoryViewModel dtlHistoryViewModel) {
            viewModel = dtlHistoryViewModel;
            return dtlHistoryViewModel == null ? null : this;
        }
    }


    /**
     * Same pattern as BackClickListener, forwarding a click on the more button to onSearch.
     */
    public static class MoreClickListener implements View.OnClickListener {

        private DTLHistoryViewModel viewModel;

        @Override
        public void onClick(View view) {
            viewModel.onSearch(view);
        }

        public MoreClickListener bind(DTLHistoryViewModel dtlHistoryViewModel) {
            viewModel = dtlHistoryViewModel;
            return dtlHistoryViewModel == null ? null : this;
        }
    }

}
