package com.tormenix.database.api.bean

import com.tormenix.database.daoEntity.User

/**
 * 获取当前用户的设备信息
 */
data class UserDeviceBean(var login: User, var bindingList: DeviceInfoBean? = null,val questionnaire:Boolean)
