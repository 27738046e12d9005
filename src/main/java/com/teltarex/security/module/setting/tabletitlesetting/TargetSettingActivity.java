/*
 * Hosts a reorderable two-level settings list for the tab type passed in the intent. A headless
 * data-provider fragment and a list fragment share one arguments bundle carrying that tab type.
 * The list fragment is shown in the container, and both fragments are later found by tag. The
 * restore button resets the provider and then tells the list. On back, each child's group index
 * becomes its saved setting: a line location for the "time" and "k" tabs, or a shown/hidden flag
 * for column orders. Pin dialog callbacks write the pinned flag into the provider and then notify
 * the list fragment.
 */
package com.teltarex.security.module.setting.tabletitlesetting;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.teltarex.security.R;
import com.teltarex.security.RxBus2;
import com.teltarex.security.base.DatabindingActivity;
import com.teltarex.security.config.QuotationSettings;
import com.teltarex.security.databinding.TargetSettingBinding;
import com.teltarex.security.event.RefreshTitleEvent;
import com.teltarex.security.modle.OptionalListOrder;
import com.module.chart.LineEnum;
import com.module.chart.LocationWarp;
import com.module.common.IntentKeys;

import java.util.ArrayList;
import java.util.List;

public class TargetSettingActivity extends DatabindingActivity<TargetSettingBinding> implements
        ExpandableItemPinnedMessageDialogFragment.OnItemPinnedListener
{
    private static final String FRAGMENT_LIST_VIEW = "list view";
    private static final String FRAGMENT_TAG_DATA_PROVIDER = "data provider";
    private static final String FRAGMENT_TAG_ITEM_PINNED_DIALOG = "item pinned dialog";
    TargetSettingBinding binding3;
    private String tabType;

    KLineExpandableDraggableSwipeableFragment listFragment;
    KLineExpandableDataProviderFragment dataProviderFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Set before super.onCreate, so the flag is already in place while the base class runs its
        // own creation.
        this.themeEnabled = true;
        super.onCreate(savedInstanceState);
        // The header, back and restore views used below all come from this binding, which is
        // inflated from the same layout that getLayout returns.
        binding3 = DataBindingUtil.setContentView(this, R.layout.lm_activity_target_setting);

        listFragment = new KLineExpandableDraggableSwipeableFragment();
        dataProviderFragment = new KLineExpandableDataProviderFragment();


        tabType = getIntent().getStringExtra(IntentKeys.INTENT_STRING);
        Bundle bundle = new Bundle();
        // One bundle serves both fragments, so the provider and the list see the same tab type.
        bundle.putSerializable(IntentKeys.INTENT_STRING, tabType);
        dataProviderFragment.setArguments(bundle);
        listFragment.setArguments(bundle);
        // Fragments are added only on first creation; after re-creation the fragment manager
        // brings back the ones already added, under their tags.
        if (savedInstanceState == null)
        {
            // Added without a container, so this fragment has no view and is reached only through
            // its tag in getDataProvider.
            getSupportFragmentManager().beginTransaction().add(dataProviderFragment, FRAGMENT_TAG_DATA_PROVIDER).commitAllowingStateLoss();
            getSupportFragmentManager().beginTransaction().add(R.id.container, listFragment, FRAGMENT_LIST_VIEW).commitAllowingStateLoss();
        }

        binding3.imageBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });

        binding3.tvRestore.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The provider is reset before the list fragment is told, so the list is notified
                // only after the data has changed.
                if (dataProviderFragment != null)
                {
                    dataProviderFragment.restore();
                }
                listFragment.onRestored();
            }
        });
        // Only start with a title (startWithTitle) puts a title in the intent; plain start leaves
        // the extra null.
        if (!TextUtils.isEmpty(tabType))
        {
            String title = getIntent().getStringExtra(IntentKeys.INTENT_NAME_TITLE);
            binding3.tvTabName.setText(title);
        }
    }

    @Override
    protected int getLayout()
    {
        return R.layout.lm_activity_target_setting;
    }

    @Override
    public void onBackPressed()
    {
        if (dataProviderFragment != null)
        {
            ExpandableDataProvider expandableDataProvider = dataProviderFragment.getDataProvider();
            // Only this provider type exposes the raw group/child pairs. With any other provider
            // nothing is saved and back simply proceeds.
            if (expandableDataProvider instanceof OrderSettingExpandableAdapter)
            {
                List<Pair<ExpandableDataProvider.GroupItem, List<ExpandableDataProvider.ChildItem>>> data = ((OrderSettingExpandableAdapter) expandableDataProvider).getData();
                // "time" and "k" save line locations; any other tab type saves column orders,
                // using the tab type as the storage key.
                switch (tabType)
                {
                    case "time":
                        /***************************************************************************************************************
                         排序
                         ***************************************************************************************************************/
                        List<LocationWarp> listTime = new ArrayList<>(0);
                        // Children are appended in group order, then child order, so a child's
                        // position in listTime is its saved sort order.
                        for (int g = 0; g < data.size(); g++)
                        {
                            List<ExpandableDataProvider.ChildItem> list = data.get(g).second;
                            for (int c = 0; c < list.size(); c++)
                            {
                                // Every child in the "time" tab must be a LocationChildItem, or
                                // this cast throws.
                                OrderSettingExpandableAdapter.LocationChildItem orderTable = (OrderSettingExpandableAdapter.LocationChildItem) list.get(c);
                                LocationWarp locationWarp = orderTable.getWarp();
                                // Group 0 maps to TWO, 1 to THREE, 2 to FOUR, and any later group
                                // to NULL. For example, two children in group 0 and one in group 3
                                // save [TWO, TWO, NULL].
                                if (g == 0)
                                {
                                    locationWarp.setLineLocation(LineEnum.LineLocation.TWO);
                                }
                                else if (g == 1)
                                {
                                    locationWarp.setLineLocation(LineEnum.LineLocation.THREE);
                                }
                                else if (g == 2)
                                {
                                    locationWarp.setLineLocation(LineEnum.LineLocation.FOUR);
                                }
                                else
                                {
                                    locationWarp.setLineLocation(LineEnum.LineLocation.NULL);
                                }
                                listTime.add(locationWarp);
                            }
                        }
                        QuotationSettings.saveTimeSort(listTime);
                        break;
                    case "k":
                        /***************************************************************************************************************
                         排序
                         ***************************************************************************************************************/
                        List<LocationWarp> kList = new ArrayList<>(0);
                        for (int g = 0; g < data.size(); g++)
                        {
                            List<ExpandableDataProvider.ChildItem> list = data.get(g).second;
                            for (int c = 0; c < list.size(); c++)
                            {
                                OrderSettingExpandableAdapter.LocationChildItem orderTable = (OrderSettingExpandableAdapter.LocationChildItem) list.get(c);
                                LocationWarp locationWarp = orderTable.getWarp();
                                // The "k" tab places only two groups: group 0 gives TWO, group 1
                                // gives THREE, and group 2 onward gives NULL, with no FOUR as in
                                // "time".
                                if (g == 0)
                                {
                                    locationWarp.setLineLocation(LineEnum.LineLocation.TWO);
                                }
                                else if (g == 1)
                                {
                                    locationWarp.setLineLocation(LineEnum.LineLocation.THREE);
                                }
                                else
                                {
                                    locationWarp.setLineLocation(LineEnum.LineLocation.NULL);
                                }
                                kList.add(locationWarp);
                            }
                        }
                        QuotationSettings.saveKlineSort(kList);
                        break;
                    default:
                        /***************************************************************************************************************
                         指标排序
                         ***************************************************************************************************************/
                        List<OptionalListOrder> listOrders = new ArrayList<>(0);
                        // Each group's children are taken in list order, so the saved list keeps
                        // the order the user arranged.
                        for (int g = 0; g < data.size(); g++)
                        {
                            List<ExpandableDataProvider.ChildItem> list = data.get(g).second;
                            for (int c = 0; c < list.size(); c++)
                            {
                                OrderSettingExpandableAdapter.OrderChildItem orderTable = (OrderSettingExpandableAdapter.OrderChildItem) list.get(c);
                                OptionalListOrder order = orderTable.getOrder();
                                // Only the first group holds shown columns. For example, group 0 =
                                // [A, B] and group 1 = [C] save A and B with display 1 and C with
                                // display 0.
                                if (g == 0)
                                {
                                    order.display = 1;
                                }
                                else
                                {
                                    order.display = 0;
                                }
                                order.isRefreshUi = true;
                                listOrders.add(order);
                            }
                        }
                        // Saved under tabType itself, so each column-order tab keeps its own list.
                        QuotationSettings.saveOptionalListOrders(listOrders, tabType);
                        if (tabType.equals("title_order_optional_holder_stock"))
                        {
                            // The plain optional-stock order leaves out the holding-only columns
                            List<OptionalListOrder> orders = new ArrayList<>(0);
                            // Walks the same children again and sets the same display flags, so
                            // the two saved lists agree on order and visibility for every column
                            // they share.
                            for (int g = 0; g < data.size(); g++)
                            {
                                List<ExpandableDataProvider.ChildItem> list = data.get(g).second;
                                for (int c = 0; c < list.size(); c++)
                                {
                                    OrderSettingExpandableAdapter.OrderChildItem orderTable = (OrderSettingExpandableAdapter.OrderChildItem) list.get(c);
                                    OptionalListOrder order = orderTable.getOrder();
                                    if (g == 0)
                                    {
                                        order.display = 1;
                                    }
                                    else
                                    {
                                        order.display = 0;
                                    }
                                    order.isRefreshUi = true;
                                    // For example, group 0 = [name, cost_px, price] yields [name,
                                    // price] here, both with display 1.
                                    if (!order.title.equals("cost_px") && !order.title.equals("profit_rate") && !order.title.equals("profit_money")
                                            && !order.title.equals("holding_shares"))
                                    {
                                        orders.add(order);
                                    }
                                }
                            }
                            QuotationSettings.saveOptionalListOrders(orders, "title_order_optional_stock");
                        }
                        // The refresh event is posted only for column-order tabs, after both
                        // saves; the "time" and "k" tabs post none.
                        RxBus2.getInstance().post(new RefreshTitleEvent(true));
                        break;
                }

            }
        }
        // Runs on every path after any saving, so settings are written before the activity goes
        // away.
        super.onBackPressed();
    }

    /**
     * Passes no title, so onCreate leaves the header text as the layout sets it.
     */
    public static void start(Context context, String tabType)
    {
        Intent intent = new Intent();
        intent.setClass(context, TargetSettingActivity.class);
        intent.putExtra(IntentKeys.INTENT_STRING, tabType);
        context.startActivity(intent);
    }

    public static void startWithTitle(Context context, String title, String tabType)
    {
        Intent intent = new Intent();
        intent.setClass(context, TargetSettingActivity.class);
        intent.putExtra(IntentKeys.INTENT_NAME_TITLE, title);
        intent.putExtra(IntentKeys.INTENT_STRING, tabType);
        context.startActivity(intent);
    }

    /**
     * Maps four known tab types to string resources. Any other value leaves the header unchanged.
     */
    public void init()
    {
        switch (tabType)
        {
            case "hot_new_stock":
                binding3.tvTabName.setText(getString(R.string.lm_hot_new_stock));
                break;
            case "hot_sub_new_stock":
                binding3.tvTabName.setText(R.string.lm_hot_sub_new_stock);
                break;
            case "time":
                binding3.tvTabName.setText(R.string.lm_setting_area_time);
                break;
            case "k":
                binding3.tvTabName.setText(R.string.lm_setting_area_k);
                break;
        }
    }


    /**
     * Left empty; all setup happens in onCreate.
     */
    @Override
    protected void initEventAndData()
    {
    }

    /**
     * A child position of -1 marks a group pin. setItemPinned tests it against
     * RecyclerView.NO_POSITION, which is -1.
     */
    public void showGroupPinnedDialog(int groupPosition)
    {
        ExpandableItemPinnedMessageDialogFragment dialog = ExpandableItemPinnedMessageDialogFragment.newInstance(groupPosition, -1);
        getSupportFragmentManager().beginTransaction().add(dialog, FRAGMENT_TAG_ITEM_PINNED_DIALOG).commitAllowingStateLoss();
    }

    /**
     * Shares its tag with the group dialog, so either kind of pin dialog is added under the same
     * name.
     */
    public void showChildPinnedDialog(int groupPosition, int childPosition)
    {
        ExpandableItemPinnedMessageDialogFragment dialog = ExpandableItemPinnedMessageDialogFragment.newInstance(groupPosition, childPosition);
        getSupportFragmentManager().beginTransaction().add(dialog, FRAGMENT_TAG_ITEM_PINNED_DIALOG).commitAllowingStateLoss();
    }

    /**
     * Changes and notifies only when the group is currently pinned; otherwise nothing happens, so
     * no row is redrawn needlessly.
     */
    public void unpinGroup(int groupPosition)
    {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_LIST_VIEW);
        ExpandableDataProvider.GroupItem item = getDataProvider().getGroupItem(groupPosition);
        if (item.isPinned())
        {
            item.setPinned(false);
            ((ExpandableDraggableSwipeableExampleFragment) fragment).notifyGroupItemChanged(groupPosition);
        }
    }

    /**
     * Same rule as unpinGroup, applied to one child row.
     */
    public void unpinChild(int groupPosition, int childPosition)
    {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_LIST_VIEW);
        ExpandableDataProvider.ChildItem item = getDataProvider().getChildItem(groupPosition, childPosition);
        if (item.isPinned())
        {
            item.setPinned(false);
            ((ExpandableDraggableSwipeableExampleFragment) fragment).notifyChildItemChanged(groupPosition, childPosition);
        }
    }

    /**
     * Reads the single pinned position from the provider and tells the list fragment whether a
     * group or a child holds it.
     */
    private void updatePinnedItem()
    {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_LIST_VIEW);
        // A packed long that encodes both group and child, or NO_POSITION when nothing is pinned.
        long expandablePosition = getDataProvider().getPinnedPosition();

        if (expandablePosition == RecyclerView.NO_POSITION)
        {
            return;
        }

        int groupPos = RecyclerViewExpandableItemManager.getPackedPositionGroup(expandablePosition);
        int childPos = RecyclerViewExpandableItemManager.getPackedPositionChild(expandablePosition);

        // An unpacked child of NO_POSITION means the group row itself is pinned.
        if (childPos == RecyclerView.NO_POSITION)
        {
            ((ExpandableDraggableSwipeableExampleFragment) fragment).onGroupItemPinned(groupPos);
        }
        else
        {
            ((ExpandableDraggableSwipeableExampleFragment) fragment).onChildItemPinned(groupPos, childPos);
        }
    }

    /**
     * Dialog callback: updates the provider first, then notifies the list, so the redrawn row
     * shows the new flag.
     */
    @Override
    public void setItemPinned(int groupPosition, int childPosition, boolean isPinned)
    {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_LIST_VIEW);

        // -1 here matches the child position that showGroupPinnedDialog passes.
        if (childPosition == RecyclerView.NO_POSITION)
        {
            getDataProvider().getGroupItem(groupPosition).setPinned(isPinned);
            ((KLineExpandableDraggableSwipeableFragment) fragment).notifyGroupItemChanged(groupPosition);
        }
        else
        {
            getDataProvider().getChildItem(groupPosition, childPosition).setPinned(isPinned);
            ((KLineExpandableDraggableSwipeableFragment) fragment).notifyChildItemChanged(groupPosition, childPosition);
        }
    }

    /**
     * Looks the fragment up by tag rather than using the field, so it reaches whichever instance
     * the fragment manager holds, including one restored after re-creation.
     */
    public ExpandableDataProvider getDataProvider()
    {
        KLineExpandableDataProviderFragment dataProviderFragment = (KLineExpandableDataProviderFragment)
                getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_DATA_PROVIDER);
        return dataProviderFragment.getDataProvider();
    }


    /**
     * Swipes change no data here.
     */
    public void onGroupSwiped(int groupPosition)
    {

    }

    public void onChildSwiped(int groupPosition, int childPosition)
    {

    }
}
