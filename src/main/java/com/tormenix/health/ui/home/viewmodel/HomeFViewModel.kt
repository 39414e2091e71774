/*
 * Routes home-card taps: dispatch hands each action to checkCard. checkCard turns the card's
 * cardFunctionType into a category and then does one of three things: it opens a screen through
 * ARouter, calls the action's checkPanel callback, or posts a toast event. Database lookups run on
 * whichever thread calls dispatch. Events are sent with postValue, so that thread need not be the
 * main one. The state LiveData starts at HomeFState(1), and nothing in this class changes it.
 */
package com.tormenix.health.ui.home.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.tormenix.database.AppDataBase
import com.tormenix.health.R
import com.tormenix.module.base.SingleLiveEvent
import com.tormenix.module.constant.CardFunctionCategory
import com.tormenix.module.constant.PanelTypeCategory
import com.tormenix.module_ble.DeviceConstant

class HomeFViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The state starts at HomeFState(1), and no method here posts a new one.
     */
    private val _viewStates = MutableLiveData<HomeFState>(HomeFState(1))
    val viewStates: LiveData<HomeFState> = _viewStates

    private val _viewEvents = SingleLiveEvent<HomeFEvent>()
    /**
     * Exposed read-only, so only this class can emit events.
     */
    val viewEvents: LiveData<HomeFEvent> = _viewEvents

    fun dispatch(viewAction: HomeFAction) {
        // The when is exhaustive over the sealed action class, so adding an action type means
        // adding a branch here.
        when (viewAction) {
            is HomeFAction.ClickCard -> checkCard(viewAction)
        }
    }

    private fun checkCard(action: HomeFAction.ClickCard) {
        // With no user, every query below runs against user id 0.
        val uid = action.user?.id ?: 0L
        // Any category without its own branch falls to else and shows the stay-tuned toast.
        val value = CardFunctionCategory.getFunctionCategory(action.card.cardFunctionType)
        when (value) {
            CardFunctionCategory.FATSCALE -> {
                val typeName =
                    DeviceConstant.getDeviceGroupType(DeviceConstant.DeviceCategoryEnum.SCALE)
                val countBy = AppDataBase.getInstance().bodyScaleDao().getCountByUserId(uid)
                val typeDevice =
                    AppDataBase.getInstance().deviceDao().queryTypeDevice(typeName, uid)
                // The toast shows only when there is no bound device and no stored record. For
                // example, no scale but 3 past measurements gives countBy 3, and the measure
                // screen opens.
                if (typeDevice == null && countBy == 0) {
                    val msg = StringUtils.getString(R.string.key_nodata_measure)
                    _viewEvents.postValue(HomeFEvent.ShowToast(msg))
                } else {
                    ARouter.getInstance().build("/bodyScale/measure/ScaleMeasureActivity").navigation()
                }
            }

            CardFunctionCategory.TREADMALE -> {
                val typeName =
                    DeviceConstant.getDeviceGroupType(DeviceConstant.DeviceCategoryEnum.TREADMILL)
                // The treadmill check follows the scale check, but counts running sport records
                // instead.
                val countBy = AppDataBase.getInstance().runningSportRecordDao().getCountByUserId(uid)
                val typeDevice =
                    AppDataBase.getInstance().deviceDao().queryTypeDevice(typeName, uid)
                if (typeDevice == null && countBy == 0) {
                    val msg = StringUtils.getString(R.string.key_nodata_measure)
                    _viewEvents.postValue(HomeFEvent.ShowToast(msg))
                } else {
                    ARouter.getInstance().build("/running/main").withInt("skipWay", 0).navigation()
                }
            }


            CardFunctionCategory.TAPEMEASURE -> {
                val tapeMeasure = DeviceConstant.getDeviceGroupType(DeviceConstant.DeviceCategoryEnum.TapeMeasure)
                // The tape check counts tape user rows for this user instead of measurement
                // records.
                val countBy = AppDataBase.getInstance().tapeUserDao().getCountByUserId(uid)
                val typeDevice =
                    AppDataBase.getInstance().deviceDao().queryTypeDevice(tapeMeasure, uid)
                if (typeDevice == null && countBy == 0) {
                    val msg = StringUtils.getString(R.string.key_nodata_measure)
                    _viewEvents.postValue(HomeFEvent.ShowToast(msg))
                } else {
                    ARouter.getInstance().build("/tape/TapeHomeActivity").withInt("skipWay", 0).navigation()
                }


            }

            CardFunctionCategory.FOOD_SCALE -> {
                // Food scale and blood pressure skip every check and leave the choice to the
                // caller's callback.
                action.checkPanel(PanelTypeCategory.PANEL_TYPE_FOOD_SCALE)
            }

            CardFunctionCategory.BLOOD_PRESSURE -> {
                action.checkPanel(PanelTypeCategory.PANEL_TYPE_BLOOD_PRESSURE)
            }
            CardFunctionCategory.ROPE -> {
                // A user with isNormalMode equal to 1 gets the stay-tuned toast and returns before
                // any query. A null user goes on to the checks with uid 0.
                if (action.user != null && action.user.isNormalMode == 1) {
                    val msg = StringUtils.getString(R.string.key_staytuned)
                    _viewEvents.postValue(HomeFEvent.ShowToast(msg))
                    return
                }
                val typeName =
                    DeviceConstant.getDeviceGroupType(DeviceConstant.DeviceCategoryEnum.ROPE)
                val typeDevice =
                    AppDataBase.getInstance().deviceDao().queryTypeDevice(typeName, uid)
                // Here the card's own value takes the place of a record count. TextUtils.isEmpty
                // is true for both null and "", so the toast needs an empty value and no bound
                // device.
                if (TextUtils.isEmpty(action.card.value) && typeDevice == null) {
                    val msg = StringUtils.getString(R.string.key_nodata_measure)
                    _viewEvents.postValue(HomeFEvent.ShowToast(msg))
                } else {
                    // invoke is the same as calling checkPanel directly.
                    action.checkPanel.invoke(PanelTypeCategory.PANEL_TYPE_ROPE)
                }
            }

            else -> {
                // This branch covers categories that have no screen yet.
                val msg = StringUtils.getString(R.string.key_staytuned)
                _viewEvents.postValue(HomeFEvent.ShowToast(msg))
            }
        }
    }
}
