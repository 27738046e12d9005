package com.teltarex.security.module.selfmedia;

import java.util.List;

/**
 * A page of the news or self-media list: its articles and the banner pictures above them.
 */
public class SelfMediaBean {

    private List<Article> list;
    private List<Banner> banner;

    public List<Article> getList() {
        return list;
    }

    public List<Banner> getBanner() {
        return banner;
    }
}
