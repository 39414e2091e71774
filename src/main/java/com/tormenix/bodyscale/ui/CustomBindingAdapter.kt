/*
 * Data-binding adapters that let layout XML push observable values and callbacks into the app's
 * custom views. The binding framework picks each static method by its attribute names and calls it
 * whenever a bound value changes; most methods forward straight to a setter on the view, and a few
 * substitute defaults or filter input first. Adapters declared with requireAll run only when every
 * listed attribute is set on the same element. ChooseColorView is served by several adapters, so
 * one element can combine the callback, describe-id, enable and effect attributes.
 */
package com.tormenix.bodyscale.ui

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.blankj.utilcode.util.LogUtils
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.ui.view.BatteryValueView
import com.tormenix.bodyscale.ui.view.ChooseColorView
import com.tormenix.bodyscale.ui.view.ChooseEffectView
import com.tormenix.bodyscale.ui.view.ChooseSimpleColorView
import com.tormenix.bodyscale.ui.view.ChooseWeeklyView
import com.tormenix.bodyscale.ui.view.ScaleRotateImageView
import com.tormenix.bodyscale.ui.view.ScrollProView
import com.tormenix.bodyscale.ui.view.TimeSeekBar
import com.tormenix.common.ui.customize.SelectTimeView

object CustomBindingAdapter {

    @BindingAdapter("setAnimStatus")
    @JvmStatic
    fun setAnimStatus(scaleRotateImageView: ScaleRotateImageView, status: Boolean?) {
        // Comparing with true makes null behave like false, so an unset status stops the rotation.
        if (status == true) {
            scaleRotateImageView.startRotate()
        } else {
            scaleRotateImageView.stopRotate()
        }
    }

    @BindingAdapter("setChooseColorCallback")
    @JvmStatic
    fun setChooseColorCallback(
        chooseColorView: ChooseColorView,
        chooseColorCallback: ChooseColorView.ChooseColorCallback
    ) {
        chooseColorView.chooseColorCallback = chooseColorCallback
    }

    @BindingAdapter("setChooseColorDescribeId")
    @JvmStatic
    fun setChooseColorDescribeId(
        chooseColorView: ChooseColorView,
        describeId: Int?
    ) {
        // The nullable id is passed through unchanged, so the view itself decides what null means
        // here.
        chooseColorView.setChooseDescribeId(describeId)
    }

    @BindingAdapter("setChooseColorEnable")
    @JvmStatic
    fun setChooseColorEnable(
        chooseColorView: ChooseColorView,
        state: Boolean?
    ) {
        // Enabled unless explicitly set to false
        chooseColorView.setChooseEnable(state != false)
    }

    /**
     * Both attributes are required together because the view takes the level and the low flag in
     * one call.
     */
    @JvmStatic
    @BindingAdapter(value = ["setBatteryValue", "isLowBattery"], requireAll = true)
    fun setBatteryValue(batteryValueView: BatteryValueView, value: Int, isLow: Boolean) {
        batteryValueView.setBatteryValue(value, isLow)
    }

    @JvmStatic
    @BindingAdapter("setChooseEffectCallback")
    fun setChooseEffectCallback(
        chooseEffectView: ChooseEffectView,
        chooseEffectCallback: ChooseEffectView.ChooseEffectCallback?
    ) {
        chooseEffectView.setCallback(chooseEffectCallback)
    }

    @JvmStatic
    @BindingAdapter("setChooseEffectData")
    fun setChooseEffectData(
        chooseEffectView: ChooseEffectView,
        effectList: MutableList<ChooseEffectView.ChooseEffect>?
    ) {
        chooseEffectView.setData(effectList)
    }

    @JvmStatic
    @BindingAdapter("setChooseWeeklyData")
    fun setChooseWeeklyData(chooseWeeklyView: ChooseWeeklyView, weeks: MutableList<Int>?) {
        chooseWeeklyView.setChooseWeeklyState(weeks)
    }

