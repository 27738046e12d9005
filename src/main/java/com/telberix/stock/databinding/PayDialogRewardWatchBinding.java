/*
 * Binds the pay_dialog_reward_watch layout to typed fields: thirteen views with ids plus the root,
 * found in one pass and stored in a 14-slot array. Every inflate and bind path ends in the
 * constructor, which casts each slot to its field's type and then schedules a rebind. The tv_title
 * slot is keyed by an id from the gift module's R class; the remaining ids come from this app's R.
 * Nothing is bound as a variable or observed, so mDirtyFlags, set by invalidateAll and cleared by
 * executeBindings, is all the state the class changes.
 */
package com.telberix.stock.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telberix.stock.R;

public class PayDialogRewardWatchBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null, so mapBindings has no nested bindings to create for included layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 1 to 13; the root takes slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeTop, 1);
        sViewsWithIds.put(R.id.imageHead, 2);
        sViewsWithIds.put(R.id.tvDescribe, 3);
        sViewsWithIds.put(R.id.btnCancle, 4);
        sViewsWithIds.put(R.id.relative_grail, 5);
        // tv_title is resolved through the com.telberix.gift module's R class. The view must still
        // exist in this layout for slot 6 to be non-null.
        sViewsWithIds.put(com.telberix.gift.R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_stock_name, 7);
        sViewsWithIds.put(R.id.tv_ask, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.tv_answer, 10);
        sViewsWithIds.put(R.id.relative_commit, 11);
        sViewsWithIds.put(R.id.tv_watch_price, 12);
        sViewsWithIds.put(R.id.tvMomey, 13);
    }
    /**
     * Nonzero means a rebind is pending; starts at -1 with every bit set, then invalidateAll
     * leaves only 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.ImageView btnCancleImage;
    @NonNull
    public final android.widget.ImageView imageHead;
    /**
     * The root from slot 0, private and reached by callers through getRoot().
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Cast to LinearLayout, so the view with id relative_commit must be a LinearLayout or a
     * subclass of it.
     */
    @NonNull
    public final android.widget.LinearLayout relativeCommit;
    @NonNull
    public final android.widget.RelativeLayout relativeGrail;
    @NonNull
    public final android.widget.RelativeLayout relativeTop;
    @NonNull
    public final android.widget.TextView tvAnswer;
    @NonNull
    public final android.widget.TextView tvAsk;
    /**
     * Keyed by R.id.tvDescribe but cast to ImageView, so that view must be an ImageView.
     */
    @NonNull
    public final android.widget.ImageView tvDescribeImage;
    @NonNull
    public final android.widget.TextView tvMomey;
    @NonNull
    public final android.widget.TextView tvStockName;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvWatchPrice;
    /**
     * Typed as a plain View, so any view class with id view passes the cast.
     */
    @NonNull
    public final android.view.View view;

    public PayDialogRewardWatchBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fourteen slots: the root plus the thirteen ids above; an id with no matching view leaves
        // its slot null.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btnCancleImage = (android.widget.ImageView) bindings[4];
        this.imageHead = (android.widget.ImageView) bindings[2];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag bind() matched, so calling the static bind() again on this root throws.
        this.rootLayout.setTag(null);
        this.relativeCommit = (android.widget.LinearLayout) bindings[11];
        this.relativeGrail = (android.widget.RelativeLayout) bindings[5];
        this.relativeTop = (android.widget.RelativeLayout) bindings[1];
        this.tvAnswer = (android.widget.TextView) bindings[10];
        this.tvAsk = (android.widget.TextView) bindings[8];
        this.tvDescribeImage = (android.widget.ImageView) bindings[3];
        this.tvMomey = (android.widget.TextView) bindings[13];
        this.tvStockName = (android.widget.TextView) bindings[7];
        // Slot 6 holds whatever view carries the gift module's tv_title id; a null slot casts
        // without error and leaves this field null.
        this.tvTitle = (android.widget.TextView) bindings[6];
        this.tvWatchPrice = (android.widget.TextView) bindings[12];
        this.view = (android.view.View) bindings[9];
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind; hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding ever sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Guarded by the same lock as the writers so the check sees a whole value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and ignored, and true is returned each time.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is all this rebind does, after which no bindings are
        // pending.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PayDialogRewardWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayDialogRewardWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, adds it to root only when attachToRoot is true, and
        // creates the binding.
        return android.databinding.DataBindingUtil.<PayDialogRewardWatchBinding>inflate(inflater, R.layout.pay_dialog_reward_watch, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PayDialogRewardWatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayDialogRewardWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through the tag check in bind().
        return bind(inflater.inflate(R.layout.pay_dialog_reward_watch, null, false), bindingComponent);
    }
    @NonNull
    public static PayDialogRewardWatchBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayDialogRewardWatchBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing a root from another layout, for example one tagged
        // layout/pay_dialog_reward_answer_0, throws a RuntimeException with the tag found.
        if (!"layout/pay_dialog_reward_watch_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PayDialogRewardWatchBinding(bindingComponent, view);
    }
}
