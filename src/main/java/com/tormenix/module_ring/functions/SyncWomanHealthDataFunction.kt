/*
 * Downloads a user's symptom and menstruation records from the remote repository page by page and
 * stores them in the local database, with each method returning whether the sync succeeded. Each
 * method first deletes the user's uploaded local rows. It then splits the pages over at most ten
 * parallel IO jobs started through the view model, waits for all of them, and returns false if any
 * job reported a failure. Both methods run inside viewModelScope and await the result, so
 * cancelling that scope also cancels the sync.
 */
package com.tormenix.module_ring.functions

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.tormenix.module.base.launchIO
import com.tormenix.module_ring.repository.RingRemoteRepository
import kotlin.math.ceil
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.joinAll

class SyncWomanHealthDataFunction(private val viewModel: AndroidViewModel) {

    private val remoteRepository: RingRemoteRepository by lazy { RingRemoteRepository() }

    suspend fun syncSymptomsData(user: com.tormenix.database.daoEntity.User,dataCount:Int):Boolean=viewModel.viewModelScope.async {
        // Old uploaded rows for this user are removed before any page is fetched, so the
        // downloaded pages replace them rather than sitting next to them.
        com.tormenix.database.AppDataBase.getInstance().symptomsDao().deleteUploadedRecordByUserId(user.id)
        val pageSize=50
        // For example, dataCount 120 gives ceil(2.4) = 3 pages, and dataCount 0 gives no pages, no
        // jobs and a result of true.
        val pageCount= ceil(dataCount.toFloat()/ pageSize.toFloat()).toInt()
        val runTimes=10
        var isFailed=false
        // Pages are spread round-robin over runTimes parallel workers
        val index=LinkedHashMap<Int,MutableList<Int>>().apply {
            for (i in 0 until runTimes) {
                this[i]= mutableListOf()
            }
            // With 21 pages, worker 0 gets pages 0, 10 and 20, and worker 1 gets pages 1 and 11.
            for (i in 0 until pageCount) {
                this[i%runTimes]?.add(i)
            }
        }
        LogUtils.dTag("syncSymptomsData",dataCount,pageCount,index.toString())

        val jobList= mutableListOf<Job>()
        index.forEach { (i, list) ->
            if(list.isNotEmpty()){
                jobList.add(viewModel.launchIO({
                    // Within one worker the pages are fetched and stored one after another.
                    list.forEach { index->
                        val response=remoteRepository.getSymptomData(mutableMapOf("pageNum" to index +1,"pageSize" to pageSize))
                        val dataList= mutableListOf<com.tormenix.database.daoEntity.ring.SymptomsData>()
                        response.data?.forEach {
                            dataList.add(
                                com.tormenix.database.daoEntity.ring.SymptomsData(0,it.id, user.id,
                                    it.timestamp,it.symptom,it.flag, 1)
                            )
                        }
                        // Conflicting rows are ignored, so a row that is already stored does not
                        // fail the page.
                        com.tormenix.database.AppDataBase.getInstance().symptomsDao().insertDataByListIgnoreConflict(dataList)
                    }
                },{
                    // Any job that calls this callback makes the whole sync return false, even
                    // when the other jobs finished.
                    isFailed=true
                }))
            }

        }

        // isFailed must be read only after every job has ended, or a late failure would be missed.
        jobList.joinAll()

        !isFailed
    }.await()


    suspend fun syncMenstruationData(user: com.tormenix.database.daoEntity.User,dataCount:Int):Boolean=viewModel.viewModelScope.async {
        // This follows the same delete, page and join steps as the symptom sync, but uses the
        // menstruation table and endpoint.
        com.tormenix.database.AppDataBase.getInstance().menstruationDao().deleteUploadedRecordByUserId(user.id)
        val pageSize=50
        val pageCount= ceil(dataCount.toFloat()/ pageSize.toFloat()).toInt()
        val runTimes=10
        var isFailed=false
        // Pages are spread round-robin over runTimes parallel workers
        val index=LinkedHashMap<Int,MutableList<Int>>().apply {
            for (i in 0 until runTimes) {
                this[i]= mutableListOf()
            }
            for (i in 0 until pageCount) {
                this[i%runTimes]?.add(i)
            }
        }
        LogUtils.dTag("syncMenstruationData",dataCount,pageCount,index.toString())

        val jobList= mutableListOf<Job>()
        index.forEach { (i, list) ->
            if(list.isNotEmpty()){
                jobList.add(viewModel.launchIO({
                    list.forEach { index->
                        val response=remoteRepository.getMenstruationData(mutableMapOf("pageNum" to index +1,"pageSize" to pageSize))
                        val dataList= mutableListOf<com.tormenix.database.daoEntity.ring.MenstruationData?>()
                        response.data?.forEach {
                            dataList.add(
                                com.tormenix.database.daoEntity.ring.MenstruationData(
                                    0,it.id, user.id,it.period,
                                    it.symptoms,it.createDate,it.timestamp,it.timeZone,1)
                            )
                        }
                        com.tormenix.database.AppDataBase.getInstance().menstruationDao().insertDataByListIgnoreConflict(dataList)
                    }
                },{
                    isFailed=true
                }))
            }

        }

        jobList.joinAll()

        !isFailed
    }.await()


}
