/*
 * Fetches a user's ring records (steps, sleep, HRV, blood oxygen, heart rate and goals) from the
 * server page by page and writes them into the local database. Each of these types has three
 * methods. A sync method runs a package-level sync function inside the ViewModel's coroutine scope
 * and returns its Boolean. A get method requests one page through RingRemoteRepository. An insert
 * method maps a page of beans to entities and stores them in one DAO call under a per-type lock.
 * Sport data has only a sync method here.
 */
package com.tormenix.module_ring.functions

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.example.module_network.api.RingBloodOxygenBean
import com.example.module_network.api.RingGoalBean
import com.example.module_network.api.RingHeartRateBean
import com.example.module_network.api.RingHrvDataBean
import com.example.module_network.api.RingSleepDataBean
import com.example.module_network.api.RingStepDataBean
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.ring.RingBloodOxygenData
import com.tormenix.database.daoEntity.ring.RingGoalData
import com.tormenix.database.daoEntity.ring.RingHeartRateData
import com.tormenix.database.daoEntity.ring.RingHrvData
import com.tormenix.database.daoEntity.ring.RingSleepData
import com.tormenix.database.daoEntity.ring.RingStepData
import com.tormenix.module_ring.repository.RingRemoteRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import com.tormenix.module_ring.functions.syncRingSleepData as syncSleepData
import com.tormenix.module_ring.functions.syncRingSportData as syncSportData

/**
 * The given ViewModel supplies the coroutine scope that every sync method launches into.
 */
class SyncRingDataFunction(val viewModel: AndroidViewModel) {
    /**
     * Built on the first get call, so sync and insert methods alone never create it.
     */
    val remoteRepository by lazy { RingRemoteRepository() }

    /**
     * One lock per insert method: mutex4 for steps, mutex3 for sleep, mutex2 for HRV and mutex1
     * for blood oxygen. The plain mutex is shared by the heart-rate and goal inserts, so those two
     * also wait on each other.
     */
    val mutex4 = Mutex()
    val mutex3 = Mutex()
    val mutex2 = Mutex()
    val mutex1 = Mutex()
    val mutex = Mutex()

    suspend fun syncRingStepData(user: User, dataCount: Int): Boolean {
        // The job runs in viewModelScope, not the caller's scope, and is not its child. If the
        // caller is cancelled, only this await stops and the job keeps running. If the ViewModel
        // is cleared, the job is cancelled and await throws. Any exception from syncDataJob is
        // rethrown here.
        return viewModel.viewModelScope.async {
            return@async syncDataJob(user, dataCount)
        }.await()
    }

    suspend fun insertRingStepData(
        user: User,
        measureData: List<RingStepDataBean>
    ) {
        // Mapping and the DAO write both happen inside the lock, so a second step batch waits
        // until the first is fully written.
        mutex4.withLock {
            val insertData = arrayListOf<RingStepData>()
            // A missing total or timestamp becomes 0 and missing steps become an empty string. The
            // three factors default to 1.0f.
            measureData.forEach {
                insertData.add(
                    RingStepData(
                        id = 0,
                        serviceId = it.id,
                        userId = user.id,
                        isSync = 1,
                        calorie = it.calorie,
                        distance = it.distance,
                        steps = it.steps ?: "",
                        total = it.total ?: 0,
                        timestamp = it.timestamp ?: 0,
                        distanceFactor = it.distanceFactor ?: 1.0f,
                        caloriesFactor = it.caloriesFactor ?: 1.0f,
                        stepFactor = it.stepFactor ?: 1.0f,
                    )
                )
            }
            // The whole page goes in one DAO call. An empty page still reaches the DAO as an empty
            // list.
            AppDataBase.getInstance().ringDataDao().insertRingStepData(insertData)
        }
    }

    /**
     * Callers count pages from zero and the server from one. For example, pageNum 0 with pageSize
     * 20 sends pageNum=1, pageSize="20" and the user's id.
     */
    suspend fun getRingStepData(user: User, pageNum: Int, pageSize: Int): BaseResponse<List<RingStepDataBean>> {
        val map = HashMap<String, Any>()
        map["pageNum"] = pageNum + 1
        // pageSize goes out as a String while pageNum and userId keep their own types, in every
        // get method of this class.
        map["pageSize"] = pageSize.toString()
        map["userId"] = user.id
        return remoteRepository.gotRingStepData(map)
    }

