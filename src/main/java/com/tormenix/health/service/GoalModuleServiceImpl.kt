/*
 * Serves the goal-module interface by wrapping the given view model in a fresh GoalFunction and
 * having it check the selected user's goal completion; the context saved by init is not read here.
 */
package com.tormenix.health.service

import android.content.Context

import androidx.lifecycle.AndroidViewModel

import com.tormenix.common.iprovider.GoalModuleIService
import com.tormenix.database.daoEntity.User
import com.tormenix.module_eightelectrode.function.GoalFunction

class GoalModuleServiceImpl: GoalModuleIService {

    private var context: Context? = null

    override fun init(context: Context) {
        this.context = context
    }

    override fun checkEightGoalComplete(viewModel: AndroidViewModel?, selectUser: User?) {
        // The interface allows either to be missing; then there is nothing to check.
        if (viewModel == null || selectUser == null) return
        GoalFunction(viewModel).checkGoalComplete(selectUser)
    }
}
