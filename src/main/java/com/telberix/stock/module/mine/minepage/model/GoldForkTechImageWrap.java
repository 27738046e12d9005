/*
 * Parses a page of GoldForkTechImage entries and an isLastPage flag from a JsonElement via Gson.
 */
package com.telberix.stock.module.mine.minepage.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.telberix.stock.module.base.chart.TableBase;

import java.util.ArrayList;
import java.util.List;

public class GoldForkTechImageWrap extends TableBase {
    private boolean isLastPage;
    private List<GoldForkTechImage> list;

    public static GoldForkTechImageWrap getTechImageWrap(JsonElement element){
        return new Gson().fromJson(element,GoldForkTechImageWrap.class);
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    /**
     * On the first call with no list, stores an empty one, so later calls return that same list
     * and additions persist.
     */
    public List<GoldForkTechImage> getList() {
        if(list==null){
            list=new ArrayList<>(0);
        }
        return list;
    }

}
