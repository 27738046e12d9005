/*
 * Gives a fragment typed access to the views of the lm_fragment_capital_out layout: bank name,
 * number and code inputs, withdrawal amount, password, labels and an image list. The static table
 * gives each view id a slot number. The constructor has mapBindings fill a 26-slot array from the
 * inflated tree, then casts each slot into its field. The layout declares no variables, so the
 * binding cycle only tracks a dirty flag, which invalidateAll sets and executeBindings clears.
 * Both bind methods and the inflate overloads that take no parent reach the constructor through
 * the tag check in bind.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.teltarex.security.widget.FontTextView;
import com.teltarex.security.widget.NavigationBar;

public class FragmentCapitalOutBinding extends ViewDataBinding {

    /**
     * No included layout is bound as a nested binding, so mapBindings receives null and every view
     * is a plain field.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =  null;

    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is kept for the root, so the 25
     * entries here cover slots 1 to 25, one for each public view field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds =  new SparseIntArray();
    static {

        sViewsWithIds.put(R.id.navigation, 1);

        sViewsWithIds.put(R.id.tv1, 2);

        // Ids come from both com.telberix.stock.R and com.teltarex.security.R. Each key must be the
        // value the layout resolves to.
        sViewsWithIds.put(com.teltarex.security.R.id.tvChooseAd, 3);

        sViewsWithIds.put(com.teltarex.security.R.id.lysetbankcard, 4);

        sViewsWithIds.put(com.teltarex.security.R.id.set_bank_card, 5);

        sViewsWithIds.put(R.id.tv2, 6);

        sViewsWithIds.put(com.teltarex.security.R.id.editBank, 7);

        sViewsWithIds.put(com.teltarex.security.R.id.tv4, 8);

        sViewsWithIds.put(com.teltarex.security.R.id.editBankNum, 9);

        sViewsWithIds.put(R.id.tv3, 10);

        sViewsWithIds.put(com.teltarex.security.R.id.tvMemberName, 11);

        sViewsWithIds.put(com.teltarex.security.R.id.layout_back_code, 12);

        sViewsWithIds.put(com.teltarex.security.R.id.tv8, 13);

        sViewsWithIds.put(com.teltarex.security.R.id.editBankCode, 14);

        sViewsWithIds.put(com.teltarex.security.R.id.relativeMoneyType, 15);

        sViewsWithIds.put(com.teltarex.security.R.id.tv5, 16);

        sViewsWithIds.put(com.teltarex.security.R.id.tvMoney, 17);

        sViewsWithIds.put(com.teltarex.security.R.id.tv6, 18);

        sViewsWithIds.put(com.teltarex.security.R.id.editOutBanlance, 19);

        sViewsWithIds.put(com.teltarex.security.R.id.tv7, 20);

        sViewsWithIds.put(com.teltarex.security.R.id.editPwd, 21);

        sViewsWithIds.put(com.teltarex.security.R.id.tvSwitch, 22);

        sViewsWithIds.put(com.teltarex.security.R.id.tvIntro, 23);

        sViewsWithIds.put(com.teltarex.security.R.id.tvNextStep, 24);

        sViewsWithIds.put(com.teltarex.security.R.id.recyclerview_img, 25);
    }
    // views
    @NonNull
    public final EditText bankNameEdit;
    @NonNull
    public final EditText bankCodeEdit;
    @NonNull
    public final EditText bankNumEdit;
    @NonNull
    public final EditText outBalanceEdit;
    @NonNull
    public final EditText pwdEdit;
    @NonNull
    public final RelativeLayout backCodeLayout;
    @NonNull
    public final LinearLayout setBankCardLayout;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final NavigationBar navigationBar;
    @NonNull
    public final RecyclerView imgRecyclerView;
    @NonNull
    public final RelativeLayout moneyTypeLayout;
    @NonNull
    public final FontTextView setBankCardText;
    @NonNull
    public final FontTextView tv1Text;
    @NonNull
    public final FontTextView tv2Text;
    @NonNull
    public final FontTextView tv3Text;
    @NonNull
    public final FontTextView tv4Text;
    @NonNull
    public final FontTextView tv5Text;
    @NonNull
    public final FontTextView tv6Text;
    @NonNull
    public final FontTextView tv7Text;
    @NonNull
    public final FontTextView tv8Text;
    @NonNull
    public final FontTextView chooseAdText;
    @NonNull
    public final TextView introText;
    @NonNull
    public final TextView memberNameText;
    @NonNull
    public final FontTextView moneyText;
    @NonNull
    public final TextView nextStepText;
    @NonNull
    public final TextView switchText;

    /**
     * Holds the pending-rebind bits and is guarded by synchronized(this). It starts at -1, with
     * every bit set. From then on invalidateAll only ever stores 0x1, and executeBindings resets
     * it to 0.
     */
    private long mDirtyFlags = -1L;

    /**
     * The root is already inflated when it arrives here. Passing 0 to super means this binding
     * tracks no observable fields.
     */
    public FragmentCapitalOutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tree once and returns one entry per slot. The size 26 must exceed
        // the highest slot in sViewsWithIds, which is 25.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        // Each index is the slot that sViewsWithIds gave the view's id: editBank maps to 7, so
        // bankNameEdit reads bindings[7]. If the layout puts a different view class at that id,
        // the cast throws ClassCastException.
        this.bankNameEdit = (EditText) bindings[7];
        this.bankCodeEdit = (EditText) bindings[14];
        this.bankNumEdit = (EditText) bindings[9];
        this.outBalanceEdit = (EditText) bindings[19];
        this.pwdEdit = (EditText) bindings[21];
        this.backCodeLayout = (RelativeLayout) bindings[12];
        this.setBankCardLayout = (LinearLayout) bindings[4];
        // Slot 0 is the root itself. Its layout tag has already done its job in bind and
        // mapBindings, so it is cleared and the view's tag is left free.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.navigationBar = (NavigationBar) bindings[1];
        this.imgRecyclerView = (RecyclerView) bindings[25];
        this.moneyTypeLayout = (RelativeLayout) bindings[15];
        this.setBankCardText = (FontTextView) bindings[5];
        this.tv1Text = (FontTextView) bindings[2];
        this.tv2Text = (FontTextView) bindings[6];
        this.tv3Text = (FontTextView) bindings[10];
        this.tv4Text = (FontTextView) bindings[8];
        this.tv5Text = (FontTextView) bindings[16];
        this.tv6Text = (FontTextView) bindings[18];
        this.tv7Text = (FontTextView) bindings[20];
        this.tv8Text = (FontTextView) bindings[13];
        this.chooseAdText = (FontTextView) bindings[3];
        this.introText = (TextView) bindings[23];
        this.memberNameText = (TextView) bindings[11];
        this.moneyText = (FontTextView) bindings[17];
        this.nextStepText = (TextView) bindings[24];
        this.switchText = (TextView) bindings[22];
        // Records this binding on the root view so the library can find it from the view later.
        // This runs only after every field is assigned.
        setRootTag(root);
        // Leaves the binding dirty and asks for a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites any earlier bits with the single flag. The lock pairs with the one in
        // executeBindings, so a set and a reset never interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, including the initial -1. There are no included
        // bindings to check as well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables, so nothing is stored, and the method reports true for every id
     * and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so no field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. There are no expressions to evaluate, so
        // clearing them is all a rebind does, and afterwards hasPendingBindings returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Uses the process-wide default component. With attachToRoot true, the inflated tree is added
     * to root.
     */
    @NonNull
    public static FragmentCapitalOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and builds the binding that matches it. The cast holds
     * only while this layout maps to this class.
     */
    @NonNull
    public static FragmentCapitalOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCapitalOutBinding)DataBindingUtil.<FragmentCapitalOutBinding>inflate(inflater, R.layout.lm_fragment_capital_out, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, using the default component.
     */
    @NonNull
    public static FragmentCapitalOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCapitalOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and false, the root's layout_ attributes are not resolved against any
        // container. bind then checks the root's tag.
        return bind(inflater.inflate(R.layout.lm_fragment_capital_out, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCapitalOutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCapitalOutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag. A view from another layout, or one with no tag
        // (getTag() returns null, so equals is false), throws before any field is set.
        if (!"layout/lm_fragment_capital_out_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCapitalOutBinding(bindingComponent, view);
    }
}
