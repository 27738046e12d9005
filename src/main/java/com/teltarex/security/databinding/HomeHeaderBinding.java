/*
 * Binds the home header layout: a ConstraintLayout holding three includes of the same industry
 * item layout, each wrapped in its own IndustryItemBinding. The header has no expressions of its
 * own. Invalidation, pending checks, the lifecycle owner and rebinding are all passed down to the
 * three child bindings, in the order one, two, three. A change reported by a child ORs that
 * child's bit (0x1, 0x2 or 0x4) into mDirtyFlags, and 0x10 marks full invalidation.
 */
package com.teltarex.security.databinding;

import android.arch.lifecycle.LifecycleOwner;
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

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.teltarex.security.R;

public class HomeHeaderBinding extends ViewDataBinding {

    /**
     * Size 4 matches the four binding slots. setIncludes(0, ...) says the root, slot 0, holds the
     * includes, which fill slots 1, 2 and 3 using one layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

    static {
        sIncludes.setIncludes(0,
                new String[]{"lm_item_index_industry_s", "lm_item_index_industry_s", "lm_item_index_industry_s"},
                new int[]{1, 2, 3},
                new int[]{R.layout.lm_item_index_industry_s, R.layout.lm_item_index_industry_s, R.layout.lm_item_index_industry_s});
    }

    @Nullable
    public final IndustryItemBinding industryItemOne;

    @Nullable
    public final IndustryItemBinding industryItemThree;
    @Nullable
    public final IndustryItemBinding industryItemTwo;
    /**
     * There are no plain id lookups, because every slot is either the root or an include.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout constraintLayout;
    /**
     * -1 keeps every bit pending until the constructor's invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private MultiItemEntity item;

    public HomeHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots, one per child binding, matching the three cases in
        // onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.industryItemOne = (IndustryItemBinding) bindings[1];
        // Links each child to this binding, so its changes come back through onFieldChange and its
        // bindings run from executeBindings here.
        setContainedBinding(this.industryItemOne);
        // Slot 3 holds the third include; the field order here does not follow the slot order.
        this.industryItemThree = (IndustryItemBinding) bindings[3];
        setContainedBinding(this.industryItemThree);
        this.industryItemTwo = (IndustryItemBinding) bindings[2];
        setContainedBinding(this.industryItemTwo);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // Children are invalidated as well, otherwise a full invalidation of the header would
        // leave their views unbound.
        industryItemOne.invalidateAll();
        industryItemTwo.invalidateAll();
        industryItemThree.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if the header or any child has unbound changes, checking in order and
        // stopping at the first true.
        if (industryItemOne.hasPendingBindings()) {
            return true;
        }
        if (industryItemTwo.hasPendingBindings()) {
            return true;
        }
        if (industryItemThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 10 is the only variable accepted; any other id returns false.
        if (10 == variableId) {
            setItem((MultiItemEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable MultiItemEntity item) {
        // Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
        // does not read it.
        this.item = item;
    }

    @Nullable
    public MultiItemEntity getItem() {
        return item;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner as the header, so all four bindings observe under one
        // lifecycle.
        industryItemOne.setLifecycleOwner(lifecycleOwner);
        industryItemTwo.setLifecycleOwner(lifecycleOwner);
        industryItemThree.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 are children one, two and three; their handlers mark bit 0x1, 0x2 or
        // 0x4 respectively.
        switch (localFieldId) {
            case 0:
                return onItemOneChanged((IndustryItemBinding) object, fieldId);
            case 1:
                return onItemTwoChanged((IndustryItemBinding) object, fieldId);
            case 2:
                return onItemThreeChanged((IndustryItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onItemOneChanged(IndustryItemBinding ItemOne, int fieldId) {
        // Only field id 0 sets the bit and returns true, which requests a rebind; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onItemTwoChanged(IndustryItemBinding ItemTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onItemThreeChanged(IndustryItemBinding ItemThree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The header has no views of its own to update, so clearing the flags is all it does
            // for itself.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings now, in this fixed order.
        executeBindingsOn(industryItemOne);
        executeBindingsOn(industryItemTwo);
        executeBindingsOn(industryItemThree);
    }

    @NonNull
    public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and binds in one step; attachToRoot decides
        // whether the view is also added.
        return (HomeHeaderBinding) DataBindingUtil.<HomeHeaderBinding>inflate(inflater, com.telberix.stock.R.layout.lm_home_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind for the tag check and child setup.
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_home_header, null, false), bindingComponent);
    }

    @NonNull
    public static HomeHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeHeaderBinding bind(@NonNull View view,
                                         @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/lm_home_header_0" is accepted; anything else, including no
        // tag, throws a RuntimeException that shows the tag it found.
        if (!"layout/lm_home_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeHeaderBinding(bindingComponent, view);
    }

}
