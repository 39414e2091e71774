/*
 * Runs the ring exercise preparation screen, where the user picks an exercise type in a gallery
 * and then starts it, opens history or opens the full type list. A binding config object supplies
 * the title bar, the gallery callback, the start action and the more-types click handler, and they
 * share the fragment's curRingExerciseType. User actions and bus events become
 * RingExercisePrepareAction intents on the state view model. Its UploadConfig event is passed on
 * to the health app view model. Before leaving the screen the current page is saved; starting an
 * exercise also saves the config and clears the page list, in that order.
 */
package com.tormenix.module_ring.fragment.exercise

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.tormenix.common.utils.eventTrackingForServer
import com.tormenix.common.utils.pageBrowse
import com.tormenix.common.viewmodel.HealthAppViewModel
import com.tormenix.health.fragmentGetActivityScopeViewModel
import com.tormenix.health.fragmentGetApplicationScopeViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.entity.TitleRightIconBean
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.ring.RingBleManager
import com.tormenix.module_ble.ring.api.IRingApi
import com.tormenix.module_ble.ring.bean.ActivityStatus
import com.tormenix.module_ble.ring.bean.RingBatteryInfo
import com.tormenix.module_ble.ring.event.RingBatteryInfoChangedEvent
import com.tormenix.module_ring.BR
import com.tormenix.module_ring.R
import com.tormenix.module_ring.databinding.FragmentRingExercisePrepareBinding
import com.tormenix.module_ring.enums.RingExerciseType
import com.tormenix.module_ring.view.RingExerciseGalleryListener
import com.tormenix.module_ring.viewmodel.RingAppViewModel
import com.tormenix.module_ring.viewmodel.exercise.RingExercisePrepareAction
import com.tormenix.module_ring.viewmodel.exercise.RingExercisePrepareEvent
import com.tormenix.module_ring.viewmodel.exercise.RingExercisePrepareViewModel
import com.tormenix.module_ring.viewmodel.exercise.RingExerciseViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

