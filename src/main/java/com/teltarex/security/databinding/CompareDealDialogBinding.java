/*
 * Binds the compare-deal dialog layout to three inputs: a trade type and two SearchStock values,
 * one for the A-share row and one for the HK row. Each setter stores its value, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock, then rewrites only the view groups whose bits were set. The trade type drives the
 * title and both action buttons' text, background and text colour, while each stock fills its own
 * code and name views. Instances come from the static inflate and bind factories, which all end in
 * the constructor.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.widget.FontTextView;

public class CompareDealDialogBinding extends ViewDataBinding {
    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 8 to 18 are views found by id,
     * while slots 0 to 7 hold the root and the views that carry binding expressions. Ids come from
     * both the com.telberix.stock and com.teltarex.security resource classes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 8);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_a_stock, 9);
        sViewsWithIds.put(com.teltarex.security.R.id.ll_a_stock, 10);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_tag1, 11);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_tag2, 12);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_tag3, 13);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_hk_stock, 14);
        sViewsWithIds.put(com.teltarex.security.R.id.ll_hk_stock, 15);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_hk_tag1, 16);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_hk_tag3, 17);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_hk_tag2, 18);
    }
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llAStock;
    @NonNull
    public final LinearLayout llHkStock;
    @NonNull
    public final TextView aStockAction;
    @NonNull
    public final TextView aStockCode;
    /**
     * Set through setTradeType and read once per pass in executeBindings, where a null value is
     * unboxed as 0.
     */
    @Nullable
    private Integer tradeType;
    @NonNull
    public final FontTextView aStockName;
    @Nullable
    private SearchStock hkStock;
    @NonNull
    public final TextView hkStockAction;
    @Nullable
    private SearchStock aStock;
    @NonNull
    public final TextView hkStockCode;
    @NonNull
    public final FontTextView hkStockName;
    @NonNull
    public final TextView tvAStock;
    @NonNull
    public final TextView tvHkStock;
    @NonNull
    public final TextView tvHkTag1;
    @NonNull
    public final TextView tvHkTag2;
    @NonNull
    public final TextView tvHkTag3;
    @NonNull
    public final TextView tvTag1;
    @NonNull
    public final TextView tvTag2;
    @NonNull
    public final TextView tvTag3;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Bit set of pending work: 0x1 trade type, 0x2 A stock, 0x4 HK stock, 0x8 full refresh. Every
     * read and write shown here happens inside synchronized(this).
     */
    private long mDirtyFlags = -1;
    /**
     * The 19 passed to mapBindings is the slot count, one past the highest index 18 in
     * sViewsWithIds. Views in slots 0 to 7 are found by their binding tags, which are cleared with
     * setTag(null) after each cast, while id-only views keep their tags. setRootTag links the root
     * to this binding, and invalidateAll schedules the first full bind.
     */
    public CompareDealDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.ivClose = (ImageView) bindings[8];
        this.llAStock = (LinearLayout) bindings[10];
        this.llHkStock = (LinearLayout) bindings[15];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.aStockAction = (TextView) bindings[4];
        this.aStockAction.setTag(null);
        this.aStockCode = (TextView) bindings[3];
        this.aStockCode.setTag(null);
        this.tvAStock = (TextView) bindings[9];
        this.aStockName = (FontTextView) bindings[2];
        this.aStockName.setTag(null);
        this.hkStockAction = (TextView) bindings[7];
        this.hkStockAction.setTag(null);
        this.hkStockCode = (TextView) bindings[6];
        this.hkStockCode.setTag(null);
        this.tvHkStock = (TextView) bindings[14];
        this.hkStockName = (FontTextView) bindings[5];
        this.hkStockName.setTag(null);
        this.tvHkTag1 = (TextView) bindings[16];
        this.tvHkTag2 = (TextView) bindings[18];
        this.tvHkTag3 = (TextView) bindings[17];
        this.tvTag1 = (TextView) bindings[11];
        this.tvTag2 = (TextView) bindings[12];
        this.tvTag3 = (TextView) bindings[13];
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone overlaps all three masks used in
                // executeBindings (0x9, 0xa, 0xc), so a single pass refreshes every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setTradeType((Integer) variable);
        }
        else if (3 == variableId) {
            setAStock((SearchStock) variable);
        }
        else if (19 == variableId) {
            setHkStock((SearchStock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before flagging, so the rebind that follows reads the new value. Bit 0x1
     * makes the next pass redo the title and both action buttons but not the stock text.
     */
    public void setTradeType(@Nullable Integer tradeType) {
        this.tradeType = tradeType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public Integer getTradeType() {
        return this.tradeType;
    }
    /**
     * Bit 0x2 matches only mask 0xa. Changing just the A stock therefore rewrites aStockCode and
     * aStockName and leaves the buttons and the HK row as they were.
     */
    public void setAStock(@Nullable SearchStock aStock) {
        this.aStock = aStock;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public SearchStock getAStock() {
        return this.aStock;
    }
    /**
     * Bit 0x4 matches only mask 0xc, so the next pass rewrites only the HK code and name views.
     */
    public void setHkStock(@Nullable SearchStock hkStock) {
        this.hkStock = hkStock;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public SearchStock getHkStock() {
        return this.hkStock;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter that runs while the views are being
        // written sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so a whole pass works from one consistent set of
        // inputs.
        Integer tradeType = this.tradeType;
        String aStockActionTxt = null;
        String titleTvalue = null;
        Drawable aStockActionBg = null;
        String hkStockActionTxt = null;
        int aStockActionTextColor = 0;
        Drawable hkStockActionBg = null;
        int hkStockActionTextColor = 0;
        boolean tradeTypeEqualsZero = false;
        SearchStock aStock = this.aStock;
        String aStockCode = null;
        String aStockName = null;
        SearchStock hkStock = this.hkStock;
        String hkStockCode = null;
        String hkStockName = null;


        // 0x9 covers the trade type bit (0x1) and the full refresh bit (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

                // tradeType 0 means buying, anything else selling
                tradeTypeEqualsZero = ViewDataBinding.safeUnbox(tradeType) == 0;
            if((dirtyFlags & 0x9L) != 0) {
                if(tradeTypeEqualsZero) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }


                // Each ternary picks the buy or the sell variant. For 0, both buttons get lm_white
                // text, the ff1818 background and buy_now, and the title gets choose_buy_stock.
                // For any other value, such as 1, they get lm_trade_333333 text, the f0f0f0
                // background, sell_now and choose_sell_stock. Both buttons always share the same
                // look.
                hkStockActionTextColor = tradeTypeEqualsZero ? getColorFromResource(hkStockAction, R.color.lm_white) : getColorFromResource(hkStockAction, R.color.lm_trade_333333);
                aStockActionTxt = tradeTypeEqualsZero ? aStockAction.getResources().getString(com.teltarex.security.R.string.buy_now) : aStockAction.getResources().getString(com.teltarex.security.R.string.sell_now);
                hkStockActionTxt = tradeTypeEqualsZero ? hkStockAction.getResources().getString(com.teltarex.security.R.string.buy_now) : hkStockAction.getResources().getString(com.teltarex.security.R.string.sell_now);
                titleTvalue = tradeTypeEqualsZero ? tvTitle.getResources().getString(com.teltarex.security.R.string.choose_buy_stock) : tvTitle.getResources().getString(com.teltarex.security.R.string.choose_sell_stock);
                aStockActionBg = tradeTypeEqualsZero ? getDrawableFromResource(aStockAction, com.teltarex.security.R.drawable.lm_shape_ff1818_solid_5dp_corner) : getDrawableFromResource(aStockAction, com.teltarex.security.R.drawable.lm_shape_f0f0f0_solid_5dp_corner);
                hkStockActionBg = tradeTypeEqualsZero ? getDrawableFromResource(hkStockAction, com.teltarex.security.R.drawable.lm_shape_ff1818_solid_5dp_corner) : getDrawableFromResource(hkStockAction, com.teltarex.security.R.drawable.lm_shape_f0f0f0_solid_5dp_corner);
                aStockActionTextColor = tradeTypeEqualsZero ? getColorFromResource(aStockAction, R.color.lm_white) : getColorFromResource(aStockAction, R.color.lm_trade_333333);
        }
        // 0xa covers the A stock bit (0x2) and the full refresh bit (0x8). A null stock leaves the
        // name and code null, so their views are cleared.
        if ((dirtyFlags & 0xaL) != 0) {

                if (aStock != null) {
                        aStockName = aStock.getStock_name();
                        aStockCode = aStock.getStock_code();
                }
        }
        // Same as the A stock block, for the HK stock with mask 0xc.
        if ((dirtyFlags & 0xcL) != 0) {

                if (hkStock != null) {
                        hkStockCode = hkStock.getStock_code();
                        hkStockName = hkStock.getStock_name();
                }
        }
        // View writes run only after all values are computed. Each group runs only when its bits
        // are set, so a pass triggered by one setter touches no other group.
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapter.setBackground(this.aStockAction, aStockActionBg);
            TextViewBindingAdapter.setText(this.aStockAction, aStockActionTxt);
            this.aStockAction.setTextColor(aStockActionTextColor);
            ViewBindingAdapter.setBackground(this.hkStockAction, hkStockActionBg);
            TextViewBindingAdapter.setText(this.hkStockAction, hkStockActionTxt);
            this.hkStockAction.setTextColor(hkStockActionTextColor);
            TextViewBindingAdapter.setText(this.tvTitle, titleTvalue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.aStockCode, aStockCode);
            TextViewBindingAdapter.setText(this.aStockName, aStockName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.hkStockCode, hkStockCode);
            TextViewBindingAdapter.setText(this.hkStockName, hkStockName);
        }
    }
    @NonNull
    public static CompareDealDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CompareDealDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<CompareDealDialogBinding>inflate(inflater, com.teltarex.security.R.layout.lm_compare_deal_dialog_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CompareDealDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CompareDealDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag through bind.
        return bind(inflater.inflate(com.teltarex.security.R.layout.lm_compare_deal_dialog_layout, null, false), bindingComponent);
    }
    @NonNull
    public static CompareDealDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CompareDealDialogBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's root tag is accepted. Any other tag, null
        // included, throws RuntimeException before the constructor's casts run.
        if (!"layout/lm_compare_deal_dialog_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CompareDealDialogBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): tradeType
        flag 1 (0x2L): aStock
        flag 2 (0x4L): hkStock
        flag 3 (0x8L): null
    flag mapping end*/
}
