package com.tools.util;

import android.net.Uri;

/** Image addresses as the image loader takes them. */
public class ImageUtils {

    /** The address without surrounding blanks, "" for none. */
    public static String getImageUriString(String url) {
        return url == null ? "" : url.trim();
    }

    /** The address as a Uri. */
    public static Uri getImageUri(String url) {
        return Uri.parse(getImageUriString(url));
    }
}
