/*
 * Binds the views of the lm_fragment_setting layout to typed fields, so a fragment can reach them
 * without lookups. A static factory either inflates the layout or checks the layout tag on an
 * existing view. The constructor then asks mapBindings to collect the views by the slot numbers in
 * sViewsWithIds and casts each slot to its field. No variables or observables are bound, so the
 * dirty flag only marks that a binding pass is due, and executeBindings just clears it.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telberix.stock.R;

public class FragmentSettingBinding extends ViewDataBinding {

    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root ScrollView, so the ids take slots 1 to 11. The ids come from two different R classes.
     */
    @Nullable

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(R.id.tv_more, 1);

        sViewsWithIds.put(R.id.tv_phone, 2);

        sViewsWithIds.put(R.id.recycerView, 3);

        sViewsWithIds.put(com.teltarex.security.R.id.linearAdd, 4);

        sViewsWithIds.put(com.teltarex.security.R.id.layout_login_pwd, 5);

        sViewsWithIds.put(com.teltarex.security.R.id.layout_pay_pwd, 6);

        sViewsWithIds.put(com.teltarex.security.R.id.layout_phone, 7);

        sViewsWithIds.put(com.teltarex.security.R.id.layout_email, 8);

        sViewsWithIds.put(com.teltarex.security.R.id.layout_id_card, 9);

        sViewsWithIds.put(com.teltarex.security.R.id.tv_logout, 10);

        sViewsWithIds.put(R.id.tv_login, 11);

    }

    // views

    @NonNull

    public final LinearLayout layoutEmail;

    @NonNull

    public final LinearLayout layoutIdCard;

    @NonNull

    public final LinearLayout layoutLoginPwd;

    @NonNull

    public final LinearLayout layoutPayPwd;

    @NonNull

    public final LinearLayout layoutPhone;

    @NonNull

    public final LinearLayout linearAdd;

    @NonNull

    public final RecyclerView recycerView;

    @NonNull

    public final TextView loginText;

    @NonNull

    public final TextView logoutText;

    @NonNull

    public final ImageView moreImage;

    @NonNull

    public final TextView phoneText;

    @NonNull

    private final ScrollView scrollView;

    /**
     * Starts with all bits set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);

        // 12 is one more than the highest slot, 11, so every mapped id and the root at slot 0 has
        // a place in the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);

        this.layoutEmail = (LinearLayout) bindings[8];

        this.layoutIdCard = (LinearLayout) bindings[9];

        this.layoutLoginPwd = (LinearLayout) bindings[5];

        this.layoutPayPwd = (LinearLayout) bindings[6];

        this.layoutPhone = (LinearLayout) bindings[7];

        this.linearAdd = (LinearLayout) bindings[4];

        this.scrollView = (ScrollView) bindings[0];

        // Clears the layout tag that bind checks, so passing this same root to bind a second time
        // fails the tag test.
        this.scrollView.setTag(null);

        this.recycerView = (RecyclerView) bindings[3];

        this.loginText = (TextView) bindings[11];

        this.logoutText = (TextView) bindings[10];

        this.moreImage = (ImageView) bindings[1];

        this.phoneText = (TextView) bindings[2];

        setRootTag(root);

        // Marks the binding dirty and schedules the first pass, which executeBindings completes by
        // zeroing the flag.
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

            // Any nonzero bit means a pass is still due. In this class only executeBindings sets
            // the flags back to zero.
            if (mDirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }

    @Override

    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Accepts every id and stores nothing, since this layout declares no variables, so callers
        // always get true.
        boolean variableSet = true;

        return variableSet;

    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observables are registered (the constructor passes 0 to super), so no change can mark
        // anything dirty.
        return false;

    }

    @Override

    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            // Reading and zeroing under one lock keeps a concurrent invalidateAll from being lost
            // between the read and the reset.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

    }

    @NonNull

    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,

                                                       boolean attachToRoot) {

        // Uses the default component. The four-argument form hands the layout to DataBindingUtil,
        // which may attach the result to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,

                                                       boolean attachToRoot, @Nullable DataBindingComponent component) {

        return DataBindingUtil.<FragmentSettingBinding>inflate(inflater, R.layout.lm_fragment_setting, root, attachToRoot, component);

    }

    @NonNull

    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {

        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still runs.
        return bind(inflater.inflate(R.layout.lm_fragment_setting, null, false), component);

    }

    @NonNull

    public static FragmentSettingBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static FragmentSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {

        // The root view of this layout carries the tag layout/lm_fragment_setting_0. Any other
        // view, or one whose tag a constructor has already cleared, throws a RuntimeException that
        // names the tag found.
        if (!"layout/lm_fragment_setting_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

        }

        return new FragmentSettingBinding(component, view);

    }
}
