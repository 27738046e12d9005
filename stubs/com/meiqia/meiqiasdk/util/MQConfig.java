// Stand-in for Meiqia's MQConfig (com.meiqia.meiqiasdk, not served): settings of the chat screen.
package com.meiqia.meiqiasdk.util;

public final class MQConfig {
    public static boolean isShowClientAvatar = false;

    private MQConfig() {
    }
}
