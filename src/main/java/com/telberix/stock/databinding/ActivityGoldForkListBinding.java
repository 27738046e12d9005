/*
 * Connects the gold fork list screen's layout to typed view fields and keeps two texts in step
 * with one Integer, tabType. The constructor, reached directly or through the inflate and bind
 * factories, locates eleven views, then invalidateAll marks everything dirty and asks for a
 * rebind. setTabType, directly or through setVariable, stores the value, sets dirty bit 1 and
 * requests a rebind. executeBindings later takes and clears the flags under the object lock and,
 * if bit 1 or 2 is set, writes the chosen strings into mboundView2 and tvTabName.
 */
package com.telberix.stock.databinding;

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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.telberix.stock.R;

public class ActivityGoldForkListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means tabType changed and bit 2 means a full refresh, so executeBindings tests against
     * 3. The constructor's call to invalidateAll replaces this starting value.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ListView listView;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private Integer tabType;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvCancle;
    @NonNull
    public final TextView tvCancleEdit;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvTabName;

    public ActivityGoldForkListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 3 to 10 come from the id table in the static block. Slots 0 to 2 have no entry
        // there and are found by the library from the layout's binding tags. That is why the three
        // views in those slots have their tags cleared below.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.imageBack = (ImageView) bindings[3];
        this.listView = (ListView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.tvAdd = (TextView) bindings[9];
        this.tvAll = (TextView) bindings[7];
        this.tvCancle = (TextView) bindings[8];
        this.tvCancleEdit = (TextView) bindings[5];
        this.tvDelete = (TextView) bindings[10];
        this.tvEdit = (TextView) bindings[4];
        this.tvTabName = (TextView) bindings[1];
        this.tvTabName.setTag((Object) null);
        setRootTag(root);
        // Without this first invalidation the two texts would keep the layout's values until
        // tabType was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped, but bit 2 alone still passes
            // the test against 3.
            this.mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 48 is the same id setTabType reports through notifyPropertyChanged. A non-Integer value
        // makes the cast throw ClassCastException, while null is accepted and read as 0 during the
        // rebind.
        if (48 == variableId) {
            setTabType((Integer) variable);
        } else {
            // False tells the caller that this layout has no variable with that id, and nothing
            // changes.
            return false;
        }
        return true;
    }

    public void setTabType(@Nullable Integer tabType2) {
        // executeBindings reads whatever value is stored when it runs, so several calls before one
        // pass collapse into a single update with the latest value.
        this.tabType = tabType2;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Nullable
    public Integer getTabType() {
        return this.tabType;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String tabNameMboundView2;
        String tabNameTvTabName;
        // Copying and clearing the flags in one step means a setTabType arriving during this pass
        // sets a fresh bit and causes another pass, so the change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integer tabType2 = this.tabType;
        if ((dirtyFlags & 3) != 0) {
            // Tab type 0 picks the gold fork push hint, 1 the gold fork list title.
            int tabTypeJavaLangObjectNull = ViewDataBinding.safeUnbox(tabType2);
            // Worked cases: 1 gives sig_push_hint with list_gold_fork, and 2 gives sig_push_hint
            // with list_sig. Null is unboxed to 0 above and gives gold_fork_push_hint with
            // list_sig.
            boolean tabTypeJavaLangObjectNull1 = tabTypeJavaLangObjectNull == 0;
            boolean tabTypeJavaLangObject = tabTypeJavaLangObjectNull == 1;
            if ((dirtyFlags & 3) != 0) {
                if (tabTypeJavaLangObjectNull1) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (tabTypeJavaLangObject) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if (tabTypeJavaLangObjectNull1) {
                tabNameMboundView2 = this.mboundView2.getResources().getString(R.string.gold_fork_push_hint);
            } else {
                tabNameMboundView2 = this.mboundView2.getResources().getString(R.string.sig_push_hint);
            }
            if (tabTypeJavaLangObject) {
                tabNameTvTabName = this.tvTabName.getResources().getString(R.string.list_gold_fork);
            } else {
                tabNameTvTabName = this.tvTabName.getResources().getString(R.string.list_sig);
            }
        } else {
            tabNameMboundView2 = null;
            tabNameTvTabName = null;
        }
        // When neither bit is set, the nulls from the else branch never reach the views, so a pass
        // with no change leaves both texts alone.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, tabNameMboundView2);
            TextViewBindingAdapter.setText(this.tvTabName, tabNameTvTabName);
        }
    }

    @NonNull
    public static ActivityGoldForkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoldForkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGoldForkListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_gold_fork_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGoldForkListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoldForkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so this path also requires the
        // expected root tag.
        return bind(inflater.inflate(R.layout.activity_gold_fork_list, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGoldForkListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoldForkListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // This is the tag the library gives this layout's root. A view from another layout, or one
        // with no tag, fails here, since equals with a null argument returns false.
        if ("layout/activity_gold_fork_list_0".equals(view.getTag())) {
            return new ActivityGoldForkListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, because the super call passed a count of 0, so there
        // is never a field change to act on.
        return false;
    }

    static {
        // Each slot number must match the index the constructor reads; changing one side alone
        // puts a view in the wrong field or throws ClassCastException.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image_back, 3);
        sViewsWithIds.put(R.id.tv_edit, 4);
        sViewsWithIds.put(R.id.tv_cancle_edit, 5);
        sViewsWithIds.put(R.id.listView, 6);
        sViewsWithIds.put(R.id.tv_all, 7);
        sViewsWithIds.put(R.id.tv_cancle, 8);
        sViewsWithIds.put(R.id.tv_add, 9);
        sViewsWithIds.put(R.id.tv_delete, 10);
    }
}
