/*
 * Merges a list of cloud settings into the local database one record at a time, matching each by
 * subUserId and type, and copies newer remote fields onto the existing local row rather than
 * replacing the row.
 */
package com.tormenix.login.viewmodel

import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.UserSettingData

fun saveCloudUserSettings(cloudUserSettingData: List<UserSettingData>){
    cloudUserSettingData.forEach {
        //先查询该用户配置是否存在，不存在则直接插入数据库，如果存在与本地对比版本号，如果远程版本号高，则更新
        val localUserSetting = AppDataBase.getInstance().userSettingDao().queryUserSettingByUserIdAndType(it.subUserId,it.type)
        if (localUserSetting == null) {
            AppDataBase.getInstance().userSettingDao().insertUserSetting(it)
        } else {
            // Equal versions keep the local copy: remote 3 against local 3 changes nothing.
            if (it.version > localUserSetting.version) {
                localUserSetting.config = it.config
                localUserSetting.version = it.version
                localUserSetting.isModification = false
                AppDataBase.getInstance().userSettingDao().updateUserSetting(localUserSetting)
            }
        }
    }
}
