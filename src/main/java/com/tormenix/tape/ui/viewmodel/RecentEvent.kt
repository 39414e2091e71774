/*
 * Event carrying a user together with that user's edited tape entities.
 */
package com.tormenix.tape.ui.viewmodel

import com.tormenix.database.api.bean.UserEditTapeEntity
import com.tormenix.database.daoEntity.User

sealed class RecentEvent {

    data class InitTapeData(
        val user: User,
        val entityData : List<UserEditTapeEntity>
    ) : RecentEvent()
}
