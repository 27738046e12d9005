/*
 * Holds the data behind a drag-to-sort screen of chart indicators or list columns, as an ordered
 * list of (group, children) pairs. The tab type passed to the constructor picks the layout: "k"
 * builds three indicator groups by line location, "time" builds two, and any other type builds two
 * column groups split by a display flag. restore rebuilds the same shape from default settings.
 * Children move through canDrop and moveItem, and whole groups move through notifyChildChanged.
 * removeGroupItem or notifyChildInserted takes out one item at a time, and getPinnedPosition later
 * puts it back.
 */
package com.teltarex.security.module.setting.tabletitlesetting;

import android.content.Context;
import android.util.Pair;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.telberix.module_base.AppBridge;
import com.teltarex.security.R;
import com.teltarex.security.config.QuotationSettings;
import com.teltarex.security.modle.OptionalListOrder;
import com.teltarex.security.utils.StockFieldUtils;
import com.module.chart.LineEnum;
import com.module.chart.LocationWarp;
import com.torvalio.lib.util.ToastUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 指标排序拖拽数据源
 */
public class OrderSettingExpandableAdapter extends ExpandableDataProvider {
    /**
     * Ordered groups, each paired with its mutable child list. Every position argument in this
     * class indexes this list, and restore replaces it with a new list.
     */
    private List<Pair<ExpandableDataProvider.GroupItem, List<ChildItem>>> mData;

    /**
     * A removed group waiting to be restored, with its old position. Only one removed item is kept
     * at a time, so setting the pending group clears the pending child, and setting the pending
     * child clears the pending group.
     */
    private Pair<ExpandableDataProvider.GroupItem, List<ChildItem>> pendingGroup;
    private int pendingGroupIndex = -1;

    /**
     * A removed child waiting to be restored. It is remembered by its group's id rather than the
     * group's position, so it can still be found after groups were reordered.
     */
    private ChildItem pendingChild;
    private long pendingChildGroupId = -1;
    private int pendingChildIndex = -1;

    private Context context;

    /**
     * Selects the loader, the drop rules and the child class: "k" and "time" use
     * LocationChildItem, and every other value uses OrderChildItem.
     */
    private String tabType;

    public OrderSettingExpandableAdapter(Context context, String tabType) {
        this.context = context;
        this.tabType = tabType;
        mData = new LinkedList<>();
        //指标
        switch (tabType) {
            case "k":
                loadKData();
                break;
            case "time":
                loadTimeData();
                break;
            default:
                loadDefaultData();
                break;
        }
    }

