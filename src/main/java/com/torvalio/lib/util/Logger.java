package com.torvalio.lib.util;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class Logger {
    /**
     * Defaults to false, which silences every gated method until setLogging runs.
     */
    public static boolean loggable;
    private static boolean isLogClass = false;
    /**
     * A public, unsynchronized HashSet that callers fill with tags to mute; only the debug methods
     * consult it.
     */
    public static Set<String> ignoredTags = new HashSet<>();

    public static void setLogging(boolean loggableValue, boolean isLogClassValue) {
        Logger.loggable = loggableValue;
        Logger.isLogClass = isLogClassValue;

    }

    /**
     * 使用unicode转换
     */
    public static String decodeUnicodeEscapes(String utfString) {
        String[] unicodes = utfString.split("\\\\u");
        StringBuilder sb = new StringBuilder(unicodes[0]);
        try {
            for (int i = 1; i < unicodes.length; i++) {
                sb.append((char) Integer.parseInt(unicodes[i].substring(0, 4), 16));
                if (unicodes[i].substring(4, unicodes[i].length()).length() > 0) {
                    sb.append(unicodes[i].substring(4, unicodes[i].length()));
                }
            }
        } catch (NumberFormatException nfe) {
            // A non-hex group discards the partial work and returns the input unchanged.
            sb = new StringBuilder(utfString);
        }
        return sb.toString();
    }


    public static void logInfo(String message) {
        if (!loggable) {
            return;
        }
        com.torvalio.lib.util.Logger.i(decodeUnicodeEscapes(message));
    }

    public static void logInfoWithTime(String message) {
        // Integer division of the millisecond clock by 1000 gives whole seconds since the epoch.
        String logMsg = message + " Time: " + (int) Math.floor(System.currentTimeMillis() / 1000);
        logInfo(logMsg);
    }



    public static void logDebug(String message) {
        if (!loggable) {
            return;
        }
        com.torvalio.lib.util.Logger.d(decodeUnicodeEscapes(message));
    }

    /**
     * Every part is prefixed with " + ", so ("net", "ok") logs " + net + ok". The first part
     * doubles as the tag checked against ignoredTags.
     */
    public static void logDebugMulti(String... messages) {
        if (!loggable) {
            return;
        }
        if (messages.length != 0) {
            if (ignoredTags.contains(messages[0])) {
                return;
            }
        }

        StringBuilder messageBuilder = new StringBuilder();
        for (String messagePart : messages) {
            messageBuilder.append(" + ").append(messagePart);
        }

        com.torvalio.lib.util.Logger.d(decodeUnicodeEscapes(messageBuilder.toString()));
    }



    public static void logError(String message) {
        // StringDecoder2.decode runs before the loggable check, so it is called even when logging
        // is off.
        String decodeMessage = StringDecoder2.decode(message);
        if (!loggable) {
            return;
        }

        // With isLogClass false, logErrorAndroid checks loggable again and logs under the tag
        // "TAG".
        if(!isLogClass) {
            logErrorAndroid("TAG", decodeUnicodeEscapes(decodeMessage));
        } else {
            com.torvalio.lib.util.Logger.e(decodeUnicodeEscapes(decodeMessage));
        }
    }

    public static void logVerbose(String message) {
        if (!loggable) {
            return;
        }
        com.torvalio.lib.util.Logger.v(decodeUnicodeEscapes(message));
    }

    public static void logWarn(String message) {
        if (!loggable) {
            return;
        }
        com.torvalio.lib.util.Logger.w(decodeUnicodeEscapes(message));
    }

    public static void logInfoTagged(String tag, String message) {
        if (!loggable) {
            return;
        }
        com.torvalio.lib.util.Logger.i(decodeUnicodeEscapes(tag + " : " + message));
    }

    public static void logDebugTagged(String tag, String message) {
        if (!loggable) {
            return;
        }
        // Among the tagged methods, only this debug one consults ignoredTags.
        if(ignoredTags.contains(tag)){
            return;
        }
        com.torvalio.lib.util.Logger.d(decodeUnicodeEscapes(tag + " : " + message));
    }

    public static void logErrorTagged(String tag, String message) {
        if (!loggable) {
            return;
        }
        com.torvalio.lib.util.Logger.e(decodeUnicodeEscapes(tag + " : " + message));
    }

    public static void logVerboseTagged(String tag, String message) {
        if (!loggable) {
            return;
        }
        com.torvalio.lib.util.Logger.v(decodeUnicodeEscapes(tag + " : " + message));
    }

    public static void logWarnTagged(String tag, String message) {
        if (!loggable) {
            return;
        }
        com.torvalio.lib.util.Logger.w(decodeUnicodeEscapes(tag + " : " + message));
    }

    /**
     * Logs under the caller's tag instead of "Logger".
     */
    public static void logErrorAndroid(String tag, String msg) {
        if (!loggable) {
            return;
        }
        Log.e(tag,decodeUnicodeEscapes(msg));
    }

    /** Debug message under a tag (logDebugTagged). */
    public static void logDebug(String tag, String message) {
        logDebugTagged(tag, message);
    }

    /* Plain logcat output under the tag "Logger" (tagged forms use the given tag). */

    public static void d(String message) {
        // Not gated by loggable; String.valueOf turns a null message into the text "null".
        Log.d("Logger", String.valueOf(message));
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e("Logger", String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void i(String message) {
        Log.i("Logger", String.valueOf(message));
    }

    public static void v(String message) {
        Log.v("Logger", String.valueOf(message));
    }

    public static void w(String message) {
        Log.w("Logger", String.valueOf(message));
    }
}
