/*
 * Looks up the position of each K-line period name in the column list given to the constructor,
 * using the inherited getLocation. The names are day, one, five, fifteen, thirty and sixty
 * minutes, week and month. Unlike the row readers, these methods take no row and return an index.
 */
package com.tools.util.field.ktarget;

import com.google.gson.JsonArray;
import com.telberix.table.BaseFieldsUtil;

public class KLineperiodFields extends BaseFieldsUtil {

    public KLineperiodFields(JsonArray fields) {
        super(fields);
    }

    public int getDayLocation() {
        return super.getLocation("day");
    }

    public int getOneMinuteLocation() {
        return super.getLocation("oneMinute");
    }

    public int getFiveMinuteLocation() {
        return super.getLocation("fiveMinute");
    }

    public int getFifteenMinuteLocation() {
        return super.getLocation("fifteenMinute");
    }

    public int getThirtyMinuteLocation() {
        return super.getLocation("thirtyMinute");
    }

    public int getSixtyMinuteLocation() {
        return super.getLocation("sixtyMinute");
    }

    public int getWeekLocation() {
        return super.getLocation("week");
    }

    public int getMonthLocation() {
        return super.getLocation("month");
    }
}
