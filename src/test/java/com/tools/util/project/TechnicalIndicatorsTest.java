/*
 * Builds three days of flat candles and checks TechnicalIndicators.calculateMacd against values
 * worked out by hand. Both EMAs start from the first close. Each later day weights the new close
 * by 2/(N+1). DEA is smoothed the same way over the DIF values, and the MACD bar is twice DIF
 * minus DEA.
 */
package com.tools.util.project;

import com.google.gson.JsonArray;
import com.telberix.stock.AppTest;
import com.telberix.stock.widget.chart.HSLChart;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The K-line chart's MACD on a short series worked out by hand (default parameters 12, 26, 9). */
public class TechnicalIndicatorsTest extends AppTest {

    /**
     * One candle as a JSON array: the date, the same price in four slots, a volume of 1000 and an
     * amount of 1000 times the price. With all four prices equal, the close is the only price the
     * hand-worked MACD values depend on.
     */
    static JsonArray candle(String date, double close) {
        JsonArray a = new JsonArray();
        a.add(date);
        a.add(close);
        a.add(close);
        a.add(close);
        a.add(close);
        a.add(1000L);
        a.add((long) (1000 * close));
        return a;
    }

    @Test
    public void macdSeedsWithTheFirstCloseThenSmoothsWithTwoOverNPlusOne() {
        List<JsonArray> closes = new ArrayList<>();
        closes.add(candle("20240102", 10));
        closes.add(candle("20240103", 11));
        closes.add(candle("20240104", 12));
        // The Robolectric application serves as the context that calculateMacd takes.
        List<HSLChart.ChartMACD> macd = TechnicalIndicators.calculateMacd(RuntimeEnvironment.getApplication(), closes);

        assertEquals(3, macd.size());
        // day 1: both EMAs start at 10, DIF = DEA = MACD = 0
        assertEquals(0f, macd.get(0).getDif(), 0f);
        assertEquals(0f, macd.get(0).getMacd(), 0f);
        // day 2: EMA12 = (2*11 + 11*10)/13 = 132/13, EMA26 = (2*11 + 25*10)/27 = 272/27,
        // DIF = 132/13 - 272/27, DEA = DIF*2/10, MACD = 2*(DIF - DEA)
        double dif = 132.0 / 13 - 272.0 / 27;
        // In numbers, day 2 gives 10.1538 − 10.0741 ≈ 0.0798 for DIF, 0.0160 for DEA and about
        // 0.1276 for the bar. Seeding the EMAs with zero instead of the first close would miss
        // these values by far more than 1e-4.
        assertEquals(dif, macd.get(1).getDif(), 1e-4);
        assertEquals(dif / 5, macd.get(1).getDea(), 1e-4);
        assertEquals(2 * (dif - dif / 5), macd.get(1).getMacd(), 1e-4);
        // day 3: EMA12 = (24 + 11*132/13)/13, EMA26 = (24 + 25*272/27)/27, DEA = DIF*2/10 + DEA*8/10
        double dif3 = (24 + 11 * 132.0 / 13) / 13 - (24 + 25 * 272.0 / 27) / 27;
        double dea3 = dif3 / 5 + dif / 5 * 0.8;
        assertEquals(dif3, macd.get(2).getDif(), 1e-4);
        assertEquals(dea3, macd.get(2).getDea(), 1e-4);
        assertEquals(2 * (dif3 - dea3), macd.get(2).getMacd(), 1e-4);
    }
}
