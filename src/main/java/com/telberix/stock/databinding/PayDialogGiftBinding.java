/*
 * Wraps an inflated pay_dialog_gift layout and gives typed references to its thirteen views with
 * ids, plus the root RelativeLayout, all found in one walk of the view tree. Every static inflate
 * and bind path ends in the constructor, either directly or through DataBindingUtil. The
 * constructor maps each view id to a fixed slot of an Object array and casts each slot to its
 * field's type. The class binds no variables or observable fields, so its only mutable state is
 * mDirtyFlags: invalidateAll sets it and executeBindings clears it.
 */
package com.telberix.stock.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telberix.stock.R;

public class PayDialogGiftBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null, so mapBindings creates no nested bindings for included layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is kept for the
     * root, so these slots run from 1 to 13.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeTop, 1);
        sViewsWithIds.put(R.id.imageAuthor, 2);
        sViewsWithIds.put(R.id.tvDescribe, 3);
        sViewsWithIds.put(R.id.tvType, 4);
        sViewsWithIds.put(R.id.btnCancle, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
        sViewsWithIds.put(R.id.tvTotalMomey, 7);
        sViewsWithIds.put(R.id.btnMinus, 8);
        sViewsWithIds.put(R.id.editNum, 9);
        sViewsWithIds.put(R.id.btnAdd, 10);
        sViewsWithIds.put(R.id.et_comment, 11);
        sViewsWithIds.put(R.id.btnCommit, 12);
        sViewsWithIds.put(R.id.tvMomey, 13);
    }
    /**
     * Nonzero means a rebind is pending; the starting value -1 has every bit set, and
     * invalidateAll narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.Button btnAdd;
    /**
     * Mapped from R.id.btnCancle and typed ImageView, so that view in the layout must be an
     * ImageView or the constructor's cast throws ClassCastException.
     */
    @NonNull
    public final android.widget.ImageView btnCancleImage;
    @NonNull
    public final android.widget.Button btnCommit;
    @NonNull
    public final android.widget.Button btnMinus;
    @NonNull
    public final android.widget.EditText editNum;
    @NonNull
    public final android.widget.EditText etComment;
    @NonNull
    public final android.widget.ImageView imageAuthorView;
    /**
     * The layout root from slot 0, kept private; callers reach the root through getRoot().
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout relativeTop;
    @NonNull
    public final android.widget.TextView tvDescribe;
    @NonNull
    public final android.widget.TextView tvMomey;
    @NonNull
    public final android.widget.TextView tvTotalMomey;
    @NonNull
    public final android.widget.TextView tvType;
    @NonNull
    public final android.support.v4.view.ViewPager viewpager;

    public PayDialogGiftBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree once and fills a 14-element array: slot 0 for the root plus slots 1 to 13
        // from sViewsWithIds. A slot whose id matches no view stays null.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        // Each cast must match the view class in the layout, for example slot 10 must be a Button;
        // a mismatch fails here at construction, not on first use.
        this.btnAdd = (android.widget.Button) bindings[10];
        this.btnCancleImage = (android.widget.ImageView) bindings[5];
        this.btnCommit = (android.widget.Button) bindings[12];
        this.btnMinus = (android.widget.Button) bindings[8];
        this.editNum = (android.widget.EditText) bindings[9];
        this.etComment = (android.widget.EditText) bindings[11];
        this.imageAuthorView = (android.widget.ImageView) bindings[2];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, the same tag bind() checked, so calling the static bind() again
        // on this view throws because the tag no longer matches.
        this.rootLayout.setTag(null);
        this.relativeTop = (android.widget.RelativeLayout) bindings[1];
        this.tvDescribe = (android.widget.TextView) bindings[3];
        this.tvMomey = (android.widget.TextView) bindings[13];
        this.tvTotalMomey = (android.widget.TextView) bindings[7];
        this.tvType = (android.widget.TextView) bindings[4];
        this.viewpager = (android.support.v4.view.ViewPager) bindings[6];
        // Links the root view back to this binding so the binding can later be found from the
        // view.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as hasPendingBindings and executeBindings, so setting and clearing
        // the flags cannot interleave.
        synchronized(this) {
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
        // Accepts any variable id and stores nothing, since this class holds no variables;
        // returning true reports the id as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the dirty bits under the lock; with no bound expressions there is
        // nothing else to apply, and hasPendingBindings returns false afterward.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PayDialogGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayDialogGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, adds it to root when attachToRoot is true, and
        // creates this binding for the inflated view.
        return android.databinding.DataBindingUtil.<PayDialogGiftBinding>inflate(inflater, R.layout.pay_dialog_gift, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PayDialogGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayDialogGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout_ attributes on the XML root are not applied here.
        return bind(inflater.inflate(R.layout.pay_dialog_gift, null, false), bindingComponent);
    }
    @NonNull
    public static PayDialogGiftBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayDialogGiftBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view from any other layout; for example the root of pay_dialog_reward_ask
        // carries the tag layout/pay_dialog_reward_ask_0 and fails this check.
        if (!"layout/pay_dialog_gift_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PayDialogGiftBinding(bindingComponent, view);
    }
}
