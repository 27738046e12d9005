/*
 * Contract for a menu entry: click action, link, name, description, and icon as URL or resource
 * id.
 */
package com.tm.chat.user;

import android.content.Context;

public interface MenuItem {
    void onClick(Context context);

    String getLinkUrl();

    String getName();

    String getDescription();

    String getIconUrl();

    int getIconResId();
}
