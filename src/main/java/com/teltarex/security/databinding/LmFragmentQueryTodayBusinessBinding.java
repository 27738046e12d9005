/*
 * Holds the views of the lm_fragment_query_today_business layout, several LinearLayouts, two
 * TextViews, a SmartRefreshLayout and a RecyclerView, as typed fields. The static factories either
 * create the view tree or take an existing one, check the root tag, and construct the binding,
 * which fills nine slots through mapBindings. Dirty state lives in mDirtyFlags, set by
 * invalidateAll and cleared by executeBindings under this object's lock.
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

public class LmFragmentQueryTodayBusinessBinding extends ViewDataBinding {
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
	 * Kept private and filled from slot 1, the one slot besides the root with no entry in
	 * sViewsWithIds.
	 */
	@NonNull
	private final LinearLayout mboundView1;
	/**
	 * -1 sets every bit, so the binding reports pending work even before invalidateAll runs.
	 */
	private long mDirtyFlags = -1;

	public LmFragmentQueryTodayBusinessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// Nine slots cover indices 0 through 8; for example tv_date_start maps to 4, so
		// bindings[4] becomes tvDateStart.
		final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
		this.llDateEnd = (LinearLayout) bindings[5];
		this.llDateSel = (LinearLayout) bindings[2];
		this.llDateStart = (LinearLayout) bindings[3];
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.mboundView1 = (LinearLayout) bindings[1];
		// Like the root, this view's tag is cleared once mapBindings has located it.
		this.mboundView1.setTag(null);
		this.recyclerView = (RecyclerView) bindings[8];
		this.smartRefreshLayout = (SmartRefreshLayout) bindings[7];
		this.tvDateEnd = (TextView) bindings[6];
		this.tvDateStart = (TextView) bindings[4];
		// Attaches this binding to the root view for later lookup.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// Checks the flag inside the lock so it sees the latest write from invalidateAll.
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
		// With no observed fields, this returns false for every id.
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			// Zeroing the flag here ends the pending state set by invalidateAll.
			mDirtyFlags = 0;
		}
	}
	@NonNull
	public static LmFragmentQueryTodayBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default component when the caller supplies none.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static LmFragmentQueryTodayBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return DataBindingUtil.<LmFragmentQueryTodayBusinessBinding>inflate(inflater, com.telberix.stock.R.layout.lm_fragment_query_today_business, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static LmFragmentQueryTodayBusinessBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static LmFragmentQueryTodayBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_query_today_business, null, false), bindingComponent);
	}
	@NonNull
	public static LmFragmentQueryTodayBusinessBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static LmFragmentQueryTodayBusinessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Only a root tagged with this layout's name and slot 0 passes; any other tag, null
		// included, throws.
		if (!"layout/lm_fragment_query_today_business_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new LmFragmentQueryTodayBusinessBinding(bindingComponent, view);
	}
}
