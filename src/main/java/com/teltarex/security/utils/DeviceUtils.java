/*
 * Reads the device identifier from the UTDevice library using the application context, and returns
 * an empty string when the lookup throws.
 */
package com.teltarex.security.utils;

import com.teltarex.security.App;
import com.ta.utdid2.device.UTDevice;

public class DeviceUtils {

    public static String getUtdid() {
        try {
            return UTDevice.getUtdid(App.getContext());
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch(Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception has been caught and printed.
        return "";
    }

}
