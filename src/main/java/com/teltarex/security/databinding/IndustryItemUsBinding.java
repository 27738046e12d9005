/*
 * Gives typed references to the five text views and the root of the lm_item_index_industry_s_us
 * layout, with the same structure as the non-US industry row binding. No variables are declared,
 * so nothing is computed. The inflate overloads and bind(View) create instances. The constructor
 * fills six slots through sViewsWithIds and requests one rebind, and that rebind only resets the
 * dirty flag.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telberix.gift.R;
import com.teltarex.security.widget.FontTextView;

public class IndustryItemUsBinding extends ViewDataBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	public final ConstraintLayout rootLayout;
	@NonNull
	public final TextView tvChg;
	@NonNull
	public final TextView tvPercent;
	@NonNull
	public final TextView tvStockName;
	@NonNull
	public final TextView tvStockPercent;
	@NonNull
	public final FontTextView tvTitle;
	/**
	 * Dirty bits under this object's lock: 1 after construction or invalidateAll, 0 once
	 * executeBindings has run.
	 */
	private long mDirtyFlags;

	public IndustryItemUsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		this.mDirtyFlags = -1L;
		// Six slots hold the root at index 0 and the five ids from the static map at 1 to 5, so
		// the map and this size change together.
		Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
		this.rootLayout = (ConstraintLayout)bindings[0];
		// The root's tag is nulled once mapping is done; the other views are left as they are.
		this.rootLayout.setTag((Object)null);
		this.tvChg = (TextView)bindings[5];
		this.tvPercent = (TextView)bindings[2];
		this.tvStockName = (TextView)bindings[3];
		this.tvStockPercent = (TextView)bindings[4];
		this.tvTitle = (FontTextView)bindings[1];
		this.setRootTag(root);
		// Replaces the -1 above with bit 1 and schedules the initial rebind.
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// A plain assignment is enough, as there is no other bit to keep.
			this.mDirtyFlags = 1L;
		}

		this.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Stays true until a rebind pass resets the flags to zero.
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	protected void executeBindings() {
		// Nothing in the layout is bound to data, so the pass just clears the flags under the
		// lock.
		long dirtyFlags = 0L;
		synchronized(this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

	}

	@NonNull
	public static IndustryItemUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static IndustryItemUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		// DataBindingUtil inflates the layout and, if attachToRoot is true, adds it to root.
		return (IndustryItemUsBinding)DataBindingUtil.inflate(inflater, com.teltarex.security.R.layout.lm_item_index_industry_s_us, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static IndustryItemUsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static IndustryItemUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// No parent is passed, so the root's layout attributes yield no LayoutParams; bind then
		// verifies the tag.
		return bind(inflater.inflate(com.teltarex.security.R.layout.lm_item_index_industry_s_us, (ViewGroup)null, false), bindingComponent);
	}

	@NonNull
	public static IndustryItemUsBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static IndustryItemUsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// The tag must equal this layout's name with the _0 suffix; any other value, null
		// included, throws a RuntimeException showing the tag.
		if(!"layout/lm_item_index_industry_s_us_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
		} else {
			return new IndustryItemUsBinding(bindingComponent, view);
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable field is bound, so false is always returned.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Every id is reported as set, though no variable exists to store it.
		return true;
	}

	static {
		sIncludes = null;
		// Maps resource ids of views without a binding tag to binding slots; tv_title resolves
		// through a different R class from the rest.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_title, 1);
		sViewsWithIds.put(com.telberix.stock.R.id.tv_percent, 2);
		sViewsWithIds.put(com.telberix.stock.R.id.tv_stock_name, 3);
		sViewsWithIds.put(com.telberix.stock.R.id.tv_stock_percent, 4);
		sViewsWithIds.put(com.telberix.stock.R.id.tv_chg, 5);
	}
}
