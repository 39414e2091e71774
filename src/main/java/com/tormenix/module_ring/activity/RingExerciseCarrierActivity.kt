/*
 * Hosts the ring exercise flow in a Navigation host and chooses the start fragment from the extras
 * that RingExerciseCarrier writes. A connection listener turns each ring connect event into an
 * UpdateConnectStatus intent on the view model. initObserve attaches that listener and then asks
 * the view model to check the current status. onDestroy detaches the listener again.
 */
package com.tormenix.module_ring.activity

import com.blankj.utilcode.util.BarUtils
import com.tormenix.common.functions.RingConnectStateFunction
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.ring.RingBleManager
import com.tormenix.module_ble.ring.RingConnectStatus
import com.tormenix.module_ring.BR
import com.tormenix.module_ring.R
import com.tormenix.module_ring.enums.RingExerciseType
import com.tormenix.module_ring.viewmodel.exercise.RingExerciseAction
import com.tormenix.module_ring.viewmodel.exercise.RingExerciseViewModel

/**
 * 运动 Activity
 * - 用于托管运动各个子页面
 * - 使用 Jetpack Navigation 管理
 * - 通过类型控制起始页面
 */
class RingExerciseCarrierActivity : BaseViewDataActivity<RingExerciseViewModel>() {

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(
            layout = R.layout.activity_ring_exercise_carrier,
            vmVariableId = BR.state,
            stateViewModel = stateViewModel
        )

    override fun getNavFragmentID(): Int = R.id.ring_exercise_carrier_fragment

    /**
     * Created lazily on first use in initObserve. Each callback maps to exactly one
     * RingConnectStatus. The null-safe calls drop any event that arrives while there is no view
     * model.
     */
    private val scaleConnectStateFunction: RingConnectStateFunction by lazy {
        RingConnectStateFunction(connectStateChangeListener = object :
            RingBleManager.ConnectionChangeListener {
            override fun onConnected(bleDevice: TormenixBleDevice) {
                stateViewModel?.disposeIntent(
                    RingExerciseAction.UpdateConnectStatus(RingConnectStatus.Connected)
                )
            }

            override fun onDisconnected() {
                stateViewModel?.disposeIntent(
                    RingExerciseAction.UpdateConnectStatus(RingConnectStatus.NoConnect)
                )
            }

            override fun onConnecting() {
                stateViewModel?.disposeIntent(
                    RingExerciseAction.UpdateConnectStatus(RingConnectStatus.Connecting)
                )
            }

            // The MAC, model and error code are ignored, so every failure is reported only as
            // ConnectFailed.
            override fun onConnectError(deviceMac: String?, deviceModel: String?, errorCode: Int?) {
                stateViewModel?.disposeIntent(
                    RingExerciseAction.UpdateConnectStatus(RingConnectStatus.ConnectFailed)
                )
            }
        })
    }

    override fun initObserve() {
        //沉浸式状态栏
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        scaleConnectStateFunction.attachObserver()

        // The check runs after the observer is attached, so status changes that happen after the
        // check still reach the view model through the listener.
        stateViewModel?.disposeIntent(RingExerciseAction.CheckConnectStatus)
    }

    override fun addCreateEvent() {
        navController?.apply {
            val navGraph = navInflater.inflate(R.navigation.ring_exercise_carrier_nav)

            //拿到外界的意图信息
            val exerciseCarrierType = intent.getIntExtra(
                RingExerciseCarrier.RING_EXERCISE_CARRIER_EXTRA_NAME,
                RingExerciseCarrier.RingExerciseCarrierType.ExercisePrepare.type
            )

            // For example, an ExerciseSport launch whose extras hold an exerciseType equal to
            // Meditation.type starts at the breath-training fragment. Any other exercise type
            // starts at the sport fragment. An unknown carrier type falls back to the prepare
            // fragment.
            val destinationId = when (exerciseCarrierType) {
                RingExerciseCarrier.RingExerciseCarrierType.ExercisePrepare.type -> {
                    R.id.ring_exercise_prepare_fragment
                }

                RingExerciseCarrier.RingExerciseCarrierType.ExerciseSport.type -> {
                    // With no extras this expression is null. Null matches no branch, so the sport
                    // fragment is chosen.
                    when (intent?.extras?.getInt("exerciseType", RingExerciseType.All.type)) {
                        RingExerciseType.Meditation.type -> {
                            R.id.ring_exercise_breath_training_fragment
                        }

                        else -> {
                            R.id.ring_exercise_sport_fragment
                        }
                    }
                }

                else -> {
                    R.id.ring_exercise_prepare_fragment
                }
            }

            // The start destination must be set before setGraph. The same extras are passed to
            // setGraph as the start destination's arguments, so the chosen fragment can read them.
            navGraph.setStartDestination(destinationId)
            setGraph(navGraph, intent?.extras)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching stops the listener from sending intents to the view model after this Activity
        // is destroyed.
        scaleConnectStateFunction.detachObserver()
    }
}
