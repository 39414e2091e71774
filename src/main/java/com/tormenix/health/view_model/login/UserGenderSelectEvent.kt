/*
 * Event echoing the chosen gender back after the delay in the view model.
 */
package com.tormenix.health.view_model.login

sealed class UserGenderSelectEvent {
    data class ChangeUserGender(val gender: Int) : UserGenderSelectEvent()
}
