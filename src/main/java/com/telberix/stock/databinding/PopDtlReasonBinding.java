/*
 * Binds one reason row of the item_pop_dtlreason layout to a Reasons object. The row shows the
 * content text, coloured red when selected and trade_888888 otherwise, and hides the divider on
 * the last row. setData stores the object, sets bit 0x1 and asks for a rebind. executeBindings
 * copies and clears the flags under the lock and, when bit 0x1 or 0x2 is set, reads the object
 * once and writes the three view properties together. The static inflate and bind methods check
 * the root tag before the constructor maps the three views.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telberix.stock.R;
import com.telberix.stock.module.home.dragontigerlist.model.Reasons;

public class PopDtlReasonBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No include or id table, so mapBindings finds all three views through their tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.telberix.stock.widget.FontTextView contentText;
    @NonNull
    public final View dividerView;
    // variables
    private Reasons data;
    // dirty flag
    private long mDirtyFlags = -1L;

    public PopDtlReasonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots in layout order: 0 root, 1 content text, 2 divider.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view is held in a field.
        this.rootLayout.setTag(null);
        this.contentText = (com.telberix.stock.widget.FontTextView) bindings[1];
        this.contentText.setTag(null);
        this.dividerView = (View) bindings[2];
        this.dividerView.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Queues the first full paint. With null data, that shows an empty reason, trade_888888
        // text and a visible divider.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone is enough to repaint, since executeBindings tests the mask 0x3.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 10 is routed to setData; a non-Reasons argument fails the cast, and any other id
        // returns false.
        if (10 == variableId) {
            setData((Reasons) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable Reasons data) {
        this.data = data;
        synchronized (this) {
            // The OR keeps a pending invalidateAll bit, so both requests are served by one rebind.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the id setVariable accepts, then schedules executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public Reasons getData() {
        return data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a setData during painting sets
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataContent = null;
        boolean dataIsLast = false;
        java.lang.Boolean dataIsSelected = null;
        int dataIsLastViewGONEViewVISIBLE = 0;
        int contentTextViewDataIsSelectedContentTextGetColorFromResourceRedContentTextGetColor = 0;

        // With null data, content and selection are null and isLast is false, so the divider stays
        // VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            // read data.content
            dataContent = data != null ? data.getContent() : null;
            // read data.isSelected()
            dataIsSelected = data != null ? data.isSelected() : null;
            // read data.isLast()
            dataIsLast = data != null ? data.isLast() : false;


            if ((dirtyFlags & 0x3L) != 0) {
                if (dataIsLast) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // safeUnbox maps a null Boolean to false, so an unknown selection is painted like an
            // unselected one.
            boolean dataIsSelectedValue = ViewDataBinding.safeUnbox(dataIsSelected);

            // read data.isLast() ? View.GONE : View.VISIBLE
            dataIsLastViewGONEViewVISIBLE = dataIsLast ? View.GONE : View.VISIBLE;

            if ((dirtyFlags & 0x3L) != 0) {
                if (dataIsSelectedValue) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read data.isSelected() ? @color/red : @color/trade_888888
            contentTextViewDataIsSelectedContentTextGetColorFromResourceRedContentTextGetColor = dataIsSelectedValue ? getColorFromResource(contentText, R.color.red) : getColorFromResource(contentText, R.color.trade_888888);
        }
        // Text, colour and divider visibility are written in one pass. For example, a last,
        // selected reason gets red text and a GONE divider, which also gives up the divider's
        // space.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, dataContent);
            this.contentText.setTextColor(contentTextViewDataIsSelectedContentTextGetColorFromResourceRedContentTextGetColor);
            this.dividerView.setVisibility(dataIsLastViewGONEViewVISIBLE);
        }
    }

    @NonNull
    public static PopDtlReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopDtlReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_pop_dtlreason and returns its binding, attaching to root
        // only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<PopDtlReasonBinding>inflate(inflater, R.layout.item_pop_dtlreason, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopDtlReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopDtlReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_pop_dtlreason, null, false), bindingComponent);
    }

    @NonNull
    public static PopDtlReasonBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopDtlReasonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_pop_dtlreason_0; otherwise this throws with the
        // found tag in the message.
        if (!"layout/item_pop_dtlreason_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopDtlReasonBinding(bindingComponent, view);
    }
}
