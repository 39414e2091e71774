/*
 * Hosts a manual record entry screen: its layout binds to the view model and to an inner config
 * object, which turns clicks, scale scrolls and dialog confirmations into ManualInputAction
 * intents. When observers are set up, it registers back handling and collects the view model's
 * events to show toasts or exit. It then sends Init and InitScroll. The date and time pickers are
 * seeded from the view model's calendar, and their confirmed values come back through onClick. The
 * back press, the title back button and FinishActivity all leave through popOrFinishBackStack.
 */
package com.tormenix.module_eightelectrode.ui.fragment

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.dialog.dateAndTimeDialog.DateData
import com.tormenix.common.dialog.dateAndTimeDialog.DatePickerDialog
import com.tormenix.common.dialog.dateAndTimeDialog.TimeData
import com.tormenix.common.dialog.dateAndTimeDialog.TimePickerDialog
import com.tormenix.common.dialog.dateAndTimeDialog.showDatePickerDialog
import com.tormenix.common.dialog.dateAndTimeDialog.showTimePickerDialog
import com.tormenix.common.view.datepicter.date.DatePicker
import com.tormenix.common.view.datepicter.time.HourAndMinutePicker
import com.tormenix.common.view.scrollView.ScaleScrollView
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.utils.TimeUtilsKt
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_eightelectrode.BR
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.ui.viewmodel.ManualInputAction
import com.tormenix.module_eightelectrode.ui.viewmodel.ManualInputEvent
import com.tormenix.module_eightelectrode.ui.viewmodel.ManualInputViewModel
import kotlinx.coroutines.launch
import java.util.Calendar

class ManualInputFragment : BaseViewDataFragment<ManualInputViewModel>(), DialogClickEventListener {

    /**
     * Enabled from creation, so system back always goes through popOrFinishBackStack instead of
     * the default pop. It is added with viewLifecycleOwner in initObserve, so it is removed
     * together with the view.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            popOrFinishBackStack()
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Binds the view model as the layout's state variable and a new ManualInputConfig as
        // config. The config calls getString when it is built, so it has to be created while the
        // fragment has a context, as it is here.
        return DataBindingConfig(R.layout.fragment_manual_input, BR.state, stateViewModel)
            .addBindingParam(BR.config, ManualInputConfig())
    }

    override fun initObserve() {
        //添加返回监听
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        //View事件分发
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs in the view lifecycle scope and stops when the view is destroyed. If
            // stateViewModel is null, nothing is collected.
            stateViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is ManualInputEvent.HandoutUiIntent -> {
                        ToastUtil.showCenterMsg(event.tipStr)
                    }
                    is ManualInputEvent.FinishActivity -> {
                        popOrFinishBackStack()
                    }
                }
            }
        }
        //初始化数据
        stateViewModel?.disposeIntent(arrayOf(ManualInputAction.Init, ManualInputAction.InitScroll))
    }

    /**
     * When the current activity is the only one in the list, the main activity route is opened and
     * the current activity is finished. Otherwise, fromType 1 in the arguments leads to the
     * composition scale home route. Any other value, or a missing argument (read as -1), just pops
     * the fragment back stack.
     */
    private fun popOrFinishBackStack() {
        if (ActivityUtils.getActivityList().size == 1) {
            activity?.let {
                ARouter.getInstance().build("/main/mainActivity")
                    .navigation(it, object : NavigationCallback {
                        override fun onFound(postcard: Postcard) {

                        }

                        override fun onLost(postcard: Postcard) {

                        }

                        override fun onArrival(postcard: Postcard) {
                            // Finishing only on arrival keeps the current activity open if the
                            // route is lost or interrupted, because those callbacks do nothing.
                            it.finish()
                        }

                        override fun onInterrupt(postcard: Postcard) {

                        }
                    })
            }
        } else {
            //fromType为1时，跳转到组合秤首页
            if (arguments?.getInt("fromType", -1) == 1){
                activity?.let {
                    ARouter.getInstance().build("/module_eightelectrode/CompositionScaleHomeActivity")
                        .navigation(it, object : NavigationCallback {
                            override fun onFound(postcard: Postcard) {

                            }

                            override fun onLost(postcard: Postcard) {

                            }

                            override fun onArrival(postcard: Postcard) {
                                it.finish()
                            }

                            override fun onInterrupt(postcard: Postcard) {

                            }
                        })
                }
            }else{
                popBackStack()
            }

        }
    }

