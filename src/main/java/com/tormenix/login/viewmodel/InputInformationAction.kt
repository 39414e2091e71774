/*
 * Closed set of actions for entering user information, covering loading, input, saving and
 * exercise-amount updates.
 */
package com.tormenix.login.viewmodel

import android.content.Intent
import com.tormenix.database.daoEntity.User

sealed class InputInformationAction {

    object GetInputInformationAction : InputInformationAction()


    data class InputUserInfo(val info: User?) : InputInformationAction()

    object SaveInputInformation : InputInformationAction()

    /**
     * The intent may be null, so handlers must check it before reading data from it.
     */
    data class DealSelectImg(val data: Intent?) : InputInformationAction()

    data class UpdateUserWorkLoad(val dailyExercise: Int) : InputInformationAction()
}
