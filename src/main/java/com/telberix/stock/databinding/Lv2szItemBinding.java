/*
 * Keeps the views of the item_lv2sz row layout in fields and paints them from one Lv2ResultData
 * object. setData stores the object, sets dirty bit 0x1 and asks for a rebind, while invalidateAll
 * sets bit 0x2. executeBindings later takes and clears the flags under the lock. When either bit
 * is present, it reads the object once and writes the row background, indicator drawable and
 * visibility, three texts and the price colour. The static inflate and bind methods build an
 * instance and check the root tag before the constructor maps the five views.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.module.lv2sz.model.Lv2ResultData;
import com.torvalio.lib.util.ThemeUtil;

public class Lv2szItemBinding extends android.databinding.ViewDataBinding {
    /**
     * Both tables are null, so mapBindings gets no include or id table and returns only the views
     * it finds through their tags.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final View indicatorView;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final TextView qtysSizeText;
    @NonNull
    public final TextView indexText;
    @NonNull
    public final TextView priceText;
    // variables
    private Lv2ResultData data;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings returns five slots in layout order: 0 root, 1 indicator, 2 index text, 3 price
     * text, 4 qtys size text. The casts below rely on that order.
     */
    public Lv2szItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Each mapped view's tag is reset to null once the view is held in a field.
        this.rootLayout.setTag(null);
        this.indicatorView = (View) bindings[1];
        this.indicatorView.setTag(null);
        this.qtysSizeText = (TextView) bindings[4];
        this.qtysSizeText.setTag(null);
        this.indexText = (TextView) bindings[2];
        this.indexText.setTag(null);
        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);
        // Links the root view back to this binding, so the binding can be looked up from the view.
        setRootTag(root);
        // Makes the first executeBindings paint every view even before setData is called. With
        // data still null, that gives base_bg, an invisible indicator, circle_green and the
        // text_color price colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing and sets only bit 0x2. That is enough, because
            // executeBindings tests the mask 0x3 before painting anything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any bit remains set; executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is handled. Any other id leaves the binding unchanged and returns
        // false, and a non-Lv2ResultData argument fails the cast.
        if (10 == variableId) {
            setData((Lv2ResultData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable Lv2ResultData data) {
        this.data = data;
        synchronized (this) {
            // The OR keeps a pending 0x2 from invalidateAll, so both requests are served by one
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id setVariable accepts, then schedules the rebind that
        // runs executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public Lv2ResultData getData() {
        return data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step. A setData arriving while the views
            // are being painted then sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean dataRise = null;
        java.lang.String dataIndexStr = null;
        java.lang.String dataQtysSizeShow = null;
        boolean dataIsSelected = false;
        java.lang.String dataPrice = null;
        java.lang.String dataType = null;

        boolean dataRiseIsNull = false;
        boolean dataTypeIsKbid = false;
        android.graphics.drawable.Drawable indicatorViewBackground = null;
        int rootLayoutBackgroundColor = 0;
        int indicatorViewVisibility = 0;
        int dataRiseColor = 0;
        int priceTextColor = 0;
        // Bit 0x1 from setData or 0x2 from invalidateAll leads here. With a null data every read
        // falls back to a null string, false selection or null rise.
        if ((dirtyFlags & 0x3L) != 0) {
            // read data.isRise()
            dataRise = data != null ? data.isRise() : null;
            // read data.indexStr
            dataIndexStr = data != null ? data.getIndexStr() : null;
            // read data.isSelected()
            dataIsSelected = data != null ? data.isSelected() : false;
            // read data.price
            dataPrice = data != null ? data.getPrice() : null;
            // read data.type
            dataType = data != null ? data.getType() : null;
            // read data.qtysSizeShow
            dataQtysSizeShow = data != null ? data.getQtysSizeShow() : null;

            if ((dirtyFlags & 0x3L) != 0) {
                if (dataIsSelected) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }

            // the theme attribute is resolved to a color
            if (dataIsSelected) {
                // Selected rows take lv2_sel_bg; every other row, including one with null data,
                // takes base_bg.
                rootLayoutBackgroundColor = ThemeUtil.getAttr(getRoot().getContext(), R.attr.lv2_sel_bg);
            } else {
                rootLayoutBackgroundColor = ThemeUtil.getAttr(getRoot().getContext(), R.attr.base_bg);
            }

            // INVISIBLE rather than GONE keeps the indicator's space, so the row does not reflow
            // when selection changes.
            indicatorViewVisibility = dataIsSelected ? View.VISIBLE : View.INVISIBLE;
            // A null isRise() is kept apart from false: null later selects the neutral text_color,
            // while false selects green.
            dataRiseIsNull = dataRise == null;

            if ((dirtyFlags & 0x3L) != 0) {
                if (dataRiseIsNull) {
                    // Bit 0x8 marks a null rise and 0x4 a present one. Only 0x4 is tested below,
                    // to decide whether the rise colour is computed at all.
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // This is an exact, case-sensitive match. A null type, or a string such as "KBID",
            // counts as not kbid and yields circle_green.
            dataTypeIsKbid = dataType != null ? dataType.equals("kbid") : false;

            if ((dirtyFlags & 0x3L) != 0) {
                if (dataTypeIsKbid) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            // read data.type == "kbid" ? @drawable/circle_red : @drawable/circle_green
            indicatorViewBackground = dataTypeIsKbid ? getDrawableFromResource(indicatorView, R.drawable.circle_red) : getDrawableFromResource(indicatorView, R.drawable.circle_green);
        }
        // only evaluated when data.isRise() is not null
        if ((dirtyFlags & 0x4L) != 0) {
            // This block runs only when bit 0x4 was set above, so dataRise is non-null here;
            // safeUnbox turns it into a primitive.
            boolean dataRiseValue = ViewDataBinding.safeUnbox(dataRise);

            if ((dirtyFlags & 0x4L) != 0) {
                if (dataRiseValue) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // TRUE paints text_color_red and FALSE paints text_color_green. For example, isRise()
            // returning Boolean.FALSE gives green price text.
            if (dataRiseValue) {
                dataRiseColor = ThemeUtil.getAttr(getRoot().getContext(), R.attr.text_color_red);
            } else {
                dataRiseColor = ThemeUtil.getAttr(getRoot().getContext(), R.attr.text_color_green);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With null data, dataRiseIsNull is true and dataRiseColor stays 0, so text_color is
            // resolved. A non-null rise uses the red or green value from the block above.
            priceTextColor = dataRiseIsNull ? ThemeUtil.getAttr(getRoot().getContext(), R.attr.text_color) : dataRiseColor;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The resolved int colour is wrapped as a ColorDrawable because setBackground takes a
            // Drawable.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(rootLayoutBackgroundColor));
            ViewBindingAdapter.setBackground(this.indicatorView, indicatorViewBackground);
            this.indicatorView.setVisibility(indicatorViewVisibility);
            // All views are written in this one pass, so the texts and colours always come from
            // the same data object.
            TextViewBindingAdapter.setText(this.qtysSizeText, dataQtysSizeShow);
            TextViewBindingAdapter.setText(this.indexText, dataIndexStr);
            TextViewBindingAdapter.setText(this.priceText, dataPrice);
            this.priceText.setTextColor(priceTextColor);
        }
    }

    @NonNull
    public static Lv2szItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Lv2szItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_lv2sz and returns its binding, attaching it to root only
        // when attachToRoot is true.
        return android.databinding.DataBindingUtil.<Lv2szItemBinding>inflate(inflater, R.layout.item_lv2sz, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static Lv2szItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Lv2szItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then goes through bind
        // for the tag check.
        return bind(inflater.inflate(R.layout.item_lv2sz, null, false), bindingComponent);
    }

    @NonNull
    public static Lv2szItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Lv2szItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_lv2sz_0. A view from another layout, or one with
        // no tag, fails here with its tag in the message.
        if (!"layout/item_lv2sz_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Lv2szItemBinding(bindingComponent, view);
    }
}
