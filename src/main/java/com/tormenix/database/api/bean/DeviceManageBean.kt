/*
 * Pairs a title with a mutable list of devices under it.
 */
package com.tormenix.database.api.bean

import com.tormenix.database.daoEntity.Device

data class DeviceManageBean(
    val titleName:String,
    val device: MutableList<Device>
){

}
