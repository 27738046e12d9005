package com.telberix.moduleforums.weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** How a post's text is scanned for the stock codes it names (the post and reply boxes). */
public class StockCodeUtilsTest {

    @Test
    public void sixDigitCodesStandingAloneAreFound() {
        assertEquals(Arrays.asList("600519", "000001"), StockCodeUtilsKtKt.matchStock("600519,000001x"));
        assertEquals(Collections.singletonList("300750"), StockCodeUtilsKtKt.matchStock("看好300750"));
        // longer digit runs and codes starting with 4, 7 or 8 are no stock codes
        assertEquals(Collections.emptyList(), StockCodeUtilsKtKt.matchStock("1234567 and 400001"));
    }

    @Test
    public void onlyDigitsAreNumeric() {
        assertTrue(StockCodeUtilsKtKt.isNumeric2("600000"));
        assertFalse(StockCodeUtilsKtKt.isNumeric2("600000.SS"));
        assertFalse(StockCodeUtilsKtKt.isNumeric2(""));
    }
}
