package com.tormenix.module_eightelectrode.entity

import com.tormenix.database.daoEntity.User

/**
 * @Description:    离线数据-成员bean
 */
data class OfflineDataMemberBean(val user: User,
                                 val weight: Float? = null,
                                 val displayModuleType: Int = 1)
