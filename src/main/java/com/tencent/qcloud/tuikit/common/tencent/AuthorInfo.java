/*
 * A plain bean of an author's id, name, logo and summary, with a getter and a setter for each. It
 * extends BaseModle and is Serializable, and Gson reads and writes it by field name.
 */
package com.tencent.qcloud.tuikit.common.tencent;

import java.io.Serializable;

/**
 * <pre>
 *     desc   : 作者(主播)的 id、名字和头像, 以 JSON 或序列化对象传给作者页和播放页面
 * </pre>
 */
public class AuthorInfo extends BaseModle implements Serializable {

    /**
     * _id keeps its leading underscore so that Gson maps it to the JSON key of exactly that name.
     */
    private String _id;
    private String name;
    private String logo;
    private String summary;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
