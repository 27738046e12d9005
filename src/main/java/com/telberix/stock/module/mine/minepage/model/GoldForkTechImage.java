/*
 * One dated group of images parsed by Gson, with images kept as a raw JsonArray and an isChecked
 * flag the caller can flip.
 */
package com.telberix.stock.module.mine.minepage.model;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.telberix.stock.module.base.chart.TableBase;

public class GoldForkTechImage extends TableBase {

    private String date;
    private JsonArray images;
    private boolean isChecked;

    public static GoldForkTechImage getGoldForkTechImage(JsonElement element){
        return new Gson().fromJson(element,GoldForkTechImage.class);
    }
    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Changes the flag in place, so a shared list of these entries can track which ones are
     * selected.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getDate() {
        return date;
    }

    public JsonArray getImages() {
        return images;
    }
}
