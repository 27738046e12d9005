/*
 * Gives typed access to the 47 id-bearing views of the fragment_lv2_update layout. These include
 * two RecyclerViews, two chart views, an agent view, two radio buttons, four buttons and many text
 * views. A static table assigns each view id a slot, and the constructor asks mapBindings for a
 * 48-entry array and casts each slot into a final field, so every field is set once and never
 * changes. The bind helpers check the root tag before constructing, inflate overloads with a
 * parent go through DataBindingUtil, and the dirty-flag methods only mark and clear one bit
 * because nothing is bound.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.telberix.stock.R;
import com.telberix.stock.widget.FontTextView;

public class FragmentLv2UpdateBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 47 follow the order of the puts and the root takes slot 0, which is why the
     * constructor asks for 48 entries; a SparseIntArray keeps one value per key, so repeating an
     * id here would overwrite its first slot and leave that slot empty.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.relativeBS, 1);
        sViewsWithIds.put(R.id.tv_buy, 2);
        sViewsWithIds.put(R.id.tv_sell, 3);
        sViewsWithIds.put(R.id.linearLR, 4);
        sViewsWithIds.put(R.id.tvLeft, 5);
        sViewsWithIds.put(R.id.tvRight, 6);
        sViewsWithIds.put(R.id.relativeSZFundflow, 7);
        sViewsWithIds.put(R.id.tvFundflowUp, 8);
        sViewsWithIds.put(R.id.fragment_layout, 9);
        sViewsWithIds.put(R.id.view_agent, 10);
        sViewsWithIds.put(R.id.buyRecyclerView, 11);
        sViewsWithIds.put(R.id.sellRecyclerView, 12);
        sViewsWithIds.put(R.id.tv_gear, 13);
        sViewsWithIds.put(R.id.tv_entrust, 14);
        sViewsWithIds.put(R.id.tv_business, 15);
        sViewsWithIds.put(R.id.relativeLevel2, 16);
        sViewsWithIds.put(R.id.tv_mark, 17);
        sViewsWithIds.put(R.id.tv_lv_intro, 18);
        sViewsWithIds.put(R.id.radioGroup, 19);
        sViewsWithIds.put(R.id.tv_total, 20);
        sViewsWithIds.put(R.id.tv_every_gear, 21);
        sViewsWithIds.put(R.id.linear_buy_handler, 22);
        sViewsWithIds.put(R.id.tv_line_red, 23);
        sViewsWithIds.put(R.id.linear_sell_handler, 24);
        sViewsWithIds.put(R.id.tv_line_greed, 25);
        sViewsWithIds.put(R.id.tv_sell_handler, 26);
        sViewsWithIds.put(R.id.relativeLv2Trust, 27);
        sViewsWithIds.put(R.id.chartLv2Trust, 28);
        sViewsWithIds.put(R.id.chartLv2MoveTrust, 29);
        sViewsWithIds.put(R.id.relativeLvPop, 30);
        sViewsWithIds.put(R.id.tvBs, 31);
        sViewsWithIds.put(R.id.tvCurrentPx, 32);
        sViewsWithIds.put(R.id.tvPxChangeRate, 33);
        sViewsWithIds.put(R.id.tvAmount, 34);
        sViewsWithIds.put(R.id.tvFundflow1, 35);
        sViewsWithIds.put(R.id.tvFundflow, 36);
        sViewsWithIds.put(R.id.txt_share, 37);
        sViewsWithIds.put(R.id.linear, 38);
        sViewsWithIds.put(R.id.btn_sina, 39);
        sViewsWithIds.put(R.id.tv_sina, 40);
        sViewsWithIds.put(R.id.btn_wxin, 41);
        sViewsWithIds.put(R.id.tv_wxin, 42);
        sViewsWithIds.put(R.id.btn_wx_friend, 43);
        sViewsWithIds.put(R.id.tv_wx_friend, 44);
        sViewsWithIds.put(R.id.btn_qq, 45);
        sViewsWithIds.put(R.id.tv_qq, 46);
        sViewsWithIds.put(R.id.view_bottom, 47);
    }
    /**
     * -1L sets all 64 bits; the constructor's invalidateAll replaces that with 0x1 before any
     * rebind, so only bit 0 is ever used.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.Button btnQq;
    @NonNull
    public final android.widget.Button btnSina;
    @NonNull
    public final android.widget.Button btnWxFriend;
    @NonNull
    public final android.widget.Button btnWxin;
    /**
     * buyRecyclerView and sellRecyclerView, from slots 11 and 12, are the support-library v7
     * RecyclerView; the layout must use that same class or the constructor's cast fails.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView buyRecyclerView;
    /**
     * The two chart fields take app chart classes from slots 29 and 28; if the layout names a
     * different class for either id, the constructor throws ClassCastException.
     */
    @NonNull
    public final com.telberix.stock.widget.chart.Lv2TrustMoveChart chartLv2MoveTrust;
    @NonNull
    public final com.telberix.stock.widget.chart.Lv2TrustChart chartLv2Trust;
    @NonNull
    public final android.widget.FrameLayout fragmentLayout;
    @NonNull
    public final android.widget.LinearLayout linear;
    @NonNull
    public final android.widget.LinearLayout linearBuyHandler;
    @NonNull
    public final android.widget.LinearLayout linearLR;
    @NonNull
    public final android.widget.LinearLayout linearSellHandler;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final android.widget.RelativeLayout relativeBS;
    @NonNull
    public final android.widget.RelativeLayout relativeLevel2;
    @NonNull
    public final android.widget.RelativeLayout relativeLv2Trust;
    @NonNull
    public final android.widget.RelativeLayout relativeLvPop;
    /**
     * Despite its name this field is a LinearLayout, cast from slot 7, so a type change in the
     * layout means changing this declaration too.
     */
    @NonNull
    public final android.widget.LinearLayout relativeSZFundflow;
    @NonNull
    public final android.support.v7.widget.RecyclerView sellRecyclerView;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvBs;
    /**
     * This field uses com.telberix.stock.widget.FontTextView, while tvBuy and tvSell use
     * com.teltarex.security.widget.FontTextView. These are distinct classes, and each cast must
     * match the class named in the layout.
     */
    @NonNull
    public final FontTextView tvBusiness;
    @NonNull
    public final com.teltarex.security.widget.FontTextView tvBuy;
    @NonNull
    public final android.widget.TextView tvCurrentPx;
    @NonNull
    public final FontTextView tvEntrust;
    /**
     * tvEveryGear and tvTotal are RadioButtons, cast from slots 21 and 20, so checked-state calls
     * work on them without a further cast.
     */
    @NonNull
    public final android.widget.RadioButton tvEveryGear;
    @NonNull
    public final android.widget.TextView tvFundflow;
    @NonNull
    public final android.widget.TextView tvFundflow1;
    @NonNull
    public final android.widget.TextView tvFundflowUp;
    @NonNull
    public final FontTextView tvGear;
    @NonNull
    public final android.widget.TextView tvLeft;
    @NonNull
    public final android.widget.TextView tvLineGreed;
    @NonNull
    public final android.widget.TextView tvLineRed;
    @NonNull
    public final android.widget.TextView tvLvIntro;
    @NonNull
    public final android.widget.TextView tvMark;
    @NonNull
    public final android.widget.TextView tvPxChangeRate;
    @NonNull
    public final android.widget.TextView tvQq;
    @NonNull
    public final android.widget.TextView tvRight;
    @NonNull
    public final com.teltarex.security.widget.FontTextView tvSell;
    @NonNull
    public final android.widget.TextView tvSellHandler;
    @NonNull
    public final android.widget.TextView tvSina;
    @NonNull
    public final android.widget.RadioButton tvTotal;
    @NonNull
    public final android.widget.TextView tvWxFriend;
    @NonNull
    public final android.widget.TextView tvWxin;
    @NonNull
    public final android.widget.TextView txtShare;
    /**
     * Cast from slot 10 to an app view class from a different package than the chart views.
     */
    @NonNull
    public final com.teltarex.security.widget.AgentAView viewAgent;
    /**
     * Typed as a plain View, so only View methods are available on it without another cast.
     */
    @NonNull
    public final android.view.View viewBottom;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentLv2UpdateBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 48 is one past the largest slot, 47; adding a view id at slot 48 needs this count raised
        // as well, or mapping runs past the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds);
        // Every cast below reads a fixed slot, so statement order does not matter; only the
        // pairing of field and slot number must match sViewsWithIds.
        this.btnQq = (android.widget.Button) bindings[45];
        this.btnSina = (android.widget.Button) bindings[39];
        this.btnWxFriend = (android.widget.Button) bindings[43];
        this.btnWxin = (android.widget.Button) bindings[41];
        this.buyRecyclerView = (android.support.v7.widget.RecyclerView) bindings[11];
        this.chartLv2MoveTrust = (com.telberix.stock.widget.chart.Lv2TrustMoveChart) bindings[29];
        this.chartLv2Trust = (com.telberix.stock.widget.chart.Lv2TrustChart) bindings[28];
        this.fragmentLayout = (android.widget.FrameLayout) bindings[9];
        this.linear = (android.widget.LinearLayout) bindings[38];
        this.linearBuyHandler = (android.widget.LinearLayout) bindings[22];
        this.linearLR = (android.widget.LinearLayout) bindings[4];
        this.linearSellHandler = (android.widget.LinearLayout) bindings[24];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // rootLayout is private and used only here; clearing its layout tag makes a later bind on
        // the same root fail the check in bind instead of creating a second binding.
        this.rootLayout.setTag(null);
        this.radioGroup = (android.widget.RadioGroup) bindings[19];
        this.relativeBS = (android.widget.RelativeLayout) bindings[1];
        this.relativeLevel2 = (android.widget.RelativeLayout) bindings[16];
        this.relativeLv2Trust = (android.widget.RelativeLayout) bindings[27];
        this.relativeLvPop = (android.widget.RelativeLayout) bindings[30];
        this.relativeSZFundflow = (android.widget.LinearLayout) bindings[7];
        this.sellRecyclerView = (android.support.v7.widget.RecyclerView) bindings[12];
        this.tvAmount = (android.widget.TextView) bindings[34];
        this.tvBs = (android.widget.TextView) bindings[31];
        this.tvBusiness = (FontTextView) bindings[15];
        this.tvBuy = (com.teltarex.security.widget.FontTextView) bindings[2];
        this.tvCurrentPx = (android.widget.TextView) bindings[32];
        this.tvEntrust = (FontTextView) bindings[14];
        this.tvEveryGear = (android.widget.RadioButton) bindings[21];
        this.tvFundflow = (android.widget.TextView) bindings[36];
        this.tvFundflow1 = (android.widget.TextView) bindings[35];
        this.tvFundflowUp = (android.widget.TextView) bindings[8];
        this.tvGear = (FontTextView) bindings[13];
        this.tvLeft = (android.widget.TextView) bindings[5];
        this.tvLineGreed = (android.widget.TextView) bindings[25];
        this.tvLineRed = (android.widget.TextView) bindings[23];
        this.tvLvIntro = (android.widget.TextView) bindings[18];
        this.tvMark = (android.widget.TextView) bindings[17];
        this.tvPxChangeRate = (android.widget.TextView) bindings[33];
        this.tvQq = (android.widget.TextView) bindings[46];
        this.tvRight = (android.widget.TextView) bindings[6];
        this.tvSell = (com.teltarex.security.widget.FontTextView) bindings[3];
        this.tvSellHandler = (android.widget.TextView) bindings[26];
        this.tvSina = (android.widget.TextView) bindings[40];
        this.tvTotal = (android.widget.RadioButton) bindings[20];
        this.tvWxFriend = (android.widget.TextView) bindings[44];
        this.tvWxin = (android.widget.TextView) bindings[42];
        this.txtShare = (android.widget.TextView) bindings[37];
        this.viewAgent = (com.teltarex.security.widget.AgentAView) bindings[10];
        this.viewBottom = (android.view.View) bindings[47];
        // Stores this binding on the root view so it can be recovered from the view later.
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind; with no bound expressions that pass only
        // clears the bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings clearing the flags on
        // another thread.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Example: right after construction the flags are 0x1, so this returns true; after
        // executeBindings they are 0 and it returns false until invalidateAll runs again.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field id, since this binding registers no observables and has
        // nothing to mark dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value without storing either, so every call reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them in one locked step, so an invalidation arriving in
        // between is not lost; no view is written from the copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentLv2UpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLv2UpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent given, inflation and the attach choice are handed to DataBindingUtil, and
        // the three-argument overload routes here with the default component.
        return (FragmentLv2UpdateBinding)DataBindingUtil.<FragmentLv2UpdateBinding>inflate(inflater, com.telberix.stock.R.layout.fragment_lv2_update, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLv2UpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLv2UpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so no parent layout params are
        // applied, then goes through bind for the tag check.
        return bind(inflater.inflate(com.telberix.stock.R.layout.fragment_lv2_update, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentLv2UpdateBinding bind(@NonNull View view) {
        // Uses whatever default component DataBindingUtil holds, which may be null, as the
        // parameter annotation allows.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLv2UpdateBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view's tag must equal this layout's tag string exactly; a null tag, a view from
        // another layout, or a root whose tag was already cleared by an earlier binding all throw
        // a RuntimeException naming the tag found.
        if (!"layout/fragment_lv2_update_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLv2UpdateBinding(bindingComponent, view);
    }
}
