/*
 * Binds the trend layout inside a private NestedScrollView root. It exposes two AgentView widgets,
 * two ImageViews and four TextViews as public fields and declares no variables. Every inflate and
 * bind factory ends in the constructor, which fills the fields from mapBindings, tags the root
 * with this binding and marks it dirty. mDirtyFlags is guarded by the instance lock: invalidateAll
 * sets it, hasPendingBindings reports it and executeBindings clears it.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltarex.security.R;
import com.teltarex.security.widget.AgentView;

public class TrendGrpBinding extends ViewDataBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.imageBSPosition, 1);
		sViewsWithIds.put(R.id.tvLeftBg, 2);
		sViewsWithIds.put(R.id.tvRightBg, 3);
		sViewsWithIds.put(R.id.tvLeft, 4);
		sViewsWithIds.put(com.telberix.stock.R.id.tvRight, 5);
		sViewsWithIds.put(R.id.agentViewBS, 6);
		sViewsWithIds.put(R.id.imageHQPosition, 7);
		sViewsWithIds.put(R.id.agentViewHQBS, 8);
	}

	@NonNull
	public final AgentView agentViewBs;
	@NonNull
	public final AgentView agentViewHqBs;
	@NonNull
	public final ImageView imageBsPosition;
	@NonNull
	public final ImageView imageHqPosition;
	// views
	@NonNull
	private final NestedScrollView rootLayout;
	@NonNull
	public final TextView tvLeft;
	@NonNull
	public final TextView tvLeftBg;
	@NonNull
	public final TextView tvRight;
	@NonNull
	public final TextView tvRightBg;
	// status
	private long mDirtyFlags = -1L;

	public TrendGrpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// The count 9 must stay one above the highest slot. Each cast below must match the view
		// type at its slot, or construction throws ClassCastException.
		final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
		this.agentViewBs = (AgentView) bindings[6];
		this.agentViewHqBs = (AgentView) bindings[8];
		this.imageBsPosition = (ImageView) bindings[1];
		this.imageHqPosition = (ImageView) bindings[7];
		this.rootLayout = (NestedScrollView) bindings[0];
		// The root's layout tag is cleared once mapped, so a second bind on this view fails its
		// tag check.
		this.rootLayout.setTag(null);
		this.tvLeft = (TextView) bindings[4];
		this.tvLeftBg = (TextView) bindings[2];
		this.tvRight = (TextView) bindings[5];
		this.tvRightBg = (TextView) bindings[3];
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
			// Reading and zeroing under the lock shared with invalidateAll ends the pending state.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}

	@NonNull
	public static TrendGrpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static TrendGrpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable DataBindingComponent bindingComponent) {
		// DataBindingUtil inflates the layout and creates the binding. With attachToRoot true, the
		// view is added to root.
		return (TrendGrpBinding) DataBindingUtil.<TrendGrpBinding>inflate(inflater, com.telberix.stock.R.layout.lm_fragment_trend_grp, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static TrendGrpBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static TrendGrpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflated with no parent and not attached, then checked by bind.
		return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_trend_grp, null, false), bindingComponent);
	}

	@NonNull
	public static TrendGrpBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static TrendGrpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Only a root tagged for this layout passes. A view from another layout, or one already
		// bound, throws.
		if (!"layout/lm_fragment_trend_grp_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new TrendGrpBinding(bindingComponent, view);
	}
}
