/*
 * Binds the lm_view_trend_grp tree and exposes its eight id-tagged children: two AgentViews, two
 * position images, and left and right texts, each with a background view. Construction follows one
 * path: inflate or bind, then the constructor. The constructor resolves every child by id, puts
 * this binding on the root's tag and calls invalidateAll. No variables or observed fields exist,
 * so the only state is mDirtyFlags, which goes from set to cleared once the first rebind runs.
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
 * Binding for lm_view_trend_grp: the views its users reach, found by id.
 */
public class ViewTrendGroupBinding extends ViewDataBinding {
    /**
     * Eight ids map to slots 1 to 8; mapBindings reserves slot 0 for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agentViewBS, 1);
        sViewsWithIds.put(R.id.agentViewHQBS, 2);
        sViewsWithIds.put(R.id.imageBSPosition, 3);
        sViewsWithIds.put(R.id.imageHQPosition, 4);
        sViewsWithIds.put(R.id.tvLeft, 5);
        sViewsWithIds.put(R.id.tvLeftBg, 6);
        sViewsWithIds.put(R.id.tvRight, 7);
        sViewsWithIds.put(R.id.tvRightBg, 8);
    }
    @NonNull
    public final com.teltarex.security.widget.AgentView agentViewBS;
    @NonNull
    public final com.teltarex.security.widget.AgentView agentViewHQBS;
    @NonNull
    public final android.widget.ImageView imageBSPosition;
    @NonNull
    public final android.widget.ImageView imageHQPosition;
    @NonNull
    public final android.widget.TextView tvLeft;
    @NonNull
    public final android.view.View tvLeftBg;
    @NonNull
    public final android.widget.TextView tvRight;
    @NonNull
    public final android.view.View tvRightBg;
    /**
     * -1 sets every bit, so the binding counts as dirty before invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public ViewTrendGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 9 is the root plus the eight ids; any mapped id absent from the layout leaves its slot
        // unset.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, null, sViewsWithIds);
        this.agentViewBS = (com.teltarex.security.widget.AgentView) bindings[1];
        this.agentViewHQBS = (com.teltarex.security.widget.AgentView) bindings[2];
        this.imageBSPosition = (android.widget.ImageView) bindings[3];
        this.imageHQPosition = (android.widget.ImageView) bindings[4];
        this.tvLeft = (android.widget.TextView) bindings[5];
        // The background slots are cast only to View, so any view class in the layout fits them.
        this.tvLeftBg = (android.view.View) bindings[6];
        this.tvRight = (android.widget.TextView) bindings[7];
        this.tvRightBg = (android.view.View) bindings[8];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues the first rebind; executeBindings then leaves mDirtyFlags at 0.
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
            // Example: right after construction the flag is 0x1, so this returns true; after
            // executeBindings it is 0 and returns false.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist for this layout, so all of them return false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing was registered for observation, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the same lock as hasPendingBindings keeps the two consistent across
            // threads.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewTrendGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so the binding is built the same way bind would build it.
        return DataBindingUtil.<ViewTrendGroupBinding>inflate(inflater, R.layout.lm_view_trend_grp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTrendGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, then bind validates the tag.
        return bind(inflater.inflate(R.layout.lm_view_trend_grp, null, false));
    }

    @NonNull
    public static ViewTrendGroupBinding bind(@NonNull View view) {
        // Anything other than the exact layout tag, null included, throws.
        if (!"layout/lm_view_trend_grp_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewTrendGroupBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
