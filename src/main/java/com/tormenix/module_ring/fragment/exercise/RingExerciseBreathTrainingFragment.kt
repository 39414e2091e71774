/*
 * Runs a breathing-training exercise screen for a ring device. The layout is bound to the shared
 * exercise view model plus a config object that holds the title bar, control listeners and breath
 * timing. After the base class sets up its observers, the fragment collects one-off view events
 * from the view model and turns them into toasts, dialogs, back navigation or navigation to
 * exercise details. Connection status changes are forwarded as intents, and finally argument
 * parsing and data initialisation are requested in that order.
 */
package com.tormenix.module_ring.fragment.exercise

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.ring.RingBleManager
import com.tormenix.module_ring.BR
import com.tormenix.module_ring.R
import com.tormenix.module_ring.databinding.FragmentRingExerciseBreathTrainingBinding
import com.tormenix.module_ring.view.AnimationListener
import com.tormenix.module_ring.view.BreathTrainingViewConfig
import com.tormenix.module_ring.view.ExerciseControlListener
import com.tormenix.module_ring.viewmodel.exercise.RingExerciseSportAction
import com.tormenix.module_ring.viewmodel.exercise.RingExerciseSportEvent
import com.tormenix.module_ring.viewmodel.exercise.RingExerciseSportViewModel
import kotlinx.coroutines.launch

class RingExerciseBreathTrainingFragment :
    BaseRingExerciseSportFragment<RingExerciseSportViewModel>() {

    override fun getDataBindingConfig(): DataBindingConfig {
        // The view model becomes the layout's state variable, and a new config instance is added
        // as the config variable each time this is called.
        return DataBindingConfig(
            R.layout.fragment_ring_exercise_breath_training,
            BR.state,
            stateViewModel
        ).addBindingParam(BR.config, RingExerciseBreathTrainingConfig())
    }

    /**
     * Declared inner so its properties can call the fragment's getString, onBackPressed and
     * stateViewModel while they are being initialised.
     */
    inner class RingExerciseBreathTrainingConfig {
        val titleEntity = TitleEntity(
            getString(R.string.key_ring_sports_9)
        ) { onBackPressed() }

        val listener = object : ExerciseControlListener {
            override fun endExercise() {
                // Ending needs a connected ring: with no current device a toast is shown and no
                // intent reaches the view model.
                if (RingBleManager.getCurrentBleDevice() == null) {
                    ToastUtil.showCenterMsg(getString(R.string.key_dev_noconnection))
                    return
                }
                stateViewModel?.disposeIntent(RingExerciseSportAction.TryFinishExercise)
            }

            override fun continueExercise() {

            }

            override fun pauseExercise() {

            }
        }

        val countDownListener = object : AnimationListener {
            // Starting the exercise is tied to the countdown animation finishing, not to any
            // click.
            override fun end() {
                LogManager.instance?.infoAndPrint("RingExerciseSport", "countDown end")
                stateViewModel?.disposeIntent(RingExerciseSportAction.StartExercise)
            }
        }

        val countDownClickLis = View.OnClickListener {

        }

        /**
         * One full cycle adds up to 4000 + 1000 + 4000 + 1000 = 10000 in the config's time unit.
         * The three hint strings are passed by position after the named durations.
         */
        val breathConfig: BreathTrainingViewConfig = BreathTrainingViewConfig(
            inhaleDuration = 4000,
            holdAfterInhaleDuration = 1000,
            exhaleDuration = 4000,
            holdAfterExhaleDuration = 1000,
            hintTransformDuration = 100,
            getString(R.string.key_ring_breathe2),
            getString(R.string.key_ring_breathe3),
            getString(R.string.key_ring_breathe4)
        )
    }

    override fun initViewModel() {
        super.initViewModel()
    }

    override fun initObserve() {
        super.initObserve()
        (binding as FragmentRingExerciseBreathTrainingBinding?)?.run {
            ringExerciseSportTitleBar.tvIncludeTitle.setTextColor(
                ringExerciseSportTitleBar.tvIncludeTitle.context.getColor(
                    R.color.color_white
                )
            )
            ringExerciseSportTitleBar.ivIncludeBack.setImageResource(R.mipmap.icon_arrow_left_40)
        }
        // Collection runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect { event ->
                 when (event) {
                    is RingExerciseSportEvent.ShowMsg -> {
                        ToastUtil.showCenterMsg(event.msg)
                    }

                    is RingExerciseSportEvent.PopBackStack -> {
                        popBack()
                    }

                    is RingExerciseSportEvent.ShowExerciseNotEnoughDialog -> {
                        showExerciseNotEnoughDialog()
                    }

                    is RingExerciseSportEvent.ShowExerciseEndDialog -> {
                        showExerciseEndDialog()
                    }

                    is RingExerciseSportEvent.ShowExerciseAbnormalDialog -> {
                        showExerciseAbnormalDialog()
                    }

                    is RingExerciseSportEvent.NavToExerciseDetails -> {
                        navToExerciseDetails(autoId = event.autoId)
                    }

                    is RingExerciseSportEvent.PauseSport -> {

                    }
                }
            }
        }
        // Every connection status the exercise view model emits is passed on as an
        // UpdateConnectStatus intent.
        exerciseViewModel?.connectStatus?.observe(viewLifecycleOwner) {
            stateViewModel?.disposeIntent(RingExerciseSportAction.UpdateConnectStatus(it))
        }
        // Both actions go in one call, with arguments parsed before data is initialised.
        stateViewModel?.disposeIntent(
            RingExerciseSportAction.ParseArguments(arguments),
            RingExerciseSportAction.InitData
        )
    }

    private fun navToExerciseDetails(autoId: Long) {
        // The details screen receives the exercise auto id and a fromType of 1.
        navController.navigate(
            R.id.action_to_ringExerciseDetailsFragment_popUpTo_breath,
            bundleOf(
                Pair("exerciseAutoId", autoId),
                Pair("fromType", 1)
            )
        )
    }

    override fun onStop() {
        super.onStop()
        LogUtils.d("breathTraining", "frg onStop")
    }
}
