/*
 * Only group_name and selected have setters; the other nine fields are fixed once the object is
 * built or filled.
 */
package com.teltarex.security.module.optionalstock.group;

/**
 * One self-selected stock group: id and name, tag (set for groups not shown in pickers), whether
 * it is the user's own, the call-auction permission it carries and the screens' selection state.
 */
public class GroupBean {

    private String _id;
    private String group_name;
    private String tag;
    private boolean is_self;
    private boolean is_default;
    private boolean callauction_permitted;
    private String callauction_expire;
    private String _creator;
    private String create_at;
    private boolean currentGroup;
    private boolean selected;

    /**
     * All eleven fields are passed by position, and neighbouring parameters share types (three
     * Strings, then booleans, then Strings), so a swapped argument still compiles and fills the
     * wrong field.
     */
    public GroupBean(String _id, String group_name, String tag, boolean is_self, boolean is_default,
                     boolean callauction_permitted, String callauction_expire, String _creator,
                     String create_at, boolean currentGroup, boolean selected) {
        this._id = _id;
        this.group_name = group_name;
        this.tag = tag;
        this.is_self = is_self;
        this.is_default = is_default;
        this.callauction_permitted = callauction_permitted;
        this.callauction_expire = callauction_expire;
        this._creator = _creator;
        this.create_at = create_at;
        this.currentGroup = currentGroup;
        this.selected = selected;
    }

    public String get_id() {
        return _id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getTag() {
        return tag;
    }

    public boolean is_self() {
        return is_self;
    }

    /**
     * currentGroup has no setter, so it keeps the value it was built or filled with; the screens
     * flip only selected.
     */
    public boolean isCurrentGroup() {
        return currentGroup;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * This is the only mutable flag, so screens that tick groups change this one and leave
     * currentGroup as it came.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
