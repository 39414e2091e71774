/*
 * Maps data binding layout attributes onto the setters of custom pickers, scroll rulers, the scale
 * measurement display, progress bars and layouts. Each adapter is a static function on a singleton
 * object, and most just forward the bound value to the view. A nullable value is either skipped,
 * passed through or replaced by a default, depending on the adapter. Date and month limits are
 * applied only when the timestamp is positive. The only shared state is a map of delayed progress
 * updates, which lets a later setCustomProgress call cancel an earlier one that has not run yet.
 */
package com.tormenix.common.bind_adaper

import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.tormenix.common.dialog.dateAndTimeDialog.MinterTimeData
import com.tormenix.common.refactor.bean.CircleContentBean
import com.tormenix.common.refactor.bean.CommonData
import com.tormenix.common.ui.customize.banner.baby_holding_banner.BabyHoldingBannerViewPager
import com.tormenix.common.utils.getHeightUnitFtOrCm
import com.tormenix.common.utils.getWeightUnit
import com.tormenix.common.view.DragHideConstraintLayout
import com.tormenix.common.view.HorizontalProgressBar
import com.tormenix.common.view.IndexIntervalRangeView
import com.tormenix.common.view.PuzzleCaptchaView
import com.tormenix.common.view.ScrollBottomStateButton
import com.tormenix.common.view.datepicter.date.DatePicker
import com.tormenix.common.view.datepicter.date.YearMonthPicker
import com.tormenix.common.view.datepicter.minute.MinTimePicker
import com.tormenix.common.view.datepicter.time.HourAndMinutePicker
import com.tormenix.common.view.measureView.ScaleMeasureShowView
import com.tormenix.common.view.scrollView.HeightScrollView
import com.tormenix.common.view.scrollView.ScaleScrollView
import com.tormenix.common.view.scrollView.ScrollConfig
import com.tormenix.common.view.systemExt.GradientConstraintLayout
import com.tormenix.module.entity.CircleGoalProgressBean
import com.tormenix.module.enums.CirqueType
import com.tormenix.module.enums.ConnectStatus

import java.util.ArrayList
import java.util.WeakHashMap

import kotlin.Pair
import kotlin.Triple
import kotlin.jvm.JvmStatic

object CustomViewBindingAdapter {

    /**
     * Holds at most one pending delayed progress update per bar. An entry is added when an
     * animated update is scheduled, and removed when a later call cancels it or when the update
     * runs.
     */
    private val pendingProgressUpdates = WeakHashMap<HorizontalProgressBar, Runnable>()

    /*sv*/
    @BindingAdapter("setScrollConfig")
    @JvmStatic
    fun setScrollConfig(scaleScrollView: ScaleScrollView, config: ScrollConfig?) {
        scaleScrollView.setConfig(config)
    }

    @BindingAdapter("setScrollListener")
    @JvmStatic
    fun setScrollListener(scaleScrollView: ScaleScrollView, listener: ScaleScrollView.OnScrollListener) {
        scaleScrollView.setScrollListener(listener)
    }
    /*sv-end*/

    @BindingAdapter("setHourAndMinutePickerTime")
    @JvmStatic
    fun setHourAndMinutePickerTime(hourAndMinutePicker: HourAndMinutePicker, triple: Triple<Int, Int, Boolean>?) {
        // A null triple leaves the picker untouched. Otherwise the three values are passed in
        // order as first, second and third.
        triple?.let {
            hourAndMinutePicker.setTime(it.first, it.second, it.third)
        }
    }

    /**
     * Shares its attribute name with the Triple overload. Which one data binding calls depends on
     * the type of the bound expression.
     */
    @BindingAdapter("setHourAndMinutePickerTime")
    @JvmStatic
    fun setHourAndMinutePickerTime(hourAndMinutePicker: HourAndMinutePicker, pair: Pair<Int, Int>?) {
        pair?.let {
            hourAndMinutePicker.setTime(it.first, it.second)
        }
    }

    @BindingAdapter("setMaxMinutePickerTime")
    @JvmStatic
    fun setMaxMinutePickerTime(hourAndMinutePicker: HourAndMinutePicker, maxTimeMinuteInTimeStamp: Long?) {
        // Null becomes 0, so the picker always receives a value. For example, a null binding sends
        // 0L.
        hourAndMinutePicker.setMaxTimeMinuteInTimeStamp(maxTimeMinuteInTimeStamp ?: 0)
    }

    @BindingAdapter("setDatePickerMaxDate")
    @JvmStatic
    fun setDatePickerMaxDate(datePicker: DatePicker, maxTimestamp: Long) {
        // Zero or negative values are ignored, so the picker keeps its previous maximum. For
        // example, a value of 0 changes nothing.
        if (maxTimestamp > 0) {
            datePicker.setMaxDate(maxTimestamp)
        }
    }

    @BindingAdapter("setDatePickerMinDate")
    @JvmStatic
    fun setDatePickerMinDate(datePicker: DatePicker, minTimestamp: Long?) {
        // Both null and non-positive values leave the current minimum in place.
        minTimestamp?.let {
            if (minTimestamp > 0) {
                datePicker.setMinDate(minTimestamp)
            }
        }
    }

