/*
 * Downloads a user's scale measurements, goal rows and water-drink records from the server in
 * pages of 50 and stores them in the local database. Each of the three public sync methods first
 * clears that user's local rows of its kind. It then splits the page numbers across up to ten jobs
 * started through the view model's launchIO and waits for all of them before returning true. Each
 * job fetches its pages through a private query method and passes each successful page to a
 * private insert method. Each insert method holds its own mutex, so pages of one kind are written
 * one at a time while the three kinds stay independent.
 */
package com.tormenix.foodscale.functions

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.example.module_network.bean.DrinkWaterServiceRecord
import com.example.module_network.natives.repository.NatureScaleRemoteRepository
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.daoEntity.DrinkWaterRecord
import com.tormenix.database.daoEntity.NatureScaleGoalData
import com.tormenix.database.daoEntity.NatureScaleMeasureData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.launchIO
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * All sync work runs through this view model's scope and its launchIO extension. The only other
 * state is the lazy repository and the three mutexes.
 */
class SyncNatureScaleDataFunction(private val viewModel: AndroidViewModel) {

    /**
     * The repository is created on first use, so constructing this class makes no repository until
     * a fetch runs.
     */
    private val remoteRepository by lazy { NatureScaleRemoteRepository() }

    /**
     * Returns true once every page job has finished, whatever the individual responses were. A
     * page whose code is not 101, or whose data is null or empty, is skipped and the job moves on
     * to its next page.
     */
    suspend fun syncNatureScaleData(
        user: User,
        dataCount: Int
    ): Boolean {
        return viewModel.viewModelScope.async {
            withContext(Dispatchers.IO) {
                val dao= AppDataBase.getInstance().natureScaleMeasureDao()
                // Deleting first makes the fetched pages the user's whole local measurement set.
                // If every fetch fails, the user is left with no local measurements.
                dao.deleteAllMeasureDataByUserSuspend(user.id)
                val size = 50
                // Example: dataCount 1234 gives 1234 / 50 = 24.68, rounded up to 25 pages numbered
                // 0 to 24. A dataCount of 0 gives no pages, so no job starts and true is returned
                // right after the delete.
                val totalRequests = ceil(dataCount.toFloat() / size).toInt()
                val threadCount = 10
                // Pages are spread round-robin over threadCount parallel jobs
                val requestGroups = (0 until threadCount).associateWith { mutableListOf<Int>() }
                for (pageNumber in 0 until totalRequests) {
                    // With 25 pages, group 0 gets pages 0, 10 and 20, group 4 gets 4, 14 and 24,
                    // and groups 5 to 9 get two pages each. With fewer than ten pages some groups
                    // stay empty and get no job.
                    requestGroups[pageNumber % threadCount]?.add(pageNumber)
                }
                val jobs = mutableListOf<Job>()
                requestGroups.forEach { (_, pageNumbers) ->
                    if (pageNumbers.isNotEmpty()) {
                        // Within one job the pages are fetched in order, one request at a time,
                        // while the jobs run their requests side by side.
                        val job = viewModel.launchIO {
                            pageNumbers.forEach { pageNumber ->
                                val baseResponse = getNatureScaleData(user, pageNumber, size)
                                // Only code 101 counts as success. Any other code skips just this
                                // page, whereas the goal and drink syncs stop the job's remaining
                                // pages.
                                if (baseResponse.code == 101) {
                                    val natureScaleMeasureData = baseResponse.data
                                    if (!natureScaleMeasureData.isNullOrEmpty()) {
                                        insertNatureScaleData(user, natureScaleMeasureData)
                                    }
                                }
                            }
                        }
                        jobs.add(job)
                    }
                }

                // Waits until every page job has completed, so the returned true follows the last
                // insert.
                jobs.joinAll()
                return@withContext true
            }
        }.await()
    }

    /**
     * The server's pageNum is one-based, so page index 0 is sent as pageNum 1. pageSize is sent as
     * text, while pageNum and userId keep their own types.
     */
    private suspend fun getNatureScaleData(user: User, currentPage: Int, pageSize: Int): BaseResponse< List<NatureScaleMeasureData>> {
        val map = hashMapOf<String, Any>()
        map["pageNum"] = currentPage + 1
        map["pageSize"] = pageSize.toString()
        map["userId"] = user.id
        return remoteRepository.getFoodMeal(map)
    }

