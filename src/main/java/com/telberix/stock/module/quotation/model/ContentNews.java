/*
 * News list item with a title, media, date and page link. getContentNewsList maps a JSON array
 * into these items, and each field is exposed through read-only getters.
 */
package com.telberix.stock.module.quotation.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.telberix.stock.module.base.chart.TableBase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ContentNews extends TableBase implements Serializable {
    private String _id;
    private String title;
    private String media;
    private String hsid;
    private String date;
    private String h5_url;
    private String _creater;

    /**
     * Never returns null. JSON null gives an empty list, and every exception during mapping,
     * whether IllegalStateException, JsonSyntaxException or another kind, also gives an empty
     * list. A bad payload therefore looks the same to callers as having no news.
     */
    public static List<ContentNews> getContentNewsList(JsonElement table) {
        try {
            List<ContentNews> r = new Gson().fromJson(table, new TypeToken<List<ContentNews>>() {
            }.getType());
            if (r == null) {
                return new ArrayList<>(0);
            }
            return r;
        } catch (IllegalStateException e) {
            return new ArrayList<>(0);
        } catch (JsonSyntaxException e) {
            return new ArrayList<>(0);
        } catch (Exception e) {
            return new ArrayList<>(0);
        }
    }


    public String get_id() {
        return _id;
    }

    public String getTitle() {
        return title;
    }

    public String getMedia() {
        return media;
    }

    public String getHsid() {
        return hsid;
    }

    public String getDate() {
        return date;
    }

    public String getH5_url() {
        return h5_url;
    }

    public String get_creater() {
        return _creater;
    }
}