    @JvmStatic
    @BindingAdapter("setChooseWeeklyCallback")
    fun setChooseWeeklyCallback(
        chooseWeeklyView: ChooseWeeklyView,
        callback: ChooseWeeklyView.ChooseWeeklyCallback?
    ) {
        chooseWeeklyView.chooseWeeklyCallback = callback
    }

    @JvmStatic
    @BindingAdapter("setChooseSimpleCallback")
    fun setChooseSimpleCallback(
        chooseSimpleColorView: ChooseSimpleColorView,
        callback: ChooseSimpleColorView.ChooseColorCallback?
    ) {
        chooseSimpleColorView.setCallback(callback)
    }

    @JvmStatic
    @BindingAdapter("setChooseSimpleData")
    fun setChooseSimpleData(
        chooseSimpleColorView: ChooseSimpleColorView,
        effectList: MutableList<Int>?
    ) {
        chooseSimpleColorView.setSelectedData(effectList)
    }

    @JvmStatic
    @BindingAdapter(value = ["setHour", "setMinute"], requireAll = true)
    fun setSelectTime(selectTimeView: SelectTimeView, hour: Int?, minute: Int?) {
        // Missing values fall back to 8 for the hour and 0 for the minute; hour null and minute 30
        // gives 8:30.
        selectTimeView.setSelectTime(hour ?: 8, minute ?: 0)
    }

    @JvmStatic
    @BindingAdapter("setSelectedTimeListener")
    fun setSelectedTimeListener(
        selectTimeView: SelectTimeView,
        onSelectedTimeChangeListener: SelectTimeView.OnSelectedTimeChangeListener
    ) {
        selectTimeView.onSelectedTimeChangeListener = onSelectedTimeChangeListener
    }

    @JvmStatic
    @BindingAdapter("setTimeChangeListener")
    fun setTimeChangeListener(
        timeSeekBar: TimeSeekBar,
        onTimeChangeListener: TimeSeekBar.OnTimeChangeListener?
    ) {
        timeSeekBar.setListener(onTimeChangeListener)
    }

    @JvmStatic
    @BindingAdapter("setTimeProgress")
    fun setTimeProgress(timeSeekBar: TimeSeekBar, progress: Int?) {
        timeSeekBar.setTimeProgress(progress)
    }

    @JvmStatic
    @BindingAdapter("setDefaultColorState")
    fun setDefaultColorState(imageView: ImageView, colors: MutableList<Int>?) {
        // A null list shows the stroked rounded shape. Any non-null list, even an empty one, sets
        // resource id 0, which leaves the ImageView with no drawable.
        imageView.setImageResource(
            if (colors == null) {
                R.drawable.shape_12_corner_stroke_1_0a79c3
            } else {
                0
            }
        )
    }

    @JvmStatic
    @BindingAdapter(value = ["isScrollAble", "setDescribeId"], requireAll = true)
    fun setTestColorDescribeId(chooseColorView: ChooseColorView, isScrollAble: Boolean, setDescribeId: Int?) {
        LogUtils.d("setTestColorDescribeId","isScrollAble = $isScrollAble,setDescribeId = $setDescribeId")
        if (isScrollAble) {
            if (setDescribeId != null) {
                chooseColorView.setChooseDescribeId(setDescribeId)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("colorViewEffect")
    fun setColorEffect(chooseColorView: ChooseColorView,isEffect : Boolean?){
        // Null is treated as false, which turns the scroll effect off.
        chooseColorView.setScrollEffect(isEffect == true)
    }

    @JvmStatic
    @BindingAdapter(value = ["isReDrawPro", "schedule"], requireAll = true)
    fun setSelectProAnim(view: ScrollProView, isReDrawPro: Boolean, schedule: Float) {
        // Values outside 0 to 1 are dropped without updating the view. For example, 1.2 returns
        // early, while 0 and 1 are both accepted.
        if(schedule < 0f || schedule > 1f){
            return
        }
        // When redraw is off, the view keeps its current schedule even though the bound value
        // changed.
        if(!isReDrawPro){
            return
        }
        view.setSchedule(schedule)
    }
}
