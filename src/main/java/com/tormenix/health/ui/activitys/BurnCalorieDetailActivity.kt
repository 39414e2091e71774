/*
 * Shows a burned-calorie breakdown for a chosen date, as a list and as a percent chart, with a
 * calendar dialog for picking the date. initObserve starts collecting the view model's viewEvents,
 * then sends GotDataDetail with the intent extras. Those events fill the adapter and chart, open
 * or refresh the calendar dialog, toggle a loading overlay and report network errors. Date picks
 * and load-more requests from the dialog go back to the view model as actions, so all data flows
 * through it.
 */
package com.tormenix.health.ui.activitys

import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.tormenix.common.view.BlackLoadingDialog
import com.tormenix.foodscale.entity.PercentBean
import com.tormenix.foodscale.entity.SelectDate
import com.tormenix.health.R
import com.tormenix.health.databinding.ActivityBurnCalorieDetailBinding
import com.tormenix.health.ui.adapters.PercentDataDetailAdapter
import com.tormenix.health.ui.dialogs.CardDetailCalenderDialog
import com.tormenix.health.view_model.BurnCalorieDetailAction
import com.tormenix.health.view_model.BurnCalorieDetailEvent
import com.tormenix.health.view_model.BurnCalorieDetailViewModel
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.ToastUtil
import kotlinx.coroutines.launch

class BurnCalorieDetailActivity : BaseViewDataActivity<BurnCalorieDetailViewModel>() {

    /**
     * Holds the most recently opened calendar dialog so LoadMoreDataSuccess can refresh it; it
     * stays null until the first ShowCalender event.
     */
    private var dialog: CardDetailCalenderDialog? = null
    private val loading: BlackLoadingDialog by lazy { BlackLoadingDialog(this) }
    /**
     * Built lazily on first use, with a header whose calorie column label is set to
     * key_cal_consume before the header is attached.
     */
    private val percentDataAdapter by lazy {
        PercentDataDetailAdapter().apply {
            val headView =
                LayoutInflater.from(this@BurnCalorieDetailActivity)
                    .inflate(R.layout.header_burn_calorie_detail, null)
            (headView.findViewById<TextView>(R.id.tv_meal_cal)).text =
                getString(R.string.key_cal_consume)
            addHeaderView(headView)
        }
    }

    /**
     * Gives the layout a new BurnCalorieDetailConfig instance and the shared percent adapter as
     * binding variables, next to the view model.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.activity_burn_calorie_detail,
            92,
            stateViewModel
        ).addBindingParam(15, BurnCalorieDetailConfig())
            .addBindingParam(4, percentDataAdapter)
    }

    override fun initObserve() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is BurnCalorieDetailEvent.DataDetailResult -> {
                        percentDataAdapter.setList(it.list)
                        // mealPercent is turned into a fraction, with null counted as 0: a value
                        // of 25 becomes 0.25f. elementName is a string resource id, resolved to
                        // text for the chart label.
                        val percentBeans = it.list.map { detail ->
                            PercentBean(
                                (detail.mealPercent ?: 0) / 100f,
                                detail.color,
                                getString(detail.elementName)
                            )
                        }
                        (binding as ActivityBurnCalorieDetailBinding?)?.run {
                            // The safe cast means the chart update is skipped when no binding of
                            // this type is present.
                            percentView.setPercentList(percentBeans)
                        }

                    }
                    is BurnCalorieDetailEvent.ShowCalender -> {
                        // Each ShowCalender event builds a fresh dialog and replaces the stored
                        // reference, so only the newest dialog receives later refreshes.
                        dialog = CardDetailCalenderDialog()
                        dialog?.setCalenderData(
                            it.monthDetailList,
                            it.selectDate,
                            it.hasMoreData
                        )
                        dialog?.onDateSelectListener = object :
                            CardDetailCalenderDialog.OnDateSelectListener {
                            override fun onDateSelect(selectDate: SelectDate) {
                                // The dialog does not change the date itself; the view model
                                // handles it and answers with new events.
                                stateViewModel?.disposeIntent(BurnCalorieDetailAction.ChangeSelectData(selectDate))
                            }

                            override fun loadMoreData() {
                                stateViewModel?.disposeIntent(BurnCalorieDetailAction.LoadMoreData)
                            }
                        }
                        dialog?.showDialog(supportFragmentManager, "cardDetailCalenderDialog")
                    }
                    is BurnCalorieDetailEvent.LoadMoreDataSuccess -> {
                        // Only a dialog still on screen is refreshed. It uses the view model's
                        // monthDataList rather than data carried in the event; otherwise the
                        // result is dropped.
                        if (dialog != null && dialog?.isVisible == true) {
                            dialog?.refreshCalenderData(
                                stateViewModel?.monthDataList,
                                it.selectDate,
                                it.hasMoreData
                            )
                        }
                    }
                    is BurnCalorieDetailEvent.ShowLoading -> if (!loading.isShowing) {
                        // The isShowing checks stop a show or dismiss from being repeated on an
                        // overlay already in that state.
                        loading.showLoading()
                    }
                    is BurnCalorieDetailEvent.HideLoading -> if (loading.isShowing) {
                        loading.checkDismiss()
                    }
                    is BurnCalorieDetailEvent.NetWorkError -> {
                        // The message string comes from the ring module's resources, not this
                        // module's R.
                        ToastUtil.showCenterMsg(getString(com.tormenix.module_ring.R.string.key_networkException_popup))
                    }
                }
            }
        }
        // Sent after the collecting coroutine is launched, so the first data request follows
        // collector setup.
        stateViewModel?.disposeIntent(
            BurnCalorieDetailAction.GotDataDetail(
                intent.extras
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the overlay if it is still showing when the activity is destroyed, for example
        // after back() is pressed during a load.
        if (loading.isShowing) {
            loading.checkDismiss()
        }
    }

    /**
     * An inner class so its methods can reach this activity's view model and finish(); the layout
     * calls it through the binding variable set in getDataBindingConfig.
     */
    inner class BurnCalorieDetailConfig {
        fun showCalendar() {
            stateViewModel?.disposeIntent(BurnCalorieDetailAction.ShowCalendar)
        }
        fun back() {
            finish()
        }
    }
}
