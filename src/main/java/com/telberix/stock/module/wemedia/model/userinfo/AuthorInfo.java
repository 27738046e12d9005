package com.telberix.stock.module.wemedia.model.userinfo;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.telberix.stock.module.wemedia.model.Banner;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A we-media author (big V) as the author lists, follow lists and author pages show it: id, name,
 * logo, summary, whether the user follows him, his tags, the latest article (banner) and the
 * letter the A-Z list sorts him under. Passed between screens as a Serializable or as JSON.
 */
public class AuthorInfo implements Serializable {
    private String _id;
    private String name;
    private String logo;
    private String summary;
    private boolean isFollowing;
    private String tag;
    private List<String> tags;
    private Banner banner;
    private String sortLetters;

    /** The authors of a JSON array (null or not an array: none). */
    public static List<AuthorInfo> getAuthorInfoList(JsonElement element) {
        if (element == null || !element.isJsonArray()) {
            return new ArrayList<>(0);
        }
        return new Gson().fromJson(element, new TypeToken<List<AuthorInfo>>() {
        }.getType());
    }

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

    public boolean isFollowing() {
        return isFollowing;
    }

    public void setIsFollowing(boolean isFollowing) {
        this.isFollowing = isFollowing;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public Banner getBanner() {
        return banner;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
