/*
 * Lets the user reorder and restore chart settings in a grouped, draggable list, then saves them
 * when the user leaves the screen. The screen has two modes. A non-empty type extra selects
 * optional-list ordering, and an empty or missing one selects K-line indicator placement. A
 * data-provider fragment with no UI and a list fragment receive the same argument bundle. Pin and
 * undo callbacks reach the data through getAdapter and the list fragment by their tags. When the
 * user goes back, each item's group index becomes a display flag or a line location; the result is
 * saved, and the stock cache is told to re-sort.
 */
package com.telberix.stock.module.mine.setting.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.telberix.module_base.AppBridge;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.config.StockCache;
import com.telberix.stock.config.StockSettings;
import com.telberix.stock.databinding.TargetSettingBinding;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.module.mine.setting.adapter.setting.ExpandableDataProvider;
import com.telberix.stock.module.mine.setting.adapter.setting.ExpandableSettingAdapter;
import com.telberix.stock.module.mine.setting.fragment.ExpandableDraggableSwipeableExampleFragment;
import com.telberix.stock.module.mine.setting.fragment.ExpandableItemPinnedMessageDialogFragment;
import com.telberix.stock.module.mine.setting.fragment.KLineExpandableDataProviderFragment;
import com.telberix.stock.module.mine.setting.fragment.KLineExpandableDraggableSwipeableFragment;
import com.teltarex.security.modle.OptionalListOrder;
import com.teltarex.security.event.RefreshTitleEvent;
import com.module.chart.LineEnum;
import com.module.chart.LocationWarp;
import com.module.common.IntentKeys;
import com.tools.util.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the pinned-dialog listener, so the dialog started by showGroupPinnedDialog and
 * showChildPinnedDialog reports back through setPinned.
 */
