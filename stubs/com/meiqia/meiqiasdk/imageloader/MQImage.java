// Stand-in for Meiqia's MQImage (com.meiqia.meiqiasdk, not served): holds the image loader the chat
// screen uses.
package com.meiqia.meiqiasdk.imageloader;

public final class MQImage {
    private static MQImageLoader sImageLoader;

    private MQImage() {
    }

    public static void setImageLoader(MQImageLoader loader) {
        sImageLoader = loader;
    }

}
