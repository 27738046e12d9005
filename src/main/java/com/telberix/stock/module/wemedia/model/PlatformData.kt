package com.telberix.stock.module.wemedia.model

import com.google.gson.JsonElement

/**
 * Reads the interactive-platform list answer: either the array of question/answer pairs itself or
 * a page object carrying it under "list".
 */
class PlatformData {
    companion object {
        fun getPlatform(data: JsonElement?): List<Platform> {
            val list = if (data != null && data.isJsonObject) data.asJsonObject.get("list") else data
            return Platform.getPlatform(list)
        }
    }
}
