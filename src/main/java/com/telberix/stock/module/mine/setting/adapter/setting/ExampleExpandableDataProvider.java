/*
 * Holds three areas of chart indicators for an expandable list that supports drag-and-drop. Each
 * area is a group whose children wrap LocationWarp entries. The constructor fills the groups from
 * the saved sort list, and restore() refills them from the default list. Both leave out labels
 * found in the app's HSL data and seven fixed labels, and place each remaining entry by its line
 * location. The list adapter reads through the count and item getters and edits through moveGroup
 * and moveChild, with canDropChild able to veto a drop. removeGroup or removeChild parks one
 * removed item, which restorePendingPosition puts back.
 */
package com.telberix.stock.module.mine.setting.adapter.setting;

import android.content.Context;
import android.util.Pair;

import com.google.gson.JsonElement;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.telberix.stock.R;
import com.telberix.stock.config.AppConfig;
import com.telberix.stock.config.AppPrefs;
import com.module.chart.LineEnum;
import com.module.chart.LocationWarp;
import com.torvalio.lib.util.ToastUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ExampleExpandableDataProvider extends ExpandableDataProvider {
    /**
     * Groups in display order, each paired with its own mutable child list; group ids stay fixed
     * while positions change through moveGroup.
     */
    private List<Pair<GroupItem, List<ChildItem>>> mData;

    /**
     * Last group taken out by removeGroup, kept for a single undo; null when nothing is parked.
     */
    private Pair<GroupItem, List<ChildItem>> pendingGroup;

    /**
     * Index the parked group had before removal, or -1 when none.
     */
    private int pendingGroupPosition = -1;

    /**
     * The removed child's group is remembered by id, not position, so the undo can still find the
     * group after groups are reordered.
     */
    private long pendingChildGroupId = -1;

    private int pendingChildPosition = -1;

    private ChildItem pendingChild;
    /**
     * Used for the area titles and for the toast shown when a drop is refused.
     */
    Context context;

    /**
     * Child row wrapping one LocationWarp; its label comes from the entry's line data type, and
     * its id is replaced when the row moves to another group.
     */
    public static final class LocationChildItem extends ChildItem {
        long mId = 0;
        LocationWarp locationWarp;
        boolean pinned;

        LocationChildItem(LocationWarp locationWarp, long id) {
            this.locationWarp = locationWarp;
            mId = id;
        }

        @Override
        public long getId() {
            return mId;
        }

        @Override
        public String getText() {
            return LineEnum.getLabel(locationWarp.getLineDataType());
        }

        public LocationWarp getLocationWarp() {
            return locationWarp;
        }

        public void setLocationWarp(LocationWarp locationWarp) {
            this.locationWarp = locationWarp;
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

    /**
     * Area header whose counter hands out child ids 0, 1, 2 and so on, unique within this group
     * for as long as the object lives.
     */
    public static final class AreaGroupItem extends GroupItem {

        private final long mId;
        private final String mText;
        private long idCounter;
        private boolean pinned = false;

        AreaGroupItem(long id, String text) {
            mId = id;
            mText = text;
            idCounter = 0;
        }

        @Override
        public long getId() {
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
            return this.pinned;
        }

        @Override
        public boolean isSticky() {
            return false;
        }

        /**
         * Returns the current value, then advances it, so the first call gives 0.
         */
        public long nextChildId() {
            long counter = idCounter;
            idCounter++;
            return counter;
        }
    }

    public ExampleExpandableDataProvider(Context context) {
        this.context = context;
        mData = new LinkedList<>();
        List<LocationWarp> tempList = AppPrefs.getTimeSortList();
        // Collects the value strings of the HSL data map; any entry whose label equals one of them
        // is left out of every group.
        List<String> allHslDataList = new ArrayList<>();
        for (Map.Entry<String, JsonElement> entry : AppConfig.getInstance().getHslData().entrySet()) {
            String hslName = entry.getValue().getAsString();
            allHslDataList.add(hslName);
        }
        // Group index i maps to a fixed line location and title: 0 to TWO, 1 to THREE, 2 to FOUR;
        // the group id equals this starting index.
        for (int i = 0; i < 3; i++) {
            final long groupId = i;
            String groupTitle = new String(context.getString(R.string.index_first_area));
            LineEnum.LineLocation lineLocation = LineEnum.LineLocation.TWO;
            if (i == 0) {
                lineLocation = LineEnum.LineLocation.TWO;
                groupTitle = new String(context.getString(R.string.index_first_area));
            } else if (i == 1) {
                lineLocation = LineEnum.LineLocation.THREE;
                groupTitle = new String(context.getString(R.string.index_second_area));
            } else if (i == 2) {
                lineLocation = LineEnum.LineLocation.FOUR;
                groupTitle = new String(context.getString(R.string.index_thrid_area));
            }
            final AreaGroupItem group = new AreaGroupItem(groupId, groupTitle);
            final List<ChildItem> children = new ArrayList<>();
            // Each group scans the whole list and keeps only entries of its own location, so every
            // entry lands in at most one group, in list order.
            for (int j = 0; j < tempList.size(); j++) {
                String tempName = LineEnum.getLabel(tempList.get(j).getLineDataType());
                if (allHslDataList.contains(tempName)) {
                    continue;
                }
                if (tempName.equals("涨停撤单") || tempName.equals("涨停盘口") || tempName.equals("涨停委托") || tempName.equals("涨停成交") || tempName.equals("涨停委笔") || tempName.equals("涨停委量") || tempName.equals("涨停概率")) {
                    continue;
                }
                // The id is drawn before the location check, so entries meant for other groups
                // still use up ids: with A(TWO), B(THREE), C(TWO), group 0 gets A=0 and C=2.
                final long childId = group.nextChildId();
                LocationWarp child = tempList.get(j);
                if (child.getLineLocation() == lineLocation) {
                    children.add(new LocationChildItem(child, childId));
                }
            }
            mData.add(new Pair<GroupItem, List<ChildItem>>(group, children));

        }
    }

    /**
     * Same build as the constructor but from the default sort list; it assigns a new list to
     * mData, so a list taken earlier from getData no longer tracks the provider, and any pending
     * undo state is kept as it is.
     */
    public void restore() {
        mData = new LinkedList<>();
        List<LocationWarp> tempList = AppPrefs.getDefaultTimeSortList();
        List<String> allHslDataList = new ArrayList<>();
        for (Map.Entry<String, JsonElement> entry : AppConfig.getInstance().getHslData().entrySet()) {
            String hslName = entry.getValue().getAsString();
            allHslDataList.add(hslName);
        }
        for (int i = 0; i < 3; i++) {
            final long groupId = i;
            String groupTitle = new String(context.getString(R.string.index_first_area));
            LineEnum.LineLocation lineLocation = LineEnum.LineLocation.TWO;
            if (i == 0) {
                lineLocation = LineEnum.LineLocation.TWO;
                groupTitle = new String(context.getString(R.string.index_first_area));
            } else if (i == 1) {
                lineLocation = LineEnum.LineLocation.THREE;
                groupTitle = new String(context.getString(R.string.index_second_area));
            } else if (i == 2) {
                lineLocation = LineEnum.LineLocation.FOUR;
                groupTitle = new String(context.getString(R.string.index_thrid_area));
            }
            final AreaGroupItem group = new AreaGroupItem(groupId, groupTitle);
            final List<ChildItem> children = new ArrayList<>();
            for (int j = 0; j < tempList.size(); j++) {
                String tempName = LineEnum.getLabel(tempList.get(j).getLineDataType());
                if (allHslDataList.contains(tempName)) {
                    continue;
                }
                if (tempName.equals("涨停撤单") || tempName.equals("涨停盘口") || tempName.equals("涨停委托") || tempName.equals("涨停成交") || tempName.equals("涨停委笔") || tempName.equals("涨停委量") || tempName.equals("涨停概率")) {
                    continue;
                }
                final long childId = group.nextChildId();
                LocationWarp child = tempList.get(j);
                if (child.getLineLocation() == lineLocation) {
                    children.add(new LocationChildItem(child, childId));
                }
            }
            mData.add(new Pair<GroupItem, List<ChildItem>>(group, children));

        }
    }

    /**
     * Returns the live list, not a copy, so changes made through it change what the adapter shows.
     */
    public List<Pair<GroupItem, List<ChildItem>>> getData() {
        return mData;
    }

    @Override
    public int getGroupCount() {
        return mData.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        // Has no explicit range check; an out-of-range position fails inside the list's get.
        return mData.get(groupPosition).second.size();
    }

    @Override
    public GroupItem getGroupItem(int groupPosition) {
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
    public boolean canDropChild(int groupPosition, int childPosition, int otherGroupPosition, int otherChildPosition) {
        // Only the source group's size is tested and the target positions are ignored: dragging
        // the sole child out of group position 1 shows the toast and returns false, while position
        // 2 may be emptied.
        Pair<GroupItem, List<ChildItem>> groupListPair = mData.get(groupPosition);
        // every group except the third must keep at least one item
        if (groupPosition != 2 && groupListPair.second.size() == 1) {
            ToastUtils.showToast(context, context.getString(R.string.keep_at_least_one_index));
            return false;
        }
        return true;
    }

    @Override
    public void moveGroup(int fromGroupPosition, int toGroupPosition) {
        if (fromGroupPosition == toGroupPosition) {
            return;
        }

        // Removes, then inserts at an index counted after the removal: moving 0 to 2 in [A,B,C]
        // gives [B,C,A].
        final Pair<GroupItem, List<ChildItem>> item = mData.remove(fromGroupPosition);

        mData.add(toGroupPosition, item);
    }

    @Override
    public void moveChild(int fromGroupPosition, int fromChildPosition, int toGroupPosition, int toChildPosition) {
        if ((fromGroupPosition == toGroupPosition) && (fromChildPosition == toChildPosition)) {
            return;
        }

        final Pair<GroupItem, List<ChildItem>> fromGroup = mData.get(fromGroupPosition);
        final Pair<GroupItem, List<ChildItem>> toGroup = mData.get(toGroupPosition);
        // The casts hold because every group and child in mData is built by this class as an
        // AreaGroupItem or a LocationChildItem.
        final LocationChildItem item = (LocationChildItem) fromGroup.second.remove(fromChildPosition);
        // A cross-group move takes a fresh id from the target's counter, so it cannot collide with
        // ids already in that group; within one group the id is kept.
        if (toGroupPosition != fromGroupPosition) {
            AreaGroupItem toItem = (AreaGroupItem) toGroup.first;
            item.setId(toItem.nextChildId());
        }
        // toChildPosition indexes the target list after the removal; a value past its size throws.
        toGroup.second.add(toChildPosition, item);
    }

    @Override
    public void removeGroup(int groupPosition) {
        // Only one removal is kept for undo: parking a group discards any pending child, and
        // removeChild does the reverse.
        pendingGroup = mData.remove(groupPosition);
        pendingGroupPosition = groupPosition;

        pendingChild = null;
        pendingChildGroupId = -1;
        pendingChildPosition = -1;
    }

    @Override
    public void removeChild(int groupPosition, int childPosition) {
        pendingChild = mData.get(groupPosition).second.remove(childPosition);
        pendingChildGroupId = mData.get(groupPosition).first.getId();
        pendingChildPosition = childPosition;

        pendingGroup = null;
        pendingGroupPosition = -1;
    }

    @Override
    public long restorePendingPosition() {
        // A pending group is checked first, though the remove methods leave at most one kind set.
        if (pendingGroup != null) {
            return restoreGroup();
        }

        if (pendingChild != null) {
            return restoreChild();
        }

        return RecyclerViewExpandableItemManager.NO_EXPANDABLE_POSITION;
    }

    private long restoreGroup() {
        final int position;
        // A saved index that is no longer valid falls back to appending at the end.
        if (pendingGroupPosition >= 0 && pendingGroupPosition < mData.size()) {
            position = pendingGroupPosition;
        } else {
            position = mData.size();
        }

        mData.add(position, pendingGroup);
        pendingGroup = null;
        pendingGroupPosition = -1;

        return RecyclerViewExpandableItemManager.getPackedPositionForGroup(position);
    }

    private long restoreChild() {
        Pair<GroupItem, List<ChildItem>> group = null;
        int groupPosition = -1;
        // Finds the owning group by id, since its position may have changed after the removal.
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).first.getId() == pendingChildGroupId) {
                group = mData.get(i);
                groupPosition = i;
                break;
            }
        }

        // If the group no longer exists, nothing is reinserted and the pending child stays set.
        if (group == null) {
            return RecyclerViewExpandableItemManager.NO_EXPANDABLE_POSITION;
        }

        final int position;
        // Uses the same bounds rule as restoreGroup: an index beyond the current size appends at
        // the end.
        if (pendingChildPosition >= 0 && pendingChildPosition < group.second.size()) {
            position = pendingChildPosition;
        } else {
            position = group.second.size();
        }

        group.second.add(position, pendingChild);

        pendingChildGroupId = -1;
        pendingChildPosition = -1;
        pendingChild = null;

        return RecyclerViewExpandableItemManager.getPackedPositionForChild(groupPosition, position);
    }
}
