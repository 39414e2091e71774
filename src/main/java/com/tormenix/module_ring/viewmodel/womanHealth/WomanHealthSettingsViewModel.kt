/*
 * Loads the master user's saved period and cycle lengths, shows them as two tappable rows, and
 * saves edits made in a day picker. The screen must send InitAdapterData first, because that fills
 * masterUser and menstrualCycle, and UpdateMenstrualData does nothing while menstrualCycle is
 * null. Each row's tap handler checks the network, then asks the screen to open a picker seeded
 * with the current length; the picked value comes back as UpdateMenstrualData, which edits the
 * shared cycle object, refreshes that row, stores the setting as JSON, uploads it, pushes the new
 * lengths and posts sticky refresh events.
 */
package com.tormenix.module_ring.viewmodel.womanHealth

import android.app.Application

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.tormenix.common.manager.UserSettingManager
import com.tormenix.common.manager.UserSettingType
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.manager.ARouterInvokeManager
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ring.R
import com.tormenix.module_ring.bean.DaysTimeData
import com.tormenix.module_ring.bean.MenstrualCycle
import com.tormenix.module_ring.bean.MenstrualSettingsBean
import com.tormenix.module_ring.bean.Menstruation
import com.tormenix.module_ring.bean.WomanHealthEvent
import com.tormenix.module_ring.repository.RingRemoteRepository

import org.greenrobot.eventbus.EventBus

class WomanHealthSettingsViewModel(application: Application) :
    BaseIntentViewModel<WomanHealthSettingsAction, WomanHealthSettingsEvent>(application) {

    //region parameters
    private val remoteRepository: RingRemoteRepository by lazy { RingRemoteRepository() }
    /**
     * Set by initAdapterData when a user row exists; its id is the key under which the setting is
     * stored.
     */
    private var masterUser: User? = null
    /**
     * Shared object that updateMenstrualData edits in place; the tap handlers read it at tap time,
     * so the picker opens with the latest saved length. It stays null until a stored setting is
     * found.
     */
    private var menstrualCycle: MenstrualCycle? = null
    //endregion

    override suspend fun setIntentCase(action: WomanHealthSettingsAction) {
        when (action) {
            is WomanHealthSettingsAction.InitAdapterData -> initAdapterData()
            is WomanHealthSettingsAction.UpdateMenstrualData -> updateMenstrualData(action.data)
        }
    }

    //region 更新月经数据
    private fun updateMenstrualData(data: DaysTimeData) = launchIO {
        // Ignores picks made before a setting was loaded.
        val menstrualCycle = this@WomanHealthSettingsViewModel.menstrualCycle ?: return@launchIO
        when (data.menstruation) {
            Menstruation.Period -> {
                // Skips saving and uploading when the pick equals the current value; for example,
                // a period length of 5 picked as 5 stops here, while picking 6 sets it to 6 and
                // continues.
                if (menstrualCycle.periodLength == data.day) return@launchIO
                menstrualCycle.periodLength = data.day
            }
            Menstruation.Cycle -> {
                if (menstrualCycle.cycleLength == data.day) return@launchIO
                menstrualCycle.cycleLength = data.day
            }
        }

        // The row is refreshed before anything is stored, and the steps below run in order: local
        // setting, server upload, push, then refresh events.
        emitEvent(WomanHealthSettingsEvent.NotifyAdapterItem(data))

        //update setting
        UserSettingManager.updateUserSettingByTypeAndSubUserId(
            UserSettingType.WOMAN_HEALTH_PERIOD.type,
            masterUser?.id ?: return@launchIO,
            GsonUtils.toJson(menstrualCycle)
        )

        //update server
        ARouterInvokeManager.uploadUserSetting()

        //push to firebase
        ARouterInvokeManager.ringPeriodFirebasePush(menstrualCycle.periodLength, menstrualCycle.cycleLength)

        //refresh cardview and calendar view
        EventBus.getDefault().run {
            // Sticky posts are kept by EventBus, so card and calendar views that register later
            // still receive the refresh.
            postSticky(WomanHealthEvent.RefreshCardView)
            postSticky(WomanHealthEvent.RefreshCalendarView)
        }
    }
    //endregion

    //region 初始化数据到 adapter
    private fun initAdapterData() = launchIO {
        // With no user or no stored setting, nothing is emitted and menstrualCycle stays null, so
        // later updates are ignored.
        AppDataBase.getInstance().userInfoDao().findUserThatMayNull()?.let {
            masterUser = it
            UserSettingManager.queryUserSetting(
                it.id,
                UserSettingType.WOMAN_HEALTH_PERIOD.type
            )?.let { entity ->
                menstrualCycle = GsonUtils.fromJson(entity.config, MenstrualCycle::class.java)
                // parsed value, used as fallback when the field is cleared later
                val cycle = menstrualCycle!!

                // Each row shows the value parsed now; later edits reach the row through
                // NotifyAdapterItem instead.
                emitEvent(
                    WomanHealthSettingsEvent.SetAdapterData(
                        listOf(
                            MenstrualSettingsBean(
                                Menstruation.Period,
                                cycle.getString(R.string.key_wh_pl),
                                cycle.periodLength
                            ) {
                                // Reads menstrualCycle at tap time and falls back to the first
                                // parsed object if the field is null.
                                checkNetworkConnectStatus {
                                    emitEvent(
                                        WomanHealthSettingsEvent.ShowDaysPickerDialog(
                                            DaysTimeData(
                                                Menstruation.Period,
                                                menstrualCycle?.periodLength
                                                    ?: cycle.periodLength
                                            )
                                        )
                                    )
                                }
                            },
                            MenstrualSettingsBean(
                                Menstruation.Cycle,
                                cycle.getString(R.string.key_wh_cl),
                                cycle.cycleLength
                            ) {
                                // Same as the period row, but for the cycle length.
                                checkNetworkConnectStatus {
                                    emitEvent(
                                        WomanHealthSettingsEvent.ShowDaysPickerDialog(
                                            DaysTimeData(
                                                Menstruation.Cycle,
                                                menstrualCycle?.cycleLength
                                                    ?: cycle.cycleLength
                                            )
                                        )
                                    )
                                }
                            }
                        )
                    )
                )
            }
        }
    }
    //endregion

    //region check network connect status
    private fun checkNetworkConnectStatus(action: () -> Unit) {
        // Offline taps only show a toast, so no picker opens and no edit can start without a
        // connection.
        if (NetworkUtils.isConnected()) action.invoke()
        else ToastUtil.showCenterMsg(R.string.key_networkException_popup)
    }
    //endregion

}
