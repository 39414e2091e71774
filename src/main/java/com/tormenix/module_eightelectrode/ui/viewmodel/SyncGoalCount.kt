/*
 * Passes only the goal count from the server counts to syncDataFunction for the master user.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import com.example.module_network.bean.CompositionDataCount
import com.tormenix.database.daoEntity.User

suspend fun CompositionMeasureUserTrendViewModel.syncGoalCount(masterUser: User, dataCount: CompositionDataCount){
    syncDataFunction.syncGoalData(masterUser,dataCount.goalCount)
}
