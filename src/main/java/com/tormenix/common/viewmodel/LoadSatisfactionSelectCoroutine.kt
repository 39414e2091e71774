/*
 * Writes the view model's satisfaction selection result for the user into a shared reference,
 * overwriting whatever it held before.
 */
package com.tormenix.common.viewmodel

import com.tormenix.database.daoEntity.User
import kotlin.jvm.internal.Ref

private class LoadSatisfactionSelectCoroutine(
    private val satisfactionSelectInfo: Ref.ObjectRef<SatisfactionSelectInfo?>,
    private val viewModel: HealthMainViewModel,
    private val user: User,
) {
    suspend fun run() {
        satisfactionSelectInfo.element = viewModel.satisfactionSelect(user)
    }
}
