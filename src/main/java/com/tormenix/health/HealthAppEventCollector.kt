/*
 * Reacts to application-level health events for HealthMainActivity by turning them into view-model
 * intents or a dialog. A sync failure is retried through the application view model, and an RN
 * version check is forwarded to the main view model. The serious data-not-synced dialog is shown
 * at most once per calendar day, tracked by a yyyy-MM-dd string stored in MMKV.
 * SyncThirdDataResult and events matched by the else branch are ignored.
 */
package com.tormenix.health

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.viewmodel.DialogWeights
import com.tormenix.common.viewmodel.HealthAppAction
import com.tormenix.common.viewmodel.HealthAppEvent
import com.tormenix.common.viewmodel.HealthMainAction
import com.tormenix.common.viewmodel.RemindInfo
import com.tormenix.module.utils.MMKVUtils
import kotlinx.coroutines.flow.FlowCollector
import java.text.SimpleDateFormat

internal class HealthAppEventCollector(private val activity: HealthMainActivity) :
    FlowCollector<HealthAppEvent> {
    override suspend fun emit(value: HealthAppEvent) {
        when (value) {
            is HealthAppEvent.SyncDataError -> {
                //同步失败
                activity.applicationViewModel?.run {
                    // The retry carries the failing user, the current sync state from
                    // Optimization4Function and a true flag; nothing is sent when
                    // applicationViewModel is null.
                    val action = HealthAppAction.ReSyncData(
                        value.user,
                        Optimization4Function.getSyncDataState(),
                        true
                    )
                    disposeIntent(action)
                }
            }

            is HealthAppEvent.CheckRNVersion -> {
                // Forwards the check as StartCheckRn; skipped when healthMainViewModel is null.
                activity.healthMainViewModel?.run {
                    disposeIntent(HealthMainAction.StartCheckRn)
                }
            }

            is HealthAppEvent.SyncThirdDataResult -> {

            }

            is HealthAppEvent.SeriousDialog -> {
                LogUtils.d("is collect event")
                //当前时间
                val nowString =
                    TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd"))
                //读取上次重要弹窗弹出的时间
                val seriousDialogTime = MMKVUtils.getString("seriousDialogTime")
                // Both sides are yyyy-MM-dd strings, so once today's date is stored the dialog
                // stays suppressed until the date changes; if nothing was stored, the strings
                // differ and the dialog may show.
                if (!nowString.equals(seriousDialogTime)) {
                    val homeCenterFragment =
                        activity.supportFragmentManager.findFragmentByTag("Home")
                    // Only shown when the fragment tagged Home exists and is visible; otherwise
                    // the date is not saved, so a later SeriousDialog event on the same day can
                    // still show it.
                    if (homeCenterFragment != null && homeCenterFragment.isVisible()) {
                        //重要弹窗
                        val serious = RemindInfo(
                            R.mipmap.data_error,
                            activity.getString(R.string.key_data_failed),
                            activity.getString(R.string.key_data_not_sync)
                        )
                        //展示弹窗
                        activity.healthMainDialogFunction.showMainDialog(
                            DialogWeights.Remind, serious
                        )
                        // 记录今天已经显示过
                        val newDate = TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd"))
                        // Saving the date only after the dialog is shown is what blocks repeats
                        // for the rest of the day.
                        MMKVUtils.putString("seriousDialogTime", newDate)
                    }
                }
            }

            else -> {
            }
        }
    }

}
