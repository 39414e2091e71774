/*
 * Runs the birthday step of sign-up. The layout is bound to the state view model and to a
 * UserBirthdayConfig. The config's continue action logs an event, reads the chosen date from the
 * state view model and passes it to the activity-level UserCarrierViewModel as SaveUserBirthDay,
 * then moves to the gender screen. initObserve sets up the date picker in a posted block, then
 * asks the state view model for the saved date. Every picker change is sent back to the state view
 * model.
 */
package com.tormenix.health.ui.fragments.login

import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.common.viewmodel.UserCarrierAction
import com.tormenix.common.viewmodel.UserCarrierViewModel
import com.tormenix.health.BR
import com.tormenix.health.R
import com.tormenix.health.databinding.FragmentUserBirthdayBinding
import com.tormenix.health.view_model.login.UserBirthdayAction
import com.tormenix.health.view_model.login.UserBirthdayViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.TimeUtils
import java.util.Calendar

class UserBirthdayFragment : BaseViewDataFragment<UserBirthdayViewModel>() {

    /**
     * Set in initViewModel. Until then it is null, and the safe calls that use it do nothing.
     */
    private var activityViewModel: UserCarrierViewModel? = null
    override fun initViewModel() {
        super.initViewModel()
        activityViewModel = getActivityScopeViewModel(UserCarrierViewModel::class.java)
    }

    inner class UserBirthdayConfig {
        val titleEntity: TitleEntity = TitleEntity("") {
            navController?.navigateUp()
        }

        fun doContinue() {
            logEvent()
            // The default is used when the state view model is null or returns no date.
            val date = stateViewModel?.getUserSelectDate() ?: "1990-01-01"
            // The birthday is saved before navigating, so the value is handed over before this
            // screen is left.
            activityViewModel?.disposeIntent(UserCarrierAction.SaveUserBirthDay(date))
            jumpToGenderSelect()
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_user_birthday, BR.state, stateViewModel)
            .addBindingParam(BR.config, UserBirthdayConfig())
    }

    override fun initObserve() {
        // 获取之前保存的时间选择
        (binding as FragmentUserBirthdayBinding?)?.let { fragmentUserBirthdayBinding ->
            fragmentUserBirthdayBinding.dataPicker.post {
                // 设置日期选择控件的范围数据
                fragmentUserBirthdayBinding.dataPicker.also { dataPickerView ->
                    dataPickerView.maxDate = Calendar.getInstance().timeInMillis
                    dataPickerView.minDate = TimeUtils.getSpecificTime()
                    // Months are zero-based here, so the defaults 1990, 0, 1 mean 1 January 1990,
                    // the same as the string fallback in doContinue.
                    dataPickerView.init(
                        stateViewModel?.yearSelect ?: 1990,
                        stateViewModel?.monthSelect ?: 0,
                        stateViewModel?.daySelect ?: 1,
                    ) { _, year, monthOfYear, dayOfMonth ->
                        fragmentUserBirthdayBinding.state?.disposeIntent(
                            UserBirthdayAction.changeSelectDate(
                                activity,
                                year,
                                monthOfYear,
                                dayOfMonth
                            )
                        )
                    }
                }
            }
        }
        // 加载时间数据
        stateViewModel?.disposeIntent(UserBirthdayAction.GetSelectDate(activity))
    }

    private fun logEvent() {
        // Logging errors are caught and printed, so a failed log never stops the continue flow.
        try {
            val params = HashMap<String, Any>().apply {
                put("page_id", "P-sign-up-age")
            }
            logCustomerEvent("select_signup_age_contine", params, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun jumpToGenderSelect() {
        // Navigates only while this fragment is the current destination, so a repeated tap after
        // the first navigation does not run the action again.
        if (navController.currentDestination?.id == R.id.userBirthdayFragment) {
            navController.navigate(R.id.action_userBirthdayFragment_to_userGenderFragment)
        }
    }

}
