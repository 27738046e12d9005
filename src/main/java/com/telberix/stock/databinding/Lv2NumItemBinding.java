/*
 * Shows up to four orders from a list as one row of four text views. Each view gets its order's
 * value and a colour that marks big orders by side. setData stores the list and raises flag 0x1,
 * invalidateAll raises 0x2, and both request a rebind. executeBindings reads and clears the flags
 * under the lock and, if either bit was set, works out text and colour for all four slots. Inside
 * that pass, further bits of the local flag word record per slot whether an order exists, whether
 * it is big and whether it is a buy, and each later step runs only when its bits are set. A slot
 * past the end of the list is shown empty in the default text colour, and so is every slot when
 * the list is null.
 */
package com.telberix.stock.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telberix.stock.R;
import com.telberix.stock.module.lv2sz.model.Order;
import com.telberix.stock.widget.FontTextView;
import com.torvalio.lib.util.ThemeUtil;

import java.util.ArrayList;

public class Lv2NumItemBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FontTextView firstValue;
    @NonNull
    private final FontTextView secondValue;
    @NonNull
    private final FontTextView thirdValue;
    @NonNull
    private final FontTextView fourthValue;
    /**
     * The last list passed to setData, read only in executeBindings. Null is treated the same as
     * an empty list.
     */
    @Nullable
    private ArrayList<Order> orders;
    
    /**
     * All bits are set until the constructor's invalidateAll lowers it to 0x2; setData later adds
     * 0x1.
     */
    private long mDirtyFlags = -1L;
    
    static {
        sIncludes = null;
        // With no id map, mapBindings finds the four value views by their layout tags, which is
        // why the constructor clears each tag after taking the view.
        sViewsWithIds = null;
    }
    
    public Lv2NumItemBinding(@NonNull final android.databinding.DataBindingComponent bindingComponent,
                             @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root in slot 0 and the first to fourth value views in slots 1 to 4, in
        // that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstValue = (FontTextView) bindings[1];
        this.firstValue.setTag(null);
        this.secondValue = (FontTextView) bindings[2];
        this.secondValue.setTag(null);
        this.thirdValue = (FontTextView) bindings[3];
        this.thirdValue.setTag(null);
        this.fourthValue = (FontTextView) bindings[4];
        this.fourthValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2 and drops any pending 0x1. executeBindings treats either bit alike, so
            // the next pass still redraws all four slots from the stored list.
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
        // Only id 10 is taken; any other id returns false. The value must be an ArrayList, and its
        // element type is not checked here.
        if (10 == variableId) {
            setData((ArrayList<Order>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setData(@Nullable ArrayList<Order> data) {
        // The list is stored before 0x1 is raised, so the pass that follows notifyPropertyChanged
        // and requestRebind reads the new list. notifyPropertyChanged uses the same id 10 that
        // setVariable accepts.
        this.orders = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    
    @Nullable
    public ArrayList<Order> getData() {
        return orders;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a setData that arrives during this
            // pass raises them again and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArrayList<Order> data = orders;
        boolean hasOrder0 = false;
        boolean hasOrder1 = false;
        boolean hasOrder2 = false;
        boolean hasOrder3 = false;
        Order order0 = null;
        Order order1 = null;
        Order order2 = null;
        Order order3 = null;
        String valueOrder0 = null;
        String valueOrder1 = null;
        String valueOrder2 = null;
        String valueOrder3 = null;
        boolean bigOrder0 = false;
        boolean bigOrder1 = false;
        boolean bigOrder2 = false;
        boolean bigOrder3 = false;
        int buyColor0 = 0;
        int buyColor1 = 0;
        int buyColor2 = 0;
        int buyColor3 = 0;
        int orderColor0 = 0;
        int orderColor1 = 0;
        int orderColor2 = 0;
        int orderColor3 = 0;
        int textColor0 = 0;
        int textColor1 = 0;
        int textColor2 = 0;
        int textColor3 = 0;
        
        // Each slot shows the value of the order at that index; big orders are coloured
        // red or green by side, other orders and empty slots use the default text colour.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null list counts as size 0. For example, three orders make hasOrder0 to hasOrder2
            // true and hasOrder3 false.
            int dataSize = data != null ? data.size() : 0;
            hasOrder2 = dataSize > 2;
            hasOrder0 = dataSize > 0;
            hasOrder1 = dataSize > 1;
            hasOrder3 = dataSize > 3;
            if ((dirtyFlags & 0x3L) != 0) {
                // For each slot, two bits record that the order exists: one drives the value and
                // one the big-order check. Two other bits record that it does not. Only the
                // existing-order bits are tested below.
                if (hasOrder2) {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasOrder0) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasOrder1) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasOrder3) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x40000L;
                }
            }
        }
        // The mask 0x228a0a80 is the union of the eight existing-order bits, so no list element is
        // read unless at least one slot has an order.
        if ((dirtyFlags & 0x228a0a80L) != 0) {
            if ((dirtyFlags & 0x2000800L) != 0) {
                // Reached only when slot 1 exists. The list is then non-null and holds at least
                // two items, so get(1) is in range.
                order1 = data != null ? data.get(1) : null;
                if ((dirtyFlags & 0x2000000L) != 0) {
                    // safeUnbox turns a null from isBigOrder, or a null order, into false. A big
                    // order raises 0x8, which later selects the side colour.
                    bigOrder1 = ViewDataBinding.safeUnbox(order1 != null ? order1.isBigOrder() : null);
                    if ((dirtyFlags & 0x2000000L) != 0) {
                        if (bigOrder1) {
                            dirtyFlags |= 0x8L;
                        } else {
                            dirtyFlags |= 0x4L;
                        }
                    }
                }
                if ((dirtyFlags & 0x800L) != 0 && order1 != null) {
                    valueOrder1 = order1.getValue();
                }
            }
            if ((dirtyFlags & 0x80200L) != 0) {
                // Same pattern for slot 3: get(3) runs only when the list has at least four items,
                // and a big order raises 0x8000000.
                order3 = data != null ? data.get(3) : null;
                if ((dirtyFlags & 0x80000L) != 0) {
                    bigOrder3 = ViewDataBinding.safeUnbox(order3 != null ? order3.isBigOrder() : null);
                    if ((dirtyFlags & 0x80000L) != 0) {
                        if (bigOrder3) {
                            dirtyFlags |= 0x8000000L;
                        } else {
                            dirtyFlags |= 0x4000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x200L) != 0 && order3 != null) {
                    valueOrder3 = order3.getValue();
                }
            }
            if ((dirtyFlags & 0x800080L) != 0) {
                // Slot 0 is read whenever the list is non-empty. A big first order raises
                // 0x200000000, a bit above 32 that only the long flag word can hold.
                order0 = data != null ? data.get(0) : null;
                if ((dirtyFlags & 0x800000L) != 0 && order0 != null) {
                    valueOrder0 = order0.getValue();
                }
                if ((dirtyFlags & 0x80L) != 0) {
                    bigOrder0 = ViewDataBinding.safeUnbox(order0 != null ? order0.isBigOrder() : null);
                    if ((dirtyFlags & 0x80L) != 0) {
                        if (bigOrder0) {
                            dirtyFlags |= 0x200000000L;
                        } else {
                            dirtyFlags |= 0x100000000L;
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x20020000L) != 0) {
                // Slot 2 needs at least three items, and a big order raises 0x2000.
                order2 = data != null ? data.get(2) : null;
                if ((dirtyFlags & 0x20000L) != 0) {
                    bigOrder2 = ViewDataBinding.safeUnbox(order2 != null ? order2.isBigOrder() : null);
                    if ((dirtyFlags & 0x20000L) != 0) {
                        if (bigOrder2) {
                            dirtyFlags |= 0x2000L;
                        } else {
                            dirtyFlags |= 0x1000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x20000000L) != 0 && order2 != null) {
                    valueOrder2 = order2.getValue();
                }
            }
        }
        // Missing slots get an empty string, so a shorter list blanks the trailing views. For
        // example, after four orders, setData with a single order leaves the second to fourth
        // views empty.
        if ((dirtyFlags & 0x3L) != 0) {
            if (!hasOrder3) {
                valueOrder3 = "";
            }
            if (!hasOrder1) {
                valueOrder1 = "";
            }
            if (!hasOrder0) {
                valueOrder0 = "";
            }
            if (!hasOrder2) {
                valueOrder2 = "";
            }
        } else {
            // Without 0x1 or 0x2 nothing is written below, so these nulls never reach a view.
            valueOrder0 = null;
            valueOrder1 = null;
            valueOrder2 = null;
            valueOrder3 = null;
        }
        if ((dirtyFlags & 0x200000000L) != 0) {
            // The side colour is resolved only for a big order: a buy takes the theme's
            // text_color_red attribute, anything else text_color_green.
            boolean buy0 = order0 != null ? order0.isBuy() : false;
            if ((dirtyFlags & 0x200000000L) != 0) {
                if (buy0) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            buyColor0 = buy0 ? ThemeUtil.getAttrColor(getRoot().getContext(), R.attr.text_color_red) : ThemeUtil.getAttrColor(getRoot().getContext(), R.attr.text_color_green);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            boolean buy2 = order2 != null ? order2.isBuy() : false;
            if ((dirtyFlags & 0x2000L) != 0) {
                if (buy2) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            buyColor2 = buy2 ? ThemeUtil.getAttrColor(getRoot().getContext(), R.attr.text_color_red) : ThemeUtil.getAttrColor(getRoot().getContext(), R.attr.text_color_green);
        }
        if ((dirtyFlags & 0x8000000L) != 0) {
            boolean buy3 = order3 != null ? order3.isBuy() : false;
            if ((dirtyFlags & 0x8000000L) != 0) {
                if (buy3) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            buyColor3 = buy3 ? ThemeUtil.getAttrColor(getRoot().getContext(), R.attr.text_color_red) : ThemeUtil.getAttrColor(getRoot().getContext(), R.attr.text_color_green);
        }
        // The four side-colour blocks can run in any order, because each reads only its own slot's
        // order.
        if ((dirtyFlags & 0x8L) != 0) {
            boolean buy1 = order1 != null ? order1.isBuy() : false;
            if ((dirtyFlags & 0x8L) != 0) {
                if (buy1) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            buyColor1 = buy1 ? ThemeUtil.getAttrColor(getRoot().getContext(), R.attr.text_color_red) : ThemeUtil.getAttrColor(getRoot().getContext(), R.attr.text_color_green);
        }
        // A big order takes its side colour; an existing order that is not big takes the theme's
        // text_color.
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (bigOrder1) {
                orderColor1 = buyColor1;
            } else {
                orderColor1 = ThemeUtil.getAttrColor(getRoot().getContext(), R.attr.text_color);
            }
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            if (bigOrder2) {
                orderColor2 = buyColor2;
            } else {
                orderColor2 = ThemeUtil.getAttrColor(getRoot().getContext(), R.attr.text_color);
            }
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            if (bigOrder3) {
                orderColor3 = buyColor3;
            } else {
                orderColor3 = ThemeUtil.getAttrColor(getRoot().getContext(), R.attr.text_color);
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            if (bigOrder0) {
                orderColor0 = buyColor0;
            } else {
                orderColor0 = ThemeUtil.getAttrColor(getRoot().getContext(), R.attr.text_color);
            }
        }
        // Final colour per slot: an existing order keeps the colour chosen above and a missing
        // slot uses text_color. Example: orders [big buy, small] give slot 0 the text_color_red
        // colour, and slot 1 plus the empty slots 2 and 3 get text_color.
        if ((dirtyFlags & 0x3L) != 0) {
            if (hasOrder0) {
                textColor0 = orderColor0;
            } else {
                textColor0 = ThemeUtil.getAttrColor(getRoot().getContext(), R.attr.text_color);
            }
            if (hasOrder2) {
                textColor2 = orderColor2;
            } else {
                textColor2 = ThemeUtil.getAttrColor(getRoot().getContext(), R.attr.text_color);
            }
            if (hasOrder3) {
                textColor3 = orderColor3;
            } else {
                textColor3 = ThemeUtil.getAttrColor(getRoot().getContext(), R.attr.text_color);
            }
            if (hasOrder1) {
                textColor1 = orderColor1;
            } else {
                textColor1 = ThemeUtil.getAttrColor(getRoot().getContext(), R.attr.text_color);
            }
        }
        // Every pass sets both text and colour on all four views, so no colour from a previous
        // list survives next to new text.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstValue, valueOrder0);
            this.firstValue.setTextColor(textColor0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondValue, valueOrder1);
            this.secondValue.setTextColor(textColor1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.thirdValue, valueOrder2);
            this.thirdValue.setTextColor(textColor2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fourthValue, valueOrder3);
            this.fourthValue.setTextColor(textColor3);
        }
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields: changes inside the list or its orders do not trigger a rebind. Only
        // setData or invalidateAll do.
        switch (localFieldId) {
            default:
                return false;
        }
    }
    
    @NonNull
    public static Lv2NumItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static Lv2NumItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot,
                                            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (Lv2NumItemBinding) android.databinding.DataBindingUtil
                .<Lv2NumItemBinding>inflate(inflater, R.layout.item_lv2_num, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static Lv2NumItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static Lv2NumItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent and routed through bind, which checks the layout tag.
        return bind(inflater.inflate(R.layout.item_lv2_num, null, false), bindingComponent);
    }
    
    @NonNull
    public static Lv2NumItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static Lv2NumItemBinding bind(@NonNull View view,
                                         @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must be this layout's tag string; otherwise a RuntimeException reports the
        // tag found.
        if (!"layout/item_lv2_num_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Lv2NumItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
