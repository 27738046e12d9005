package com.module.chart.draw;

import android.text.SpannableStringBuilder;

import com.torvalio.lib.util.TextUtil;

import java.util.ArrayList;

public class FontData {
    private ArrayList<String> stringList;
    private ArrayList<Integer> colorList;

    public FontData() {
        this(new ArrayList<>(0), new ArrayList<>(0));
    }

    public FontData(ArrayList<String> stringList, ArrayList<Integer> colorList) {
        this.stringList = stringList;
        this.colorList = colorList;
    }

    public ArrayList<String> getStringList() {
        return stringList;
    }

    public void setStringList(ArrayList<String> stringList) {
        this.stringList = stringList;
    }

    public ArrayList<Integer> getColorList() {
        return colorList;
    }

    public void setColorList(ArrayList<Integer> colorList) {
        this.colorList = colorList;
    }

    /**
     * Built again on every read from the current lists, so later changes to either list are
     * reflected.
     */
    public SpannableStringBuilder getSpannableString() {
        SpannableStringBuilder ssb = TextUtil.getSpannableString(stringList, colorList);
        return ssb;
    }
}
