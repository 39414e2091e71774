/*
 * ARouter provider contract with one call that removes a device identified by its mac string.
 */
package com.tormenix.module.service

import com.alibaba.android.arouter.facade.template.IProvider

interface TuyaIService : IProvider {

    fun removeTuyaDevice(mac: String)
}
