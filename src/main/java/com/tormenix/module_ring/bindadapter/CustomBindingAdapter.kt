/*
 * Data-binding adapters that link layout attributes to the ring module's custom views and to plain
 * text and image views. Most adapters skip a null bound value, so the view keeps whatever it
 * showed before, and otherwise hand the value or listener to one setter on the view. A few derive
 * what is shown: sleep-score text with size fitting, seconds formatted as time, and placeholders
 * when data is absent. The breath-training adapter starts or stops the animation from the ring's
 * connection status together with the training duration. Every function is @JvmStatic inside an
 * object, so generated binding classes can call them as static methods.
 */
package com.tormenix.module_ring.bindadapter

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.utils.boldTypeFace
import com.tormenix.database.daoEntity.Device
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.TimeUtilsKt
import com.tormenix.module_ble.ring.RingConnectStatus
import com.tormenix.module_ring.R
import com.tormenix.module_ring.banner.RingGuideBanner
import com.tormenix.module_ring.bean.DaysTimeData
import com.tormenix.module_ring.bean.GradientChartBean
import com.tormenix.module_ring.bean.HeartRateStageBean
import com.tormenix.module_ring.bean.RingGuideBean
import com.tormenix.module_ring.enums.MenstruationStateCard
import com.tormenix.module_ring.enums.RingExerciseType
import com.tormenix.module_ring.utils.RingScoreResUtils
import com.tormenix.module_ring.view.AnimationListener
import com.tormenix.module_ring.view.BreathTrainingViewConfig
import com.tormenix.module_ring.view.CountDownView
import com.tormenix.module_ring.view.ExerciseControlListener
import com.tormenix.module_ring.view.ExerciseControlView
import com.tormenix.module_ring.view.GradientLineChartView
import com.tormenix.module_ring.view.HealthIndexCalendarView
import com.tormenix.module_ring.view.HeartRateStageView
import com.tormenix.module_ring.view.RingExerciseBreathTrainingView
import com.tormenix.module_ring.view.RingExerciseGalleryListener
import com.tormenix.module_ring.view.RingExerciseTypeBean
import com.tormenix.module_ring.view.RingExerciseTypeGalleryView
import com.tormenix.module_ring.view.RingStatusBarView
import com.tormenix.module_ring.view.RingsStatusBar
import com.tormenix.module_ring.view.womanHealth.DaysTimePicker
import com.tormenix.module_ring.view.womanHealth.MenstruationCardView
import com.tormenix.module_ring.view.womanHealth.Period
import com.tormenix.module_ring.view.womanHealth.PeriodAnimaView
import com.tormenix.module_ring.view.womanHealth.PeriodRecordPageView
import com.tormenix.module_ring.view.womanHealth.PeriodStartCalendarView
import com.tormenix.module_ring.view.womanHealth.PeriodWeekView
import com.tormenix.module_ring.view.womanHealth.WomanHealthCalendarView

import me.jessyan.autosize.utils.AutoSizeUtils

//处理数据和设置绑定
object CustomBindingAdapter {

    /**
     * With requireAll = true, data binding only uses this adapter when a layout sets both
     * attributes. A null list skips the update entirely, while a null page is still passed on to
     * setVpData together with a non-null list.
     */
    @BindingAdapter(value = ["setExerciseTypeGalleryData", "curExerciseTypePage"], requireAll = true)
    @JvmStatic
    fun setExerciseTypeGalleryData(
        ringExerciseTypeGalleryView: RingExerciseTypeGalleryView,
        ringExercise: List<RingExerciseTypeBean>?,
        curExerciseTypePage: RingExerciseType?
    ) {
        ringExercise?.let {
            LogUtils.d("RingExerciseTypeGalleryView", "setExerciseTypeGalleryData:$curExerciseTypePage")
            ringExerciseTypeGalleryView.setVpData(it, curExerciseTypePage)
        }
    }

