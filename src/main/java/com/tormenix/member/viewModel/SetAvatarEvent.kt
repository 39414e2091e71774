/*
 * Closed set of three avatar-screen events; FinishEvent's nullable url and avatarIndex let either
 * be absent.
 */
package com.tormenix.member.viewModel

sealed class SetAvatarEvent {
    data class SettingAvatarEvent(val index:Int):SetAvatarEvent()
    data class FinishEvent(val lastHead:String, val url:String?, val avatarIndex:Int?):SetAvatarEvent()
    data class DialogEvent(val show:Boolean):SetAvatarEvent()
}
