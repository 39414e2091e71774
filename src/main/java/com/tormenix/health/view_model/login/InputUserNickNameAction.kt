/*
 * Lists the three user actions the nickname input screen sends to its view model.
 */
package com.tormenix.health.view_model.login

sealed class InputUserNickNameAction {

    data class InputNameChange(val inputName: String?): InputUserNickNameAction()

    object SaveNickName: InputUserNickNameAction()

    object InitData: InputUserNickNameAction()
}
