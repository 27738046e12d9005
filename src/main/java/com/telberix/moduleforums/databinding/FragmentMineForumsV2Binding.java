/*
 * Holds typed references to the back and refresh buttons, the tab layout and the pager of
 * fragment_mine_forums_v2, found once in the constructor by mapBindings. The layout declares no
 * binding variables, so setVariable rejects every id and executeBindings only clears the dirty
 * flags. Callers wire and fill these views themselves through the public fields. Instances come
 * from inflate, which goes through DataBindingUtil, or from bind, which first checks the root's
 * layout tag.
 */
package com.telberix.moduleforums.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telberix.moduleforums.R;

/**
 * Binding for fragment_mine_forums_v2: the title bar (back, refresh), the tabs and the pages of the forum messages.
 */
public class FragmentMineForumsV2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns. Slot 0 is the root, so the
     * four ids take slots 1 to 4 and the constructor asks for 5 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_refresh, 2);
        sViewsWithIds.put(R.id.tabHost, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
    }

    // views
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivRefresh;
    @NonNull
    public final android.support.design.widget.TabLayout tabHost;
    @NonNull
    public final com.telberix.moduleforums.mineforums.viewpage.UnScrollViewPager viewpager;
    @NonNull
    private final android.widget.LinearLayout rootView;
    /**
     * The value -1 sets every bit, so the binding counts as pending from the start; the
     * constructor's invalidateAll then narrows it to 0x1, the only bit this class uses.
     */
    private long mDirtyFlags = -1L;

    public FragmentMineForumsV2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.ivRefresh = (android.widget.ImageView) bindings[2];
        this.tabHost = (android.support.design.widget.TabLayout) bindings[3];
        this.viewpager = (com.telberix.moduleforums.mineforums.viewpage.UnScrollViewPager) bindings[4];
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // The root carried the layout tag that bind checks. Clearing it and then calling
        // setRootTag attaches this binding to the root view in its place.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no variables or expressions in the layout, a pass has nothing to set. Reading and
     * zeroing the flags under the lock makes hasPendingBindings report false afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentMineForumsV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentMineForumsV2Binding>inflate(inflater, R.layout.fragment_mine_forums_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineForumsV2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from this layout lacks this tag, so the casts in the constructor
        // could not be relied on; the check fails at once and shows the tag it found.
        if (!"layout/fragment_mine_forums_v2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineForumsV2Binding(bindingComponent, view);
    }
}
