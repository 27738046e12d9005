/*
 * Gives typed access to fourteen id-bearing views of the lm_item_entrust layout and binds no data
 * to them. The static inflate and bind methods end in the constructor, either through bind(View,
 * DataBindingComponent), which checks the root's layout tag, or through DataBindingUtil.inflate.
 * The constructor asks mapBindings for a 15-slot array, one slot for the root and one for each id
 * in viewsWithIds, and casts each slot to its field's view type. The binding is then marked dirty,
 * and executeBindings only clears the mark, so the caller sets all text and images on the public
 * fields.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.teltarex.security.widget.FontTextView;

public class ItemEntrustBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final ImageView imageBuySell;
    @NonNull
    public final ImageView imageOrderType;
    @NonNull
    public final LinearLayout linearStockName;
    @NonNull
    public final LinearLayout listTitle;
    @NonNull
    public final LinearLayout llOrder;
    @NonNull
    public final RelativeLayout relativeTitle;
    @NonNull
    public final FontTextView tvAmount;
    @NonNull
    public final TextView tvAvgPrice;
    @NonNull
    public final TextView tvEntrustAmount;
    @NonNull
    public final TextView tvEntrustPrice;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final FontTextView tvStockName;
    @NonNull
    public final FontTextView tvTime;
    @NonNull
    public final TextView txtBtn;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * invalidateAll sets it to 1, executeBindings clears it and hasPendingBindings tests it.
     */
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = viewsWithIds = new SparseIntArray();
        sparseIntArray.put(R.id.ll_order, 1);
        viewsWithIds.put(R.id.relativeTitle, 2);
        viewsWithIds.put(R.id.linearStockName, 3);
        viewsWithIds.put(R.id.tvStockName, 4);
        // The layout's imageBS id is stored as imageBuySell.
        viewsWithIds.put(R.id.imageBS, 5);
        viewsWithIds.put(R.id.image_order_type, 6);
        viewsWithIds.put(R.id.tvTime, 7);
        viewsWithIds.put(R.id.list_title, 8);
        viewsWithIds.put(R.id.tvEntrustPrice, 9);
        viewsWithIds.put(R.id.tvAvgPrice, 10);
        viewsWithIds.put(R.id.tvEntrustAmount, 11);
        viewsWithIds.put(R.id.tvAmount, 12);
        viewsWithIds.put(R.id.tvStatus, 13);
        // The last slot is 14, which is why the constructor asks for 15.
        viewsWithIds.put(R.id.txt_btn, 14);
    }

    public ItemEntrustBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 15 is the root plus fourteen ids; each slot's view type must match the cast below, or
        // construction throws ClassCastException.
        final Object[] mapBindings = mapBindings(bindingComponent, root, 15, ItemEntrustBinding.includes, ItemEntrustBinding.viewsWithIds);
        this.imageBuySell = (ImageView) mapBindings[5];
        this.imageOrderType = (ImageView) mapBindings[6];
        this.linearStockName = (LinearLayout) mapBindings[3];
        this.listTitle = (LinearLayout) mapBindings[8];
        this.llOrder = (LinearLayout) mapBindings[1];
        // Cast to RelativeLayout here, unlike the LinearLayout cast for relativeTitle in
        // FundDetailChildBinding.
        this.relativeTitle = (RelativeLayout) mapBindings[2];
        this.rootLayout = (LinearLayout) mapBindings[0];
        // Removes the root's layout tag once mapBindings has read it.
        this.rootLayout.setTag((Object) null);
        this.tvAmount = (FontTextView) mapBindings[12];
        this.tvAvgPrice = (TextView) mapBindings[10];
        this.tvEntrustAmount = (TextView) mapBindings[11];
        this.tvEntrustPrice = (TextView) mapBindings[9];
        this.tvStatus = (TextView) mapBindings[13];
        this.tvStockName = (FontTextView) mapBindings[4];
        this.tvTime = (FontTextView) mapBindings[7];
        this.txtBtn = (TextView) mapBindings[14];
        // Ties the binding to the root so it can be fetched from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ItemEntrustBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEntrustBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and without attaching, then runs the tag check through bind.
        return bind(layoutInflater.inflate(R.layout.lm_item_entrust, (ViewGroup) null, false), dataBindingComponent);
    }

    @NonNull
    public static ItemEntrustBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEntrustBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final DataBindingComponent dataBindingComponent) {
        // The cast relies on DataBindingUtil mapping lm_item_entrust to this class.
        return (ItemEntrustBinding) DataBindingUtil.<ViewDataBinding>inflate(layoutInflater, R.layout.lm_item_entrust, viewGroup, attachToParent, dataBindingComponent);
    }

    @NonNull
    public static ItemEntrustBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEntrustBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Only a root tagged layout/lm_item_entrust_0 is accepted; a null or other tag throws with
        // the tag in the message.
        if ("layout/lm_item_entrust_0".equals(view.getTag())) {
            return new ItemEntrustBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings, which here only resets the flag.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            // Resets the flag; the views keep whatever the caller set.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable final Object value) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }
}
