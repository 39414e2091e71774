/*
 * Pairs a list of VADeviceUser details with a list of slot strings.
 */
package com.tormenix.database.bean

import com.tormenix.database.daoEntity.VADeviceUser

data class VAUserBean(
    val detail: ArrayList<VADeviceUser>,
    val slots: List<String>
)
