/*
 * Gives typed access to the views of the pay_dialog_gift_article layout: three Buttons, two
 * EditTexts, four TextViews, two ImageViews, a ViewPager and a top RelativeLayout. Thirteen ids
 * map to slots 1 to 13. The constructor casts each slot to its field, and bind checks the layout
 * tag before the constructor runs. No variables or expressions are bound, so executeBindings only
 * resets the dirty flag. Reading entered amounts or setting text is left to the code that holds
 * the fields.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;

public class PayDialogGiftArticleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final Button addButton;
    /**
     * Typed as ImageView, not Button. It is filled from btnCancle at slot 5.
     */
    @NonNull
    public final ImageView cancelButton;
    @NonNull
    public final Button commitButton;
    @NonNull
    public final Button minusButton;
    @NonNull
    public final EditText numEdit;
    @NonNull
    public final EditText commentEdit;
    @NonNull
    public final ImageView authorImage;
    @NonNull
    public final TextView describeText;
    @NonNull
    public final TextView moneyText;
    @NonNull
    public final TextView totalMoneyText;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final ViewPager viewpager;
    @NonNull
    public final RelativeLayout relativeTop;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * -1 is nonzero, so the binding reports pending bindings from construction onward.
     */
    private long mDirtyFlags = -1;


    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The fields read these slots in a different order from the table. For example, addButton
        // takes slot 10 (btnAdd) and moneyText takes slot 13 (tvMomey). Any renumbering must be
        // matched by index, not by position.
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

    public PayDialogGiftArticleBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array length is 14: the highest slot, 13, plus one for the root at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.addButton = (Button) bindings[10];
        this.cancelButton = (ImageView) bindings[5];
        this.commitButton = (Button) bindings[12];
        this.minusButton = (Button) bindings[8];
        this.numEdit = (EditText) bindings[9];
        this.commentEdit = (EditText) bindings[11];
        this.authorImage = (ImageView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Once the marker tag is cleared, calling bind again on this root fails the tag check and
        // throws.
        this.rootLayout.setTag(null);
        this.relativeTop = (RelativeLayout) bindings[1];
        this.describeText = (TextView) bindings[3];
        this.moneyText = (TextView) bindings[13];
        this.totalMoneyText = (TextView) bindings[7];
        this.typeText = (TextView) bindings[4];
        this.viewpager = (ViewPager) bindings[6];
        // Attaches this binding to the root view so DataBindingUtil can find it from the view
        // later.
        setRootTag(root);
        // Marks the binding dirty and queues the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps no value; the class has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and zeroes them together under the lock. Nothing is applied to the
        // views afterward.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PayDialogGiftArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayDialogGiftArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (PayDialogGiftArticleBinding) DataBindingUtil.<PayDialogGiftArticleBinding>inflate(inflater, com.telberix.stock.R.layout.pay_dialog_gift_article, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PayDialogGiftArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayDialogGiftArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so layout_ attributes on the root give no layout params. bind
        // then checks the tag.
        return bind(inflater.inflate(com.telberix.stock.R.layout.pay_dialog_gift_article, null, false), bindingComponent);
    }

    @NonNull
    public static PayDialogGiftArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayDialogGiftArticleBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null tag also fails here, because equals(null) is false. The exception message then
        // ends in "view:null".
        if (!"layout/pay_dialog_gift_article_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PayDialogGiftArticleBinding(bindingComponent, view);
    }
}
