package com.teltarex.security.module.quotation.view.model;

import java.util.ArrayList;

/**
 * The years that have data, oldest first.
 */
public class YearModel {

    private ArrayList<Integer> year = new ArrayList<>();

    public ArrayList<Integer> getYear() {
        return year;
    }
}
