/*
 * Actions ServiceSizeViewModel handles: load from a Bundle, pick a unit, toggle the unit picker
 * flag, and confirm.
 */
package com.tormenix.foodscale.viewmodel

import android.os.Bundle

sealed class ServiceSizeAction {
    data class InitParams(val argument: Bundle?): ServiceSizeAction()
    data class ChangeManualEntryUnit(val unit: Int): ServiceSizeAction()
    object ChangeManualEntryUnitEnable: ServiceSizeAction()
    object ConfirmAdd: ServiceSizeAction()
}
