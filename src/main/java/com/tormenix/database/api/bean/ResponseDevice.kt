/*
 * Holds a response with a code, a message and a list of Device entities.
 */
package com.tormenix.database.api.bean

import com.tormenix.database.daoEntity.Device

data class ResponseDevice(val code: Int,val msg: String,val list: List<Device>)
