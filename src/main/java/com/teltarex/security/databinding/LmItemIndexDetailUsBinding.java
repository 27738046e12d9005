/*
 * Gives typed access to the views of the lm_item_index_detail_us layout: an index-name text, an
 * ImageView, a RecyclerView and a parameter text. The layout declares no variables, so the binding
 * only maps views. The constructor finds them through sViewsWithIds and stores them, and
 * executeBindings merely clears the pending flag. Instances come from the inflate overloads or
 * from bind, which requires the layout's tag on the given view.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telberix.stock.R;

public class LmItemIndexDetailUsBinding extends ViewDataBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	public final ImageView btnGoSecondBoard;
	/**
	 * Kept private; callers reach the root through getRoot().
	 */
	@NonNull
	private final LinearLayout mboundView0;
	@NonNull
	public final RecyclerView tabRecycler;
	@NonNull
	public final TextView tvDetailStockParameter;
	@NonNull
	public final TextView tvIndexName;
	/**
	 * Single dirty bit under this object's lock: 1 while a rebind is pending, 0 after
	 * executeBindings.
	 */
	private long mDirtyFlags;

	public LmItemIndexDetailUsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		this.mDirtyFlags = -1L;
		// Slot 0 is the root and slots 1 to 4 come from the id map below, so the size 5 must track
		// that map.
		Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
		this.btnGoSecondBoard = (ImageView)bindings[2];
		this.mboundView0 = (LinearLayout)bindings[0];
		// Only the root's tag is cleared; the four mapped views keep theirs.
		this.mboundView0.setTag((Object)null);
		this.tabRecycler = (RecyclerView)bindings[3];
		this.tvDetailStockParameter = (TextView)bindings[4];
		this.tvIndexName = (TextView)bindings[1];
		this.setRootTag(root);
		// Replaces the -1 above with bit 1 and schedules the first pass.
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			this.mDirtyFlags = 1L;
		}

		this.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// True until a rebind pass has reset the flag.
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	protected void executeBindings() {
		// No expression is bound in this layout, so the pass only resets the flag and touches no
		// view.
		long dirtyFlags = 0L;
		synchronized(this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

	}

	@NonNull
	public static LmItemIndexDetailUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static LmItemIndexDetailUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		// DataBindingUtil inflates the layout and attaches it to root only when attachToRoot is
		// true.
		return (LmItemIndexDetailUsBinding)DataBindingUtil.inflate(inflater, R.layout.lm_item_index_detail_us, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static LmItemIndexDetailUsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static LmItemIndexDetailUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// No parent is given, so the root gets no LayoutParams from XML; bind then validates the
		// tag.
		return bind(inflater.inflate(R.layout.lm_item_index_detail_us, (ViewGroup)null, false), bindingComponent);
	}

	@NonNull
	public static LmItemIndexDetailUsBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static LmItemIndexDetailUsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// A tag other than this layout's, or a null tag, raises a RuntimeException quoting it.
		if(!"layout/lm_item_index_detail_us_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
		} else {
			return new LmItemIndexDetailUsBinding(bindingComponent, view);
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Reports every id as set, although this layout has no variable to hold it.
		return true;
	}

	static {
		sIncludes = null;
		// Views without binding tags are found by resource id and placed in the slot given here,
		// from tvIndexName in slot 1 to tvDetailStockParameter in slot 4.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_index_name, 1);
		sViewsWithIds.put(R.id.btn_go_second_board, 2);
		sViewsWithIds.put(R.id.tab_recycler, 3);
		sViewsWithIds.put(R.id.tv_detail_stock_parameter, 4);
	}
}
