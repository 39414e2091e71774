/*
 * Loads the master user's custom body slots from the server when none are stored locally. Nothing
 * happens for a missing or unregistered master user. Each remote entry's custom list is flattened
 * into TapeCustomBody rows, which are stored under the entry's own userId.
 */
package com.tormenix.tape.modules

import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.TapeCustomBody
import com.tormenix.tape.ui.viewmodel.TapeHomeViewModel

internal class GetCustomV1Work(
    private val model: TapeHomeViewModel,
    private val module: TapeDataModule
) {

    suspend fun run() {
        val masterUser = model.masterUser.value ?: return
        if (!masterUser.isRegisterUser) {
            return
        }
        val tapeCustomBodys = module.mRepository.tapeCustomBodyDao.queryByUserId(masterUser.id)
        // The remote fetch runs only when the local query returns null or an empty list, so
        // existing rows are never refetched.
        if (tapeCustomBodys.isNullOrEmpty()) {
            val response = module.remoteRepository.getTapeCustomBodyV1(mutableMapOf())
            val tapeCustoms = response.data.flatMapTo(mutableListOf()) {
                it.custom.map { custom ->
                    TapeCustomBody(
                        userId = it.userId,
                        customSlot = custom.customSlot,
                        customName = custom.customName
                    )
                }
            }
            // Writes through the AppDataBase singleton's DAO, whereas the read above went through
            // module.mRepository.
            AppDataBase.getInstance().tapeCustomBodyDao().insert(tapeCustoms)
        }
    }
}