    /**
     * Only confirm events are handled, and the dialog is matched by the simple class name that is
     * sent as the event type. If params are not the picker's expected data type, the method
     * returns without sending any intent.
     */
    override fun onClick(dialogEventType: DialogEventType) {
        if (dialogEventType is DialogEventType.ConfirmEvent) {
            when (dialogEventType.type) {
                TimePickerDialog::class.java.simpleName -> {
                    //时间选择点击确认拿到的值
                    val temp = dialogEventType.params
                    if (temp !is HourAndMinutePicker.TimeSelectedData) return
                    stateViewModel?.disposeIntent(arrayOf(ManualInputAction.UpdateHourAndMinute(temp)))
                }
                DatePickerDialog::class.java.simpleName -> {
                    //日期选取点击确认拿到的值
                    val temp = dialogEventType.params
                    if (temp !is DatePicker.DataSelectedData) return
                    stateViewModel?.disposeIntent(arrayOf(ManualInputAction.UpdateDate(temp)))
                }
            }
        }
    }


    inner class ManualInputConfig {
        val titleEntity = TitleEntity(
            title = getString(R.string.key_manual_record),
            backListener = View.OnClickListener {
                popOrFinishBackStack()
            })

        fun closeBuyView() {
            stateViewModel?.disposeIntent(arrayOf(ManualInputAction.CloseBuyView))
        }

        fun showDataPicker() {
            // Nothing is shown if the view model or its calendar is null. Calendar.MONTH is
            // zero-based (January is 0), and it is passed to DateData unchanged.
            stateViewModel?.calendar?.let {
                showDatePickerDialog(
                    childFragmentManager, DateData(
                        it.get(Calendar.YEAR),
                        it.get(Calendar.MONTH),
                        it.get(Calendar.DAY_OF_MONTH)
                    )
                )
            }
        }

        fun showTimePicker() {
            stateViewModel?.calendar?.let {
                //同一天时传入当前系统时间
                val isSameDay = TimeUtilsKt.isSameDay(it.timeInMillis, System.currentTimeMillis())
                showTimePickerDialog(
                    childFragmentManager, TimeData(
                        timeHour = it.get(Calendar.HOUR_OF_DAY),
                        timeMinute = it.get(Calendar.MINUTE),
                        maxTimeMinuteInTimeStamp = if (isSameDay) System.currentTimeMillis() else null
                    )
                )
            }
        }

        /**
         * Every value change on the weight scale sends UpdateWeightValue with the float as the
         * view reports it. The fat listener below does the same with UpdateFatValue.
         */
        val weightScrollListener = object : ScaleScrollView.OnScrollListener {
            override fun onValueChange(value: Float) {
                stateViewModel?.disposeIntent(arrayOf(ManualInputAction.UpdateWeightValue(value)))
            }
        }

        val fatScrollListener = object : ScaleScrollView.OnScrollListener {
            override fun onValueChange(value: Float) {
                stateViewModel?.disposeIntent(arrayOf(ManualInputAction.UpdateFatValue(value)))
            }
        }

        fun bodyFatAddOnClick() {
            stateViewModel?.disposeIntent(arrayOf(ManualInputAction.BodyFatOnClick))
        }

        /**
         * Only sends the intent. Any result comes back as a HandoutUiIntent toast or a
         * FinishActivity event through the collector in initObserve.
         */
        fun save() {
            stateViewModel?.disposeIntent(arrayOf(ManualInputAction.Save))
        }
    }

}
