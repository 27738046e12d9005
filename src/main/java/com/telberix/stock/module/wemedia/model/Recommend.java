package com.telberix.stock.module.wemedia.model;

import com.telberix.stock.module.wemedia.model.userinfo.AuthorInfo;

import java.util.List;

/**
 * A page of authors recommended to follow (info/recommend), shown on the first-login screen.
 */
public class Recommend {
    private List<AuthorInfo> data_list;

    public List<AuthorInfo> getData_list() {
        return data_list;
    }
}
