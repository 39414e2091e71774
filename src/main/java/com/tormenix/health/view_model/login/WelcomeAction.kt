/*
 * Welcome actions: GetUserName carries a nullable User; SaveUserWeightToMeasure adds nullable
 * Bundle arguments.
 */
package com.tormenix.health.view_model.login

import android.os.Bundle

import com.tormenix.database.daoEntity.User

sealed class WelcomeAction {
    data class GetUserName(val user: User?) : WelcomeAction()
    data class SaveUserWeightToMeasure(val arguments: Bundle?, val user: User?) : WelcomeAction()
}
