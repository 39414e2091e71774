/*
 * Sends each user's latest stored composition-scale weight to the server and re-sends user info to
 * the scale connected through EightScaleManager. batchModifyUserWeight collects the distinct user
 * ids in the given measurements and builds one UserBaseWeight per id through getUserIdAndWeight.
 * It passes that list to updateWeightToNet and then calls updateWeightToScale. The network send
 * runs in its own IO coroutine and is not awaited, so the scale command can go out before the
 * upload finishes.
 */
package com.tormenix.common.manager.compositionscale

import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.natives.repository.CompositionScaleRemoteRepository
import com.google.gson.Gson
import com.tormenix.common.beans.UserBaseWeight
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.CompositionScaleMeasureData
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.bodyfat.UserScaleFunction
import com.tormenix.module_ble.bodyfat.electrode.EightScaleCommandAssemble
import com.tormenix.module_ble.manager.EightScaleManager
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

object CompositionManager {
    val repository: CompositionScaleRemoteRepository by lazy { CompositionScaleRemoteRepository() }

    /**
     * 将每个用户最近一次的体重同步到服务器和当前连接的体脂秤
     */
    suspend fun batchModifyUserWeight(data: List<CompositionScaleMeasureData>?) {
        // Nothing is sent to either the server or the scale when offline or when there are no
        // measurements.
        if (!NetworkUtils.isConnected()) return
        if (data.isNullOrEmpty()) return
        val mutableMap = mutableMapOf<String, CompositionScaleMeasureData>()
        data.sortedBy { it.timeStamp }
        data.forEach {
            // Keeps the first record seen for each user in the list's order, keyed by the id as a
            // string. Duplicate measurements for one user produce a single entry.
            if (!mutableMap.keys.contains(it.bUserId.toString())) {
                mutableMap[it.bUserId.toString()] = it
            }
        }
        if (mutableMap.isEmpty()) return
        try {
            val lastWeightList = mutableListOf<UserBaseWeight>()
            for (key in mutableMap.keys) {
                // The weight comes from that user's most recent record in the database, not from
                // the record passed in. Users with no stored record are skipped.
                val userBaseWeight = getUserIdAndWeight(key.toLong())
                userBaseWeight?.let {
                    lastWeightList.add(it)
                }
            }
            if (lastWeightList.isNotEmpty()) {
                updateWeightToNet(lastWeightList)
            }
            // The scale is updated even when no weights were found for the server.
            updateWeightToScale()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns null when offline or when the user has no stored record, so batchModifyUserWeight
     * leaves that user out.
     */
    private fun getUserIdAndWeight(userId: Long): UserBaseWeight? {
        if (!NetworkUtils.isConnected()) return null
        val recentBodyScaleByUserId =
            AppDataBase.getInstance()
                .cSMDao().findRecentBodyScaleByUserId(userId) ?: return null
        // The weight is rounded half-up to two decimals from its string form, so 65.455 becomes
        // "65.46".
        val currentWeight =
            BigDecimal(recentBodyScaleByUserId.weight.toString()).setScale(
                2,
                BigDecimal.ROUND_HALF_UP
            ).toString()
        return UserBaseWeight(
            DeviceConstant.UserScaleName.COMPOSITION_SCALE.type,
            userId.toString(),
            currentWeight,
            0
        )
    }

    private fun updateWeightToNet(lastWeightList: MutableList<UserBaseWeight>) {
        // Fire-and-forget: the caller returns right away, and upload errors are only printed.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val body = Gson().toJson(lastWeightList).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
                repository.updateUsersWeight(body)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private suspend fun updateWeightToScale() {
        // Quietly does nothing if there is no scale manager or no connected device.
        val instanceEightScale = EightScaleManager.getInstanceEightScale() ?: return
        val connectedDevice = instanceEightScale.connectedDevice ?: return
        val userFunction = UserScaleFunction()
        val userInfo = userFunction.getUserInfo(
            connectedDevice.deviceNumber,
            connectedDevice.deviceType
        )
        // No command is sent when no user info is stored for this device's number and type.
        val userCommand = if (userInfo != null) {
            EightScaleCommandAssemble.userCommand(userInfo)
        } else null
        userCommand?.let {
            EightScaleManager.getInstanceEightScale()
                ?.sendCommand(0xB2.toByte(), userCommand)
        }
    }
}
