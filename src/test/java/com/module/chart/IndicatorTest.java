package com.module.chart;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.module.chart.indicator.PsyPoint;
import com.teltarex.security.module.trade.view.tread.KLineIndicatorCalculator;
import com.teltarex.security.widget.chart.FieldsUtil;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The K-line indicators the HK/US charts draw (KLineIndicatorCalculator, the calculator
 * ChartHoldWapView and StockUSFragment use), checked on 18 hand-made daily bars against values
 * worked out by hand. The bars: closes 10 11 12 11 11 12 13 12 13 14 13 14 15 14 15 16 15 16, high
 * = close + 1 and low = close - 1 (so the typical price is the close), volume 200 on odd bars and
 * 100 on even ones. Rising closes are bars 1 2 5 6 8 9 11 12 14 15 17, bar 4 is flat.
 */
public class IndicatorTest {
    private static final float[] CLOSES = {10, 11, 12, 11, 11, 12, 13, 12, 13, 14, 13, 14, 15, 14, 15, 16, 15, 16};
    private static final float MISSING = -Float.MAX_VALUE;

    /** Rows in the K-line column order: time, open, high, low, close, volume, turnover. */
    private static List<JsonArray> bars() {
        List<JsonArray> rows = new ArrayList<>();
        for (int i = 0; i < CLOSES.length; i++) {
            JsonArray row = new JsonArray();
            row.add("202401" + (10 + i));
            row.add(CLOSES[i]);
            row.add(CLOSES[i] + 1);
            row.add(CLOSES[i] - 1);
            row.add(CLOSES[i]);
            row.add(i % 2 == 1 ? 200L : 100L);
            row.add(0L);
            rows.add(row);
        }
        return rows;
    }

    private static KLineIndicatorCalculator calculator() {
        JsonArray fields = new JsonArray();
        for (String name : new String[]{"time", "open_px", "high_px", "low_px", "close_px", "business_amount", "business_balance"}) {
            fields.add(name);
        }
        return new KLineIndicatorCalculator(null, new FieldsUtil(fields));
    }

    /** OBV starts at 0 and adds the volume on a rising close, takes it off on a falling one, keeps it on a flat one. */
    @Test
    public void obvAddsVolumeOnRisingClosesAndSubtractsItOnFallingOnes() {
        List<Long> obv = calculator().computeObv(bars());
        assertEquals(Arrays.asList(0L, 200L, 300L, 100L, 100L, 300L, 400L, 200L, 300L, 500L, 400L, 600L, 700L, 500L,
                600L, 800L, 700L, 900L), obv);
    }

    /**
     * PSY = rising closes among the last 12 bars / 12 * 100, first at bar 12; its average over 6
     * PSY values first at bar 17. Bars 1-12 hold 8 rises, bars 2-13 hold 7, bars 6-17 hold 8; the
     * six PSY counts 8 7 7 8 8 8 average 46/6.
     */
    @Test
    public void psyIsTheShareOfRisingClosesWithItsSixBarAverage() {
        List<PsyPoint> psy = calculator().computeUpDayRatio(bars());
        assertEquals(CLOSES.length, psy.size());
        assertEquals(MISSING, psy.get(11).getPsy(), 0f);
        assertEquals(800f / 12, psy.get(12).getPsy(), 1e-3f);
        assertEquals(700f / 12, psy.get(13).getPsy(), 1e-3f);
        assertEquals(800f / 12, psy.get(17).getPsy(), 1e-3f);
        assertEquals(MISSING, psy.get(16).getPsyMa(), 0f);
        assertEquals(4600f / 72, psy.get(17).getPsyMa(), 1e-3f);
    }

    /**
     * MFI over bars 1-14: typical price times volume summed for rising typical prices (17000) and
     * for the others (9800, bar 4 being flat counts there); MFI = 100 - 100 / (1 + 17000 / 9800).
     */
    @Test
    public void mfiWeighsTypicalPricesByVolume() {
        List<Float> mfi = calculator().computeMfi(bars());
        assertEquals(CLOSES.length, mfi.size());
        assertEquals(MISSING, mfi.get(13), 0f);
        assertEquals(100f - 100f * 9800f / 26800f, mfi.get(14), 1e-3f);
    }
}
