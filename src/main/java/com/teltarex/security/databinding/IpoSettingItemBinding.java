/*
 * Wraps a view inflated from lm_item_ipo_setting and exposes its 22 child views as typed public
 * fields, so callers can fill in text and attach listeners without repeated findViewById lookups.
 * Every factory path ends in the constructor: inflate goes through DataBindingUtil or through
 * bind, and bind first checks the layout tag on the view. The constructor walks the view tree once
 * with mapBindings, using the static id-to-slot table, and casts each slot into a field.
 * setVariable stores nothing and executeBindings touches no view, so the rebind cycle only clears
 * the dirty flag.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telberix.stock.R;
import com.teltarex.security.widget.FontTextView;

public class IpoSettingItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view's resource id to its slot in the array that mapBindings returns. Slot 0
     * is taken by the root, so the slots run from 1 to 22 and the constructor asks for 23 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView imgModify;
    @NonNull
    public final ImageView imgRight;
    @NonNull
    public final ImageView imgRight1;
    /**
     * Kept private and used only to clear the root's tag during construction.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvApply;
    @NonNull
    public final TextView tvBaseAnalysis;
    @NonNull
    public final TextView tvDeadline;
    @NonNull
    public final TextView tvDeadlineTime;
    @NonNull
    public final TextView tvFunds;
    @NonNull
    public final TextView tvFundsNum;
    @NonNull
    public final TextView tvFundsPrice;
    @NonNull
    public final TextView tvMarket;
    @NonNull
    public final TextView tvMarketTime;
    @NonNull
    public final TextView tvProspectus;
    @NonNull
    public final TextView tvStart;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final FontTextView tvStockName;
    @NonNull
    public final TextView tvStockPrice;
    @NonNull
    public final TextView tvStockPriceContent;
    @NonNull
    public final TextView tvWeb;
    @NonNull
    public final TextView tvWebUrl;
    @NonNull
    public final View viewBottom;
    @NonNull
    public final View viewTop;
    /**
     * Starts as -1 with all bits set, so hasPendingBindings already reports true before the
     * constructor's invalidateAll runs. Any non-zero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids come from two R classes. If an id listed here is absent from the inflated layout,
        // mapBindings leaves its slot null, and the matching field ends up null despite its
        // annotation.
        sViewsWithIds.put(R.id.tv_stock_name, 1);
        sViewsWithIds.put(R.id.img_right, 2);
        sViewsWithIds.put(R.id.tv_prospectus, 3);
        sViewsWithIds.put(R.id.img_right1, 4);
        sViewsWithIds.put(R.id.tv_base_analysis, 5);
        sViewsWithIds.put(com.teltarex.security.R.id.view_top, 6);
        sViewsWithIds.put(R.id.tv_web, 7);
        sViewsWithIds.put(R.id.tv_web_url, 8);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_funds, 9);
        sViewsWithIds.put(R.id.tv_funds_price, 10);
        sViewsWithIds.put(R.id.tv_funds_num, 11);
        sViewsWithIds.put(R.id.tv_stock_price, 12);
        sViewsWithIds.put(R.id.tv_stock_price_content, 13);
        sViewsWithIds.put(R.id.tv_start, 14);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_start_time, 15);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_deadline, 16);
        sViewsWithIds.put(R.id.tv_deadline_time, 17);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_market, 18);
        sViewsWithIds.put(R.id.tv_market_time, 19);
        sViewsWithIds.put(com.teltarex.security.R.id.view_bottom, 20);
        sViewsWithIds.put(R.id.img_modify, 21);
        sViewsWithIds.put(R.id.tv_apply, 22);
    }

    public IpoSettingItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One tree walk fills every slot. The size 23 must exceed the highest index in
        // sViewsWithIds, so adding a view with index 23 also means raising this count.
        Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);

        this.imgModify = (ImageView) bindings[21];
        this.imgRight = (ImageView) bindings[2];
        this.imgRight1 = (ImageView) bindings[4];
        // Slot 0 is the root view itself. Its tag held the layout marker that bind checked, and
        // that marker is cleared here.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvApply = (TextView) bindings[22];
        this.tvBaseAnalysis = (TextView) bindings[5];
        this.tvDeadline = (TextView) bindings[16];
        this.tvDeadlineTime = (TextView) bindings[17];
        this.tvFunds = (TextView) bindings[9];
        this.tvFundsNum = (TextView) bindings[11];
        this.tvFundsPrice = (TextView) bindings[10];
        this.tvMarket = (TextView) bindings[18];
        this.tvMarketTime = (TextView) bindings[19];
        this.tvProspectus = (TextView) bindings[3];
        this.tvStart = (TextView) bindings[14];
        this.tvStartTime = (TextView) bindings[15];
        this.tvStockName = (FontTextView) bindings[1];
        this.tvStockPrice = (TextView) bindings[12];
        this.tvStockPriceContent = (TextView) bindings[13];
        this.tvWeb = (TextView) bindings[7];
        this.tvWebUrl = (TextView) bindings[8];
        this.viewBottom = (View) bindings[20];
        this.viewTop = (View) bindings[6];
        // setRootTag stores this binding on the root so DataBindingUtil.getBinding can find it
        // later. invalidateAll then schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with those in hasPendingBindings and executeBindings, so a flag set here
        // is not lost while a rebind is clearing the flags at the same moment.
        synchronized (this) {
            mDirtyFlags = 0x1;
        }
        // Schedules executeBindings for a later frame instead of binding at once.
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
    public boolean setVariable(int i, @Nullable Object variable) {
        // Reports every variable id as handled while storing nothing, so setting a variable never
        // changes the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no change in a watched object ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags under the lock. After this, hasPendingBindings is false until
        // invalidateAll runs again. No view is updated.
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static IpoSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IpoSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id, and the cast relies on it
        // returning this class. When attachToRoot is true, the item is added to root.
        return (IpoSettingItemBinding) DataBindingUtil.inflate(inflater, R.layout.lm_item_ipo_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IpoSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IpoSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The item is inflated with no parent, so it gets no layout params from a container. It
        // then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.lm_item_ipo_setting, null, false), bindingComponent);
    }

    @NonNull
    public static IpoSettingItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IpoSettingItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from this layout fails here. So does a view already bound once,
        // because the constructor set its tag to null. Binding it again throws with the message
        // "view tag isn't correct on view:null".
        if (!"layout/lm_item_ipo_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IpoSettingItemBinding(bindingComponent, view);
    }
}
