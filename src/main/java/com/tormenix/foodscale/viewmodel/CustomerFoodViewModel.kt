/*
 * Drives a custom-food list screen. It turns each CustomerFoodAction into LiveData state or
 * CustomerFoodEvent emissions: selection mode and select-all flag, a sort mode saved per user in
 * the local database, and a list fetched from NatureScaleRemoteRepository in that sort order.
 * Every database or network path starts by looking up the user with findUserThatMayNull and does
 * nothing further when none exists. List loads that go through gotCustomerFoodList run one at a
 * time under the mutex. isLoadSuccess makes the initial load happen at most once until an explicit
 * refresh.
 */
package com.tormenix.foodscale.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.bean.ReqNatureScaleCustomFoodList
import com.example.module_network.natives.repository.NatureScaleRemoteRepository
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.NatureScaleSettingData
import com.tormenix.database.daoEntity.User
import com.tormenix.foodscale.R
import com.tormenix.foodscale.manager.NatureScaleSettingType
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchJob
import com.tormenix.module.constant.Constant
import com.tormenix.module_ble.naturescale.NatureScaleFoodSortMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CustomerFoodViewModel(application: Application) :
    BaseIntentViewModel<CustomerFoodAction, CustomerFoodEvent>(application) {
    /**
     * Set to true once any list request returns, whatever its response code; initFoodList then
     * skips fetching.
     */
    var isLoadSuccess = false
    val customerSelectAll = MutableLiveData(false)
    /**
     * 1 is the normal mode and 2 is delete mode, as set by EnterDeleteModel and exitDeleteModel.
     */
    val customerSelectMode = MutableLiveData(1)
    var sortModeLive = MutableLiveData<Int>()
    private val remoteRepository by lazy {
        NatureScaleRemoteRepository()
    }


    override suspend fun setIntentCase(action: CustomerFoodAction) {
        when (action) {
            is CustomerFoodAction.EnterDeleteModel -> {
                customerSelectAll.postValue(false)
                customerSelectMode.postValue(2)
            }

            is CustomerFoodAction.ChangeSelectStatus -> {
                // Reads the last value already applied, which starts as false, so the !! holds.
                // The event carries the new state so observers need not wait for postValue to
                // land.
                val finalSelectStatus = !(customerSelectAll.value!!)
                customerSelectAll.postValue(finalSelectStatus)
                emitEvent(
                    CustomerFoodEvent.SelectStatusChange(
                        finalSelectStatus
                    )
                )
            }

            is CustomerFoodAction.GotFoodList -> {
                initFoodList()
            }

            is CustomerFoodAction.ExitDeleteModel -> {
                exitDeleteModel()
            }

            is CustomerFoodAction.DeleteCustomerFood -> {
                deleteCustomFood(action.foodIdList)
            }

            is CustomerFoodAction.ChangeSortMode -> {
                changeSortMode(action.sortMode)
            }

            is CustomerFoodAction.RefreshCustomerFoodList -> {
                gotCustomerFoodList()
            }

            is CustomerFoodAction.ChangeSelectAllStatus -> {
                customerSelectAll.postValue(action.isSelectAll)
            }
        }
    }

    /**
     * Stores the mode as the user's CUSTOMER_FOOD_SORT_TYPE setting and refetches with it, without
     * taking the mutex. With no user, only sortModeLive changes.
     */
    private suspend fun changeSortMode(sortMode: Int) {
        val masterUser = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        if (masterUser != null) {
            AppDataBase.getInstance().natureScaleSettingDao()
                .insertUserSetting(
                    NatureScaleSettingData(
                        settingId = 0L,
                        userId = masterUser.id,
                        config = sortMode.toString(),
                        type = NatureScaleSettingType.CUSTOMER_FOOD_SORT_TYPE.type
                    )
                )

            getCustomerFoodListFormService(masterUser, sortMode)
        }
        sortModeLive.postValue(sortMode)
    }

    /**
     * launchJob's error block catches any exception thrown by the repository call and emits
     * DeleteCustomFoodFailed. A missing user returns silently, and being offline shows a toast
     * without a failure event.
     */
    private suspend fun deleteCustomFood(
        foodIdList: List<String>
    ) = launchJob({
        withContext(Dispatchers.IO) {
            val masterUser = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@withContext
            if (!NetworkUtils.isConnected()) {
                emitEvent(CustomerFoodEvent.ShowToast(getString(R.string.key_networkException_popup)))
                return@withContext
            }
            val params = HashMap<String, Any>()
            params["foodIdList"] = foodIdList
            params["userId"] = masterUser.id
            remoteRepository.deleteCustomFood(params)
            // The success event carries a mutable copy of the same ids that were sent for
            // deletion.
            emitEvent(CustomerFoodEvent.DeleteCustomFoodSuccess(foodIdList.toMutableList()))
        }
    }, {
        it.printStackTrace()
        emitEvent(CustomerFoodEvent.DeleteCustomFoodFailed)
    })

    private fun exitDeleteModel() {
        customerSelectMode.postValue(1)
        customerSelectAll.postValue(false)
        emitEvent(CustomerFoodEvent.ExitDeleteModel)
    }

    /**
     * When offline, only NetWorkError is emitted. Errors go to an empty handler, so a failed load
     * emits nothing.
     */
    private fun initFoodList() = launchIO({
        if (!NetworkUtils.isConnected()) {
            emitEvent(CustomerFoodEvent.NetWorkError)
        } else {
            if (!isLoadSuccess) {
                gotCustomerFoodList()
            }
        }
    }, {

    })

    /**
     * Makes each gotCustomerFoodList call read the stored sort mode and fetch as one step, so two
     * refreshes do not interleave.
     */
    val mutex = Mutex()

    private fun gotCustomerFoodList() = launchIO {
        mutex.withLock {
            // return@launchIO ends the whole coroutine; withLock still releases the mutex on the
            // way out.
            val masterUser = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchIO
            val sortModeEntity = AppDataBase.getInstance().natureScaleSettingDao()
                .queryUserSettingByUserIdAndType(
                    masterUser.id, NatureScaleSettingType.CUSTOMER_FOOD_SORT_TYPE.type
                )
            val sortModeStr: String? = sortModeEntity?.config

            // With no stored setting, the default is SORT_MODE_CREATE_TIME_DESC. A stored config
            // that is not numeric makes toInt throw.
            val sortMode = if (sortModeEntity == null || sortModeStr == null) {
                NatureScaleFoodSortMode.SORT_MODE_CREATE_TIME_DESC.sortType
            } else {
                sortModeStr.toInt()
            }
            sortModeLive.postValue(sortMode)
            getCustomerFoodListFormService(masterUser, sortMode)
        }
    }

    private suspend fun getCustomerFoodListFormService(masterUser: User, sortMode: Int) {
        val reqNatureScaleCustomFoodList = ReqNatureScaleCustomFoodList(
            userId = masterUser.id.toString(),
            devId = Constant.DEFAULT_DEVICE_ID,
            orderType = sortMode
        )
        val data =
            remoteRepository.getCustomFoodList(reqNatureScaleCustomFoodList)
        // Set before the code check, so a response other than 101 still counts as loaded and
        // blocks later initial loads.
        isLoadSuccess = true
        // Only code 101 produces a FoodListResult, and data is assumed non-null in that case. Any
        // other code emits nothing.
        if (data.code == 101) {
            emitEvent(CustomerFoodEvent.FoodListResult(data.data!!.toMutableList()))
        }
    }


}
