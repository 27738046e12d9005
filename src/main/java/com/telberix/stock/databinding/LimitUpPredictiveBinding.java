/*
 * Maps the views of the activity_limit_up_predictive layout onto typed fields: a top bar holding a
 * title, back, refresh and search images, plus a TabLayout and a content frame. inflate and bind
 * both lead to the constructor, which fills an eight-slot array through mapBindings and casts each
 * slot to its field. The class binds no variables, so the dirty flag only tracks whether a rebind
 * was requested, from construction or invalidateAll, until executeBindings clears it.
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

public class LimitUpPredictiveBinding extends ViewDataBinding {

	/**
	 * Null, so mapBindings treats the tree as having no included layouts.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;

	@Nullable
	private static final android.util.SparseIntArray viewsWithIds;
	static {
		// Slots 1 to 7 are used, with 0 kept for the root. The tabLayout id comes from
		// com.telberix.modulemedia's R, so that layout element must use that id.
		viewsWithIds = new android.util.SparseIntArray();
		// For example, the relative_top view goes to slot 1 and becomes relativeTop, and img_back
		// goes to slot 3 and becomes imgBack.
		viewsWithIds.put(R.id.relative_top, 1);
		viewsWithIds.put(R.id.tv_tab_name, 2);
		viewsWithIds.put(R.id.img_back, 3);
		viewsWithIds.put(R.id.image_refresh, 4);
		viewsWithIds.put(R.id.image_search, 5);
		viewsWithIds.put(com.telberix.modulemedia.R.id.tabLayout, 6);
		viewsWithIds.put(R.id.realtabcontent, 7);
	}

	@NonNull
	public final android.widget.ImageView imageRefresh;
	@NonNull
	public final android.widget.ImageView imageSearch;
	@NonNull
	public final android.widget.ImageView imgBack;

	@NonNull
	private final android.widget.LinearLayout rootLayout;
	@NonNull
	public final android.widget.FrameLayout realTabContent;
	@NonNull
	public final android.widget.RelativeLayout relativeTop;
	@NonNull
	public final android.support.design.widget.TabLayout tabLayout;
	@NonNull
	public final android.widget.TextView tvTabName;

	public LimitUpPredictiveBinding(@NonNull final android.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
		super(bindingComponent, root, 0);
		// An array of 8 covers slots 0 to 7. A view whose id is not in the inflated tree leaves a
		// null slot and a null field.
		final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewsWithIds);
		this.imageRefresh = (android.widget.ImageView) bindings[4];
		this.imageSearch = (android.widget.ImageView) bindings[5];
		this.imgBack = (android.widget.ImageView) bindings[3];
		// Slot 0 is the root, which mapBindings recognizes by its layout tag. In this layout it
		// must be a LinearLayout for the cast to succeed.
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		// The root's layout tag is cleared after it is read, so passing the same view to bind
		// again fails the tag check.
		this.rootLayout.setTag(null);
		this.realTabContent = (android.widget.FrameLayout) bindings[7];
		this.relativeTop = (android.widget.RelativeLayout) bindings[1];
		// The view with the modulemedia tabLayout id must be a design-library TabLayout, or this
		// cast throws.
		this.tabLayout = (android.support.design.widget.TabLayout) bindings[6];
		this.tvTabName = (android.widget.TextView) bindings[2];
		// Stores this binding on the root view so that the binding can be retrieved from it.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// One bit marks that a rebind is pending. Nothing else in this class reads the
			// individual bits.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Returns true from construction or invalidateAll until executeBindings runs and
			// zeroes the flag.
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
			// Read and reset under the same lock as invalidateAll. After this, hasPendingBindings
			// reports false until the next invalidate.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
	@NonNull
	public static LimitUpPredictiveBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
		// Uses the default DataBindingComponent when the caller does not pass one.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static LimitUpPredictiveBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot,
			@Nullable final DataBindingComponent bindingComponent) {
		// DataBindingUtil inflates the layout and may add it to root. The cast assumes the binding
		// it returns for this layout is this class.
		return (LimitUpPredictiveBinding) DataBindingUtil.<ViewDataBinding> inflate(inflater, R.layout.activity_limit_up_predictive, root, attachToRoot,
				bindingComponent);
	}
	@NonNull
	public static LimitUpPredictiveBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static LimitUpPredictiveBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
		// Inflated with a null parent and not attached, then checked and wrapped by bind.
		return bind(inflater.inflate(R.layout.activity_limit_up_predictive, null, false), bindingComponent);
	}
	@NonNull
	public static LimitUpPredictiveBinding bind(@NonNull final View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static LimitUpPredictiveBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
		// Checks that the view is the untouched root of this layout. Anything else throws
		// RuntimeException showing the tag it found.
		if (!"layout/activity_limit_up_predictive_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new LimitUpPredictiveBinding(bindingComponent, view);
	}

}
