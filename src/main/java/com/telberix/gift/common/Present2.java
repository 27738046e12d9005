/*
 * Gift catalogue entry parsed by Gson and read-only once built: name, price, tag, image and id,
 * with getPresentList turning a JSON array into a list.
 */
package com.telberix.gift.common;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class Present2 {
    private String name;
    private double price;
    private String tag;
    /**
     * Gson builds through the default constructor, so this value stays when the JSON has no image
     * field.
     */
    private String image = "http://";
    private String _id;

    public static List<Present2> getPresentList(JsonElement el) {
        List<Present2> data = null;
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<Present2>>() {
            }.getType();
            data = gson.fromJson(el, type);
            return (data == null) ? new ArrayList<Present2>(0) : data;
        } catch (JsonSyntaxException e) {
            // The exception fires before data is assigned, so a malformed element always returns
            // an empty list.
            return (data == null) ? new ArrayList<Present2>(0) : data;
        }
    }

    public String getTag() {
        return tag;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public String getImage() {
        return image;
    }

    public String get_id() {
        return _id;
    }


}
