/*
 * Holds process-wide app state in one companion object: build flags, login and permission flags,
 * theme ids, the test-environment switch, ad config and MQTT handle strings. The app writes the
 * var fields directly or through the few setters. The many @JvmStatic getters read them back, so
 * Java can call AppBridge.isLogin() without naming the companion. Many getters are aliases that
 * return the same field or its negation, so changing one field changes every alias that reads it.
 */
package com.telberix.module_base

import android.content.Context
import android.support.annotation.AttrRes
import android.support.annotation.Keep

import com.google.gson.JsonObject

/**
 * There are no instance members; every field and function sits in the companion object, so there
 * is one shared copy of this state per process.
 */
class AppBridge {

    companion object {
        /*这个字段用来控制是不是绑定手机功能*/
        var isBindMobile: Boolean = false

        /**
         * isTestEnv, isTestEnvironment and useTestDomain return this field, while isReleaseModel
         * and the three primary-domain getters return its negation, so the two groups always
         * disagree.
         */
        var isEnvironmentTest = false
        /**
         * Used by getThemeResId only when themeId is 0.
         */
        @AttrRes
        var defaultThemeId = 0
        /**
         * A value of 0 means no skin was chosen; setTheme(0) sends getThemeResId back to
         * defaultThemeId.
         */
        @AttrRes
        var themeId = 0
        @AttrRes
        var toolBarColor = 0
        var isKeepScreenLight = false
        //文字大小
        var textSize = 14
        //主题切换
        var skin = Skin.BLACK

        /**
         * Every getter from isHsl to isMainFlavor returns this one field.
         */
        var isHSL = false
        var isProgramTipClosed = false
        var getMqtt_qos = 0
        /**
         * Both setTopTimeOwn and setToptimeOwn write it, and isTimeQuantEnabled reads it.
         */
        var isTopTimeOwner = false
        var lvDeal = true
        /**
         * isLoginLV reads it; this class has no setter for it, so callers assign the field.
         */
        var isloginLV = false

        //上下文的context
        var context: Context? = null

        var hslData: JsonObject? = null

        /**
         * setLiveAd stores it and getAdConfig returns it; it stays null until set.
         */
        var liveJsonObject: JsonObject? = null
        /**
         * Empty until the app assigns it; getMqttClientId returns it unchanged.
         */
        var uuid = ""




        val MQTT_V2 = "push.example"

        /**
         * getClientHandle, getConnectionKey, getClientId, getUserId and getServerUri all return
         * this same string.
         */
        val MQTT_HANDLE = "mqtt_normal"

        /* The bridge object under the names some Java callers reach it by. */
        @JvmField
        val companion = this

        /**
         * Like companion, instance, INSTANCE and appService all refer to the same companion
         * object, exposed as static fields on AppBridge.
         */
        @JvmField
        val instance = this

        @JvmField
        val INSTANCE = this

        @JvmField
        val appService = this

        /* Which build this is; the app sets these at start. isHSL (above) marks the main HSL app. */
        var isEmbeddedModule = false
        var isTpBuild = false
        var isProBuild = false
        var isLiteBuild = false
        var isPartnerBuild = false
        var isAlternateBuild = false
        var isQuoteOnlyBuild = false

        /* Login state and the user's paid permissions; paid features stay off until granted. */
        var userLoggedIn = false
        var marketLoggedIn = false
        var isVipUser = false
        var quantPermission = false
        var hasLevel2 = false

        /**
         * Milliseconds of the previous isFastDoubleClick call, starting at 0. It is shared by all
         * callers, so taps on two different views count as one pair.
         */
        private var lastClickTime = 0L

        @JvmStatic fun isHsl(): Boolean = isHSL
        @JvmStatic fun isHslApp(): Boolean = isHSL
        @JvmStatic fun isHslVersion(): Boolean = isHSL
        @JvmStatic fun isDefaultChannel(): Boolean = isHSL
        @JvmStatic fun isMainApp(): Boolean = isHSL
        @JvmStatic fun isMainFlavor(): Boolean = isHSL

        /** The trading module runs inside another app rather than in its own host. */
        @JvmStatic fun isEmbedded(): Boolean = isEmbeddedModule
        @JvmStatic fun isModuleMode(): Boolean = isEmbeddedModule
        /**
         * Always the opposite of isEmbedded and isModuleMode.
         */
        @JvmStatic fun isHostApp(): Boolean = !isEmbeddedModule

        @JvmStatic fun isTpVersion(): Boolean = isTpBuild
        @JvmStatic fun isProVersion(): Boolean = isProBuild
        @JvmStatic fun isPlus(): Boolean = isProBuild
        @JvmStatic fun isLiteVersion(): Boolean = isLiteBuild
        @JvmStatic fun isPartnerApp(): Boolean = isPartnerBuild
        @JvmStatic fun isAlternateApp(): Boolean = isAlternateBuild
        @JvmStatic fun isAlternateBrand(): Boolean = isAlternateBuild
        @JvmStatic fun isAlternateMode(): Boolean = isAlternateBuild
        @JvmStatic fun isQuoteApp(): Boolean = isQuoteOnlyBuild
        @JvmStatic fun isQuoteOnly(): Boolean = isQuoteOnlyBuild
        @JvmStatic fun isQuotationMode(): Boolean = isQuoteOnlyBuild
        /** A quote-only build has no trading. */
        @JvmStatic fun isTradeRestricted(): Boolean = isQuoteOnlyBuild
        @JvmStatic fun isTradeDisabled(): Boolean = isQuoteOnlyBuild
        @JvmStatic fun shouldSuppressTradeError(): Boolean = isQuoteOnlyBuild
        @JvmStatic fun isApiEntryHidden(): Boolean = isQuoteOnlyBuild
        /**
         * These two return a constant false whatever any field holds.
         */
        @JvmStatic fun isOptionalStockHidden(): Boolean = false
        @JvmStatic fun isNoticeHidden(): Boolean = false

        /* Skins: the app switches between the white and the black theme. */
        @JvmStatic fun isThemeEnabled(): Boolean = true
        /**
         * Like isThemeEnabled, these return a constant true; no field here can turn them off.
         */
        @JvmStatic fun isThemeSwitchEnabled(): Boolean = true
        @JvmStatic fun isTintNavigationBar(): Boolean = true
        @JvmStatic fun shouldTintSystemBars(): Boolean = true
        @JvmStatic fun shouldColorNavigationBar(): Boolean = true

        /** The skin the user chose (the style set with setTheme), else the default theme. */
        @JvmStatic fun getThemeResId(): Int = if (themeId != 0) themeId else defaultThemeId
        @JvmStatic fun getSkinTheme(): Int = getThemeResId()
        @JvmStatic fun getDefaultTheme(): Int = defaultThemeId
        /**
         * Example: with defaultThemeId = A and themeId = 0, getThemeResId gives A. After
         * setTheme(B) it gives B, and after setTheme(0) it gives A again.
         */
        @JvmStatic fun setTheme(styleId: Int) {
            themeId = styleId
        }

        @JvmStatic fun isPankouEnabled(): Boolean = true
        @JvmStatic fun isShowDefaultTimeLines(): Boolean = true
        @JvmStatic fun isShowRefreshTime(): Boolean = true
        @JvmStatic fun isShareBottomEnabled(): Boolean = true
        @JvmStatic fun isAtUserEnabled(): Boolean = true
        @JvmStatic fun isSdkInitEnabled(): Boolean = true
        @JvmStatic fun isFeatureEnabled(): Boolean = true

        /**
         * All three read userLoggedIn, which changes only through setLoggedIn or a direct write.
         */
        @JvmStatic fun isLogin(): Boolean = userLoggedIn
        @JvmStatic fun isLoggedIn(): Boolean = userLoggedIn
        @JvmStatic fun isHaveToken(): Boolean = userLoggedIn
        @JvmStatic fun setLoggedIn(login: Boolean) {
            userLoggedIn = login
        }
        /**
         * This is a separate flag from userLoggedIn; only setMarketLogin or a direct write changes
         * it.
         */
        @JvmStatic fun isTradeLogin(): Boolean = marketLoggedIn
        @JvmStatic fun setMarketLogin(login: Boolean) {
            marketLoggedIn = login
        }
        @JvmStatic fun isLoginLV(): Boolean = isloginLV

        /**
         * The VIP and quant getters read fields that have no setter here, so callers write
         * isVipUser and quantPermission directly.
         */
        @JvmStatic fun isVip(): Boolean = isVipUser
        @JvmStatic fun isVipEnabled(): Boolean = isVipUser
        @JvmStatic fun isVipPermitted(): Boolean = isVipUser
        @JvmStatic fun isQuantEnabled(): Boolean = quantPermission
        @JvmStatic fun hasQuantPermission(): Boolean = quantPermission
        @JvmStatic fun isTimeQuantEnabled(): Boolean = isTopTimeOwner
        @JvmStatic fun setTopTimeOwn(own: Boolean) {
            isTopTimeOwner = own
        }
        @JvmStatic fun setToptimeOwn(own: Boolean) {
            isTopTimeOwner = own
        }
        @JvmStatic fun hasLevel2Permission(): Boolean = hasLevel2
        @JvmStatic fun setDealEnabled(enabled: Boolean) {
            lvDeal = enabled
        }

        @JvmStatic fun isMobileBound(): Boolean = isBindMobile
        @JvmStatic fun setMobileBound(bound: Boolean) {
            isBindMobile = bound
        }

        @JvmStatic fun isTestEnv(): Boolean = isEnvironmentTest
        @JvmStatic fun isTestEnvironment(): Boolean = isEnvironmentTest
        @JvmStatic fun useTestDomain(): Boolean = isEnvironmentTest
        @JvmStatic fun setTestEnvironment(test: Boolean) {
            isEnvironmentTest = test
        }
        @JvmStatic fun isReleaseModel(): Boolean = !isEnvironmentTest
        @JvmStatic fun isPrimaryDomain(): Boolean = !isEnvironmentTest
        @JvmStatic fun usePrimaryDomain(): Boolean = !isEnvironmentTest
        @JvmStatic fun usePrimaryCookieDomain(): Boolean = !isEnvironmentTest

        @JvmStatic fun setLiveAd(ad: JsonObject?) {
            liveJsonObject = ad
        }
        @JvmStatic fun getAdConfig(): JsonObject? = liveJsonObject

        /* The MQTT push connection: one connection, kept under MQTT_HANDLE; the device uuid is its client id. */
        @JvmStatic fun getClientHandle(): String = MQTT_HANDLE
        @JvmStatic fun getConnectionKey(): String = MQTT_HANDLE
        @JvmStatic fun getClientId(): String = MQTT_HANDLE
        @JvmStatic fun getUserId(): String = MQTT_HANDLE
        @JvmStatic fun getServerUri(): String = MQTT_HANDLE
        /**
         * Unlike getClientId, which returns MQTT_HANDLE, this returns uuid.
         */
        @JvmStatic fun getMqttClientId(): String = uuid

        /** True once the app has given the bridge its context. */
        @JvmStatic fun isReady(): Boolean = context != null

        /** True for a second click within half a second of the previous one. */
        @JvmStatic fun isFastDoubleClick(): Boolean {
            val now = System.currentTimeMillis()
            // On the first call the difference is measured from 0, so the result is false. With
            // last = 1000 and now = 1300 the gap is 300, giving true. A clock set back gives a
            // negative gap, which gives false.
            val fast = now - lastClickTime in 0..499
            // It is updated on every call, fast or not, so in a run of taps 300 ms apart, every
            // tap after the first returns true.
            lastClickTime = now
            return fast
        }
    }

    @Keep
    enum class Skin(val string: String) {
        /**
         * The string of WHILE is "WHITE", so a lookup by string and valueOf by constant name need
         * different text.
         */
        BLACK("BLACK"), WHILE("WHITE")
    }


}
