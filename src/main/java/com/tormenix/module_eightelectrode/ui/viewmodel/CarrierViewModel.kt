/*
 * Routes each CarrierAction either to a toast event or to a background job that sends the user's
 * weight and height unit choice to the server. The job reads the stored user on the IO dispatcher
 * and skips users whose isNormalMode is 1. For every other user it keeps a per-user MMKV flag
 * saying whether the last unit sync succeeded. Only on a confirmed success does it save the height
 * unit locally and broadcast the change through LiveEventBus and EventBus.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.app.Application
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tormenix.common.base.EventType
import com.tormenix.database.AppDataBase
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.launchJob
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module_ble.DeviceConstant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class CarrierViewModel(application: Application) : BaseIntentViewModel<CarrierAction, CarrierEvent>(application) {

    override suspend fun setIntentCase(action: CarrierAction) {
        when (action) {

            is CarrierAction.ChangeUnitToNet -> changeUnitToNet(action.weightUnit, action.heightUnit)

            is CarrierAction.ToastDialogAction -> emitEvent(CarrierEvent.ToastDialogEvent(action.uiIntent))
        }
    }

    /**
     * 修改单位偏好设置
     */
    private fun changeUnitToNet(weightUnit: Int, heightUnit: Int) = launchJob(
        {
            // Runs on IO because both the database lookup and the synchronous Retrofit execute()
            // block the calling thread.
            withContext(Dispatchers.IO) {
                val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
                if (user != null) {
                    // Users with isNormalMode equal to 1 are left alone: no request is made and
                    // the sync flag is not touched.
                    if (user.isNormalMode != 1) {
                        // With no connection the unit is marked unsynced and no request is made.
                        if (!NetworkUtils.isConnected()) {
                            MMKVUtils.putBoolean("tag_is_syn_weight_unit" + user.id, false)
                            return@withContext
                        }
                        val params: MutableMap<String, Any?> = HashMap()
                        params["userId"] = user.id.toString()
                        params["token"] = user.token
                        val hashMap: MutableMap<String, Any> = HashMap()
                        hashMap["weightUnit"] = weightUnit
                        hashMap["heightUnit"] = heightUnit
                        // A thrown request first marks the unit unsynced, then is rethrown to
                        // launchJob, whose onError block here is empty.
                        val response = try {
                            RetrofitUtils.getService().setUserWeight(hashMap).execute()
                        } catch (e: Exception) {
                            MMKVUtils.putBoolean("tag_is_syn_weight_unit" + user.id, false)
                            throw e
                        }
                        if (response != null && response.isSuccessful) {
                            // Only a body with code 101 counts as success; any other code, a null
                            // body or a failed HTTP status clears the flag.
                            if (response.body() != null && response.body()!!.code == 101) {
                                MMKVUtils.putBoolean("tag_is_syn_weight_unit" + user.id, true)

                                // 身高单位变化时通知刷新
                                val isRefreshRuler = MMKVUtils.getInt("IS_CM_NOW") != heightUnit
                                MMKVUtils.putInt("IS_CM_NOW", heightUnit)
                                if (isRefreshRuler) {
                                    LiveEventBus.get("CHANGE_UNIT", Boolean::class.java).post(true)
                                }

                                // Scale listeners get the new weight unit on every successful
                                // sync, even when the height unit did not change.
                                EventBus.getDefault()
                                    .post(EventType.ChangeUnit(DeviceConstant.DeviceCategoryEnum.SCALE, weightUnit))
                            } else {
                                MMKVUtils.putBoolean("tag_is_syn_weight_unit" + user.id, false)
                            }
                        } else {
                            MMKVUtils.putBoolean("tag_is_syn_weight_unit" + user.id, false)
                        }
                    }
                }
            }
        },
        onError = {
        }
    )
}
