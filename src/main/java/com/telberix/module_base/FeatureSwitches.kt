package com.telberix.module_base

/**
 * Which content features the server turned on (start data): live shows, the we-media articles and
 * their search, rewards and gifts. The live and we-media switches are WemidiaSwitchUtil's.
 */
class FeatureSwitches {
    companion object {
        @JvmField
        val companion = this

        var wemediaSearchEnabled = false
        var wemediaSearchVisible = false

        @JvmStatic fun isLiveEnabled(): Boolean = WemidiaSwitchUtil.MEDIA_LIVING
        @JvmStatic fun setLiveEnabled(enabled: Boolean) {
            WemidiaSwitchUtil.MEDIA_LIVING = enabled
        }

        @JvmStatic fun isWeMediaEnabled(): Boolean = WemidiaSwitchUtil.MEDIA_MEDIA
        @JvmStatic fun setWemediaEnabled(enabled: Boolean) {
            WemidiaSwitchUtil.MEDIA_MEDIA = enabled
        }

        @JvmStatic fun isRewardEnabled(): Boolean = WemidiaSwitchUtil.LIVING_REWARD
        @JvmStatic fun isGiftEnabled(): Boolean = WemidiaSwitchUtil.LIVING_REWARD
    }
}
