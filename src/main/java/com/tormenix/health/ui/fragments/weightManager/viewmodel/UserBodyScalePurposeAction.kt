/*
 * Intents for a purpose-selection view model. ChangeEnable carries a notEmpty flag, GetDataList is
 * a parameterless singleton, and InitDataList carries an activityType that may be null; what each
 * does is decided by the view model that handles them.
 */
package com.tormenix.health.ui.fragments.weightManager.viewmodel

sealed class UserBodyScalePurposeAction {
    //---------------------------------------------------------------------------------------------->
    /** 改变按钮可点击 **/
    data class ChangeEnable(val notEmpty: Boolean) : UserBodyScalePurposeAction()

    //---------------------------------------------------------------------------------------------->
    /** 获取list数据 **/
    object GetDataList : UserBodyScalePurposeAction()

    //---------------------------------------------------------------------------------------------->
    /** 初始化list数据 **/
    data class InitDataList(val activityType: Int?):UserBodyScalePurposeAction()
}
