/*
 * Gives typed, ready-cast references to the views of the lm_activity_hang_qing_permission layout.
 * Every inflate overload ends in the constructor, either through DataBindingUtil or through bind,
 * which first checks the root's layout tag. The constructor has mapBindings walk the view tree
 * into a 13-slot array, with the root at slot 0 and the views listed in sViewsWithIds at slots 1
 * to 12, and then copies each slot into its field. No layout variables are held, so mDirtyFlags
 * only records whether a rebind is pending, and executeBindings only clears it.
 */
package com.teltarex.security.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.teltarex.security.R;

public class HangQingPermissionBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each number is an index into the constructor's bindings array, so navigationBar put at 1
        // is read back as bindings[1]. Every slot must stay below the 13 passed to mapBindings.
        sViewsWithIds.put(R.id.navigationBar, 1);
        sViewsWithIds.put(R.id.iv_l2_bpm, 2);
        sViewsWithIds.put(R.id.tv_baojia, 3);
        sViewsWithIds.put(R.id.tv_gang, 4);
        sViewsWithIds.put(R.id.tv_free, 5);
        // The viewPager id comes from com.telberix.modulemedia.R, and layout_point further down
        // comes from com.telberix.stock.R. The other ids come from this package's R.
        sViewsWithIds.put(com.telberix.modulemedia.R.id.viewPager, 6);
        sViewsWithIds.put(R.id.tv_ganggu_hangqing, 7);
        sViewsWithIds.put(R.id.tv_refresh, 8);
        sViewsWithIds.put(com.telberix.stock.R.id.layout_point, 9);
        sViewsWithIds.put(R.id.tv_point1, 10);
        sViewsWithIds.put(R.id.tv_point2, 11);
        sViewsWithIds.put(R.id.tvHkLevle2, 12);
    }
    // views
    @NonNull
    public final android.widget.ImageView bpmIcon;
    @NonNull
    public final android.widget.LinearLayout layoutPoint;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.teltarex.security.widget.NavigationBar navigationBar;
    @NonNull
    public final android.widget.TextView tvBaojia;
    @NonNull
    public final android.widget.TextView tvFree;
    @NonNull
    public final android.widget.TextView tvGang;
    @NonNull
    public final android.widget.TextView tvGangguHangqing;
    @NonNull
    public final android.widget.TextView tvHkLevle2;
    @NonNull
    public final android.widget.TextView tvPoint1;
    @NonNull
    public final android.widget.TextView tvPoint2;
    @NonNull
    public final android.widget.TextView tvRefresh;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true from construction until
     * the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
    public void invalidateAll() {
        synchronized(this) {
            // Sets a single dirty bit under the lock, then calls requestRebind outside it to
            // schedule the pass that will run executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public HangQingPermissionBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // For example, tv_point2 was put at 11, so bindings[11] is cast to TextView and becomes
        // tvPoint2.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.bpmIcon = (android.widget.ImageView) bindings[2];
        this.layoutPoint = (android.widget.LinearLayout) bindings[9];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag that bind checked, before setRootTag attaches this binding
        // to the root.
        this.rootLayout.setTag(null);
        this.navigationBar = (com.teltarex.security.widget.NavigationBar) bindings[1];
        this.tvBaojia = (android.widget.TextView) bindings[3];
        this.tvFree = (android.widget.TextView) bindings[5];
        this.tvGang = (android.widget.TextView) bindings[4];
        this.tvGangguHangqing = (android.widget.TextView) bindings[7];
        this.tvHkLevle2 = (android.widget.TextView) bindings[12];
        this.tvPoint1 = (android.widget.TextView) bindings[10];
        this.tvPoint2 = (android.widget.TextView) bindings[11];
        this.tvRefresh = (android.widget.TextView) bindings[8];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags in one locked step. After this, hasPendingBindings
            // returns false until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static HangQingPermissionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HangQingPermissionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent given, the root's layout parameters are resolved against it, and
        // attachToRoot decides whether the root is also added to that parent.
        return (HangQingPermissionBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.telberix.stock.R.layout.lm_activity_hang_qing_permission, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HangQingPermissionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HangQingPermissionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the detached root through
        // bind and its tag check.
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_activity_hang_qing_permission, null, false), bindingComponent);
    }
    @NonNull
    public static HangQingPermissionBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HangQingPermissionBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails here, and the message shows the
        // tag that was found, for example "null".
        if (!"layout/lm_activity_hang_qing_permission_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HangQingPermissionBinding(bindingComponent, view);
    }
}
