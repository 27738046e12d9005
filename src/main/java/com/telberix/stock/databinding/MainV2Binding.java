/*
 * Gives typed access to the views of the activity_main_v2 layout: a content frame, a
 * FragmentMTabHost with its tab content frame, a KeyboardView and a second frame. Every factory
 * method reaches the constructor, which has mapBindings fill a six-slot array by id, casts the
 * slots to fields and marks a rebind as pending. No variables are bound, so the only state is a
 * dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telberix.stock.R;

public class MainV2Binding extends ViewDataBinding {

	/**
	 * Null, so the layout's view tree gets no nested bindings.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;

	@Nullable
	private static final android.util.SparseIntArray viewsWithIds;
	static {
		// Uses the app's own tabHost id, together with the platform's tabcontent id. For example,
		// keyboard_view goes to slot 4 and becomes keyboardView.
		viewsWithIds = new android.util.SparseIntArray();
		viewsWithIds.put(R.id.realtabcontent, 1);
		viewsWithIds.put(R.id.tabHost, 2);
		viewsWithIds.put(android.R.id.tabcontent, 3);
		viewsWithIds.put(R.id.keyboard_view, 4);
		viewsWithIds.put(R.id.fragment_hot_fix, 5);
	}

	@NonNull
	public final android.widget.FrameLayout fragmentHotFix;
	@NonNull
	public final android.inputmethodservice.KeyboardView keyboardView;

	@NonNull
	private final android.widget.RelativeLayout rootLayout;
	@NonNull
	public final android.widget.FrameLayout realTabContent;
	@NonNull
	public final com.telberix.stock.widget.FragmentMTabHost tabHost;
	@NonNull
	public final android.widget.FrameLayout tabContent;

	public MainV2Binding(@NonNull final android.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
		super(bindingComponent, root, 0);
		// Six slots: the root in slot 0 and the five ids above in slots 1 to 5. A missing view
		// leaves its field null.
		final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
		this.fragmentHotFix = (android.widget.FrameLayout) bindings[5];
		this.keyboardView = (android.inputmethodservice.KeyboardView) bindings[4];
		this.rootLayout = (android.widget.RelativeLayout) bindings[0];
		// Clearing the root's layout tag means bind called again on this view throws.
		this.rootLayout.setTag(null);
		this.realTabContent = (android.widget.FrameLayout) bindings[1];
		// The view with the tabHost id must be a FragmentMTabHost, or this cast throws
		// ClassCastException.
		this.tabHost = (com.telberix.stock.widget.FragmentMTabHost) bindings[2];
		this.tabContent = (android.widget.FrameLayout) bindings[3];
		// Records this binding on the root view so that it can be looked up from the view.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Any nonzero value means a rebind is pending. 0x1 is the only bit this class sets.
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
			dirtyFlags = mDirtyFlags;
			// Zeroed under the same lock as invalidateAll, so hasPendingBindings returns false
			// from here until the next invalidate.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
	@NonNull
	public static MainV2Binding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
		// Supplies the default DataBindingComponent.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static MainV2Binding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot,
			@Nullable final DataBindingComponent bindingComponent) {
		// DataBindingUtil inflates the layout and attaches it to root when asked. The result is
		// cast on the assumption that this layout maps to this class.
		return (MainV2Binding) DataBindingUtil.<ViewDataBinding> inflate(inflater, R.layout.activity_main_v2, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static MainV2Binding inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static MainV2Binding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
		// Inflated without a parent or attachment, then passed through bind's tag check.
		return bind(inflater.inflate(R.layout.activity_main_v2, null, false), bindingComponent);
	}
	@NonNull
	public static MainV2Binding bind(@NonNull final View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static MainV2Binding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
		// Only the untouched root of this layout passes. Any other view throws RuntimeException
		// with its tag in the message.
		if (!"layout/activity_main_v2_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new MainV2Binding(bindingComponent, view);
	}

}
