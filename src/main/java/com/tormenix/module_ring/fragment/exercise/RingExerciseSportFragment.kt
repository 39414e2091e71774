/*
 * Runs an in-progress ring exercise session screen, binding the layout to the state view model and
 * to a config object that holds the title and the control and countdown listeners. initObserve
 * collects one-shot events from the view model and turns them into toasts, dialogs, navigation or
 * pausing the control view. It also forwards connection status changes from exerciseViewModel as
 * actions, then sends ParseArguments and InitData. Taps on the control view and the end of the
 * countdown animation flow back into the view model as actions through disposeIntent.
 */
package com.tormenix.module_ring.fragment.exercise

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.ring.RingBleManager
import com.tormenix.module_ring.BR
import com.tormenix.module_ring.R
import com.tormenix.module_ring.databinding.FragmentRingExerciseSportBinding
import com.tormenix.module_ring.view.AnimationListener
import com.tormenix.module_ring.view.ExerciseControlListener
import com.tormenix.module_ring.viewmodel.exercise.RingExerciseSportAction
import com.tormenix.module_ring.viewmodel.exercise.RingExerciseSportEvent
import com.tormenix.module_ring.viewmodel.exercise.RingExerciseSportViewModel
import kotlinx.coroutines.launch

class RingExerciseSportFragment:BaseRingExerciseSportFragment<RingExerciseSportViewModel>(){
    /**
     * Assigned in initObserve through getBinding and null before that, which is why every use goes
     * through a safe call.
     */
    var mBinging:FragmentRingExerciseSportBinding?=null

    override fun getDataBindingConfig(): DataBindingConfig {
        // A new RingExerciseSportConfig is created on each call, so the layout's config variable
        // always belongs to this fragment instance.
        return DataBindingConfig(R.layout.fragment_ring_exercise_sport, BR.state,stateViewModel)
            .addBindingParam(BR.config,RingExerciseSportConfig())
    }

    override fun initViewModel() {
        super.initViewModel()
    }

    override fun initObserve() {
        super.initObserve()
        // Fetched before the event collector starts, so a PauseSport event can reach the control
        // view.
        mBinging=getBinding<FragmentRingExerciseSportBinding>()
        // Tied to viewLifecycleOwner, so collection stops when the view is destroyed rather than
        // when the fragment is.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is RingExerciseSportEvent.ShowMsg -> {
                        ToastUtil.showCenterMsg(event.msg)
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

                    RingExerciseSportEvent.PopBackStack -> {
                        popBack()
                    }
                    is RingExerciseSportEvent.NavToExerciseDetails -> {
                        navToExerciseDetails(event.autoId)
                    }
                    is RingExerciseSportEvent.PauseSport -> {
                        // Only switches the control view to its paused state; no action is sent
                        // back to the view model.
                        mBinging?.ringExerciseControlView?.setPause()

                    }


                }

            }
        }
        // Each emitted connection status becomes an UpdateConnectStatus action, keeping the view
        // model's copy in step with the shared exercise view model.
        exerciseViewModel?.connectStatus?.observe(viewLifecycleOwner) {
            stateViewModel?.disposeIntent(RingExerciseSportAction.UpdateConnectStatus(it))
        }
        // Sent only after the event collector and connection observer are set up, with the
        // fragment arguments listed ahead of InitData.
        stateViewModel?.disposeIntent(
            RingExerciseSportAction.ParseArguments(arguments),
            RingExerciseSportAction.InitData
        )
    }

    private fun navToExerciseDetails(autoId:Long){
        // Passes the finished exercise's autoId under exerciseAutoId and a fixed fromType of 1 to
        // the details screen.
        navController.navigate(R.id.action_to_ringExerciseDetailsFragment,bundleOf(
            "exerciseAutoId" to autoId,
            "fromType" to 1
        ))

    }


    /**
     * Inner, so its listeners can reach the fragment's getString, stateViewModel and
     * onBackPressed.
     */
    inner class RingExerciseSportConfig{
        val titleEntity= TitleEntity(getString(R.string.key_ring_exercise)){
            onBackPressed()
        }


        /**
         * Pause sends EndTakeOffRingCheck and continue sends StartTakeOffRingCheck, so that check
         * is active only while the exercise runs.
         */
        val listener: ExerciseControlListener = object :ExerciseControlListener {
            override fun pauseExercise() {
                /**点击暂停*/
                stateViewModel?.disposeIntent(RingExerciseSportAction.EndTakeOffRingCheck)
            }

            override fun continueExercise() {
                /**点击继续*/
                stateViewModel?.disposeIntent(RingExerciseSportAction.StartTakeOffRingCheck)
            }

            override fun endExercise() {
                /**结束运动*/
                if(RingBleManager.getCurrentBleDevice()==null){
                    ToastUtil.showCenterMsg(getString(R.string.key_dev_noconnection))
                    stateViewModel?.disposeIntent(RingExerciseSportAction.ResetProgressView)
                    return
                }
                stateViewModel?.disposeIntent(RingExerciseSportAction.TryFinishExercise)
            }
        }

        val countDownListener: AnimationListener = object :AnimationListener {
            // The exercise itself starts only here, when the countdown animation ends, not when
            // the screen opens.
            override fun end() {
                /**倒计时动画结束*/
                LogManager.instance?.infoAndPrint("RingExerciseSport","countDown end")
                stateViewModel?.disposeIntent(RingExerciseSportAction.StartExercise)
            }
        }
        val countDownClickLis= View.OnClickListener {

        }


    }
}
