/*
 * Binds the fragment_today_gold layout to a TodayGoldHandler. setViewModel stores the handler and
 * marks bit 0x1 dirty. executeBindings then wires the back, refresh and search images and the
 * checkbox to small listener objects, and each of these forwards its event to that handler. The
 * checkbox's checked state is read from AppPrefs.isTodayGoldPush() under bit 0x2, which only
 * invalidateAll and the initial all-bits value set. The four listener objects are cached in fields
 * and pointed at the current handler on each rebind. When a rebind runs with no handler, all four
 * views are left without a listener.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.home.todaygold.viewmodel.TodayGoldHandler;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentTodayGoldBinding extends ViewDataBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Lists only views without binding expressions. The four views that have them take slots 1 to
	 * 4 and are found by their layout tags, which the constructor clears afterwards.
	 */
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.relative_top, 5);
		sViewsWithIds.put(R.id.tv_tab_name, 6);
		sViewsWithIds.put(R.id.tv_gold_title, 7);
		sViewsWithIds.put(R.id.v_divide, 8);
		sViewsWithIds.put(R.id.smartRefreshLayout, 9);
		sViewsWithIds.put(R.id.rv_today_gold, 10);
	}

	/**
	 * May be null. executeBindings then creates no listeners and sets null listeners on the four
	 * views.
	 */
	@Nullable
	private TodayGoldHandler mViewModel;
	/**
	 * Each listener object is created on first need and reused afterwards. Every rebind with a
	 * non-null view model calls setValue to point it at that model.
	 */
	private SearchClickListener mViewModelOnClickSearchAndroidViewViewToObject;
	private RefreshClickListener mViewModelOnClickRefreshAndroidViewViewToObject;
	private BackClickListener mViewModelOnClickBackAndroidViewViewToObject;
	private CheckedChangeListener mViewModelOnPushCheckedChangedAndroidWidgetCompoundButtonCompoundButtonBooleanToObject;
	// 0x1: view model changed, 0x2: checkbox state from the preferences
	private long mDirtyFlags = -1L;
	@NonNull
	public final ImageView imageBack;
	@NonNull
	public final CheckBox checkBox;
	@NonNull
	public final ImageView imageRefresh;
	@NonNull
	public final ImageView imageSearch;
	@NonNull
	public final RelativeLayout relativeTop;
	@NonNull
	public final RecyclerView recyclerViewTodayGold;
	@NonNull
	public final SmartRefreshLayout smartRefreshLayout;
	@NonNull
	public final TextView tvGoldTitle;
	@NonNull
	public final TextView tvTabName;
	@NonNull
	public final View vDivide;
	@NonNull
	private final LinearLayout linearRoot;

	public FragmentTodayGoldBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// 11 slots: the root at 0, the four bound views at 1 to 4, and the six ids above at 5 to
		// 10.
		final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
		this.imageBack = (ImageView) bindings[1];
		// Removes the layout tag from each bound view and from the root once that view has been
		// located.
		this.imageBack.setTag(null);
		this.checkBox = (CheckBox) bindings[4];
		this.checkBox.setTag(null);
		this.imageRefresh = (ImageView) bindings[2];
		this.imageRefresh.setTag(null);
		this.imageSearch = (ImageView) bindings[3];
		this.imageSearch.setTag(null);
		this.linearRoot = (LinearLayout) bindings[0];
		this.linearRoot.setTag(null);
		this.relativeTop = (RelativeLayout) bindings[5];
		this.recyclerViewTodayGold = (RecyclerView) bindings[10];
		this.smartRefreshLayout = (SmartRefreshLayout) bindings[9];
		this.tvGoldTitle = (TextView) bindings[7];
		this.tvTabName = (TextView) bindings[6];
		this.vDivide = (View) bindings[8];
		setRootTag(root);
		// Leaves the dirty word at 0x2 and schedules the first rebind, so the first pass applies
		// both the preference value and the listeners.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Sets only 0x2, but executeBindings tests the listener block against 0x3. A full
			// invalidate therefore re-reads the preference and also reattaches listeners from
			// whatever view model is held.
			mDirtyFlags = 0x2L;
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
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Accepts only variable id 45, casting the value to TodayGoldHandler, so another type
		// under that id throws ClassCastException. Any other id returns false and changes nothing.
		if (45 == variableId) {
			setViewModel((TodayGoldHandler) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable TodayGoldHandler ViewModel) {
		this.mViewModel = ViewModel;
		synchronized (this) {
			// Sets only 0x1. Changing the view model reattaches the listeners but does not re-read
			// the preference for the checkbox.
			mDirtyFlags |= 0x1L;
		}
		// Notifies observers of this binding under the same id 45, then schedules the rebind that
		// applies the new handler.
		notifyPropertyChanged(45);
		super.requestRebind();
	}
	@Nullable
	public TodayGoldHandler getViewModel() {
		return mViewModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Reads the field once, so all four listeners in this pass are bound to the same handler.
		TodayGoldHandler viewModel = mViewModel;
		CheckedChangeListener viewModelOnPushCheckedChangedAndroidWidgetCompoundButtonCompoundButtonBooleanToObject = null;
		BackClickListener viewModelOnClickBackAndroidViewViewToObject = null;
		SearchClickListener viewModelOnClickSearchAndroidViewViewToObject = null;
		RefreshClickListener viewModelOnClickRefreshAndroidViewViewToObject = null;

		// Runs for either bit. When viewModel is null the four locals stay null, and the block
		// below then clears the views' listeners.
		if ((dirtyFlags & 0x3L) != 0) {
			if (viewModel != null) {
				// read viewModel::onPushCheckedChanged
				viewModelOnPushCheckedChangedAndroidWidgetCompoundButtonCompoundButtonBooleanToObject = (((mViewModelOnPushCheckedChangedAndroidWidgetCompoundButtonCompoundButtonBooleanToObject == null) ? (mViewModelOnPushCheckedChangedAndroidWidgetCompoundButtonCompoundButtonBooleanToObject = new CheckedChangeListener()) : mViewModelOnPushCheckedChangedAndroidWidgetCompoundButtonCompoundButtonBooleanToObject).setValue(viewModel));
				// read viewModel::onClickBack
				viewModelOnClickBackAndroidViewViewToObject = (((mViewModelOnClickBackAndroidViewViewToObject == null) ? (mViewModelOnClickBackAndroidViewViewToObject = new BackClickListener()) : mViewModelOnClickBackAndroidViewViewToObject).setValue(viewModel));
				// read viewModel::onClickSearch
				viewModelOnClickSearchAndroidViewViewToObject = (((mViewModelOnClickSearchAndroidViewViewToObject == null) ? (mViewModelOnClickSearchAndroidViewViewToObject = new SearchClickListener()) : mViewModelOnClickSearchAndroidViewViewToObject).setValue(viewModel));
				// read viewModel::onClickRefresh
				viewModelOnClickRefreshAndroidViewViewToObject = (((mViewModelOnClickRefreshAndroidViewViewToObject == null) ? (mViewModelOnClickRefreshAndroidViewViewToObject = new RefreshClickListener()) : mViewModelOnClickRefreshAndroidViewViewToObject).setValue(viewModel));
			}
		}
		// Attaches the listeners before the preference block runs. When both bits are set, as on
		// the first pass, a state change made by setChecked can already reach
		// onPushCheckedChanged.
		if ((dirtyFlags & 0x3L) != 0) {
			this.imageBack.setOnClickListener(viewModelOnClickBackAndroidViewViewToObject);
			CompoundButtonBindingAdapter.setListeners(this.checkBox, viewModelOnPushCheckedChangedAndroidWidgetCompoundButtonCompoundButtonBooleanToObject, (InverseBindingListener) null);
			this.imageRefresh.setOnClickListener(viewModelOnClickRefreshAndroidViewViewToObject);
			this.imageSearch.setOnClickListener(viewModelOnClickSearchAndroidViewViewToObject);
		}
		if ((dirtyFlags & 0x2L) != 0) {
			// Re-reads the saved preference each time bit 0x2 is set, for example on the first
			// pass after construction, but not after setViewModel alone.
			CompoundButtonBindingAdapter.setChecked(this.checkBox, AppPrefs.isTodayGoldPush());
		}
	}
	// Listener Stub Implementations
	public static class BackClickListener implements android.view.View.OnClickListener{
		/**
		 * The handler that receives the event. It is non-null whenever this listener is set on a
		 * view, because executeBindings only attaches the listener after setValue has returned it.
		 */
		private TodayGoldHandler value;
		/**
		 * Returns null for a null handler so no listener is set on the view. Otherwise it returns
		 * itself, ready to be set.
		 */
		public BackClickListener setValue(TodayGoldHandler value) {
			this.value = value;
			return value == null ? null : this;		}
		@Override
		public void onClick(android.view.View arg0) {
			this.value.onClickBack(arg0); 
		}
	}
	/**
	 * Forwards each checked change, with the button and its new state, to onPushCheckedChanged,
	 * following the same setValue rule as BackClickListener.
	 */
	public static class CheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener{
		private TodayGoldHandler value;
		public CheckedChangeListener setValue(TodayGoldHandler value) {
			this.value = value;
			return value == null ? null : this;		}
		@Override
		public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
			this.value.onPushCheckedChanged(arg0, arg1); 
		}
	}
	/**
	 * Follows the BackClickListener pattern, but forwards clicks to onClickRefresh.
	 */
	public static class RefreshClickListener implements android.view.View.OnClickListener{
		private TodayGoldHandler value;
		public RefreshClickListener setValue(TodayGoldHandler value) {
			this.value = value;
			return value == null ? null : this;		}
		@Override
		public void onClick(android.view.View arg0) {
			this.value.onClickRefresh(arg0); 
		}
	}
	/**
	 * Follows the BackClickListener pattern, but forwards clicks to onClickSearch.
	 */
	public static class SearchClickListener implements android.view.View.OnClickListener{
		private TodayGoldHandler value;
		public SearchClickListener setValue(TodayGoldHandler value) {
			this.value = value;
			return value == null ? null : this;		}
		@Override
		public void onClick(android.view.View arg0) {
			this.value.onClickSearch(arg0); 
		}
	}
	@NonNull
	public static FragmentTodayGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static FragmentTodayGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		// Each shorter overload fills in the default component and ends here or in bind on a newly
		// inflated view.
		return DataBindingUtil.<FragmentTodayGoldBinding>inflate(inflater, R.layout.fragment_today_gold, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static FragmentTodayGoldBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static FragmentTodayGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates with no parent and without attaching, then runs the result through bind and its
		// tag check.
		return bind(inflater.inflate(R.layout.fragment_today_gold, null, false), bindingComponent);
	}
	@NonNull
	public static FragmentTodayGoldBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static FragmentTodayGoldBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// The root must carry this layout's own tag. Any other view makes this throw before the
		// constructor reads any slot.
		if (!"layout/fragment_today_gold_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new FragmentTodayGoldBinding(bindingComponent, view);
	}
}
