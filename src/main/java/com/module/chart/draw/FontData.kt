/*
 * Holds matching lists of text pieces and their colors, and builds a styled SpannableStringBuilder
 * from both lists each time spannableString is read.
 */
package com.module.chart.draw

import android.text.SpannableStringBuilder

import com.torvalio.lib.util.TextUtil

class FontData {
    var stringList: ArrayList<String>
    var colorList: ArrayList<Int>

    constructor() : this(ArrayList(0), ArrayList(0)) {

    }

    constructor(stringList: ArrayList<String>, colorList: ArrayList<Int>) {
        this.stringList = stringList
        this.colorList = colorList
    }

    /**
     * An argument that is already an ArrayList is kept as the same object, so later changes
     * through either reference are shared; any other List is copied.
     */
    constructor(stringList: List<String>, colorList: List<Int>) : this(
        stringList as? ArrayList<String> ?: ArrayList(stringList),
        colorList as? ArrayList<Int> ?: ArrayList(colorList)
    )

    /**
     * No caching, so edits to either list show up on the next read.
     */
    val spannableString: SpannableStringBuilder
        get() {
            val ssb = TextUtil.getSpannableString(stringList, colorList)
            return ssb
        }
}
