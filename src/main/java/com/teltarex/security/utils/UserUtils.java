/*
 * Derives the user's region class and login validity from AppSettings and QuotationSettings.
 * isMarketLogin takes priority, and within it status 100 adds an identity-type test. Otherwise
 * isLoggedIn leads to a check of the mainland flag alone. getUserType mirrors isDomesticUser,
 * answering "1" where it would be true and "2" where it would be false, except when neither login
 * is active.
 */
package com.teltarex.security.utils;

import com.telberix.module_base.AppBridge;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.config.QuotationSettings;
import com.torvalio.lib.util.StringUtils;

public class UserUtils {

    public static boolean isDomesticUser() {
        if (AppSettings.isMarketLogin()) {
            // Status 100 requires identity type "CN" on top of country code "CN" and mainland flag
            // "1".
            if (AppSettings.getStatus() == 100) {
                return StringUtils.equals(AppSettings.getCountryCode(), "CN")
                        && StringUtils.equals(QuotationSettings.getMainLand(), "1")
                        && StringUtils.equals(AppSettings.getIdentityType(), "CN");
            } else {
                return StringUtils.equals(AppSettings.getCountryCode(), "CN")
                        && StringUtils.equals(QuotationSettings.getMainLand(), "1");
            }
        } else {
            // Without market login only the mainland flag counts, and only for a logged-in user;
            // with neither login the answer is false.
            if (AppSettings.isLoggedIn()) {
                return StringUtils.equals(QuotationSettings.getMainLand(), "1");
            }
        }
        return false;
    }


    /**
     * Checks the login state that applies to the current app.
     */
    public static boolean isValidSession(){
        // Which flag counts depends on the app: isLoggedIn when isHslApp is true, isMarketLogin
        // otherwise.
        if (AppBridge.Companion.isHslApp()) {
            if (AppSettings.isLoggedIn()) {
                return true;
            }
        } else {
            if (AppSettings.isMarketLogin()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 只有两种状态：
     * 1：国内投资者（没有港澳台和海外用户）
     * 2：非国内------->海外投资者（包括港澳台和海外用户）
     */
    public static String getUserType() {
        if (AppSettings.isMarketLogin()) {
            if (AppSettings.getStatus() == 100) {
                return StringUtils.equals(AppSettings.getCountryCode(), "CN")
                        && StringUtils.equals(QuotationSettings.getMainLand(), "1")
                        && StringUtils.equals(AppSettings.getIdentityType(), "CN") ? "1" : "2";
            } else {
                return StringUtils.equals(AppSettings.getCountryCode(), "CN")
                        && StringUtils.equals(QuotationSettings.getMainLand(), "1") ? "1" : "2";
            }
        } else {
            if (AppSettings.isLoggedIn()) {
                if (StringUtils.equals(QuotationSettings.getMainLand(), "1")) {
                    return "1";
                } else {
                    return "2";
                }
            } else {
                // With neither login the result is whatever getMainLand holds, not mapped to "1"
                // or "2".
                return QuotationSettings.getMainLand();
            }
        }
    }

}
