/*
 * Holds typed references to one ImageView, eleven TextViews and the root LinearLayout of a single
 * layout, so callers can read or fill those views without searching the tree. Each static inflate
 * and bind overload ends in the constructor, which uses the id table built in the static block to
 * pull the views out of the inflated tree and then schedules a rebind. No variables or observables
 * are wired: executeBindings only resets the dirty flag and writes nothing to any view.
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
import android.widget.TextView;

import com.teltarex.security.R;

public class AboutUsBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array mapBindings returns; slot 0 is the root, so the ids
     * fill slots 1 to 12 and the constructor asks for 13.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView ivInfo;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvMail;
    @NonNull
    public final TextView tvMailContent;
    @NonNull
    public final TextView tvSecurity;
    @NonNull
    public final TextView tvTell1;
    @NonNull
    public final TextView tvTell1Content;
    @NonNull
    public final TextView tvTell2;
    @NonNull
    public final TextView tvTell2Content;
    @NonNull
    public final TextView tvTell3Content;
    @NonNull
    public final TextView tvWeb;
    @NonNull
    public final TextView tvWebContent;
    @NonNull
    public final TextView txtProtocol;
    /**
     * Pending-work bits, read and written only under synchronized(this); after construction only
     * the value 1 is set, and executeBindings puts it back to 0.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.imageInfo, 1);
        sViewsWithIds.put(R.id.tv_security, 2);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_web, 3);
        sViewsWithIds.put(R.id.tv_web_content, 4);
        sViewsWithIds.put(R.id.tv_mail, 5);
        sViewsWithIds.put(R.id.tv_mail_content, 6);
        sViewsWithIds.put(R.id.tv_tell1, 7);
        sViewsWithIds.put(R.id.tv_tell1_content, 8);
        sViewsWithIds.put(R.id.tv_tell2, 9);
        sViewsWithIds.put(R.id.tv_tell2_content, 10);
        sViewsWithIds.put(R.id.tv_tell3_content, 11);
        sViewsWithIds.put(R.id.txt_protocol, 12);
    }

    public AboutUsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set while the views are captured; invalidateAll at the end narrows this to
        // 1.
        this.mDirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.ivInfo = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag once it has been found, so passing this same root to bind a
        // second time fails the tag check.
        this.rootLayout.setTag(null);
        this.tvMail = (TextView) bindings[5];
        this.tvMailContent = (TextView) bindings[6];
        this.tvSecurity = (TextView) bindings[2];
        this.tvTell1 = (TextView) bindings[7];
        this.tvTell1Content = (TextView) bindings[8];
        this.tvTell2 = (TextView) bindings[9];
        this.tvTell2Content = (TextView) bindings[10];
        this.tvTell3Content = (TextView) bindings[11];
        this.tvWeb = (TextView) bindings[3];
        this.tvWebContent = (TextView) bindings[4];
        this.txtProtocol = (TextView) bindings[12];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return AboutUsBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout, optionally under root, and hand back this
        // binding type.
        return DataBindingUtil.inflate(inflater, com.telberix.stock.R.layout.lm_fragment_about_us, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return AboutUsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root tag is
        // checked.
        return AboutUsBinding.bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_about_us, null, false), bindingComponent);
    }

    @NonNull
    public static AboutUsBinding bind(@NonNull View view) {
        return AboutUsBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AboutUsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails here with a RuntimeException
        // naming the tag it had.
        if(!"layout/lm_fragment_about_us_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }

        return new AboutUsBinding(bindingComponent, view);
    }
}
