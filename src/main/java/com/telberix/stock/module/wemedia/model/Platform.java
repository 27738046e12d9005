/*
 * Parses a JSON array into Platform entries, each holding a question and an answer QAndA.
 */
package com.telberix.stock.module.wemedia.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.telberix.stock.module.base.chart.TableBase;

import java.util.ArrayList;
import java.util.List;

public class Platform extends TableBase {
    QAndA question;

    public QAndA getQuestion() {
        return question;
    }

    public QAndA getAnswer() {
        return answer;
    }

    QAndA answer;

    /**
     * Never returns null: a null parse result or any exception during parsing gives a new empty
     * list.
     */
    public static List<Platform> getPlatform(JsonElement je) {
        List<Platform> list = null;
        try {
            Gson gson = new Gson();
            list = gson.fromJson(je, new TypeToken<List<Platform>>() {
            }.getType());
            return list != null ? list : new ArrayList<Platform>(0);
        } catch (Exception e) {
            return new ArrayList<Platform>(0);
        }
    }
}
