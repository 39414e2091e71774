/*
 * Turns color-screen actions into LiveData updates and view animations. setIntentCase handles each
 * ColorUIAction: it posts flags or a progress value to the LiveData fields the UI observes. For
 * schedule and reset actions it also cancels the running AnimatorSet and restarts the view
 * animation through setViewAnim. The animator field is the only state shared between actions.
 * ColorUIEvent declares no events.
 */
package com.tormenix.bodyscale.ui.fragments

import android.animation.AnimatorSet
import android.app.Application
import android.graphics.Color
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.utils.setAnim
import com.tormenix.common.utils.singleColorAnim
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module_ble.bodyfat.ColorSelected

class ColorUIViewModel(application: Application) :
    BaseIntentViewModel<ColorUIViewModel.ColorUIAction, ColorUIViewModel.ColorUIEvent>(application) {

    /**
     * Starts true and is only ever set to false, by HideExplainImg.
     */
    val isShowFunctionImg = MutableLiveData(true)
    /**
     * StopAllAnim posts true here; nothing in this class sets it back to false.
     */
    val clearAnim = MutableLiveData(false)
    val selectedSchedule = MutableLiveData<Float>()
    val viewEffect = MutableLiveData(true)

    override suspend fun setIntentCase(action: ColorUIAction) {
        when (action) {
            is ColorUIAction.HideExplainImg -> isShowFunctionImg.postValue(false)
            is ColorUIAction.ScheduleAction -> {
                // The progress value is posted even when view or color is null, so the UI updates
                // without any animation.
                selectedSchedule.postValue(action.schedule)
                if (action.colorSelected != null && action.view != null) {
                    LogUtils.d("select color:" + GsonUtils.toJson(action.colorSelected))
                    // Stops the previous set before setViewAnim may assign a new one; otherwise
                    // the old set would keep running with no reference left to cancel it.
                    animator?.cancel()
                    action.colorSelected.also {
                        setViewAnim(it, action.view)
                    }
                }
            }
            is ColorUIAction.StopAllAnim -> {
                clearAnim.postValue(true)
                animator?.cancel()
            }
            is ColorUIAction.ChangeState -> {
                // Forwards allowScroll unchanged, so false here means scrolling is turned off.
                viewEffect.postValue(action.allowScroll)
            }
            is ColorUIAction.ResetScaleBack->{
                /**
                 * 重新放大回到原大小
                 * */
                animator?.cancel()
                // Both values must be non-null; otherwise the running animation is only cancelled
                // and the view stays as it is.
                if(action.view!=null&&action.colorSelected!=null)
                    setViewAnim(action.colorSelected!!,action.view)
            }
        }
    }

    /**
     * Holds only sets returned by setAnim for enabled colors. The singleColorAnim result is not
     * kept, so a later cancel cannot stop it.
     */
    private var animator: AnimatorSet? = null

    /**
     * An enable value of 1 animates through setAnim; any other value, such as 0, fades the view to
     * one fixed color instead.
     */
    private fun setViewAnim(colorSelected: ColorSelected, view: View) {
        if (colorSelected.enable == 1) {
            animator = setAnim(colorSelected, view)
        } else {
            singleColorAnim(view, Color.parseColor("#F7F7F7"))
        }
    }


    /**
     * View and ColorSelected are nullable in both view-carrying actions, so callers can send a
     * progress value or a reset without a target view.
     */
    sealed class ColorUIAction {
        object HideExplainImg : ColorUIAction()
        data class ScheduleAction(
            val schedule: Float,
            val view: View?,
            val colorSelected: ColorSelected?
        ) : ColorUIAction()

        object StopAllAnim : ColorUIAction()
        data class ChangeState(val allowScroll: Boolean) : ColorUIAction()
        data class ResetScaleBack(val view: View?,
                                  val colorSelected: ColorSelected?) : ColorUIAction()
    }

    sealed class ColorUIEvent {

    }
}
