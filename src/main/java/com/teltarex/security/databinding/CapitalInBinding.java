/*
 * Gives typed access to the views of the lm_fragment_capital_in layout so callers need no
 * findViewById lookups. The static id map tells mapBindings in which slot of a 19-slot array to
 * store each view, and the constructor then casts every slot into its field. Every static inflate
 * and bind factory ends in the constructor, and bind rejects any root whose tag is not this
 * layout's tag. The dirty flag only records that a rebind is pending: executeBindings clears it
 * and binds no expressions.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltarex.security.R;
import com.teltarex.security.widget.FontTextView;
import com.teltarex.security.widget.NavigationBar;

public class CapitalInBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView imageDalu;
    @NonNull
    public final ImageView imageHK;
    @NonNull
    public final ImageView imageJiantou;
    @NonNull
    public final ImageView imageJiantouHk;
    @NonNull
    public final ImageView imageJiantouOthers;
    @NonNull
    public final ImageView imageOther;
    @NonNull
    public final LinearLayout linearDalu;
    @NonNull
    public final LinearLayout linearHk;
    @NonNull
    public final LinearLayout linearOther;
    @NonNull
    public final NavigationBar navigationBar;
    @NonNull
    public final TextView tvCapitalIn;
    @NonNull
    public final FontTextView tvCard;
    @NonNull
    public final TextView tvDalu;
    @NonNull
    public final TextView tvHistory;
    @NonNull
    public final TextView tvHk;
    @NonNull
    public final FontTextView tvTurnIn;
    @NonNull
    public final View viewLine;
    @NonNull
    private final ConstraintLayout constraintLayout;
    @NonNull
    private final RelativeLayout relativeLayout;
    /**
     * Pending-rebind bits guarded by this object's lock. The constructor sets -1, invalidateAll
     * then replaces it with 1, and 0 means nothing is pending.
     */
    private long mDirtyFlags;
    
    static {
        sIncludes = null;
        // Each value is the slot in the mapBindings array that receives the view with that id.
        // Slots 0 and 1 are not listed because those two views are found through their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigationBar, 2);
        sViewsWithIds.put(R.id.tv_capital_in, 3);
        sViewsWithIds.put(R.id.tv_card, 4);
        sViewsWithIds.put(R.id.tv_history, 5);
        sViewsWithIds.put(R.id.linearDalu, 6);
        sViewsWithIds.put(R.id.imageDalu, 7);
        sViewsWithIds.put(R.id.tv_dalu, 8);
        sViewsWithIds.put(R.id.imageJiantou, 9);
        sViewsWithIds.put(com.telberix.stock.R.id.view_line, 10);
        sViewsWithIds.put(R.id.linear_hk, 11);
        sViewsWithIds.put(R.id.imageHK, 12);
        sViewsWithIds.put(R.id.tv_hk, 13);
        sViewsWithIds.put(R.id.imageJiantouHk, 14);
        sViewsWithIds.put(R.id.linear_other, 15);
        sViewsWithIds.put(R.id.imageOther, 16);
        sViewsWithIds.put(R.id.imageJiantouOthers, 17);
        sViewsWithIds.put(R.id.tv_turn_in, 18);
    }
    
    public CapitalInBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The last argument is the number of observed local fields. It is zero here, which is why
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 19 is the array length, one more than the highest slot (18) used in sViewsWithIds.
        // Includes are null because no included layouts are mapped.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 19, CapitalInBinding.sIncludes, CapitalInBinding.sViewsWithIds);
        this.imageDalu = (ImageView) mapBindings[7];
        this.imageHK = (ImageView) mapBindings[12];
        this.imageJiantou = (ImageView) mapBindings[9];
        this.imageJiantouHk = (ImageView) mapBindings[14];
        this.imageJiantouOthers = (ImageView) mapBindings[17];
        this.imageOther = (ImageView) mapBindings[16];
        this.linearDalu = (LinearLayout) mapBindings[6];
        this.linearHk = (LinearLayout) mapBindings[11];
        this.linearOther = (LinearLayout) mapBindings[15];
        this.constraintLayout = (ConstraintLayout) mapBindings[0];
        // The root and the RelativeLayout in slot 1 carry tags used only for this lookup, so each
        // tag is cleared once its view is stored.
        this.constraintLayout.setTag((Object) null);
        this.relativeLayout = (RelativeLayout) mapBindings[1];
        this.relativeLayout.setTag((Object) null);
        this.navigationBar = (NavigationBar) mapBindings[2];
        this.tvCapitalIn = (TextView) mapBindings[3];
        this.tvCard = (FontTextView) mapBindings[4];
        this.tvDalu = (TextView) mapBindings[8];
        this.tvHistory = (TextView) mapBindings[5];
        this.tvHk = (TextView) mapBindings[13];
        this.tvTurnIn = (FontTextView) mapBindings[18];
        this.viewLine = (View) mapBindings[10];
        // Records this binding on the root view so DataBindingUtil can later return it for the
        // same view.
        this.setRootTag(root);
        // Comes last so that every field is assigned before a rebind is scheduled.
        this.invalidateAll();
    }
    
    @NonNull
    public static CapitalInBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static CapitalInBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // The view is inflated with no parent, so no layout params are taken from one. bind then
        // checks the root tag before building the binding.
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_capital_in, (ViewGroup) null, false), bindingComponent);
    }
    
    @NonNull
    public static CapitalInBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static CapitalInBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id, and the cast relies on
        // that being this class.
        return (CapitalInBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, com.telberix.stock.R.layout.lm_fragment_capital_in, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static CapitalInBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static CapitalInBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A null tag also fails, because equals is called on the literal. For example, a view
        // inflated from another layout carries that layout's tag and reaches the exception below.
        if ("layout/lm_fragment_capital_in_0".equals(view.getTag())) {
            return new CapitalInBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag under the lock so hasPendingBindings reports true until
            // executeBindings runs. requestRebind is called after the lock is released.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Reads and clears the flags under the same lock that invalidateAll uses, so a request
            // made while this runs is either seen here or left pending. With no expressions to
            // bind, nothing else happens.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            return;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object o) {
        // Accepts every variable id and discards the value, since this class has no field to store
        // it in.
        return true;
    }
}
