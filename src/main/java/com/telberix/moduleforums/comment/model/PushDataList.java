package com.telberix.moduleforums.comment.model;

import java.util.List;

/**
 * The push switches of a device, in the order of the tags asked for: "OFF" for each one turned off.
 */
public class PushDataList {

    private List<String> data_list;

    public List<String> getData_list() {
        return data_list;
    }
}
