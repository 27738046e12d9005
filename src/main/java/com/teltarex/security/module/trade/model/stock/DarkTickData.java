package com.teltarex.security.module.trade.model.stock;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 暗盘逐笔: a "darktick" socket message, the ticks (rows in the order of tickFields) and the
 * direction they were asked in (DarkTickMsg.Direction: old or new).
 */
public class DarkTickData {

    public List<JsonArray> tick;
    public JsonArray tickFields;
    @SerializedName(value = "direction", alternate = {"tick_direction"})
    public String direction;

    /**
     * Any parse failure returns null instead of throwing.
     */
    public static DarkTickData getData(JsonElement elememt) {
        try {
            return new Gson().fromJson(elememt, DarkTickData.class);
        } catch (Exception e) {
            return null;
        }
    }

    public List<JsonArray> getTick() {
        if (tick == null) return new ArrayList<>(0);
        return tick;
    }

    public void setTick(List<JsonArray> tick) {
        this.tick = tick;
    }

    public JsonArray getTickFields() {
        return tickFields;
    }

    public void setTickFields(JsonArray tickFields) {
        this.tickFields = tickFields;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }
}
