/*
 * Holds lists of "host:port" strings that Gson fills from a JSON element and turns each list into
 * LevelSwitch objects on demand. Gson writes the private lists directly by field name, while the
 * setters append non-empty strings rather than replace them, so the clear methods are what empty a
 * list before a new set is added. getData returns null when Gson throws.
 */
package com.teltarex.security.http.socket

import android.support.annotation.Keep
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonElement

@Keep
class LevelSwitchExt {
    /**
     * Raw entries, each expected as "host:port"; the field names are the JSON keys Gson matches.
     */
    private var level1 = ArrayList<String>()
    private var level2 = ArrayList<String>()
    private var level2SZ = ArrayList<String>()

    fun setLevel1(data: String?) {
        if (!TextUtils.isEmpty(data)) {
            level1.add(data!!)
        }
    }

    fun setLevel2(data: String?) {
        if (!TextUtils.isEmpty(data)) {
            level2.add(data!!)
        }
    }

    fun clearLevel1() {
        level1.clear()
    }

    fun clearLevel2() {
        level2.clear()
    }

    fun getLevel1(): ArrayList<LevelSwitch> {
        val ret = ArrayList<LevelSwitch>()
        level1.forEach {
            if (!TextUtils.isEmpty(it)) {
                val tmp = LevelSwitch()
                // Splitting on ":" turns "host:443" into address "host" and port 443; an entry
                // without a colon throws on element[1], and a non-numeric port throws
                // NumberFormatException.
                val element = it.split(":")
                tmp.address = (element[0])
                tmp.port = (element[1].toInt())
                ret.add(tmp)
            }
        }
        return ret
    }

    fun getLevel2(): ArrayList<LevelSwitch> {
        val ret = ArrayList<LevelSwitch>()
        level2.forEach {
            if (!TextUtils.isEmpty(it)) {
                val tmp = LevelSwitch()
                val element = it.split(":")
                tmp.address = (element[0])
                tmp.port = (element[1].toInt())
                ret.add(tmp)
            }
        }
        return ret
    }
    fun getLevel2SZ(): ArrayList<LevelSwitch> {
        val ret = ArrayList<LevelSwitch>()
        level2SZ.forEach {
            if (!TextUtils.isEmpty(it)) {
                val tmp = LevelSwitch()
                val element = it.split(":")
                tmp.address = (element[0])
                tmp.port = (element[1].toInt())
                ret.add(tmp)
            }
        }
        return ret
    }


    companion object {
        /**
         * Any parse failure, such as a field of the wrong JSON type, yields null instead of a
         * partly filled object.
         */
        fun getData(jsonElement: JsonElement): LevelSwitchExt? {
            return try {
                Gson().fromJson<LevelSwitchExt>(jsonElement, LevelSwitchExt::class.java)
            } catch (e: Exception) {
                null
            }
        }
    }

}
