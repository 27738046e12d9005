/*
 * Binds an inflated company-profile layout to typed fields: label and content TextView pairs plus
 * one ImageView. The layout has no data variables, so nothing is ever written into the views.
 * Views are found through an id-to-slot table that the constructor reads back by index, with the
 * root in slot 0. The static inflate methods create the view and pass it to bind, which checks the
 * root's layout tag before construction. After that, the only state is mDirtyFlags under
 * synchronized(this): invalidateAll sets bit 0x1, hasPendingBindings tests it for nonzero, and
 * executeBindings clears it.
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

import com.teltarex.security.R;

public class CompanyProfileBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids come from both com.teltarex.security.R and com.telberix.stock.R. Each number is the slot
        // the constructor reads, so a renumbered entry must be matched there and in the size of
        // 24.
        sViewsWithIds = new SparseIntArray();
        // Labels take odd slots and their content views the following even slot, e.g. company 1/2,
        // chairman 3/4, through trade 15/16.
        sViewsWithIds.put(R.id.tv_company, 1);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_company_content, 2);
        sViewsWithIds.put(R.id.tv_chairman, 3);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_chairman_content, 4);
        sViewsWithIds.put(R.id.tv_address, 5);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_address_content, 6);
        sViewsWithIds.put(R.id.tv_register_address, 7);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_register_address_content, 8);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_share, 9);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_share_content, 10);
        sViewsWithIds.put(R.id.tv_balance_date, 11);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_balance_date_content, 12);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_date, 13);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_date_content, 14);
        sViewsWithIds.put(R.id.tv_trade, 15);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_trade_content, 16);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_type, 17);
        // The image takes slot 18, between the type label (17) and its content (19), which breaks
        // the odd/even pairing. The constructor casts slot 18 to ImageView, so shifting any number
        // here breaks that cast.
        sViewsWithIds.put(com.telberix.stock.R.id.img_wen, 18);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_type_content, 19);
        sViewsWithIds.put(R.id.tv_internet_address, 20);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_internet_address_content, 21);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_info, 22);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_info_content, 23);
    }

    /**
     * Every bit starts set (-1), so the binding is pending from creation until invalidateAll
     * replaces the value with 0x1.
     */
    private long mDirtyFlags = -1;

    @NonNull
    public final ImageView imgWen;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAddressContent;
    @NonNull
    public final TextView tvBalanceDate;
    @NonNull
    public final TextView tvBalanceDateContent;
    @NonNull
    public final TextView tvChairman;
    @NonNull
    public final TextView tvChairmanContent;
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvCompanyContent;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDateContent;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvInfoContent;
    @NonNull
    public final TextView tvInternetAddress;
    @NonNull
    public final TextView tvInternetAddressContent;
    @NonNull
    public final TextView tvRegisterAddress;
    @NonNull
    public final TextView tvRegisterAddressContent;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvShareContent;
    @NonNull
    public final TextView tvTrade;
    @NonNull
    public final TextView tvTradeContent;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvTypeContent;

    public CompanyProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 将xml中的所有view的id和索引缓存起来的数组
        super(bindingComponent, root, 0);
        // The size 24 is the root in slot 0 plus the 23 slots from the table. It must exceed the
        // highest slot number, 23, or those views cannot be stored.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        // Each cast must match the view class at that id in the layout; a mismatch throws
        // ClassCastException while the binding is built.
        this.imgWen = (ImageView) bindings[18];
        // Slot 0 is the root view. Clearing its tag means bind() on the same view again fails the
        // layout tag check.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAddress = (TextView) bindings[5];
        this.tvAddressContent = (TextView) bindings[6];
        this.tvBalanceDate = (TextView) bindings[11];
        this.tvBalanceDateContent = (TextView) bindings[12];
        this.tvChairman = (TextView) bindings[3];
        this.tvChairmanContent = (TextView) bindings[4];
        this.tvCompany = (TextView) bindings[1];
        this.tvCompanyContent = (TextView) bindings[2];
        this.tvDate = (TextView) bindings[13];
        this.tvDateContent = (TextView) bindings[14];
        this.tvInfo = (TextView) bindings[22];
        this.tvInfoContent = (TextView) bindings[23];
        this.tvInternetAddress = (TextView) bindings[20];
        this.tvInternetAddressContent = (TextView) bindings[21];
        this.tvRegisterAddress = (TextView) bindings[7];
        this.tvRegisterAddressContent = (TextView) bindings[8];
        this.tvShare = (TextView) bindings[9];
        this.tvShareContent = (TextView) bindings[10];
        this.tvTrade = (TextView) bindings[15];
        this.tvTradeContent = (TextView) bindings[16];
        this.tvType = (TextView) bindings[17];
        // The type content view is read from slot 19, because slot 18 was already taken as the
        // ImageView above.
        this.tvTypeContent = (TextView) bindings[19];
        // Attaches this binding to root under its own tag key, then invalidateAll schedules the
        // first rebind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 将所有绑定标记为脏并请求重新绑定，UI将被完全刷新。
     */

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only dirty bit this class uses. Setting it makes hasPendingBindings
            // true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1 if invalidateAll had
            // not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        {
            // Accepts any variable id without storing it, since this binding has no variable
            // fields.
            return true;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were reserved in the constructor (0), so this path never asks for a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock so a concurrent invalidateAll is not lost
            // between read and reset. No view is updated afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    @NonNull
    public static CompanyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CompanyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses the same layout resource named in bind's tag check, so the binding that
        // DataBindingUtil returns is of this class.
        return DataBindingUtil.<CompanyProfileBinding>inflate(inflater, com.telberix.stock.R.layout.lm_item_company_profile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CompanyProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CompanyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check applies to this
        // path too.
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_item_company_profile, null, false), bindingComponent);
    }

    @NonNull
    public static CompanyProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CompanyProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries exactly this layout's tag. A tag of null, as left by an
        // earlier binding, also throws.
        if (!"layout/lm_item_company_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CompanyProfileBinding(bindingComponent, view);
    }
}
