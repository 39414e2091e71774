/*
 * Event carrying the built name text as a SpannableString, emitted by
 * ConnectDeviceIntroduceViewModel once it handles GetUserName.
 */
package com.tormenix.health.ui.fragments.weightManager.viewmodel

import android.text.SpannableString

sealed class ConnectDeviceIntroduceEvent {
    //---------------------------------------------------------------------------------------------->
    /** 获取用户名成功 **/
    data class GotNickNameSuccess(val spannable: SpannableString) : ConnectDeviceIntroduceEvent()

}
