package com.telberix.stock.widget;

import android.content.Context;

import com.teltarex.security.widget.DividerItemDecoration2;

/**
 * The theme's list divider under each row; the security module's DividerItemDecoration2 draws it.
 */
public class DividerItemDecoration extends DividerItemDecoration2 {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
