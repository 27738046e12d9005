/*
 * Builds and edits a two-level list of drag-sortable settings: group headers, each with child rows
 * that can be reordered, moved between groups, removed and put back. With an empty setting key it
 * shows chart indicators from the saved K-line sort list, split over four groups by their line
 * location and skipping labels found in the app config's HSL data. Otherwise it shows the key's
 * optional columns in a visible group and a hidden group, split by each entry's display flag. The
 * expandable list drives it through the ExpandableDataProvider overrides, while removeGroup or
 * removeChild followed by restorePendingPosition gives a one-step undo.
 */
package com.telberix.stock.module.mine.setting.adapter.setting;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.JsonElement;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.telberix.stock.R;
import com.telberix.stock.config.AppConfig;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.config.StockSettings;
import com.teltarex.security.modle.OptionalListOrder;
import com.module.chart.LineEnum;
import com.module.chart.LocationWarp;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.project.StockFieldUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Works in one of two modes fixed by settingKey: index mode holds IndexItem children and optional
 * mode holds OptionalItem children, and moveChild casts according to that mode.
 */
public class ExpandableSettingAdapter extends ExpandableDataProvider {
    private Context context;
    /**
     * Empty selects index mode; any other value selects optional mode, is the key for
     * StockSettings and is also handed to every OptionalItem.
     */
    private String settingKey;
    /**
     * One pair per group, where a group's position is its index here and the pair holds its header
     * and its ordered child rows.
     */
    private List<Pair<GroupItem, List<ChildItem>>> mData;

    /**
     * Undo state for the last removal: removeGroup fills the group fields and removeChild fills
     * the child fields, each clearing the other set, and -1 or null means nothing is pending.
     */
    private Pair<GroupItem, List<ChildItem>> movedGroup;
    private int movedGroupPosition = -1;
    private ChildItem movedChild;
    private long movedChildGroupId = -1;
    private int movedChildPosition = -1;

    /**
     * Index mode builds its four groups inline here, while optional mode delegates to
     * loadOptionalGroups, which appends to the empty list created just above.
     */
    public ExpandableSettingAdapter(Context context, String settingKey) {
        this.context = context;
        this.settingKey = settingKey;
        mData = new LinkedList<>();
        if (TextUtils.isEmpty(settingKey)) {
            List<LocationWarp> warpList = AppPrefs.getKlineSortList();
            List<String> entrySet = new ArrayList<>();
            // The string values of the HSL config entries form an exclusion set: any indicator
            // whose label appears in it is left out of every group.
            Set<Map.Entry<String, JsonElement>> entrySet1 = AppConfig.getInstance().getHslData().entrySet();
            for (Map.Entry<String, JsonElement> it : entrySet1) {
                entrySet.add(it.getValue().getAsString());
            }
            // Group index maps to line location: 0 to TWO, 1 to THREE, 2 to FOUR and 3 to NULL,
            // the last being the hidden-area group.
            for (int i = 0; i < 4; i++) {
                final long groupId = i;
                String title = new String("指标第一区");
                LineEnum.LineLocation lineLocation = LineEnum.LineLocation.TWO;
                if (i == 0) {
                    lineLocation = LineEnum.LineLocation.TWO;
                    title = new String(context.getString(R.string.index_first_area));
                } else if (i == 1) {
                    lineLocation = LineEnum.LineLocation.THREE;
                    title = new String(context.getString(R.string.index_second_area));
                } else if (i == 2) {
                    lineLocation = LineEnum.LineLocation.FOUR;
                    title = new String(context.getString(R.string.index_thrid_area));
                } else if (i == 3) {
                    lineLocation = LineEnum.LineLocation.NULL;
                    title = new String(context.getString(R.string.index_hide_area));
                }
                // Header ids are the loop index 0 to 3, and restoreChild later finds a group by
                // this id.
                final GroupHeader group = new GroupHeader(groupId, title);
                final List<ChildItem> children = new ArrayList<>();
                for (int j = 0; j < warpList.size(); j++) {
                    String s = LineEnum.getLabel(warpList.get(j).getLineDataType());
                    if (entrySet.contains(s)) {
                        continue;
                    }
                    // the E21 variant is skipped as well when its base indicator is listed
                    if (s.equals("分时之巅E21")  && entrySet.contains("分时之巅")){
                        continue;
                    }
                    // An id is drawn for every warp that passes the filters, even when the warp
                    // belongs to another group. For example, with five unfiltered warps where only
                    // the second and fifth sit at THREE, group 1 gets ids 1 and 4. Ids stay unique
                    // inside a group but are not contiguous.
                    long childId = group.nextId();
                    LocationWarp warp = warpList.get(j);
                    if (warp.getLineLocation() == lineLocation) {
                        children.add(new IndexItem(warp, childId));
                    }
                }
                mData.add(new Pair<>(group, children));
            }
        } else {
            loadOptionalGroups();
        }
    }

