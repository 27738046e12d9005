/*
 * Gives typed access to ten views of the activity_new_web layout, among them a WebView, two
 * LinearLayouts and a plain View, and binds no data. Its constructor fills fields from the
 * mapBindings array keyed by the static id table, attaches itself to the root and requests a
 * rebind that does nothing but clear the dirty flag. inflate or bind create instances; bind first
 * checks the root's tag.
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
 * Binding for activity_new_web: the views its users reach, found by id.
 */
public class ActivityNewWebBinding extends ViewDataBinding {
    /**
     * The ten ids get slots 1 to 10; slot 0 belongs to the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageAuthorLogo, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.image_collect, 3);
        sViewsWithIds.put(R.id.imageShare, 4);
        sViewsWithIds.put(R.id.layoutAuthor, 5);
        sViewsWithIds.put(R.id.layoutAuthorBar, 6);
        sViewsWithIds.put(R.id.lineAuthor, 7);
        sViewsWithIds.put(R.id.tv_author_name, 8);
        sViewsWithIds.put(R.id.tvFollow, 9);
        sViewsWithIds.put(R.id.webView, 10);
    }
    @NonNull
    public final android.widget.ImageView imageAuthorLogo;
    @NonNull
    public final android.widget.ImageView imageBack;
    @NonNull
    public final android.widget.ImageView imageCollect;
    @NonNull
    public final android.widget.ImageView imageShare;
    @NonNull
    public final android.widget.LinearLayout layoutAuthor;
    @NonNull
    public final android.widget.LinearLayout layoutAuthorBar;
    @NonNull
    public final android.view.View lineAuthor;
    @NonNull
    public final android.widget.TextView tvAuthorName;
    @NonNull
    public final android.widget.TextView tvFollow;
    @NonNull
    public final android.webkit.WebView webView;
    /**
     * Non-zero until the first executeBindings, so pending bindings show from creation.
     */
    private long mDirtyFlags = -1;

    public ActivityNewWebBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: ten ids plus the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, null, sViewsWithIds);
        this.imageAuthorLogo = (android.widget.ImageView) bindings[1];
        this.imageBack = (android.widget.ImageView) bindings[2];
        this.imageCollect = (android.widget.ImageView) bindings[3];
        this.imageShare = (android.widget.ImageView) bindings[4];
        this.layoutAuthor = (android.widget.LinearLayout) bindings[5];
        this.layoutAuthorBar = (android.widget.LinearLayout) bindings[6];
        // Kept as a plain View, so any view type at that id passes the cast.
        this.lineAuthor = (android.view.View) bindings[7];
        this.tvAuthorName = (android.widget.TextView) bindings[8];
        this.tvFollow = (android.widget.TextView) bindings[9];
        this.webView = (android.webkit.WebView) bindings[10];
        ((View) bindings[0]).setTag(null);
        // Links this binding to the root after the root's marker tag has been removed.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag to 1 and asks requestRebind to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Returns false for any field, because nothing is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a rebind does here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Inflates via DataBindingUtil with the given parent, the attach choice and the default
     * component.
     */
    @NonNull
    public static ActivityNewWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ActivityNewWebBinding>inflate(inflater, R.layout.activity_new_web, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is used; the view then goes through bind's tag check.
     */
    @NonNull
    public static ActivityNewWebBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_new_web, null, false));
    }

    @NonNull
    public static ActivityNewWebBinding bind(@NonNull View view) {
        // Any tag other than this string, null included, leads to a RuntimeException that quotes
        // the tag.
        if (!"layout/activity_new_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewWebBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
