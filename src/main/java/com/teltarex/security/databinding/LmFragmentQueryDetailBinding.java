/*
 * Holds the views of the lm_fragment_query_detail layout, a LinearLayout root plus a
 * NavigationBar, a SmartRefreshLayout and a RecyclerView, and exposes the last three as public
 * fields. Callers get an instance from inflate or bind; both reach the constructor, which maps
 * views into slots and marks the binding dirty. The dirty flag is read and written only inside
 * synchronized blocks on this binding, and executeBindings only clears it.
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

import com.teltarex.security.R;
import com.teltarex.security.widget.NavigationBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LmFragmentQueryDetailBinding extends ViewDataBinding {
	@Nullable
	private static final IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.navigationBar, 1);
		sViewsWithIds.put(R.id.smartRefreshLayout, 2);
		sViewsWithIds.put(com.telberix.gift.R.id.recyclerView, 3);
	}
	// views
	@NonNull
	public final SmartRefreshLayout smartRefreshLayout;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	private final LinearLayout rootLayout;

	@NonNull
	public final NavigationBar navigationBar;
	private long mDirtyFlags = -1;

	public LmFragmentQueryDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// Size 4 is one more than the highest slot, 3, so indices 0 through 3 all fit.
		final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
		this.navigationBar = (NavigationBar) bindings[1];
		this.rootLayout = (LinearLayout) bindings[0];
		// The root's tag is cleared after mapping, leaving it unused by the binding.
		this.rootLayout.setTag(null);
		this.recyclerView = (RecyclerView) bindings[3];
		this.smartRefreshLayout = (SmartRefreshLayout) bindings[2];
		setRootTag(root);
		// Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
		// executeBindings next runs.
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
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Stores nothing and reports true for any id and object, null included.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}


	@Override
	protected void executeBindings() {
		// Copies and zeroes the flags in one locked step, so a later hasPendingBindings sees no
		// pending work.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}
	@NonNull
	public static LmFragmentQueryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static LmFragmentQueryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return DataBindingUtil.<LmFragmentQueryDetailBinding>inflate(inflater, com.telberix.stock.R.layout.lm_fragment_query_detail, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static LmFragmentQueryDetailBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static LmFragmentQueryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// With a null parent the inflated root is not attached anywhere, and bind then checks its
		// tag before a binding is built.
		return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_query_detail, null, false), bindingComponent);
	}
	@NonNull
	public static LmFragmentQueryDetailBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static LmFragmentQueryDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Throws for a null tag too, since equals returns false for null.
		if (!"layout/lm_fragment_query_detail_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new LmFragmentQueryDetailBinding(bindingComponent, view);
	}
}