    /**
     * Builds group 0 from indicators at line location TWO, group 1 from THREE, and group 2, the
     * hide area, from NULL. Within each group the order stored by QuotationSettings.getKlineSort
     * is kept. An indicator whose label equals any value of the AppBridge JSON object is left out
     * of every group.
     */
    public void loadKData() {
        List<LocationWarp> indicatorList = QuotationSettings.getKlineSort();
        List<String> hasRemove = new ArrayList<>();
        JsonObject jsonObject = AppBridge.Companion.getHslData();
        if(jsonObject != null){
            // Only the values are collected and the keys are ignored. getAsString requires each
            // value to be a JSON primitive.
            for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()){
                hasRemove.add(entry.getValue().getAsString());
            }
        }
        for (int i = 0; i < 3; i++) {
            final long groupId = i;
            // This text is always replaced below, because every pass of the loop sets both the
            // line location and the text.
            String groupDataText = new String("指标第一区");
            LineEnum.LineLocation lineLocation = LineEnum.LineLocation.TWO;
            if (i == 0) {
                lineLocation = LineEnum.LineLocation.TWO;
                groupDataText = new String(context.getString(R.string.lm_index_first_area));
            } else if (i == 1) {
                lineLocation = LineEnum.LineLocation.THREE;
                groupDataText = new String(context.getString(R.string.lm_index_second_area));
            } else {
                lineLocation = LineEnum.LineLocation.NULL;
                groupDataText = new String(context.getString(R.string.lm_index_hide_area));
            }
            final GroupItem group = new GroupItem(groupId, groupDataText);
            final List<ChildItem> children = new ArrayList<>();
            for (int j = 0; j < indicatorList.size(); j++) {
                if(hasRemove.contains(LineEnum.getLabel(indicatorList.get(j).getLineDataType()))){
                    continue;
                }
                // An id is taken for every indicator that is not left out, before the location
                // test, so a group's ids have gaps. For example, with four kept indicators where
                // only the second and fourth match, that group's children get ids 1 and 3. Ids are
                // still unique within the group.
                final long childId = group.nextId();
                LocationWarp warp = indicatorList.get(j);
                if (warp.getLineLocation() == lineLocation) {
                    children.add(new LocationChildItem(warp, childId));
                }
            }
            mData.add(new Pair<>(group, children));
        }
    }

    /**
     * Works like loadKData but reads QuotationSettings.getTimeSort and builds only two groups, for
     * locations TWO and THREE. An indicator at any other location appears in no group.
     */
    public void loadTimeData() {
        List<LocationWarp> indicatorList = QuotationSettings.getTimeSort();
        List<String> hasRemove = new ArrayList<>();
        JsonObject jsonObject = AppBridge.Companion.getHslData();
        if(jsonObject != null){
            for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()){
                hasRemove.add(entry.getValue().getAsString());
            }
        }
        for (int i = 0; i < 2; i++) {
            final long groupId = i;
            String groupDataText = new String(context.getString(R.string.lm_index_first_area));
            LineEnum.LineLocation lineLocation = LineEnum.LineLocation.TWO;
            if (i == 0) {
                lineLocation = LineEnum.LineLocation.TWO;
                groupDataText = new String(context.getString(R.string.lm_index_first_area));
            } else if (i == 1) {
                lineLocation = LineEnum.LineLocation.THREE;
                groupDataText = new String(context.getString(R.string.lm_index_second_area));
            }
            final GroupItem group = new GroupItem(groupId, groupDataText);
            final List<ChildItem> children = new ArrayList<>();
            for (int j = 0; j < indicatorList.size(); j++) {
                if(hasRemove.contains(LineEnum.getLabel(indicatorList.get(j).getLineDataType()))){
                    continue;
                }
                final long childId = group.nextId();
                LocationWarp warp = indicatorList.get(j);
                if (warp.getLineLocation() == lineLocation) {
                    children.add(new LocationChildItem(warp, childId));
                }
            }
            mData.add(new Pair<>(group, children));
        }
    }

    /**
     * Builds two groups from the tab's saved column order. Columns with display 1 go to group 0,
     * and columns with display 0 go to group 1, the hide area. A column with any other display
     * value lands in neither group.
     */
    public void loadDefaultData() {
        List<OptionalListOrder> lists = QuotationSettings.getOptionalListOrders(tabType);
        for (int i = 0; i < 2; i++) {
            final long groupId = i;
            String groupDataText;
            int lineValue;
            if (i == 0) {
                lineValue = 1;
                groupDataText = new String(context.getString(R.string.lm_index_first_area));
            } else {
                lineValue = 0;
                groupDataText = new String(context.getString(R.string.lm_index_hide_area));
            }
            final GroupItem group = new GroupItem(groupId, groupDataText);
            final List<ChildItem> children = new ArrayList<>();

            for (int j = 0; j < lists.size(); j++) {
                // An id is consumed for every column, matched or not, so a group's ids skip the
                // positions of columns that belong to the other group.
                final long childId = group.nextId();
                OptionalListOrder orderList = lists.get(j);
                if (orderList.display == lineValue) {
                    children.add(new OrderChildItem(orderList, childId, tabType));
                }
            }
            mData.add(new Pair<>(group, children));
        }
    }

    /**
     * Discards the current arrangement and rebuilds it from defaults for the same tab type.
     * Nothing here notifies the views of the change.
     */
    public void restore() {
        switch (tabType) {
            case "k":
                reloadKData();
                break;
            case "time":
                reloadTimeData();
                break;
            default:
                reloadDefaultData();
                break;
        }
    }

    /**
     * Rebuilds the two time groups like loadTimeData, but from
     * QuotationSettings.getDefaultTimeSort and into a fresh list.
     */
    private void reloadTimeData() {
        mData = new LinkedList<>();
        List<LocationWarp> indicatorList = QuotationSettings.getDefaultTimeSort();
        List<String> hasRemove = new ArrayList<>();
        JsonObject jsonObject = AppBridge.Companion.getHslData();
        if(jsonObject != null){
            for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()){
                hasRemove.add(entry.getValue().getAsString());
            }
        }
        for (int i = 0; i < 2; i++) {
            final long groupId = i;
            String groupDataText = new String(context.getString(R.string.lm_index_first_area));
            LineEnum.LineLocation lineLocation = LineEnum.LineLocation.TWO;
            if (i == 0) {
                lineLocation = LineEnum.LineLocation.TWO;
                groupDataText = new String(context.getString(R.string.lm_index_first_area));
            } else if (i == 1) {
                lineLocation = LineEnum.LineLocation.THREE;
                groupDataText = new String(context.getString(R.string.lm_index_second_area));
            }
            final GroupItem group = new GroupItem(groupId, groupDataText);
            final List<ChildItem> children = new ArrayList<>();
            for (int j = 0; j < indicatorList.size(); j++) {
                if(hasRemove.contains(LineEnum.getLabel(indicatorList.get(j).getLineDataType()))){
                    continue;
                }
                final long childId = group.nextId();
                LocationWarp warp = indicatorList.get(j);
                if (warp.getLineLocation() == lineLocation) {
                    children.add(new LocationChildItem(warp, childId));
                }
            }
            mData.add(new Pair<>(group, children));
        }
    }

    /**
     * Rebuilds the three k-line groups like loadKData, but from
     * QuotationSettings.defaultKlineIndicators. If any step throws, the exception is discarded and
     * mData keeps only the groups added before it, possibly none.
     */
    public void reloadKData(){
        try{
            mData = new LinkedList<>();
            List<LocationWarp> indicatorList = QuotationSettings.defaultKlineIndicators();
            List<String> hasRemove = new ArrayList<>();
            JsonObject jsonObject = AppBridge.Companion.getHslData();
            if(jsonObject != null){
                for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()){
                    hasRemove.add(entry.getValue().getAsString());
                }
            }
            for (int i = 0; i < 3; i++) {
                final long groupId = i;
                String groupDataText = new String(context.getString(R.string.lm_index_first_area));
                LineEnum.LineLocation lineLocation = LineEnum.LineLocation.TWO;
                if (i == 0) {
                    lineLocation = LineEnum.LineLocation.TWO;
                    groupDataText = new String(context.getString(R.string.lm_index_first_area));
                } else if (i == 1) {
                    lineLocation = LineEnum.LineLocation.THREE;
                    groupDataText = new String(context.getString(R.string.lm_index_second_area));
                } else {
                    lineLocation = LineEnum.LineLocation.NULL;
                    groupDataText = new String(context.getString(R.string.lm_index_hide_area));
                }
                final GroupItem group = new GroupItem(groupId, groupDataText);
                final List<ChildItem> children = new ArrayList<>();
                for (int j = 0; j < indicatorList.size(); j++) {
                    if(hasRemove.contains(LineEnum.getLabel(indicatorList.get(j).getLineDataType()))){
                        continue;
                    }
                    final long childId = group.nextId();
                    LocationWarp warp = indicatorList.get(j);
                    if (warp.getLineLocation() == lineLocation) {
                        children.add(new LocationChildItem(warp, childId));
                    }
                }
                mData.add(new Pair<>(group, children));
            }
        }catch (Exception e){}
    }

    /**
     * Every default title gets display 1, so after a reset all columns sit in group 0 in default
     * order and the hide group is empty.
     */
    public void reloadDefaultData() {
        mData = new ArrayList<>(0);
        List<OptionalListOrder> lists = new ArrayList<>(0);
        for (String title : QuotationSettings.getDefaultTitles(tabType)) {
            OptionalListOrder orderList = new OptionalListOrder();
            orderList.title = title;
            orderList.display = 1;
            lists.add(orderList);
        }
        for (int i = 0; i < 2; i++) {
            final long groupId = i;
            String groupDataText;
            int lineValue;
            if (i == 0) {
                lineValue = 1;
                groupDataText = new String(context.getString(R.string.lm_index_first_area));
            } else {
                lineValue = 0;
                groupDataText = new String(context.getString(R.string.lm_index_hide_area));
            }
            final GroupItem group = new GroupItem(groupId, groupDataText);
            final List<ChildItem> children = new ArrayList<>();

            for (int j = 0; j < lists.size(); j++) {
                final long childId = group.nextId();
                OptionalListOrder orderList = lists.get(j);
                if (orderList.display == lineValue) {
                    children.add(new OrderChildItem(orderList, childId, tabType));
                }
            }
            mData.add(new Pair<>(group, children));
        }
    }

    public List<Pair<ExpandableDataProvider.GroupItem, List<ChildItem>>> getData() {
        return mData;
    }

    @Override
    public int getGroupCount() {
        return mData.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        return mData.get(groupPosition).second.size();
    }

    @Override
    public ExpandableDataProvider.GroupItem getGroupItem(int groupPosition) {
        if (groupPosition < 0 || groupPosition >= getGroupCount()) {
            throw new IndexOutOfBoundsException("groupPosition = " + groupPosition);
        }
        return mData.get(groupPosition).first;
    }

    @Override
    public ChildItem getChildItem(int groupPosition, int childPosition) {
        if (groupPosition < 0 || groupPosition >= getGroupCount()) {
            throw new IndexOutOfBoundsException("groupPosition = " + groupPosition);
        }

        final List<ChildItem> children = mData.get(groupPosition).second;

        if (childPosition < 0 || childPosition >= children.size()) {
            throw new IndexOutOfBoundsException("childPosition = " + childPosition);
        }

        return children.get(childPosition);
    }

    @Override
    public boolean canDrop(int goupPosition, int childPosition, int targetGroupPosition, int targetChildPosition) {
        Pair<ExpandableDataProvider.GroupItem, List<ChildItem>> target = mData.get(goupPosition);
        ChildItem child = target.second.get(childPosition);
        switch (tabType) {
            case "k":
            case "time":
                if (child instanceof LocationChildItem) {
                    LocationWarp warp = ((LocationChildItem) child).getWarp();
                    if (warp.getLineDataType() == LineEnum.LineDataType.K_DDX || warp.getLineDataType() == LineEnum.LineDataType.K_DDY || warp.getLineDataType() == LineEnum.LineDataType.K_BUSINESS_AMOUNT
                            || warp.getLineDataType() == LineEnum.LineDataType.K_BUSINESS_BALANCE || warp.getLineDataType() == LineEnum.LineDataType.K_FUNDFLOW) {
                        return false;
                    } else {
                        //目标转移的是上面的
                        if (goupPosition == 3 || goupPosition == 2) {
                            return true;
                        } else {
                            if (target.second.size() == 1) {
                                ToastUtils.showToast(context, context.getString(R.string.lm_keep_at_least_one_index));
                                return false;
                            } else {
                                return true;
                            }
                        }
                    }
                }
                // A child of any other class in a k or time tab falls through to the final true.
                break;
            default:
                if (goupPosition == 1) {
                    return true;
                } else {
                    if (target.second.size() == 3) {
                        ToastUtils.showToast(context, context.getString(R.string.lm_keep_at_least_three_index));
                        return false;
                    } else {
                        return true;
                    }
                }
        }
        return true;
    }

    @Override
    public void notifyChildChanged(int fromGroupPosition, int toGroupPosition) {
        if (fromGroupPosition == toGroupPosition) {
            return;
        }

        final Pair<ExpandableDataProvider.GroupItem, List<ChildItem>> item = mData.remove(fromGroupPosition);
        mData.add(toGroupPosition, item);
    }

    @Override
    public void moveItem(int fromGroup, int fromChild, int toGroup, int toChild) {
        if ((fromGroup == toGroup) && (fromChild == toChild)) {
            return;
        }

        Pair<ExpandableDataProvider.GroupItem, List<ChildItem>> fromOld = mData.get(fromGroup);
        Pair<ExpandableDataProvider.GroupItem, List<ChildItem>> toOld = mData.get(toGroup);
        switch (tabType) {
            case "k":
            case "time":
                // The cast relies on k and time tabs holding only LocationChildItem, which is all
                // their loaders create.
                LocationChildItem toSwap = (LocationChildItem) fromOld.second.remove(fromChild);
                if (toGroup != fromGroup) {
                    toSwap.setId(((GroupItem) toOld.first).nextId());
                }
                toOld.second.add(toChild, toSwap);
                break;
            default:
                OrderChildItem toSwap2 = (OrderChildItem) fromOld.second.remove(fromChild);
                if (toGroup != fromGroup) {
                    toSwap2.setId(((GroupItem) toOld.first).nextId());
                }
                toOld.second.add(toChild, toSwap2);
        }
    }

    @Override
    public void removeGroupItem(int groupPosition) {
        final Pair<ExpandableDataProvider.GroupItem, List<ChildItem>> item = mData.remove(groupPosition);

        pendingGroup = item;
        pendingGroupIndex = groupPosition;
        pendingChild = null;
        pendingChildGroupId = -1;
        pendingChildIndex = -1;
    }

    @Override
    public void notifyChildInserted(int groupPosition, int childPosition) {
        final Pair<ExpandableDataProvider.GroupItem, List<ChildItem>> group = mData.get(groupPosition);
        final ChildItem item = group.second.remove(childPosition);

        pendingChild = item;
        pendingChildGroupId = group.first.getGroupId();
        pendingChildIndex = childPosition;
        pendingGroup = null;
        pendingGroupIndex = -1;
    }

    @Override
    public long getPinnedPosition() {
        if (pendingGroup != null) {
            return restoreGroup();
        }

        if (pendingChild != null) {
            return restoreChild();
        }
        return -1;
    }

    private long restoreGroup() {
        // An index that no longer fits is clamped to the end. For example, a group removed at
        // position 5 when two groups remain goes back at position 2.
        int groupPos = (pendingGroupIndex >= 0 && pendingGroupIndex < mData.size()) ? pendingGroupIndex : mData.size();
        mData.add(groupPos, pendingGroup);
        pendingGroup = null;
        pendingGroupIndex = -1;
        return RecyclerViewExpandableItemManager.getPackedPositionForGroup(groupPos);
    }

    private long restoreChild() {
        Pair<ExpandableDataProvider.GroupItem, List<ChildItem>> pair = null;
        int groupPos = -1;
        final int numGroups = mData.size();

        for (int i = 0; i < numGroups; i++) {
            // The group is found by id because its position may have changed since the child was
            // removed.
            if (mData.get(i).first.getGroupId() == pendingChildGroupId) {
                groupPos = i;
                pair = mData.get(groupPos);
                break;
            }
        }

        if (pair == null) {
            // The pending child stays set in this case, so a later call tries again.
            return -1;
        }


        // Uses the same clamping as for groups: an old index of 4 in a group that now holds 2
        // children restores at 2.
        int childPos = (pendingChildIndex >= 0 && pendingChildIndex < pair.second.size()) ? pendingChildIndex : pair.second.size();

        pair.second.add(childPos, pendingChild);
        pendingChildGroupId = -1;
        pendingChildIndex = -1;
        pendingChild = null;

        return RecyclerViewExpandableItemManager.getPackedPositionForChild(groupPos, childPos);

    }

    /**
     * Group entry with a fixed id and label. Its counter hands out child ids for this group only.
     */
    public static final class GroupItem extends ExpandableDataProvider.GroupItem {
        private final long mId;
        private final String mText;
        private long nextIdCounter;
        private boolean pinned = false;

        GroupItem(long id, String text) {
            mId = id;
            mText = text;
            nextIdCounter = 0;
        }

        @Override
        public long getGroupId() {
            return mId;
        }

        @Override
        public String getText() {
            return mText;
        }

        @Override
        public void setPinned(boolean pinned) {
            this.pinned = pinned;
        }

        @Override
        public boolean isPinned() {
            return pinned;
        }

        @Override
        public boolean isExpanded() {
            // Always false, because groups do not report an expanded state of their own.
            return false;
        }

        /**
         * Returns the counter and then increments it, so the first id is 0.
         */
        public long nextId() {
            return nextIdCounter++;
        }
    }

    /**
     * Child for an indicator in a k or time tab. Its label is the indicator's line-data label, the
     * same text the loaders compare against when leaving indicators out.
     */
    public static final class LocationChildItem extends ExpandableDataProvider.ChildItem {
        boolean pinned;
        long mId = 0;
        LocationWarp warp;

        LocationChildItem(LocationWarp warp, long id) {
            this.warp = warp;
            mId = id;
        }

        @Override
        public long getChildId() {
            return mId;
        }

        @Override
        public String getText() {
            return LineEnum.getLabel(warp.getLineDataType());
        }

        public LocationWarp getWarp() {
            return warp;
        }

        public void setWarp(LocationWarp warp) {
            this.warp = warp;
        }

        @Override
        public void setPinned(boolean pinned) {
            this.pinned = pinned;
        }

        @Override
        public boolean isPinned() {
            return pinned;
        }

        /**
         * Called when the child moves to another group, so its id comes from the new group's
         * counter.
         */
        public void setId(long id) {
            mId = id;
        }
    }

    /**
     * Child for a list column in any tab other than k or time. Its label is looked up by
     * StockFieldUtils from the column title and the tab type.
     */
    public static final class OrderChildItem extends ExpandableDataProvider.ChildItem {
        long mId = 0;
        OptionalListOrder order;
        boolean pinned;
        String tabType;

        OrderChildItem(OptionalListOrder order, long id, String tabType) {
            this.order = order;
            mId = id;
            this.tabType = tabType;
        }

        @Override
        public long getChildId() {
            return mId;
        }

        @Override
        public String getText() {
            return StockFieldUtils.getFieldLabel(order.title, tabType);
        }

        public OptionalListOrder getOrder() {
            return order;
        }

        @Override
        public void setPinned(boolean pinned) {
            this.pinned = pinned;
        }

        @Override
        public boolean isPinned() {
            return pinned;
        }

        public void setId(long id) {
            mId = id;
        }
    }
}
