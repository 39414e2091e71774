/*
 * Marks the model as having a bound device when the list is non-empty.
 */
package com.tormenix.module_ring.viewmodel

import com.tormenix.database.daoEntity.Device

internal fun updateBindStatus(model: RingAppViewModel, list: List<Device>?) {
    model.hasBindDevice.value = list!!.isNotEmpty()
}
