package com.torvalio.lib;

import android.net.Uri;

/** Image and link addresses as the loaders take them. */
public class UriUtil {

    /** The address without surrounding blanks, "" for none. */
    public static String getImageUriString(String url) {
        return url == null ? "" : url.trim();
    }

    /** The address as a Uri. */
    public static Uri getImageUri(String url) {
        return Uri.parse(getImageUriString(url));
    }

    public static Uri toUri(String url) {
        return getImageUri(url);
    }
}
