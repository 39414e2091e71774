/*
 * Backs the debug settings screen. On its one action it builds a list of labelled items, emits
 * that list, and then posts a text description of an open activity and its navigation destination
 * through currentActivity. Each item's callback either emits a routing event for whoever collects
 * events or runs a local task. The local tasks push hard-coded ring records to the
 * ThirdPartyFunctionManager singleton or send one upgrade-list request. Events go out through
 * emitEvent from BaseIntentViewModel, and the currentActivity LiveData is the only state kept
 * here.
 */
package com.tormenix.health.view_model.fragment_scope

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import com.blankj.utilcode.util.ActivityUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.common.third.RingActivityDataToCommon
import com.tormenix.common.third.RingActivitySyncData
import com.tormenix.common.third.RingHeartRateSyncData
import com.tormenix.common.third.RingOxygenSaturationSyncData
import com.tormenix.common.third.ThirdPartyFunctionManager
import com.tormenix.database.api.bean.ObtainGuestUpgradeDeviceListParams
import com.tormenix.database.daoEntity.ring.RingBloodOxygenData
import com.tormenix.database.daoEntity.ring.RingHeartRateData
import com.tormenix.database.daoEntity.ring.RingStepData
import com.tormenix.health.ui.adapters.DebugSettingListItem
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchUnconfined

