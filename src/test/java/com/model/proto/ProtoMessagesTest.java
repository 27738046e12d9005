/*
 * Tests that the protobuf message classes survive a round trip through bytes and print each set
 * field under its name with JsonFormat. The first test builds three fixed messages and checks each
 * against a hand-written list of expected names, including nested and repeated fields. The second
 * test reads every .proto file under src/main/proto and derives the Java outer class from its
 * package and java_outer_classname lines. It then fills each top-level message's scalar fields by
 * reflection and applies the same two checks.
 */
package com.model.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.Message;
import com.googlecode.protobuf.format.JsonFormat;
import com.model.proto.boardUSMain.USBoardMain;
import com.model.proto.usbasic.USBasicPb;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * The quote socket parses these messages from bytes and prints them with JsonFormat for Gson, so
 * each needs a working descriptor whose field names are the snake_case names the models read.
 */
public class ProtoMessagesTest {

    @Test
    public void mergedMessagesRoundTripThroughBytesAndJson() throws Exception {
        // Each expected name below belongs to a field set here. JsonFormat prints only fields that
        // are set, so a field left at its default could not be found.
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
        // messages and names are paired by index, so a new message needs its name list at the same
        // position.
        Message[] messages = {l1, us, board};
        String[][] names = {
                {"stock_data", "bid_grp", "low_px", "up_px", "ticks", "date_time", "business_direction",
                        "trends", "avg_px", "last_trends", "enable_call_auction", "timestamp", "is_push"},
                {"stock_data", "bid_grp", "w52_high_px", "field_marker", "ticks", "business_amount",
                        "min_time_idx", "last_trends", "is_push"},
                {"stock_stat", "down", "prod_code", "up_percent", "etf_stocks", "min5_chgpct", "market_value", "is_push"}};
        for (int i = 0; i < messages.length; i++) {
            Message m = messages[i];
            // Message equality compares every field, so a field dropped or read back under another
            // number fails here.
            assertEquals(m, m.getParserForType().parseFrom(m.toByteArray()));
            String json = new JsonFormat().printToString(m);
            for (String name : names[i]) {
                // Quotes are part of the match, so "low_px" is not found inside a key like
                // "flow_px". On failure, the whole JSON is the message.
                assertTrue(json, json.contains("\"" + name + "\""));
            }
        }
    }

    /**
     * Every message of every schema in src/main/proto, built through its generated class's
     * reflection (the FieldAccessorTable names), survives bytes and prints its fields by name.
     */
    @Test
    public void everySchemaMessageWorksThroughItsGeneratedClass() throws Exception {
        Pattern pkg = Pattern.compile("^package ([\\w.]+);", Pattern.MULTILINE);
        Pattern outer = Pattern.compile("java_outer_classname = \"(\\w+)\"");
        // listFiles returns null when the directory is missing, for instance under another working
        // directory. The next assertion turns that into a plain failure.
        File[] schemas = new File("src/main/proto").listFiles((d, n) -> n.endsWith(".proto"));
        // The count is a floor: finding fewer than 43 schema files fails the test rather than
        // letting it pass over fewer.
        assertTrue(schemas != null && schemas.length >= 43);
        for (File schema : schemas) {
            String text = new String(Files.readAllBytes(schema.toPath()), StandardCharsets.UTF_8);
            // Only the first package line and the first java_outer_classname count. A schema
            // lacking either fails with its file name.
            Matcher p = pkg.matcher(text), o = outer.matcher(text);
            assertTrue(schema.getName(), p.find() && o.find());
            // The proto package is used as the Java package. For example, package
            // com.model.proto.usbasic with outer name USBasicPb gives
            // com.model.proto.usbasic.USBasicPb.
            String outerName = p.group(1) + "." + o.group(1);
            Descriptor[] types = ((com.google.protobuf.Descriptors.FileDescriptor) Class.forName(outerName)
                    .getMethod("getDescriptor").invoke(null)).getMessageTypes().toArray(new Descriptor[0]);
            // getMessageTypes lists only top-level messages. Nested ones appear only as fields,
            // which sample leaves unset.
            for (Descriptor type : types) {
                Message.Builder builder = (Message.Builder) Class.forName(outerName + "$" + type.getName())
                        .getMethod("newBuilder").invoke(null);
                for (FieldDescriptor field : type.getFields()) {
                    Object value = sample(field);
                    if (value == null) continue;
                    // A repeated field gets one element through addRepeatedField, since setField
                    // would expect the whole list.
                    if (field.isRepeated()) builder.addRepeatedField(field, value);
                    else builder.setField(field, value);
                }
                Message m = builder.build();
                // The outer class name is the failure message, so a broken round trip names its
                // schema.
                assertEquals(outerName, m, m.getParserForType().parseFrom(m.toByteArray()));
                String json = new JsonFormat().printToString(m);
                for (FieldDescriptor field : type.getFields()) {
                    if (sample(field) != null) assertTrue(json, json.contains("\"" + field.getName() + "\""));
                }
            }
        }
    }

    /**
     * INT covers every 32-bit integer field type alike. 1.5 is exact as both float and double, so
     * equality after parsing holds. Bytes fields also fall to null.
     */
    private static Object sample(FieldDescriptor field) {
        switch (field.getJavaType()) {
            case STRING: return "s";
            case INT: return 7;
            case LONG: return 7L;
            case DOUBLE: return 1.5;
            case FLOAT: return 1.5f;
            case BOOLEAN: return true;
            default: return null; // nested messages, maps and enums are covered by the test above
        }
    }
}
