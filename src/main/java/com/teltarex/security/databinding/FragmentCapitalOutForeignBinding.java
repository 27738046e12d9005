/*
 * Gives a fragment typed access to the views of the lm_fragment_capital_out_foreign layout: bank
 * name, number, code, SWIFT code and address inputs, amount, password, labels and an image list.
 * The static table assigns each view id a slot. The constructor has mapBindings fill a 27-slot
 * array, casts each slot into a named field, then copies thirteen of those fields into short-named
 * fields, so two names refer to one view. There are no layout variables, so the binding cycle only
 * sets and clears a dirty flag. Both bind methods and the parentless inflate overloads reach the
 * constructor through the tag check in bind.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.teltarex.security.widget.FontTextView;
import com.teltarex.security.widget.NavigationBar;

public class FragmentCapitalOutForeignBinding extends ViewDataBinding {

    /**
     * Nothing is bound as a nested binding, so mapBindings gets null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =  null;

    /**
     * Maps each view id to a slot. Slot 0 is the root, and the 26 entries take slots 1 to 26. The
     * constructor's indexes must match these numbers exactly: renumbering an entry without
     * changing its cast would hand a field the wrong view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds =  new SparseIntArray();
    static {

        sViewsWithIds.put(R.id.navigation, 1);

        sViewsWithIds.put(R.id.tv1, 2);

        // Keys mix com.telberix.stock.R and com.teltarex.security.R ids. Each must equal the id the
        // layout actually uses.
        sViewsWithIds.put(com.teltarex.security.R.id.tvChooseAd, 3);

        sViewsWithIds.put(R.id.tv2, 4);

        sViewsWithIds.put(com.teltarex.security.R.id.editBank, 5);

        sViewsWithIds.put(com.teltarex.security.R.id.tv4, 6);

        sViewsWithIds.put(com.teltarex.security.R.id.editBankNum, 7);

        sViewsWithIds.put(R.id.tv3, 8);

        sViewsWithIds.put(com.teltarex.security.R.id.tvMemberName, 9);

        sViewsWithIds.put(com.teltarex.security.R.id.tv8, 10);

        sViewsWithIds.put(com.teltarex.security.R.id.editBankCode, 11);

        sViewsWithIds.put(com.teltarex.security.R.id.tv9, 12);

        sViewsWithIds.put(com.teltarex.security.R.id.editSwiftCode, 13);

        sViewsWithIds.put(com.teltarex.security.R.id.tv10, 14);

        sViewsWithIds.put(com.teltarex.security.R.id.editBankAddress, 15);

        sViewsWithIds.put(com.teltarex.security.R.id.relativeMoneyType, 16);

        sViewsWithIds.put(com.teltarex.security.R.id.tv5, 17);

        sViewsWithIds.put(com.teltarex.security.R.id.tvMoney, 18);

        sViewsWithIds.put(com.teltarex.security.R.id.tv6, 19);

        sViewsWithIds.put(com.teltarex.security.R.id.editOutBanlance, 20);

        sViewsWithIds.put(com.teltarex.security.R.id.tv7, 21);

        sViewsWithIds.put(com.teltarex.security.R.id.editPwd, 22);

        sViewsWithIds.put(com.teltarex.security.R.id.tvSwitch, 23);

        sViewsWithIds.put(com.teltarex.security.R.id.tvIntro, 24);

        sViewsWithIds.put(com.teltarex.security.R.id.tvNextStep, 25);

        sViewsWithIds.put(com.teltarex.security.R.id.recyclerview_img, 26);
    }
    // views
    @NonNull
    public final EditText bankNameEdit;
    /**
     * Filled from slot 15, the editBankAddress entry.
     */
    @NonNull
    public final EditText bankAddressEdit;
    @NonNull
    public final EditText bankCodeEdit;
    @NonNull
    public final EditText bankNumEdit;
    @NonNull
    public final EditText outBalanceEdit;
    @NonNull
    public final EditText pwdEdit;
    /**
     * Filled from slot 13, the editSwiftCode entry.
     */
    @NonNull
    public final EditText swiftCodeEdit;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final NavigationBar navigationBar;
    @NonNull
    public final RecyclerView imgRecyclerView;
    @NonNull
    public final RelativeLayout moneyTypeLayout;
    @NonNull
    public final FontTextView tv1Text;
    @NonNull
    public final FontTextView tv10Text;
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
    public final FontTextView tv9Text;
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
    // The same views under the names CapitalOutForeignFragment reads them by.
    @NonNull
    public final TextView aOM;
    /**
     * cBP through cCl each end up holding the same object as one named field. For example, cBR and
     * bankNumEdit are one EditText, so text set through either name shows in both.
     */
    @NonNull
    public final EditText cBP;
    @NonNull
    public final EditText cBQ;
    @NonNull
    public final EditText cBR;
    @NonNull
    public final EditText cBS;
    @NonNull
    public final EditText cBT;
    @NonNull
    public final RecyclerView cBW;
    @NonNull
    public final TextView cCg;
    @NonNull
    public final FontTextView cCh;
    @NonNull
    public final TextView cCi;
    @NonNull
    public final TextView cCj;
    @NonNull
    public final EditText cCk;
    @NonNull
    public final EditText cCl;

    /**
     * Holds the pending-rebind bits under synchronized(this). It starts at -1, invalidateAll sets
     * it to 0x1, and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    /**
     * The root is already inflated. The 0 passed to super means no observable fields are tracked.
     */
    public FragmentCapitalOutForeignBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns one entry per slot. The size 27 is one more than the highest slot in
        // sViewsWithIds, which is 26.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        // Indexes follow sViewsWithIds: editBank is 5 here, not 7 as in the plain capital-out
        // layout. A view of another class at that id makes the cast throw ClassCastException.
        this.bankNameEdit = (EditText) bindings[5];
        this.bankAddressEdit = (EditText) bindings[15];
        this.bankCodeEdit = (EditText) bindings[11];
        this.bankNumEdit = (EditText) bindings[7];
        this.outBalanceEdit = (EditText) bindings[20];
        this.pwdEdit = (EditText) bindings[22];
        this.swiftCodeEdit = (EditText) bindings[13];
        // Slot 0 is the root. Its layout tag has been consumed by bind and mapBindings, so it is
        // cleared.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.navigationBar = (NavigationBar) bindings[1];
        this.imgRecyclerView = (RecyclerView) bindings[26];
        this.moneyTypeLayout = (RelativeLayout) bindings[16];
        this.tv1Text = (FontTextView) bindings[2];
        this.tv10Text = (FontTextView) bindings[14];
        this.tv2Text = (FontTextView) bindings[4];
        this.tv3Text = (FontTextView) bindings[8];
        this.tv4Text = (FontTextView) bindings[6];
        this.tv5Text = (FontTextView) bindings[17];
        this.tv6Text = (FontTextView) bindings[19];
        this.tv7Text = (FontTextView) bindings[21];
        this.tv8Text = (FontTextView) bindings[10];
        this.tv9Text = (FontTextView) bindings[12];
        this.chooseAdText = (FontTextView) bindings[3];
        this.introText = (TextView) bindings[24];
        this.memberNameText = (TextView) bindings[9];
        this.moneyText = (FontTextView) bindings[18];
        this.nextStepText = (TextView) bindings[25];
        this.switchText = (TextView) bindings[23];
        // These copies must come after the named assignments. Reading a blank final field before
        // it is assigned does not compile. Each alias ends up holding the named field's view, e.g.
        // aOM holds introText from slot 24.
        this.aOM = this.introText;
        this.cBP = this.bankNameEdit;
        this.cBQ = this.bankCodeEdit;
        this.cBR = this.bankNumEdit;
        this.cBS = this.outBalanceEdit;
        this.cBT = this.pwdEdit;
        this.cBW = this.imgRecyclerView;
        this.cCg = this.memberNameText;
        this.cCh = this.moneyText;
        this.cCi = this.nextStepText;
        this.cCj = this.switchText;
        this.cCk = this.bankAddressEdit;
        this.cCl = this.swiftCodeEdit;
        // Attaches this binding to the root view once all fields, aliases included, are set.
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so bindings are reported as pending until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any earlier bits with 0x1. The lock matches the one in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value, including the starting -1, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No layout variables exist, so the value is not stored, and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock. With no expressions to evaluate, this
        // clearing is the whole rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Inflates with the process-wide default component. With attachToRoot true, the tree is added
     * to root.
     */
    @NonNull
    public static FragmentCapitalOutForeignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the foreign layout and builds the binding mapped to it. The cast
     * depends on that mapping.
     */
    @NonNull
    public static FragmentCapitalOutForeignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCapitalOutForeignBinding)DataBindingUtil.<FragmentCapitalOutForeignBinding>inflate(inflater, R.layout.lm_fragment_capital_out_foreign, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given, and the default component is used.
     */
    @NonNull
    public static FragmentCapitalOutForeignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCapitalOutForeignBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout_ attributes are not applied against a
        // container. The tag is then checked in bind.
        return bind(inflater.inflate(R.layout.lm_fragment_capital_out_foreign, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCapitalOutForeignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCapitalOutForeignBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with the foreign layout's tag is accepted. A root from the plain
        // capital-out layout carries a different tag and throws here, as does a view whose tag is
        // null.
        if (!"layout/lm_fragment_capital_out_foreign_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCapitalOutForeignBinding(bindingComponent, view);
    }
}