    val mutex1 = Mutex()
    /**
     * Runs under mutex1, so concurrent jobs write measurement pages one at a time. Any exception
     * is printed and swallowed, so a failed page does not stop that job's later pages.
     */
    private suspend fun insertNatureScaleData(user: User,natureScaleList:List<NatureScaleMeasureData>){
        try {
            mutex1.withLock {
                // The copy is a new list but holds the same item objects, so setting userId below
                // also changes the items the caller passed in.
                val newNatureScaleList =  ArrayList(natureScaleList)
                // Every item is stamped with the requesting user's id before the insert, whatever
                // userId the server sent.
                newNatureScaleList.forEach { natureScaleMeasureData ->
                    natureScaleMeasureData.userId = user.id
                }
                val dao= AppDataBase.getInstance().natureScaleMeasureDao()
                dao.insert(newNatureScaleList)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    /**
     * Follows the same flow as syncNatureScaleData for goal rows, except that a code other than
     * 101 ends the job's remaining pages. The job is also given a second lambda that prints any
     * exception passed to it.
     */
    suspend fun syncNatureScaleGoalData(
        user: User,
        dataCount: Int
    ): Boolean {
        return viewModel.viewModelScope.async {
            withContext(Dispatchers.IO) {
                val dao= AppDataBase.getInstance().natureScaleGoalDao()
                dao.deleteAllGoalDataByUserSuspend(user.id)
                val size = 50
                val totalRequests = ceil(dataCount.toFloat() / size).toInt()
                val threadCount = 10
                // Pages are spread round-robin over threadCount parallel jobs
                val requestGroups = (0 until threadCount).associateWith { mutableListOf<Int>() }
                for (pageNumber in 0 until totalRequests) {
                    requestGroups[pageNumber % threadCount]?.add(pageNumber)
                }
                val jobs = mutableListOf<Job>()
                requestGroups.forEach { (_, pageNumbers) ->
                    if (pageNumbers.isNotEmpty()) {
                        val job = viewModel.launchIO({
                            pageNumbers.forEach { pageNumber ->
                                val baseResponse = getNatureScaleGoalData(user, pageNumber, size)
                                if (baseResponse.code == 101) {
                                    val natureScaleMeasureData = baseResponse.data
                                    if (!natureScaleMeasureData.isNullOrEmpty()) {
                                        insertNatureScaleGoalData(user, natureScaleMeasureData)
                                    }
                                }else{
                                    // Leaves the launchIO lambda, so later pages in this group are
                                    // not fetched while other jobs carry on. For example, group 0
                                    // failing on page 10 never requests page 20.
                                    return@launchIO
                                }
                            }

                        },{
                                exception->
                            exception.printStackTrace()
                        })
                        jobs.add(job)
                    }
                }

                jobs.joinAll()
                return@withContext true
            }
        }.await()
    }

    private suspend fun getNatureScaleGoalData(user: User, currentPage: Int, pageSize: Int): BaseResponse<List<NatureScaleGoalData>> {
        val map = hashMapOf<String, Any>()
        map["userId"] = user.id
        map["pageNum"] = (currentPage + 1)
        map["pageSize"] = pageSize.toString()

        return remoteRepository.queryNatureScaleGoal(map)
    }


    val mutex = Mutex()
    /**
     * Unlike the measurement insert, this method has no try/catch, so a failing insert ends the
     * job's page loop with the exception. It sets rhUserId rather than userId.
     */
    private suspend fun insertNatureScaleGoalData(user: User, natureScaleList:List<NatureScaleGoalData>){
        mutex.withLock {
            val newNatureScaleList =  ArrayList(natureScaleList)
            newNatureScaleList.forEach { natureScaleMeasureData ->
                natureScaleMeasureData.rhUserId = user.id
            }
            val dao= AppDataBase.getInstance().natureScaleGoalDao()
            dao.insert(newNatureScaleList)
        }
    }

    /**
     * Follows the same flow as syncNatureScaleGoalData for water-drink records, but the server
     * rows are merged with local rows by date instead of being inserted as they are.
     */
    suspend fun syncNatureScaleDrinkData(
        user: User,
        dataCount: Int
    ): Boolean {
        return viewModel.viewModelScope.async {
            withContext(Dispatchers.IO) {
                val dao= AppDataBase.getInstance().waterDrinkRecordDao()
                // Because this user's drink rows are removed first, the date lookup during
                // insertion only finds rows written after this point, such as those from a page
                // processed earlier in the same run.
                dao.deleteAllDrinkRecordByUserId(user.id)
                val size = 50
                val totalRequests = ceil(dataCount.toFloat() / size).toInt()
                val threadCount = 10
                // Pages are spread round-robin over threadCount parallel jobs
                val requestGroups = (0 until threadCount).associateWith { mutableListOf<Int>() }
                for (pageNumber in 0 until totalRequests) {
                    requestGroups[pageNumber % threadCount]?.add(pageNumber)
                }
                val jobs = mutableListOf<Job>()
                requestGroups.forEach { (_, pageNumbers) ->
                    if (pageNumbers.isNotEmpty()) {
                        val job = viewModel.launchIO({
                            pageNumbers.forEach { pageNumber ->
                                val baseResponse = getNatureScaleDrinkData(user, pageNumber, size)
                                if (baseResponse.code == 101) {
                                    val natureScaleMeasureData = baseResponse.data
                                    if (!natureScaleMeasureData.isNullOrEmpty()) {
                                        insertNatureScaleDrinkData(user, natureScaleMeasureData)
                                    }
                                }else{
                                    return@launchIO
                                }
                            }
                        },{
                                exception->
                            exception.printStackTrace()
                        })
                        jobs.add(job)
                    }
                }

                jobs.joinAll()
                return@withContext true
            }
        }.await()
    }

    private suspend fun getNatureScaleDrinkData(user: User, currentPage: Int, pageSize: Int): BaseResponse<List<DrinkWaterServiceRecord>> {
        val map = hashMapOf<String, Any>()
        map["userId"] = user.id
        map["pageNum"] = (currentPage + 1)
        map["pageSize"] = pageSize.toString()
        return remoteRepository.queryNatureScaleDrinkRecord(map)
    }


    val mutex2 = Mutex()
    /**
     * Converts one page of server records into DrinkWaterRecord rows under mutex2. If an exception
     * occurs, it is printed and nothing from that page is inserted.
     */
    private suspend fun insertNatureScaleDrinkData(user: User, natureScaleList:List<DrinkWaterServiceRecord>){
        mutex2.withLock {
            try {
                val drinkWaterRecord: MutableList<DrinkWaterRecord> = mutableListOf()
                // The dates are collected only to look up existing local rows. If no record in the
                // page has a date, the whole page is skipped.
                val drinkDates: MutableList<String> = natureScaleList.filter { it.drinkDate != null }.map {
                    it.drinkDate!!
                }.toMutableList()
                if (drinkDates.isNotEmpty()){
                    val localDrinkRecord = AppDataBase.getInstance().waterDrinkRecordDao().queryLocalDrinkRecordByDate(user.id,drinkDates)
                    // localDrinkDates is null when the query returns null. In that case every
                    // valid server record takes the insert-as-new branch.
                    val localDrinkDates = localDrinkRecord?.map { it.drinkDate }?.toMutableList()
                    natureScaleList.forEach {
                        // Records missing id, userId or drinkDate are skipped, so the userId and
                        // drinkDate fallbacks below never apply.
                        if (it.id == null || it.userId == null || it.drinkDate == null){
                            return@forEach
                        }
                        if (localDrinkDates?.contains(it.drinkDate!!) == true) {
                            // Replace the local record only when the server one is newer
                            val localRecord = localDrinkRecord.firstOrNull { record ->
                                record.drinkDate == it.drinkDate
                            }.apply {
                                // Example: if a local row dated D has drinkTime 3 and the server
                                // row for D has drinkTime 5, the server row is added. A server
                                // drinkTime of 3, or null (read as 0), is not added. If several
                                // local rows share the date, only the first is compared.
                                if (this!= null && this.drinkTime < (it.drinkTime ?: 0)){
                                    drinkWaterRecord.add(
                                        DrinkWaterRecord(
                                            autoId = 0,
                                            id =  it.id,
                                            userId = it.userId ?: 0,
                                            drinkCup = it.drinkCup ?: 0,
                                            drinkDate = it.drinkDate ?: "",
                                            drinkTime = it.drinkTime ?: 0,
                                            serviceSync = 1
                                        )
                                    )
                                }
                            }
                        }else{
                            // No local row has this date, so the server record is added with its
                            // own userId rather than user.id.
                            drinkWaterRecord.add(
                                DrinkWaterRecord(
                                    autoId = 0,
                                    id =  it.id,
                                    userId = it.userId ?: 0,
                                    drinkCup = it.drinkCup ?: 0,
                                    drinkDate = it.drinkDate ?: "",
                                    drinkTime = it.drinkTime ?: 0,
                                    serviceSync = 1
                                )
                            )
                        }

                    }

                    // All kept records of the page are written in one insertAll call. Older local
                    // rows with the same date are not deleted here.
                    AppDataBase.getInstance().waterDrinkRecordDao().insertAll(drinkWaterRecord)
                }


            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

}
