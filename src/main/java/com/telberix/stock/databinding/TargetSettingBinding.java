/*
 * Wraps the activity_target_setting layout and exposes its title text, back image, restore text
 * and a RelativeLayout container as final fields. The static factories either inflate through
 * DataBindingUtil or tag-check an existing view, and both reach the constructor. The constructor
 * fills a five-slot array with mapBindings and casts each slot. A lock-guarded dirty flag is set
 * on construction and cleared by executeBindings, which updates no views because nothing is bound.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;

public class TargetSettingBinding extends ViewDataBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Slot numbers here must match the indexes cast in the constructor; slot 0 is left for the
	 * root.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.tv_tab_name, 1);
		sViewsWithIds.put(R.id.image_back, 2);
		sViewsWithIds.put(R.id.tv_restore, 3);
		sViewsWithIds.put(R.id.container, 4);
	}
	// views
	@NonNull
	public final ImageView imageBack;
	@NonNull
	public final RelativeLayout container;
	@NonNull
	public final TextView tvRestore;
	@NonNull
	public final TextView tvTabName;

	@NonNull
	private final LinearLayout linearRoot;

	/**
	 * All bits are set at first; invalidateAll narrows it to 0x1, executeBindings resets it to 0,
	 * and hasPendingBindings reports any nonzero value as pending.
	 */
	private long mDirtyFlags = -1L;

	public TargetSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// Five slots: the root at 0 plus the four mapped ids at 1 to 4.
		final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
		this.container = (RelativeLayout) bindings[4];
		this.imageBack = (ImageView) bindings[2];
		this.linearRoot = (LinearLayout) bindings[0];
		// Drops the marker tag checked by bindTargetSetting, so binding this same view a second
		// time throws.
		this.linearRoot.setTag(null);
		this.tvRestore = (TextView) bindings[3];
		this.tvTabName = (TextView) bindings[1];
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

	/**
	 * Stores nothing and returns true for any variable id.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	/**
	 * The read and the reset happen under the same lock, so a flag set by a concurrent
	 * invalidateAll is not lost.
	 */
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}

	@NonNull
	public static TargetSettingBinding inflateTargetSetting(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflateTargetSetting(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static TargetSettingBinding inflateTargetSetting(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (TargetSettingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_target_setting, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static TargetSettingBinding inflateTargetSetting(@NonNull LayoutInflater inflater) {
		return inflateTargetSetting(inflater, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Inflates without a parent and then applies the same tag check as bindTargetSetting, unlike
	 * the overloads taking a ViewGroup, which go through DataBindingUtil.
	 */
	@NonNull
	public static TargetSettingBinding inflateTargetSetting(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		return bindTargetSetting(inflater.inflate(R.layout.activity_target_setting, null, false), bindingComponent);
	}
	@NonNull
	public static TargetSettingBinding bindTargetSetting(@NonNull View view) {
		return bindTargetSetting(view, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Rejects any view whose tag is not this layout's marker string, including a null tag, with a
	 * RuntimeException that names the tag it found.
	 */
	@NonNull
	public static TargetSettingBinding bindTargetSetting(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		if (!"layout/activity_target_setting_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new TargetSettingBinding(bindingComponent, view);
	}
}
