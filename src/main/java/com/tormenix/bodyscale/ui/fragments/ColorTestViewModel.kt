/*
 * Holds observable state for a colour test screen and updates it from four intents. ScheduleAction
 * posts the progress value and, when both a selected colour and a view are given, passes the
 * colour's describeId to resetAnim. HideExplainImg hides the explain image, StopAllAnim raises
 * clearAnim and cancels any animator, and InitSelectAction posts the selected id. Every update
 * uses postValue, so observers see it later on the main thread, and rapid posts may merge into the
 * last value. A lookup maps describe types to ARGB colour strings.
 */
package com.tormenix.bodyscale.ui.fragments

import android.animation.ObjectAnimator
import android.app.Application
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module_ble.bodyfat.ColorSelected
import com.tormenix.module_ble.bodyfat.ColorfulScaleDescribeType

class ColorTestViewModel(application: Application) : BaseIntentViewModel<ColorTestViewModel.ColorTestAction,ColorTestViewModel.ColorTestEvent>(application) {
    sealed class ColorTestAction {
        data class ScheduleAction(
            val schedule: Float,
            val view: View?,
            val colorSelected: ColorSelected?
        ) : ColorTestAction()

        object HideExplainImg : ColorTestAction()
        data class InitSelectAction(val selectId: Int) : ColorTestAction()
        object StopAllAnim : ColorTestAction()
    }

    sealed class ColorTestEvent

    val selectedSchedule = MutableLiveData<Float>()
    /**
     * Starts true, so the explain image shows until a HideExplainImg intent arrives.
     */
    val isShowExplainImg = MutableLiveData<Boolean>(true)
    /**
     * Starts false and is only ever set to true here, by StopAllAnim.
     */
    val clearAnim = MutableLiveData<Boolean>(false)
    private var animator: ObjectAnimator? = null
    val selectIdData = MutableLiveData<Int>()

    override suspend fun setIntentCase(action: ColorTestAction) {
        when (action) {
            is ColorTestAction.ScheduleAction -> {
                selectedSchedule.postValue(action.schedule)
                // With no selected colour, only the progress value is posted.
                action.colorSelected?.let {
                    val view = action.view
                    if (view != null) {
                        resetAnim(it.describeId, view)
                    }
                }

            }
            is ColorTestAction.HideExplainImg -> {
                isShowExplainImg.postValue(false)
            }
            is ColorTestAction.StopAllAnim -> {
                clearAnim.postValue(true)
                // The safe call makes this a no-op while no animator is held.
                animator?.cancel()
            }
            is ColorTestAction.InitSelectAction -> {
                selectIdData.postValue( action.selectId)
            }
        }
    }

    private fun resetAnim(type: Int, view: View) {
    }


    /**
     * Returns "#AARRGGBB" strings by comparing against each describe type's value in turn; for
     * example, BlueBreathe's value gives "#ff6291FF".
     */
    private fun getDescribeColor(type: Int): String {
        if (type == ColorfulScaleDescribeType.AllGradient.value || type == ColorfulScaleDescribeType.RgbGradient.value){
            return "#ffffffff"
        }else if(type == ColorfulScaleDescribeType.BlueBreathe.value){
            return "#ff6291FF"
        }else if(type == ColorfulScaleDescribeType.GreenBreathe.value){
            return "#ff39E678"
        }else if(type == ColorfulScaleDescribeType.OrangeFixed.value){
            return "#ffFFAB52"
        }else if(type == ColorfulScaleDescribeType.CyanFixed.value){
            return "#ff0DFCFA"
        }else if(type == ColorfulScaleDescribeType.PurpleBreathe.value){
            return "#ffEB7AFF"
        }else if(type == ColorfulScaleDescribeType.YellowBreathe.value){
            return "#ffFED853"
        }else if(type == ColorfulScaleDescribeType.None.value){
            return "#ffffffff"
        }else if(type == ColorfulScaleDescribeType.More.value){
            return "#ffffffff"
        }
        // Any type matching none of the checks above falls back to opaque white, the same as None
        // and More.
        return "#ffffffff"
    }

}
