/*
 * Reads a custom chat message's type field from JSON with Gson and maps its text to an int code.
 * GiftElem and EssayElem extend it and share the TYPE_ constants.
 */
package com.tencent.qcloud.tuikit.common.tencent;

import com.google.gson.Gson;

/**
 * <pre>
 *     desc   : 自定义消息类
 * </pre>
 */
public class CustomElem {
    public static final int TYPE_GIFT = 1;
    public static final int TYPE_ESSAY = 2;
    public static final int TYPE_STOCK = 3;
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_REWARD = 4;
    public static final int TYPE_OVER = 5;
    public static final int TYPE_REWARD_RANK = 9;
    public static final int TYPE_COMEIN = 6;//进入直播间
    public static final int TYPE_OUT = 7;//退出直播间
    public static final int TYPE_ASK = 8;//提问
    public static final int TYPE_OTHER = -1000;

    private String type;

    public static CustomElem getCustomElem(String json){
        Gson gson = new Gson();
        return gson.fromJson(json, CustomElem.class);
    }

    /**
     * A missing, null or non-numeric type gives TYPE_OTHER. For example "6" gives TYPE_COMEIN (6),
     * while "gift" gives -1000.
     */
    public int getType() {
        int result = TYPE_OTHER;
        try {
            result = Integer.valueOf(type);
        } catch (NumberFormatException e) {
        } catch (NullPointerException e) {
        } catch (Exception e) {
        }
        return result;
    }
}
