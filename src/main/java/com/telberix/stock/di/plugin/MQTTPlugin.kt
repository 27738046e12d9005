/*
 * At application start, builds connection options carrying the client id from AppBridge and passes
 * them, with the application, to MqttConnectionHelper to connect.
 */
package com.telberix.stock.di.plugin

import android.app.Application
import com.telberix.module_base.AppBridge
import com.telberix.stock.mqtt.ConnectOptions
import com.telberix.stock.mqtt.MqttConnectionHelper

/**
 * MQTT插件
 */
class MQTTPlugin  : ApplicationPlugin {
    override fun apply(application: Application) {
        //长连接
        val connectOptions = ConnectOptions().apply {
            setClientId(AppBridge.getMqttClientId())
        }
        MqttConnectionHelper.connect(application,connectOptions)
    }
}
