/*
 * Holds the user's weight and height units for the unit settings screen and applies any change to
 * them. The starting values come from the stored user at construction. Each change action updates
 * its LiveData at once. Only a code that differs from the last one seen posts a device unit change
 * on EventBus and launches a job that writes both units to the database and syncs the MMKV flags.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tormenix.common.base.EventType
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchJob
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_eightelectrode.R

import kotlinx.coroutines.Job

import org.greenrobot.eventbus.EventBus

class UnitSettingViewModel(application: Application) :
    BaseIntentViewModel<UnitAction, UnitEvent>(application) {

    val weightUnit = MutableLiveData<Int>()
    val heightUnit = MutableLiveData<Int>()

    /**
     * This is read once at construction and can be null. When no user is stored, nothing is posted
     * and both last-unit fields stay 0.
     */
    private var masterUser: User? = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
    private var lastWeightUnit = 0
    private var lastHeightUnit = 0
    /**
     * The weight unit comes first and the height unit second; it stays null when there is no
     * stored user.
     */
    var unitPair: Pair<Int, Int>? = null

    init {
        masterUser?.let {
            weightUnit.postValue(it.weightUnit)
            heightUnit.postValue(it.heightUnit)
            lastWeightUnit = it.weightUnit
            lastHeightUnit = it.heightUnit
            unitPair = Pair(it.weightUnit, it.heightUnit)
        }
    }

    override suspend fun setIntentCase(action: UnitAction) {
        when (action) {
            is UnitAction.ChangeWeightUnit -> {
                // This is set before the comparison, so the screen shows the choice even when it
                // repeats the last one.
                weightUnit.value = action.unit
                // Example: with a last weight unit of 0, an action with 1 posts a SCALE change and
                // syncs. Sending 1 again does nothing more.
                if (lastWeightUnit != action.unit) {
                    lastWeightUnit = action.unit
                    EventBus.getDefault()
                        .post(
                            EventType.ChangeUnit(
                                DeviceConstant.DeviceCategoryEnum.SCALE,
                                lastWeightUnit //此时weightUnit已更新
                            )
                        )
                    noticeOther()
                }
            }

            is UnitAction.ChangeHeightUnit -> {
                heightUnit.value = action.unit
                if (lastHeightUnit != action.unit) {
                    lastHeightUnit = action.unit
                    EventBus.getDefault()
                        .post(
                            EventType.ChangeUnit(
                                DeviceConstant.DeviceCategoryEnum.TapeMeasure,
                                lastHeightUnit //此时heightUnit已更新
                            )
                        )
                    noticeOther()
                }
            }
        }
    }

    private fun noticeOther(): Job = launchJob({
        // This only shows a toast; the database update below runs whether or not the network is
        // connected.
        if (!NetworkUtils.isConnected()) {
            ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
        }
        LogUtils.d("change unit:${weightUnit.value}，${heightUnit.value}")
        //信号同步
        val tempUser = masterUser ?: AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        tempUser?.let { user ->
            LogUtils.d("change unit:${weightUnit.value}，${heightUnit.value}")
            //更新数据库单位
            AppDataBase.getInstance().userInfoDao()
                .updateUserUnit(user.id, weightUnit.value ?: 1, heightUnit.value ?: 0)
            //标记单位已经修改
            MMKVUtils.putBoolean("tag_is_syn_weight_unit" + user.id, true)
            //如果单位无变化则不需要通知
            val isCmNotify = MMKVUtils.getInt("IS_CM_NOW") != heightUnit.value
            //记住现在是否用的cm英寸制
            MMKVUtils.putInt("IS_CM_NOW", heightUnit.value ?: 0)
            if (isCmNotify) {
                LiveEventBus.get("CHANGE_UNIT", Boolean::class.java).post(true)
            }
        }
    })
}
