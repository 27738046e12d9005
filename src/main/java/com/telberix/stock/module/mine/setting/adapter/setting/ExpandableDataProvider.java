/*
 * Declares what an expandable, reorderable list reads from a provider: group and child items with
 * text, a pinned flag and ids, plus position-based count and item lookups, a drop veto, moves,
 * removal and a one-step undo that a concrete class implements.
 */
package com.telberix.stock.module.mine.setting.adapter.setting;

public abstract class ExpandableDataProvider {

    public abstract static class BaseItem {
        public abstract String getText();

        public abstract void setPinned(boolean pinned);

        public abstract boolean isPinned();
    }

    public abstract static class GroupItem extends BaseItem {
        /**
         * Group ids identify a group apart from its current position, which moves can change.
         */
        public abstract long getId();

        public abstract boolean isSticky();
    }

    public abstract static class ChildItem extends BaseItem {
        public abstract long getId();
    }

    public abstract int getGroupCount();

    public abstract int getChildCount(int groupPosition);

    public abstract GroupItem getGroupItem(int groupPosition);

    public abstract ChildItem getChildItem(int groupPosition, int childPosition);

    public abstract boolean canDropChild(int groupPosition, int childPosition, int otherGroupPosition, int otherChildPosition);

    public abstract void moveGroup(int fromGroupPosition, int toGroupPosition);

    public abstract void moveChild(int fromGroupPosition, int fromChildPosition, int toGroupPosition, int toChildPosition);

    public abstract void removeGroup(int groupPosition);

    public abstract void removeChild(int groupPosition, int childPosition);

    /**
     * Reinserts the last removed item and returns its packed position, or a no-position value when
     * nothing is pending.
     */
    public abstract long restorePendingPosition();
}
