/*
 * Gives typed access to the views of the pay_dialog_reward_answer layout: ten views with ids plus
 * the root, collected into an 11-slot array in one pass. Every inflate and bind path reaches the
 * constructor, which casts each slot to its field's type and then schedules a rebind. The slot for
 * tv_title is keyed by an id from another module's R class, while the others come from this app's
 * R. With no variables or observables bound, mDirtyFlags is the only mutable state, set by
 * invalidateAll and cleared by executeBindings.
 */
package com.telberix.stock.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telberix.stock.R;

public class PayDialogRewardAnswerBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null, meaning mapBindings has no included layouts to bind as nested bindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids, values are array slots 1 to 10; slot 0 belongs to the root.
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
        // This id comes from the com.telberix.gift module's R class. It must still name a view inside
        // this layout, or slot 6 is never filled.
        sViewsWithIds.put(com.telberix.gift.R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_ask, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.et_answer, 9);
        sViewsWithIds.put(R.id.btnCommit, 10);
    }
    /**
     * Any nonzero value counts as pending work; -1 sets every bit until the constructor's
     * invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.ImageView btnCancleImage;
    @NonNull
    public final android.widget.Button btnCommit;
    @NonNull
    public final android.widget.EditText etAnswer;
    @NonNull
    public final android.widget.ImageView imageHead;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout relativeGrail;
    @NonNull
    public final android.widget.RelativeLayout relativeTop;
    @NonNull
    public final android.widget.TextView tvAsk;
    /**
     * Mapped from R.id.tvDescribe and cast to ImageView, so the view with that id in this layout
     * must be an ImageView.
     */
    @NonNull
    public final android.widget.ImageView tvDescribeImage;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Typed as a plain View, so any widget class with id view passes the cast.
     */
    @NonNull
    public final android.view.View view;

    public PayDialogRewardAnswerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: the root at 0 plus the ten ids from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnCancleImage = (android.widget.ImageView) bindings[4];
        this.btnCommit = (android.widget.Button) bindings[10];
        this.etAnswer = (android.widget.EditText) bindings[9];
        this.imageHead = (android.widget.ImageView) bindings[2];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that bind() matched, so a second static bind() on the same root
        // throws.
        this.rootLayout.setTag(null);
        this.relativeGrail = (android.widget.RelativeLayout) bindings[5];
        this.relativeTop = (android.widget.RelativeLayout) bindings[1];
        this.tvAsk = (android.widget.TextView) bindings[7];
        this.tvDescribeImage = (android.widget.ImageView) bindings[3];
        // Casting null succeeds, so an unfilled slot 6 leaves tvTitle null here instead of
        // throwing.
        this.tvTitle = (android.widget.TextView) bindings[6];
        this.view = (android.view.View) bindings[8];
        setRootTag(root);
        // Schedules the first rebind; until executeBindings runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set, since this binding has nothing else to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always returns true and keeps nothing, whatever variableId is passed.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock is the whole rebind here; afterward no bindings
            // are pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PayDialogRewardAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayDialogRewardAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Hands inflation to DataBindingUtil, which attaches to root only when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<PayDialogRewardAnswerBinding>inflate(inflater, R.layout.pay_dialog_reward_answer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PayDialogRewardAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayDialogRewardAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then runs the same tag check as bind().
        return bind(inflater.inflate(R.layout.pay_dialog_reward_answer, null, false), bindingComponent);
    }
    @NonNull
    public static PayDialogRewardAnswerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayDialogRewardAnswerBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is not exactly layout/pay_dialog_reward_answer_0, including a null tag,
        // makes this throw a RuntimeException naming the tag it found.
        if (!"layout/pay_dialog_reward_answer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PayDialogRewardAnswerBinding(bindingComponent, view);
    }
}
