/*
 * Gson fills each field directly from the JSON key of the same name, underscores included.
 * getBannerList builds a list of items from a JSON array. Most fields are only read after parsing;
 * setters exist for the id, title, author, author id, link and url.
 */
package com.telberix.stock.module.wemedia.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

/**
 * An article or news item, and the banners of the app (those have a position, the place they
 * show in, a time window and a tag that says what a tap opens). url (a JSON object or string) is
 * not serializable, so it is cleared before a Banner goes into an Intent.
 */
public class Banner implements Serializable {
    String _id;
    String title;
    String content;
    String name;
    String source;
    String author;
    String authorId;
    String author_logo;
    String link;
    /**
     * A JsonElement, so the same field takes either a JSON object or a string.
     */
    JsonElement url;
    String image;
    String banner_image;
    String time;
    String last_time;
    String start_time;
    String end_time;
    String position;
    String tag;
    String view;
    /**
     * Missing numbers read as 0 and missing flags as false.
     */
    int type;
    int weight;
    boolean is_video;
    boolean is_top;
    boolean is_special;
    boolean a50;

    /**
     * A fresh Gson on each call. A null element gives null rather than an empty list.
     */
    public static List<Banner> getBannerList(JsonElement je) {
        return new Gson().fromJson(je, new TypeToken<List<Banner>>() {
        }.getType());
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    public String getSource() {
        return source;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getAuthor_logo() {
        return author_logo;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public JsonElement getUrl() {
        return url;
    }

    public void setUrl(JsonElement url) {
        this.url = url;
    }

    public String getImage() {
        return image;
    }

    public String getBanner_image() {
        return banner_image;
    }

    public String getTime() {
        return time;
    }

    public String getLast_time() {
        return last_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getPosition() {
        return position;
    }

    public String getTag() {
        return tag;
    }

    public String getView() {
        return view;
    }

    public int getType() {
        return type;
    }

    public int getWeight() {
        return weight;
    }

    /**
     * The getters keep the underscore JSON names.
     */
    public boolean is_video() {
        return is_video;
    }

    public boolean is_top() {
        return is_top;
    }

    public boolean is_special() {
        return is_special;
    }

    public boolean isA50() {
        return a50;
    }
}
