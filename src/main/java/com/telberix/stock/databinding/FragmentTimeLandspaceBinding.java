/*
 * Gives typed access to the views of the fragment_time_landspace layout. The static inflate and
 * bind methods create or check the layout's root view, and the constructor then walks that root
 * once with mapBindings and stores each view it finds into a final field. The layout declares no
 * binding variables or expressions, so a rebind only clears the dirty-flag word. Callers read the
 * public fields directly to fill the lists, radio buttons and text views.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telberix.stock.R;
import com.telberix.stock.widget.UnListView;

public class FragmentTimeLandspaceBinding extends ViewDataBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps each view id to its slot in the array returned by mapBindings. Slot 0 is the root, so
	 * the ids take slots 1 to 19, and the constructor casts each slot back to its field by the
	 * same number.
	 */
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.linear, 1);
		sViewsWithIds.put(R.id.radioGroup, 2);
		sViewsWithIds.put(R.id.radioPankou, 3);
		sViewsWithIds.put(R.id.radioTick, 4);
		sViewsWithIds.put(R.id.view_line, 5);
		sViewsWithIds.put(R.id.list_buy_sell, 6);
		sViewsWithIds.put(R.id.list_detail, 7);
		sViewsWithIds.put(R.id.linear_pankou, 8);
		sViewsWithIds.put(R.id.tv_index_pankou, 9);
		sViewsWithIds.put(R.id.tv_1, 10);
		sViewsWithIds.put(R.id.tv_2, 11);
		sViewsWithIds.put(R.id.tv_3, 12);
		sViewsWithIds.put(R.id.tv_4, 13);
		sViewsWithIds.put(R.id.tv_5, 14);
		sViewsWithIds.put(R.id.tv_6, 15);
		sViewsWithIds.put(R.id.tv_7, 16);
		sViewsWithIds.put(R.id.tv_8, 17);
		sViewsWithIds.put(R.id.fragment_container, 18);
		sViewsWithIds.put(com.telberix.gift.R.id.tv_title, 19);
	}

	/**
	 * Starts as -1L, with every bit set, so a new binding counts as pending until its first
	 * executeBindings. After that, only invalidateAll sets a bit again, and that bit is 0x1.
	 */
	private long mDirtyFlags = -1L;
	@NonNull
	public final FrameLayout fragmentContainer;
	@NonNull
	public final LinearLayout linear;
	@NonNull
	public final LinearLayout linearPankou;
	@NonNull
	public final UnListView listBuySell;
	@NonNull
	public final PullToRefreshListView listDetail;
	@NonNull
	private final RelativeLayout rootLayout;
	@NonNull
	public final RadioGroup radioGroup;
	@NonNull
	public final RadioButton radioPankou;
	@NonNull
	public final RadioButton radioTick;
	@NonNull
	public final TextView tv1;
	@NonNull
	public final TextView tv2;
	@NonNull
	public final TextView tv3;
	@NonNull
	public final TextView tv4;
	@NonNull
	public final TextView tv5;
	@NonNull
	public final TextView tv6;
	@NonNull
	public final TextView tv7;
	@NonNull
	public final TextView tv8;
	@NonNull
	public final TextView tvIndexPankou;
	@NonNull
	public final TextView tvTitle;
	@NonNull
	public final View viewLine;

	public FragmentTimeLandspaceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// 20 is the array size: the root in slot 0 plus the 19 mapped ids. It must stay above the
		// highest slot number used in sViewsWithIds.
		final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
		this.fragmentContainer = (FrameLayout) bindings[18];
		this.linear = (LinearLayout) bindings[1];
		this.linearPankou = (LinearLayout) bindings[8];
		this.listBuySell = (UnListView) bindings[6];
		this.listDetail = (PullToRefreshListView) bindings[7];
		this.rootLayout = (RelativeLayout) bindings[0];
		// Removes the layout tag from the root. setRootTag below then attaches this binding to the
		// root view.
		this.rootLayout.setTag(null);
		this.radioGroup = (RadioGroup) bindings[2];
		this.radioPankou = (RadioButton) bindings[3];
		this.radioTick = (RadioButton) bindings[4];
		this.tv1 = (TextView) bindings[10];
		this.tv2 = (TextView) bindings[11];
		this.tv3 = (TextView) bindings[12];
		this.tv4 = (TextView) bindings[13];
		this.tv5 = (TextView) bindings[14];
		this.tv6 = (TextView) bindings[15];
		this.tv7 = (TextView) bindings[16];
		this.tv8 = (TextView) bindings[17];
		this.tvIndexPankou = (TextView) bindings[9];
		this.tvTitle = (TextView) bindings[19];
		this.viewLine = (View) bindings[5];
		setRootTag(root);
		// Marks the binding dirty and schedules the first rebind through requestRebind.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// Locks on this binding, as hasPendingBindings and executeBindings do, so reads and writes
		// of the flag word from different threads don't interleave.
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any set bit means a rebind is still due. Once executeBindings clears the word, this
			// returns false until invalidateAll runs again.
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
			// Takes and clears the flags under the lock. With no expressions in this layout,
			// clearing them is the whole rebind.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}

	@NonNull
	public static FragmentTimeLandspaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Each shorter overload fills in the default component. The chain ends either in
		// DataBindingUtil.inflate, when a parent may be given, or in bind on a newly inflated
		// view.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static FragmentTimeLandspaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return DataBindingUtil.<FragmentTimeLandspaceBinding>inflate(inflater, R.layout.fragment_time_landspace, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static FragmentTimeLandspaceBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static FragmentTimeLandspaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates with no parent and without attaching, so no parent layout params are applied.
		// The result still goes through bind and its tag check.
		return bind(inflater.inflate(R.layout.fragment_time_landspace, null, false), bindingComponent);
	}
	@NonNull
	public static FragmentTimeLandspaceBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static FragmentTimeLandspaceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// The root must carry this layout's own tag. Any other view makes this throw before any
		// field is read.
		if (!"layout/fragment_time_landspace_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new FragmentTimeLandspaceBinding(bindingComponent, view);
	}
}
