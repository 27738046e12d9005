package com.torvalio.lib;

/** UriUtil under the name the gift module uses. */
public class ImageUriUtils extends UriUtil {
}
