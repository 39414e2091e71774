/*
 * Room converter pair that stores a List<Int> column as JSON text via GsonUtils.
 */
package com.tormenix.database.daoEntity

import androidx.room.TypeConverter
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class IntListTypeConvert {
    @TypeConverter
    fun stringToObject(value: String): List<Int> {
        // The anonymous TypeToken keeps the generic list type at runtime for Gson.
        val listType: Type = object : TypeToken<List<Int>>() {}.type
        return GsonUtils.fromJson(value, listType)
    }
    @TypeConverter
    fun objectToString(list: List<Int>?): String {
       return GsonUtils.toJson(list)
    }
}
