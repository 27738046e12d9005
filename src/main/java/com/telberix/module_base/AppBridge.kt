package com.telberix.module_base

import android.content.Context
import android.support.annotation.AttrRes
import android.support.annotation.Keep

import com.google.gson.JsonObject

class AppBridge {

    /**
     * Process-wide settings held only in memory; every process restart returns them to these
     * defaults.
     */
    companion object {
        /*这个字段用来控制是不是绑定手机功能*/
        var isBindMobile: Boolean = false

        var isEnvironmentTest = false
        /**
         * Zero means unset, since Android never issues zero as a resource id.
         */
        @AttrRes
        var defaultThemeId = 0
        @AttrRes
        var themeId = 0
        @AttrRes
        var toolBarColor = 0
        var isKeepScreenLight = false
        //文字大小
        var textSize = 14
        //主题切换
        var skin = Skin.BLACK

        var isHSL = false
        var isProgramTipClosed = false
        var getMqtt_qos = 0
        var isTopTimeOwner = false
        var lvDeal = true
        var isloginLV = false

        //上下文的context
        var context: Context? = null

        var hslData: JsonObject? = null

        var liveJsonObject: JsonObject? = null
        var uuid = ""




        val MQTT_V2 = "push.example"

        val MQTT_HANDLE = "mqtt_normal"


    }

    @Keep
    enum class Skin(val string: String) {
        /**
         * WHILE carries the string "WHITE", so matching by string and matching by enum name
         * differ.
         */
        BLACK("BLACK"), WHILE("WHITE")
    }


}
