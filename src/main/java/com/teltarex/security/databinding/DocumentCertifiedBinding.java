/*
 * Keeps typed references to the three views of the document-certification layout: a text field, an
 * icon and a text label. The constructor, reached from inflate or bind, finds them by id and links
 * the binding to the root. The layout has no variables, so the only state is a dirty flag that the
 * single scheduled rebind clears.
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

import com.teltarex.security.R;

/**
 * Binding for lm_fragment_document_certified: the views its users reach, found by id.
 */
public class DocumentCertifiedBinding extends ViewDataBinding {
    /**
     * etDocument, iv_delete and tv_next take slots 1 to 3. Slot 0 holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etDocument, 1);
        sViewsWithIds.put(R.id.iv_delete, 2);
        sViewsWithIds.put(R.id.tv_next, 3);
    }
    @NonNull
    public final android.widget.EditText etDocument;
    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    public final android.widget.TextView tvNext;
    private long mDirtyFlags = -1;

    /**
     * Works in this order: map the views, cast them into fields, clear the root's marker tag,
     * store the binding on the root, then schedule a rebind.
     */
    public DocumentCertifiedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots, because the root takes index 0 in addition to the three ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.etDocument = (android.widget.EditText) bindings[1];
        this.ivDelete = (android.widget.ImageView) bindings[2];
        this.tvNext = (android.widget.TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x1 under the lock, then requests the rebind outside it.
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
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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
     * There is nothing to bind, so zeroing the flags ends the pending state.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DocumentCertifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<DocumentCertifiedBinding>inflate(inflater, R.layout.lm_fragment_document_certified, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DocumentCertifiedBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.lm_fragment_document_certified, null, false));
    }

    /**
     * Throws RuntimeException if the tag is not this layout's marker. That includes a view already
     * bound once, because the constructor nulls that tag.
     */
    @NonNull
    public static DocumentCertifiedBinding bind(@NonNull View view) {
        if (!"layout/lm_fragment_document_certified_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DocumentCertifiedBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
