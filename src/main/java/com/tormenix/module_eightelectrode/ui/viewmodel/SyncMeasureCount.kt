/*
 * Forwards the per-user measurement counts to syncDataFunction for the master user, suspending
 * while it runs.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import com.example.module_network.bean.MeasurementsInfoCount
import com.tormenix.database.daoEntity.User

suspend fun CompositionMeasureUserTrendViewModel.syncMeasureCount(masterUser: User, userCountList:List<MeasurementsInfoCount>){
    syncDataFunction.syncMeasureData(masterUser,userCountList)
}
