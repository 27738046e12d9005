/*
 * Binds the lm_fragment_ration_result_detail layout, a ConstraintLayout root with ImageViews,
 * TextViews, a RationResultChartView, a QuotesTableView, a ProgressBar and a Button, to typed
 * public fields. The inflate overloads create the view tree and bind wraps an existing one after
 * checking its root tag; all paths construct the binding. The constructor fills twenty slots
 * through mapBindings and calls invalidateAll, and mDirtyFlags is then guarded by the object's
 * lock between that method, hasPendingBindings and executeBindings.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.table.view.QuotesTableView;
import com.teltarex.security.R;
import com.teltarex.security.widget.FontTextView;
import com.teltarex.security.widget.SmartNestedScrollView;
import com.teltarex.security.widget.chart.feature.draw.RationResultChartView;

public class LmFragmentRationResultDetailBinding extends ViewDataBinding {
	@Nullable
	private static final IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.relative_navigation, 1);
		sViewsWithIds.put(R.id.ll_center, 2);
		sViewsWithIds.put(com.telberix.stock.R.id.tv_stock_name, 3);
		sViewsWithIds.put(com.telberix.stock.R.id.txt_hk_tag, 4);
		sViewsWithIds.put(com.telberix.stock.R.id.tv_code, 5);
		sViewsWithIds.put(R.id.btn_back, 6);
		sViewsWithIds.put(R.id.btn_before, 7);
		sViewsWithIds.put(com.telberix.stock.R.id.image_back, 8);
		sViewsWithIds.put(R.id.image_file, 9);
		sViewsWithIds.put(R.id.image_refresh, 10);
		sViewsWithIds.put(com.telberix.stock.R.id.image_search, 11);
		sViewsWithIds.put(R.id.scroll_layout, 12);
		sViewsWithIds.put(R.id.ll_top_container, 13);
		// This slot fills the field rationResultView, and slot 16 from table fills quotesTable.
		sViewsWithIds.put(R.id.rationResultView, 14);
		sViewsWithIds.put(R.id.fl_table_container, 15);
		sViewsWithIds.put(R.id.table, 16);
		sViewsWithIds.put(R.id.loading, 17);
		sViewsWithIds.put(R.id.fl_bottom, 18);
		sViewsWithIds.put(R.id.btn_share, 19);
	}
	// views
	@NonNull
	public final ImageView btnBack;
	@NonNull
	public final ImageView btnBefore;
	@NonNull
	public final Button btnShare;
	@NonNull
	public final FrameLayout flBottom;
	@NonNull
	public final FrameLayout flTableContainer;
	@NonNull
	public final ImageView imageBack;
	@NonNull
	public final ImageView imageFile;
	@NonNull
	public final ImageView imageRefresh;
	@NonNull
	public final ImageView imageSearch;
	@NonNull
	public final LinearLayout llCenter;
	@NonNull
	public final LinearLayout llTopContainer;
	@NonNull
	public final ProgressBar loading;
	@NonNull
	public final RationResultChartView rationResultView;
	@NonNull
	public final RelativeLayout relativeNavigation;
	@NonNull
	public final SmartNestedScrollView scrollLayout;
	/**
	 * Private root; callers reach the same view through getRoot() from ViewDataBinding.
	 */
	@NonNull
	private final ConstraintLayout rootLayout;

	@NonNull
	public final QuotesTableView quotesTable;
	@NonNull
	public final FontTextView tvCode;
	@NonNull
	public final TextView tvStockName;
	@NonNull
	public final TextView txtHkTag;
	/**
	 * Begins with every bit set, so a fresh binding is pending; 0x1 after invalidateAll, 0 after
	 * executeBindings.
	 */
	private long mDirtyFlags = -1;

	public LmFragmentRationResultDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// Twenty slots, indices 0 to 19, one past the highest mapped slot 19; a smaller size would
		// leave slot 19 outside the array.
		final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
		// Each cast must match the view class at its slot; for example bindings[5] must be a
		// FontTextView for tvCode, otherwise a ClassCastException is thrown.
		this.btnBack = (ImageView) bindings[6];
		this.btnBefore = (ImageView) bindings[7];
		this.btnShare = (Button) bindings[19];
		this.flBottom = (FrameLayout) bindings[18];
		this.flTableContainer = (FrameLayout) bindings[15];
		this.imageBack = (ImageView) bindings[8];
		this.imageFile = (ImageView) bindings[9];
		this.imageRefresh = (ImageView) bindings[10];
		this.imageSearch = (ImageView) bindings[11];
		this.llCenter = (LinearLayout) bindings[2];
		this.llTopContainer = (LinearLayout) bindings[13];
		this.loading = (ProgressBar) bindings[17];
		this.rootLayout = (ConstraintLayout) bindings[0];
		// The root's tag is cleared once it has served to identify the layout.
		this.rootLayout.setTag(null);
		this.rationResultView = (RationResultChartView) bindings[14];
		this.relativeNavigation = (RelativeLayout) bindings[1];
		this.scrollLayout = (SmartNestedScrollView) bindings[12];
		this.quotesTable = (QuotesTableView) bindings[16];
		this.tvCode = (FontTextView) bindings[5];
		this.tvStockName = (TextView) bindings[3];
		this.txtHkTag = (TextView) bindings[4];
		// Attaches this binding to the root view.
		setRootTag(root);
		// Marks the binding dirty and asks for a rebind.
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
		// Reads the flag under the same lock that invalidateAll and executeBindings write it
		// under.
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Accepts any id and object, null included, and stores nothing.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observed fields exist, so this never triggers a rebind.
		switch (localFieldId) {
		}
		return false;
	}


	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			// Clearing the flag under the lock ends the pending state; nothing is written to the
			// views.
			mDirtyFlags = 0;
		}
	}
	@NonNull
	public static LmFragmentRationResultDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static LmFragmentRationResultDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		// Passes the layout id to DataBindingUtil, which inflates and returns the binding;
		// attachToRoot decides whether the new view joins root.
		return DataBindingUtil.<LmFragmentRationResultDetailBinding>inflate(inflater, com.telberix.stock.R.layout.lm_fragment_ration_result_detail, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static LmFragmentRationResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static LmFragmentRationResultDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates detached with a null parent, then verifies the root tag through bind.
		return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_ration_result_detail, null, false), bindingComponent);
	}
	@NonNull
	public static LmFragmentRationResultDetailBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static LmFragmentRationResultDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// A tag other than this layout's name with slot 0, including null, raises a
		// RuntimeException naming the tag.
		if (!"layout/lm_fragment_ration_result_detail_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new LmFragmentRationResultDetailBinding(bindingComponent, view);
	}
}
