/*
 * Binds the inflated header_trade_stock view tree to typed fields so code can reach each view
 * directly. The static id table gives every id-carrying view a slot in the array that mapBindings
 * fills from the root view, and the constructor casts each slot into its field, with slot 0 being
 * the root LinearLayout. Construction goes through inflate, which either lets DataBindingUtil
 * build the binding or inflates the layout and passes it to bind, and bind refuses any view whose
 * tag is not the layout tag. No variable is bound, so the dirty flag only records pending rebinds
 * and executeBindings writes nothing to the views.
 */
package com.teltarex.security.databinding;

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
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltarex.security.R;
import com.teltarex.security.widget.FontTextView;

/**
 * Every view field is final and set once in the constructor by a cast, so a view whose type
 * changes in the layout makes construction throw ClassCastException.
 */
public class HeaderTradeStockBinding extends ViewDataBinding {
    /**
     * Null because no included layouts are mapped; mapBindings receives it unchanged.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lookup from view id to slot in the array mapBindings returns; built once in the static block
     * and shared by every instance.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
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
    public final EditText editAmount;
    @NonNull
    public final EditText editPrice;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final FrameLayout fragmentGrp;
    @NonNull
    public final ImageView imageDang10;
    @NonNull
    public final ImageView imageDang5;
    @NonNull
    public final ImageView imageRate;
    @NonNull
    public final ImageView imageTishi;
    @NonNull
    public final LinearLayout linearFenShi;
    @NonNull
    public final LinearLayout linearLine;
    @NonNull
    public final LinearLayout linearRight;
    @NonNull
    public final LinearLayout linearTop;
    /**
     * Starts at -1 so every bit is set and hasPendingBindings reports true before the first
     * executeBindings; invalidateAll later sets it to 1 and executeBindings clears it to 0, always
     * under the lock on this.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recycleBS;
    @NonNull
    public final RelativeLayout relative10Dang;
    @NonNull
    public final RelativeLayout relative5Dang;
    @NonNull
    public final RelativeLayout relativeA;
    @NonNull
    public final RelativeLayout relativeAmount;
    @NonNull
    public final RelativeLayout relativeAmountAdd;
    @NonNull
    public final RelativeLayout relativeAmountMunus;
    @NonNull
    public final RelativeLayout relativeIntro;
    @NonNull
    public final RelativeLayout relativePriceAdd;
    @NonNull
    public final RelativeLayout relativePriceMunus;
    @NonNull
    public final RelativeLayout relativeStock;
    @NonNull
    public final TextView spinnerEntrustProp;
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
    public final TextView tvPopPrice;
    @NonNull
    public final FontTextView tvPrompt;
    @NonNull
    public final FontTextView tvPxChange;
    @NonNull
    public final FontTextView tvPxChangeRate;
    @NonNull
    public final FontTextView tvStockCode;
    @NonNull
    public final FontTextView tvStockName;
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
    public final View viewGrp1;
    @NonNull
    public final View viewGrp2;

    static {
        sIncludes = null;
        // Slots 1 through 53 are assigned below and slot 0 is left for the root view, so the 54
        // passed to mapBindings must stay one more than the highest slot; adding a view means a
        // new unique slot here, a larger size and a matching cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_attent, 1);
        // Some ids are read from other R classes; only their int value is used as the key, so the
        // view carrying that id lands in the given slot.
        sViewsWithIds.put(com.telberix.stock.R.id.fragment_container, 2);
        sViewsWithIds.put(R.id.linearTop, 3);
        sViewsWithIds.put(com.telberix.stock.R.id.tvName, 4);
        sViewsWithIds.put(com.telberix.stock.R.id.tvLastPx, 5);
        sViewsWithIds.put(R.id.imageRate, 6);
        sViewsWithIds.put(R.id.tvPxChange, 7);
        sViewsWithIds.put(R.id.tvPxChangeRate, 8);
        sViewsWithIds.put(R.id.linearFenShi, 9);
        sViewsWithIds.put(R.id.linearRight, 10);
        sViewsWithIds.put(R.id.linearLine, 11);
        sViewsWithIds.put(R.id.relative5Dang, 12);
        sViewsWithIds.put(R.id.image_dang_5, 13);
        sViewsWithIds.put(R.id.relative10Dang, 14);
        sViewsWithIds.put(R.id.image_dang_10, 15);
        sViewsWithIds.put(R.id.recycleBS, 16);
        sViewsWithIds.put(R.id.relativeStock, 17);
        sViewsWithIds.put(com.telberix.stock.R.id.tvStockCode, 18);
        sViewsWithIds.put(com.telberix.stock.R.id.tvStockName, 19);
        sViewsWithIds.put(R.id.relativeA, 20);
        sViewsWithIds.put(R.id.tv_zhangting, 21);
        sViewsWithIds.put(R.id.tv_zhangting_value, 22);
        sViewsWithIds.put(R.id.tv_dieting_value, 23);
        sViewsWithIds.put(R.id.tv_dieting, 24);
        sViewsWithIds.put(R.id.relativePriceMunus, 25);
        sViewsWithIds.put(R.id.tvMinusPrice, 26);
        sViewsWithIds.put(R.id.view_1, 27);
        sViewsWithIds.put(R.id.relativePriceAdd, 28);
        sViewsWithIds.put(R.id.tvAddPrice, 29);
        sViewsWithIds.put(R.id.view_2, 30);
        sViewsWithIds.put(R.id.editPrice, 31);
        sViewsWithIds.put(R.id.tvEnableAmount, 32);
        sViewsWithIds.put(R.id.spinnerEntrustProp, 33);
        sViewsWithIds.put(R.id.tvPopPrice, 34);
        sViewsWithIds.put(R.id.relativeAmount, 35);
        sViewsWithIds.put(R.id.relativeAmountMunus, 36);
        sViewsWithIds.put(R.id.view_3, 37);
        sViewsWithIds.put(R.id.relativeAmountAdd, 38);
        sViewsWithIds.put(R.id.view_4, 39);
        sViewsWithIds.put(R.id.editAmount, 40);
        sViewsWithIds.put(R.id.tvPerHand, 41);
        sViewsWithIds.put(R.id.tvUseAmount, 42);
        sViewsWithIds.put(R.id.btnCangTotal, 43);
        sViewsWithIds.put(R.id.btnCang34, 44);
        sViewsWithIds.put(R.id.btnCang12, 45);
        sViewsWithIds.put(R.id.btnCang13, 46);
        sViewsWithIds.put(R.id.btnBS, 47);
        sViewsWithIds.put(R.id.relativeIntro, 48);
        sViewsWithIds.put(R.id.imageTishi, 49);
        sViewsWithIds.put(com.telberix.gift.R.id.tv_prompt, 50);
        sViewsWithIds.put(R.id.view_grp_1, 51);
        sViewsWithIds.put(com.telberix.stock.R.id.fragmentGrp, 52);
        sViewsWithIds.put(R.id.view_grp_2, 53);
    }

    /**
     * The 0 passed to the superclass means no observed fields, which matches onFieldChange
     * returning false for every change.
     */
    public HeaderTradeStockBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tree under root and places each view whose id is in sViewsWithIds
        // at the mapped index, with the root itself at index 0.
        Object[] objects = mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds);
        this.btnBS = (FontTextView) objects[47];
        this.btnCang12 = (Button) objects[45];
        this.btnCang13 = (Button) objects[46];
        this.btnCang34 = (Button) objects[44];
        this.btnCangTotal = (Button) objects[43];
        this.editAmount = (EditText) objects[40];
        this.editPrice = (EditText) objects[31];
        this.fragmentContainer = (FrameLayout) objects[2];
        this.fragmentGrp = (FrameLayout) objects[52];
        this.imageDang10 = (ImageView) objects[15];
        this.imageDang5 = (ImageView) objects[13];
        this.imageRate = (ImageView) objects[6];
        this.imageTishi = (ImageView) objects[49];
        this.linearFenShi = (LinearLayout) objects[9];
        this.linearLine = (LinearLayout) objects[11];
        this.linearRight = (LinearLayout) objects[10];
        this.linearTop = (LinearLayout) objects[3];
        // The root's plain tag, which bind matched against the layout name, is cleared once the
        // views are mapped.
        this.mboundView0 = (LinearLayout) objects[0];
        this.mboundView0.setTag((Object) null);
        this.recycleBS = (RecyclerView) objects[16];
        this.relative10Dang = (RelativeLayout) objects[14];
        this.relative5Dang = (RelativeLayout) objects[12];
        this.relativeA = (RelativeLayout) objects[20];
        this.relativeAmount = (RelativeLayout) objects[35];
        this.relativeAmountAdd = (RelativeLayout) objects[38];
        this.relativeAmountMunus = (RelativeLayout) objects[36];
        this.relativeIntro = (RelativeLayout) objects[48];
        this.relativePriceAdd = (RelativeLayout) objects[28];
        this.relativePriceMunus = (RelativeLayout) objects[25];
        this.relativeStock = (RelativeLayout) objects[17];
        this.spinnerEntrustProp = (TextView) objects[33];
        this.tvAddPrice = (FontTextView) objects[29];
        this.tvDieting = (FontTextView) objects[24];
        this.tvDietingValue = (FontTextView) objects[23];
        this.tvEnableAmount = (FontTextView) objects[32];
        this.tvLastPx = (FontTextView) objects[5];
        this.tvMinusPrice = (FontTextView) objects[26];
        this.tvName = (FontTextView) objects[4];
        this.tvPerHand = (FontTextView) objects[41];
        this.tvPopPrice = (TextView) objects[34];
        this.tvPrompt = (FontTextView) objects[50];
        this.tvPxChange = (FontTextView) objects[7];
        this.tvPxChangeRate = (FontTextView) objects[8];
        this.tvStockCode = (FontTextView) objects[18];
        this.tvStockName = (FontTextView) objects[19];
        this.tvUseAmount = (FontTextView) objects[42];
        this.tvZhangting = (FontTextView) objects[21];
        this.tvZhangtingValue = (FontTextView) objects[22];
        this.view1 = (View) objects[27];
        this.view2 = (View) objects[30];
        this.view3 = (View) objects[37];
        this.view4 = (View) objects[39];
        this.viewAttent = (FontTextView) objects[1];
        this.viewGrp1 = (View) objects[51];
        this.viewGrp2 = (View) objects[53];
        // Associates this binding with root so the library can find it from the view, then
        // invalidateAll schedules the first binding pass.
        setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock and asks for a rebind after releasing it, so a pass
     * that runs afterwards sees the bit.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers use; any non-zero value, including the
     * initial -1, counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable is stored; any id is answered with true and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Nothing is observed, so no field change ever calls for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock so a request made during this pass marks a fresh
     * rebind; the copy is not used since no view value depends on a variable.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Same as the four-argument form, using the process-wide default component from
     * DataBindingUtil.
     */
    @NonNull
    public static HeaderTradeStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout under root, attaching it only if attachToRoot is true,
     * and returns the binding it creates; the cast relies on that layout belonging to this class.
     */
    @NonNull
    public static HeaderTradeStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HeaderTradeStockBinding) DataBindingUtil.<HeaderTradeStockBinding>inflate(inflater, com.telberix.stock.R.layout.header_trade_stock, root, attachToRoot, bindingComponent);
    }

    /**
     * Delegates to the parentless overload with the default component.
     */
    @NonNull
    public static HeaderTradeStockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, then goes through bind, so the tag check
     * applies to the fresh root.
     */
    @NonNull
    public static HeaderTradeStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telberix.stock.R.layout.header_trade_stock, null, false), bindingComponent);
    }

    /**
     * Wraps an already inflated view using the default component.
     */
    @NonNull
    public static HeaderTradeStockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects any view not tagged as this layout's root by throwing a RuntimeException that names
     * the tag found; a null tag fails too, because equals on the literal returns false.
     */
    @NonNull
    public static HeaderTradeStockBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/header_trade_stock_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderTradeStockBinding(bindingComponent, view);
    }
}