class DebugSettingListViewModel(application: Application) :
    BaseIntentViewModel<DebugSettingListAction, DebugSettingListEvent>(application) {

    /**
     * Written only by getUiInfo through postValue. It stays unset until an activity description is
     * actually built.
     */
    private val _currentActivity = MutableLiveData<String>()
    val currentActivity: LiveData<String> = asLiveData(_currentActivity)

    /**
     * Dispatches each incoming action. GetDebugSettingList is the only case, so adding an action
     * type means adding a branch here.
     */
    override suspend fun setIntentCase(action: DebugSettingListAction) {
        when (action) {
            DebugSettingListAction.GetDebugSettingList -> {
                getDebugSettingList()
            }
        }
    }

    /**
     * Runs on the IO launcher. Each item pairs a label with a callback that runs only when the
     * item is invoked, so none of the sync or upgrade work happens while the list is being built.
     */
    private fun getDebugSettingList() = launchIO {
        val debugItems = arrayListOf(
            DebugSettingListItem("debug setting host") {
                // Route items only emit an event; what navigation follows is left to the event's
                // collector.
                emitEvent(DebugSettingListEvent.RouteHostSetting)
            },
            DebugSettingListItem("debug setting header") {
                emitEvent(DebugSettingListEvent.RouteHeaderSetting)
            },
            DebugSettingListItem("debug review log") {
                emitEvent(DebugSettingListEvent.RouteLogReview)
            },
            DebugSettingListItem("debug events switch") {
                emitEvent(DebugSettingListEvent.RouteEventsSwitch)
            },
            DebugSettingListItem("open UETOOL popwindow") {
                // Both UETOOL items emit the same event type and are told apart by the Boolean:
                // true here, false for the close item below.
                emitEvent(DebugSettingListEvent.RouteUEToolSwitch(true))
            },
            DebugSettingListItem("close UETOOL popwindow") {
                emitEvent(DebugSettingListEvent.RouteUEToolSwitch(false))
            },
            DebugSettingListItem("导出设备日志") {
                emitEvent(DebugSettingListEvent.RouteLfLog)
            },
            DebugSettingListItem("syncRingActivityData") {
                // These three items call synchronous helpers that push fixed records to the
                // third-party manager directly, without starting a coroutine of their own.
                syncRingActivityData()
            },
            DebugSettingListItem("syncRingHeartRateData") {
                syncRingHeartRateData()
            },
            DebugSettingListItem("syncRingOxData") {
                syncRingOxData()
            },
            DebugSettingListItem("upgrade reset") {
                // upgradeReset starts its own IO coroutine, so this callback returns at once.
                upgradeReset()
            }
        )
        // The list is emitted before getUiInfo starts, so the items can appear even when no
        // activity text is ever posted.
        emitEvent(DebugSettingListEvent.SetDebugSettingList(debugItems))
        getUiInfo()
    }

    // Requests the guest upgrade device list for a fixed test device
    private fun upgradeReset() = launchIO {
        // A one-element list whose deviceMac and softwareVersion are literal values, sent as
        // written.
        val params = arrayListOf(
            ObtainGuestUpgradeDeviceListParams(deviceMac = "0001900045E469130B0924", softwareVersion = "1")
        )
        RemoteRepository().obtainGuestUpgradeDeviceList(params)
    }

    private fun syncRingOxData() {
        // Wraps a single map entry holding two readings from the same ring, with oxygen values 90
        // and 100, and passes it to the manager singleton in one call.
        ThirdPartyFunctionManager.getInstance()
            .syncRingOxygenSaturationDataToThirdParty(
                RingOxygenSaturationSyncData(
                    localCapturedRingOxygenDataMap = mutableMapOf(
                        1733932800000L to listOf(
                            RingBloodOxygenData(
                                0L,
                                0L,
                                ringMacAddress = 5228375896875794304L,
                                timestamp = 0,
                                bloodOxygenValue = 90,
                                recordId = 1733955725,
                            ),
                            RingBloodOxygenData(
                                0L,
                                0L,
                                ringMacAddress = 5228375896875794304L,
                                timestamp = 0,
                                bloodOxygenValue = 100,
                                recordId = 1733966525,
                            )
                        )
                    )
                )
            )
    }

    private fun syncRingHeartRateData() {
        // Same shape as the oxygen sync: one key and two readings from one ring. heartRateValue
        // 12*10 evaluates to 120, and the second reading is 77. The key has no L suffix but
        // exceeds the Int range, so Kotlin types it as Long.
        ThirdPartyFunctionManager.getInstance()
            .syncRingHearRateDataToThirdParty(
                RingHeartRateSyncData(
                    ringHeartRateSyncData = mutableMapOf(
                        1733932800000 to listOf(
                            RingHeartRateData(
                                0L,
                                0L,
                                ringMacAddress = 5228375896875794304L,
                                timestamp = 0,
                                heartRateValue = 12*10,
                                recordId = 1733962925,
                                1
                            ),
                            RingHeartRateData(
                                0L,
                                0L,
                                ringMacAddress = 5228375896875794304L,
                                timestamp = 0,
                                heartRateValue = 77,
                                recordId = 1733966525,
                                1
                            )
                        )
                    )
                )
            )
    }

    private fun syncRingActivityData() {
        // Sends one RingActivitySyncData holding two maps. The step map has two keys with two
        // records each, and the sleep map uses those same two keys with one entry each.
        ThirdPartyFunctionManager
            .getInstance()
            .syncRingActivityDataToThirdParty(
                RingActivitySyncData(localActivityInfoMap = mutableMapOf(
                    1733932800000 to listOf(
                        RingStepData(
                            0L,
                            0L,
                            ringMacAddress = 5228375896875794304,
                            timestamp = 0,
                            distanceValue = 100.0,
                            caloriesValue = 20.0,
                            heartRateValue = "",
                            stepValue = 100,
                            recordId = 1733934638
                        ),
                        RingStepData(
                            0L,
                            0L,
                            ringMacAddress = 5228375896875794304,
                            timestamp = 0,
                            distanceValue = 150.0,
                            caloriesValue = 120.0,
                            heartRateValue = "",
                            stepValue = 150,
                            recordId = 1733935838
                        )
                    ),
                    1733846400000 to listOf(
                        RingStepData(
                            0L,
                            0L,
                            ringMacAddress = 5228375896875794304,
                            timestamp = 0,
                            distanceValue = 100.0,
                            caloriesValue = 20.0,
                            heartRateValue = "",
                            stepValue = 100,
                            recordId = 1733887325
                        ),
                        RingStepData(
                            0L,
                            0L,
                            ringMacAddress = 5228375896875794304,
                            timestamp = 0,
                            distanceValue = 150.0,
                            caloriesValue = 120.0,
                            heartRateValue = "",
                            stepValue = 130,
                            recordId = 1733883725
                        )
                    )
                ),
                    localSleepInfoMap = mutableMapOf(
                        1733846400000 to RingActivityDataToCommon(
                            startTime = 1733847000,
                            endTime = 3600,
                            heartRate = "100",
                            spo2 = 200.0
                        ),
                        1733932800000 to RingActivityDataToCommon(
                            startTime = 1733962925,
                            endTime = 3600,
                            heartRate = "100",
                            spo2 = 200.0
                        )
                    )
                )
            )
    }

    /**
     * Builds a one-string description of the second entry in ActivityUtils' activity list, adding
     * the navigation destination when one can be found, and posts it to currentActivity.
     */
    private fun getUiInfo() = launchUnconfined {
        val activityList = ActivityUtils.getActivityList()
        // Index 1 is read below, so at least two activities are needed. With zero or one, the
        // coroutine returns and nothing is posted, which leaves currentActivity at its previous
        // value.
        if (activityList.size < 2) {
            return@launchUnconfined
        }
        val stringBuffer = StringBuffer("currentActivity------------------>")
        val currentActivity = activityList[1]
        stringBuffer.append(currentActivity::class.simpleName)
        // Only an AppCompatActivity is searched for a destination; any other activity contributes
        // just its class name.
        if (currentActivity is AppCompatActivity) {
            stringBuffer.append("\ncurrentFragment-------------------->")
            // Takes the first NavHostFragment among the fragment manager's top-level fragments;
            // fragments nested inside them are not searched.
            val navHostFragment = currentActivity.supportFragmentManager.fragments.firstOrNull {
                it is NavHostFragment
            }
            val navHostFragmentNavController = (navHostFragment as? NavHostFragment)?.navController

            val currentDestination = navHostFragmentNavController?.currentDestination
            // When there is no NavHostFragment or no current destination, the chain yields null,
            // and StringBuffer.append(Object) then writes the text "null".
            stringBuffer.append(currentDestination)

        }
        // postValue accepts calls from any thread, and observers receive the value on the main
        // thread.
        _currentActivity.postValue(stringBuffer.toString())
    }
}
