package com.teltarex.security.http.api;

import com.google.gson.JsonArray;
import com.telberix.moduleforums.comment.model.PushDataList;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.modle.trade.DailyTrade;
import com.teltarex.security.module.trade.view.more.ipo.calendar.model.CalendarBean;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The upload host (App.URL_UPLOAD_IMG), which also serves the IPO calendar and the device's push
 * switches.
 */
public interface UploadApi {

    /**
     * kind 1: the IPO events of the day in date; kind 2: the days of date's month that have
     * events, each with its events.
     */
    String IPO_CALENDAR = "api/info/ipo-calendar";

    /** The user's trades in a stock (DailyTrade): over begin..end, or on one day. */
    String DAILY_TRADE = "api/trade/daily-trade";

    @GET(DAILY_TRADE)
    Flowable<BaseResult<DailyTrade>> getDailyTrade(@Query("begin_date") String beginDate,
                                                   @Query("end_date") String endDate,
                                                   @Query("stock") String stock);

    @GET(DAILY_TRADE)
    Flowable<BaseResult<DailyTrade>> getDailyTrade(@Query("date") String date, @Query("stock") String stock);

    /** One day's trades, asked when the chart's date picker moves to that day. */
    @GET(DAILY_TRADE)
    Flowable<BaseResult<DailyTrade>> getDailyTradeByDate(@Query("date") String date, @Query("stock") String stock);

    @GET(IPO_CALENDAR)
    Flowable<BaseResult<List<CalendarBean>>> getIpoCalendarDay(@QueryMap Map<String, String> params);

    @GET(IPO_CALENDAR)
    Flowable<BaseResult<LinkedHashMap<String, JsonArray>>> getIpoCalendarMonth(@QueryMap Map<String, String> params);

    String PUSH_TAGS = "api/push/tags";

    /**
     * The switches of the comma-separated tags for one device, in the same order.
     */
    @GET(PUSH_TAGS)
    Flowable<BaseResult<PushDataList>> getPushSettings(@Query("tags") String tags,
                                                      @Query("device_token") String deviceToken);

    /**
     * Turns the comma-separated tags of one device off (their "dis" names) or on.
     */
    @FormUrlEncoded
    @POST(PUSH_TAGS)
    Flowable<BaseResult<Object>> updatePushSettings(@Field("tags") String tags,
                                                    @Field("device_token") String deviceToken);
}
