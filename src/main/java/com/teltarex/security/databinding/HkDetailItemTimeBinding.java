/*
 * Holds typed references to the views of the lm_fragment_hk_detail_item_time layout and connects
 * them to the data-binding runtime. The static map gives each view id a slot from 1 to 60. The
 * constructor asks mapBindings to fill a 61-slot array from the view tree, casts each slot into a
 * final field, then marks itself dirty. Callers get an instance through inflate, which creates the
 * view tree, or through bind, which wraps an already inflated root after checking its tag. No
 * variables or observable fields are bound, so a rebind pass only clears the dirty flag.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.telberix.stock.R;
import com.teltarex.security.widget.BMPHeaderView;
import com.teltarex.security.widget.FontTextView;
import com.teltarex.security.widget.HKBSView;
import com.teltarex.security.widget.HSLListView;
import com.teltarex.security.widget.UnSrollView;
import com.teltarex.security.widget.stock.StockDataView;
import com.teltarex.security.widget.stock.StockGrpView;

public class HkDetailItemTimeBinding extends ViewDataBinding
{
    /**
     * No included layouts are tracked, so mapBindings receives null for includes and fills slots
     * only from the id map below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array that mapBindings fills; slot 0 is reserved for the
     * root, which is why numbering starts at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();


    /**
     * Ids come from several modules' R classes, and each must match the id used in the inflated
     * layout, since a slot whose id is not found stays null. The slot numbers are exactly what the
     * constructor indexes: for example R.id.tv_add is put at 11 and read back as bindings[11] into
     * tvAdd.
     */
    static
    {
        sViewsWithIds.put(R.id.scrollview, 1);
        sViewsWithIds.put(com.telberix.gift.R.id.relative, 2);
        sViewsWithIds.put(com.teltarex.security.R.id.bMPHeaderView, 3);
        sViewsWithIds.put(R.id.relative_top, 4);
        sViewsWithIds.put(com.teltarex.security.R.id.vf_stock_media, 5);
        sViewsWithIds.put(com.teltarex.security.R.id.linear_hk_right, 6);
        sViewsWithIds.put(com.teltarex.security.R.id.linear_hk_right_normal, 7);
        sViewsWithIds.put(com.teltarex.security.R.id.radioHKGroup, 8);
        sViewsWithIds.put(com.teltarex.security.R.id.radioHKPankou, 9);
        sViewsWithIds.put(com.teltarex.security.R.id.radioHKJetou, 10);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_add, 11);
        sViewsWithIds.put(com.teltarex.security.R.id.hkBSView, 12);
        sViewsWithIds.put(com.teltarex.security.R.id.list_hk_detail, 13);
        sViewsWithIds.put(com.teltarex.security.R.id.linear_hk_index, 14);
        // tv_1 to tv_8 fill slots 15 to 22 and become tvNumber1 to tvNumber8, while tv1 to tv8
        // below fill slots 26 to 33 and become tvValue1 to tvValue8; the two id sets differ only
        // by the underscore.
        sViewsWithIds.put(R.id.tv_1, 15);
        sViewsWithIds.put(R.id.tv_2, 16);
        sViewsWithIds.put(R.id.tv_3, 17);
        sViewsWithIds.put(R.id.tv_4, 18);
        sViewsWithIds.put(R.id.tv_5, 19);
        sViewsWithIds.put(R.id.tv_6, 20);
        sViewsWithIds.put(R.id.tv_7, 21);
        sViewsWithIds.put(R.id.tv_8, 22);
        sViewsWithIds.put(com.teltarex.security.R.id.linear_hk_right_index, 23);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_pankou, 24);
        sViewsWithIds.put(com.teltarex.security.R.id.relative_data, 25);
        sViewsWithIds.put(R.id.tv1, 26);
        sViewsWithIds.put(R.id.tv2, 27);
        sViewsWithIds.put(R.id.tv3, 28);
        sViewsWithIds.put(com.teltarex.security.R.id.tv4, 29);
        sViewsWithIds.put(com.teltarex.security.R.id.tv5, 30);
        sViewsWithIds.put(com.teltarex.security.R.id.tv6, 31);
        sViewsWithIds.put(com.teltarex.security.R.id.tv7, 32);
        sViewsWithIds.put(com.teltarex.security.R.id.tv8, 33);
        sViewsWithIds.put(R.id.tv_zuoshou, 34);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_jinkai, 35);
        sViewsWithIds.put(R.id.tv_zuigao, 36);
        sViewsWithIds.put(R.id.tv_zuidi, 37);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_zuixin, 38);
        sViewsWithIds.put(R.id.tv_zhangfu, 39);
        sViewsWithIds.put(R.id.tv_zhangdie, 40);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_zonge, 41);
        sViewsWithIds.put(R.id.tv_warrant, 42);
        sViewsWithIds.put(com.teltarex.security.R.id.recyclerView_warrant, 43);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_add2, 44);
        sViewsWithIds.put(com.teltarex.security.R.id.linear_kline, 45);
        sViewsWithIds.put(com.teltarex.security.R.id.relative_layout_container_time, 46);
        sViewsWithIds.put(com.teltarex.security.R.id.fragment_layout_container_time, 47);
        sViewsWithIds.put(com.teltarex.security.R.id.relative_layout_container_k, 48);
        sViewsWithIds.put(com.teltarex.security.R.id.btn_change, 49);
        sViewsWithIds.put(com.teltarex.security.R.id.fragment_layout_container_k, 50);
        sViewsWithIds.put(com.teltarex.security.R.id.linear_kline_1, 51);
        sViewsWithIds.put(R.id.tv_title_1, 52);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_title_2, 53);
        sViewsWithIds.put(com.teltarex.security.R.id.linearTab, 54);
        sViewsWithIds.put(R.id.tv_stock_in, 55);
        sViewsWithIds.put(com.telberix.modulemedia.R.id.tabLayout, 56);
        sViewsWithIds.put(com.teltarex.security.R.id.stock_grp_view, 57);
        sViewsWithIds.put(com.teltarex.security.R.id.linearBS, 58);
        sViewsWithIds.put(R.id.tv_buy, 59);
        sViewsWithIds.put(R.id.tv_sell, 60);
    }

    /**
     * Every field below is final and assigned once in the constructor from its slot; the cast
     * there throws ClassCastException if the view found for that id has a different type.
     */
    @NonNull
    public final BMPHeaderView bmpHeaderView;
    @NonNull
    public final Button btnChange;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final FrameLayout fragmentLayoutContainerK;
    @NonNull
    public final FrameLayout fragmentLayoutContainerTime;
    @NonNull
    public final HKBSView hkBsView;
    @NonNull
    public final LinearLayout linearBs;
    @NonNull
    public final LinearLayout linearHkIndex;
    @NonNull
    public final LinearLayout linearHkRight;
    /**
     * Declared as a RelativeLayout and filled from slot 23, the linear_hk_right_index id.
     */
    @NonNull
    public final RelativeLayout linearHkRightIndex;
    @NonNull
    public final LinearLayout linearHkRightNormal;
    @NonNull
    public final LinearLayout linearKline;
    @NonNull
    public final LinearLayout linearKline1;
    @NonNull
    public final LinearLayout linearTab;
    @NonNull
    public final HSLListView listHkDetail;
    @NonNull
    public final RadioGroup radioHkGroup;
    @NonNull
    public final RadioButton radioHkJetou;
    @NonNull
    public final RadioButton radioHkPankou;
    @NonNull
    public final RecyclerView recyclerViewWarrant;
    @NonNull
    public final RelativeLayout relative;
    @NonNull
    public final RelativeLayout relativeData;
    @NonNull
    public final RelativeLayout relativeLayoutContainerK;
    @NonNull
    public final RelativeLayout relativeLayoutContainerTime;
    /**
     * Filled from slot 4, the view with id relative_top.
     */
    @NonNull
    public final StockDataView stockDataView;
    @NonNull
    public final UnSrollView scrollView;
    @NonNull
    public final StockGrpView stockGrpView;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * Paired by digit with tvValue1: the number fields come from slots 15 to 22 and the value
     * fields from slots 26 to 33.
     */
    @NonNull
    public final FontTextView tvNumber1;
    @NonNull
    public final FontTextView tvValue1;
    @NonNull
    public final FontTextView tvNumber2;
    @NonNull
    public final FontTextView tvValue2;
    @NonNull
    public final FontTextView tvNumber3;
    @NonNull
    public final FontTextView tvValue3;
    @NonNull
    public final FontTextView tvNumber4;
    @NonNull
    public final FontTextView tvValue4;
    @NonNull
    public final FontTextView tvNumber5;
    @NonNull
    public final FontTextView tvValue5;
    @NonNull
    public final FontTextView tvNumber6;
    @NonNull
    public final FontTextView tvValue6;
    @NonNull
    public final FontTextView tvNumber7;
    @NonNull
    public final FontTextView tvValue7;
    @NonNull
    public final FontTextView tvNumber8;
    @NonNull
    public final FontTextView tvValue8;
    @NonNull
    public final FontTextView tvAdd;
    @NonNull
    public final FontTextView tvAdd2;
    @NonNull
    public final FontTextView tvBuy;
    @NonNull
    public final FontTextView tvJinkai;
    /**
     * Unlike its neighbours this is a plain TextView, filled from slot 24, the tv_pankou id.
     */
    @NonNull
    public final TextView tvPankou;
    @NonNull
    public final FontTextView tvSell;
    @NonNull
    public final FontTextView tvStockIn;
    @NonNull
    public final FontTextView tvTitle1;
    @NonNull
    public final FontTextView tvTitle2;
    @NonNull
    public final FontTextView tvWarrant;
    @NonNull
    public final FontTextView tvZhangdie;
    @NonNull
    public final FontTextView tvZhangfu;
    @NonNull
    public final FontTextView tvZonge;
    @NonNull
    public final FontTextView tvZuidi;
    @NonNull
    public final FontTextView tvZuigao;
    @NonNull
    public final FontTextView tvZuixin;
    @NonNull
    public final FontTextView tvZuoshou;
    /**
     * Filled from slot 5, the vf_stock_media id.
     */
    @NonNull
    public final ViewFlipper stockMediaFlipper;

    /**
     * Bit set of pending changes; it starts at -1 so every bit is set before the first pass, and
     * after construction each read and write happens under this object's lock.
     */
    private long mDirtyFlags = -1L;

    /**
     * Passes 0 to the superclass as the count of observed local fields, since this layout binds no
     * observable fields.
     */
    public HkDetailItemTimeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
    {
        super(bindingComponent, root, 0);

        // Walks the tree under root and places each view whose id is in sViewsWithIds at its slot,
        // with root itself at slot 0. The size 61 covers slots 0 to 60, so a new id needs a slot
        // below the size given here.
        final Object[] bindings = mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds);
        this.bmpHeaderView = (BMPHeaderView) bindings[3];
        this.btnChange = (Button) bindings[49];
        this.rootLayout = (FrameLayout) bindings[0];
        // Clearing the root's plain tag removes the layout tag string that bind checked, so
        // calling the static bind on this same root again fails that check.
        this.rootLayout.setTag(null);
        this.fragmentLayoutContainerK = (FrameLayout) bindings[50];
        this.fragmentLayoutContainerTime = (FrameLayout) bindings[47];
        this.hkBsView = (HKBSView) bindings[12];
        this.linearBs = (LinearLayout) bindings[58];
        this.linearHkIndex = (LinearLayout) bindings[14];
        this.linearHkRight = (LinearLayout) bindings[6];
        this.linearHkRightIndex = (RelativeLayout) bindings[23];
        this.linearHkRightNormal = (LinearLayout) bindings[7];
        this.linearKline = (LinearLayout) bindings[45];
        this.linearKline1 = (LinearLayout) bindings[51];
        this.linearTab = (LinearLayout) bindings[54];
        this.listHkDetail = (HSLListView) bindings[13];
        this.radioHkGroup = (RadioGroup) bindings[8];
        this.radioHkJetou = (RadioButton) bindings[10];
        this.radioHkPankou = (RadioButton) bindings[9];
        this.recyclerViewWarrant = (RecyclerView) bindings[43];
        this.relative = (RelativeLayout) bindings[2];
        this.relativeData = (RelativeLayout) bindings[25];
        this.relativeLayoutContainerK = (RelativeLayout) bindings[48];
        this.relativeLayoutContainerTime = (RelativeLayout) bindings[46];
        this.stockDataView = (StockDataView) bindings[4];
        this.scrollView = (UnSrollView) bindings[1];
        this.stockGrpView = (StockGrpView) bindings[57];
        this.tabLayout = (TabLayout) bindings[56];
        this.tvNumber1 = (FontTextView) bindings[15];
        this.tvValue1 = (FontTextView) bindings[26];
        this.tvNumber2 = (FontTextView) bindings[16];
        this.tvValue2 = (FontTextView) bindings[27];
        this.tvNumber3 = (FontTextView) bindings[17];
        this.tvValue3 = (FontTextView) bindings[28];
        this.tvNumber4 = (FontTextView) bindings[18];
        this.tvValue4 = (FontTextView) bindings[29];
        this.tvNumber5 = (FontTextView) bindings[19];
        this.tvValue5 = (FontTextView) bindings[30];
        this.tvNumber6 = (FontTextView) bindings[20];
        this.tvValue6 = (FontTextView) bindings[31];
        this.tvNumber7 = (FontTextView) bindings[21];
        this.tvValue7 = (FontTextView) bindings[32];
        this.tvNumber8 = (FontTextView) bindings[22];
        this.tvValue8 = (FontTextView) bindings[33];
        this.tvAdd = (FontTextView) bindings[11];
        this.tvAdd2 = (FontTextView) bindings[44];
        this.tvBuy = (FontTextView) bindings[59];
        this.tvJinkai = (FontTextView) bindings[35];
        this.tvPankou = (TextView) bindings[24];
        this.tvSell = (FontTextView) bindings[60];
        this.tvStockIn = (FontTextView) bindings[55];
        this.tvTitle1 = (FontTextView) bindings[52];
        this.tvTitle2 = (FontTextView) bindings[53];
        this.tvWarrant = (FontTextView) bindings[42];
        this.tvZhangdie = (FontTextView) bindings[40];
        this.tvZhangfu = (FontTextView) bindings[39];
        this.tvZonge = (FontTextView) bindings[41];
        this.tvZuidi = (FontTextView) bindings[37];
        this.tvZuigao = (FontTextView) bindings[36];
        this.tvZuixin = (FontTextView) bindings[38];
        this.tvZuoshou = (FontTextView) bindings[34];
        this.stockMediaFlipper = (ViewFlipper) bindings[5];

        // Stores this binding on the root view so the data-binding runtime can look it up from the
        // view later.
        setRootTag(root);

        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the lock, then calls requestRebind after releasing it, so
     * scheduling the pass does not hold the lock.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings clears the flag, and again after each
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {return true;}
        }
        return false;
    }

    /**
     * No observable fields are registered, so no change notification ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj)
    {
        return true;
    }

    /**
     * Takes and clears the flags in one locked step, so an invalidateAll that races with it either
     * is consumed now or leaves the flag set for the next pass; with no bound expressions, nothing
     * is written to the views.
     */
    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    /**
     * Uses the default binding component held by DataBindingUtil.
     */
    @NonNull
    public static HkDetailItemTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
     * binding the runtime creates for that tree.
     */
    @NonNull
    public static HkDetailItemTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent)
    {
        return DataBindingUtil.<HkDetailItemTimeBinding>inflate(inflater, com.teltarex.security.R.layout.lm_fragment_hk_detail_item_time, root, attachToRoot, bindingComponent);
    }

    /**
     * Uses the default component and inflates with no parent, so the returned root is detached.
     */
    @NonNull
    public static HkDetailItemTimeBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent and attachToRoot false, the root's layout parameters are not resolved
     * against any parent; the result passes through bind, so it must still carry the layout tag.
     */
    @NonNull
    public static HkDetailItemTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent)
    {
        return bind(inflater.inflate(com.teltarex.security.R.layout.lm_fragment_hk_detail_item_time, null, false), bindingComponent);
    }

    /**
     * Wraps an existing view using the default component; the view must be the root of this
     * layout.
     */
    @NonNull
    public static HkDetailItemTimeBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The check calls equals on the literal, so a null tag leads to the RuntimeException below
     * rather than a NullPointerException. For example, a root inflated from
     * lm_fragment_hangqing_permission_lv2 carries a tag ending in that name and is rejected here.
     */
    @NonNull
    public static HkDetailItemTimeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)
    {
        if (!"layout/lm_fragment_hk_detail_item_time_0".equals(view.getTag()))
        {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HkDetailItemTimeBinding(bindingComponent, view);
    }
}
