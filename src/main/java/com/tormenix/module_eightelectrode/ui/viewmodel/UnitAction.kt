/*
 * Intents that carry the newly chosen weight or height unit code.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

sealed class UnitAction {
    data class ChangeHeightUnit(val unit: Int) : UnitAction()
    data class ChangeWeightUnit(val unit: Int) : UnitAction()
}
