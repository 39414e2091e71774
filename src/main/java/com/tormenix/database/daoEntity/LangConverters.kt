/*
 * Room converter pair that stores a List<Lang> column as JSON text via GsonUtils.
 */
package com.tormenix.database.daoEntity

import androidx.room.TypeConverter
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class  LangConverters {
    @TypeConverter
    fun stringToObject(value: String): List<Lang> {
        // Gson maps JSON keys to Lang property names, so renaming one breaks stored rows.
        val listType: Type = object : TypeToken<List<Lang>>() {}.type
        return GsonUtils.fromJson(value, listType)
    }
    @TypeConverter
    fun objectToString(list: List<Lang>?): String {
       return GsonUtils.toJson(list)
    }
}
