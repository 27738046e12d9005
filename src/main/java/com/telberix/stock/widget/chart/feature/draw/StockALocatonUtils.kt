/*
 * Builds a map from each chart pane type to its vertical slot in a K-line layout: the main K-line
 * gets 0, each sub-chart gets the ordinal of its saved location, and BOTTOM gets the map size once
 * the sub-charts are added. For example, sub-charts saved at ordinals 1 and 2 give K_LINE 0, those
 * two types 1 and 2, and BOTTOM 3.
 */
package com.telberix.stock.widget.chart.feature.draw

import com.telberix.stock.config.AppPrefs
import com.telberix.table.stock.SearchStock
import com.module.chart.LineEnum.LineDataType

class StockALocatonUtils {
    companion object {

        /**
         * 获取kline 布局信息
         * @param searchStock SearchStock
         * @param candle_period Int
         * @return MutableMap<LineDataType, Int>
         */
        public fun getKLineLocation(searchStock: SearchStock, candle_period:Int): MutableMap<LineDataType, Int> {

            val dataTypeLocation = HashMap<LineDataType, Int>()

            val locations = AppPrefs.filterKlineSortLocations(searchStock,candle_period)
            val lineMap = HashMap<Int, LineDataType>()
            // k线副图信息(跳过主图位置)
            for (location in locations) {
                if (location != null && location.lineLocation.ordinal != 0
                        && location.lineDataType != LineDataType.NULL
                ) {
                    // The first location seen for an ordinal wins, and later entries with that
                    // same ordinal are dropped.
                    if (lineMap[location.lineLocation.ordinal] == null) {
                        lineMap[location.lineLocation.ordinal] = location.lineDataType
                    }
                }

            }

            dataTypeLocation.put(LineDataType.K_LINE, 0)
            lineMap.entries.forEach { dataTypeLocation.put(it.value, it.key) }
            dataTypeLocation.put(LineDataType.BOTTOM, dataTypeLocation.size)
            return dataTypeLocation
        }
    }
}
