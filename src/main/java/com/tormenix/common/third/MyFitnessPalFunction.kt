/*
 * Connects the app to MyFitnessPal through the remote repository, where only weight output is
 * offered. The server's fitness state decides whether weight appears as a write permission, and
 * reading is never offered.
 */
package com.tormenix.common.third

import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.common.CommonApp
import com.tormenix.common.R
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * MyFitnessPal 类型的第三方软件
 * 目前只支持体重输出
 */
class MyFitnessPalFunction : ThirdPartDataFunction(), ThirdPartRFunction {

    private val remoteRepository by lazy { RemoteRepository() }

    override suspend fun getThirdWritePermission(): MutableList<String> {
        return try {
            val result = mutableListOf<String>()
            // Weight is added only when the server reports the fitness state as true.
            if (queryFitnessState()) {
                result.add(result.getString(R.string.key_weight))
            }
            result
        } catch (e: Exception) {
            mutableListOf()
        }
    }

    override suspend fun getThirdReadPermission(): MutableList<String> {
        return mutableListOf()
    }

    override suspend fun hasReadPermission(): Boolean {
        // Reading is not supported, so this always reports false.
        return false
    }

    private suspend fun queryFitnessState(): Boolean = withContext(Dispatchers.IO) {
        // Runs the remote query on the IO dispatcher and takes its data field as the state.
        remoteRepository.queryFitnessState().data
    }

    /**
     * 取消同步
     */
    private fun cancelFitnessSync() = CommonApp.appViewModel?.launchIO {
        remoteRepository.cancelFitnessSync()
    }
}
