/*
 * Intent that asks to save the user's chosen food-bank value.
 */
package com.tormenix.foodscale.viewmodel

sealed class NatureScaleBankSettingAction {
    data class UpdateUserNatureBankSetting(
        val bank: Int
    ) : NatureScaleBankSettingAction()
}
