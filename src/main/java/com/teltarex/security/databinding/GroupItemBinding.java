/*
 * Binds one GroupBean to the lm_item_group row: the name text, a name colour that depends on
 * selection, and an indicator shown only for the current group. setGroup stores the bean, sets
 * dirty bit 0x1, notifies property 10 and requests a rebind, while invalidateAll sets bit 0x2
 * instead. executeBindings takes and clears the flags under the lock; if either bit is set, it
 * reads the bean once and writes the text, colour and visibility together. The divider is the only
 * view with an entry in viewsWithIds.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telberix.stock.R;
import com.teltarex.security.module.optionalstock.group.GroupBean;

public class GroupItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final View divider;
    @NonNull
    private final TextView currentIndicator;
    /**
     * Holds the last bean passed to setGroup; null is allowed and gives a null name in black with
     * the indicator hidden.
     */
    @Nullable
    private GroupBean group;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks a new group and bit 0x2 a full invalidate; executeBindings acts when either
     * bit is set.
     */
    private long mDirtyFlags;

    static {
        includes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slots 1 and 2 hold the name and indicator views, which have no id entry here; the
        // constructor clears their tags after mapBindings has filled the slots.
        sparseIntArray.put(R.id.view_divider, 3);
    }

    public GroupItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The 4 slots are the root, the name, the indicator and the divider.
        final Object[] mapBindings = mapBindings(bindingComponent, root, 4, GroupItemBinding.includes, GroupItemBinding.viewsWithIds);
        this.rootLayout = (ConstraintLayout) mapBindings[0];
        this.rootLayout.setTag((Object) null);
        (this.nameText = (TextView) mapBindings[1]).setTag((Object) null);
        (this.currentIndicator = (TextView) mapBindings[2]).setTag((Object) null);
        this.divider = (View) mapBindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static GroupItemBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroupItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Passes the inflated view to the View-taking inflate below, which applies the same tag
        // check as bind.
        return inflate(layoutInflater.inflate(R.layout.lm_item_group, (ViewGroup) null, false), dataBindingComponent);
    }

    @NonNull
    public static GroupItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroupItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final DataBindingComponent dataBindingComponent) {
        return (GroupItemBinding) DataBindingUtil.<ViewDataBinding>inflate(layoutInflater, R.layout.lm_item_group, viewGroup, attachToParent, dataBindingComponent);
    }

    @NonNull
    public static GroupItemBinding bind(@NonNull final View view) {
        // Here the tag-checking method is named inflate, not bind, and takes a View.
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroupItemBinding inflate(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Only a root tagged layout/lm_item_group_0 is accepted; a null or other tag throws with
        // the tag in the message.
        if ("layout/lm_item_group_0".equals(view.getTag())) {
            return new GroupItemBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2 alone; executeBindings treats it like a group change because its mask
            // 0x3 covers both bits.
            this.mDirtyFlags = 2L;
        }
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
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        boolean handled = true;
        // 10 is the same id that setGroup passes to notifyPropertyChanged; a value that is not a
        // GroupBean throws ClassCastException, and null clears the group.
        if (10 == variableId) {
            this.setGroup((GroupBean) value);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setGroup(@Nullable final GroupBean group) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.group = group;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners first, then asks for the rebind that leads to
        // executeBindings.
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public GroupBean getGroup() {
        return this.group;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String groupName = null;
        final GroupBean group = this.group;
        // Masks bits 0x1 and 0x2. For example, right after construction the flags are 0x2, so
        // changed is 0x2 and the row is filled from whatever group is set, even if it is null.
        final long changed = mDirtyFlags & 0x3L;
        int textColor = 0;
        int visibility = 0;
        if (changed != 0x0L) {
            boolean selected;
            boolean currentGroup;
            // A null bean gives a null name and false for both booleans.
            if (group != null) {
                selected = group.isSelected();
                groupName = group.getGroup_name();
                currentGroup = group.isCurrentGroup();
            } else {
                groupName = null;
                selected = false;
                currentGroup = false;
            }
            if (changed != 0x0L) {
                if (selected) {
                    mDirtyFlags |= 0x20L;
                } else {
                    mDirtyFlags |= 0x10L;
                }
            }
            if ((mDirtyFlags & 0x3L) != 0x0L) {
                if (currentGroup) {
                    mDirtyFlags |= 0x8L;
                } else {
                    mDirtyFlags |= 0x4L;
                }
            }
            // Selected names use lm_trade_e8210f from the com.teltarex.security resources, and all
            // others use lm_black from com.telberix.stock; both are resolved through nameText.
            if (selected) {
                textColor = getColorFromResource(this.nameText, com.teltarex.security.R.color.lm_trade_e8210f);
            } else {
                textColor = getColorFromResource(this.nameText, R.color.lm_black);
            }
            // only the current group shows its indicator
            visibility = currentGroup ? 0 : 8;
        }
        // For example, a bean with selected true and currentGroup false shows its name in
        // lm_trade_e8210f with the indicator gone. When neither bit is set, nothing is written and
        // the views keep their last values.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.nameText, groupName);
            this.nameText.setTextColor(textColor);
            this.currentIndicator.setVisibility(visibility);
        }
    }
}
