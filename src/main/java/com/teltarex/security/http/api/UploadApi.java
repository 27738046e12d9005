package com.teltarex.security.http.api;

import com.google.gson.JsonArray;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.module.trade.view.more.ipo.calendar.model.CalendarBean;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * The upload host (App.URL_UPLOAD_IMG), which also serves the IPO calendar.
 */
public interface UploadApi {

    /**
     * kind 1: the IPO events of the day in date; kind 2: the days of date's month that have
     * events, each with its events.
     */
    String IPO_CALENDAR = "api/info/ipo-calendar";

    @GET(IPO_CALENDAR)
    Flowable<BaseResult<List<CalendarBean>>> getIpoCalendarDay(@QueryMap Map<String, String> params);

    @GET(IPO_CALENDAR)
    Flowable<BaseResult<LinkedHashMap<String, JsonArray>>> getIpoCalendarMonth(@QueryMap Map<String, String> params);
}
