// Stand-in for the First Capital SDK's text tools (cn.com.zalronix.www.fcscsdklib.util, not served):
// undoes JavaScript escape() ("%XX" and "%uXXXX").
package cn.com.zalronix.www.fcscsdklib.util;

public class Tools {

    public static String unescape(String src) {
        if (src == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(src.length());
        int i = 0;
        while (i < src.length()) {
            char c = src.charAt(i);
            try {
                if (c == '%' && i + 5 < src.length() && src.charAt(i + 1) == 'u') {
                    out.append((char) Integer.parseInt(src.substring(i + 2, i + 6), 16));
                    i += 6;
                    continue;
                }
                if (c == '%' && i + 2 < src.length()) {
                    out.append((char) Integer.parseInt(src.substring(i + 1, i + 3), 16));
                    i += 3;
                    continue;
                }
            } catch (NumberFormatException e) {
                // not an escape: kept as it stands
            }
            out.append(c);
            i++;
        }
        return out.toString();
    }
}
