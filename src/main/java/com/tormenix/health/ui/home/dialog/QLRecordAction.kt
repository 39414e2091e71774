/*
 * Inputs sent to the quick-log record view model: load from a possibly null arguments bundle,
 * save, or change the time or weight.
 */
package com.tormenix.health.ui.home.dialog

import android.os.Bundle
import java.util.Calendar

sealed class QLRecordAction {
    data class InitData(val arguments: Bundle?) : QLRecordAction()
    object Save : QLRecordAction()
    data class UpdateTime(val timeDate: Calendar) : QLRecordAction()
    data class UpdateWeightValue(val weightValue:Float) : QLRecordAction()
}
