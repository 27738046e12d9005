/*
 * Gson-built pair of Chg lists, cmChg and stChg, which BlockPresenter hands to
 * BlockView.showChgWarp.
 */
package com.telberix.stock.module.home.homepage.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.telberix.stock.module.quotation.model.stock.Chg;

import java.util.ArrayList;
import java.util.List;

public class ChgWarp {
    List<Chg> cmChg;
    List<Chg> stChg;

    public static ChgWarp getCgWarp(JsonElement element) {
        return new Gson().fromJson(element, ChgWarp.class);
    }

    public List<Chg> getCmChg() {
        // Unlike the sibling models, the empty list is stored, so later calls return the same
        // mutable instance.
        if (cmChg == null) {
            cmChg = new ArrayList<>(0);
        }
        return cmChg;
    }

    public List<Chg> getStChg() {
        if (stChg == null) {
            stChg = new ArrayList<>(0);
        }
        return stChg;
    }
}
