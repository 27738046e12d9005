/*
 * Binds the trade wrapper layout, which exposes one FrameLayout as fragmentContainer under a
 * private ConstraintLayout root and declares no variables. Every inflate and bind factory ends in
 * the constructor, which maps the views, tags the root with this binding and marks it dirty.
 * mDirtyFlags is guarded by the instance lock: invalidateAll sets it, hasPendingBindings reports
 * it and executeBindings clears it.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.telberix.stock.R;

public class TradeWarpBinding extends ViewDataBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.fragmentContainer, 1);
	}

	@NonNull
	public final FrameLayout fragmentContainer;
	// views
	@NonNull
	private final ConstraintLayout rootLayout;
	// status
	private long mDirtyFlags = -1L;

	public TradeWarpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// The root, found by its layout tag, fills slot 0. The count 2 must stay one above the
		// highest slot in sViewsWithIds.
		final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
		this.fragmentContainer = (FrameLayout) bindings[1];
		this.rootLayout = (ConstraintLayout) bindings[0];
		// Clearing the root's tag after mapping means a second bind on the same view fails its tag
		// check.
		this.rootLayout.setTag(null);
		// Stores this binding on the root view so DataBindingUtil can look it up from the view.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Any nonzero value keeps hasPendingBindings true until executeBindings zeroes it.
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
		// Any id and value is accepted without being stored, since this binding has no variable
		// fields.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The 0 passed to super means no observable fields are registered.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Taking and zeroing the flags under the lock ends the pending state that
			// hasPendingBindings reports.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}

	@NonNull
	public static TradeWarpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static TradeWarpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable DataBindingComponent bindingComponent) {
		return (TradeWarpBinding) DataBindingUtil.<TradeWarpBinding>inflate(inflater, R.layout.lm_fragment_trade_warp, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static TradeWarpBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static TradeWarpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflated with no parent and not attached, then checked by bind.
		return bind(inflater.inflate(R.layout.lm_fragment_trade_warp, null, false), bindingComponent);
	}

	@NonNull
	public static TradeWarpBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static TradeWarpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// The root's tag must match this layout. The constructor clears it, so a view that is
		// already bound fails here.
		if (!"layout/lm_fragment_trade_warp_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new TradeWarpBinding(bindingComponent, view);
	}
}
