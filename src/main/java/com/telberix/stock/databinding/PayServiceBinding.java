/*
 * Holds direct references to the views of the activity_pay_service layout. These are a top bar
 * with tab and back images, three description texts, two groups of image, price, subscribe and
 * label views, and a bottom intro text and image. The constructor finds every view once through
 * mapBindings and exposes all of them except the root as public final fields for callers to fill
 * in. No data variable is bound, so invalidateAll and executeBindings only set and clear a dirty
 * flag. The static inflate and bind methods create instances, and bind refuses views whose root
 * tag names another layout.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;

public class PayServiceBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view that has an id its slot in the bindings array. Slot 0 is the root, so the
     * ids run from 1 to 17.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.relative_top, 1);
        sViewsWithIds.put(R.id.iv_tab_img, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.tv_description, 4);
        sViewsWithIds.put(R.id.tv_description2, 5);
        sViewsWithIds.put(R.id.tv_description3, 6);
        sViewsWithIds.put(R.id.imageView2, 7);
        sViewsWithIds.put(R.id.img_good_month, 8);
        sViewsWithIds.put(R.id.tv_price_month, 9);
        sViewsWithIds.put(R.id.tvSubscribeMonth, 10);
        sViewsWithIds.put(R.id.tv_1, 11);
        sViewsWithIds.put(R.id.img_good_year, 12);
        sViewsWithIds.put(R.id.tv_price_year, 13);
        sViewsWithIds.put(R.id.tvSubscribeYear, 14);
        sViewsWithIds.put(R.id.tv_2, 15);
        sViewsWithIds.put(R.id.tv_btm_intro, 16);
        sViewsWithIds.put(R.id.imageIntro, 17);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout linearRoot;
    /**
     * Only bit 0x1 is ever set, by invalidateAll. The starting value -1 marks everything as
     * pending until the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView imageIntro;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgGoodMonth;
    @NonNull
    public final ImageView imgGoodYear;
    @NonNull
    public final ImageView ivTabImg;
    @NonNull
    public final RelativeLayout relativeTop;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tvBtmIntro;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvDescription2;
    @NonNull
    public final TextView tvDescription3;
    @NonNull
    public final TextView tvPriceMonth;
    @NonNull
    public final TextView tvPriceYear;
    @NonNull
    public final TextView tvSubscribeMonth;
    @NonNull
    public final TextView tvSubscribeYear;

    public PayServiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eighteen slots: the root at 0 plus the seventeen id views listed in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.imageIntro = (ImageView) bindings[17];
        this.imageView2 = (ImageView) bindings[7];
        this.imgBack = (ImageView) bindings[3];
        this.imgGoodMonth = (ImageView) bindings[8];
        this.imgGoodYear = (ImageView) bindings[12];
        this.ivTabImg = (ImageView) bindings[2];
        this.linearRoot = (LinearLayout) bindings[0];
        // Clears the binding tag used to find the root, which frees the tag for other uses.
        this.linearRoot.setTag(null);
        this.relativeTop = (RelativeLayout) bindings[1];
        this.tv1 = (TextView) bindings[11];
        this.tv2 = (TextView) bindings[15];
        this.tvBtmIntro = (TextView) bindings[16];
        this.tvDescription = (TextView) bindings[4];
        this.tvDescription2 = (TextView) bindings[5];
        this.tvDescription3 = (TextView) bindings[6];
        this.tvPriceMonth = (TextView) bindings[9];
        this.tvPriceYear = (TextView) bindings[13];
        this.tvSubscribeMonth = (TextView) bindings[10];
        this.tvSubscribeYear = (TextView) bindings[14];
        // Lets DataBindingUtil find this binding from the root view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and schedules a pass. The pass binds nothing, so this changes only
     * what hasPendingBindings reports until the pass runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Stays true from construction or invalidateAll until executeBindings zeroes the flags.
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
     * Returns true for every id without storing the value, since this binding holds no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observed fields exist, so every change notification is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Only resets the flags under the lock; no view is written.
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
     * The overloads that take no component pass DataBindingUtil's default one.
     */
    @NonNull
    public static PayServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PayServiceBinding)DataBindingUtil.<PayServiceBinding>inflate(inflater, R.layout.activity_pay_service, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PayServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.activity_pay_service, null, false), bindingComponent);
    }
    @NonNull
    public static PayServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A tag other than this layout's, including no tag at all, throws before the constructor
        // casts any views.
        if (!"layout/activity_pay_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PayServiceBinding(bindingComponent, view);
    }
}
