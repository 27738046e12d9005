/*
 * Parses a custom chat message with Gson and maps its string type field to one of the int TYPE_
 * codes.
 */
package com.telberix.stock.module.wemedia.model.chat;

import com.google.gson.Gson;

/**
 * Description: 自定义消息
 */

public class CustomElem {
    public static final int TYPE_GIFT = 1;
    public static final int TYPE_ESSAY = 2;
    public static final int TYPE_STOCK = 3;
    public static final int TYPE_REWARD = 4;
    public static final int TYPE_OVER = 5; // 直播结束
    public static final int TYPE_COMEIN=6; //用户进入直播间
    public static final int TYPE_OUT=7; //用户退出
    //问答消息
    public static final int TYPE_ASK = 8;
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_OTHER = -1000;
    //打赏排行
    public static final int TYPE_REWARD_RANK = 9;
    private String type;

    /**
     * Parse errors are not caught here and reach the caller.
     */
    public static CustomElem getCustomElem(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, CustomElem.class);
    }

    /**
     * Parses the stored string, so "3" gives 3, which is TYPE_STOCK. A null, non-numeric or
     * otherwise failing value gives TYPE_OTHER, -1000.
     */
    public int getType() {
        try {
            return Integer.valueOf(type);
        } catch (NumberFormatException e) {
            return TYPE_OTHER;
        } catch (NullPointerException e) {
            return TYPE_OTHER;
        }catch (Exception e){
            return TYPE_OTHER;
        }
    }

}
