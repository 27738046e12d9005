/*
 * Holds direct references to the views of the activity_inflow_stock_tree_map layout, so callers
 * can use fields instead of looking each view up by id. The static inflate and bind methods all
 * end in the constructor. There, mapBindings walks the view tree once and fills an array indexed
 * by the slots in sViewsWithIds, and each slot is cast to its field. The binding keeps no
 * variables and observes no fields, so mDirtyFlags only records whether a rebind is pending:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each under the
 * object's lock. A view passed to bind must still carry the layout's root tag, because the
 * constructor clears that tag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.widget.RangeSeekBar;

/**
 * Every public field is final and assigned once in the constructor, so the view references stay
 * fixed for the life of the binding.
 */
public class InflowStockTreeMapBinding extends ViewDataBinding {

    /**
     * No included layouts are bound, so mapBindings has no included-layout slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its index in the array mapBindings returns; e.g. R.id.tvDay maps to 5, so
     * the constructor reads tvDay from bindings[5].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot map with 33 views plus the root at slot 0, which is why 34 is passed to
        // mapBindings. Slots 11 and 12 use ids from com.telberix.gift.R rather than this module's R. If
        // no view with such an id is found, its slot stays null even though the field is marked
        // NonNull.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tab_name, 1);
        sViewsWithIds.put(R.id.image_back, 2);
        sViewsWithIds.put(R.id.tvList, 3);
        sViewsWithIds.put(R.id.relativeDay, 4);
        sViewsWithIds.put(R.id.tvDay, 5);
        sViewsWithIds.put(R.id.relativeInflow, 6);
        sViewsWithIds.put(R.id.tvInflow, 7);
        sViewsWithIds.put(R.id.relativePeriod, 8);
        sViewsWithIds.put(R.id.tvPeriod, 9);
        sViewsWithIds.put(R.id.layout_state, 10);
        sViewsWithIds.put(com.telberix.gift.R.id.image, 11);
        sViewsWithIds.put(com.telberix.gift.R.id.tv_title, 12);
        sViewsWithIds.put(R.id.linear_fudflow, 13);
        sViewsWithIds.put(R.id.image_fundflow, 14);
        sViewsWithIds.put(R.id.tv_fund_flow, 15);
        sViewsWithIds.put(R.id.ralative, 16);
        sViewsWithIds.put(R.id.relativePecent, 17);
        sViewsWithIds.put(R.id.tv_add5, 18);
        sViewsWithIds.put(R.id.tv_add2, 19);
        sViewsWithIds.put(R.id.tv_minus2, 20);
        sViewsWithIds.put(R.id.tv_minus5, 21);
        sViewsWithIds.put(R.id.linearLine, 22);
        sViewsWithIds.put(R.id.tvIntro, 23);
        sViewsWithIds.put(R.id.layout_seekBar, 24);
        sViewsWithIds.put(R.id.iv_down, 25);
        sViewsWithIds.put(R.id.relativeLayout, 26);
        sViewsWithIds.put(R.id.seekBar, 27);
        sViewsWithIds.put(R.id.tv_resume, 28);
        sViewsWithIds.put(R.id.tv_time_start, 29);
        sViewsWithIds.put(R.id.tv_time_middle, 30);
        sViewsWithIds.put(R.id.tv_time_end, 31);
        sViewsWithIds.put(R.id.line_white, 32);
        sViewsWithIds.put(R.id.line_black, 33);
    }

    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView imageFundflow;
    @NonNull
    public final ImageView ivDown;
    @NonNull
    public final LinearLayout layoutSeekBar;
    @NonNull
    public final RelativeLayout layoutState;
    @NonNull
    public final TextView lineBlack;
    @NonNull
    public final TextView lineWhite;
    @NonNull
    public final LinearLayout linearFudflow;
    @NonNull
    public final LinearLayout linearLine;
    /**
     * Kept private; callers reach the root through getRoot() from the base class.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout ralative;
    @NonNull
    public final RelativeLayout relativeDay;
    @NonNull
    public final RelativeLayout relativeInflow;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final RelativeLayout relativePecent;
    @NonNull
    public final RelativeLayout relativePeriod;
    /**
     * Typed as the module's RangeSeekBar, so the constructor's cast throws ClassCastException if
     * the layout puts another view type under R.id.seekBar.
     */
    @NonNull
    public final RangeSeekBar seekBar;
    @NonNull
    public final TextView tvAdd2;
    @NonNull
    public final TextView tvAdd5;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvFundFlow;
    @NonNull
    public final TextView tvInflow;
    @NonNull
    public final TextView tvIntro;
    @NonNull
    public final TextView tvList;
    @NonNull
    public final TextView tvMinus2;
    @NonNull
    public final TextView tvMinus5;
    @NonNull
    public final TextView tvPeriod;
    @NonNull
    public final TextView tvResume;
    @NonNull
    public final TextView tvTabName;
    @NonNull
    public final TextView tvTimeEnd;
    @NonNull
    public final TextView tvTimeMiddle;
    @NonNull
    public final TextView tvTimeStart;
    @NonNull
    public final TextView tvTitle;
    /**
     * Starts with all bits set, so hasPendingBindings reports true even before the first
     * invalidateAll; invalidateAll narrows it to 1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    /**
     * Runs once per root view; bind calls it only after the root's tag check passes.
     */
    public InflowStockTreeMapBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class this binding tracks no observable fields, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0);
        // Walks the tree under root once and returns a 34-element array with each found view at
        // its slot index; the assignments below only cast those entries.
        final Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[11];
        this.imageBack = (ImageView) bindings[2];
        this.imageFundflow = (ImageView) bindings[14];
        this.ivDown = (ImageView) bindings[25];
        this.layoutSeekBar = (LinearLayout) bindings[24];
        this.layoutState = (RelativeLayout) bindings[10];
        this.lineBlack = (TextView) bindings[33];
        this.lineWhite = (TextView) bindings[32];
        this.linearFudflow = (LinearLayout) bindings[13];
        this.linearLine = (LinearLayout) bindings[22];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root after mapping, so calling bind a second time on the
        // same view fails its tag check.
        this.mboundView0.setTag(null);
        this.ralative = (RelativeLayout) bindings[16];
        this.relativeDay = (RelativeLayout) bindings[4];
        this.relativeInflow = (RelativeLayout) bindings[6];
        this.relativeLayout = (RelativeLayout) bindings[26];
        this.relativePecent = (RelativeLayout) bindings[17];
        this.relativePeriod = (RelativeLayout) bindings[8];
        // The cast targets the custom widget type declared for slot 27.
        this.seekBar = (RangeSeekBar) bindings[27];
        this.tvAdd2 = (TextView) bindings[19];
        this.tvAdd5 = (TextView) bindings[18];
        this.tvDay = (TextView) bindings[5];
        this.tvFundFlow = (TextView) bindings[15];
        this.tvInflow = (TextView) bindings[7];
        this.tvIntro = (TextView) bindings[23];
        this.tvList = (TextView) bindings[3];
        this.tvMinus2 = (TextView) bindings[20];
        this.tvMinus5 = (TextView) bindings[21];
        this.tvPeriod = (TextView) bindings[9];
        this.tvResume = (TextView) bindings[28];
        this.tvTabName = (TextView) bindings[1];
        this.tvTimeEnd = (TextView) bindings[31];
        this.tvTimeMiddle = (TextView) bindings[30];
        this.tvTimeStart = (TextView) bindings[29];
        this.tvTitle = (TextView) bindings[12];
        // Attaches this binding to the root so it can be found again from the view, e.g. through
        // DataBindingUtil.getBinding.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs at least once
        // and replaces the -1 start value with 0.
        invalidateAll();
    }

    /**
     * The lock guards the 64-bit write, which Java does not make atomic for a plain long, so
     * hasPendingBindings never sees a half-written value.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * With no included or child bindings, the dirty flags are the only thing checked; once
     * executeBindings zeroes them, this returns false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id; the value is not stored because the binding has no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * A field change never triggers a rebind, since the constructor registered zero observed
     * fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means a concurrent invalidateAll lands either before
        // the read or as a fresh bit afterwards; no view is written here.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * DataBindingUtil.getDefaultComponent() is null unless one was set with setDefaultComponent,
     * and that value is passed straight through.
     */
    @NonNull
    public static InflowStockTreeMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true, and
     * returns the binding, which is cast to this class.
     */
    @NonNull
    public static InflowStockTreeMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (InflowStockTreeMapBinding)DataBindingUtil.<InflowStockTreeMapBinding>inflate(inflater, R.layout.activity_inflow_stock_tree_map, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InflowStockTreeMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the root's layout_ attributes are not
     * resolved against any parent, then passes the view to bind for the tag check.
     */
    @NonNull
    public static InflowStockTreeMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_inflow_stock_tree_map, null, false), bindingComponent);
    }
    @NonNull
    public static InflowStockTreeMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InflowStockTreeMapBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must still carry this layout tag; e.g. a view from another layout, or one this
        // constructor already bound and cleared, throws RuntimeException with its current tag in
        // the message.
        if (!"layout/activity_inflow_stock_tree_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InflowStockTreeMapBinding(bindingComponent, view);
    }
}
