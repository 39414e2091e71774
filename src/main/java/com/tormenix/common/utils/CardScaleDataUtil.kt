/*
 * Clears the cached weight card in MMKV when its stored record matches one of the removed
 * measurements.
 */
package com.tormenix.common.utils

import com.blankj.utilcode.util.GsonUtils
import com.tormenix.common.beans.RecentWeight
import com.tormenix.module.utils.MMKVUtils

object CardScaleDataUtil {
    // 删除本地存储的原始数据
    fun deleteScaleLocalData(timeStamps: MutableList<Long>, dataSource:Int) {
        var scaleResultStr = MMKVUtils.getString("weight_card")
        if (scaleResultStr.isNotBlank()) {
            var scaleResultInListDTO = GsonUtils.fromJson(scaleResultStr, RecentWeight::class.java)
            // Clears only when both the data source and the timestamp match; a record from another
            // source is kept.
            if (scaleResultInListDTO.dataSource == dataSource && timeStamps.contains(scaleResultInListDTO.timeStamp)) {
                MMKVUtils.putString("weight_card", "")
            }
        }
    }
}
