package com.module.chart.draw;

import android.text.SpannableStringBuilder;

import com.torvalio.lib.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class FontData {
    private List<String> stringList;
    private List<Integer> colorList;

    public FontData() {
        this(new ArrayList<>(0), new ArrayList<>(0));
    }

    public FontData(List<String> stringList, List<Integer> colorList) {
        this.stringList = stringList;
        this.colorList = colorList;
    }

    public List<String> getStringList() {
        return stringList;
    }

    public void setStringList(List<String> stringList) {
        this.stringList = stringList;
    }

    public List<Integer> getColorList() {
        return colorList;
    }

    public void setColorList(List<Integer> colorList) {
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
