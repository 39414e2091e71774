/*
 * Room type converter that stores a list of EyesDiyBean.Content as a single JSON text column using
 * fastjson, and parses it back.
 */
package com.tormenix.database.utils

import androidx.room.TypeConverter
import com.alibaba.fastjson.JSON
import com.tormenix.database.bean.EyesDiyBean

class EyesDbItemConverter {
    @TypeConverter
    fun objectToString(list: List<EyesDiyBean.Content>): String {
        return JSON.toJSONString(list)
    }

    @TypeConverter
    fun stringToObject(json: String): List<EyesDiyBean.Content> {
        return JSON.parseArray(json, EyesDiyBean.Content::class.java)
    }
}
