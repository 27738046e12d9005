/*
 * Lets the user arrange the lines of a time-sharing chart and turn the call-auction and
 * time-sharing options on or off. The two check boxes write booleans to AppPrefs as soon as they
 * change. The time-sharing box saves only when the time-sharing permission is owned; otherwise it
 * opens a payment page. The line list is held by a data-provider fragment that has no view and is
 * shown by a draggable list fragment. On back, each group's children become LocationWarp entries,
 * placed by group index, which are saved before StockCache is notified. Pin, unpin and undo
 * callbacks change provider items, then tell the list fragment which rows to redraw.
 */
package com.telberix.stock.module.mine.setting.activity;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.util.Pair;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.telberix.module_base.AppBridge;
import com.telberix.stock.R;
import com.telberix.stock.config.AppConfig;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.config.StockCache;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.module.mine.setting.adapter.setting.ExampleExpandableDataProvider;
import com.telberix.stock.module.mine.setting.adapter.setting.ExpandableDataProvider;
import com.telberix.stock.module.mine.setting.fragment.ExampleExpandableDataProviderFragment;
import com.telberix.stock.module.mine.setting.fragment.ExpandableDraggableSwipeableExampleFragment;
import com.telberix.stock.module.mine.setting.fragment.ExpandableItemPinnedMessageDialogFragment;
import com.telberix.stock.module.quotation.model.PermissionModel;
import com.telberix.stock.module.wemedia.view.activity.WebContentActivity;
import com.module.chart.LineEnum.LineDataType;
import com.module.chart.LineEnum.LineLocation;
import com.module.chart.LocationWarp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SettingTimeSortNewsActivity extends BaseActivity implements ExpandableItemPinnedMessageDialogFragment.PinnedChangeListener {
    /**
     * Fragments are added under these tags and found again with findFragmentByTag, so the two uses
     * of each tag must match.
     */
    private static final String FRAGMENT_LIST_VIEW = "list view";
    private static final String FRAGMENT_TAG_DATA_PROVIDER = "data provider";
    private static final String FRAGMENT_TAG_ITEM_PINNED_DIALOG = "item pinned dialog";

    /**
     * Assigned from AppPrefs.isTimeSharingOpen() in onResume.
     */
    boolean timeSharingOpen;
    /**
     * getTimeSharing().isOwn() decides whether a time-sharing toggle is saved or leads to the
     * payment page.
     */
    PermissionModel permission;
    CheckBox timeSharingCheck;
    CheckBox callAuctionCheck;
    RelativeLayout timeSharingLayout;
    RelativeLayout callAuctionLayout;
    TextView restoreText;
    /**
     * Assigned only when savedInstanceState is null, which is why onBackPressed checks it for
     * null.
     */
    ExampleExpandableDataProviderFragment dataProviderFragment;
    ImageView backImage;


    /**
     * Assigned together with dataProviderFragment, on first creation only.
     */
    ExpandableDraggableSwipeableExampleFragment draggableFragment;

    /**
     * Once true, onResume stops re-reading the preferences, so the time-sharing box is set from
     * stored state at most once per activity instance.
     */
    boolean timeSharingApplied = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_time_sort);

        callAuctionCheck = findViewById(R.id.check_call_auction);
        callAuctionLayout = findViewById(R.id.relativeCallAuction);
        timeSharingCheck = findViewById(R.id.check_time_sharing);
        timeSharingLayout = findViewById(R.id.relative_time_sharing);

        // displayAuction decides whether the call-auction option is offered at all.
        boolean displayAuction = AppPrefs.isCallAuctionDisplay();
        boolean isCallAuctionOpen = AppPrefs.isCallAuctionOpen();

        if (displayAuction) {
            callAuctionCheck.setChecked(isCallAuctionOpen);
            callAuctionLayout.setVisibility(View.VISIBLE);
        } else {
            callAuctionCheck.setVisibility(View.GONE);
            // While the option is hidden, the stored open flag is forced to false so it reads as
            // off.
            AppPrefs.saveBoolean("enable_call_auction_open", false);
        }
        // Every toggle is written to the same key straight away, so no separate save step is
        // needed on exit.
        callAuctionCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean b) {
                AppPrefs.saveBoolean("enable_call_auction_open", b);
            }
        });

        List<String> timeSortJsonStr = new ArrayList<>();
        // Gson's getAsString throws for a value that is a JSON object, so each value here is
        // expected to be a primitive.
        Set<Map.Entry<String, JsonElement>> entries = AppConfig.getInstance().getHslData().entrySet();
        for (Map.Entry<String, JsonElement> entry : entries) {
            JsonElement value = entry.getValue();
            String s = value.getAsString();
            timeSortJsonStr.add(s);
        }

        // Re-read in onResume, so a purchase finished on the payment page can take effect when the
        // user comes back.
        permission = AppPrefs.getPermissionModel();
        timeSharingLayout.setVisibility(View.GONE);
        if (!(permission.getTimeSharing().isOwn() && timeSharingOpen)) {
            timeSharingCheck.setChecked(false);
        } else {
            timeSharingApplied = true;
            timeSharingCheck.setChecked(true);
        }
        timeSharingCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean b) {
                // When owned, the new state is stored at once; otherwise the box is set back to
                // unchecked and the payment page opens.
                if (permission.getTimeSharing().isOwn()) {
                    button.setChecked(b);
                    AppPrefs.saveBoolean("enable_time_sharing_open", b);
                } else {
                    // Not purchased: keep it unchecked and open the payment page
                    button.setChecked(false);
                    // Passes the indicator URL and the end value of the current time-sharing
                    // permission to the payment page.
                    WebContentActivity.navToPay(context, AppConfig.getInstance().getIndicatorUrl(), 12, AppPrefs.getPermissionModel().getTimeSharing().getEnd());
                }
            }
        });

        // Runs only on first creation; after recreation the fragment manager restores the
        // fragments, which is why the other methods find them by tag. commitAllowingStateLoss lets
        // the commit go ahead even after state was saved.
        if (savedInstanceState == null) {
            dataProviderFragment = new ExampleExpandableDataProviderFragment();
            draggableFragment = new ExpandableDraggableSwipeableExampleFragment();

            // Added with no container, so this fragment holds the data but shows no view of its
            // own.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(dataProviderFragment, FRAGMENT_TAG_DATA_PROVIDER)
                    .commitAllowingStateLoss();

            // The visible list is placed in R.id.container, the same view the snackbars attach to.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, draggableFragment, FRAGMENT_LIST_VIEW)
                    .commitAllowingStateLoss();
        }

        backImage = findViewById(R.id.image_back);
        restoreText = findViewById(R.id.tv_restore);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        restoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // restore resets the provider's data, and refreshList must run after it so the
                // rows show the reset order.
                try {
                    dataProviderFragment.restore();
                    draggableFragment.refreshList();
                } catch (Exception e) {

                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!timeSharingApplied) {
            permission = AppPrefs.getPermissionModel();
            timeSharingOpen = AppPrefs.isTimeSharingOpen();
            if (permission.getTimeSharing().isOwn() && timeSharingOpen) {
                timeSharingCheck.setChecked(true);
                timeSharingApplied = true;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The layout is saved only when the provider fragment exists and its adapter is an
        // ExampleExpandableDataProvider; StockCache is notified in every case.
        if (dataProviderFragment != null) {
            ExpandableDataProvider adapter = dataProviderFragment.getAdapter();
            if (adapter instanceof ExampleExpandableDataProvider) {
                List<Pair<ExpandableDataProvider.GroupItem, List<ExpandableDataProvider.ChildItem>>> data = ((ExampleExpandableDataProvider) adapter).getData();
                List<LocationWarp> locationWarps = new ArrayList<>(0);
                boolean isTime = false;
                boolean isTimeQuant = false;
                for (int i = 0; i < data.size(); i++) {
                    // data.get(i).second is the child list of group i; groups and children are
                    // walked in display order, so the saved list keeps that order.
                    List<ExpandableDataProvider.ChildItem> childItems = data.get(i).second;
                    for (int j = 0; j < childItems.size(); j++) {
                        ExpandableDataProvider.ChildItem childItem = childItems.get(j);
                        // Each child must be a LocationChildItem; any other type fails this cast
                        // with ClassCastException.
                        LocationWarp locationWarp = ((ExampleExpandableDataProvider.LocationChildItem) childItem).getLocationWarp();
                        // The two flags record whether a TIME_QUANT or a TIME_AVERAGE line is
                        // present anywhere in the list.
                        if (locationWarp.getLineDataType() == LineDataType.TIME_QUANT) {
                            isTimeQuant = true;
                        }
                        if (locationWarp.getLineDataType() == LineDataType.TIME_AVERAGE) {
                            isTime = true;
                        }
                        // The group index decides which chart area the line is drawn in
                        if (i == 0)
                            locationWarp.setLineLocation(LineLocation.TWO);
                        else if (i == 1)
                            locationWarp.setLineLocation(LineLocation.THREE);
                        else if (i == 2)
                            locationWarp.setLineLocation(LineLocation.FOUR);
                        // A child in a fourth or later group keeps whatever location it already
                        // had.
                        locationWarps.add(locationWarp);
                    }
                }
                // When default time lines are wanted, a missing TIME_AVERAGE or TIME_QUANT is
                // appended in location THREE. For example, four children with a TIME_AVERAGE but
                // no TIME_QUANT give five saved entries, the last a TIME_QUANT in THREE.
                if (AppBridge.Companion.isShowDefaultTimeLines()) {
                    if (!isTime) {
                        LocationWarp locationWarp = new LocationWarp();
                        locationWarp.setLineLocation(LineLocation.THREE);
                        locationWarp.setLineDataType(LineDataType.TIME_AVERAGE);
                        locationWarps.add(locationWarp);
                    }
                    if (!isTimeQuant) {
                        LocationWarp locationWarp = new LocationWarp();
                        locationWarp.setLineLocation(LineLocation.THREE);
                        locationWarp.setLineDataType(LineDataType.TIME_QUANT);
                        locationWarps.add(locationWarp);
                    }
                }

                AppPrefs.saveTimeSortList(locationWarps);
            }
        }
        // Runs before super.onBackPressed, while the activity is still active, so listeners see
        // the list just saved.
        StockCache.getInstance().notifyChangeTimeSort();
        super.onBackPressed();
    }


    /**
     * The Undo action calls undoLastRemoval, which restores whatever removal the provider is still
     * holding.
     */
    public void showGroupRemovedSnackbar(int groupPosition) {
        Snackbar snackbar = Snackbar.make(
                findViewById(R.id.container),
                R.string.snack_bar_text_group_item_removed,
                Snackbar.LENGTH_LONG);

        snackbar.setAction(R.string.snack_bar_action_undo, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                undoLastRemoval();
            }
        });
        snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.snackbar_action_color_done));
        snackbar.show();
    }

    /**
     * Same undo flow as the group snackbar, with the text for a removed child item.
     */
    public void showChildRemovedSnackbar(int groupPosition, int childPosition) {
        Snackbar snackbar = Snackbar.make(
                findViewById(R.id.container),
                R.string.snack_bar_text_child_item_removed,
                Snackbar.LENGTH_LONG);

        snackbar.setAction(R.string.snack_bar_action_undo, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                undoLastRemoval();
            }
        });
        snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.snackbar_action_color_done));
        snackbar.show();
    }

    public void showGroupPinnedDialog(int groupPosition) {
        // A child position of -1 marks the dialog as being about a group; setPinned treats a child
        // position equal to NO_EXPANDABLE_POSITION as a group.
        ExpandableItemPinnedMessageDialogFragment dialog = ExpandableItemPinnedMessageDialogFragment.newInstance(groupPosition, -1);

        getSupportFragmentManager()
                .beginTransaction()
                .add(dialog, FRAGMENT_TAG_ITEM_PINNED_DIALOG)
                .commitAllowingStateLoss();
    }

    /**
     * Adds the pinned dialog for one child, under the same tag as the group dialog.
     */
    public void showChildPinnedDialog(int groupPosition, int childPosition) {
        ExpandableItemPinnedMessageDialogFragment dialog = ExpandableItemPinnedMessageDialogFragment.newInstance(groupPosition, childPosition);

        getSupportFragmentManager()
                .beginTransaction()
                .add(dialog, FRAGMENT_TAG_ITEM_PINNED_DIALOG)
                .commitAllowingStateLoss();
    }

    public void unpinGroupItem(int groupPosition) {
        ExpandableDraggableSwipeableExampleFragment frag = (ExpandableDraggableSwipeableExampleFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_LIST_VIEW);
        ExpandableDataProvider.GroupItem group = getAdapter().getGroupItem(groupPosition);

        // Notifies the list only when the pin state actually changes, so an already unpinned row
        // is not redrawn.
        if (group.isPinned()) {
            group.setPinned(false);
            frag.notifyGroupItemChanged(groupPosition);
        }
    }

    public void unpinChildItem(int groupPosition, int childPosition) {
        ExpandableDraggableSwipeableExampleFragment frag = (ExpandableDraggableSwipeableExampleFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_LIST_VIEW);
        ExpandableDataProvider.ChildItem child = getAdapter().getChildItem(groupPosition, childPosition);

        // As for groups, the child row is redrawn only if it was pinned.
        if (child.isPinned()) {
            child.setPinned(false);
            frag.notifyChildItemChanged(groupPosition, childPosition);
        }
    }

    private void undoLastRemoval() {
        ExpandableDraggableSwipeableExampleFragment frag = (ExpandableDraggableSwipeableExampleFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_LIST_VIEW);

        // restorePendingPosition returns a packed long holding a group and a child;
        // NO_EXPANDABLE_POSITION means there is nothing to undo.
        long result = getAdapter().restorePendingPosition();
        if (result == RecyclerViewExpandableItemManager.NO_EXPANDABLE_POSITION) {
            return;
        }

        int groupPosition = RecyclerViewExpandableItemManager.getPackedPositionGroup(result);
        int childPosition = RecyclerViewExpandableItemManager.getPackedPositionChild(result);

        // A child part equal to NO_EXPANDABLE_POSITION means a whole group came back, not a single
        // child.
        if (childPosition == RecyclerViewExpandableItemManager.NO_EXPANDABLE_POSITION) {
            frag.notifyGroupItemRestored(groupPosition);
        } else {
            frag.notifyChildItemRestored(groupPosition, childPosition);
        }
    }

    /**
     * Called back by the pinned dialog with the positions it was created with; the pin state is
     * changed in the provider first, then the row is redrawn.
     */
    @Override
    public void setPinned(int groupPosition, int childPosition, boolean isPinned) {
        ExpandableDraggableSwipeableExampleFragment frag = (ExpandableDraggableSwipeableExampleFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_LIST_VIEW);

        if (childPosition == RecyclerViewExpandableItemManager.NO_EXPANDABLE_POSITION) {
            ExpandableDataProvider.GroupItem group = getAdapter().getGroupItem(groupPosition);
            group.setPinned(isPinned);
            frag.notifyGroupItemChanged(groupPosition);
        } else {
            ExpandableDataProvider.ChildItem child = getAdapter().getChildItem(groupPosition, childPosition);
            child.setPinned(isPinned);
            frag.notifyChildItemChanged(groupPosition, childPosition);
        }
    }

    public ExpandableDataProvider getAdapter() {
        // Finds the provider by tag rather than through the field, so it still works after
        // recreation; it throws NullPointerException if that fragment has not been added.
        return ((ExampleExpandableDataProviderFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_DATA_PROVIDER)).getAdapter();
    }
}
