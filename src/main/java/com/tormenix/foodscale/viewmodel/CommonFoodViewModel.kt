/*
 * Turns screen actions into loads of the master user's recent foods from the server, which are
 * emitted as FoodListResult events. setIntentCase routes each action: GotFoodList checks the
 * network first and fetches only until one load has succeeded, RefreshList fetches every time, and
 * ChangeSelectMeal stores the meal type that getCommonFoodList turns into a request parameter.
 * Loads run in coroutines and share the mutex, the isLoadSuccess flag and the lazily created
 * repository.
 */
package com.tormenix.foodscale.viewmodel

import android.app.Application
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.natives.repository.NatureScaleRemoteRepository
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.foodscale.entity.CommonFoodAddBean
import com.tormenix.foodscale.manager.NatureScaleSettingType
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchJob
import com.tormenix.module_ble.naturescale.NatureScaleMeal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * 最近-常用食物的ViewModel
 *
 */
class CommonFoodViewModel(application: Application) : BaseIntentViewModel<CommonFoodAction, CommonFoodEvent>(application) {

    private val remoteRepository: NatureScaleRemoteRepository by lazy {
        NatureScaleRemoteRepository()
    }
    /**
     * Meal type from the last ChangeSelectMeal action; it stays -1 until one arrives.
     */
    private var mealType = -1
    /**
     * Set only after a recent-list response has been mapped and emitted, so later GotFoodList
     * actions skip the fetch while RefreshList still reloads.
     */
    private var isLoadSuccess=false

    /**
     * Held for each whole recent-list load, so an overlapping refresh and initial load run one
     * after another and their results arrive in order.
     */
    val mutex=Mutex()

    override suspend fun setIntentCase(action: CommonFoodAction) {
        when (action) {
            is CommonFoodAction.GotFoodList -> {
                initFoodList()
            }
            is CommonFoodAction.ChangeSelectMeal -> {
                changeSelectMeal(action.mealType)
            }

            is CommonFoodAction.RefreshList -> {
                refreshList()
            }
        }
    }

    private fun refreshList() {
        getRecentFoodList()
    }

    private fun changeSelectMeal(mealType: Int) {
        this.mealType = mealType
    }

    private fun initFoodList() {
        //判断网络，拉取数据
        launchIO({
            val networkConnected=NetworkUtils.isConnected()
            // When offline, only the error event is sent and no request is made, so isLoadSuccess
            // stays unchanged and a later GotFoodList tries again.
            if (!networkConnected) {
                emitEvent(CommonFoodEvent.NetWorkError)
            } else {
                if (!isLoadSuccess) {
                    getRecentFoodList()
                }

            }
        }, {

        })
    }


    //获取最近的
    private fun getRecentFoodList()= launchIO({
        mutex.withLock {
            val masterUser = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
            // With no stored user row, nothing is requested and no event is emitted, so the screen
            // gets no result for this call.
            if (masterUser!=null){
                val params = HashMap<String, Any>()
                params["userId"] = masterUser.id
                val response = remoteRepository.queryMealRecentList(params)

                val popularFoodList:MutableList<CommonFoodAddBean> = ArrayList()
                // A null data field gives an empty result list rather than an error.
                response.data?.forEach {
                    popularFoodList.add(CommonFoodAddBean(it.thirdFoodId,it.foodName,it.totalEnergy,it.collect,
                        it.custom,it.foodUnit,it.foodAmount,it.unit,it.amount,
                        it.energy,it.foodSearchVersion,it.countryCode, it.thumbnailUrl))
                }
                isLoadSuccess=true
                emitEvent(CommonFoodEvent.FoodListResult(popularFoodList))
            }
        }
    },{
        // The failure block answers with an empty list, so the screen still receives a result.
        emitEvent(CommonFoodEvent.FoodListResult(ArrayList()))
    })



    //获取常用的
    private fun getCommonFoodList(masterUser:User)=launchJob({
        withContext(Dispatchers.IO) {
            val currentMealString = NatureScaleMeal.getMealNameByType(mealType)

            //使用同一个食谱库：没有配置时默认为1
            var foodSearchVersion = "1"
            // A stored NATURE_BANK setting with a non-null config replaces the default search
            // version.
            val setting = AppDataBase.getInstance().natureScaleSettingDao()
                .queryUserSettingByUserIdAndType(masterUser.id, NatureScaleSettingType.NATURE_BANK.type)
            setting?.let {
                it.config?.let {
                    foodSearchVersion = it
                }
            }

            val params = HashMap<String, Any>()
            params["userId"] = masterUser.id
            params["mealType"] = currentMealString
            params["popularType"] = 2
            // toInt throws on a non-numeric config such as "v2"; the failure block below then
            // prints the trace and emits an empty list.
            params["foodSearchVersion"] = foodSearchVersion.toInt()
            val response = remoteRepository.queryMealPopularList(params)

            val popularFoodList:MutableList<CommonFoodAddBean> = ArrayList()
            response.data?.forEach {
                popularFoodList.add(CommonFoodAddBean(it.thirdFoodId,it.foodName,it.totalEnergy,it.collect,
                    it.custom,it.foodUnit,it.foodAmount,it.unit,it.amount,
                    it.energy,it.foodSearchVersion,it.countryCode))
            }
            emitEvent(CommonFoodEvent.FoodListResult(popularFoodList))
        }
    },{
        it.printStackTrace()
        emitEvent(CommonFoodEvent.FoodListResult(ArrayList()))
    })


}
