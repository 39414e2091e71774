/*
 * Downloads a user's running records and fat-percentage records page by page into the local
 * database. Two coroutines in the view model's scope fetch the two record types at the same time.
 * Each posts userId, pageNum and pageSize as JSON and stores every returned page through its DAO.
 * The running-record pass may also adopt the server's mileage unit.
 */
package com.tormenix.common.functions

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.example.module_network.api.Api
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.common.utils.MileageUnitUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.enums.MileageUnit
import kotlinx.coroutines.async
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class SyncRunningDataFunction(
  private val viewModel: AndroidViewModel
) {

  suspend fun syncRunningData(
    user: User,
    remoteApi: Api,
    count: Int
  ): Boolean {
    // Both async blocks start as soon as they are created, so they run in parallel and are
    // cancelled along with the view model's scope.
    val syncRunningRecords = viewModel.viewModelScope.async {
      var pageNum = 1
      val pageSize = 50
      var hasMore = true
      // Pages are fetched until a page comes back shorter than pageSize
      do {
        val url = RetrofitUtils.getBaseUrl() + "tormenix-treadmill/runningRecord/mealRecordFullPull"
        val map = HashMap<String, Any>()
        map["userId"] = user.id
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize
        val json = GsonUtils.toJson(map)
        val body = json.toRequestBody(
          "application/json;charset=UTF-8".toMediaTypeOrNull()
        )
        val response = remoteApi.getRunningRecordData(url, body)
        val list = response.data?.list
        list?.let {
          AppDataBase.getInstance().runningSportRecordDao().insertRecords(it)
        }
        response.data?.let {
          // The server's unit is applied only when the server reports one as set and the user's
          // stored value maps to no MileageUnit.
          if (it.hasMileageUnitSet
            && MileageUnit.fromInt(user.mileageUnit) == null
          ) {
            MileageUnitUtils.updateMileageUnitByOldVersionIfNeed(it.userUnit.mileageUnit)
          }
        }
        // A null list also ends the loop. With 120 records, pages 1 and 2 return 50 each and page
        // 3 returns 20, so three requests are made. With exactly 100 records, a third, empty page
        // is still requested.
        hasMore = (list?.size == pageSize)
        if (hasMore) {
          pageNum++
        }
      } while (hasMore)
      return@async true
    }
    val syncFatInfoRecords = viewModel.viewModelScope.async {
      var pageNum = 1
      val pageSize = 100
      var hasMore = true
      do {
        // This pass calls RetrofitUtils.getService() instead of the passed-in remoteApi.
        val response = RetrofitUtils.getService().getRunningFatInfoRecordData(
          RetrofitUtils.getBaseUrl() + "tormenix-treadmill/runningRecord/getFatPercentageRecord",
          GsonUtils.toJson(
            HashMap<String, Any>().apply {
              put("userId", user.id)
              put("pageNum", pageNum)
              put("pageSize", pageSize)
            }
          ).toRequestBody(
            "application/json;charset=UTF-8".toMediaTypeOrNull()
          )
        )
        val list = response.data?.list
        list?.let {
          AppDataBase.getInstance().fatInfoRecordDao().insertFatRecords(list.toMutableList())
        }
        hasMore = (list?.size == pageSize)
        if (hasMore) {
          pageNum++
        }
      } while (hasMore)
      return@async true
    }

    // An exception thrown inside either block is rethrown by its await.
    if (!syncRunningRecords.await()) {
      return false
    }

    if (!syncFatInfoRecords.await()) {
      return false
    }

    return true
  }

}
