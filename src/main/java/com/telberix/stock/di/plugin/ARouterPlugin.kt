package com.telberix.stock.di.plugin

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 路由插件
 */
class ARouterPlugin : ApplicationPlugin {
    override fun apply(application: Application) {
        // Loads the route tables, so ARouter.getInstance().build(path) can reach the activities,
        // fragments and services of every module.
        ARouter.init(application)
    }
}
