/*
 * Fills in the stored user's daily exercise value from the remote repository when it is still
 * unset, running on the IO dispatcher.
 */
package com.tormenix.common.viewmodel

import com.example.module_network.natives.repository.NatureScaleRemoteRepository
import com.tormenix.database.AppDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun gotUserDailyExercise() {
    withContext(Dispatchers.IO) {
        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        if (user != null && !user.isTourists()) {
            // -1 marks an unset value, so a user who already has a value causes no network call.
            if(user.dailyExercise == -1){
                val result = NatureScaleRemoteRepository().queryDailyExercise(mapOf())
                // A null from the server stores -1 again, so the next call queries once more.
                user.dailyExercise = result.data.dailyExercise ?: -1
                AppDataBase.getInstance().userInfoDao().upDataUser(user)
            }
        }
    }
}
