/*
 * Keeps a process-wide map from request path to a JSON array of parameter names. The static block
 * fills it once when the class loads, and putParams can add or replace entries later. Lookups for
 * unknown paths get a new empty array rather than null.
 */
package com.telberix.stock.common;

import com.google.gson.JsonArray;

import java.util.HashMap;

public class ApiParams {
    public static final String SECRET ="YOUR_API_SECRET";
    public static final HashMap<String, JsonArray> paramsByPath = new HashMap<>(0);

    static  {

        // Each key joins "/aimapp/" with a relative path, for example
        // "/aimapp/banner/profilebanner", so a lookup must pass that exact full string.
        paramsByPath.put("/aimapp/"+InfoUrls.BANNER_PROFILEBANNER,buildParams("channel","ts"));
        paramsByPath.put("/aimapp/"+InfoUrls.BROKER_BROKERLIST,buildParams("channel","ts"));
        paramsByPath.put("/aimapp/ocrstocks/upload",buildParams("channel","ts"));
        paramsByPath.put("/aimapp/surgeLimit/surgeLimitList",buildParams("channel","ts"));
        paramsByPath.put("/aimapp/surgeLimit/surgeLimitHistory",buildParams("channel","ts"));

        paramsByPath.put("/aimapp/board/pxchangerateboard",buildParams("channel","ts","board_type","sort_field_name"));
        paramsByPath.put("/aimapp/surgeLimit/stockSurgeLimit",buildParams("channel","ts"));
        paramsByPath.put("/aimapp/surgeLimit/surgeTopBlock",buildParams("channel","ts"));

    }

    private static JsonArray buildParams(String...params){
        JsonArray array  = new JsonArray();
        // Null or empty varargs give an empty array rather than failing.
        if(params==null ||params.length==0){

            return array;
        }

        for(String p: params) {
            array.add(p);
        }
        return array;
    }
    public static JsonArray getParams(String path) {
        if (paramsByPath.containsKey(path)) {

            // Returns the stored array itself, so any change a caller makes to it is seen by later
            // lookups of the same path.
            return paramsByPath.get(path);
        } else {
            return new JsonArray();

        }
    }

    public static void putParams(String path,JsonArray array) {
        paramsByPath.put(path,array);
    }
}
