package com.telberix.gift.common;

/**
 * One medal (VIP membership) of the stored medal list: the id of the author it belongs to.
 */
public class VipInfo {

    private String _id;

    public String get_id() {
        return _id;
    }
}
