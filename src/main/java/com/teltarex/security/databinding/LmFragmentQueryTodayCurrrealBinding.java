/*
 * Binds the lm_fragment_query_today_currreal layout to typed view fields: LinearLayouts at the
 * root, at slot 1 and at three id slots, two TextViews, a SmartRefreshLayout and a RecyclerView.
 * Callers reach an instance through inflate, which creates the view tree, or bind, which wraps an
 * existing tree after checking its root tag; both end in the constructor. The constructor maps
 * nine slots, tags the root with the binding and calls invalidateAll, after which executeBindings
 * clears the dirty flag under the object's lock.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltarex.security.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LmFragmentQueryTodayCurrrealBinding extends ViewDataBinding {
	@Nullable
	private static final IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.ll_date_sel, 2);
		sViewsWithIds.put(com.telberix.stock.R.id.ll_date_start, 3);
		sViewsWithIds.put(R.id.tv_date_start, 4);
		sViewsWithIds.put(com.telberix.stock.R.id.ll_date_end, 5);
		sViewsWithIds.put(R.id.tv_date_end, 6);
		sViewsWithIds.put(R.id.smartRefreshLayout, 7);
		sViewsWithIds.put(com.telberix.gift.R.id.recyclerView, 8);
	}
	// views
	@NonNull
	public final LinearLayout llDateEnd;
	@NonNull
	public final LinearLayout llDateSel;
	@NonNull
	public final LinearLayout llDateStart;
	@NonNull
	public final SmartRefreshLayout smartRefreshLayout;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final TextView tvDateStart;
	@NonNull
	public final TextView tvDateEnd;
	@NonNull
	private final LinearLayout rootLayout;

	/**
	 * Private; filled from bindings[1] and has its tag cleared, like the root.
	 */
	@NonNull
	private final LinearLayout mboundView1;
	/**
	 * All 64 bits set at start; invalidateAll replaces them with 0x1 and executeBindings with 0.
	 */
	private long mDirtyFlags = -1;

	public LmFragmentQueryTodayCurrrealBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// mapBindings returns an array of length 9; each cast below must match the view type in
		// that slot or a ClassCastException is thrown.
		final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
		this.llDateEnd = (LinearLayout) bindings[5];
		this.llDateSel = (LinearLayout) bindings[2];
		this.llDateStart = (LinearLayout) bindings[3];
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.mboundView1 = (LinearLayout) bindings[1];
		this.mboundView1.setTag(null);
		this.recyclerView = (RecyclerView) bindings[8];
		this.smartRefreshLayout = (SmartRefreshLayout) bindings[7];
		this.tvDateEnd = (TextView) bindings[6];
		this.tvDateStart = (TextView) bindings[4];
		// Registers this binding on the root view so it can be retrieved from that view.
		setRootTag(root);
		// Leaves the binding pending until the next executeBindings.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x1L;
		}
		// Requested outside the lock, after the flag is set.
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Empty switch: every local field id falls through to false.
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			// Reset to 0 inside the lock, so hasPendingBindings turns false once this runs.
			mDirtyFlags = 0;
		}
	}
	@NonNull
	public static LmFragmentQueryTodayCurrrealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static LmFragmentQueryTodayCurrrealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		// Delegates inflation and binding to DataBindingUtil, attaching to root only when
		// attachToRoot is true.
		return DataBindingUtil.<LmFragmentQueryTodayCurrrealBinding>inflate(inflater, com.telberix.stock.R.layout.lm_fragment_query_today_currreal, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static LmFragmentQueryTodayCurrrealBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static LmFragmentQueryTodayCurrrealBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_query_today_currreal, null, false), bindingComponent);
	}
	@NonNull
	public static LmFragmentQueryTodayCurrrealBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static LmFragmentQueryTodayCurrrealBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// The expected tag is the layout name plus _0, slot 0; a mismatch or null tag raises a
		// RuntimeException carrying the tag found.
		if (!"layout/lm_fragment_query_today_currreal_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new LmFragmentQueryTodayCurrrealBinding(bindingComponent, view);
	}
}
