/*
 * Holds the relative endpoint paths for push-notification settings as static final String
 * constants. App push and SMS push each have get, set and delete paths, alongside push-phone,
 * product-push and user-push-info paths, all under stock/userPush/.
 */
package com.telberix.stock.common;

public class UserPushUrls {
    public static final String STOCK_USERPUSH_APPPUSHDEL="stock/userPush/appPushDel";
    public static final String STOCK_USERPUSH_APPPUSHGET="stock/userPush/appPushGet";
    public static final String STOCK_USERPUSH_APPPUSHSET="stock/userPush/appPushSet";

    public static final String STOCK_USERPUSH_PRODINPUSH="stock/userPush/prodInPush";
    public static final String STOCK_USERPUSH_PUSHPHONESET="stock/userPush/pushPhoneSet";
    public static final String STOCK_USERPUSH_SMSPUSHDEL="stock/userPush/smsPushDel";

    public static final String STOCK_USERPUSH_SMSPUSHGET="stock/userPush/smsPushGet";
    public static final String STOCK_USERPUSH_SMSPUSHSET="stock/userPush/smsPushSet";
    public static final String STOCK_USERPUSH_USERPUSHINFO="stock/userPush/userPushInfo";


    /**
     * The two teach-image date paths sit directly under stock/, outside the userPush segment.
     */
    public static final String STOCK_TEACHIMAGEDATES="stock/teachImageDates";
    public static final String STOCK_TEACHIMAGECURDATE="stock/teachImageCurDate";

}
