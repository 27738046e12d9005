/*
 * Holds the fixed host names and base URLs the app talks to, and picks between test and production
 * forms of a few H5 page addresses. Everything sits in the companion object, so callers read
 * constants and call getters through the class name without an instance. Constants fall into bare
 * host suffixes, service base URLs ending in a path slash, push-server endpoints, and H5 or
 * static-resource origins with no trailing slash. The private page addresses are composed from
 * those origins, and each public getter asks AppBridge.isTestEnvironment() on every call, so
 * nothing here caches the environment choice.
 */
package com.telberix.module_base.address

import com.telberix.module_base.AppBridge

class AddressUtils {

    /**
     * Members are reached as AddressUtils.NAME, for example AddressUtils.getTacticsUrl(), because
     * the enclosing class declares nothing of its own.
     */
    companion object {
        //region 基础地址/常量
        const val HOST_HSL = ".site-one.example"
        /**
         * Like HOST_HSL, this starts with a dot, unlike HOST_TELTAREX_DOMAIN below, which is the
         * bare domain without it.
         */
        const val HOST_TELTAREX = ".site-two.example"
        const val HOST_TELTAREX_DOMAIN = "site-two.example"
        const val HOST_TELTAREX_DOMAIN_OLD = "site-three.example"
        /**
         * These origins have no trailing slash, so any path joined to them must begin with "/", as
         * the private page addresses below do with "${HSL_H5_WEMEDIA}/investor_edu.html".
         */
        const val HSL_H5_MOBILE = "http://h5-mobile.site-one.example"
        const val HSL_APP_URL = "http://app.site-one.example"
        const val HSL_WWW = "https://www.site-one.example"
        const val HSL_WWW_S = "https://www.site-one.example"
        const val HSL_H5_WEMEDIA = "http://h5-wemedia.site-one.example"
        const val HSL_H5_WEMEDIA_S = "https://h5-wemedia.site-one.example"
        const val HSL_TEST_H5_WEMEDIA = "https://test-h5-wemedia.site-one.example"
        const val HSL_STATIC = "https://static.site-one.example"
        const val HSL_H5_HAPPY_URL = "https://h5pay.site-one.example"
        const val HSL_VIDEO = "https://video.site-one.example"
        const val HSL_VIDEO_TEST = "https://test-video.site-one.example"
        //endregion

        //region Environment Service
        const val HSL_TEST_SERVER = "http://test.server.site-one.example"
        const val ENVIRONMENT_GO_SERVICE = "https://goserver.site-two.example/aimapp/"
        const val ENVIRONMENT_HSL_GO_SERVICE = "https://goserver.site-one.example/aimapp/"
        const val ENVIRONMENT_ALPHA_SERVICE = "https://h5stockserver.site-one.example/aimapp/"
        const val ENVIRONMENT_SEARCHSTOCKS_SERVICE = "https://searchstocks.site-one.example/aimapp/"
        const val ENVIRONMENT_TEST_SEARCHSTOCKS_SERVICE = "https://test-searchstocks.site-one.example/aimapp/"
        const val ENVIRONMENT_PRE_WE_MEDIA_SERVICE = "https://pre-wemediaplus.site-one.example/aimapp/"
        const val ENVIRONMENT_HSL_WE_MEDIA_SERVICE = "https://wemediaplus.site-one.example/aimapp/"
        const val ENVIRONMENT_TEST_WE_MEDIA_SERVICE = "https://test-wemediaplus.site-one.example/aimapp/"
        const val ENVIRONMENT_WE_MEDIA_SERVICE = "https://wemedia.site-two.example/aimapp/"
        const val LM_ENVIRONMENT_TEST_WE_MEDIA_SERVICE = "https://test-wemedia.site-two.example/aimapp/"
        /**
         * The NOAPP forms stop at the root "/" and lack the "/aimapp/" segment, so paths joined to
         * them must carry any segment they need themselves.
         */
        const val ENVIRONMENT_WE_MEDIA_SERVICE_NOAPP = "https://wemedia.site-two.example/"
        const val ENVIRONMENT_TEST_WE_MEDIA_SERVICE_NOAPP = "https://test-wemediaplus.site-one.example/"
        const val ENVIRONMENT_HSL_PRODUCTION_SERVICE = "https://serverplus.site-one.example/aimapp/"
        const val ENVIRONMENT_TEST_SERVICE = "https://test-serverplus.site-one.example/aimapp/"
        const val ENVIRONMENT_TEST_PRODUCTION_TEST_SERVICE = "https://pre-serverplus.site-one.example/aimapp/"  //线上测试用
        const val ENVIRONMENT_FS_5_SENONDS_TEST_SERVICE = "https://test-apiplus.site-one.example/aimapp/"
        const val ENVIRONMENT_FS_5_SENONDS_PRODUCT_SERVICE = "https://api.site-two.example/aimapp/"
        const val ENVIRONMENT_HSL_FS_5_SENONDS_PRODUCT_SERVICE = "https://api.site-two.example/aimapp/"
        const val ENVIRONMENT_PRODUCTION_SERVICE = "https://server.site-two.example/aimapp/"
        const val ENVIRONMENT_TEST_PRODUCTION_SERVICE = "https://server.site-two.example/aimapp/"
        /**
         * These are complete MQTT URIs with the tcp scheme and port 1883 built in, ready to hand
         * to a client as they are.
         */
        const val ENVIRONMENT_MQTT_TEST_SERVICE = "tcp://test-push.site-one.example:1883"
        const val ENVIRONMENT_MQTT_PRODUCT_SERVICE = "tcp://push.site-two.example:1883"
        /**
         * Declared as an alias, so it always holds the same string as
         * ENVIRONMENT_MQTT_PRODUCT_SERVICE.
         */
        const val ENVIRONMENT_HSL_MQTT_PRODUCT_SERVICE = ENVIRONMENT_MQTT_PRODUCT_SERVICE
        /**
         * The V2 entries are bare host names with no scheme or port, unlike the tcp URIs above;
         * whoever uses them must supply both.
         */
        const val ENVIRONMENT_MQTT_V2_TEST_SERVICE = "test-push.site-one.example"
        const val ENVIRONMENT_MQTT_V2_PRODUCT_SERVICE = "push.site-two.example"
        const val ENVIRONMENT_HSL_MQTT_V2_PRODUCT_SERVICE = "push.site-one.example"
        const val ENVIRONMENT_PRE_GO_SERVICE = "https://pre-goserver.site-two.example/aimapp/"
        const val ENVIRONMENT_TEST_GO_SERVICE = "https://test-goserver.site-one.example/aimapp/"
        const val ENVIRONMENT_PRE_WEDIA_SERVICE = "https://pre-wedia.site-one.example/aimapp/"
        const val ENVIRONMENT_TEST_WEDIA_SERVICE = "https://test-wedia.site-one.example/aimapp/"
        const val ENVIRONMENT_WEDIA_SERVICE = "https://wedia.site-one.example/aimapp/"

        // 支付地址
        const val ENVIRONMENT_TEST_PAY = "https://test-payment-main.site-one.example/aimapp/"
        /**
         * Payment bases keep the same "/aimapp/" shape as the service bases, so the same
         * relative-path rule applies.
         */
        const val ENVIRONMENT_PRE_PRODUCTION_PAY = "https://pre-payment-main.site-one.example/aimapp/"
        const val ENVIRONMENT_PRODUCTION_PAY = "https://payment-main.site-one.example/aimapp/"

        // 内侧兼容线上测试
        const val ENVIRONMENT_TEST_PRODUCTION_PAY = "https://payment-main.site-one.example/aimapp/"
        //endregion

        //region 新域名
        // 新h5
        const val LM_H5 = "https://h5.site-two.example"
        /**
         * Test counterparts of these origins are spelled with a "test-" prefix on the subdomain.
         * Like the origins above, none ends in "/".
         */
        const val LM_TEST_H5 = "https://test-h5.site-three.example"
        const val LM_H5_HK_HELP = "https://h5-hk-help.site-two.example"
        const val LM_TEST_H5_HK_HELP = "https://test-h5-hk-help.site-three.example"
        const val LM_H5_HK_TRADE = "https://h5-hk-trade.site-two.example"
        const val LM_TEST_H5_HK_TRADE = "https://test-h5-hk-trade.site-three.example"
        const val LM_TEST_H5_HK_TRADE_CA = "https://test-h5-hk-trade.site-three.example"
        const val LM_H5_TRADE = "https://h5-trade.site-two.example"
        const val LM_H5_OLD = "https://h5.site-three.example"
        const val LM_IPO = "https://ipo.site-three.example"
        const val LM_1877 = "https://1877.site-three.example"
        const val LM_H5_HK_ACCOUNT = "https://h5-hk-account.site-two.example"
        const val LM_TEST_H5_HK_ACCOUNT = "https://test-h5-hk-account.site-three.example"
        const val LM_HTTPS_WWW = "https://www.site-two.example"
        const val LM_TEST_HK_TELTAREX = "https://test-hk-main.site-three.example"
        const val LM_TRADE_SOCKET = "https://trade-socket.site-two.example"
        const val LM_TRADE_TEST = "https://test-trade-api.site-three.example"
        const val LM_TRADE_INFO_TEST = "https://test-trade-info-api.site-three.example"
        const val LM_TRADE_PRODUCTION = "https://trade.site-two.example"
        const val LM_TRADE_INFO_PRODUCTION = "https://trade.site-two.example"
        const val LM_ACCOUNT_API_TEST = "https://test-account-api.site-three.example"
        const val LM_ACCOUNT_API_PRODUCTION = "https://account.site-two.example"
        const val LM_STOCK_PRODUCTION = "https://server.site-two.example"
        const val LM_STOCK_TEST = "https://test-serverplus.site-one.example"

        // 新静态资源
        const val LM_UPLOAD_IMG_TEST = "https://test-upload-img.site-three.example"
        /**
         * Upload and static origins follow the same no-trailing-slash rule.
         */
        const val LM_UPLOAD_IMG_PRODUCTION = "https://upload-img.site-two.example"
        const val LM_STATIC_PUBLIC = "https://static-public.site-two.example"

        // 沪股通
        const val LM_HUGUTONG = "https://hugutong.site-two.example"
        //endregion

        //region H5用到 原域名权限卡 境外投资者教育卡 身份认证卡
        private var ADDRESS_INVESTOR_EDU_TEST = "${HSL_TEST_H5_WEMEDIA}/investor_edu.html?vid="

        /**
         * Each private address is composed from the constants above when the companion object is
         * initialised. Those ending in "vid=" are incomplete: the caller must append the id value,
         * or the page receives an empty vid.
         */
        private var ADDRESS_INVESTOR_EDU = "${HSL_H5_WEMEDIA}/investor_edu.html?vid="

        private var ADDRESS_INVESTOR_EDU_DETAIL_TEST = "${HSL_TEST_H5_WEMEDIA}/edu_details.html?vid="

        private var ADDRESS_INVESTOR_EDU_DETAIL = "${HSL_H5_WEMEDIA}/edu_details.html?vid="

        /**
         * Unlike the edu addresses, the PI page carries no query string and is a complete URL as
         * returned.
         */
        private var ADDRESS_PI_IDENTIFICATION_TEST = "${LM_TEST_H5_HK_ACCOUNT}/pi/index.html"

        private var ADDRESS_PI_IDENTIFICATION = "${LM_H5_HK_ACCOUNT}/pi/index.html"
        //endregion

        /**
         * The author pages on the we-media H5 host end in "vid=" for the author id: the author's
         * tactics page (author home screens) and the course purchase page (live review, web page).
         */
        private var ADDRESS_TACTICS = "${HSL_H5_WEMEDIA}/tactics.html?vid="
        private var ADDRESS_TACTICS_TEST = "${HSL_TEST_H5_WEMEDIA}/tactics.html?vid="
        private var ADDRESS_COURSE_PAY = "${HSL_H5_WEMEDIA}/course.html?vid="
        private var ADDRESS_COURSE_PAY_TEST = "${HSL_TEST_H5_WEMEDIA}/course.html?vid="

        //region 按环境选择测试或正式地址
        fun getAddressInvestorDetailEdu(): String {
            // The environment is read at the moment of each call rather than once at start-up, so
            // the result follows whatever AppBridge reports at that time.
            return if (AppBridge.isTestEnvironment()) {
                ADDRESS_INVESTOR_EDU_DETAIL_TEST
            } else {
                ADDRESS_INVESTOR_EDU_DETAIL
            }
        }

        /**
         * Same test/production choice as the detail getter, but it returns the investor_edu page
         * rather than edu_details.
         */
        fun getAddressInvestorEdu(): String {
            return if (AppBridge.isTestEnvironment()) {
                ADDRESS_INVESTOR_EDU_TEST
            } else {
                ADDRESS_INVESTOR_EDU
            }
        }

        /**
         * Returns the PI page on the test or production account host. No id needs appending.
         */
        fun getAddressPiIdentification(): String {
            return if (AppBridge.isTestEnvironment()) {
                ADDRESS_PI_IDENTIFICATION_TEST
            } else {
                ADDRESS_PI_IDENTIFICATION
            }
        }

        fun getTacticsUrl(): String {
            return if (AppBridge.isTestEnvironment()) ADDRESS_TACTICS_TEST else ADDRESS_TACTICS
        }

        fun getCoursePayUrl(): String {
            // Works like getTacticsUrl but points at course.html. The result still ends in "vid=",
            // so the caller appends the id the same way.
            return if (AppBridge.isTestEnvironment()) ADDRESS_COURSE_PAY_TEST else ADDRESS_COURSE_PAY
        }
        //endregion
    }
}
