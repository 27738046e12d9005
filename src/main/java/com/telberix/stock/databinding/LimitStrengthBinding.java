/*
 * Binds the activity_limit_strength layout to typed fields: a back image, a setting text, a title,
 * search and filter buttons, and a tab host with its content frames. Every factory method ends in
 * the constructor. There, mapBindings walks the view tree once and places each view whose id is in
 * viewsWithIds into its slot, with the root in slot 0. The constructor then casts each slot into a
 * field and marks a rebind as pending. No variables are bound, so executeBindings has nothing to
 * set beyond clearing the dirty flag.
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

public class LimitStrengthBinding extends ViewDataBinding {

	/**
	 * Null here, so no nested bindings are made for included layouts.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;

	@Nullable
	private static final android.util.SparseIntArray viewsWithIds;
	static {
		// The ids come from three R classes: this app's, com.telberix.gift's and the platform's. Each
		// id must name a view in this layout, or its slot stays null.
		viewsWithIds = new android.util.SparseIntArray();
		// Slot numbers run from 1 to 8 with no gaps. The array passed to mapBindings must
		// therefore hold 9 entries.
		viewsWithIds.put(R.id.image_back, 1);
		viewsWithIds.put(R.id.tv_setting, 2);
		viewsWithIds.put(com.telberix.gift.R.id.tv_title, 3);
		viewsWithIds.put(R.id.btn_search, 4);
		viewsWithIds.put(R.id.btn_screen_filter, 5);
		viewsWithIds.put(android.R.id.tabhost, 6);
		viewsWithIds.put(android.R.id.tabcontent, 7);
		viewsWithIds.put(R.id.realtabcontent, 8);
	}

	@NonNull
	public final android.widget.ImageView screenFilterButton;
	@NonNull
	public final android.widget.ImageView searchButton;
	@NonNull
	public final android.widget.ImageView imageBack;

	@NonNull
	private final android.widget.LinearLayout rootLayout;
	@NonNull
	public final android.widget.FrameLayout realTabContent;
	@NonNull
	public final android.widget.FrameLayout tabContent;
	@NonNull
	public final com.telberix.stock.widget.FragmentMTabHost tabHost;
	@NonNull
	public final android.widget.TextView tvSetting;
	@NonNull
	public final android.widget.TextView tvTitle;

	public LimitStrengthBinding(@NonNull final android.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
		super(bindingComponent, root, 0);
		// The 9 here is the eight mapped slots plus the root in slot 0. If it is lowered below 9,
		// a slot index would fall outside the array.
		final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewsWithIds);
		// Field names need not match their ids: the btn_screen_filter view in slot 5 becomes
		// screenFilterButton, and btn_search in slot 4 becomes searchButton.
		this.screenFilterButton = (android.widget.ImageView) bindings[5];
		this.searchButton = (android.widget.ImageView) bindings[4];
		this.imageBack = (android.widget.ImageView) bindings[1];
		// The root is found by its layout tag rather than by id, so it needs no entry in
		// viewsWithIds.
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		// Clearing the layout tag means bind rejects this root if it is called on it again.
		this.rootLayout.setTag(null);
		this.realTabContent = (android.widget.FrameLayout) bindings[8];
		this.tabContent = (android.widget.FrameLayout) bindings[7];
		// The view carrying the platform tabhost id must be a FragmentMTabHost in the layout, or
		// this cast throws ClassCastException.
		this.tabHost = (com.telberix.stock.widget.FragmentMTabHost) bindings[6];
		this.tvSetting = (android.widget.TextView) bindings[2];
		this.tvTitle = (android.widget.TextView) bindings[3];
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Called from the constructor after the field initializer has run, so 0x1 replaces the
			// all-ones start value before any other method can read it.
			mDirtyFlags = 0x1L;
		}
		// Asks the base class to schedule executeBindings rather than running it at once.
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// Reports true from construction or invalidateAll until executeBindings resets the flag to
		// 0.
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
		// Swaps the flag for 0 under the lock, so a concurrent invalidateAll either lands before
		// the swap or leaves the flag set afterwards.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
	@NonNull
	public static LimitStrengthBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
		// The three-argument form uses the default DataBindingComponent.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static LimitStrengthBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot,
			@Nullable final DataBindingComponent bindingComponent) {
		// When attachToRoot is true, the inflated view is added to root. The result is cast to
		// this class on the assumption that DataBindingUtil maps this layout id to it.
		return (LimitStrengthBinding) DataBindingUtil.<ViewDataBinding> inflate(inflater, R.layout.activity_limit_strength, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static LimitStrengthBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static LimitStrengthBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
		// Inflates without a parent, then goes through bind so that the layout tag is still
		// checked.
		return bind(inflater.inflate(R.layout.activity_limit_strength, null, false), bindingComponent);
	}
	@NonNull
	public static LimitStrengthBinding bind(@NonNull final View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static LimitStrengthBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
		// Only a root tagged with the string for this layout passes. A view from another layout,
		// or one already bound, makes this throw RuntimeException with the tag it found.
		if (!"layout/activity_limit_strength_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new LimitStrengthBinding(bindingComponent, view);
	}

}
