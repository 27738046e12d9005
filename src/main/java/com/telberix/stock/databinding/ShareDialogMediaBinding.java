/*
 * Binds the share_dialog_media layout to typed view fields: a scroll area, a title image, writer
 * name and time texts, a title text, a WebView, and LinearLayout rows for the share targets and
 * save_local. The inflate and bind methods produce an instance, and the constructor resolves every
 * field from one mapBindings array. It then calls invalidateAll, which sets the dirty flag under
 * the instance lock and requests a rebind. No variables or observable fields feed the rebind, so
 * executeBindings only clears the flag that hasPendingBindings reports.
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
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telberix.stock.R;

public class ShareDialogMediaBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for
        // the tagged root, so 12 ids need an array of 13. For example, R.id.media_title maps to 5,
        // so bindings[5] becomes mediaTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_share, 1);
        sViewsWithIds.put(R.id.img_title_media, 2);
        sViewsWithIds.put(R.id.writer_name, 3);
        sViewsWithIds.put(R.id.writer_time, 4);
        sViewsWithIds.put(R.id.media_title, 5);
        sViewsWithIds.put(R.id.webView_media, 6);
        sViewsWithIds.put(R.id.share_weibo, 7);
        sViewsWithIds.put(R.id.share_weixin, 8);
        sViewsWithIds.put(R.id.share_pengyouquan, 9);
        sViewsWithIds.put(R.id.share_QQ, 10);
        sViewsWithIds.put(R.id.share_live, 11);
        sViewsWithIds.put(R.id.save_local, 12);
    }

    // views
    @NonNull
    public final ImageView imgTitleMedia;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView mediaTitle;
    @NonNull
    public final LinearLayout saveLocal;
    @NonNull
    public final ScrollView scrollShare;
    @NonNull
    public final LinearLayout shareLive;
    @NonNull
    public final LinearLayout sharePengyouquan;
    @NonNull
    public final LinearLayout shareQQ;
    @NonNull
    public final LinearLayout shareWeibo;
    @NonNull
    public final LinearLayout shareWeixin;
    @NonNull
    public final WebView webViewMedia;
    @NonNull
    public final TextView writerName;
    @NonNull
    public final TextView writerTime;
    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces that with 0x1. Any
     * non-zero value means a rebind is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ShareDialogMediaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 13 must be larger than the highest slot in sViewsWithIds. Each cast below
        // throws ClassCastException if its id ends up on a view of another type.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.imgTitleMedia = (ImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, after mapBindings has used it to place the root
        // in slot 0.
        this.rootLayout.setTag(null);
        this.mediaTitle = (TextView) bindings[5];
        this.saveLocal = (LinearLayout) bindings[12];
        this.scrollShare = (ScrollView) bindings[1];
        this.shareLive = (LinearLayout) bindings[11];
        this.sharePengyouquan = (LinearLayout) bindings[9];
        this.shareQQ = (LinearLayout) bindings[10];
        this.shareWeibo = (LinearLayout) bindings[7];
        this.shareWeixin = (LinearLayout) bindings[8];
        this.webViewMedia = (WebView) bindings[6];
        this.writerName = (TextView) bindings[3];


        this.writerTime = (TextView) bindings[4];
        setRootTag(root);
        // After this call the flags hold 0x1, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read-and-clear in executeBindings.
        // requestRebind is called outside the lock.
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
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 local fields, so every id falls to default. The false result
        // triggers no rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so an invalidateAll that arrives after
        // this point sets them again and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ShareDialogMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShareDialogMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ShareDialogMediaBinding)DataBindingUtil.<ShareDialogMediaBinding>inflate(inflater, R.layout.share_dialog_media, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ShareDialogMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShareDialogMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with a null parent, so no parent resolves the root's XML layout
        // params. Use the overload that takes a ViewGroup when those params matter.
        return bind(inflater.inflate(R.layout.share_dialog_media, null, false), bindingComponent);
    }
    @NonNull
    public static ShareDialogMediaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShareDialogMediaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker. That includes a root that was
        // already bound once, because the constructor clears this tag.
        if (!"layout/share_dialog_media_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShareDialogMediaBinding(bindingComponent, view);
    }
}
