/*
 * Single intent asking ConnectDeviceIntroduceViewModel to build the highlighted user-name text.
 */
package com.tormenix.health.ui.fragments.weightManager.viewmodel

sealed class ConnectDeviceIntroduceAction {
    //---------------------------------------------------------------------------------------------->
    /** 更新当前用户名 **/
    data object GetUserName : ConnectDeviceIntroduceAction()
}