public class TargetSettingActivity extends BaseActivity implements ExpandableItemPinnedMessageDialogFragment
		.PinnedChangeListener {
	/**
	 * Fragment tags; getAdapter, unpin, undo and setPinned look the fragments up by these tags
	 * rather than using the fields.
	 */
	private static final String FRAGMENT_TAG_DATA_PROVIDER = "data provider";
	private static final String FRAGMENT_TAG_ITEM_PINNED_DIALOG = "item pinned dialog";
	private static final String FRAGMENT_LIST_VIEW = "list view";

	KLineExpandableDraggableSwipeableFragment listFragment;
	KLineExpandableDataProviderFragment dataProviderFragment;
	TargetSettingBinding binding;
	/**
	 * TextUtils.isEmpty treats null and "" the same, so a missing extra also selects K-line
	 * indicator mode.
	 */
	private String settingType;
	private String date;

	public static void start(Context context, String title, String type) {
		Intent intent = new Intent();
		intent.setClass(context, TargetSettingActivity.class);
		intent.putExtra(IntentKeys.INTENT_NAME_TITLE, title);
		intent.putExtra(IntentKeys.INTENT_STRING, type);
		context.startActivity(intent);
	}

	public static void startWithDate(Context context, String title, String type , String date) {
		Intent intent = new Intent();
		intent.setClass(context, TargetSettingActivity.class);
		intent.putExtra(IntentKeys.INTENT_NAME_TITLE, title);
		intent.putExtra(IntentKeys.INTENT_STRING, type);
		intent.putExtra(IntentKeys.INTENT_DATE, date);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_target_setting);
		listFragment = new KLineExpandableDraggableSwipeableFragment();
		dataProviderFragment = new KLineExpandableDataProviderFragment();
		settingType = getIntent().getStringExtra(IntentKeys.INTENT_STRING);
		if (getIntent().hasExtra(IntentKeys.INTENT_DATE)) {
			date = getIntent().getStringExtra(IntentKeys.INTENT_DATE);
		}
		// One bundle is shared by both fragments, so the provider and the list see the same mode
		// string.
		Bundle bundle = new Bundle();
		bundle.putSerializable(IntentKeys.INTENT_STRING, settingType);
		dataProviderFragment.setArguments(bundle);
		listFragment.setArguments(bundle);

		// Fragments are only added on a fresh start; after recreation the fragment manager brings
		// back the tagged ones. The provider is committed first, in its own transaction, ahead of
		// the list that shows its data. Committing while allowing state loss avoids an exception
		// if the state was already saved.
		if (savedInstanceState == null) {
			// Data provider without UI
			getSupportFragmentManager().beginTransaction()
					.add(dataProviderFragment, FRAGMENT_TAG_DATA_PROVIDER)
					.commitAllowingStateLoss();

			// UI Fragment
			getSupportFragmentManager().beginTransaction()
					.add(R.id.container, listFragment, FRAGMENT_LIST_VIEW)
					.commitAllowingStateLoss();
		}
		binding.imageBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TargetSettingActivity.this.onBackPressed();
			}
		});
		// Restore resets the provider with the mode's own default (restoreOptional or restore),
		// then refreshList redraws the list from the reset data.
		binding.tvRestore.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (dataProviderFragment != null) {
					if (!TextUtils.isEmpty(settingType)) {
						dataProviderFragment.restoreOptional();
					} else {
						dataProviderFragment.restore();
					}
					listFragment.refreshList();
				}
			}
		});
		// Optional mode shows the caller's title; indicator mode uses a fixed string.
		if (!TextUtils.isEmpty(settingType)) {
			String title = getIntent().getStringExtra(IntentKeys.INTENT_NAME_TITLE);
			binding.tvTabName.setText(title);
		} else {
			binding.tvTabName.setText(R.string.k_setting_target);
		}
	}

    /**
     * Persists the edited order before leaving. If the provider is missing or is not an
     * ExpandableSettingAdapter, nothing is saved, but notifyChangeKSort and the back navigation
     * still run.
     */
    @Override
	public void onBackPressed() {
		if (dataProviderFragment != null) {
			ExpandableDataProvider provider = dataProviderFragment.getDataProvider();
			if (provider instanceof ExpandableSettingAdapter){
				List<Pair<ExpandableDataProvider.GroupItem, List<ExpandableDataProvider.ChildItem>>> list = ((ExpandableSettingAdapter) provider).getData();
				// Optional mode: every child item must be an OptionalItem, or the cast below
				// throws.
				if(!TextUtils.isEmpty(settingType)){
					List<OptionalListOrder> childList = new ArrayList<>(0);
					for (int i = 0; i < list.size(); i++) {
						Pair<ExpandableDataProvider.GroupItem, List<ExpandableDataProvider.ChildItem>> pair = list.get(i);
						List<ExpandableDataProvider.ChildItem> current = pair.second;
						for (int j = 0; j < current.size(); j++) {
							final ExpandableSettingAdapter.OptionalItem indexItem = (ExpandableSettingAdapter.OptionalItem) current.get(j);
							OptionalListOrder order = indexItem.getOrder();
							// Only group 0 is shown. For example, groups of 3 and 2 items give
							// five orders, and the first three get display 1.
							if (i == 0) {
								order.display = 1;
							} else {
								order.display = 0;
							}
							// Each saved order is flagged to refresh the UI.
							order.isRefreshUi = true;
							childList.add(order);
						}
					}
					// Saved under the mode string, so each type keeps its own list.
					StockSettings.saveOptionalList(childList, settingType);
					// 刷新指标
					EventBus.getInstance().post(new RefreshTitleEvent(true));
				}else{
					// Indicator mode: each child must be an IndexItem. The two flags record
					// whether a quant or K-average line appears in any group.
					List<LocationWarp> childList = new ArrayList<>(0);
					boolean isShowMa20 = false;
					boolean isShowKAverage = false;
					for (int i = 0; i < list.size(); i++) {
						Pair<ExpandableDataProvider.GroupItem, List<ExpandableDataProvider.ChildItem>> pair = list.get(i);
						List<ExpandableDataProvider.ChildItem> current = pair.second;
						for (int j = 0; j < current.size(); j++) {
							final ExpandableSettingAdapter.IndexItem indexItem = (ExpandableSettingAdapter.IndexItem) current.get(j);
							LocationWarp warp = indexItem.getWarp();
							if(warp.getLineDataType() == LineEnum.LineDataType.K_QUANT){
								isShowMa20 = true;
							}
							if(warp.getLineDataType() == LineEnum.LineDataType.K_AVERAGE){
								isShowKAverage = true;
							}
							// The group index picks the chart slot: group 0 goes to TWO, 1 to
							// THREE, 2 to FOUR, and any later group to NULL. For example, an item
							// dragged into group 1 gets THREE.
							if (i == 0) {
								warp.setLineLocation(LineEnum.LineLocation.TWO);
							} else if (i == 1) {
								warp.setLineLocation(LineEnum.LineLocation.THREE);
							} else if (i == 2) {
								warp.setLineLocation(LineEnum.LineLocation.FOUR);
							} else {
								warp.setLineLocation(LineEnum.LineLocation.NULL);
							}
							childList.add(warp);
						}
					}
					// With quant enabled, both K_QUANT and K_AVERAGE entries must exist; any that
					// the loop did not see is appended at slot THREE.
					if(AppBridge.INSTANCE.isQuantEnabled()){
						if(!isShowMa20){
							LocationWarp warp = new LocationWarp();
							warp.setLineLocation(LineEnum.LineLocation.THREE);
							warp.setLineDataType(LineEnum.LineDataType.K_QUANT);
							childList.add(warp);
						}
						if(!isShowKAverage){
							LocationWarp warp = new LocationWarp();
							warp.setLineLocation(LineEnum.LineLocation.THREE);
							warp.setLineDataType(LineEnum.LineDataType.K_AVERAGE);
							childList.add(warp);
						}
					}
					AppPrefs.saveKlineSortList(childList);
				}
			}
		}
		// Runs on every back press, whether or not anything was saved, so listeners of the K-line
		// sort re-read it before the screen closes.
		StockCache.getInstance().notifyChangeKSort();
		super.onBackPressed();
	}

	/**
	 * The undo action calls undoRemove, which brings back whatever item the provider holds as
	 * pending.
	 */
	public void showGroupRemovedSnackbar(int position) {
		Snackbar snackbar = Snackbar.make(
				findViewById(R.id.container),
				R.string.snack_bar_text_group_item_removed,
				Snackbar.LENGTH_LONG);
		snackbar.setAction(R.string.snack_bar_action_undo, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				undoRemove();
			}
		});
		snackbar.setActionTextColor(ContextCompat.getColor(this,
				R.color.snackbar_action_color_done));
		snackbar.show();
	}

	public void showChildRemovedSnackbar(int groupPosition, int childPosition) {
		Snackbar snackbar = Snackbar.make(
				findViewById(R.id.container),
				R.string.snack_bar_text_child_item_removed,
				Snackbar.LENGTH_LONG);
		snackbar.setAction(R.string.snack_bar_action_undo, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				undoRemove();
			}
		});
		snackbar.setActionTextColor(ContextCompat.getColor(this,
				R.color.snackbar_action_color_done));
		snackbar.show();
	}

	/**
	 * A child position of -1 marks a group dialog; setPinned checks for the same value.
	 */
	public void showGroupPinnedDialog(int groupPosition) {
		final ExpandableItemPinnedMessageDialogFragment dialog = ExpandableItemPinnedMessageDialogFragment.newInstance(groupPosition, -1);
		getSupportFragmentManager()
				.beginTransaction()
				.add(dialog, FRAGMENT_TAG_ITEM_PINNED_DIALOG)
				.commitAllowingStateLoss();
	}

	public void showChildPinnedDialog(int groupPosition, int childPosition) {
		final ExpandableItemPinnedMessageDialogFragment dialog = ExpandableItemPinnedMessageDialogFragment.newInstance(groupPosition, childPosition);
		getSupportFragmentManager()
				.beginTransaction()
				.add(dialog, FRAGMENT_TAG_ITEM_PINNED_DIALOG)
				.commitAllowingStateLoss();
	}

	/**
	 * Only an item that is currently pinned is changed, and only then is the list told to redraw
	 * that group.
	 */
	public void unpinGroup(int groupPosition) {
		final Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_LIST_VIEW);
		final ExpandableDataProvider.GroupItem group = getAdapter().getGroupItem(groupPosition);

		if (group.isPinned()) {
			group.setPinned(false);
			((ExpandableDraggableSwipeableExampleFragment) fragment).notifyGroupItemChanged(groupPosition);
		}
	}

	/**
	 * Same as unpinGroup, for a single child.
	 */
	public void unpinChild(int groupPosition, int childPosition) {
		final Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_LIST_VIEW);
		final ExpandableDataProvider.ChildItem child = getAdapter().getChildItem(groupPosition, childPosition);

		if (child.isPinned()) {
			child.setPinned(false);
			((ExpandableDraggableSwipeableExampleFragment) fragment).notifyChildItemChanged(groupPosition, childPosition);
		}
	}

	private void undoRemove() {
		final Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_LIST_VIEW);
		// Packed position of the restored item, -1 if nothing was restored
		final long flatPosition = getAdapter().restorePendingPosition();

		if (flatPosition == -1L) {
			return;
		}

		// The packed long is split into group and child indices; a child index of -1 means a whole
		// group was restored.
		final int groupPosition = RecyclerViewExpandableItemManager.getPackedPositionGroup(flatPosition);
		final int childPosition = RecyclerViewExpandableItemManager.getPackedPositionChild(flatPosition);

		if (childPosition == -1) {
			((ExpandableDraggableSwipeableExampleFragment) fragment).notifyGroupItemRestored(groupPosition);
		} else {
			((ExpandableDraggableSwipeableExampleFragment) fragment).notifyChildItemRestored(groupPosition, childPosition);
		}
	}

	/**
	 * Called by the pinned dialog; a childPosition of -1 selects the group, otherwise the child,
	 * and only that row is refreshed.
	 */
	@Override
	public void setPinned(int groupPosition, int childPosition, boolean pinned) {
		final Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_LIST_VIEW);
		if (childPosition == -1) {
			getAdapter().getGroupItem(groupPosition).setPinned(pinned);
			((KLineExpandableDraggableSwipeableFragment) fragment).notifyGroupItemChanged(groupPosition);
		} else {
			getAdapter().getChildItem(groupPosition, childPosition).setPinned(pinned);
			((KLineExpandableDraggableSwipeableFragment) fragment).notifyChildItemChanged(groupPosition, childPosition);
		}
	}

	/**
	 * Looks the provider up by tag so it reaches the instance the fragment manager holds; if none
	 * carries the tag, the call on null throws.
	 */
	public ExpandableDataProvider getAdapter() {
		final KLineExpandableDataProviderFragment fragment = (KLineExpandableDataProviderFragment)
				getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_DATA_PROVIDER);
		return fragment.getDataProvider();
	}
}
