package com.telberix.stock.module.mine.goldfork.push;

import android.support.annotation.Nullable;

import java.util.List;

/**
 * The day list of the everyday-combat teaching screen: one row per GoldForkTechImage (date and
 * image grid), as GoldForkTechAdapter binds it. Named apart because the screen's top date strip
 * is the goldfork package's GoldForkTechAdapter.
 */
public class TechImageAdapter extends GoldForkTechAdapter {
    public TechImageAdapter(@Nullable List data) {
        super(data);
    }
}
