/*
 * Reads and changes users' height unit and reports the current unit through unitLiveData. getUnit
 * loads the selected user's unit from the local user table. updateAllUserHeightUnit either writes
 * the unit locally, or, when online, sends it to the server and stores it only after the server
 * accepts it. Both successful paths save the value in MMKV, post a CHANGE_UNIT event and publish
 * the new unit. The loading flag from isShowLoading is raised before the work and lowered on every
 * exit, including the error callback.
 */
package com.tormenix.tape.ui.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.manager.UserManager
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.api.bean.feedbackandtapebean.TapeUnit
import com.tormenix.database.daoEntity.User
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.tape.R

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class TapUnitSettingViewModel(application: Application) : MyViewModel(application) {
    //身高单位
    val unitLiveData: MutableLiveData<Int> = MutableLiveData()

    /**
     * Gets unit.
     * 获取单位
     */
    fun getUnit() {
        launch(
            {
                // If findSelectedUser returns null, unitLiveData is set to null rather than left
                // unchanged.
                unitLiveData.value= mRepository.userInfoDao.findSelectedUser()?.heightUnit
            }
        )
    }

    /**
     * 配置单位之 更新用户信息 Update all user height status
     *
     * @param user    the user
     * @param status  the status
     */
    fun updateAllUserHeightUnit(user:User,status:Int) {
        isShowLoading().value=true
        launch(
            block = {
                val obj=TapeUnit(status)
                var response: BaseResponse<*>? = null
                if(mRepository.userInfoDao.findUser()?.isNormalMode==1){
                    mRepository.updateAllUserUnit(status)
                    MMKVUtils.putInt("IS_CM_NOW",status)
                    //通知切换单位
                    LiveEventBus.get("CHANGE_UNIT", Boolean::class.java).post(true)
                    unitLiveData.postValue(status)
                    isShowLoading().value=false
                    return@launch
                }else if(NetworkUtils.isConnected()){
                    val headers = UserManager.getHeaders(getApplication())
                    val requestBody = getRequestBody(obj)
                     // The result is cast to BaseResponse<*>?, so a non-null result of any other
                     // type throws a ClassCastException here.
                     response = mRepository.setTapeUnit(headers, requestBody) as BaseResponse<*>?
                }else{
                    ToastUtil.showCenterMsg(R.string.key_internet_error)
                    isShowLoading().value=false
                    return@launch
                }
                if (response != null&& response.code==101){
                    // Unlike the local branch, this updates only the row of the passed user. It
                    // uses a database instance obtained directly rather than through mRepository.
                    AppDataBase.getInstance(getApplication()).userInfoDao()
                        .updateUserHeightUnit(user.id, status)
                    MMKVUtils.putInt("IS_CM_NOW",status)
                    //通知切换单位
                    LiveEventBus.get("CHANGE_UNIT", Boolean::class.java).post(true)
                    ToastUtil.showCenterMsg(getString(R.string.key_edit_successful))
                    unitLiveData.postValue(status)
                    isShowLoading().value=false
                }else{
                    ToastUtil.showCenterMsg(getString(R.string.key_edit_failed))
                    isShowLoading().value=false
                }
            },error = {
                isShowLoading().value=false
            }

        )
    }
    /**
     * Serialises the TapeUnit with Gson into a JSON request body. toMediaTypeOrNull returns null
     * if the media type string cannot be parsed.
     */
    fun getRequestBody(list: TapeUnit): RequestBody {
        return Gson().toJson(list).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
    }

}
