package com.tencent.qcloud.tuikit.common.tencent;

import com.google.gson.Gson;

/**
 * <pre>
 *     desc   : 直播间的文字消息, 如 {"type":0,"isVip":false,"text":"hi"}
 * </pre>
 */
public class TextElem extends CustomElem {

    private String text;
    private boolean isVip;

    /**
     * Text that is not such JSON gives null.
     */
    public static TextElem getTextElem(String json) {
        try {
            return new Gson().fromJson(json, TextElem.class);
        } catch (Exception e) {
            return null;
        }
    }

    public String getText() {
        return text;
    }

    public boolean isVip() {
        return isVip;
    }
}
