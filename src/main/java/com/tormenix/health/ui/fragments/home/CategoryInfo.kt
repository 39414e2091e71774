/*
 * Groups a category's name, display type and the devices listed under it.
 */
package com.tormenix.health.ui.fragments.home

import com.tormenix.database.daoEntity.Device

data class CategoryInfo(val name: String,val showType:Int, val deviceList: List<Device>)