    /**
     * Serves the setDatePickerDate attribute. It overloads setDatePickerMaxDate by parameter type,
     * and a null date leaves the picker unchanged.
     */
    @BindingAdapter("setDatePickerDate")
    @JvmStatic
    fun setDatePickerMaxDate(datePicker: DatePicker, date: Triple<Int, Int, Int>?) {
        date?.let {
            datePicker.setDate(it.first, it.second, it.third)
        }
    }

    /*measure*/
    @BindingAdapter("setScaleMeasureViewState")
    @JvmStatic
    fun setScaleMeasureViewState(scaleMeasureShowView: ScaleMeasureShowView, connectStatus: ConnectStatus?) {
        // These measure adapters pass null straight through to the view, unlike the picker
        // adapters, which skip null.
        scaleMeasureShowView.setScaleMeasureState(connectStatus)
    }

    @BindingAdapter("setScaleMeasureViewRotate")
    @JvmStatic
    fun setScaleMeasureViewRotate(scaleMeasureShowView: ScaleMeasureShowView, isRotate: Boolean?) {
        scaleMeasureShowView.setScaleMeasureRotate(isRotate)
    }

    @BindingAdapter("setScaleMeasureViewContent")
    @JvmStatic
    fun setScaleMeasureViewContent(scaleMeasureShowView: ScaleMeasureShowView, data: CircleContentBean?) {
        scaleMeasureShowView.setCircleContent(data)
    }

    @BindingAdapter("setScaleGoalCircle")
    @JvmStatic
    fun setScaleGoalCircle(scaleMeasureShowView: ScaleMeasureShowView, data: CircleGoalProgressBean?) {
        scaleMeasureShowView.setMeasureViewStateByGoalState(data)
    }

    @BindingAdapter("setScaleMeasureViewWeightValue")
    @JvmStatic
    fun setScaleMeasureViewWeightValue(scaleMeasureShowView: ScaleMeasureShowView, value: String?) {
        scaleMeasureShowView.setCircleValue(value)
    }

    @BindingAdapter("setTitleContentByCirqueType")
    @JvmStatic
    fun setTitleContentByCirqueType(scaleMeasureShowView: ScaleMeasureShowView, value: CirqueType?) {
        // A null type falls back to CirqueType.WeightCirque.
        scaleMeasureShowView.setTitleContentByCirqueType(value ?: CirqueType.WeightCirque)
    }

    @BindingAdapter("setScaleMeasureViewSupportInnerConnectChange")
    @JvmStatic
    fun setScaleMeasureViewSupportInnerConnectChange(scaleMeasureShowView: ScaleMeasureShowView, value: Boolean?) {
        scaleMeasureShowView.setSupportInnerConnectChange(value)
    }

    @BindingAdapter("setScaleMeasureViewWeightUnit")
    @JvmStatic
    fun setScaleMeasureViewWeightUnit(scaleMeasureShowView: ScaleMeasureShowView, value: String?) {
        scaleMeasureShowView.setCircleUnit(value)
    }

    @BindingAdapter("setScaleMeasureViewWeightTime")
    @JvmStatic
    fun setScaleMeasureViewWeightTime(scaleMeasureShowView: ScaleMeasureShowView, value: Pair<String,String>?) {
        scaleMeasureShowView.setCircleDateAndTime(value)
    }
    /*measure-end*/

    @BindingAdapter("setScrollBottomBtnClick")
    @JvmStatic
    fun setScrollBottomBtnClick(view: ScrollBottomStateButton, clickListener: View.OnClickListener?) {
        // The listener is forwarded even when it is null.
        view.setOnClick(clickListener)
    }

    /*banner*/
    @BindingAdapter("setBabyHoldingVpCurItem")
    @JvmStatic
    fun setBabyHoldingVpCurItem(banner: BabyHoldingBannerViewPager, position: Int) {
        // Every rebind passes true as the second argument, whatever the position.
        banner.setCurrentItem(position, true)
    }
    /*banner-end*/

    /*min time picker*/
    @BindingAdapter("setMinTimePickerTime")
    @JvmStatic
    fun setMinTimePickerTime(minTimePicker: MinTimePicker, minterTimeData: MinterTimeData?) {
        // A null value is skipped, and the picker keeps its current time data.
        minterTimeData?.run {
            minTimePicker.setTimeData(this)
        }
    }

    @BindingAdapter("setOnMinTimePickerListener")
    @JvmStatic
    fun setOnMinTimePickerListener(minTimePicker: MinTimePicker, listener: MinTimePicker.OnMinTimePickerListener?) {
        // A null listener is skipped, so an existing listener is not cleared.
        listener?.run {
            minTimePicker.setOnMinTimePickerListener(listener)
        }
    }
    /*min time picker-end*/

