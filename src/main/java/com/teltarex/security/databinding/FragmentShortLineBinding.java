/*
 * Binds the lm_fragment_short_line layout to a ShortLineViewModel: two observable strings are
 * shown in two TextViews, and clicks on those views go to the view model. setViewModel and the two
 * ObservableField observers each set a bit in mDirtyFlags and request a rebind. executeBindings
 * then takes the flags and updates only the views whose inputs changed. Bit 0x1 is the stock text
 * field, 0x2 the type text field, 0x4 the view model and 0x8 a full invalidation.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.teltarex.security.module.trade.shortline.viewmodel.ShortLineViewModel;
import com.teltarex.security.widget.BMPHeaderView;
import com.teltarex.security.widget.NavigationBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentShortLineBinding extends ViewDataBinding {

    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        // Slots 3 to 6 are plain id lookups. Slots 1 and 2 are the stock and type TextViews,
        // reached through binding tags that the constructor clears, and slot 0 is the root.
        sViewsWithIds.put(R.id.navigation, 3);

        sViewsWithIds.put(com.teltarex.security.R.id.bMPHeaderView, 4);

        sViewsWithIds.put(com.teltarex.security.R.id.smartRefreshLayout, 5);

        sViewsWithIds.put(R.id.list, 6);

    }

    // views

    @NonNull

    public final BMPHeaderView headerView;

    @NonNull

    public final RecyclerView listView;

    @NonNull

    private final LinearLayout rootLayout;

    @NonNull

    public final NavigationBar navigationBar;

    @NonNull

    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull

    public final TextView typeTextView;

    @NonNull

    public final TextView stockTextView;

    // variables

    @Nullable

    private ShortLineViewModel viewModel;

    // listeners

    private ShortLineTypeListener typeListener;

    /**
     * Each listener is created on the first pass that has a view model and reused afterwards, so
     * re-binding does not allocate new listeners.
     */
    private ShortLineStockListener stockListener;

    /**
     * All bits are set at start, and the constructor's invalidateAll replaces this value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentShortLineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // The 2 reserves observer slots 0 and 1, which executeBindings fills with the stock and
        // type text fields through updateRegistration.
        super(bindingComponent, root, 2);

        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);

        this.headerView = (BMPHeaderView) bindings[4];

        this.listView = (RecyclerView) bindings[6];

        this.rootLayout = (LinearLayout) bindings[0];

        this.rootLayout.setTag(null);

        this.navigationBar = (NavigationBar) bindings[3];

        this.smartRefreshLayout = (SmartRefreshLayout) bindings[5];

        this.typeTextView = (TextView) bindings[2];

        // The two TextViews and the root have their tags cleared here. Because the root's layout
        // tag is gone, bind rejects this view if it is passed in again.
        this.typeTextView.setTag(null);

        this.stockTextView = (TextView) bindings[1];

        this.stockTextView.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            // 0x8 is set by no other code, and every mask in executeBindings includes it, so a
            // full invalidation refreshes both listeners and both texts.
            mDirtyFlags = 0x8L;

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

        // Only id 54 is accepted, the same id that setViewModel announces through
        // notifyPropertyChanged. Any other type of object under that id throws ClassCastException.
        if (54 == variableId) {

            setViewModel((ShortLineViewModel) variable);

        }

        else {

            variableSet = false;

        }

        return variableSet;

    }

    public void setViewModel(@Nullable ShortLineViewModel viewModel) {

        this.viewModel = viewModel;

        synchronized(this) {

            // 0x4 marks the view model as replaced, which redoes the listeners and both text reads
            // on the next pass. Setting null also counts as a change.
            mDirtyFlags |= 0x4L;

        }

        // Notifies this binding's property-change listeners with the variable's id before the
        // rebind is scheduled.
        notifyPropertyChanged(54);

        super.requestRebind();

    }

    @Nullable

    public ShortLineViewModel getViewModel() {

        return viewModel;

    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // The local field id is the slot passed to updateRegistration: 0 is the stock text field
        // and 1 is the type text field.
        switch (localFieldId) {

            case 0 :

                return onFirstFieldChanged((ObservableField<String>) object, fieldId);

            case 1 :

                return onSecondFieldChanged((ObservableField<String>) object, fieldId);

        }

        return false;

    }

    private boolean onFirstFieldChanged(ObservableField<String> observable, int fieldId) {

        // ObservableField.set notifies with field id 0, so only that whole-value change marks bit
        // 0x1. Other ids return false and trigger no pass.
        if (fieldId == 0) {

            synchronized (this) {

                mDirtyFlags |= 0x1L;

            }

            return true;

        }

        return false;

    }

    private boolean onSecondFieldChanged(ObservableField<String> observable, int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                // Follows the same rule for the type text field, marking bit 0x2.
                mDirtyFlags |= 0x2L;

            }

            return true;

        }

        return false;

    }

    @Override

    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            // Taking and zeroing the flags under the lock means changes that arrive during this
            // pass set new bits and get their own pass.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        java.lang.String stockText = null;

        android.view.View.OnClickListener stockClick = null;

        ShortLineViewModel viewModel = this.viewModel;

        java.lang.String typeText = null;

        android.view.View.OnClickListener typeClick = null;

        android.databinding.ObservableField<java.lang.String> stockTextField = null;

        android.databinding.ObservableField<java.lang.String> typeTextField = null;

        // 0xf covers every bit, so this block runs whenever anything is dirty. Example: if only
        // the type field changed, the flags are 0x2; 0x2 & 0xc and 0x2 & 0xd are 0 while 0x2 & 0xe
        // is 2, so only the type text is read and set.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {

                        // When the view model is null, both click values stay null and the clicks
                        // are removed below. Otherwise the single listener instance of each kind
                        // is reused and pointed at the current model.
                        typeClick = ((typeListener == null) ? (typeListener = new ShortLineTypeListener()) : typeListener).setValue(viewModel);



                        stockClick = ((stockListener == null) ? (stockListener = new ShortLineStockListener()) : stockListener).setValue(viewModel);

                    }

            }

            // 0xd covers a change to the stock field, a new view model, or a full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {

                        stockTextField = viewModel.getStockText();

                    }

                // Re-registers observer slot 0 on the current field. A null field drops the
                // previous observation, so the old view model's field stops marking bits.
                updateRegistration(0, stockTextField);





                    if (stockTextField != null) {

                        // The text stays null when the view model or its field is missing, and
                        // that null is passed to setText.
                        stockText = stockTextField.get();

                    }

            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {

                        typeTextField = viewModel.getTypeText();

                    }

                // Slot 1 follows the same rule for the type text field.
                updateRegistration(1, typeTextField);





                    if (typeTextField != null) {

                        typeText = typeTextField.get();

                    }

            }

        }

        // Listeners change only with the view model or a full invalidation (0x4 or 0x8), not when
        // a text field changes.
        if ((dirtyFlags & 0xcL) != 0) {

            this.typeTextView.setOnClickListener(typeClick);

            this.stockTextView.setOnClickListener(stockClick);

        }

        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            TextViewBindingAdapter.setText(this.typeTextView, typeText);

        }

        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.stockTextView, stockText);

        }

    }

    @NonNull

    public static FragmentShortLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,

                                                         boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static FragmentShortLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,

                                                         boolean attachToRoot, @Nullable DataBindingComponent component) {

        return DataBindingUtil.<FragmentShortLineBinding>inflate(inflater, R.layout.lm_fragment_short_line, root, attachToRoot, component);

    }

    @NonNull

    public static FragmentShortLineBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static FragmentShortLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {

        // Inflates without a parent and defers to bind for the tag check.
        return bind(inflater.inflate(R.layout.lm_fragment_short_line, null, false), component);

    }

    @NonNull

    public static FragmentShortLineBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static FragmentShortLineBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {

        // Only the untouched root of lm_fragment_short_line carries this tag, so any other view
        // throws.
        if (!"layout/lm_fragment_short_line_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

        }

        return new FragmentShortLineBinding(component, view);

    }



    // Listener Stub Implementations

    public static class ShortLineTypeListener implements android.view.View.OnClickListener{

        private ShortLineViewModel value;

        public ShortLineTypeListener setValue(ShortLineViewModel value) {

            this.value = value;

            // Returning null for a null model lets executeBindings clear the click listener
            // instead of installing one with nothing to call.
            return value == null ? null : this;

        }

        @Override

        public void onClick(android.view.View view) {

            // Runs only while the listener is attached, which setValue limits to a non-null model.
            // The clicked view is passed on to showType.
            this.value.showType(view);

        }

    }

    public static class ShortLineStockListener implements android.view.View.OnClickListener{

        private ShortLineViewModel value;

        public ShortLineStockListener setValue(ShortLineViewModel value) {

            this.value = value;

            // Follows the same rule as ShortLineTypeListener: a null model yields null, so no
            // listener is installed.
            return value == null ? null : this;

        }

        @Override

        public void onClick(android.view.View view) {

            // Forwards the clicked view to the current model's showStock.
            this.value.showStock(view);

        }

    }

}
