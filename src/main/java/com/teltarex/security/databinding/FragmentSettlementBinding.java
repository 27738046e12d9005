/*
 * Binds the sixteen id-mapped views of the lm_fragment_settlement layout, plus its root
 * LinearLayout, to typed fields and holds an optional SettlementViewModel. A static factory either
 * inflates the layout or checks the tag on an existing view. The constructor then takes each view
 * from the slot array built by mapBindings. The view model can be set through setVariable or
 * setViewModel, but executeBindings reads neither the view model nor the flags, so the views are
 * not written from the view model here.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.teltarex.security.module.settlement.viewmodel.SettlementViewModel;
import com.teltarex.security.widget.NavigationBar;

public class FragmentSettlementBinding extends ViewDataBinding {

    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        // Slots 1 to 16 are the mapped ids, and slot 0 holds the root LinearLayout. NavigationBar
        // is a custom view, so its cast relies on the layout declaring that class at this id.
        sViewsWithIds.put(R.id.navigation, 1);

        sViewsWithIds.put(com.teltarex.security.R.id.tv_from_dollar, 2);

        sViewsWithIds.put(com.teltarex.security.R.id.llayout_check, 3);

        sViewsWithIds.put(com.teltarex.security.R.id.img_convert, 4);

        sViewsWithIds.put(com.teltarex.security.R.id.tv_to_dollar, 5);

        sViewsWithIds.put(com.teltarex.security.R.id.tv_max_des, 6);

        sViewsWithIds.put(R.id.tv_balance, 7);

        sViewsWithIds.put(com.teltarex.security.R.id.tv_all, 8);

        sViewsWithIds.put(com.teltarex.security.R.id.tv_half, 9);

        sViewsWithIds.put(com.teltarex.security.R.id.txt_top, 10);

        sViewsWithIds.put(com.teltarex.security.R.id.edt_from_balance, 11);

        sViewsWithIds.put(com.teltarex.security.R.id.txt_bottom, 12);

        sViewsWithIds.put(com.teltarex.security.R.id.edt_to_balance, 13);

        sViewsWithIds.put(com.teltarex.security.R.id.tv_convert_value_tip, 14);

        sViewsWithIds.put(com.teltarex.security.R.id.tv_protocol, 15);

        sViewsWithIds.put(com.teltarex.security.R.id.btn_convert, 16);

    }

    // views

    @NonNull

    public final Button convertButton;

    @NonNull

    public final EditText edtFromBalance;

    @NonNull

    public final EditText edtToBalance;

    @NonNull

    public final ImageView convertImage;

    @NonNull

    public final LinearLayout checkLayout;

    @NonNull

    private final LinearLayout rootLayout;

    @NonNull

    public final NavigationBar navigationBar;

    @NonNull

    public final TextView tvAll;

    @NonNull

    public final TextView balanceText;

    @NonNull

    public final TextView convertValueTipText;

    @NonNull

    public final TextView fromDollarText;

    @NonNull

    public final TextView halfText;

    @NonNull

    public final TextView maxDesText;

    @NonNull

    public final TextView protocolText;

    @NonNull

    public final TextView toDollarText;

    @NonNull

    public final TextView bottomText;

    @NonNull

    public final TextView topText;

    // variables

    @Nullable

    private SettlementViewModel viewModel;

    /**
     * Begins with all bits set so a pass is pending from creation. The constructor's invalidateAll
     * replaces this value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettlementBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);

        // 17 slots hold the root at 0 and the sixteen mapped views at 1 to 16. Each cast below
        // must match the view class in the layout, or a ClassCastException is thrown here.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);

        this.convertButton = (Button) bindings[16];

        this.edtFromBalance = (EditText) bindings[11];

        this.edtToBalance = (EditText) bindings[13];

        this.convertImage = (ImageView) bindings[4];

        this.checkLayout = (LinearLayout) bindings[3];

        this.rootLayout = (LinearLayout) bindings[0];

        // Clears the layout tag, so calling bind on this root a second time fails the tag test.
        this.rootLayout.setTag(null);

        this.navigationBar = (NavigationBar) bindings[1];

        this.tvAll = (TextView) bindings[8];

        this.balanceText = (TextView) bindings[7];

        this.convertValueTipText = (TextView) bindings[14];

        this.fromDollarText = (TextView) bindings[2];

        this.halfText = (TextView) bindings[9];

        this.maxDesText = (TextView) bindings[6];

        this.protocolText = (TextView) bindings[15];

        this.toDollarText = (TextView) bindings[5];

        this.bottomText = (TextView) bindings[12];

        this.topText = (TextView) bindings[10];

        setRootTag(root);

        invalidateAll();

    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            // Sets the single bit 0x2 and drops any other bit. Any nonzero value keeps
            // hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 0x2L;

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

        // Only the id 54 is accepted. For that id the object is cast to SettlementViewModel, so a
        // value of another type throws ClassCastException. Any other id returns false and leaves
        // the binding unchanged.
        if (54 == variableId) {

            setViewModel((SettlementViewModel) variable);

        }

        else {

            variableSet = false;

        }

        return variableSet;

    }

    public void setViewModel(@Nullable SettlementViewModel viewModel) {

        // Only stores the reference, and a null clears it. No dirty bit is set and no rebind is
        // requested.
        this.viewModel = viewModel;

    }

    @Nullable

    public SettlementViewModel getViewModel() {

        return viewModel;

    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Nothing is registered for observation (the constructor passes 0 to super), so this
        // always reports no change.
        return false;

    }

    @Override

    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            // Taking and zeroing the flags under one lock means a later invalidateAll starts a
            // fresh pending pass rather than being merged into this one.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

    }

    @NonNull

    public static FragmentSettlementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,

                                                          boolean attachToRoot) {

        // Delegates to the four-argument form with the default component, letting DataBindingUtil
        // handle parent and attachment.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static FragmentSettlementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,

                                                          boolean attachToRoot, @Nullable DataBindingComponent component) {

        return DataBindingUtil.<FragmentSettlementBinding>inflate(inflater, R.layout.lm_fragment_settlement, root, attachToRoot, component);

    }

    @NonNull

    public static FragmentSettlementBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static FragmentSettlementBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {

        // Inflates detached from any parent, then relies on bind for the tag check and
        // construction.
        return bind(inflater.inflate(R.layout.lm_fragment_settlement, null, false), component);

    }

    @NonNull

    public static FragmentSettlementBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static FragmentSettlementBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {

        // Only the root of lm_fragment_settlement carries this tag. A different view, or one
        // already bound and cleared, throws with the tag found in the message.
        if (!"layout/lm_fragment_settlement_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

        }

        return new FragmentSettlementBinding(component, view);

    }
}
