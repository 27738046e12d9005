/*
 * Gives typed fields for the activity_setting_skin layout: a back image, a title, and two sets of
 * image, label and check image. The static inflate and bind methods create the instance. The
 * constructor maps all eight views in one mapBindings pass, using the slot numbers from the static
 * block. The binding holds no variables, so invalidateAll and executeBindings only set and clear
 * the dirty flag.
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
import android.widget.TextView;

import com.telberix.stock.R;

public class SettingSkinBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 is the root; the eight ids take slots 1 to 8, which is why the constructor asks
     * mapBindings for 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView check1;
    @NonNull
    public final ImageView check2;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView imgBlack;
    @NonNull
    public final ImageView imgWhite;
    @NonNull
    public final TextView textUse1;
    @NonNull
    public final TextView textUse2;
    @NonNull
    public final TextView tvTabName;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Initialised to -1 so a pass counts as pending from construction.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tab_name, 1);
        sViewsWithIds.put(R.id.image_back, 2);
        sViewsWithIds.put(R.id.text_use_1, 3);
        sViewsWithIds.put(R.id.img_white, 4);
        sViewsWithIds.put(R.id.check_1, 5);
        sViewsWithIds.put(R.id.text_use_2, 6);
        sViewsWithIds.put(R.id.img_black, 7);
        sViewsWithIds.put(R.id.check_2, 8);
    }

    public SettingSkinBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fields read slots by the numbers in the table. For example, check_2 is 8, so check2
        // comes from bindings[8] and img_white is 4, so imgWhite comes from bindings[4]. A slot
        // whose id is missing from the tree stays null.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.check1 = (ImageView) bindings[5];
        this.check2 = (ImageView) bindings[8];
        this.imageBack = (ImageView) bindings[2];
        this.imgBlack = (ImageView) bindings[7];
        this.imgWhite = (ImageView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removing the root's tag string makes a later bind call on this view throw.
        this.rootLayout.setTag(null);
        this.textUse1 = (TextView) bindings[3];
        this.textUse2 = (TextView) bindings[6];
        this.tvTabName = (TextView) bindings[1];
        // Links the binding to the root view for later lookup.
        setRootTag(root);
        // Flags the binding dirty and queues a pass that only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports a pending pass while mDirtyFlags is nonzero; it reads the flags under the lock
        // that executeBindings uses.
        synchronized (this) {
            return !(this.mDirtyFlags == 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SettingSkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingSkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SettingSkinBinding) DataBindingUtil.<SettingSkinBinding>inflate(inflater, R.layout.activity_setting_skin, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SettingSkinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingSkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_setting_skin, null, false), bindingComponent);
    }

    @NonNull
    public static SettingSkinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingSkinBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_setting_skin_0".equals(view.getTag())) {
            return new SettingSkinBinding(bindingComponent, view);
        }
        throw new RuntimeException(String.format("view tag isn't correct on view:%s", view.getTag()));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
