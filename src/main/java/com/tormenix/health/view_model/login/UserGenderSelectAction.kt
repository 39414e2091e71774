/*
 * Single intent carrying the integer gender value the user just picked.
 */
package com.tormenix.health.view_model.login

sealed class UserGenderSelectAction {
    data class ChangeUserGender(val gender: Int) : UserGenderSelectAction()
}
