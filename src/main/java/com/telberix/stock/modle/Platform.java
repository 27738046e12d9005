/*
 * Deserializes a JSON array whose entries each pair a question and an answer QAndA; a null parse
 * result becomes an empty list, while question or answer inside an entry stays null when its key
 * is absent.
 */
package com.telberix.stock.modle;

import com.tencent.qcloud.tuikit.common.tencent.BaseModle;
import com.telberix.stock.module.wemedia.model.QAndA;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class Platform extends BaseModle {
    QAndA question;
    QAndA answer;

    public QAndA getQuestion() {
        return question;
    }

    public QAndA getAnswer() {
        return answer;
    }

    public static List<Platform> getPlatform(JsonElement jsonElement) {
        List<Platform> data = new Gson().fromJson(jsonElement, new TypeToken<List<Platform>>() {
        }.getType());

        if (data == null) {
            data = new ArrayList<Platform>(0);
        }
        return data;
    }

}
