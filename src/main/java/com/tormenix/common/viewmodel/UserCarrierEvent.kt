/*
 * Defines a closed set of events that one side sends and the other handles with an exhaustive
 * when. Object variants are payload-free singletons. Data-class variants carry values and compare
 * by those values.
 */
package com.tormenix.common.viewmodel

import android.content.Intent
import com.tormenix.module.enums.UiIntent

sealed class UserCarrierEvent {
    /**
     * A plain class rather than a data class, so equality is by identity and two loading events
     * with the same arguments are distinct. By default it is cancellable and has no message.
     */
    class ShowBlackLoading(
        val canCancel: Boolean = true,
        val msg: String? = null
    ) : UserCarrierEvent()

    object HideBlackLoading : UserCarrierEvent()

    object SaveInfoSuccess : UserCarrierEvent()

    data class RouteLogin(
        val email: String?,
        val pwd: String?
    ) : UserCarrierEvent()

    data class UserExerciseTagChange(
        val userExerciseTag: Int
    ) : UserCarrierEvent()

    data class UserWorkLoadChange(
        val dailyExercise: Int
    ) : UserCarrierEvent()

    data class HandleIntent(
        val uiIntent: UiIntent
    ) : UserCarrierEvent()

    data class UpdateSuccess(
        val isSuccess: Boolean
    ) : UserCarrierEvent()

    object UserInfoChange : UserCarrierEvent()

    data class PictureSelect(
        val data: Intent
    ) : UserCarrierEvent()

    object ShowSubuserDialog : UserCarrierEvent()

    object ShowChangeEmail : UserCarrierEvent()
}
