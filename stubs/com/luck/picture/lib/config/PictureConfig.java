// Stand-in for PictureSelector 2.x's PictureConfig (com.luck.picture, not served): the default
// request code and the selection modes.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