    /**
     * A null listener is ignored rather than cleared, so a listener set earlier stays attached to
     * the gallery.
     */
    @BindingAdapter(value = ["setExerciseTypeGalleryListener"])
    @JvmStatic
    fun setExerciseTypeGalleryListener(
        ringExerciseTypeGalleryView: RingExerciseTypeGalleryView,
        listener: RingExerciseGalleryListener?
    ) {
        listener?.let {
            ringExerciseTypeGalleryView.setRingExerciseGalleryListener(it)
        }
    }

    /**
     * As with the gallery listener, a null click listener leaves any earlier one in place.
     */
    @BindingAdapter(value = ["moreExerciseTypeListener"])
    @JvmStatic
    fun setMoreExerciseTypeListener(
        ringExerciseTypeGalleryView: RingExerciseTypeGalleryView,
        listener: View.OnClickListener?
    ) {
        listener?.let {
            ringExerciseTypeGalleryView.setMoreExerciseTypeListener(it)
        }
    }

    @BindingAdapter(value = ["setExerciseControlViewListener"])
    @JvmStatic
    fun setExerciseControlViewListener(
        exerciseControlView: ExerciseControlView,
        listener: ExerciseControlListener?
    ) {
        listener?.let {
            exerciseControlView.setExerciseListener(it)
        }
    }

    /**
     * Only true triggers a reset. False and null leave the progress view untouched, so the bound
     * value works as a trigger rather than as a state to mirror.
     */
    @BindingAdapter(value = ["resetExerciseControlViewProgress"])
    @JvmStatic
    fun resetExerciseControlViewProgress(exerciseControlView: ExerciseControlView, isReset: Boolean?) {
        isReset?.let {
            if (it) {
                exerciseControlView.resetProgressView()
            }
        }
    }

    /**
     * Unlike the reset adapter, both true and false are forwarded, so the view follows the bound
     * on-going state. Only null is skipped.
     */
    @BindingAdapter(value = ["setExerciseControlViewOnGoing"])
    @JvmStatic
    fun setExerciseControlViewOnGoing(exerciseControlView: ExerciseControlView, isOnGoing: Boolean?) {
        isOnGoing?.let {
            exerciseControlView.setOnGoingView(it)
        }
    }

    @BindingAdapter(value = ["setCountDownViewListener"])
    @JvmStatic
    fun setCountDownViewListener(countDownView: CountDownView, listener: AnimationListener?) {
        listener?.let {
            countDownView.setAnimationListener(it)
        }
    }

    /**
     * Only true starts the countdown. A false value never stops a countdown that is already
     * running.
     */
    @BindingAdapter(value = ["setCountDownViewStart"])
    @JvmStatic
    fun setCountDownViewStart(countDownView: CountDownView, start: Boolean?) {
        start?.let {
            if (it) countDownView.startCountDown()
        }
    }

    /**
     * A null chart bean keeps the current chart data instead of clearing the chart.
     */
    @BindingAdapter(value = ["setGradientLineChartData"])
    @JvmStatic
    fun setGradientLineChartData(
        gradientLineChartView: GradientLineChartView,
        gradientChartBean: GradientChartBean?
    ) {
        gradientChartBean?.let {
            gradientLineChartView.setChartData(it)
        }
    }

    /**
     * A null list keeps the stages already shown. An empty list is still passed to
     * setHeartRateList.
     */
    @BindingAdapter(value = ["setHeartRateStageData"])
    @JvmStatic
    fun setHeartRateStageData(
        heartRateStageView: HeartRateStageView,
        heartRateStageBean: List<HeartRateStageBean>?
    ) {
        heartRateStageBean?.let {
            heartRateStageView.setHeartRateList(it)
        }
    }

    @BindingAdapter(value = ["setSleepScoreForDes"])
    @JvmStatic
    fun setSleepScoreForDes(textView: TextView, score: Int?) {
        // Without a score, the dash placeholder is shown instead of a description.
        if (score == null) {
            textView.text = "- -"
        } else {
            textView.text =
                RingScoreResUtils.getSleepScoreRes(score, textView.context)
        }
    }

