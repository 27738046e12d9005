/*
 * Looks up which chart slot a line data type is placed in, using the user's saved K-line ordering
 * and falling back to slot TWO when the type is not listed.
 */
package com.teltarex.security.widget.chart;

import android.content.Context;

import com.teltarex.security.config.QuotationSettings;
import com.module.chart.LineEnum;
import com.module.chart.LocationWarp;

/**
 * 设置里面的排序
 */

public class LineLocations {

    public static LineEnum.LineLocation findLineLocation(Context mContext, LineEnum.LineDataType lineDataType) {
        LocationWarp tmpLocation = null;
        // There is no break, so if a type appears more than once, the last entry in the saved
        // order wins.
        for(LocationWarp lineLocation : QuotationSettings.getKlineSort()) {
            if (lineLocation.getLineDataType() == lineDataType) {
                tmpLocation = lineLocation;
            }
        }
        if (tmpLocation != null)
            return tmpLocation.getLineLocation();

        // A type missing from the saved ordering falls back to slot TWO.
        return LineEnum.LineLocation.TWO;
    }
}
