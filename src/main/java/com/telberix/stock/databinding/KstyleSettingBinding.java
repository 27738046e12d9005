/*
 * Holds typed references to the views of the activity_kstyle_setting layout, looked up once by id
 * when the binding is built. Callers get an instance from an inflate overload or from bind on a
 * root that is already inflated. Both paths end in the constructor, which has mapBindings fill a
 * slot array using viewsWithIds and then casts each slot into a field. The layout declares no
 * variables or observable fields, so the dirty flag only records that a rebind was requested, and
 * executeBindings just clears it.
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

public class KstyleSettingBinding extends ViewDataBinding {

	/**
	 * Left null because the layout has no included layouts, so mapBindings builds no nested
	 * bindings for this view tree.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;

	@Nullable
	private static final android.util.SparseIntArray viewsWithIds;
	static {
		// Maps a view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
		// root, so these nine ids need an array of 10. For example, the view with id check_1 lands
		// in slot 6 and becomes check1.
		viewsWithIds = new android.util.SparseIntArray();
		viewsWithIds.put(R.id.tv_tab_name, 1);
		viewsWithIds.put(R.id.image_back, 2);
		viewsWithIds.put(R.id.tv_restore, 3);
		viewsWithIds.put(R.id.text_use_1, 4);
		viewsWithIds.put(R.id.image1, 5);
		viewsWithIds.put(R.id.check_1, 6);
		viewsWithIds.put(R.id.text_use_2, 7);
		viewsWithIds.put(R.id.image2, 8);
		viewsWithIds.put(R.id.check_2, 9);
	}

	@NonNull
	public final android.widget.ImageView check1;
	@NonNull
	public final android.widget.ImageView check2;
	@NonNull
	public final android.widget.ImageView image1;
	@NonNull
	public final android.widget.ImageView image2;
	@NonNull
	public final android.widget.ImageView imageBack;

	@NonNull
	private final android.widget.LinearLayout rootLayout;
	@NonNull
	public final android.widget.TextView textUse1;
	@NonNull
	public final android.widget.TextView textUse2;
	@NonNull
	public final android.widget.TextView tvRestore;
	@NonNull
	public final android.widget.TextView tvTabName;

	public KstyleSettingBinding(@NonNull final android.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
		super(bindingComponent, root, 0);
		// The size 10 must be greater than the highest slot in viewsWithIds, which is 9. An id
		// that is absent from the inflated tree leaves its slot null, and the matching field then
		// holds null despite its annotation.
		final Object[] bindings = mapBindings(bindingComponent, root, 10, includes, viewsWithIds);
		this.check1 = (android.widget.ImageView) bindings[6];
		this.check2 = (android.widget.ImageView) bindings[9];
		this.image1 = (android.widget.ImageView) bindings[5];
		this.image2 = (android.widget.ImageView) bindings[8];
		this.imageBack = (android.widget.ImageView) bindings[2];
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		// bind accepts a root only while its tag is the layout string. Clearing the tag here means
		// that a second bind on the same view throws.
		this.rootLayout.setTag(null);
		this.textUse1 = (android.widget.TextView) bindings[4];
		this.textUse2 = (android.widget.TextView) bindings[7];
		this.tvRestore = (android.widget.TextView) bindings[3];
		this.tvTabName = (android.widget.TextView) bindings[1];
		// Attaches this binding to the root view so that it can be found from the view later.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces the all-ones start value of the field. With no bound expressions, one bit
			// is enough to mark that a rebind is pending.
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
		// Zeroing under the same lock that invalidateAll and hasPendingBindings use means
		// hasPendingBindings reports false after this runs, until the next invalidateAll.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
	@NonNull
	public static KstyleSettingBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
		// Falls back to the default DataBindingComponent when the caller supplies none.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static KstyleSettingBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot,
			@Nullable final DataBindingComponent bindingComponent) {
		// DataBindingUtil inflates the layout, attaches it to root when attachToRoot is true, and
		// returns the binding for the layout's root. The cast depends on that binding being this
		// class.
		return (KstyleSettingBinding) DataBindingUtil.<ViewDataBinding> inflate(inflater, R.layout.activity_kstyle_setting, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static KstyleSettingBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static KstyleSettingBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
		// Inflates with no parent, so the root's layout_ attributes that depend on a parent are
		// not applied. The layout tag is then checked in bind.
		return bind(inflater.inflate(R.layout.activity_kstyle_setting, null, false), bindingComponent);
	}
	@NonNull
	public static KstyleSettingBinding bind(@NonNull final View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static KstyleSettingBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
		// The tag on the root records which layout it came from. Any other view fails here with
		// its tag in the message, and so does a root whose tag an earlier binding already cleared.
		if (!"layout/activity_kstyle_setting_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new KstyleSettingBinding(bindingComponent, view);
	}

}
