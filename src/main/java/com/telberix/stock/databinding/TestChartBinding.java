/*
 * Wraps the activity_test_chart layout and exposes its three text views, four buttons, a ListView
 * and a FrameLayout fragment container as final fields for screen code to wire up. Inflation
 * through DataBindingUtil and direct binding of an existing view both end in the constructor. The
 * constructor fills a ten-slot array with mapBindings and casts each slot into a field. A dirty
 * flag under the instance lock is set on construction and cleared by executeBindings; no variables
 * are bound, so no view changes there.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.telberix.stock.R;

public class TestChartBinding extends ViewDataBinding {

	/**
	 * No included layouts, so mapBindings creates no nested bindings.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * The slot given to each id decides where that view sits in the bindings array; for example
	 * btnChangeStock is read from slot 6 and listView from slot 8 in the constructor.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.tv_hsl_stock_condition_tab, 1);
		sViewsWithIds.put(R.id.tv_hsl, 2);
		sViewsWithIds.put(R.id.tv_news, 3);
		sViewsWithIds.put(R.id.reward, 4);
		sViewsWithIds.put(R.id.reward_answer, 5);
		sViewsWithIds.put(R.id.btnChangeStock, 6);
		sViewsWithIds.put(R.id.btnTongLie, 7);
		sViewsWithIds.put(R.id.listView, 8);
		sViewsWithIds.put(R.id.fragment_container, 9);
	}
	// views
	@NonNull
	public final Button btnChangeStock;
	@NonNull
	public final Button btnTongLie;
	@NonNull
	public final FrameLayout fragmentContainer;
	@NonNull
	public final ListView listView;
	@NonNull
	public final Button reward;
	@NonNull
	public final Button rewardAnswer;
	@NonNull
	public final TextView tvHsl;
	@NonNull
	public final TextView tvHslStockConditionTab;
	@NonNull
	public final TextView tvNews;

	@NonNull
	private final LinearLayout linearRoot;

	/**
	 * Starts fully set, becomes 0x1 in invalidateAll and 0 after executeBindings.
	 */
	private long mDirtyFlags = -1L;

	public TestChartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// Ten slots: the nine mapped ids plus the root at slot 0.
		final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
		this.btnChangeStock = (Button) bindings[6];
		this.btnTongLie = (Button) bindings[7];
		this.fragmentContainer = (FrameLayout) bindings[9];
		this.listView = (ListView) bindings[8];
		// Slot 0 is the root LinearLayout itself; its marker tag is cleared next, so the tag check
		// in bindTestChart cannot pass again for this view.
		this.linearRoot = (LinearLayout) bindings[0];
		this.linearRoot.setTag(null);
		this.reward = (Button) bindings[4];
		this.rewardAnswer = (Button) bindings[5];
		this.tvHsl = (TextView) bindings[2];
		this.tvHslStockConditionTab = (TextView) bindings[1];
		this.tvNews = (TextView) bindings[3];
		// Stores this binding on the root so the library can return it for the view later.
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

	/**
	 * True while any flag bit is set, that is from construction or invalidateAll until
	 * executeBindings runs.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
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

	/**
	 * Always false because the constructor registered no observable fields.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}

	@NonNull
	public static TestChartBinding inflateTestChart(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflateTestChart(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * When attachToRoot is true, DataBindingUtil adds the inflated tree to root before returning
	 * the binding.
	 */
	@NonNull
	public static TestChartBinding inflateTestChart(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (TestChartBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_test_chart, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static TestChartBinding inflateTestChart(@NonNull LayoutInflater inflater) {
		return inflateTestChart(inflater, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * The view is inflated without a parent and then passes through the tag check in
	 * bindTestChart.
	 */
	@NonNull
	public static TestChartBinding inflateTestChart(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		return bindTestChart(inflater.inflate(R.layout.activity_test_chart, null, false), bindingComponent);
	}
	@NonNull
	public static TestChartBinding bindTestChart(@NonNull View view) {
		return bindTestChart(view, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Throws a RuntimeException naming the found tag when the view is not the root of this layout,
	 * for instance a null tag or an already bound view.
	 */
	@NonNull
	public static TestChartBinding bindTestChart(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		if (!"layout/activity_test_chart_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new TestChartBinding(bindingComponent, view);
	}
}
