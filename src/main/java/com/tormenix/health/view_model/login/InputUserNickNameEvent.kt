/*
 * Events the nickname view model emits back to its screen.
 */
package com.tormenix.health.view_model.login

sealed class InputUserNickNameEvent {

    data class SaveNickNameSuccess(val nickName: String): InputUserNickNameEvent()

    object SetNameEtSelection: InputUserNickNameEvent()
}