    /**
     * Builds two groups from the saved order list for settingKey: group 0 holds entries with
     * display 1 and group 1 holds entries with display 0. It adds to mData without clearing it
     * first.
     */
    public void loadOptionalGroups() {
        List<OptionalListOrder> orderList = StockSettings.loadOptionalList(settingKey);
        for (int i = 0; i < 2; i++) {
            final long groupId = i;
            String title;
            int visible;
            if (i == 0) {
                title = new String(context.getString(R.string.index_first_area));
                visible = 1;
            } else {
                title = new String(context.getString(R.string.index_hide_area));
                visible = 0;
            }
            final GroupHeader group = new GroupHeader(groupId, title);
            final List<ChildItem> children = new ArrayList<>();
            for (int j = 0; j < orderList.size(); j++) {
                // As in index mode, each group counts through the whole order list, so a child's
                // id equals its index in orderList.
                final long childId = group.nextId();
                OptionalListOrder item = orderList.get(j);
                Logger.logDebug(item.toString());
                // An entry whose display is neither 1 nor 0 ends up in neither group.
                if (item.display == visible) {
                    children.add(new OptionalItem(item, childId, settingKey));
                }
            }
            mData.add(new Pair<>(group, children));
        }
    }


    /**
     * Rebuilds the four index groups from the default K-line sort list instead of the saved one,
     * replacing mData. The steps match the constructor, and any exception leaves whatever has been
     * assigned so far.
     */
    public void restore() {
        try {
            mData = new LinkedList<>();

            List<LocationWarp> warpList;
            warpList = AppPrefs.getDefaultKlineSortList();

            for (int i = 0; i < 4; i++) {
                final long groupId = i;
                String title = new String(context.getString(R.string.index_first_area));
                LineEnum.LineLocation lineLocation = LineEnum.LineLocation.TWO;
                if (i == 0) {
                    lineLocation = LineEnum.LineLocation.TWO;
                    title = new String(context.getString(R.string.index_first_area));
                } else if (i == 1) {
                    lineLocation = LineEnum.LineLocation.THREE;
                    title = new String(context.getString(R.string.index_second_area));
                } else if (i == 2) {
                    lineLocation = LineEnum.LineLocation.FOUR;
                    title = new String(context.getString(R.string.index_thrid_area));
                } else if (i == 3) {
                    lineLocation = LineEnum.LineLocation.NULL;
                    title = new String(context.getString(R.string.index_hide_area));
                }
                final GroupHeader group = new GroupHeader(groupId, title);
                final List<ChildItem> children = new ArrayList<>();
                // Here the exclusion set is rebuilt inside the group loop, once per group, from
                // the same HSL config data.
                List<String> entrySet = new ArrayList<>();
                Set<Map.Entry<String, JsonElement>> entrySet1 = AppConfig.getInstance().getHslData().entrySet();
                for (Map.Entry<String, JsonElement> it : entrySet1) {
                    entrySet.add(it.getValue().getAsString());
                }
                for (int j = 0; j < warpList.size(); j++) {

                    String s = LineEnum.getLabel(warpList.get(j).getLineDataType());
                    if (entrySet.contains(s)) {
                        continue;
                    }
                    if (s.equals("分时之巅E21") && entrySet.contains("分时之巅")) {
                        continue;
                    }
                    long childId = group.nextId();
                    LocationWarp warp = warpList.get(j);
                    if (warp.getLineLocation() == lineLocation) {
                        children.add(new IndexItem(warp, childId));
                    }
                }
                mData.add(new Pair<>(group, children));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Resets optional mode to the default names for settingKey. It replaces mData with a new list
     * and wraps each name in a fresh order entry.
     */
    public void loadOptionalGroupsFromNames() {
        mData = new ArrayList<>(0);
        List<OptionalListOrder> orderList = new ArrayList<>(0);
        String str[] = StockSettings.getDefaultStockArray(settingKey);
        for (String s : str) {
            OptionalListOrder order = new OptionalListOrder();
            order.title = s;
            // Every default entry is marked visible. Given three names, group 0 gets ids 0, 1 and
            // 2 and group 1 stays empty.
            order.display = 1;
            orderList.add(order);
        }
        for (int i = 0; i < 2; i++) {
            final long groupId = i;
            String title;
            int visible;
            if (i == 0) {
                title = new String(context.getString(R.string.index_first_area));
                visible = 1;
            } else {
                title = new String(context.getString(R.string.index_hide_area));
                visible = 0;
            }
            final GroupHeader group = new GroupHeader(groupId, title);
            final List<ChildItem> children = new ArrayList<>();
            for (int j = 0; j < orderList.size(); j++) {
                final long childId = group.nextId();
                OptionalListOrder item = orderList.get(j);
                if (item.display == visible) {
                    children.add(new OptionalItem(item, childId, settingKey));
                }
            }
            mData.add(new Pair<>(group, children));
        }
    }

    public List<Pair<GroupItem, List<ChildItem>>> getData() {
        return mData;
    }

    @Override
    public int getGroupCount() {
        return mData.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        // There is no explicit range check, so a bad position fails inside the list's own get.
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
    public boolean canDropChild(int fromGroupPosition, int fromChildPosition, int toGroupPositon, int toChildPosition) {
        Pair<GroupItem, List<ChildItem>> pairData = mData.get(fromGroupPosition);
        ChildItem fromData = pairData.second.get(fromChildPosition);
        if (!TextUtils.isEmpty(settingKey)) {
            // In optional mode, rows dragged out of group 1 (the hidden group) are always
            // accepted. Rows from group 0 are refused once that group is down to three.
            if (fromGroupPosition == 1) {
                return true;
            }
            if (pairData.second.size() == 3) {
                ToastUtils.showToast(context, context.getString(R.string.keep_at_least_three_index));
                return false;
            }

        } else if (fromData instanceof IndexItem) {
            LocationWarp warp = ((IndexItem) fromData).getWarp();
            // In index mode, groups 2 and 3 may be emptied. Groups 0 and 1 refuse the drag when it
            // would take their last indicator, and children that are not IndexItem are always
            // accepted.
            if (fromGroupPosition == 3 || fromGroupPosition == 2) {
                return true;
            }
            if (fromGroupPosition == 0 || fromGroupPosition == 1) {
                if (pairData.second.size() == 1) {
                    ToastUtils.showToast(context, context.getString(R.string.keep_at_least_one_index));
                    return false;
                }
            } else {
                if (pairData.second.size() == 1) {
                    ToastUtils.showToast(context, context.getString(R.string.keep_at_least_one_index));
                    return false;
                }
            }

        }
        return true;
    }

    @Override
    public void moveGroup(int fromGroupPosition, int toGroupPosition) {
        if (fromGroupPosition == toGroupPosition) {
            return;
        }
        final Pair<GroupItem, List<ChildItem>> item = mData.get(fromGroupPosition);
        mData.remove(fromGroupPosition);
        mData.add(toGroupPosition, item);
    }

    @Override
    public void moveChild(int fromGroupPosition, int fromChildPosition, int toGroupPosition, int toChildPosition) {
        if (fromGroupPosition == toGroupPosition && fromChildPosition == toChildPosition) {
            return;
        }

        final Pair<GroupItem, List<ChildItem>> fromGroupValue = mData.get(fromGroupPosition);
        final Pair<GroupItem, List<ChildItem>> toGroupValue = mData.get(toGroupPosition);

        if (!TextUtils.isEmpty(settingKey)) {
            // The cast relies on the mode: in optional mode every child is an OptionalItem.
            OptionalItem fromData = (OptionalItem) fromGroupValue.second.remove(fromChildPosition);
            // A fresh id from the target header's counter cannot clash with the ids already in
            // that group, because the counter has moved past every id it has handed out.
            if (toGroupPosition != fromGroupPosition) {
                // assign a new ID
                ((OptionalItem) fromData).setId(((GroupHeader) toGroupValue.first).nextId());
            }

            toGroupValue.second.add(toChildPosition, fromData);
        } else {

            IndexItem fromData = (IndexItem) fromGroupValue.second.remove(fromChildPosition);
            if (toGroupPosition != fromGroupPosition) {
                // assign a new ID
                ((IndexItem) fromData).setId(((GroupHeader) toGroupValue.first).nextId());
            }

            toGroupValue.second.add(toChildPosition, fromData);
        }


    }

    @Override
    public void removeGroup(int groupPosition) {
        movedGroup = mData.remove(groupPosition);
        movedGroupPosition = groupPosition;

        movedChild = null;
        movedChildGroupId = -1;
        movedChildPosition = -1;

    }

    @Override
    public void removeChild(int groupPosition, int childPosition) {
        final Pair<GroupItem, List<ChildItem>> group = mData.get(groupPosition);
        movedChild = group.second.remove(childPosition);
        movedChildGroupId = mData.get(groupPosition).first.getId();
        movedChildPosition = childPosition;

        movedGroup = null;
        movedGroupPosition = -1;

    }

    @Override
    public long restorePendingPosition() {
        if (movedGroup != null) {
            return restoreGroup();
        } else if (movedChild != null) {
            return restoreChild();
        } else {
            return -1L;
        }
    }

    private long restoreGroup() {
        int groupPosition;
        // A stored position that no longer fits the list appends the group at the end. For
        // example, a group removed at position 3 when only two groups remain goes back at position
        // 2.
        if (movedGroupPosition >= 0 && movedGroupPosition < mData.size()) {
            groupPosition = movedGroupPosition;
        } else {
            groupPosition = mData.size();
        }
        mData.add(groupPosition, movedGroup);

        movedGroup = null;
        movedGroupPosition = -1;
        return RecyclerViewExpandableItemManager.getPackedPositionForGroup(groupPosition);
    }

    private long restoreChild() {
        int groupPosition = -1;
        Pair<GroupItem, List<ChildItem>> groupItem = null;

        // Finds the owning group by header id. If that group itself is gone, the method returns -1
        // and the stashed child stays pending.
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).first.getId() == movedChildGroupId) {
                groupItem = mData.get(i);
                groupPosition = i;
                break;
            }
        }

        if (groupPosition == -1) {
            return -1L;
        }

        // Same clamping as for groups: an out-of-range child position appends the child to the end
        // of its group.
        final int childPosition = (movedChildPosition >= 0 && movedChildPosition < mData.get(groupPosition).second.size()) ? movedChildPosition : groupItem.second.size();
        groupItem.second.add(childPosition, movedChild);

        movedChildGroupId = -1;
        movedChildPosition = -1;
        movedChild = null;

        return RecyclerViewExpandableItemManager.getPackedPositionForChild(groupPosition, childPosition);
    }

    /**
     * An optional-mode row wrapping one order entry. Its id can be replaced when the row moves to
     * another group.
     */
    public static final class OptionalItem extends ChildItem {
        long mId = 0;
        String settingKey;
        OptionalListOrder orderItem;
        boolean pinned;

        OptionalItem(OptionalListOrder order, long id, String key) {
            orderItem = order;
            mId = id;
            settingKey = key;
        }

        @Override
        public long getId() {
            return mId;
        }

        @Override
        public String getText() {
            // A single title under one specific setting key gets a fixed label. Every other title
            // is turned into its label by StockFieldUtils.
            if (settingKey.equals("daily_limit_death_squad") &&
                    "last_time".equals(orderItem.title)) {
                return "最新时间";
            } else {
                return StockFieldUtils.keyToLabel(orderItem.title);
            }
        }

        public OptionalListOrder getOrder() {
            return orderItem;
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
     * An index-mode row wrapping a chart indicator's location entry, labelled through LineEnum
     * from the entry's line data type.
     */
    public static final class IndexItem extends ChildItem {
        long mId = 0;
        LocationWarp warp;
        boolean pinned;

        IndexItem(LocationWarp warp, long id) {
            this.warp = warp;
            mId = id;
        }

        @Override
        public long getId() {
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

        public void setId(long id) {
            mId = id;
        }
    }

    /**
     * A group header with a fixed id and title, plus its own counter that issues child ids.
     */
    public static final class GroupHeader extends GroupItem {
        private final long mId;
        private final String mText;
        private boolean pinned = false;
        private long idCounter;

        GroupHeader(long id, String text) {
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
            return pinned;
        }

        /**
         * Returns the current counter value and then increments it, so the first call gives 0 and
         * each header counts on its own.
         */
        public long nextId() {
            long id = idCounter;
            idCounter++;
            return id;
        }

        @Override
        public boolean isSticky() {
            return false;
        }
    }
}
