/*
 * Intents for the unmeasured resistance screen: initialise, and request tab VP data.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

sealed class UnmeasuredResistanceAction {
    object Init : UnmeasuredResistanceAction()
    object GetTabVpData : UnmeasuredResistanceAction() //获取tab VP数据
}
