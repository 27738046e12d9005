/*
 * Parses an icon value, an id and a name from a JSON string via Gson, and never returns null.
 */
package com.telberix.stock.module.mine.minepage.model;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class UserSmallIcon {

    /**
     * activeIcon : classroom://classroom/vip@3x.png
     * activeId : activity123451
     * activeIconName : 开户路上
     */

    private String activeIcon = "";
    private String activeId = "";
    private String activeIconName = "";

    /**
     * Null or empty input makes Gson return null, and bad syntax throws JsonSyntaxException; both
     * cases yield a new object whose three fields keep their empty-string defaults.
     */
    public static UserSmallIcon getUserSmallIcon(String jsonStr) {
        try {
            UserSmallIcon userSmallIcon = new Gson().fromJson(jsonStr, UserSmallIcon.class);
            if (userSmallIcon==null){
                return new UserSmallIcon();
            }else{
                return userSmallIcon;
            }
        }catch (JsonSyntaxException e){
            return new UserSmallIcon();
        }

    }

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
