/*
 * Binds the lm_navigation layout to 24 typed views: the root RelativeLayout plus 23 widgets. Every
 * static inflate path funnels into bind, which rejects a view without this layout's tag before the
 * constructor runs. The constructor reads each widget from a slot array indexed by the id table in
 * the static block, casting it to the declared widget type. Nothing is bound to data: the dirty
 * flag only tracks whether a rebind is pending, and executeBindings just clears it.
 */
package com.teltarex.security.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telberix.stock.R;

public class NavigationBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers 1 to 23 are assigned one per id, and mapBindings uses them as array
        // indexes. Gaps or duplicates here would leave a field null or share a view between two
        // fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_share, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.linearLeftContainer, 3);
        sViewsWithIds.put(R.id.imageCalendar, 4);
        sViewsWithIds.put(R.id.tv_api, 5);
        sViewsWithIds.put(R.id.img_refresh_time, 6);
        sViewsWithIds.put(R.id.txtTime, 7);
        sViewsWithIds.put(R.id.txtLeft, 8);
        sViewsWithIds.put(R.id.tv_setting, 9);
        sViewsWithIds.put(R.id.btn_refesh, 10);
        sViewsWithIds.put(R.id.img_share, 11);
        sViewsWithIds.put(R.id.btn_margin_account, 12);
        sViewsWithIds.put(R.id.btn_search, 13);
        sViewsWithIds.put(R.id.btn_hangqing, 14);
        // Unlike its neighbours, this id is resolved against the other package's R class, so
        // center_llayout must be defined there.
        sViewsWithIds.put(com.teltarex.security.R.id.center_llayout, 15);
        sViewsWithIds.put(R.id.tvTitle, 16);
        sViewsWithIds.put(R.id.tvLable, 17);
        sViewsWithIds.put(R.id.ll_tag, 18);
        sViewsWithIds.put(R.id.txt_hk_tag, 19);
        sViewsWithIds.put(R.id.tv_code, 20);
        sViewsWithIds.put(R.id.img_quote_tag1, 21);
        sViewsWithIds.put(R.id.img_quote_tag2, 22);
        sViewsWithIds.put(R.id.tvRight, 23);
    }
    // views
    @NonNull
    public final android.widget.ImageView btnHangqing;
    @NonNull
    public final android.widget.ImageView btnMarginAccount;
    @NonNull
    public final android.widget.ImageView btnRefesh;
    @NonNull
    public final android.widget.ImageView btnSearch;
    @NonNull
    public final android.widget.LinearLayout centerLayout;
    @NonNull
    public final android.widget.ImageView imageBack;
    /**
     * Typed as TextView, so the view with id imageCalendar must be a TextView or subclass, or the
     * cast in the constructor throws ClassCastException.
     */
    @NonNull
    public final android.widget.TextView imageCalendar;
    /**
     * Both quote tag fields are TextViews, so img_quote_tag1 and img_quote_tag2 must be text views
     * in the layout for their casts to succeed.
     */
    @NonNull
    public final android.widget.TextView imageQuoteTag1;
    @NonNull
    public final android.widget.TextView imageQuoteTag2;
    @NonNull
    public final android.widget.ImageView imageRefreshTime;
    @NonNull
    public final android.widget.ImageView imageShare;
    @NonNull
    public final android.widget.LinearLayout layoutShare;
    @NonNull
    public final android.widget.LinearLayout linearLeftContainer;
    @NonNull
    public final android.widget.LinearLayout llTag;
    @NonNull
    public final android.widget.RelativeLayout relative;
    @NonNull
    public final android.widget.TextView tvApi;
    @NonNull
    public final android.widget.TextView tvCode;
    /**
     * tvLable, tvRight, tvTitle, txtLeft and txtTime use the app's FontTextView, so those layout
     * views must be that widget class.
     */
    @NonNull
    public final com.teltarex.security.widget.FontTextView tvLable;
    @NonNull
    public final com.teltarex.security.widget.FontTextView tvRight;
    @NonNull
    public final android.widget.TextView tvSetting;
    @NonNull
    public final com.teltarex.security.widget.FontTextView tvTitle;
    @NonNull
    public final android.widget.TextView txtHkTag;
    @NonNull
    public final com.teltarex.security.widget.FontTextView txtLeft;
    @NonNull
    public final com.teltarex.security.widget.FontTextView txtTime;

    /**
     * -1 sets every bit, so a new binding reports pending work until executeBindings zeroes it.
     * invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public NavigationBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Requests 24 slots: root at 0 and the 23 ids above. tvRight was put with 23, so
        // bindings[23] is the last index read.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.btnHangqing = (android.widget.ImageView) bindings[14];
        this.btnMarginAccount = (android.widget.ImageView) bindings[12];
        this.btnRefesh = (android.widget.ImageView) bindings[10];
        this.btnSearch = (android.widget.ImageView) bindings[13];
        // Slot 15 holds the view matched through the other R class's center_llayout id.
        this.centerLayout = (android.widget.LinearLayout) bindings[15];
        this.imageBack = (android.widget.ImageView) bindings[2];
        this.imageCalendar = (android.widget.TextView) bindings[4];
        this.imageQuoteTag1 = (android.widget.TextView) bindings[21];
        this.imageQuoteTag2 = (android.widget.TextView) bindings[22];
        this.imageRefreshTime = (android.widget.ImageView) bindings[6];
        this.imageShare = (android.widget.ImageView) bindings[11];
        this.layoutShare = (android.widget.LinearLayout) bindings[1];
        this.linearLeftContainer = (android.widget.LinearLayout) bindings[3];
        this.llTag = (android.widget.LinearLayout) bindings[18];
        this.relative = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout marker on the root, which is bindings[0], after mapping. setRootTag
        // then ties the binding to that view.
        this.relative.setTag(null);
        this.tvApi = (android.widget.TextView) bindings[5];
        this.tvCode = (android.widget.TextView) bindings[20];
        this.tvLable = (com.teltarex.security.widget.FontTextView) bindings[17];
        this.tvRight = (com.teltarex.security.widget.FontTextView) bindings[23];
        this.tvSetting = (android.widget.TextView) bindings[9];
        this.tvTitle = (com.teltarex.security.widget.FontTextView) bindings[16];
        this.txtHkTag = (android.widget.TextView) bindings[19];
        this.txtLeft = (com.teltarex.security.widget.FontTextView) bindings[8];
        this.txtTime = (com.teltarex.security.widget.FontTextView) bindings[7];
        setRootTag(root);
        // Queues the first executeBindings pass through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any variableId yields true and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags to 0 under the lock so a concurrent invalidateAll is not lost. No
            // views are changed after that.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (super got 0), so every change notice is declined.
        return false;
    }

    @NonNull
    public static NavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates lm_navigation through DataBindingUtil, optionally attaching to root, and
        // returns this binding type.
        return android.databinding.DataBindingUtil.<NavigationBinding>inflate(inflater, R.layout.lm_navigation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent, so no parent layout params apply, then validates
        // through bind.
        return bind(inflater.inflate(R.layout.lm_navigation, null, false), bindingComponent);
    }
    @NonNull
    public static NavigationBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NavigationBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for lm_navigation passes. Any other or missing tag throws with that
        // tag in the message.
        if (!"layout/lm_navigation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NavigationBinding(bindingComponent, view);
    }
}
