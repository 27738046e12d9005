/*
 * Gives typed access to ten views of the activity_pay_interaction layout, three ImageViews and
 * seven TextViews, and binds no data. A static id table decides where mapBindings puts each view.
 * The constructor casts those slots into fields, links itself to the root and requests one rebind,
 * which only clears the dirty flag. Instances come from inflate or from bind, which first checks
 * the root's tag.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telberix.stock.R;

/**
 * Binding for activity_pay_interaction: the views its users reach, found by id.
 */
public class ActivityPayInteractionBinding extends ViewDataBinding {
    /**
     * Slots 1 to 10 hold the ten ids, in the same order as the field casts; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageIntro, 1);
        sViewsWithIds.put(R.id.img_good_month, 2);
        sViewsWithIds.put(R.id.img_good_year, 3);
        sViewsWithIds.put(R.id.tv_btm_intro, 4);
        sViewsWithIds.put(R.id.tv_description3, 5);
        sViewsWithIds.put(R.id.tv_price_month, 6);
        sViewsWithIds.put(R.id.tv_price_year, 7);
        sViewsWithIds.put(R.id.tvSubscribeMonth, 8);
        sViewsWithIds.put(R.id.tvSubscribeYear, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
    }
    @NonNull
    public final android.widget.ImageView imageIntro;
    @NonNull
    public final android.widget.ImageView imgGoodMonth;
    @NonNull
    public final android.widget.ImageView imgGoodYear;
    @NonNull
    public final android.widget.TextView tvBtmIntro;
    @NonNull
    public final android.widget.TextView tvDescription3;
    @NonNull
    public final android.widget.TextView tvPriceMonth;
    @NonNull
    public final android.widget.TextView tvPriceYear;
    @NonNull
    public final android.widget.TextView tvSubscribeMonth;
    @NonNull
    public final android.widget.TextView tvSubscribeYear;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Starts at -1, every bit set, so bindings count as pending from creation.
     */
    private long mDirtyFlags = -1;

    public ActivityPayInteractionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: ten ids plus the root; the root itself is not kept in a field.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, null, sViewsWithIds);
        this.imageIntro = (android.widget.ImageView) bindings[1];
        this.imgGoodMonth = (android.widget.ImageView) bindings[2];
        this.imgGoodYear = (android.widget.ImageView) bindings[3];
        this.tvBtmIntro = (android.widget.TextView) bindings[4];
        this.tvDescription3 = (android.widget.TextView) bindings[5];
        this.tvPriceMonth = (android.widget.TextView) bindings[6];
        this.tvPriceYear = (android.widget.TextView) bindings[7];
        this.tvSubscribeMonth = (android.widget.TextView) bindings[8];
        this.tvSubscribeYear = (android.widget.TextView) bindings[9];
        this.tvTitle = (android.widget.TextView) bindings[10];
        ((View) bindings[0]).setTag(null);
        // Called after the root's marker tag is cleared, so the root now holds this binding.
        setRootTag(root);
        // Starts the first rebind cycle; once it runs, hasPendingBindings returns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with the read in hasPendingBindings and the reset
        // in executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Rejects every variable id with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Nothing observable is registered, so change reports are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * DataBindingUtil performs the inflation with the given parent and attach choice, using the
     * default component.
     */
    @NonNull
    public static ActivityPayInteractionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ActivityPayInteractionBinding>inflate(inflater, R.layout.activity_pay_interaction, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayInteractionBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_pay_interaction, null, false));
    }

    @NonNull
    public static ActivityPayInteractionBinding bind(@NonNull View view) {
        // Matching is exact on the whole string; a null tag or another layout's marker throws a
        // RuntimeException naming the tag.
        if (!"layout/activity_pay_interaction_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayInteractionBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
