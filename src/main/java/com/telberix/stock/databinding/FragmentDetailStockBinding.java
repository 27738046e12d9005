/*
 * Gives typed fields for the views of the fragment_detail_stock layout, so callers can reach them
 * without looking each one up. The constructor walks the inflated hierarchy once into an 18-slot
 * array, then casts each slot into its field. The layout has no variables and watches no
 * observables, so rebinding only clears the dirty flags. Every inflate and bind path ends in the
 * constructor, but only after bind has checked the root's layout tag or DataBindingUtil has built
 * the binding.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.widget.UnScrollViewPager;

public class FragmentDetailStockBinding extends ViewDataBinding {
    /**
     * Null because mapBindings has no included layouts to resolve in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the array the constructor builds; for example the view with id
     * tv_code lands in slot 8 and is cast to tvCode.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView btnHouyi;
    @NonNull
    public final ImageView btnQianyi;
    @NonNull
    public final ImageView btnSearch;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final TextView quoteTag1;
    @NonNull
    public final TextView quoteTag2;
    @NonNull
    public final LinearLayout linearPoint;
    /**
     * Slot 0 is the layout root; it is private because callers reach the root through the
     * binding's getRoot.
     */
    @NonNull
    private final RelativeLayout relativeRoot;
    @NonNull
    public final RadioButton radio1;
    @NonNull
    public final RadioButton radio2;
    @NonNull
    public final RadioButton radio3;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RelativeLayout relativeMiddle;
    @NonNull
    public final RelativeLayout relativeNavigation;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvTabName;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final UnScrollViewPager viewPager;
    /**
     * With no variables here, the only bit ever set is 1, from invalidateAll; zero means nothing
     * is pending.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_point, 1);
        sViewsWithIds.put(R.id.relative_navigation, 2);
        sViewsWithIds.put(R.id.tv_tab_name, 3);
        sViewsWithIds.put(R.id.btn_search, 4);
        sViewsWithIds.put(R.id.image_back, 5);
        sViewsWithIds.put(R.id.relative_middle, 6);
        sViewsWithIds.put(com.telberix.gift.R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_code, 8);
        sViewsWithIds.put(R.id.img_quote_tag1, 9);
        sViewsWithIds.put(R.id.img_quote_tag2, 10);
        sViewsWithIds.put(R.id.btn_houyi, 11);
        sViewsWithIds.put(R.id.btn_qianyi, 12);
        sViewsWithIds.put(com.telberix.modulemedia.R.id.viewPager, 13);
        sViewsWithIds.put(R.id.radioGroup, 14);
        sViewsWithIds.put(R.id.radio_1, 15);
        sViewsWithIds.put(R.id.radio_2, 16);
        sViewsWithIds.put(R.id.radio_3, 17);
    }

    /**
     * The third argument 0 tells the base class that this binding registers no observable fields,
     * which is why onFieldChange can return false.
     */
    public FragmentDetailStockBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set so the binding counts as dirty until invalidateAll below replaces them
        // with its own mask.
        this.mDirtyFlags = -1L;
        // Slot 0 is the root and slots 1 to 17 come from sViewsWithIds; each cast below must match
        // the view type in the layout, or construction fails with ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.btnHouyi = (ImageView) bindings[11];
        this.btnQianyi = (ImageView) bindings[12];
        this.btnSearch = (ImageView) bindings[4];
        this.imageBack = (ImageView) bindings[5];
        this.quoteTag1 = (TextView) bindings[9];
        this.quoteTag2 = (TextView) bindings[10];
        this.linearPoint = (LinearLayout) bindings[1];
        this.relativeRoot = (RelativeLayout) bindings[0];
        this.relativeRoot.setTag((Object) null);
        this.radio1 = (RadioButton) bindings[15];
        this.radio2 = (RadioButton) bindings[16];
        this.radio3 = (RadioButton) bindings[17];
        this.radioGroup = (RadioGroup) bindings[14];
        this.relativeMiddle = (RelativeLayout) bindings[6];
        this.relativeNavigation = (RelativeLayout) bindings[2];
        this.tvCode = (TextView) bindings[8];
        this.tvTabName = (TextView) bindings[3];
        this.tvTitle = (TextView) bindings[7];
        this.viewPager = (UnScrollViewPager) bindings[13];
        // Stores this binding on the root view so that DataBindingUtil can later find it from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 stays set, and hasPendingBindings stays true, until executeBindings resets the
            // flags to zero.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared in one locked step, so an invalidateAll arriving at the
        // same time is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Uses the process-wide default DataBindingComponent.
     */
    @NonNull
    public static FragmentDetailStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDetailStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding that matches it, so this cast
        // holds only for fragment_detail_stock.
        return (FragmentDetailStockBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_detail_stock, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDetailStockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDetailStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout params are applied, then bind checks
        // the tag.
        return bind(inflater.inflate(R.layout.fragment_detail_stock, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static FragmentDetailStockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDetailStockBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag; any other view, or one with no
        // tag, ends in a RuntimeException that names the tag it found.
        if ("layout/fragment_detail_stock_0".equals(view.getTag())) {
            return new FragmentDetailStockBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