class RingExercisePrepareFragment :
    BaseViewDataFragment<RingExercisePrepareViewModel>() {

    /**
     * Inner so its listeners can reach getString, navController and the fragment's fields. A new
     * instance is built each time getDataBindingConfig runs and is bound as BR.config.
     */
    inner class RingExercisePrepareConfig {
        /**
         * Back pops the stack. The right icon saves the page and navigates, but only while this
         * screen is still the current destination, so a second quick tap after navigation has
         * begun does nothing.
         */
        val titleEntity: TitleRightIconBean = TitleRightIconBean(
            title = getString(R.string.key_ring_exercise),
            rightIv = R.mipmap.ic_history_black,
            backListener = {
                popBackStack()
            },
            rightListener = {
                if (navController.currentDestination?.id == R.id.ring_exercise_prepare_fragment) {
                    // Tracking errors are caught and printed so they never stop the navigation
                    // below.
                    try {
                        eventTrackingForServer(
                            "select_ring_sports_history",
                            "page_id" to "P-ring-exercise-homepage",
                            "time_id" to TimeUtils.getDetailTime(Date())
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // 保存当前页
                    saveRebuildPage()
                    // 从准备页跳转到SportFragment
                    navController.navigate(R.id.action_ringExercisePrepareFragment_to_ringExerciseSportFragment)
                }
            }
        )

        /**
         * Holds the gallery's latest pick. It stays null until the gallery reports one, and start,
         * saveRebuildPage and saveConfig all read it.
         */
        val ringExerciseGalleryListener = object: RingExerciseGalleryListener {
            override fun selectedExerciseType(ringExerciseType: RingExerciseType) {
                LogUtils.d("RingExerciseTypeGalleryView", "selectedExerciseType:${ringExerciseType}")
                curRingExerciseType = ringExerciseType
            }
        }

        /**
         * Checks run in a fixed order: connected device, then a successful battery query, not
         * charging, no sync in progress, and battery of at least 30. The first failing check shows
         * its toast and stops. For example, level 29 gives the low-power toast and level 30
         * continues.
         */
        fun start() {
            val currentBleDevice = RingBleManager.getCurrentBleDevice()
            if (currentBleDevice == null) {
                ToastUtil.showCenterMsg(R.string.key_toast_ringconnection)
                return
            } else {
                val ringApi = RingBleManager.getBleApi()
                // The result arrives through a callback. If the query fails or returns null data,
                // nothing happens and no toast is shown.
                ringApi.getBatteryInfo {
                    if (it.success) {
                        (it.data as RingBatteryInfo?)?.apply {
                            LogManager.getInstance()
                                ?.infoAndPrint("RingExercisePrepare", "getBatteryInfo:${this}")
                            if (isCharging) {
                                ToastUtil.showCenterMsg(R.string.key_ring_charging)
                            } else {
                                // If appViewModel is null, the comparison is false and the ring is
                                // treated as not syncing.
                                if (appViewModel?.isSyncDating() == true) {
                                    ToastUtil.showCenterMsg(R.string.key_pop_exerciseerror1)
                                } else {
                                    if (batteryLevel < 30) {
                                        ToastUtil.showCenterMsg(R.string.key_toast_lowpower)
                                    } else {
                                        // Posts the rest to the main thread, so navigation and
                                        // view model intents happen there whatever thread
                                        // delivered the battery callback.
                                        ThreadUtils.runOnUiThread {
                                            // 保存当前页
                                            saveRebuildPage()
                                            // 保存配置页
                                            saveConfig()
                                            // 清空集合
                                            clearPageList()
                                            // 打开选定运动页.
                                            val destinationId =
                                                if (curRingExerciseType == RingExerciseType.Meditation)
                                                    // Only Meditation opens breath training. Any other
                                                    // type, including null, opens the sport screen. The
                                                    // bundle passes the type (null if none was picked),
                                                    // a start time of 0, a flag to issue the start order
                                                    // and the Ongoing status.
                                                    R.id.action_to_ringExerciseBreathTrainingFragment
                                                else
                                                    R.id.action_to_ringExerciseSportFragment
                                            navController.navigate(
                                                destinationId,
                                                bundleOf(
                                                    "exerciseType" to curRingExerciseType?.type,
                                                    "exerciseStartTs" to 0L,
                                                    "exerciseIssueStartOrder" to true,
                                                    "exerciseSportStatus" to ActivityStatus.Ongoing.value
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Opens the full exercise type list under the same current-destination guard, after
         * logging the click and saving the page.
         */
        val moreExerciseTypeListener = View.OnClickListener {
            if (navController.currentDestination?.id == R.id.ring_exercise_prepare_fragment) {
                // 埋点
                pageBrowse(
                    "select_ring_more_exercises",
                    null,
                    "P-ring-exercise-homepage"
                )
                // 保存当前页
                saveRebuildPage()
                navController.navigate(R.id.action_to_ringExerciseTypeFragment)
            }
        }

    }

    /**
     * Activity-scoped, so its connection status comes from the view model shared with the other
     * exercise screens of this activity.
     */
    private var exerciseViewModel: RingExerciseViewModel? = null
    /**
     * Application-scoped; start reads its sync flag.
     */
    private var appViewModel: RingAppViewModel? = null
    private var curRingExerciseType: RingExerciseType? = null
    private var healthAppViewModel: HealthAppViewModel? = null

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.fragment_ring_exercise_prepare, BR.state, stateViewModel)
            .addBindingParam(BR.config, RingExercisePrepareConfig())

    /**
     * Sends ClearData as soon as the view models exist, before initObserve sends InitData, then
     * logs the page view.
     */
    override fun initViewModel() {
        super.initViewModel()
        exerciseViewModel =
            fragmentGetActivityScopeViewModel(RingExerciseViewModel::class.java)
        appViewModel = getApplicationScopeViewModel(RingAppViewModel::class.java)
        healthAppViewModel = fragmentGetApplicationScopeViewModel(HealthAppViewModel::class.java)

        stateViewModel?.disposeIntent(RingExercisePrepareAction.ClearData)

        pageBrowse(
            "view_about_ring_exercise",
            null,
            "P-ring-exercise-homepage"
        )
    }

    /**
     * Sticky, so the last posted battery event is delivered on registration, not only later
     * changes, and the battery can show at once. It runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onDeviceBatteryChange(event: RingBatteryInfoChangedEvent) {
        stateViewModel?.disposeIntent(RingExercisePrepareAction.UpdateRingBattery(event.data))
    }

    /**
     * The registered check avoids registering twice if this runs again for a new view, and
     * onDestroyView unregisters.
     */
    override fun initObserve() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Collection is tied to the view lifecycle and ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    // 上传用户配置
                    is RingExercisePrepareEvent.UploadConfig -> {
                        healthAppViewModel?.uploadUserSetting()
                    }
                }
            }
        }
        // Each connection status change is forwarded as an intent so the state view model tracks
        // it.
        exerciseViewModel?.connectStatus?.observe(viewLifecycleOwner) {
            stateViewModel?.disposeIntent(RingExercisePrepareAction.UpdateConnectStatus(it))
        }

        // InitData and QueryRingBattery are sent only after the observers above are set up.
        stateViewModel?.disposeIntent(
            RingExercisePrepareAction.InitData,
            RingExercisePrepareAction.QueryRingBattery
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Sends the current type as the page to rebuild, but only when the gallery exists and has its
     * vp. Otherwise nothing is saved.
     */
    private fun saveRebuildPage() {
        (binding as FragmentRingExercisePrepareBinding?)?.ringExercisePrepareGalleryView?.let {
            if (it.vp != null) {
                LogUtils.d("RingExerciseTypeGalleryView", "saveRebuildPage:${curRingExerciseType}")
                stateViewModel?.disposeIntent(
                    RingExercisePrepareAction.UpdateRebuildPage(curRingExerciseType)
                )
            }
        }
    }

    /**
     * Used only by start, right after saveRebuildPage and before clearPageList.
     */
    private fun saveConfig() {
        LogUtils.d("RingExerciseTypeGalleryView", "saveConfig:${curRingExerciseType}")
        stateViewModel?.disposeIntent(
            RingExercisePrepareAction.SaveConfig(curRingExerciseType)
        )
    }

    /**
     * Sent last before navigating to the chosen exercise.
     */
    private fun clearPageList() {
        LogUtils.d("RingExerciseTypeGalleryView", "clearPageList")
        stateViewModel?.disposeIntent(
            RingExercisePrepareAction.ClearPageList
        )
    }

}
