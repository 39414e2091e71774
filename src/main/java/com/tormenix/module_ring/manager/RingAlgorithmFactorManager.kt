/*
 * Holds the ring's correction factors for distance, calories and steps, and applies them to step
 * records. A factor fetched from the cloud is cached in memory and takes priority over one read
 * from the user's latest stored activity record, which falls back to all ones when no record
 * exists.
 */
package com.tormenix.module_ring.manager

import androidx.lifecycle.AndroidViewModel
import com.example.module_network.api.RingAlgorithmFactor
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.daoEntity.ring.RingStepData
import com.tormenix.module.base.launchIO
import com.tormenix.module_ring.repository.RingRemoteRepository
import kotlin.math.roundToInt

object RingAlgorithmFactorManager {
    /**
     * Null means no cloud factor is cached yet, so lookups fall through to the database.
     */
    private var latestFactor: RingAlgorithmFactor? = null
    private val remoteRepository by lazy {
        RingRemoteRepository()
    }

    fun resetAlgorithmFactor() {
        latestFactor = null
    }

    fun refreshAlgorithmFactorByCloud(viewModel: AndroidViewModel) {
        viewModel.launchIO {
            val ringFactor: BaseResponse<RingAlgorithmFactor> = remoteRepository.getRingFactor(
                mutableMapOf()
            )
            // A response without data sets the cache back to null.
            latestFactor = ringFactor.data
        }
    }

    fun getAlgorithmFactor(userId: Long): RingAlgorithmFactor {
        val latestFactor = latestFactor
        if (latestFactor != null) {
            return latestFactor
        }
        val manager = this@RingAlgorithmFactorManager
        val entity: RingStepData? =
            AppDataBase.getInstance().ringDataDao().queryLatestActivityData(userId)
        val factor: RingAlgorithmFactor
        if (entity == null) {
            // Factors of one leave the values unchanged.
            factor = RingAlgorithmFactor(1f, 1f, 1f)
        } else {
            factor = RingAlgorithmFactor(
                entity.distanceFactor,
                entity.caloriesFactor,
                entity.stepFactor
            )
        }
        return factor
    }

    fun getNewActivityData(dataList: MutableList<RingStepData>?): MutableList<RingStepData>? {
        if (!dataList.isNullOrEmpty()) {
            for (data in dataList) {
                // Rescales each record in place, for example a total of 1000 with a step factor of
                // 1.05 becomes 1050; a missing calorie or distance becomes 0.0.
                data.total = (data.total * data.stepFactor).roundToInt()
                data.calorie = data.calorie?.times(data.caloriesFactor) ?: 0.0
                data.distance = data.distance?.times(data.distanceFactor) ?: 0.0
            }
        }
        return dataList
    }

}
