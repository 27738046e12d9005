/*
 * Models one tick payload that Gson maps from a JsonElement: a list of tick rows, each a
 * JsonArray, a separate tick_fields array, and direction and tick_type strings. Gson reflection
 * fills the fields by matching names, and only tick and tick_fields have setters.
 */
package com.teltarex.security.modle.trend;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.List;

public class Tick {
    List<JsonArray> tick;
    JsonArray tick_fields;

    String direction,tick_type;

    @Nullable
    public static Tick getTick(JsonElement jsonElement){
        Tick tick=null;
        try {
            tick=new Gson().fromJson(jsonElement,Tick.class);
        }catch (Exception e){
            tick=null;
        }
        return tick;
    }

    public void setTick(List<JsonArray> tick) {
        this.tick = tick;
    }

    public void setTick_fields(JsonArray tick_fields) {
        this.tick_fields = tick_fields;
    }

    public List<JsonArray> getTick() {
        return tick;
    }

    public JsonArray getTick_fields() {
        return tick_fields;
    }

    public String getDirection() {
        return direction;
    }

    public String getTick_type() {
        return tick_type;
    }
}
