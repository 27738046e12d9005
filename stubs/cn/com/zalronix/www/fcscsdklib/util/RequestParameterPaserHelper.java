// Stand-in for the First Capital SDK's link parameter reader (cn.com.zalronix.www.fcscsdklib.util, not
// served): the value of "key=value" among the link's parameters (after '?', split on '&').
package cn.com.zalronix.www.fcscsdklib.util;

public class RequestParameterPaserHelper {

    /** The value of key in url's parameters, null when absent. */
    public static String getValueByUrl(String url, String key) {
        if (url == null || key == null) {
            return null;
        }
        int q = url.indexOf('?');
        String query = q >= 0 ? url.substring(q + 1) : url;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(key)) {
                return pair.substring(eq + 1);
            }
        }
        return null;
    }
}
