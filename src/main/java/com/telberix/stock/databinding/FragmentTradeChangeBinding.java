/*
 * Wraps the fragment_trade_change layout: a ScrollView root that holds one UnListView, which is
 * exposed as a public field for the caller to fill. Construction maps the two views once, attaches
 * the binding to the root and schedules a rebind. Since the layout has no variables or
 * expressions, executeBindings only clears the dirty flags.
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
import android.widget.ScrollView;

import com.telberix.stock.R;
import com.teltarex.security.widget.UnListView;

public class FragmentTradeChangeBinding extends ViewDataBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.listView, 1);
	}

	/**
	 * Starts with every bit set, so the binding is pending until its first executeBindings. After
	 * that, only invalidateAll sets a bit again.
	 */
	private long mDirtyFlags = -1L;
	@NonNull
	public final UnListView listView;
	@NonNull
	private final ScrollView scrollView;

	public FragmentTradeChangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// 2 slots: the ScrollView root at 0 and the list at 1, matching the single entry in
		// sViewsWithIds.
		final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
		this.listView = (UnListView) bindings[1];
		this.scrollView = (ScrollView) bindings[0];
		// Removes the layout tag from the root before setRootTag attaches this binding to it.
		this.scrollView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// Locks on this binding, as hasPendingBindings and executeBindings do, so flag updates
		// from different threads don't interleave.
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Returns true while any bit is set. It returns false from the end of executeBindings
			// until the next invalidateAll.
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
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Clearing the flags under the lock is the entire rebind, because nothing in this
			// layout is bound.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}

	@NonNull
	public static FragmentTradeChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static FragmentTradeChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		// Each shorter overload fills in the default component and ends here or in bind on a newly
		// inflated, unattached view.
		return DataBindingUtil.<FragmentTradeChangeBinding>inflate(inflater, R.layout.fragment_trade_change, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static FragmentTradeChangeBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static FragmentTradeChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.fragment_trade_change, null, false), bindingComponent);
	}
	@NonNull
	public static FragmentTradeChangeBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static FragmentTradeChangeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Throws unless the view carries this layout's own root tag, so a view from another layout
		// is rejected.
		if (!"layout/fragment_trade_change_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new FragmentTradeChangeBinding(bindingComponent, view);
	}
}
