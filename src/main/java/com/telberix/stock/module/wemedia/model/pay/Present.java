/*
 * Gift catalogue entry with tag, name, price, image and id. getPresentList turns a JSON array into
 * a list of these and returns an empty list rather than null for absent data or a syntax error.
 */
package com.telberix.stock.module.wemedia.model.pay;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 *  礼物
 */

public class Present {

    private String tag;
    private String name;
    private double price;
    /**
     * Gson builds Present through its implicit no-argument constructor, so this default stays when
     * the image key is absent.
     */
    private String image ="http://"; //动画图片展示
    private String _id;



    public static List<Present> getPresentList(JsonElement data){

        List<Present> list = null;

        try {
            // The anonymous TypeToken subclass keeps the List<Present> element type at runtime, so
            // Gson builds Present objects rather than maps.
            list =  new Gson().fromJson(data, new TypeToken<List<Present>>() {}.getType());
            if (list == null){
                return new ArrayList<>(0);
            }else {
                return list;
            }
        } catch (JsonSyntaxException e) {
            // list is assigned only when fromJson returns, so after a syntax error it is still
            // null and an empty list is returned.
            if (list == null){
                return new ArrayList<>(0);
            }else {
                return list;
            }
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
