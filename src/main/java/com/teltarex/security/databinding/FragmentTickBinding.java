/*
 * Holds the views of the fragment_tick layout, a LinearLayout root with two TextViews, and exposes
 * the TextViews as fields. Every inflate and bind factory ends in the constructor, which locates
 * the views through mapBindings and the sViewsWithIds slot table. mDirtyFlags is shared under the
 * object's lock: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telberix.stock.R;

public class FragmentTickBinding extends ViewDataBinding {
	@Nullable
	private static final IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.tv1, 1);
		sViewsWithIds.put(R.id.tv2, 2);
	}
	// views
	@NonNull
	public final TextView tv1;
	@NonNull
	public final TextView tv2;
	@NonNull
	private final LinearLayout rootLayout;

	/**
	 * Starts at -1, all 64 bits set, so the binding is pending from the start; invalidateAll
	 * narrows it to 0x1 and executeBindings resets it to 0.
	 */
	private long mDirtyFlags = -1;

	public FragmentTickBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// Size 3 gives slots 0 to 2, one past the highest slot in sViewsWithIds.
		final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.tv1 = (TextView) bindings[1];
		this.tv2 = (TextView) bindings[2];
		// Stores this binding on the root so it can be found from that view later.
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
		switch (localFieldId) {
		}
		return false;
	}


	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}
	@NonNull
	public static FragmentTickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static FragmentTickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return DataBindingUtil.<FragmentTickBinding>inflate(inflater, com.teltarex.security.R.layout.fragment_tick, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static FragmentTickBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static FragmentTickBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(com.teltarex.security.R.layout.fragment_tick, null, false), bindingComponent);
	}
	@NonNull
	public static FragmentTickBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static FragmentTickBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// A null or different tag fails this check and throws, so only this layout's root can be
		// bound.
		if (!"layout/fragment_tick_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new FragmentTickBinding(bindingComponent, view);
	}
}
