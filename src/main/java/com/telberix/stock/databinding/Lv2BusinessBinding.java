/*
 * Gives typed access to the views of the lm_fragment_lv2_business layout through public final
 * fields, so callers use fields instead of finding views by id. A static table pairs each view id
 * with a slot number. The constructor lets the data binding library walk the view tree into an
 * array indexed by those slots, then casts each slot to its field. The bind methods check the
 * root's tag before building the object, and every inflate path ends in bind or in
 * DataBindingUtil. No variables or expressions are bound, so a rebind only resets the dirty flag.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.module.quotation.view.fragment.level2.Lv2BusinessView;
import com.telberix.stock.widget.RangeSeekBar;
import com.teltarex.security.widget.FontTextView;
import com.teltarex.security.widget.NavigationBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Lv2BusinessBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView pauseImage;
    @NonNull
    public final ImageView downImage;
    @NonNull
    public final LinearLayout llayoutStop;
    @NonNull
    public final Lv2BusinessView buyLv2View;
    @NonNull
    public final Lv2BusinessView sellLv2View;
    @NonNull
    public final NavigationBar navigation;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final RangeSeekBar seekBar;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    /**
     * This FontTextView is com.teltarex.security.widget.FontTextView, not the
     * com.telberix.stock.widget class of the same simple name. Changing the import changes which type
     * the casts expect.
     */
    @NonNull
    public final FontTextView numText;
    @NonNull
    public final FontTextView buyOrderText;
    @NonNull
    public final FontTextView sellOrderText;
    @NonNull
    public final FontTextView priceText;
    @NonNull
    public final TextView tvResume;
    @NonNull
    public final TextView timeEndText;
    @NonNull
    public final TextView timeMiddleText;
    @NonNull
    public final TextView timeStartText;
    @NonNull
    public final TextView txtGain;
    @NonNull
    public final TextView txtLastPrice;
    @NonNull
    public final TextView txtStockCode;
    @NonNull
    public final TextView txtStockName;
    @NonNull
    public final TextView txtStop;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts at -1, which is nonzero, so hasPendingBindings reports true even before the
     * constructor's invalidateAll runs. Any nonzero value means a rebind is due.
     */
    private long mDirtyFlags = -1;


    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so numbering here starts at 1. The ids take slots 1 to 23
        // with no gaps or repeats.
        sViewsWithIds = new android.util.SparseIntArray();
        // The constructor reads these same numbers. If a slot changes here, the matching
        // bindings[n] cast must change too. Otherwise a view lands in the wrong field, and the
        // cast throws ClassCastException when the types differ.
        sViewsWithIds.put(R.id.navigation, 1);
        sViewsWithIds.put(R.id.txt_stock_name, 2);
        sViewsWithIds.put(R.id.txt_stock_code, 3);
        sViewsWithIds.put(R.id.txt_last_price, 4);
        sViewsWithIds.put(R.id.txt_gain, 5);
        sViewsWithIds.put(R.id.llayout_stop, 6);
        sViewsWithIds.put(R.id.txt_stop, 7);
        sViewsWithIds.put(R.id.img_pause, 8);
        sViewsWithIds.put(R.id.tv_price, 9);
        sViewsWithIds.put(R.id.tv_num, 10);
        sViewsWithIds.put(R.id.tv_order_sell, 11);
        sViewsWithIds.put(R.id.tv_order_buy, 12);
        sViewsWithIds.put(R.id.smartRefreshLayout, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
        sViewsWithIds.put(R.id.lv2_sell, 15);
        sViewsWithIds.put(R.id.lv2_buy, 16);
        sViewsWithIds.put(R.id.iv_down, 17);
        sViewsWithIds.put(R.id.relativeLayout, 18);
        sViewsWithIds.put(R.id.seekBar, 19);
        sViewsWithIds.put(R.id.tv_resume, 20);
        sViewsWithIds.put(R.id.tv_time_start, 21);
        sViewsWithIds.put(R.id.tv_time_middle, 22);
        sViewsWithIds.put(R.id.tv_time_end, 23);
    }

    public Lv2BusinessBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 24 is the array length: the highest slot, 23, plus one. A new id given slot 24 would
        // need this raised to 25 so the array has room for it.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        // Field names do not follow the resource ids. For example, img_pause at slot 8 becomes
        // pauseImage, and iv_down at slot 17 becomes downImage.
        this.pauseImage = (ImageView) bindings[8];
        this.downImage = (ImageView) bindings[17];
        this.llayoutStop = (LinearLayout) bindings[6];
        this.buyLv2View = (Lv2BusinessView) bindings[16];
        this.sellLv2View = (Lv2BusinessView) bindings[15];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the tag drops the layout marker string that bind tested. Calling bind a second
        // time on this same root therefore fails the tag check and throws.
        this.rootLayout.setTag(null);
        this.navigation = (NavigationBar) bindings[1];
        this.recyclerView = (RecyclerView) bindings[14];
        this.relativeLayout = (RelativeLayout) bindings[18];
        this.seekBar = (RangeSeekBar) bindings[19];
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[13];
        this.numText = (FontTextView) bindings[10];
        this.buyOrderText = (FontTextView) bindings[12];
        this.sellOrderText = (FontTextView) bindings[11];
        this.priceText = (FontTextView) bindings[9];
        this.tvResume = (TextView) bindings[20];
        this.timeEndText = (TextView) bindings[23];
        this.timeMiddleText = (TextView) bindings[22];
        this.timeStartText = (TextView) bindings[21];
        this.txtGain = (TextView) bindings[5];
        this.txtLastPrice = (TextView) bindings[4];
        this.txtStockCode = (TextView) bindings[3];
        this.txtStockName = (TextView) bindings[2];
        this.txtStop = (TextView) bindings[7];
        // Attaches this binding to the root view, so DataBindingUtil can later find the binding
        // from the view.
        setRootTag(root);
        // Sets the dirty flag and queues the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock on this. hasPendingBindings and executeBindings lock
        // the same object, so none of them sees a half-written long. requestRebind is then called
        // outside the lock.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // After executeBindings sets the flag to zero, this returns false until invalidateAll
            // runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and stores nothing, because the class has no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and zeroes them in one locked step. No expression then reads the copy,
        // so a pass changes nothing on the views.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static Lv2BusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The overload below passes the parent and the attach
        // flag to DataBindingUtil.inflate with this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Lv2BusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (Lv2BusinessBinding) DataBindingUtil.<Lv2BusinessBinding>inflate(inflater, com.telberix.stock.R.layout.lm_fragment_lv2_business, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static Lv2BusinessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Lv2BusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root's layout_ attributes are not
        // turned into layout params. The new view then passes through bind's tag check.
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_lv2_business, null, false), bindingComponent);
    }

    @NonNull
    public static Lv2BusinessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Lv2BusinessBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the exact marker string passes. A view with no tag fails too, because equals(null)
        // is false; the message then ends in "view:null". A view from another layout throws here
        // instead of failing a later cast.
        if (!"layout/lm_fragment_lv2_business_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Lv2BusinessBinding(bindingComponent, view);
    }
}
