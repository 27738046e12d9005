/*
 * Collects per-SIM-slot telephony data into one process-wide instance: device IDs for slots 0 to
 * 2, operator codes and data states for slots 0 and 1, and SIM readiness. getInstance creates the
 * singleton and replaces the stored Context on every call. loadTelephonyInfo must then run before
 * the getters return anything but their initial values. Loading calls slot-indexed
 * TelephonyManager methods by reflection, first under the names ending in "Gemini" and then under
 * the plain names. When a call fails, the fields keep whatever was assigned before it.
 */
package com.tools.util;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

/**
 * 手机的一些相关信息，包括SIM插槽、运营商，以及唯一标识符
 */

public class CTelephoneInfo
{

    private static final String TAG = "CTelephoneInfo";

    /**
     * Static and overwritten by each getInstance call, so loadTelephonyInfo uses the Context
     * passed most recently.
     */
    private static Context mContext = null;

    private String deviceId;

    private String secondDeviceId;

    private String thirdDeviceId;

    private String simOperator;

    private String secondSimOperator;

    /**
     * Starts as "0", so isDataConnected reports false before any load.
     */
    private String dataState = "0";

    private String secondDataState = "0";

    private boolean simReady;

    private boolean secondSimReady;

    private static CTelephoneInfo instance;

    private CTelephoneInfo()
    {
    }

    /**
     * synchronized so that concurrent first calls create only one instance; the context is still
     * replaced even when the instance already exists.
     */
    public static synchronized CTelephoneInfo getInstance(Context context)
    {
        if (instance == null)
        {
            instance = new CTelephoneInfo();
        }

        mContext = context;
        return instance;
    }

    public String getDeviceId()
    {
        return deviceId;
    }

    public String getSecondDeviceId()
    {
        return secondDeviceId;
    }

    public String getThirdDeviceId()
    {
        return thirdDeviceId;
    }

    public boolean isSimReady()
    {
        return simReady;
    }

    public boolean isSecondSimReady()
    {
        return secondSimReady;
    }

    /**
     * True as soon as any slot-1 ID string was obtained, even an empty one; false before loading
     * or when no slot-1 lookup produced a value.
     */
    public boolean hasSecondDevice()
    {
        return secondDeviceId != null;
    }

    /**
     * Compares the raw string form of the reflected data state: only "1" and "2" count as
     * connected, and a null state counts as not connected.
     */
    public boolean isDataConnected()
    {
        return TextUtils.equals(dataState, "2") || TextUtils.equals(dataState, "1");
    }

    public boolean isSecondDataConnected()
    {
        return TextUtils.equals(secondDataState, "2") || TextUtils.equals(secondDataState, "1");
    }

    public String getSimOperator()
    {
        return simOperator;
    }

    public String getSecondSimOperator()
    {
        return secondSimOperator;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        // Each value is preceded by a newline, and null fields print as "null".
        sb.append("\n" + getDeviceId());
        sb.append("\n" + getSecondDeviceId());
        sb.append("\n" + getThirdDeviceId());
        sb.append("\n" + getSimOperator());
        sb.append("\n" + getSecondSimOperator());
        return sb.toString();
    }

