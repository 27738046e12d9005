/*
 * Defines the contract for a two-level list of groups and their children, each addressed by a
 * group position plus a child position within that group. A list screen reads counts and items
 * through it and asks it to move items, check drops, remove groups and report inserts or changes.
 * Every item carries a pinned flag and text. Groups add an expanded state and an id, and children
 * add their own id.
 */
package com.teltarex.security.module.setting.tabletitlesetting;

public abstract class ExpandableDataProvider
{

    public abstract int getGroupCount();

    public abstract int getChildCount(int groupPosition);

    public abstract ChildItem getChildItem(int groupPosition, int childPosition);

    public abstract GroupItem getGroupItem(int groupPosition);

    public abstract void moveItem(int fromGroupPosition, int fromChildPosition, int toGroupPosition, int toChildPosition);

    public abstract boolean canDrop(int fromGroupPosition, int fromChildPosition, int toGroupPosition, int toChildPosition);

    public abstract void removeGroupItem(int groupPosition);

    public abstract void notifyChildInserted(int groupPosition, int childPosition);

    public abstract void notifyChildChanged(int groupPosition, int childPosition);


    public abstract long getPinnedPosition();

    public static abstract class BaseItem
    {

        public abstract void setPinned(boolean pinned);

        public abstract boolean isPinned();

        public abstract String getText();
    }

    public static abstract class GroupItem extends BaseItem
    {

        public abstract boolean isExpanded();

        public abstract long getGroupId();
    }

    public static abstract class ChildItem extends BaseItem
    {

        public abstract long getChildId();
    }
}
