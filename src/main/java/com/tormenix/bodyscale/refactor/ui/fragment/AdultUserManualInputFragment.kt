/*
 * Screen for entering an adult weight and body-fat record by hand. Widgets bound through data
 * binding turn each user action into an AdultUserManualInputAction and pass it to the state view
 * model's disposeIntent. Events the view model emits come back through viewEvents: HandoutUiIntent
 * is relayed to the activity-scoped BodyFatScaleCarrierViewModel, and FinishActivity leaves the
 * screen. Date and time pickers open as child dialogs, and their confirmations return through
 * onClick as UpdateDate or UpdateHourAndMinute actions. The back button, the title bar's back
 * action and FinishActivity all exit through popOrFinishBackStack.
 */
package com.tormenix.bodyscale.refactor.ui.fragment

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.refactor.ui.viewModel.AdultUserManualInputAction
import com.tormenix.bodyscale.refactor.ui.viewModel.AdultUserManualInputEvent
import com.tormenix.bodyscale.refactor.ui.viewModel.AdultUserManualInputViewModel
import com.tormenix.bodyscale.refactor.ui.viewModel.BodyFatScaleCarrierAction
import com.tormenix.bodyscale.refactor.ui.viewModel.BodyFatScaleCarrierViewModel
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
import com.tormenix.health.fragmentGetActivityScopeViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.utils.TimeUtilsKt
import java.util.Calendar
import kotlinx.coroutines.launch

class AdultUserManualInputFragment : BaseViewDataFragment<AdultUserManualInputViewModel>(), DialogClickEventListener {

    /**
     * Inner class so the layout's handlers can reach the fragment's stateViewModel,
     * childFragmentManager and getString; when stateViewModel is null, every handler does nothing.
     */
    inner class AdultUserManualInputConfig {
        /**
         * getString needs the fragment attached to a context, so this object can only be built
         * once the fragment is attached, as getDataBindingConfig does.
         */
        val titleEntity: TitleEntity = TitleEntity(getString(R.string.key_manual_record), backListener = View.OnClickListener {
            popOrFinishBackStack()
        })

        /**
         * Fires for every value change while the scale scrolls, so the view model gets one
         * UpdateWeightValue per reported value, not only the final one.
         */
        val weightScrollListener = object : ScaleScrollView.OnScrollListener {
            override fun onValueChange(value: Float) {
                stateViewModel?.disposeIntent(
                    AdultUserManualInputAction.UpdateWeightValue(value),
                )
            }
        }

        val fatScrollListener = object : ScaleScrollView.OnScrollListener {
            override fun onValueChange(value: Float) {
                stateViewModel?.disposeIntent(
                    AdultUserManualInputAction.UpdateFatValue(value),
                )
            }
        }

        fun closeBuyView() {
            stateViewModel?.disposeIntent(
                AdultUserManualInputAction.CloseBuyView,
            )
        }

        /**
         * Calendar.MONTH is zero-based (March gives 2) and is passed unchanged; no dialog is shown
         * while the view model's calendar is null.
         */
        fun showDataPicker() {
            stateViewModel?.run {
                calendar?.run {
                    showDatePickerDialog(childFragmentManager, DateData(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH)))
                }
            }
        }

        fun showTimePicker() {
            stateViewModel?.run {
                calendar?.run {
                    // Pass the current time only when the selected day is today
                    var currentTimeInMillis: Long? = if (TimeUtilsKt.isSameDay(timeInMillis, System.currentTimeMillis())) System.currentTimeMillis() else null
                    // For a selected day of yesterday the third value is null; for today it is the
                    // current time in milliseconds.
                    showTimePickerDialog(childFragmentManager, TimeData(get(Calendar.HOUR_OF_DAY), get(Calendar.MINUTE), currentTimeInMillis))
                }
            }
        }

        fun bodyFatAddOnClick() {
            stateViewModel?.run {
                disposeIntent(
                    AdultUserManualInputAction.BodyFatOnClick,
                )
            }
        }