    suspend fun syncRingSleepData(user: User, dataCount: Int): Boolean {
        return viewModel.viewModelScope.async {
            // The alias makes this call reach the imported package function rather than this
            // member of the same name.
            return@async syncSleepData(user, dataCount)
        }.await()
    }

    suspend fun insertRingSleepData(
        user: User,
        measureData: List<RingSleepDataBean>
    ) {
        // Sleep inserts serialise on mutex3 only, so they can run alongside inserts of any other
        // type.
        mutex3.withLock {
            val insertData = arrayListOf<RingSleepData>()
            // Missing sleeps become an empty string and a missing timestamp becomes 0. Rows are
            // stored with id 0 and isSync 1.
            measureData.forEach {
                insertData.add(
                    RingSleepData(
                        id = 0,
                        serviceId = it.id,
                        userId = user.id,
                        isSync = 1,
                        sleeps = it.sleeps ?: "",
                        timestamp = it.timestamp ?: 0,
                    )
                )
            }
            AppDataBase.getInstance().ringDataDao().insertRingSleepData(insertData)
        }
    }

    suspend fun getRingSleepData(user: User, pageNum: Int, pageSize: Int): BaseResponse<List<RingSleepDataBean>> {
        val map = HashMap<String, Any>()
        map["pageNum"] = pageNum + 1
        map["pageSize"] = pageSize.toString()
        map["userId"] = user.id
        return remoteRepository.gotRingSleepData(map)
    }

    suspend fun syncRingHrvData(user: User, dataCount: Int): Boolean {
        return viewModel.viewModelScope.async {
            // Unlike the other sync methods, this one hands the current instance to hrvSyncData
            // explicitly.
            return@async hrvSyncData(user, dataCount, this@SyncRingDataFunction)
        }.await()
    }


    suspend fun insertRingHrvData(
        user: User,
        measureData: List<RingHrvDataBean>
    ) {
        // HRV inserts use mutex2 on their own.
        mutex2.withLock {
            val insertData = arrayListOf<RingHrvData>()
            // Missing hrv, heartRate, press or timestamp values are each stored as 0.
            measureData.forEach {
                insertData.add(
                    RingHrvData(
                        id = 0,
                        serviceId = it.id,
                        userId = user.id,
                        isSync = 1,
                        hrv = it.hrv ?: 0,
                        heartRate = it.heartRate ?: 0,
                        press = it.press ?: 0,
                        timestamp = it.timestamp ?: 0,
                    )
                )
            }
            // One DAO call writes the whole batch, while the lock is still held.
            AppDataBase.getInstance().ringDataDao().insertRingHrvData(insertData)
        }
    }

    /**
     * Same paging as the other get methods: a zero-based pageNum is sent plus one.
     */
    suspend fun getRingHrvData(user: User, pageNum: Int, pageSize: Int): BaseResponse<List<RingHrvDataBean>> {
        val map = HashMap<String, Any>()
        map["pageNum"] = pageNum + 1
        map["pageSize"] = pageSize.toString()
        map["userId"] = user.id
        return remoteRepository.gotRingHrvData(map)
    }

    suspend fun syncRingBloodOxygenData(user: User, dataCount: Int): Boolean {
        return viewModel.viewModelScope.async {
            // Runs in viewModelScope and is awaited, just like the step sync.
            return@async syncRingBloodOxygenDataSync(user, dataCount)
        }.await()
    }

    suspend fun insertRingBloodOxygenData(
        user: User,
        measureData: List<RingBloodOxygenBean>
    ) {
        // Blood-oxygen inserts use mutex1 on their own.
        mutex1.withLock {
            val insertData = arrayListOf<RingBloodOxygenData>()
            // A missing bloodyOxygen, timestamp or isAuto is stored as 0.
            measureData.forEach {
                insertData.add(
                    RingBloodOxygenData(
                        id = 0,
                        serviceId = it.id,
                        userId = user.id,
                        isSync = 1,
                        bloodyOxygen = it.bloodyOxygen ?: 0,
                        timestamp = it.timestamp ?: 0,
                        isAuto = it.isAuto ?: 0,
                    )
                )
            }
            AppDataBase.getInstance().ringDataDao().insertRingBloodOxygenData(insertData)
        }
    }

