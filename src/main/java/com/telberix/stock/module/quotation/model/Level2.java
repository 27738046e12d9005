/*
 * Login and level-2 access flags with an expiry string, read-only once filled. @Keep stops
 * shrinking from removing or renaming the class.
 */
package com.telberix.stock.module.quotation.model;

import android.support.annotation.Keep;

import com.telberix.stock.module.base.chart.TableBase;

@Keep
public class Level2 extends TableBase{
    boolean is_login;
    boolean can_use_level_2;
    String level_2_expire_at;

    public boolean isIs_login() {
        return is_login;
    }

    public boolean isCan_use_level_2() {
        return can_use_level_2;
    }

    public String getLevel_2_expire_at() {
        return level_2_expire_at;
    }
}
