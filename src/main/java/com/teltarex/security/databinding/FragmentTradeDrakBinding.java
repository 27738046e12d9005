/*
 * Gives typed access to every view of the fragment_trade_drak layout through public fields, so
 * callers never look views up by ID. A static table assigns each view ID a slot number. The
 * constructor has mapBindings walk the inflated tree once and fill a 58-slot array from that
 * table, then casts each slot into its field. Every inflate and bind factory ends in the
 * constructor, and bind first checks the root's layout tag. The class has no binding variables or
 * observed fields, so the dirty-flag methods only record a requested rebind and clear it.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.teltarex.security.R;
import com.teltarex.security.widget.FontTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentTradeDrakBinding extends ViewDataBinding {

    /**
     * Null tells mapBindings that no included layouts need bindings of their own inside this one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's resource ID to its index in the bindings array. Slots 0 and 1 are not
     * listed: the constructor reads the two root containers from those slots and clears their tags
     * instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Example: the view whose ID is R.id.smartRefreshLayout lands in bindings[2], and the
        // constructor casts that slot to SmartRefreshLayout.
        sViewsWithIds.put(R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.nestedScrollView, 3);
        sViewsWithIds.put(R.id.view_attent, 4);
        // Some IDs come from other packages' R classes rather than this module's. A view fills its
        // slot only if the layout uses exactly the ID listed here.
        sViewsWithIds.put(com.telberix.stock.R.id.fragment_container, 5);
        sViewsWithIds.put(R.id.linearTop, 6);
        sViewsWithIds.put(com.telberix.stock.R.id.tvName, 7);
        sViewsWithIds.put(com.telberix.stock.R.id.tvLastPx, 8);
        sViewsWithIds.put(R.id.imageRate, 9);
        sViewsWithIds.put(R.id.tvPxChange, 10);
        sViewsWithIds.put(R.id.tvPxChangeRate, 11);
        sViewsWithIds.put(R.id.linearFenShi, 12);
        sViewsWithIds.put(R.id.linearRight, 13);
        sViewsWithIds.put(R.id.linearLine, 14);
        sViewsWithIds.put(R.id.relative5Dang, 15);
        sViewsWithIds.put(R.id.image_dang_5, 16);
        sViewsWithIds.put(R.id.relative10Dang, 17);
        sViewsWithIds.put(R.id.image_dang_10, 18);
        sViewsWithIds.put(R.id.recycleBS, 19);
        sViewsWithIds.put(R.id.relativeStock, 20);
        sViewsWithIds.put(com.telberix.stock.R.id.tvStockCode, 21);
        sViewsWithIds.put(R.id.relativeA, 22);
        sViewsWithIds.put(R.id.tv_zhangting, 23);
        sViewsWithIds.put(R.id.tv_zhangting_value, 24);
        sViewsWithIds.put(R.id.tv_dieting_value, 25);
        sViewsWithIds.put(R.id.tv_dieting, 26);
        sViewsWithIds.put(R.id.relativePriceMunus, 27);
        sViewsWithIds.put(R.id.tvMinusPrice, 28);
        sViewsWithIds.put(R.id.view_1, 29);
        sViewsWithIds.put(R.id.relativePriceAdd, 30);
        sViewsWithIds.put(R.id.tvAddPrice, 31);
        sViewsWithIds.put(R.id.view_2, 32);
        sViewsWithIds.put(R.id.editPrice, 33);
        sViewsWithIds.put(R.id.tvEnableAmount, 34);
        sViewsWithIds.put(R.id.spinnerEntrustProp, 35);
        sViewsWithIds.put(R.id.tvPopPrice, 36);
        sViewsWithIds.put(R.id.relativeAmount, 37);
        sViewsWithIds.put(R.id.relativeAmountMunus, 38);
        sViewsWithIds.put(R.id.view_3, 39);
        sViewsWithIds.put(R.id.relativeAmountAdd, 40);
        sViewsWithIds.put(R.id.view_4, 41);
        sViewsWithIds.put(R.id.editAmount, 42);
        sViewsWithIds.put(R.id.tvPerHand, 43);
        sViewsWithIds.put(R.id.tvUseAmount, 44);
        sViewsWithIds.put(R.id.btnCangTotal, 45);
        sViewsWithIds.put(R.id.btnCang34, 46);
        sViewsWithIds.put(R.id.btnCang12, 47);
        sViewsWithIds.put(R.id.btnCang13, 48);
        sViewsWithIds.put(R.id.btnBS, 49);
        sViewsWithIds.put(R.id.relativeIntro, 50);
        sViewsWithIds.put(R.id.imageTishi, 51);
        sViewsWithIds.put(com.telberix.gift.R.id.tv_prompt, 52);
        sViewsWithIds.put(R.id.view_grp_1, 53);
        sViewsWithIds.put(com.telberix.stock.R.id.fragmentGrp, 54);
        sViewsWithIds.put(R.id.view_grp_2, 55);
        sViewsWithIds.put(com.telberix.gift.R.id.recyclerView, 56);
        sViewsWithIds.put(R.id.view_bg, 57);
    }
    /**
     * Each public field is assigned once in the constructor from its slot. The field's declared
     * type must match the view's real class, or the constructor's cast throws ClassCastException.
     */
    @NonNull
    public final FontTextView btnBS;
    @NonNull
    public final Button btnCang12;
    @NonNull
    public final Button btnCang13;
    @NonNull
    public final Button btnCang34;
    @NonNull
    public final Button btnCangTotal;
    @NonNull
    public final android.widget.EditText editAmount;
    @NonNull
    public final android.widget.EditText editPrice;
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;
    @NonNull
    public final android.widget.FrameLayout fragmentGrp;
    @NonNull
    public final ImageView imageDang10;
    @NonNull
    public final ImageView imageDang5;
    @NonNull
    public final ImageView imageRate;
    @NonNull
    public final ImageView imageTishi;
    @NonNull
    public final android.widget.LinearLayout linearFenShi;
    @NonNull
    public final android.widget.LinearLayout linearLine;
    @NonNull
    public final android.widget.LinearLayout linearRight;
    @NonNull
    public final android.widget.LinearLayout linearTop;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final RecyclerView recycleBS;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout relative10Dang;
    @NonNull
    public final android.widget.RelativeLayout relative5Dang;
    @NonNull
    public final android.widget.RelativeLayout relativeA;
    @NonNull
    public final android.widget.RelativeLayout relativeAmount;
    @NonNull
    public final android.widget.RelativeLayout relativeAmountAdd;
    @NonNull
    public final android.widget.RelativeLayout relativeAmountMunus;
    @NonNull
    public final android.widget.RelativeLayout relativeIntro;
    @NonNull
    public final android.widget.RelativeLayout relativePriceAdd;
    @NonNull
    public final android.widget.RelativeLayout relativePriceMunus;
    @NonNull
    public final android.widget.RelativeLayout relativeStock;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final android.widget.TextView spinnerEntrustProp;
    @NonNull
    public final FontTextView tvAddPrice;
    @NonNull
    public final FontTextView tvDieting;
    @NonNull
    public final FontTextView tvDietingValue;
    @NonNull
    public final FontTextView tvEnableAmount;
    @NonNull
    public final FontTextView tvLastPx;
    @NonNull
    public final FontTextView tvMinusPrice;
    @NonNull
    public final FontTextView tvName;
    @NonNull
    public final FontTextView tvPerHand;
    @NonNull
    public final android.widget.TextView tvPopPrice;
    @NonNull
    public final FontTextView tvPrompt;
    @NonNull
    public final FontTextView tvPxChange;
    @NonNull
    public final FontTextView tvPxChangeRate;
    @NonNull
    public final android.widget.EditText tvStockCode;
    @NonNull
    public final FontTextView tvUseAmount;
    @NonNull
    public final FontTextView tvZhangting;
    @NonNull
    public final FontTextView tvZhangtingValue;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    @NonNull
    public final View view4;
    @NonNull
    public final FontTextView viewAttent;
    @NonNull
    public final View viewBg;
    @NonNull
    public final View viewGrp1;
    @NonNull
    public final View viewGrp2;
    /**
     * Slot 0, the outermost view. It is kept private; callers reach the root through the base
     * class's getRoot().
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout rootConstraint;
    /**
     * Slot 1. Like slot 0, it has no entry in the ID table, and its tag is cleared after it is
     * read.
     */
    @NonNull
    private final android.widget.LinearLayout rootLinear;

    /**
     * Passing 0 to the superclass registers no observable fields, which is why onFieldChange has
     * nothing to handle.
     */
    public FragmentTradeDrakBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 58 is the array length, one more than the highest slot, 57. A new view given slot 58
        // needs this count raised, or mapBindings and the casts below would index past the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds);
        this.btnBS = (FontTextView) bindings[49];
        this.btnCang12 = (Button) bindings[47];
        this.btnCang13 = (Button) bindings[48];
        this.btnCang34 = (Button) bindings[46];
        this.btnCangTotal = (Button) bindings[45];
        this.editAmount = (android.widget.EditText) bindings[42];
        this.editPrice = (android.widget.EditText) bindings[33];
        this.fragmentContainer = (android.widget.FrameLayout) bindings[5];
        this.fragmentGrp = (android.widget.FrameLayout) bindings[54];
        this.imageDang10 = (ImageView) bindings[18];
        this.imageDang5 = (ImageView) bindings[16];
        this.imageRate = (ImageView) bindings[9];
        this.imageTishi = (ImageView) bindings[51];
        this.linearFenShi = (android.widget.LinearLayout) bindings[12];
        this.linearLine = (android.widget.LinearLayout) bindings[14];
        this.linearRight = (android.widget.LinearLayout) bindings[13];
        this.linearTop = (android.widget.LinearLayout) bindings[6];
        this.rootConstraint = (android.support.constraint.ConstraintLayout) bindings[0];
        // The tag only served to locate this view during mapBindings. Clearing it leaves the tag
        // free for other use.
        this.rootConstraint.setTag(null);
        this.rootLinear = (android.widget.LinearLayout) bindings[1];
        this.rootLinear.setTag(null);
        this.nestedScrollView = (NestedScrollView) bindings[3];
        this.recycleBS = (RecyclerView) bindings[19];
        this.recyclerView = (RecyclerView) bindings[56];
        this.relative10Dang = (android.widget.RelativeLayout) bindings[17];
        this.relative5Dang = (android.widget.RelativeLayout) bindings[15];
        this.relativeA = (android.widget.RelativeLayout) bindings[22];
        this.relativeAmount = (android.widget.RelativeLayout) bindings[37];
        this.relativeAmountAdd = (android.widget.RelativeLayout) bindings[40];
        this.relativeAmountMunus = (android.widget.RelativeLayout) bindings[38];
        this.relativeIntro = (android.widget.RelativeLayout) bindings[50];
        this.relativePriceAdd = (android.widget.RelativeLayout) bindings[30];
        this.relativePriceMunus = (android.widget.RelativeLayout) bindings[27];
        this.relativeStock = (android.widget.RelativeLayout) bindings[20];
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[2];
        this.spinnerEntrustProp = (android.widget.TextView) bindings[35];
        this.tvAddPrice = (FontTextView) bindings[31];
        this.tvDieting = (FontTextView) bindings[26];
        this.tvDietingValue = (FontTextView) bindings[25];
        this.tvEnableAmount = (FontTextView) bindings[34];
        this.tvLastPx = (FontTextView) bindings[8];
        this.tvMinusPrice = (FontTextView) bindings[28];
        this.tvName = (FontTextView) bindings[7];
        this.tvPerHand = (FontTextView) bindings[43];
        this.tvPopPrice = (android.widget.TextView) bindings[36];
        this.tvPrompt = (FontTextView) bindings[52];
        this.tvPxChange = (FontTextView) bindings[10];
        this.tvPxChangeRate = (FontTextView) bindings[11];
        this.tvStockCode = (android.widget.EditText) bindings[21];
        this.tvUseAmount = (FontTextView) bindings[44];
        this.tvZhangting = (FontTextView) bindings[23];
        this.tvZhangtingValue = (FontTextView) bindings[24];
        this.view1 = (View) bindings[29];
        this.view2 = (View) bindings[32];
        this.view3 = (View) bindings[39];
        this.view4 = (View) bindings[41];
        this.viewAttent = (FontTextView) bindings[4];
        this.viewBg = (View) bindings[57];
        this.viewGrp1 = (View) bindings[53];
        this.viewGrp2 = (View) bindings[55];
        // Links this binding to the root view so DataBindingUtil can return it for that view
        // later. It runs only after every field is assigned.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings clears the flag.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit, 0x1, while holding the instance lock, then calls requestRebind
     * after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use. The result
     * is true between construction or invalidateAll and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every variableId and keeps nothing, since the class has no variable fields
     * to store a value in.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No field is observed, so the empty switch matches no localFieldId and the method always
     * returns false. A field change therefore never triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty flags and clears them under the lock. There are no expressions
     * to apply, so the snapshot is unused and a rebind only resets the pending state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Same as the four-argument overload, using the default component from DataBindingUtil. With
     * attachToRoot true, the inflated layout is added to root.
     */
    @NonNull
    public static FragmentTradeDrakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Hands inflation and creation of the binding to DataBindingUtil, passing root and
     * attachToRoot through unchanged.
     */
    @NonNull
    public static FragmentTradeDrakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentTradeDrakBinding>inflate(inflater, R.layout.fragment_trade_drak, root, attachToRoot, bindingComponent);
    }
    /**
     * Uses the default DataBindingUtil component and no parent view.
     */
    @NonNull
    public static FragmentTradeDrakBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the layout's own root layout params
     * are not applied. bind then checks the root's tag and builds the binding.
     */
    @NonNull
    public static FragmentTradeDrakBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_trade_drak, null, false), bindingComponent);
    }
    /**
     * Uses the default component set in DataBindingUtil.
     */
    @NonNull
    public static FragmentTradeDrakBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root's tag must equal this layout's marker string. Any other tag, including null, fails
     * the equals check and throws a RuntimeException that names the tag found.
     */
    @NonNull
    public static FragmentTradeDrakBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_trade_drak_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTradeDrakBinding(bindingComponent, view);
    }
}