    public void loadTelephonyInfo()
    {
        // Seeds slot 0 from the standard single-SIM call and clears the other IDs, so these values
        // remain if neither reflective family exists.
        TelephonyManager telephonyManager =
                (TelephonyManager)mContext.getSystemService(Context.TELEPHONY_SERVICE);
        instance.deviceId = telephonyManager.getDeviceId();
        instance.secondDeviceId = null;
        instance.thirdDeviceId = null;
        // The calls run in order, so when one throws, the fields assigned before it already hold
        // Gemini values and the fallback then overwrites them from deviceId onward. simOperator
        // and the data states are not reset first, so on failure they keep values from an earlier
        // load or their initial values.
        try
        {
            instance.deviceId = invokeStringMethod(mContext, "getDeviceIdGemini", 0);
            instance.secondDeviceId = invokeStringMethod(mContext, "getDeviceIdGemini", 1);
            instance.thirdDeviceId = invokeStringMethod(mContext, "getDeviceIdGemini", 2);
            instance.simOperator = invokeStringMethod(mContext, "getSimOperatorGemini", 0);
            instance.secondSimOperator = invokeStringMethod(mContext, "getSimOperatorGemini", 1);
            instance.dataState = invokeStringMethod(mContext, "getDataStateGemini", 0);
            instance.secondDataState = invokeStringMethod(mContext, "getDataStateGemini", 1);
        }
        catch (GeminiMethodNotFoundException e)
        {
            e.printStackTrace();
            try
            {
                instance.deviceId = invokeStringMethod(mContext, "getDeviceId", 0);
                instance.secondDeviceId = invokeStringMethod(mContext, "getDeviceId", 1);
                instance.thirdDeviceId = invokeStringMethod(mContext, "getDeviceId", 2);
                instance.simOperator = invokeStringMethod(mContext, "getSimOperator", 0);
                instance.secondSimOperator = invokeStringMethod(mContext, "getSimOperator", 1);
                instance.dataState = invokeStringMethod(mContext, "getDataState", 0);
                instance.secondDataState = invokeStringMethod(mContext, "getDataState", 1);
            }
            catch (GeminiMethodNotFoundException e1)
            {
                e1.printStackTrace();
            }
        }

        // Same seed-then-override pattern for readiness: slot 0 starts from getSimState() and slot
        // 1 from false.
        instance.simReady = (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY);
        instance.secondSimReady = false;
        try
        {
            instance.simReady = invokeSimStateMethod(mContext, "getSimStateGemini", 0);
            instance.secondSimReady = invokeSimStateMethod(mContext, "getSimStateGemini", 1);
        }
        catch (GeminiMethodNotFoundException e)
        {
            e.printStackTrace();
            try
            {
                instance.simReady = invokeSimStateMethod(mContext, "getSimState", 0);
                instance.secondSimReady = invokeSimStateMethod(mContext, "getSimState", 1);
            }
            catch (GeminiMethodNotFoundException e1)
            {
                e1.printStackTrace();
            }
        }
    }

    private static String invokeStringMethod(Context context, String methodName, int slotId)
            throws GeminiMethodNotFoundException
    {
        TelephonyManager telephonyManager =
                (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        try
        {
            // Resolves the runtime class of the TelephonyManager object, which may be a subclass;
            // getMethod then finds a public declared or inherited method taking a single int.
            Class<?> telephonyClass = Class.forName(telephonyManager.getClass().getName());
            java.lang.reflect.Method method =
                    telephonyClass.getMethod(methodName, new Class[] {int.class});
            Object result = method.invoke(telephonyManager, slotId);
            // Uses toString of the result, so numeric returns become strings; a null return stays
            // null instead of throwing.
            return result != null ? result.toString() : null;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Any failure (missing method, access error or exception inside the call) becomes this
            // checked exception named after the method, which is what sends loadTelephonyInfo to
            // its fallback names.
            throw new GeminiMethodNotFoundException(methodName);
        }
    }

    private static boolean invokeSimStateMethod(Context context, String methodName, int slotId)
            throws GeminiMethodNotFoundException
    {
        TelephonyManager telephonyManager =
                (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        try
        {
            Class<?> telephonyClass = Class.forName(telephonyManager.getClass().getName());
            java.lang.reflect.Method method =
                    telephonyClass.getMethod(methodName, new Class[] {int.class});
            Object result = method.invoke(telephonyManager, slotId);
            boolean isSimReadyBoolean = false;
            String simReady = result != null ? result.toString() : null;
            // The result must print as a decimal int; a non-numeric value throws
            // NumberFormatException, which lands in the catch and is treated like a missing
            // method.
            if (result != null && Integer.parseInt(simReady) == TelephonyManager.SIM_STATE_READY)
                isSimReadyBoolean = true;
            return isSimReadyBoolean;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new GeminiMethodNotFoundException(methodName);
        }
    }

    private static class GeminiMethodNotFoundException extends Exception
    {

        private static final long serialVersionUID = -3241033488141442594L;

        public GeminiMethodNotFoundException(String info)
        {
            super(info);
        }
    }

}