    @BindingAdapter("setYearMonthPickerDate")
    @JvmStatic
    fun setYearMonthPickerDate(yearMonthPicker: YearMonthPicker, triple: Pair<Int, Int>?) {
        // Takes a Pair despite the parameter name, giving year and month in order. Null leaves the
        // picker unchanged.
        triple?.let {
            yearMonthPicker.setDate(it.first, it.second)
        }
    }

    @BindingAdapter("setYearMonthPickerMaxDate")
    @JvmStatic
    fun setYearMonthPickerMaxDate(yearMonthPicker: YearMonthPicker, maxTimestamp: Long) {
        // Follows the same rule as the DatePicker maximum: values of 0 or below are ignored.
        if (maxTimestamp > 0) {
            yearMonthPicker.setMaxDate(maxTimestamp)
        }
    }
    /*drag hide*/

    @BindingAdapter("setOnHideListener")
    @JvmStatic
    fun setOnHideListener(dragHideConstraintLayout: DragHideConstraintLayout, listener: DragHideConstraintLayout.OnHideListener?) {
        // The property is assigned as given, so a null binding replaces any earlier listener with
        // null.
        dragHideConstraintLayout.listener = listener
    }

    @BindingAdapter("setUserWeightUnit")
    @JvmStatic
    fun setUserWeightUnit(textView: TextView, weightUnit: Int) {
        // The integer unit code is turned into display text by getWeightUnit.
        textView.text = getWeightUnit(weightUnit)
    }

    /**
     * With requireAll set to true, data binding calls this adapter only when all three attributes
     * are present on the view.
     */
    @BindingAdapter(value = ["setCustomProgress", "isAnim", "thumbText"], requireAll = true)
    @JvmStatic
    fun setCustomProgress(view: HorizontalProgressBar, progress: Float, isAnim: Boolean, thumbText: String?) {
        // A null or empty thumb text keeps whatever fixed text the bar already shows.
        if (thumbText != null && thumbText.isNotEmpty()) {
            view.setThumbFixText(thumbText)
        }
        // Any pending delayed update is cancelled on both paths. For example, binding 40 with
        // animation and then 70 without animation within 300 ms drops the 40, so the bar ends at
        // 70.
        pendingProgressUpdates.remove(view)?.let { view.removeCallbacks(it) }
        if (isAnim) {
            // The animated value is applied 300 ms after binding. An earlier pending update for
            // this view is cancelled first, so it cannot overwrite a newer value.
            val update = Runnable {
                // The update removes its own entry before applying the value, so the map holds
                // only updates that are still waiting.
                pendingProgressUpdates.remove(view)
                view.setProgressValue(progress)
                view.startAnimation()
            }
            pendingProgressUpdates[view] = update
            view.postDelayed(update, 300)
        } else {
            // Without animation the value is set at once. The cancel step above has already
            // removed any older pending update.
            view.setProgressValueNoAnim(progress)
        }
    }

    /**
     * Same config wiring as the ScaleScrollView adapter, under its own attribute name. It is an
     * overload chosen by view type.
     */
    @BindingAdapter("setHeightScrollConfig")
    @JvmStatic
    fun setScrollConfig(scaleScrollView: HeightScrollView, config: ScrollConfig?) {
        scaleScrollView.setConfig(config)
    }

    @BindingAdapter("setHeightScrollListener")
    @JvmStatic
    fun setScrollListener(scaleScrollView: HeightScrollView, listener: HeightScrollView.OnScrollListener) {
        // The listener is forwarded to the HeightScrollView unchanged.
        scaleScrollView.setScrollListener(listener)
    }

    @BindingAdapter("setUserHeightUnitFtOrCm")
    @JvmStatic
    fun setUserHeightUnitFtOrCm(textView: TextView, heightUnit: Int) {
        // The integer unit code is turned into display text by getHeightUnitFtOrCm.
        textView.text = getHeightUnitFtOrCm(heightUnit)
    }

    @BindingAdapter("setOnVerifySuccessListener")
    @JvmStatic
    fun setUserHeightUnitFtOrCm(puzzleCaptchaView: PuzzleCaptchaView, listener: PuzzleCaptchaView.PuzzleCaptchaListener) {
        puzzleCaptchaView.setOnVerifySuccessListener(listener)
    }


    @BindingAdapter("setIndexIntervalRangeViewConfig")
    @JvmStatic
    fun setIndexIntervalRangeViewConfig(
        indexIntervalRangeView: IndexIntervalRangeView,
        triple: Triple<ArrayList<Int>, ArrayList<String>, CommonData>?
    ) {
        triple?.let {
            // The int list, the string list and the CommonData are passed in that order. A null
            // triple is skipped.
            indexIntervalRangeView.setCurrentInfo(it.first, it.second, it.third)
        }
    }

    @BindingAdapter("setBorderAndBgGradientLayout")
    @JvmStatic
    fun setBorderAndBgGradientLayout(gradientConstraintLayout: GradientConstraintLayout, gradientColor: Pair<IntArray, IntArray>?) {
        // The first and second IntArray are passed in order. A null pair leaves the layout
        // unchanged.
        gradientColor?.let {
            gradientConstraintLayout.setBorderAndBgGradient(it.first, it.second)
        }
    }
}
