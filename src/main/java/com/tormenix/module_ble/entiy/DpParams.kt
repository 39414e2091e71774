package com.tormenix.module_ble.entiy

import com.tormenix.database.daoEntity.Device

/**
 * <pre>
 *     @Description:  dp 所需要的 参数
 * </pre>
 */
data class DpParams(
    val device: Device,
    val mode: String,
    val params: Any?,
)
