/*
 * Turns lists of badges into JSON strings and back, using Gson.
 */
package com.tormenix.database.daoEntity

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken

class ObtainUserBadgeResConverters {

    fun stringToObject(value: String): MutableList<ObtainUserBadgeRes> {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // ObtainUserBadgeRes items rather than maps.
        val listType = object : TypeToken<List<ObtainUserBadgeRes>>() {}.type
        return GsonUtils.fromJson(value, listType)
    }

    fun objectToString(list: MutableList<ObtainUserBadgeRes?>?): String {
        return GsonUtils.toJson(list)
    }
}
