/*
 * Connects the views of the fragment_dtldetail layout to a DtlDetailViewModel. At construction the
 * tagged views are mapped into fields. After that, every change sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits. It reads only the view-model
 * values whose bits are set, re-registers observers on them, and pushes text, visibility and click
 * listeners onto the views. Five observable fields of the view model are watched, and their change
 * callbacks come back through onFieldChange, which sets the matching bit. Instances come from the
 * static inflate and bind methods, and setViewModel or setVariable with id 54 supplies the data.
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
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.telberix.stock.R;
import com.telberix.stock.module.home.dragontigerlist.viewmodel.DtlDetailViewModel;

/**
 * Holds the layout's views and one reusable click listener per clickable image. Views with binding
 * expressions are private and are only changed by executeBindings.
 */
public class FragmentDtlDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 9);
        sViewsWithIds.put(R.id.llayout_head, 10);
        sViewsWithIds.put(R.id.fragment_k, 11);
        sViewsWithIds.put(com.telberix.gift.R.id.tv_title, 12);
        sViewsWithIds.put(com.telberix.modulemedia.R.id.tabLayout, 13);
        sViewsWithIds.put(R.id.flayout_container, 14);
    }

    @NonNull
    public final FrameLayout flayoutContainer;
    @NonNull
    public final FrameLayout fragmentK;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LinearLayout llayoutHead;
    @NonNull
    public final FrameLayout frameContent;
    @NonNull
    private final ImageView ivActionB;
    @NonNull
    private final ImageView ivActionH;
    @NonNull
    private final ImageView ivActionK;
    @NonNull
    private final ImageView ivActionL;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final XTabLayout tabLayout;
    @NonNull
    private final TextView tvHeader;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    private final TextView tvSubtitle;
    /**
     * Listener instances are created on the first rebind that has a non-null view model. They are
     * then kept and pointed at the current view model through setValue, so a rebind does not
     * allocate new listeners.
     */
    private DetailClickListenerB clickListenerB;
    private DetailClickListenerH clickListenerH;
    private DetailClickListenerK clickListenerK;
    private DetailClickListenerL clickListenerL;
    private BackClickListener backClickListener;
    // Bits 0x1-0x10 track the observed fields, 0x20 the view model, 0x40 a full rebind.
    private long mDirtyFlags = -1L;
    @Nullable
    private DtlDetailViewModel viewModel;

    public FragmentDtlDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable slots this binding tracks, matching the
        // updateRegistration indices 0 to 4 used in executeBindings.
        super(bindingComponent, root, 5);
        // Asks for 15 slots: indices 0 to 8 come from binding tags in the layout, and 9 to 14 from
        // the id table above.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes,
                sViewsWithIds);
        this.flayoutContainer = (FrameLayout) bindings[14];
        this.fragmentK = (FrameLayout) bindings[11];
        this.ivBack = (ImageView) bindings[2];
        // Clears the binding tag that mapBindings used to locate this view, since it is no longer
        // needed once the reference is stored.
        this.ivBack.setTag(null);
        this.linearLayout = (LinearLayout) bindings[9];
        this.llayoutHead = (LinearLayout) bindings[10];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout = (XTabLayout) bindings[13];
        this.ivActionK = (ImageView) bindings[3];
        this.ivActionK.setTag(null);
        this.tvSubtitle = (TextView) bindings[4];
        this.tvSubtitle.setTag(null);
        this.tvHeader = (TextView) bindings[5];
        this.tvHeader.setTag(null);
        this.ivActionL = (ImageView) bindings[6];
        this.ivActionL.setTag(null);
        this.ivActionB = (ImageView) bindings[7];
        this.ivActionB.setTag(null);
        this.ivActionH = (ImageView) bindings[8];
        this.ivActionH.setTag(null);
        this.frameContent = (FrameLayout) bindings[1];
        this.frameContent.setTag(null);
        this.tvTitle = (TextView) bindings[12];
        // Lets DataBindingUtil.getBinding find this binding again from the root view.
        this.setRootTag(root);
        // Forces the first executeBindings to run every branch. With no view model yet, the images
        // get no listeners, the texts are set to null, the two action images become invisible and
        // the content frame is hidden.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 lies inside every mask tested in
            // executeBindings, so one bit is enough to refresh everything.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one from a field change not yet bound, counts as pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The same id 54 is passed to notifyPropertyChanged in setViewModel. Any other id returns
        // false so the caller knows this layout has no such variable.
        if (54 == variableId) {
            setViewModel((DtlDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DtlDetailViewModel viewModel) {
        // Stored before the flag is set, so the rebind that reads this.viewModel sees the new
        // object. Bit 0x20 makes executeBindings rebuild listeners and re-register all five fields
        // against it.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Nullable
    public DtlDetailViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0 for the
        // action-K flag, 1 for the header, 2 for the subtitle, 3 for the action-L flag and 4 for
        // content visibility. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onFlagDirty1((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onFlagDirty2((ObservableField<String>) object, fieldId);
            case 2:
                return onFlagDirty4((ObservableField<String>) object, fieldId);
            case 3:
                return onFlagDirty8((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onFlagDirty16((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onFlagDirty1(ObservableField<Boolean> FlagDirty, int fieldId) {
        // Only fieldId 0, meaning the observable's whole value changed, marks the slot dirty.
        // Other property ids return false and trigger nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFlagDirty2(ObservableField<String> FlagDirty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onFlagDirty4(ObservableField<String> FlagDirty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onFlagDirty8(ObservableField<Boolean> FlagDirty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onFlagDirty16(ObservableBoolean FlagDirty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flagDirty = 0;
        synchronized (this) {
            // The flags are read and cleared under the same lock, so a field change that arrives
            // while bindings run sets its bit for the next pass instead of being lost.
            flagDirty = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DtlDetailViewModel viewModel = this.viewModel;
        View.OnClickListener actionLListener = null;
        View.OnClickListener backListener = null;
        View.OnClickListener actionBListener = null;
        View.OnClickListener actionHListener = null;
        View.OnClickListener actionKListener = null;
        int actionKVisibility = 0;
        String headerText = null;
        String subtitleText = null;
        int actionLVisibility = 0;
        int contentVisibility = 0;

        // 0x7f covers all seven bits from 0x1 to 0x40. With no bit set, nothing is read and every
        // setter below is skipped too.
        if ((flagDirty & 0x7fL) != 0) {

            // Listeners depend only on the view model itself, so they are rebuilt when it is
            // replaced (0x20) or on a full rebind (0x40), not when one of its fields changes.
            if ((flagDirty & 0x60L) != 0) {

                // With a null view model every listener stays null, so the setters below remove
                // click handling from all five images.
                if (viewModel != null) {
                    actionLListener = (((clickListenerL == null) ? (clickListenerL = new DetailClickListenerL()) : clickListenerL)).setValue(viewModel);

                    backListener = (((backClickListener == null) ? (backClickListener = new BackClickListener()) : backClickListener)).setValue(viewModel);

                    actionBListener = (((clickListenerB == null) ? (clickListenerB = new DetailClickListenerB()) : clickListenerB)).setValue(viewModel);

                    actionHListener = (((clickListenerH == null) ? (clickListenerH = new DetailClickListenerH()) : clickListenerH)).setValue(viewModel);

                    actionKListener = (((clickListenerK == null) ? (clickListenerK = new DetailClickListenerK()) : clickListenerK)).setValue(viewModel);
                }
            }

            // Each section tests its own field bit together with 0x60. For example, if only the
            // header text changed, flagDirty is 0x2, so only the 0x62 section and the header
            // setter run, and the other views keep their current values.
            if ((flagDirty & 0x61L) != 0) {
                ObservableField<Boolean> actionKVisibleField = null;

                if (viewModel != null) {
                    actionKVisibleField = viewModel.getActionKVisible();
                }
                // Passing null drops the observer from the previous field. Passing a field
                // re-registers it, so a replaced view model's fields are watched instead of the
                // old ones.
                updateRegistration(0, actionKVisibleField);
                // safeUnbox turns a null Boolean into false, so a missing field or an unset value
                // hides the image.
                boolean actionKVisible = ViewDataBinding.safeUnbox(
                        actionKVisibleField != null ? actionKVisibleField.get() : null);
                if ((flagDirty & 0x61L) != 0) {
                    flagDirty |= actionKVisible ? 0x1000L : 0x800L;
                }

                // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden action image keeps its
                // space in the header row.
                actionKVisibility = actionKVisible ? 0 : 4;
            }
            if ((flagDirty & 0x62L) != 0) {
                ObservableField<String> headerTextField = null;

                if (viewModel != null) {
                    headerTextField = viewModel.getHeaderText();
                }
                updateRegistration(1, headerTextField);

                // A null field leaves headerText null, and the header is then set to null text
                // rather than skipped.
                if (headerTextField != null) {
                    headerText = headerTextField.get();
                }
            }
            if ((flagDirty & 0x64L) != 0) {
                ObservableField<String> subtitleTextField = null;

                if (viewModel != null) {
                    subtitleTextField = viewModel.getSubtitleText();
                }
                updateRegistration(2, subtitleTextField);

                if (subtitleTextField != null) {
                    subtitleText = subtitleTextField.get();
                }
            }
            if ((flagDirty & 0x68L) != 0) {
                ObservableField<Boolean> actionLVisibleField = null;

                if (viewModel != null) {
                    actionLVisibleField = viewModel.getActionLVisible();
                }
                // Slot 3 matches case 3 in onFieldChange, which expects an ObservableField of
                // Boolean.
                updateRegistration(3, actionLVisibleField);
                boolean actionLVisible = ViewDataBinding.safeUnbox(
                        actionLVisibleField != null ? actionLVisibleField.get() : null);

                actionLVisibility = actionLVisible ? 0 : 4;
                if ((flagDirty & 0x68L) != 0) {
                    flagDirty |= actionLVisible ? 0x00400L : 0x00200L;
                }
            }
            if ((flagDirty & 0x70L) != 0) {
                ObservableBoolean contentVisibleField = null;

                if (viewModel != null) {
                    contentVisibleField = viewModel.getContentVisible();
                }
                // This field is an ObservableBoolean rather than an ObservableField, so it needs
                // no unboxing, and a null field reads as false.
                updateRegistration(4, contentVisibleField);
                boolean contentVisible = false;
                if (contentVisibleField != null) {
                    contentVisible = contentVisibleField.get();
                }
                if ((flagDirty & 0x70L) != 0) {
                    if (contentVisible) {
                        flagDirty |= 0x00100L;
                    } else {
                        flagDirty |= 0x00080L;
                    }
                }

                // 8 is View.GONE, so unlike the action images the content frame gives up its space
                // when hidden.
                contentVisibility = (contentVisible ? 0 : 8);
            }
        }

        // Applied with the same mask that built the listeners, so a null view model clears the
        // handlers instead of leaving listeners tied to the old one.
        if ((flagDirty & 0x60L) != 0) {
            this.ivBack.setOnClickListener(backListener);
            this.ivActionK.setOnClickListener(actionKListener);
            this.ivActionL.setOnClickListener(actionLListener);
            this.ivActionB.setOnClickListener(actionBListener);
            this.ivActionH.setOnClickListener(actionHListener);
        }
        if ((flagDirty & 0x61L) != 0) {
            this.ivActionK.setVisibility(actionKVisibility);
        }
        // The subtitle and header are written from their own masks, so a change to one text never
        // rewrites the other.
        if ((flagDirty & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubtitle, subtitleText);
        }
        if ((flagDirty & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.tvHeader, headerText);
        }
        if ((flagDirty & 0x68L) != 0) {
            this.ivActionL.setVisibility(actionLVisibility);
        }
        if ((flagDirty & 0x70L) != 0) {
            this.frameContent.setVisibility(contentVisibility);
        }
    }

    @NonNull
    public static FragmentDtlDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default binding component that was set up globally through DataBindingUtil.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDtlDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent,
                                                   @Nullable DataBindingComponent bindingComponent) {
        return (FragmentDtlDetailBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_dtldetail,
                parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static FragmentDtlDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDtlDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must add the returned root view to a hierarchy
        // itself.
        return bind(inflater.inflate(R.layout.fragment_dtldetail, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentDtlDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDtlDetailBinding bind(@NonNull View view,
                                                @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. A view from any other layout fails here with
        // its actual tag in the message, rather than failing later with a bad cast on a slot.
        if (!"layout/fragment_dtldetail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDtlDetailBinding(bindingComponent, view);
    }

    /**
     * Sends back-button clicks to the view model it was last given. executeBindings installs it
     * only after setValue has received a non-null view model.
     */
    public static class BackClickListener implements View.OnClickListener {
        private DtlDetailViewModel viewModel;

        public BackClickListener setValue(DtlDetailViewModel value) {
            this.viewModel = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener, which then removes the handler.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Relies on setValue having stored a non-null view model. executeBindings only
            // installs this listener on that condition.
            this.viewModel.onClickBack(view);
        }
    }

    public static class DetailClickListenerB implements View.OnClickListener {
        private DtlDetailViewModel viewModel;

        /**
         * Same contract as BackClickListener.setValue: it stores the value and returns null when
         * that value is null.
         */
        public DetailClickListenerB setValue(DtlDetailViewModel value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Sends the click, with its view, to the view model's onClickActionB.
            this.viewModel.onClickActionB(view);
        }
    }

    public static class DetailClickListenerH implements View.OnClickListener {
        private DtlDetailViewModel viewModel;

        public DetailClickListenerH setValue(DtlDetailViewModel value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Sends the click, with its view, to the view model's onClickActionH.
            this.viewModel.onClickActionH(view);
        }
    }

    public static class DetailClickListenerK implements View.OnClickListener {
        private DtlDetailViewModel viewModel;

        public DetailClickListenerK setValue(DtlDetailViewModel value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Sends the click, with its view, to the view model's onClickActionK. The view model's
            // flag controls the image's visibility separately.
            this.viewModel.onClickActionK(view);
        }
    }

    public static class DetailClickListenerL implements View.OnClickListener {
        private DtlDetailViewModel viewModel;

        public DetailClickListenerL setValue(DtlDetailViewModel value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Sends the click, with its view, to the view model's onClickActionL, the image whose
            // visibility comes from slot 3.
            this.viewModel.onClickActionL(view);
        }
    }
}
