/*
 * Binds the fragment_stock_data_container layout, giving typed access to a radio group with three
 * radio buttons and a frame that holds tab content. The layout has no variables or expressions, so
 * no view property is ever set. The dirty flag only lets hasPendingBindings report a pending pass
 * until executeBindings clears it. Here the view-taking factory is named inflate, and bind reaches
 * it with the default component.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.telberix.stock.R;

public class StockDataContainerBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // These ids fill slots 1 to 5 of the mapBindings array; slot 0 is the root.
        viewsWithIds.put(R.id.radioGroup, 1);
        viewsWithIds.put(R.id.radio_trading, 2);
        viewsWithIds.put(R.id.radio_data, 3);
        viewsWithIds.put(R.id.radio_bond, 4);
        viewsWithIds.put(R.id.realtabcontent, 5);
    }

    @NonNull
    public final RadioButton radioBond;

    @NonNull
    public final RadioButton radioData;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton radioTrading;

    @NonNull
    public final FrameLayout realTabContent;

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public StockDataContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves no observed-field slots, since nothing in this layout is observed.
        super(bindingComponent, root, 0);
        // Six slots, and the casts below depend on them matching the ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the layout placed on the root once it has been mapped.
        this.rootLayout.setTag(null);
        this.radioBond = (RadioButton) bindings[4];
        this.radioData = (RadioButton) bindings[3];
        this.radioGroup = (RadioGroup) bindings[1];
        this.radioTrading = (RadioButton) bindings[2];
        this.realTabContent = (FrameLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only bit this binding ever sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no fields are observed, so every change notice returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass; no view is touched.
            mDirtyFlags = 0;
        }
    }


    @NonNull
    public static StockDataContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockDataContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and binds together, attaching only if
        // attachToRoot is true.
        return DataBindingUtil.<StockDataContainerBinding>inflate(inflater, R.layout.fragment_stock_data_container, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StockDataContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockDataContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent  bindingComponent) {
        // Inflates detached from any parent, then routes through the tag check in the view-taking
        // inflate.
        return inflate(inflater.inflate(R.layout.fragment_stock_data_container, null, false), bindingComponent);
    }
    @NonNull
    public static StockDataContainerBinding bind(@NonNull View view) {
        // Despite the name bind, this calls the inflate overload that takes a View, with the
        // default component.
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockDataContainerBinding inflate(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the root carries this layout's tag, so a view from
        // another layout is refused.
        if (!"layout/fragment_stock_data_container_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StockDataContainerBinding(bindingComponent, view);
    }

}
