package com.model.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.Message;
import com.googlecode.protobuf.format.JsonFormat;
import com.model.proto.boardUSMain.USBoardMain;
import com.model.proto.usbasic.USBasicPb;

import org.junit.Test;

/**
 * The quote socket parses these messages from bytes and prints them with JsonFormat for Gson, so
 * each needs a working descriptor whose field names are the snake_case names the models read.
 */
public class ProtoMessagesTest {

    @Test
    public void mergedMessagesRoundTripThroughBytesAndJson() throws Exception {
        Message l1 = L1BasicPb.l1BasicResponse.newBuilder()
                .setStockData(L1BasicPb.Real.newBuilder().setBidGrp("10.1,200").setProdCode("600000").setLowPx(9.5).setUpPx(11))
                .addTicks(L1BasicPb.Tick.newBuilder().setIndex(1).setDateTime("093000").setLastPx(10.1).setBusinessDirection(1))
                .addTrends(L1BasicPb.Trend.newBuilder().setMinTime("0931").setAvgPx(10.05))
                .addLastTrends(5).setEnableCallAuction(true).setTimestamp(7).setIsPush(true).build();
        Message us = USBasicPb.USBasicResponse.newBuilder()
                .setStockData(USBasicPb.Real.newBuilder().setBidGrp("1,2").setW52HighPx(3.5).setFieldMarker(6))
                .addTicks(USBasicPb.Tick.newBuilder().setDateTime("093000").setBusinessAmount(100))
                .addTrends(USBasicPb.Trend.newBuilder().setMinTimeIdx(3))
                .addLastTrends(4).setIsPush(true).build();
        Message board = USBoardMain.DashBoardResponse.newBuilder()
                .addStockStat(USBoardMain.Stat.newBuilder().setDown(3).setProdCode("DJI"))
                .setUpPercent(0.5)
                .addEtfStocks(USBoardMain.DashBoardReal.newBuilder().setMin5Chgpct(1.5).setMarketValue(9))
                .setIsPush(true).build();
        Message[] messages = {l1, us, board};
        String[][] names = {
                {"stock_data", "bid_grp", "low_px", "up_px", "ticks", "date_time", "business_direction",
                        "trends", "avg_px", "last_trends", "enable_call_auction", "timestamp", "is_push"},
                {"stock_data", "bid_grp", "w52_high_px", "field_marker", "ticks", "business_amount",
                        "min_time_idx", "last_trends", "is_push"},
                {"stock_stat", "down", "prod_code", "up_percent", "etf_stocks", "min5_chgpct", "market_value", "is_push"}};
        for (int i = 0; i < messages.length; i++) {
            Message m = messages[i];
            assertEquals(m, m.getParserForType().parseFrom(m.toByteArray()));
            String json = new JsonFormat().printToString(m);
            for (String name : names[i]) {
                assertTrue(json, json.contains("\"" + name + "\""));
            }
        }
    }
}
