/*
 * Shows a sport mileage breakdown in a list adapter and a percent bar, driven by events the view
 * model emits on viewEvents. Those events also open a calendar dialog and show loading or
 * network-error feedback. initObserve starts loading by sending GotDataDetail with the launching
 * intent's extras. Date picks and load-more requests from the dialog return to the view model as
 * actions.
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
import com.tormenix.health.databinding.ActivitySprorMileageDetailBinding
import com.tormenix.health.ui.adapters.PercentDataDetailAdapter
import com.tormenix.health.ui.dialogs.CardDetailCalenderDialog
import com.tormenix.health.view_model.SportMileageDetailAction
import com.tormenix.health.view_model.SportMileageDetailEvent
import com.tormenix.health.view_model.SportMileageDetailViewModel
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.ToastUtil
import kotlinx.coroutines.launch

class SportMileageDetailActivity : BaseViewDataActivity<SportMileageDetailViewModel>() {
    /**
     * Holds the calendar dialog so LoadMoreDataSuccess can refresh it. It is replaced on each
     * ShowCalender event.
     */
    private var dialog: CardDetailCalenderDialog? = null
    /**
     * Created on first use. Callers check isShowing before showing or dismissing it.
     */
    private val loading by lazy{
        BlackLoadingDialog(this)
    }
    /**
     * Adds a header row that reuses the burn-calorie header layout, with its label set to the
     * distance string.
     */
    private val sportMileageAdapter by lazy{
        PercentDataDetailAdapter().apply {
            val headerView =
                LayoutInflater.from(this@SportMileageDetailActivity).inflate(R.layout.header_burn_calorie_detail, null)
            headerView.findViewById<TextView>(R.id.tv_meal_cal).text =
                getString(R.string.key_distance)
            addHeaderView(headerView)
        }
    }
    override fun getDataBindingConfig(): DataBindingConfig {
        // data binding variable ids: state model, click proxy, adapter
        return DataBindingConfig(R.layout.activity_spror_mileage_detail, 92, stateViewModel)
            .addBindingParam(15, SportMileageDetailActivityConfig())
            .addBindingParam(4, sportMileageAdapter)
    }

    /**
     * Styles the status bar and launches event collection in lifecycleScope, then sends the first
     * data request.
     */
    override fun initObserve() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect { event ->
                if (event is SportMileageDetailEvent.DataDetailResult){
                    sportMileageAdapter.setList(event.list)
                    // Scales each item's percent to a fraction for the percent view, treating null
                    // as 0. For example, 25 becomes 0.25F.
                    val list=ArrayList<PercentBean>()
                    event.list.forEach {
                        list.add(PercentBean(
                            (it.mealPercent ?: 0) / 100.0F,
                            it.color,
                            getString(it.elementName)
                        ))
                    }
                    (binding as ActivitySprorMileageDetailBinding?)?.percentView?.setPercentList(list)
                }else if(event is SportMileageDetailEvent.ShowCalender) {
                    // Creates a new dialog for every ShowCalender event. It is seeded with the
                    // month list, the selected date and whether more data exists.
                    dialog = CardDetailCalenderDialog()
                    dialog?.setCalenderData(event.monthDetailList, event.selectDate, event.hasMoreData)
                    dialog?.onDateSelectListener = object : CardDetailCalenderDialog.OnDateSelectListener {
                        override fun onDateSelect(selectDate: SelectDate) {
                            stateViewModel?.disposeIntent(
                                SportMileageDetailAction.ChangeSelectData(
                                    selectDate
                                )
                            )
                        }

                        override fun loadMoreData() {
                            stateViewModel?.disposeIntent(SportMileageDetailAction.LoadMoreData)
                        }

                    }
                    dialog?.showDialog(supportFragmentManager, "cardDetailCalenderDialog")
                }else if(event is SportMileageDetailEvent.LoadMoreDataSuccess) {
                    // Drops the result if the dialog isn't visible. The refreshed month list comes
                    // from the view model, not from the event.
                    if (dialog?.isVisible == true) {
                        val list = stateViewModel?.getMonthDataList()
                        dialog?.refreshCalenderData(
                            list,
                            event.selectDate,
                            event.hasMoreData
                        )
                    }
                }else if(event is SportMileageDetailEvent.ShowLoading){
                    // Keeps repeated ShowLoading events from showing the dialog twice.
                    if (!loading.isShowing){
                        loading.showLoading()
                    }
                }else if(event is SportMileageDetailEvent.HideLoading){
                    if (loading.isShowing){
                        loading.checkDismiss()
                    }
                }else if(event is SportMileageDetailEvent.NetWorkError){
                    // Takes the message text from the ring module's string resources.
                    ToastUtil.showCenterMsg(getString(com.tormenix.module_ring.R.string.key_networkException_popup))
                }
            }
        }
        stateViewModel?.disposeIntent(
            SportMileageDetailAction.GotDataDetail(
                intent.extras)
        )
    }

    /**
     * Dismisses a loading dialog that is still showing when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (loading.isShowing){
            loading.checkDismiss()
        }
    }
    /**
     * Bound into the layout as a click handler. Being an inner class lets it call finish and reach
     * stateViewModel.
     */
    inner class SportMileageDetailActivityConfig {
        fun back() {
            finish()
        }

        fun showCalendar() {
            stateViewModel?.disposeIntent(SportMileageDetailAction.ShowCalendar)
        }
    }
}