    suspend fun getRingBloodOxygenData(user: User, pageNum: Int, pageSize: Int): BaseResponse<List<RingBloodOxygenBean>> {
        val map = HashMap<String, Any>()
        map["pageNum"] = pageNum + 1
        map["pageSize"] = pageSize.toString()
        map["userId"] = user.id
        return remoteRepository.gotRingBloodOxygenData(map)
    }

    suspend fun syncRingHeartRateData(user: User, dataCount: Int): Boolean {
        return viewModel.viewModelScope.async {
            // Runs in viewModelScope and is awaited, so cancelling the caller does not stop this
            // job.
            return@async syncRingHeartRateSyncData(user, dataCount)
        }.await()
    }

    suspend fun insertRingHeartRateData(
        user: User,
        measureData: List<RingHeartRateBean>
    ) {
        // The same mutex guards goal inserts, so a heart-rate batch and a goal batch are never
        // written at once.
        mutex.withLock {
            val insertData = arrayListOf<RingHeartRateData>()
            // isAuto is passed through as received. A missing heartRate or timestamp still falls
            // back to 0.
            measureData.forEach {
                insertData.add(
                    RingHeartRateData(
                        id = 0,
                        serviceId = it.id,
                        userId = user.id,
                        isSync = 1,
                        heartRate = it.heartRate ?: 0,
                        timestamp = it.timestamp ?: 0,
                        isAuto = it.isAuto,
                    )
                )
            }
            AppDataBase.getInstance().ringDataDao().insertRingHearRateData(insertData)
        }
    }

    /**
     * Page request for heart rate. The page number is shifted by one, as in the other get methods.
     */
    suspend fun getRingHeartRateData(user: User, pageNum: Int, pageSize: Int): BaseResponse<List<RingHeartRateBean>> {
        val map = HashMap<String, Any>()
        map["pageNum"] = pageNum + 1
        map["pageSize"] = pageSize.toString()
        map["userId"] = user.id
        return remoteRepository.gotRingHeartRateData(map)
    }

    suspend fun syncRingGoalData(user: User, dataCount: Int): Boolean {
        return viewModel.viewModelScope.async {
            // Runs in viewModelScope and is awaited for its Boolean.
            return@async syncRingGoalSyncData(user, dataCount)
        }.await()
    }

    suspend fun insertGoalRateData(
        user: User,
        measureData: List<RingGoalBean>
    ) {
        // This is the lock the heart-rate insert also takes.
        mutex.withLock {
            val insertData = arrayListOf<RingGoalData>()
            // Goal rows take the server id as their own id, with 0 when it is absent. The other
            // types pass 0 for id and keep the server id in serviceId.
            measureData.forEach {
                insertData.add(
                    RingGoalData(
                        id = it.id ?: 0L,
                        userId = user.id,
                        isSync = 1,
                        timestamp = it.timestamp ?: 0,
                        goalType = it.goalType ?: 0,
                        goalValue = it.goalValue ?: 0f,
                    )
                )
            }
            // Written as one batch while the shared lock is held.
            AppDataBase.getInstance().ringDataDao().insertRingGoalData(insertData)
        }
    }

    /**
     * Goal pages follow the same one-based page numbering on the server side.
     */
    suspend fun getRingGoalData(user: User, pageNum: Int, pageSize: Int): BaseResponse<List<RingGoalBean>> {
        val map = HashMap<String, Any>()
        map["pageNum"] = pageNum + 1
        map["pageSize"] = pageSize.toString()
        map["userId"] = user.id
        return remoteRepository.gotRingGoalData(map)
    }

    suspend fun syncRingSportData(user: User, dataCount: Int): Boolean {
        return viewModel.viewModelScope.async {
            // The alias makes this call reach the imported sport function rather than this
            // same-named member.
            return@async syncSportData(user, dataCount)
        }.await()
    }


}