        fun save() {
            stateViewModel?.run {
                disposeIntent(
                    AdultUserManualInputAction.Save,
                )
            }
        }
    }

    /**
     * Enabled from construction, so once registered it always replaces the default back behaviour
     * while the view exists.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            popOrFinishBackStack()
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // A new AdultUserManualInputConfig is created each time this is called and bound under
        // BR.config, next to the view model under BR.state.
        return DataBindingConfig(R.layout.fragment_adult_user_manual_input, BR.state, stateViewModel)
            .addBindingParam(BR.config, AdultUserManualInputConfig())
    }

    /**
     * Obtained from the activity scope, so fragments of the same activity share this instance; it
     * stays null until initViewModel runs, and relays are skipped while it is null.
     */
    var bodyFatScaleCarrierViewModel: BodyFatScaleCarrierViewModel? = null
    override fun initViewModel() {
        super.initViewModel()
        bodyFatScaleCarrierViewModel = fragmentGetActivityScopeViewModel(this@AdultUserManualInputFragment, BodyFatScaleCarrierViewModel::class.java)
    }

    override fun initObserve() {
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and is
        // not added twice if the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        stateViewModel?.run {
            // lifecycleScope runs on the immediate main dispatcher, so collection starts before
            // the Init actions below are dispatched, and it is cancelled with the view.
            viewLifecycleOwner.lifecycleScope.launch {
                viewEvents?.collect { event ->
                    when (event) {
                        is AdultUserManualInputEvent.HandoutUiIntent -> {
                            bodyFatScaleCarrierViewModel?.disposeIntent(BodyFatScaleCarrierAction.ReceiveIntent(event.uiIntent))
                        }
                        is AdultUserManualInputEvent.FinishActivity ->{
                            popOrFinishBackStack()
                        }
                    }
                }

            }
            // Init is handed over before InitScroll in this single call; nothing is collected if
            // viewEvents is null.
            disposeIntent(AdultUserManualInputAction.Init, AdultUserManualInputAction.InitScroll)
        }

    }

    // With no other activity left, open the main screen; when opened from the scale home, go back there
    fun popOrFinishBackStack() {
        // A list size of 1 means this activity is the only one alive, so simply finishing it would
        // leave the app with no screen.
        if (ActivityUtils.getActivityList().size == 1) {
            activity?.run {
                ARouter.getInstance().build("/main/mainActivity").navigation(this, object : NavigationCallback {
                    override fun onFound(postcard: Postcard?) {

                    }

                    override fun onLost(postcard: Postcard?) {

                    }

                    override fun onArrival(postcard: Postcard?) {
                        // The activity finishes only after the router reports arrival; if the
                        // route is lost or interrupted, the current screen stays open.
                        finish()
                    }

                    override fun onInterrupt(postcard: Postcard?) {

                    }

                })
            }
        } else {
            // A missing key gives -1 and missing arguments give null; both cases fall through to
            // popBackStack.
            var fromType = arguments?.getInt("fromType", -1)
            if (fromType == 1) {
                activity?.run {
                    ARouter.getInstance().build("/bodyScale/bodyFatScaleHomeActivity").navigation(this, object : NavigationCallback {
                        override fun onFound(postcard: Postcard?) {

                        }

                        override fun onLost(postcard: Postcard?) {

                        }

                        override fun onArrival(postcard: Postcard?) {
                            // this@run is the activity; a plain this here would refer to the
                            // callback object.
                            this@run.finish()
                        }

                        override fun onInterrupt(postcard: Postcard?) {

                        }

                    })
                }
            } else {
                popBackStack()
            }
        }

    }

    /**
     * Dialogs are told apart by comparing the event's type string with each dialog class's simple
     * name; events other than ConfirmEvent are ignored.
     */
    override fun onClick(dialogEventType: DialogEventType) {
        when (dialogEventType) {
            is DialogEventType.ConfirmEvent -> {
                if (dialogEventType.type == TimePickerDialog::class.java.simpleName) {
                    var data = dialogEventType.params
                    // If params is not a TimeSelectedData, the confirmation is dropped without an
                    // action.
                    if (data is HourAndMinutePicker.TimeSelectedData) {
                        stateViewModel?.disposeIntent(
                            AdultUserManualInputAction.UpdateHourAndMinute(data),
                        )
                    }
                } else if (dialogEventType.type == DatePickerDialog::class.java.simpleName) {
                    var data = dialogEventType.params
                    // Likewise, only a DataSelectedData payload produces UpdateDate; any other
                    // payload is ignored.
                    if (data is DatePicker.DataSelectedData) {
                        stateViewModel?.disposeIntent(
                            AdultUserManualInputAction.UpdateDate(data),
                        )
                    }
                }
            }
            else -> {}
        }


    }
}