    /**
     * Picks between two font sizes so the sleep-score description fits the view's current width.
     * All three attributes are required. The size is set to normalTextSize first so that the null
     * branch also gets the normal size.
     */
    @BindingAdapter(value = ["sleepScore", "normalTextSize", "minTextSize"], requireAll = true)
    @JvmStatic
    fun setSleepScoreForDesAutoSize(
        textView: TextView, sleepScore: Int?, normalTextSize: Int,
        minTextSize: Int
    ) {
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            AutoSizeUtils.sp2px(textView.context, normalTextSize.toFloat()).toFloat()
        )
        // With no score, the placeholder uses the bebas font while real descriptions use
        // boldTypeFace. Each branch therefore sets the typeface itself.
        if (sleepScore == null) {
            textView.text = "- -"
            textView.typeface = ResourcesCompat.getFont(textView.context, R.font.bebas_s)
        } else {
            textView.typeface = boldTypeFace
            val sleepScoreRes =
                RingScoreResUtils.getSleepScoreRes(sleepScore, textView.context)
            // The paint is sized to normalTextSize before measuring, so the width compared below
            // is the width the text would have at the normal size.
            textView.paint.textSize = ConvertUtils.sp2px(normalTextSize.toFloat()).toFloat()
            val width = textView.paint.measureText(sleepScoreRes)
            LogUtils.d(width, textView.width, ConvertUtils.dp2px(120f))
            // 文字超出控件宽度时使用最小字号
            if (width > textView.width) {
                textView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    AutoSizeUtils.sp2px(textView.context, minTextSize.toFloat()).toFloat()
                )
            } else {
                textView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    AutoSizeUtils.sp2px(textView.context, normalTextSize.toFloat()).toFloat()
                )
            }
            // The text is assigned after the size has been chosen.
            textView.text = sleepScoreRes
        }
    }

    @BindingAdapter(value = ["setSleepMinute"])
    @JvmStatic
    fun setSleepMinute(textView: TextView, sleepMinute: String?) {
        // A null sleepMinute becomes an empty string, so the view shows a leading space followed
        // by the minute unit string.
        textView.text = "${sleepMinute ?: ""} ${textView.context.getString(R.string.key_sleep_m)}"
    }

    /**
     * This attribute name is shared with the PeriodStartCalendarView adapter below, and data
     * binding chooses between them by view type. Here a null listener is assigned directly, which
     * clears any listener set earlier.
     */
    @BindingAdapter("setOnCalendarDaySelectedChangeListener")
    @JvmStatic
    fun setOnCalendarDaySelectedChangeListener(
        healthIndexCalendarView: HealthIndexCalendarView,
        listener: HealthIndexCalendarView.OnCalendarDaySelectedChangeListener?
    ) {
        healthIndexCalendarView.onCalendarDaySelectedChangeListener = listener
    }

    @BindingAdapter(value = ["setRingDeviceIcon"])
    @JvmStatic
    fun setRingDeviceIcon(imageView: ImageView, device: Device?) {
        // A null device clears both the background and the image, so no ring picture remains.
        if (device == null) {
            imageView.setBackgroundResource(0)
            imageView.setImageDrawable(null)
        } else {
            val style = device.style
            imageView.setImageResource(
                when {
                    style?.startsWith("A") == true -> R.mipmap.img_ring_black_large_alpha
                    style?.startsWith("B") == true -> R.mipmap.img_ring_grey_large_alpha
                    else                           -> R.mipmap.img_ring_black_large_alpha
                }
            )
        }
    }

    /**
     * A null guide list keeps the current banner pages.
     */
    @BindingAdapter("setRingGuideBannerData")
    @JvmStatic
    fun setRingGuideBannerData(ringGuideBanner: RingGuideBanner, data: List<RingGuideBean>?) {
        data?.let {
            ringGuideBanner.setVpData(it)
        }

    }

    /**
     * A null click listener is ignored, so the banner keeps any listener set earlier.
     */
    @BindingAdapter("setRingGuideBannerListener")
    @JvmStatic
    fun setRingGuideBannerListener(
        ringGuideBanner: RingGuideBanner,
        onClickGuideListener: RingGuideBanner.OnClickGuideListener?
    ) {
        onClickGuideListener?.let {
            ringGuideBanner.setOnClickGuideListener(it)
        }
    }

    @BindingAdapter("setRingStatusBarListener")
    @JvmStatic
    fun setRingStatusBarListener(
        ringStatusBarView: RingStatusBarView,
        ringStatusBarListener: RingStatusBarView.RingStatusBarListener?
    ) {
        ringStatusBarListener?.let {
            ringStatusBarView.setStatusBarListener(it)
        }
    }

    /**
     * The pair carries the status-bar state and an optional payload, and both are passed on
     * unchanged to changeDeviceStatus. A null pair changes nothing.
     */
    @BindingAdapter("changeRingStatusBar")
    @JvmStatic
    fun changeRingStatusBar(ringStatusBarView: RingStatusBarView, pair: Pair<RingsStatusBar, Any?>?) {
        pair?.let {
            ringStatusBarView.changeDeviceStatus(it.first, it.second)
        }
    }

    /**
     * A null DaysTimeData leaves the picker's current time in place.
     */
    @BindingAdapter("setDaysTimePickerTime")
    @JvmStatic
    fun setDaysTimePickerTime(daysTimePicker: DaysTimePicker, daysTimeData: DaysTimeData?) {
        daysTimeData?.let {
            daysTimePicker.setTimeData(it)
        }
    }

    /**
     * A null listener is ignored, so any earlier picker listener stays attached.
     */
    @BindingAdapter("setOnDaysTimePickerListener")
    @JvmStatic
    fun setOnDaysTimePickerListener(daysTimePicker: DaysTimePicker, listener: DaysTimePicker.OnDaysTimePickerListener?) {
        listener?.let {
            daysTimePicker.setOnDaysTimePickerListener(it)
        }
    }

    /**
     * A null period leaves the week view's current period type.
     */
    @BindingAdapter("setPeriodWeekViewType")
    @JvmStatic
    fun setPeriodWeekViewType(periodWeekView: PeriodWeekView, period: Period?) {
        period?.let {
            periodWeekView.setCurPeriodType(it)
        }
    }

    /**
     * The pair's Boolean and its nullable Period are forwarded as the two arguments to
     * setCurPeriodType. Only a null pair is skipped, so a null Period inside the pair still
     * reaches the view.
     */
    @BindingAdapter("setPeriodAnimaView")
    @JvmStatic
    fun setPeriodAnimaView(periodAnimaView: PeriodAnimaView, pair: Pair<Boolean, Period?>?) {
        pair?.let {
            periodAnimaView.setCurPeriodType(it.first, it.second)
        }
    }

    /**
     * Same attribute name as the HealthIndexCalendarView adapter above. Unlike that one, a null
     * listener is skipped here rather than assigned.
     */
    @BindingAdapter("setOnCalendarDaySelectedChangeListener")
    @JvmStatic
    fun setOnCalendarDaySelectedChangeListener(
        periodStartCalendarView: PeriodStartCalendarView,
        listener: PeriodStartCalendarView.OnCalendarDaySelectedChangeListener?
    ) {
        listener?.let {
            periodStartCalendarView.onCalendarDaySelectedChangeListener = it
        }
    }

    /**
     * A null listener is ignored, so any earlier one stays set on the calendar.
     */
    @BindingAdapter("setOnDaySelectedListenerWithWomanHealth")
    @JvmStatic
    fun setOnDaySelectedListenerWithWomanHealth(
        womanHealthCalendarView: WomanHealthCalendarView,
        listener: WomanHealthCalendarView.OnCalendarDaySelectedChangeListener?
    ) {
        listener?.let {
            womanHealthCalendarView.setOnCalendarDaySelectedChangeListener(it)
        }
    }

    /**
     * The whole pair of card state and optional payload is handed to the card view, which unpacks
     * it itself.
     */
    @BindingAdapter("setMenstruationCardViewStateData")
    @JvmStatic
    fun setMenstruationCardViewStateData(
        menstruationCardView: MenstruationCardView,
        data: Pair<MenstruationStateCard, Any?>?
    ) {
        data?.let {
            menstruationCardView.setCardStateData(it)
        }
    }


    /**
     * A null listener is ignored, so any earlier card listener stays attached.
     */
    @BindingAdapter("setMenstruationCardViewListener")
    @JvmStatic
    fun setMenstruationCardViewListener(
        menstruationCardView: MenstruationCardView,
        cardViewListener: MenstruationCardView.CardViewListener?
    ) {
        cardViewListener?.let {
            menstruationCardView.setCardViewListener(it)
        }
    }

    /**
     * A null listener is ignored, so any earlier page listener stays attached.
     */
    @BindingAdapter("setPeriodRecordPageViewListener")
    @JvmStatic
    fun setPeriodRecordPageViewListener(
        pageView: PeriodRecordPageView,
        listener: PeriodRecordPageView.PageViewListener?
    ) {
        listener?.let {
            pageView.setPageViewListener(it)
        }
    }

    @BindingAdapter("secondNumToText")
    @JvmStatic
    fun setSecondNumToText(textView: TextView, second: Int?) {
        // A null seconds value shows the "--:--" placeholder instead of a formatted time.
        second?.let {
            textView.text = TimeUtilsKt.secondToTime(it)
        } ?: let {
            textView.text = "--:--"
        }
    }

    /**
     * 1、设备连接建立后，呼吸训练未运行且时长大于0时，开始呼吸训练动画
     * 2、设备连接中断或连接失败，停止呼吸训练动画
     */
    @BindingAdapter(value = ["ringConnectStatus", "breathTrainingDuration"], requireAll = true)
    @JvmStatic
    fun setBreathTrainingAnimation(
        view: RingExerciseBreathTrainingView,
        ringConnectStatus: RingConnectStatus?,
        breathTrainingDuration: Int?
    ) {
        // A null status does nothing. Connected starts the animation only when training is not
        // already running and the duration is positive. For example, Connected with duration 0 or
        // null leaves the view idle. NoConnect and ConnectFailed always stop it. Any other status
        // leaves the animation as it is.
        ringConnectStatus?.let {
            when (it) {
                RingConnectStatus.Connected   -> {
                    //设备连接建立，没有开始呼吸训练，启动呼吸训练动画
                    if (!view.isTrainingRunning) {
                        breathTrainingDuration?.let { duration ->
                            if (duration > 0) {
                                LogManager.getInstance()
                                    ?.infoAndPrint(
                                        "breathTraining",
                                        "setBreathTrainingAnimation start"
                                    )
                                view.startBreathTraining()
                            }
                        }
                    }
                }
                // NoConnect and ConnectFailed share this stop branch.
                RingConnectStatus.NoConnect,

                RingConnectStatus.ConnectFailed -> {
                    LogManager.getInstance()?.infoAndPrint(
                        "breathTraining",
                        "setBreathTrainingAnimation noConnect stop"
                    )
                    view.stopBreathTraining()
                }
                else                            -> {

                }
            }
        }
    }

    /**
     * A null config keeps the view's existing breath configuration.
     */
    @BindingAdapter("breathTrainingConfig")
    @JvmStatic
    fun setBreathTrainingConfig(
        view: RingExerciseBreathTrainingView, breathTrainingConfig: BreathTrainingViewConfig?
    ) {
        breathTrainingConfig?.let {
            view.setBreathConfig(it)
        }
    }

    @BindingAdapter("exerciseHeartBeatTime")
    @JvmStatic
    fun setExerciseHeartBeatTime(view: RingExerciseBreathTrainingView, exerciseHeartBeatTime: Long?) {
        // Unlike most adapters here, a null time is not filtered out but is passed straight to
        // setHeartBeatTime.
        view.setHeartBeatTime(exerciseHeartBeatTime)
    }

}
