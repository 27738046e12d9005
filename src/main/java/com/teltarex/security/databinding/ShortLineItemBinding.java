/*
 * Binds one ShortLineBean to a row from lm_item_short_line, showing its timestamp, stock info and
 * event text and coloring all three by the bean's up flag. setShortLine or setVariable stores the
 * bean and sets bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears these bits
 * under a lock. During the pass it widens its local copy of the flags with extra bits that record,
 * per view, whether a red-or-green color must be looked up or the default color applies. Later
 * steps read those bits to pick each view's color. The more icon is mapped but never bound here.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.teltarex.security.R;
import com.teltarex.security.module.trade.shortline.model.ShortLineBean;

public class ShortLineItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_more, 4);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout rootView;
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final android.widget.TextView eventView;
    @NonNull
    public final android.widget.TextView stockInfoView;
    @NonNull
    public final android.widget.TextView timestampView;
    // variables
    @Nullable
    private ShortLineBean shortLine;

    private long mDirtyFlags = -1L;

    public ShortLineItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Found by id, so unlike the other views it has no tag to clear.
        this.moreIcon = (ImageView) bindings[4];
        this.rootView = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.eventView = (android.widget.TextView) bindings[3];
        this.eventView.setTag(null);
        this.stockInfoView = (android.widget.TextView) bindings[2];
        this.stockInfoView.setTag(null);
        this.timestampView = (android.widget.TextView) bindings[1];
        this.timestampView.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass fills the views even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is taken, and its value is cast to ShortLineBean; other ids return false and
        // change nothing.
        if (10 == variableId) {
            setShortLine((ShortLineBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the flag update is locked, matching the locked read-and-zero of mDirtyFlags in
     * executeBindings.
     */
    public void setShortLine(@Nullable ShortLineBean ShortLine) {
        this.shortLine = ShortLine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public ShortLineBean getShortLine() {
        return this.shortLine;
    }

    /**
     * No observable fields are tracked, so edits inside a ShortLineBean show up only after
     * setShortLine is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Trace with upForShowColor TRUE: flags 0x1 pass the 0x3 test, the not-null branch adds 0x40,
     * 0x100 and 0x400, the 0x540 test passes, and each view gets the lm_red_FF0000 color. With
     * FALSE the same path gives lm_green_12B741. With a null value, or a null bean, the 0x80,
     * 0x200 and 0x800 bits are set instead and every view uses lm_text_first.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int colorColorRedFF0000ColorColorGreen12b741 = 0;
        int colorColorRedFF0000ColorColorGreen12b7411 = 0;
        int colorColorRedFF0000ColorColorGreen12b7412 = 0;
        // The copy and reset happen in one locked step, so a setter call during this pass leaves a
        // bit for the next pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shortLineTimestamp = null;
        java.lang.Boolean shortLineUpForShowColor = null;
        boolean shortLineUpForShowColorIsNull = false;
        boolean shortLineUpForShowColorBoolean = false;
        java.lang.String shortLineEventForShow = null;
        java.lang.String shortLineStockInfoForShow = null;
        com.teltarex.security.module.trade.shortline.model.ShortLineBean shortLine = this.shortLine;

        if ((dirtyFlags & 0x3L) != 0) {
                // When shortLine is null all four reads are skipped and their locals stay null,
                // which the next steps treat as having no up/down value.
                if (shortLine != null) {
                    // read shortLine.timestamp
                    shortLineTimestamp = shortLine.getTimestamp();
                    // read shortLine.eventForShow
                    shortLineEventForShow = shortLine.getEventForShow();
                    // read shortLine.upForShowColor
                    shortLineUpForShowColor = shortLine.isUpForShowColor();
                    // read shortLine.stockInfoForShow
                    shortLineStockInfoForShow = shortLine.getStockInfoForShow();
                }


                // without an up/down value the default text color is used
                shortLineUpForShowColorIsNull = shortLineUpForShowColor == null;
            // Each bit stands for one view: 0x40, 0x100 and 0x400 mark eventView, stockInfoView
            // and timestampView as needing a red or green lookup, and 0x80, 0x200 and 0x800 mark
            // the default-color case. These bits are set only on the local copy and are never
            // written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(shortLineUpForShowColorIsNull) {
                        dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                }
            }
        }

        // 0x540 is 0x400 | 0x100 | 0x40, so this block runs only when the up value is non-null,
        // and safeUnbox never sees null on this path.
        if ((dirtyFlags & 0x540L) != 0) {
                // read unboxed shortLine.upForShowColor
                shortLineUpForShowColorBoolean = ViewDataBinding.safeUnbox(shortLineUpForShowColor);
            if((dirtyFlags & 0x400L) != 0) {
                if(shortLineUpForShowColorBoolean) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x100L) != 0) {
                if(shortLineUpForShowColorBoolean) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x40L) != 0) {
                if(shortLineUpForShowColorBoolean) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }

            if ((dirtyFlags & 0x400L) != 0) {
                    // Each color is looked up against the view it will be applied to, and the same
                    // boolean chooses red or green for all three views.
                    colorColorRedFF0000ColorColorGreen12b7412 = shortLineUpForShowColorBoolean ? getColorFromResource(this.timestampView, com.telberix.stock.R.color.lm_red_FF0000) : getColorFromResource(this.timestampView, R.color.lm_green_12B741);
            }
            if ((dirtyFlags & 0x100L) != 0) {
                    colorColorRedFF0000ColorColorGreen12b7411 = shortLineUpForShowColorBoolean ? getColorFromResource(this.stockInfoView, com.telberix.stock.R.color.lm_red_FF0000) : getColorFromResource(this.stockInfoView, R.color.lm_green_12B741);
            }
            if ((dirtyFlags & 0x40L) != 0) {
                    colorColorRedFF0000ColorColorGreen12b741 = shortLineUpForShowColorBoolean ? getColorFromResource(this.eventView, com.telberix.stock.R.color.lm_red_FF0000) : getColorFromResource(this.eventView, R.color.lm_green_12B741);
            }
        }

        // These start at 0 and are replaced only when 0x1 or 0x2 was set; the final block runs
        // under the same condition, so the zeros are never applied.
        int colorLmText_firstid00 = 0;
        int colorLmText_firstid01 = 0;
        int colorLmText_firstid02 = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null up value falls back to lm_text_first; otherwise the view takes the red or
                // green computed above for it.
                if(shortLineUpForShowColorIsNull) {
                        colorLmText_firstid00 = getColorFromResource(this.eventView, R.color.lm_text_first);
                } else {
                        colorLmText_firstid00 = colorColorRedFF0000ColorColorGreen12b741;
                }

                if(shortLineUpForShowColorIsNull) {
                        colorLmText_firstid01 = getColorFromResource(this.stockInfoView, R.color.lm_text_first);
                } else {
                        colorLmText_firstid01 = colorColorRedFF0000ColorColorGreen12b7411;
                }

                if(shortLineUpForShowColorIsNull) {
                        colorLmText_firstid02 = getColorFromResource(this.timestampView, R.color.lm_text_first);
                } else {
                        colorLmText_firstid02 = colorColorRedFF0000ColorColorGreen12b7412;
                }
        }

        // Text and color are set together for each view, so a row recycled with a bean whose up
        // value is null gets lm_text_first back instead of keeping the previous row's red or
        // green.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.eventView, shortLineEventForShow);
            this.eventView.setTextColor(colorLmText_firstid00);
            TextViewBindingAdapter.setText(this.stockInfoView, shortLineStockInfoForShow);
            this.stockInfoView.setTextColor(colorLmText_firstid01);
            TextViewBindingAdapter.setText(this.timestampView, shortLineTimestamp);
            this.timestampView.setTextColor(colorLmText_firstid02);
        }
    }
    @NonNull
    public static ShortLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShortLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given component, attaching to root only when
        // attachToRoot is true.
        return DataBindingUtil.<ShortLineItemBinding>inflate(inflater, com.telberix.stock.R.layout.lm_item_short_line, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ShortLineItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShortLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view to the View overload, which checks the root
        // tag.
        return inflate(inflater.inflate(com.telberix.stock.R.layout.lm_item_short_line, null, false), bindingComponent);
    }
    @NonNull
    public static ShortLineItemBinding bind(@NonNull View view) {
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException naming the tag it found unless view is the root of
     * lm_item_short_line.
     */
    @NonNull
    public static ShortLineItemBinding inflate(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/lm_item_short_line_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShortLineItemBinding(bindingComponent, view);
    }
}
