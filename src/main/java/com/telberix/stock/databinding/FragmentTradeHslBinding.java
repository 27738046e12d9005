/*
 * Gives typed access to the views of the fragment_trade_hsl layout: the top bar images and texts,
 * a bottom banner area and a frame container. Construction maps the root once with mapBindings,
 * copies each slot into its field, attaches the binding to the root and schedules a rebind. The
 * layout has no variables or expressions, so executeBindings only clears the dirty flags, and
 * callers use the fields directly.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;

public class FragmentTradeHslBinding extends ViewDataBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Assigns each id a slot from 1 to 14 in the mapBindings array, and the constructor reads each
	 * field from the slot of its id. For example, image_switch at 2 goes into imageSwitch and
	 * btn_delete at 12 into btnDelete.
	 */
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.relative_top, 1);
		sViewsWithIds.put(R.id.image_switch, 2);
		sViewsWithIds.put(R.id.btn_houtui, 3);
		sViewsWithIds.put(R.id.trade_name, 4);
		sViewsWithIds.put(R.id.tv_tab_name, 5);
		sViewsWithIds.put(R.id.tv_tab, 6);
		sViewsWithIds.put(R.id.image_refresh, 7);
		sViewsWithIds.put(R.id.image_search, 8);
		sViewsWithIds.put(R.id.trade_lv, 9);
		sViewsWithIds.put(R.id.relative_bottom, 10);
		sViewsWithIds.put(R.id.imageTradeBanner, 11);
		sViewsWithIds.put(R.id.btn_delete, 12);
		sViewsWithIds.put(R.id.fragment_container, 13);
		sViewsWithIds.put(R.id.tvClick, 14);
	}

	/**
	 * Starts with every bit set, so the binding is pending until its first executeBindings. After
	 * that, only invalidateAll sets a bit again.
	 */
	private long mDirtyFlags = -1L;
	@NonNull
	public final ImageView btnDelete;
	@NonNull
	public final ImageView btnBack;
	@NonNull
	public final FrameLayout fragmentContainer;
	@NonNull
	public final ImageView imageRefresh;
	@NonNull
	public final ImageView imageSearch;
	@NonNull
	public final ImageView imageSwitch;
	@NonNull
	public final ImageView imageTradeBanner;
	@NonNull
	public final RelativeLayout relativeBottom;
	@NonNull
	public final RelativeLayout relativeTop;
	@NonNull
	public final TextView tradeList;
	@NonNull
	public final TextView tradeName;
	@NonNull
	public final TextView tvClick;
	@NonNull
	public final TextView tvTab;
	@NonNull
	public final TextView tvTabName;
	@NonNull
	private final RelativeLayout rootLayout;

	public FragmentTradeHslBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// 15 slots: the root at 0 plus the 14 mapped ids. The count must stay above the highest
		// slot number used in sViewsWithIds.
		final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
		this.btnDelete = (ImageView) bindings[12];
		this.btnBack = (ImageView) bindings[3];
		this.fragmentContainer = (FrameLayout) bindings[13];
		this.imageRefresh = (ImageView) bindings[7];
		this.imageSearch = (ImageView) bindings[8];
		this.imageSwitch = (ImageView) bindings[2];
		this.imageTradeBanner = (ImageView) bindings[11];
		this.rootLayout = (RelativeLayout) bindings[0];
		// Removes the layout tag from the root. setRootTag below then attaches this binding to
		// that view.
		this.rootLayout.setTag(null);
		this.relativeBottom = (RelativeLayout) bindings[10];
		this.relativeTop = (RelativeLayout) bindings[1];
		this.tradeList = (TextView) bindings[9];
		this.tradeName = (TextView) bindings[4];
		this.tvClick = (TextView) bindings[14];
		this.tvTab = (TextView) bindings[6];
		this.tvTabName = (TextView) bindings[5];
		setRootTag(root);
		// Marks the binding dirty and schedules the first rebind.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Locks on this binding, as hasPendingBindings and executeBindings do, so flag reads
			// and writes don't interleave across threads.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any set bit means a rebind is still due. The answer turns false once executeBindings
			// clears the word.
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
			// Taking and clearing the flags is the whole rebind for this layout.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}

	@NonNull
	public static FragmentTradeHslBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static FragmentTradeHslBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		// Each shorter overload fills in the default component and ends here, where a parent may
		// be given, or in bind on a newly inflated view.
		return DataBindingUtil.<FragmentTradeHslBinding>inflate(inflater, R.layout.fragment_trade_hsl, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static FragmentTradeHslBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static FragmentTradeHslBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates with no parent and without attaching, so no parent layout params apply, then
		// checks the result in bind.
		return bind(inflater.inflate(R.layout.fragment_trade_hsl, null, false), bindingComponent);
	}
	@NonNull
	public static FragmentTradeHslBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static FragmentTradeHslBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// The root must carry this layout's own tag. Any other view makes this throw before the
		// constructor reads any slot.
		if (!"layout/fragment_trade_hsl_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new FragmentTradeHslBinding(bindingComponent, view);
	}
}
