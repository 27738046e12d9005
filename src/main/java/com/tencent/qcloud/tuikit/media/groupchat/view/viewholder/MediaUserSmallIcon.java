/*
 * Data holder for a user's active icon, parsed from a JSON string with Gson.
 */
package com.tencent.qcloud.tuikit.media.groupchat.view.viewholder;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class MediaUserSmallIcon {

    /**
     * Never returns null: a null or empty string gives a null Gson result and malformed JSON
     * throws, and both yield a default instance whose fields stay empty strings.
     */
    public static MediaUserSmallIcon getUserSmallIcon(String iconstr) {
        MediaUserSmallIcon icon = null;
        try {
            icon = new Gson().fromJson(iconstr, MediaUserSmallIcon.class);
            if (icon == null) {
                return new MediaUserSmallIcon();
            }
        } catch (JsonSyntaxException e) {
            return new MediaUserSmallIcon();
        }

        return icon;
    }

    /**
     * The initialisers keep a field empty rather than null when its JSON key is absent.
     */
    private String activeIcon = "";
    private String activeId = "";
    private String activeIconName = "";

    public String getActiveIcon() {
        return activeIcon;
    }

    public String getActiveId() {
        return activeId;
    }

    public String getActiveIconName() {
        return activeIconName;
    }

}
