/*
 * Runs several AppInitializer instances in the order given, acting as one composite
 * AppInitializer.
 */
package com.telberix.stock

import android.content.Context

class AppInitializers(private vararg val initializers: AppInitializer) : AppInitializer {
    override fun init(applicationContext: Context) {
        for (init in initializers) {
            init.init(applicationContext)
        }
    }
}
