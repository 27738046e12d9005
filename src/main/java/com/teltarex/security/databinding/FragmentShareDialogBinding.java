/*
 * Binds the views of the lm_fragment_share_dialog layout to typed fields: a scroll area with
 * images and a title, plus a set of share and save layouts. A static factory either inflates the
 * layout or checks the tag on a view, and the constructor casts each slot of the array from
 * mapBindings into its field. Slot 0 is the root LinearLayout, which is exposed publicly. No
 * variables or observed fields exist, so the dirty flag only marks a pending pass, which
 * executeBindings clears.
 */
package com.teltarex.security.databinding;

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
import android.widget.ScrollView;
import android.widget.TextView;

import com.telberix.stock.R;

public class FragmentShareDialogBinding extends ViewDataBinding {

    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        // Mapped views take slots 1 to 11, and slot 0 is the root. Only the a1 id comes from
        // com.teltarex.security.R; the rest use com.telberix.stock.R.
        sViewsWithIds.put(R.id.scroll_share, 1);

        sViewsWithIds.put(R.id.layout_padding, 2);

        sViewsWithIds.put(R.id.img_share_all, 3);

        sViewsWithIds.put(com.teltarex.security.R.id.a1, 4);

        sViewsWithIds.put(R.id.title_share, 5);

        sViewsWithIds.put(R.id.img_share_long, 6);

        sViewsWithIds.put(R.id.share_weibo, 7);

        sViewsWithIds.put(R.id.share_weixin, 8);

        sViewsWithIds.put(R.id.share_pengyouquan, 9);

        sViewsWithIds.put(R.id.share_QQ, 10);

        sViewsWithIds.put(R.id.save_local, 11);

    }

    // views

    @NonNull

    public final ImageView a1Image;

    @NonNull

    public final ImageView shareAllImage;

    @NonNull

    public final ImageView shareLongImage;

    @NonNull

    public final LinearLayout paddingLayout;

    @NonNull

    public final LinearLayout rootLayout;

    @NonNull

    public final LinearLayout saveLocalLayout;

    @NonNull

    public final ScrollView shareScrollView;

    @NonNull

    public final LinearLayout sharePengyouquanLayout;

    @NonNull

    public final LinearLayout shareQqLayout;

    @NonNull

    public final LinearLayout shareWeiboLayout;

    @NonNull

    public final LinearLayout shareWeixinLayout;

    @NonNull

    public final TextView titleText;

    /**
     * All bits are set at first, and the constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentShareDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);

        // 12 slots cover the root at 0 and the eleven mapped ids at 1 to 11. Each cast below must
        // match the layout's view class at that id.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);

        this.a1Image = (ImageView) bindings[4];

        this.shareAllImage = (ImageView) bindings[3];

        this.shareLongImage = (ImageView) bindings[6];

        this.paddingLayout = (LinearLayout) bindings[2];

        this.rootLayout = (LinearLayout) bindings[0];

        // Clearing the root's layout tag means bind rejects this view if it is passed in again.
        this.rootLayout.setTag(null);

        this.saveLocalLayout = (LinearLayout) bindings[11];

        this.shareScrollView = (ScrollView) bindings[1];

        this.sharePengyouquanLayout = (LinearLayout) bindings[9];

        this.shareQqLayout = (LinearLayout) bindings[10];

        this.shareWeiboLayout = (LinearLayout) bindings[7];

        this.shareWeixinLayout = (LinearLayout) bindings[8];

        this.titleText = (TextView) bindings[5];

        setRootTag(root);

        invalidateAll();

    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            // Setting 0x1 and calling requestRebind schedules a pass. No other code in this class
            // raises a bit.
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

        // Every id is reported as set although nothing is stored, since the layout has no
        // variables.
        boolean variableSet = true;

        return variableSet;

    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // The constructor registered 0 observables, so this always returns false and never marks a
        // pass.
        return false;

    }

    @Override

    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            // Zeroing the flags inside the lock is what lets hasPendingBindings report false once
            // this pass has run.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

    }

    @NonNull

    public static FragmentShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,

                                                           boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static FragmentShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,

                                                           boolean attachToRoot, @Nullable DataBindingComponent component) {

        // Hands inflation to DataBindingUtil with the layout id and the caller's parent and attach
        // choice.
        return DataBindingUtil.<FragmentShareDialogBinding>inflate(inflater, R.layout.lm_fragment_share_dialog, root, attachToRoot, component);

    }

    @NonNull

    public static FragmentShareDialogBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static FragmentShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {

        // Inflates without a parent and without attaching, then calls bind, so a wrong layout
        // still fails the tag check.
        return bind(inflater.inflate(R.layout.lm_fragment_share_dialog, null, false), component);

    }

    @NonNull

    public static FragmentShareDialogBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static FragmentShareDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {

        // Throws a RuntimeException carrying the found tag when the view is not the unbound root
        // of lm_fragment_share_dialog.
        if (!"layout/lm_fragment_share_dialog_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

        }

        return new FragmentShareDialogBinding(component, view);

    }
}
