/*
 * Combines a pause button, a continue/end group and a hold-to-end progress ring into one control,
 * inflated from a layout. Pause and continue first check for a connected ring from RingBleManager
 * and show a centered toast if none is connected. Otherwise they send the command over BLE. The
 * command callback logs the result, swaps which controls are visible on the UI thread and notifies
 * the listener. Ending is confirmed by holding the CircleProgressView until it completes. The host
 * sets the starting state with setOnGoingView and clears the ring with resetProgressView.
 */
package com.tormenix.module_ring.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.blankj.utilcode.util.ThreadUtils
import com.tormenix.module.base.getString
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.ring.RingBleManager
import com.tormenix.module_ble.ring.api.IRingApi
import com.tormenix.module_ring.R

class ExerciseControlView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var pauseView: ImageView? = null
    private var continueAndEndGroup: Group? = null
    private var continueView: ImageView? = null
    private var endProgressView: CircleProgressView? = null
    private var mExerciseControlListener: ExerciseControlListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_exercise_control, this)
        continueAndEndGroup = findViewById(R.id.view_exercise_control_continue_end_group)
        pauseView = findViewById<ImageView>(R.id.view_exercise_control_pause).apply {
            setOnClickListener { pause() }
        }
        continueView =
            findViewById<ImageView>(R.id.view_exercise_control_continue).apply {
                setOnClickListener {
                    if (RingBleManager.getCurrentBleDevice() == null) {
                        val toastContent = getString(R.string.key_dev_noconnection)
                        ToastUtil.showCenterMsg(toastContent)
                        return@setOnClickListener
                    }
                    // The result is only logged; the view switches back to the running state and
                    // the listener is notified whatever value the callback receives.
                    RingBleManager.getBleApi().continueActivityMode {
                        LogManager.instance?.infoAndPrint("RingExerciseSport", "continue result:$it")
                        // Wrapped so the visibility change runs on the main thread whatever thread
                        // invokes the callback.
                        ThreadUtils.runOnUiThread {
                            pauseView?.visibility = View.VISIBLE
                            continueAndEndGroup?.visibility = View.GONE
                        }
                        // Called directly on the callback's thread, not posted to the UI thread.
                        mExerciseControlListener?.continueExercise()
                    }
                }
            }
        endProgressView =
            findViewById<CircleProgressView>(R.id.view_exercise_control_end_progress_view).apply {
                // endExercise fires only after a full hold. An early release does nothing here
                // beyond the ring's own reset.
                setProgressListener(object : ProgressListener {
                    override fun end() {
                        this@ExerciseControlView.mExerciseControlListener?.endExercise()
                    }

                    override fun cancel() {

                    }
                })
            }
    }

    private fun pause() {
        if (RingBleManager.getCurrentBleDevice() == null) {
            val toastContent = getString(R.string.key_dev_noconnection)
            ToastUtil.showCenterMsg(toastContent)
            return
        }
        RingBleManager.getBleApi().pauseActivityMode {
            LogManager.instance?.infoAndPrint("RingExerciseSport", "pause result:$it")
            ThreadUtils.runOnUiThread {
                pauseView?.visibility = View.GONE
                continueAndEndGroup?.visibility = View.VISIBLE
            }
            mExerciseControlListener?.pauseExercise()
        }
    }

    fun setExerciseListener(exerciseControlListener: ExerciseControlListener) {
        mExerciseControlListener = exerciseControlListener
    }

    fun resetProgressView() {
        endProgressView?.resetProgress()
    }

    /**
     * True shows only the pause button; false shows the continue/end group.
     */
    fun setOnGoingView(isOngoing: Boolean) {
        if (isOngoing) {
            pauseView?.visibility = View.VISIBLE
            continueAndEndGroup?.visibility = View.GONE
        } else {
            pauseView?.visibility = View.GONE
            continueAndEndGroup?.visibility = View.VISIBLE
        }
    }

    /**
     * Goes through the same connection check and BLE pause command as tapping the pause button.
     */
    fun setPause() {
        pause()
    }
}
