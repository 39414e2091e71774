/*
 * Events sent to the carrier screen: a control event carrying a ControlEventType, or a
 * device-command or database-edit request that carries its parameters plus the RnPromiseCallback
 * through which the handler answers.
 */
package com.tormenix.health.rn.ui.fasciaGun.viewModel

import com.tormenix.common.base.ControlEventType
import com.tormenix.common.base.RnPromiseCallback
import com.tormenix.health.rn.bean.EditDBParams
import com.tormenix.module_ble.entiy.DpParams

sealed class FasciaGunEventType {

    data class ControlEvent(
        val controlEventType: ControlEventType
    ) : FasciaGunEventType()

    data class ControlCommand(
        val params: DpParams,
        val rnPromiseCallback: RnPromiseCallback
    ): FasciaGunEventType()

    data class ControlDb(
        val params: EditDBParams<out Any?>,
        val rnPromiseCallback: RnPromiseCallback
    ): FasciaGunEventType()
}
