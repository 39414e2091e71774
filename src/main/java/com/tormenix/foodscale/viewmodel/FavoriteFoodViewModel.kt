/*
 * Drives a favorite-food list screen by turning FavoriteFoodAction intents into LiveData updates
 * and FavoriteFoodEvent emissions. A load reads the user's stored sort mode from the local
 * database, posts it to sortModeLive, then fetches the collected food list from the remote
 * repository and emits it. Changing the sort saves the new mode and refetches. Deleting sends the
 * chosen ids to the remote service and reports success or failure as events.
 */
package com.tormenix.foodscale.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.bean.ReqNatureScaleCollectFoodList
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
import com.tormenix.module_ble.naturescale.NatureScaleFoodSortMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class FavoriteFoodViewModel(application: Application): BaseIntentViewModel<FavoriteFoodAction, FavoriteFoodEvent>(application) {

    val isSelectAll = MutableLiveData(false)
    /**
     * Holds 1 by default and after exitDeleteModel, and 2 after EnterDeleteModel.
     */
    val selectMode = MutableLiveData(1)

    var sortModeLive = MutableLiveData<Int>()

    private val remoteRepository by lazy { NatureScaleRemoteRepository() }

    val mutex = Mutex()

    var isLoadSuccess = false

    override suspend fun setIntentCase(action: FavoriteFoodAction) {
        when (action) {

            is FavoriteFoodAction.ChangeSelectStatus -> {
                // isSelectAll starts as false, so the value is non-null here. The toggled state is
                // both posted and emitted, so LiveData observers and event listeners each receive
                // it.
                val newStatus = isSelectAll.value!!.not()
                isSelectAll.postValue(newStatus)
                emitEvent(FavoriteFoodEvent.SelectStatusChange(newStatus))
            }

            is FavoriteFoodAction.ExitDeleteModel -> exitDeleteModel()

            is FavoriteFoodAction.DeleteFavoriteFood -> {
                cancelCollectFood(action.foodIdList)
            }

            is FavoriteFoodAction.RefreshFoodList -> {
                gotFoodList()
            }

            is FavoriteFoodAction.EnterDeleteModel -> {
                isSelectAll.postValue(false)
                selectMode.postValue(2)
            }

            is FavoriteFoodAction.ChangeSelectAllStatus -> {
                isSelectAll.postValue(action.isSelectAll)
            }

            is FavoriteFoodAction.ChangeSort -> {
                changeSortMode(action.sortType)
            }

            is FavoriteFoodAction.GotFoodList -> {
                initFoodList()
            }
        }

    }

    private fun initFoodList() {

        launchIO({
            // With no connection, only NetWorkError is emitted, and isLoadSuccess stays unchanged.
            if (!NetworkUtils.isConnected()) {
                emitEvent(FavoriteFoodEvent.NetWorkError)
                return@launchIO
            }
            // Only load once; later refreshes go through RefreshFoodList
            if (!isLoadSuccess) {
                gotFoodList()
            }
        }, {

        })
    }

    private fun cancelCollectFood(foodIdList: List<String>) = launchJob({

        withContext(Dispatchers.IO){
            // If no user is stored, this returns before the network check and emits no event at
            // all.
            val masterUser = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@withContext
            if(!NetworkUtils.isConnected()){

                emitEvent(FavoriteFoodEvent.ShowToast(getString(R.string.key_networkException_popup)))
                return@withContext
            }

            val body = HashMap<String,Any>()
            body["foodIdList"] = foodIdList
            body["userId"] = masterUser.id
            val res = remoteRepository.deleteCollectFood(body)

            // Reached only if deleteCollectFood returns without throwing. Any exception goes to
            // the error block below, which emits CancelCollectFailed instead. The success event
            // carries the same id list that was sent.
            emitEvent(FavoriteFoodEvent.CancelCollectFoodSuccess(foodIdList))
        }

    }, {
        it.printStackTrace()
        emitEvent(FavoriteFoodEvent.CancelCollectFailed)
    })

    private fun exitDeleteModel() {
        selectMode.postValue(1)
        isSelectAll.postValue(false)
        emitEvent(FavoriteFoodEvent.ExitDeleteModel)
    }


    private fun gotFoodList() = launchIO({
        // The lock serialises the sort-mode lookup and fetch, so overlapping refreshes run one
        // after another. changeSortMode fetches outside this lock.
        mutex.withLock {
            val masterUser = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
            if(masterUser!=null){
                // A missing setting row or a null config falls back to SORT_MODE_CREATE_TIME_DESC.
                // If config is text that toInt cannot parse, it throws, and the error block emits
                // an empty list.
                val dbFoodSortMode = AppDataBase.getInstance().natureScaleSettingDao()
                    .queryUserSettingByUserIdAndType(masterUser.id,NatureScaleSettingType.FAVORITE_FOOD_SORT_TYPE.type)?.run {
                    config?.toInt()
                }?:NatureScaleFoodSortMode.SORT_MODE_CREATE_TIME_DESC.sortType
                sortModeLive.postValue(dbFoodSortMode)
                getCustomerFoodListFormService(masterUser,dbFoodSortMode)
            }

        }
    },{
        // Any failure in the lookup or the remote fetch is shown as an empty list rather than a
        // distinct error event.
        emitEvent(FavoriteFoodEvent.FoodListResult(arrayListOf()))
    })

    private suspend fun getCustomerFoodListFormService(masterUser: User,sortType : Int){
        val params = ReqNatureScaleCollectFoodList(masterUser.id.toString(),sortType)
        val res = remoteRepository.queryMealCollectList(params)
        // The flag is set once the request returns, even if it returns no foods. After that,
        // GotFoodList no longer fetches. A null or empty data field both produce an empty
        // FoodListResult.
        isLoadSuccess = true
        if(res.data.isNullOrEmpty()){
            emitEvent(FavoriteFoodEvent.FoodListResult(arrayListOf()))
        }else{
            emitEvent(FavoriteFoodEvent.FoodListResult(res.data!!))
        }

    }

    /**
     * Runs in the caller's coroutine, without the mutex. The sort mode is posted even when no user
     * exists; in that case nothing is saved and nothing is refetched.
     */
    private suspend fun changeSortMode(sortMode: Int){
        val masterUser = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        if(masterUser!=null){

            // 保存设置
           AppDataBase.getInstance().natureScaleSettingDao().insertUserSetting( NatureScaleSettingData(
                0L,
                masterUser.id,
                NatureScaleSettingType.FAVORITE_FOOD_SORT_TYPE.type,
                sortMode.toString()
            ))
            getCustomerFoodListFormService(masterUser,sortMode)
        }
        sortModeLive.postValue(sortMode)
    }


}
