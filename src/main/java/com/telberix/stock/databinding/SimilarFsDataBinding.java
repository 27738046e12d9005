/*
 * Gives typed access to fifteen views of the similar-data screen: title and content texts, three
 * radio buttons with their group, a list, and a drawing area. sViewsWithIds maps each view id to a
 * slot. mapBindings fills a sixteen-slot array from the view tree, and the constructor casts slots
 * 1 to 15 into final fields before marking the binding dirty. No variables or observed fields
 * exist, so a rebind only clears the dirty flag. Instances come from either inflate overload or
 * from bind on a view already inflated from this layout.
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

import com.telberix.stock.R;

/**
 * Binding for activity_similar_fs_data: the views its users reach, found by id.
 */
public class SimilarFsDataBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order of the put calls, from 1 to 15; slot 0 is left for the root. The
        // ids mix styles (tv_title_1, tvTitle3), but the fields below are all camel case.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnChangData, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.imageSearch, 3);
        sViewsWithIds.put(R.id.linearDraw, 4);
        sViewsWithIds.put(R.id.radioGroup, 5);
        sViewsWithIds.put(R.id.radioH1, 6);
        sViewsWithIds.put(R.id.radioH2, 7);
        sViewsWithIds.put(R.id.radioH3, 8);
        sViewsWithIds.put(R.id.rcySimilarPerecent, 9);
        sViewsWithIds.put(R.id.relRight, 10);
        sViewsWithIds.put(R.id.tvContent1, 11);
        sViewsWithIds.put(R.id.tvContent2, 12);
        sViewsWithIds.put(R.id.tv_title_1, 13);
        sViewsWithIds.put(R.id.tv_title_2, 14);
        sViewsWithIds.put(R.id.tvTitle3, 15);
    }
    @NonNull
    public final android.widget.TextView btnChangData;
    @NonNull
    public final android.widget.ImageView imageBack;
    @NonNull
    public final android.widget.ImageView imageSearch;
    @NonNull
    public final android.widget.LinearLayout linearDraw;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final android.widget.RadioButton radioH1;
    @NonNull
    public final android.widget.RadioButton radioH2;
    @NonNull
    public final android.widget.RadioButton radioH3;
    @NonNull
    public final android.support.v7.widget.RecyclerView rcySimilarPerecent;
    @NonNull
    public final android.view.View relRight;
    @NonNull
    public final android.widget.TextView tvContent1;
    @NonNull
    public final android.widget.TextView tvContent2;
    @NonNull
    public final android.widget.TextView tvTitle1;
    @NonNull
    public final android.widget.TextView tvTitle2;
    @NonNull
    public final android.widget.TextView tvTitle3;
    private long mDirtyFlags = -1;

    public SimilarFsDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 16 is fifteen views plus the root. For example, id tv_title_1 is put at slot
        // 13, so bindings[13] becomes tvTitle1.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, null, sViewsWithIds);
        this.btnChangData = (android.widget.TextView) bindings[1];
        this.imageBack = (android.widget.ImageView) bindings[2];
        this.imageSearch = (android.widget.ImageView) bindings[3];
        this.linearDraw = (android.widget.LinearLayout) bindings[4];
        this.radioGroup = (android.widget.RadioGroup) bindings[5];
        this.radioH1 = (android.widget.RadioButton) bindings[6];
        this.radioH2 = (android.widget.RadioButton) bindings[7];
        this.radioH3 = (android.widget.RadioButton) bindings[8];
        this.rcySimilarPerecent = (android.support.v7.widget.RecyclerView) bindings[9];
        // relRight is kept as a plain View, so callers get only View methods on it without a cast
        // of their own.
        this.relRight = (android.view.View) bindings[10];
        this.tvContent1 = (android.widget.TextView) bindings[11];
        this.tvContent2 = (android.widget.TextView) bindings[12];
        this.tvTitle1 = (android.widget.TextView) bindings[13];
        this.tvTitle2 = (android.widget.TextView) bindings[14];
        this.tvTitle3 = (android.widget.TextView) bindings[15];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Done last, after every field is set, so the first scheduled rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several
        // invalidations before the next frame lead to one rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is read under the same lock that invalidateAll and executeBindings use to write
            // the flags, so a check from another thread sees the latest value.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables, so false tells the caller the id was not used.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SimilarFsDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated layout is added to root; either way the
        // binding's root is the layout's top view.
        return DataBindingUtil.<SimilarFsDataBinding>inflate(inflater, R.layout.activity_similar_fs_data, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SimilarFsDataBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_similar_fs_data, null, false));
    }

    @NonNull
    public static SimilarFsDataBinding bind(@NonNull View view) {
        // A view inflated from any other layout lacks this tag and is rejected before any cast is
        // tried.
        if (!"layout/activity_similar_fs_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SimilarFsDataBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
