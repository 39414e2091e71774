/*
 * Shows the women's health home screen with a month calendar, a history list and buttons for
 * recording periods and symptoms. The Activity mostly forwards input to WomanHealthHomeViewModel
 * as WomanHealthHomeAction intents and renders the WomanHealthHomeEvent values the ViewModel
 * emits. Calendar callbacks, EventBus refresh events and dialog confirmations all become intents,
 * and calendar data, dialogs and history rows come back as events. initObserve must run before the
 * binding or the event collector is used, and it sends InitCalendarData only after the collector
 * is set up.
 */
package com.tormenix.module_ring.activity

import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.NetworkUtils
import com.tormenix.common.ui.activity.CommonWebActivity
import com.tormenix.common.utils.pageBrowse
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.utils.getLanguage
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ring.BR
import com.tormenix.module_ring.R
import com.tormenix.module_ring.adapter.womanHealth.WomanHealthHomeHistoryAdapter
import com.tormenix.module_ring.bean.PeriodRecordBean
import com.tormenix.module_ring.bean.PeriodRecordPageType
import com.tormenix.module_ring.bean.WomanHealthEvent
import com.tormenix.module_ring.databinding.ActivityWomanHealthHomeBinding
import com.tormenix.module_ring.dialog.womanHealth.PeriodRecordDialog
import com.tormenix.module_ring.dialog.womanHealth.showPeriodRecordDialog
import com.tormenix.module_ring.manager.WomanHealthMenstruationUploadManager
import com.tormenix.module_ring.view.womanHealth.WomanHealthCalendarData
import com.tormenix.module_ring.view.womanHealth.WomanHealthCalendarView
import com.tormenix.module_ring.viewmodel.womanHealth.WomanHealthHomeAction
import com.tormenix.module_ring.viewmodel.womanHealth.WomanHealthHomeEvent
import com.tormenix.module_ring.viewmodel.womanHealth.WomanHealthHomeViewModel

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WomanHealthHomeActivity : BaseViewDataActivity<WomanHealthHomeViewModel>(), DialogClickEventListener {

    /**
     * Stays null until initObserve casts the base binding, so every use goes through safe calls.
     */
    private var mBinding: ActivityWomanHealthHomeBinding? = null
    /**
     * The same instance is handed to the layout as BR.adapter and filled by SetHistoryAdapterData
     * events, so both refer to one list.
     */
    private val historyAdapter by lazy { WomanHealthHomeHistoryAdapter() }

    /**
     * Runs on the main thread; every WomanHealthEvent subtype other than RefreshCalendarView is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveWomanHealthEvent(event: WomanHealthEvent) {
        if (event is WomanHealthEvent.RefreshCalendarView) {
            stateViewModel?.disposeIntent(WomanHealthHomeAction.RefreshCalendarData)
        }
    }

    /**
     * An inner class so the layout's click handlers can reach stateViewModel, mBinding and finish
     * on the owning Activity; one instance is bound as BR.config.
     */
    inner class WomanHealthHomeConfig {

        /**
         * Passes the calendar view's selection, page-swipe and load-more callbacks to the
         * ViewModel unchanged, as matching actions.
         */
        val onCalendarDaySelectedChangeListener: WomanHealthCalendarView.OnCalendarDaySelectedChangeListener =
            object : WomanHealthCalendarView.OnCalendarDaySelectedChangeListener {
                override fun onSelected(newDay: WomanHealthCalendarData) {
                    stateViewModel?.disposeIntent(WomanHealthHomeAction.RefreshUserSelectTime(newDay))
                }

                override fun onPageChange(newPageIndex: Int) {
                    stateViewModel?.disposeIntent(WomanHealthHomeAction.OnPageChange(newPageIndex))
                }

                override fun onCheckLoadMoreData(position: Int) {
                    stateViewModel?.disposeIntent(WomanHealthHomeAction.CheckLoadMoreData(position))
                }
            }

        /**
         * Starts the menstruation record upload before leaving by either path.
         */
        fun back() {
            WomanHealthMenstruationUploadManager.uploadMenstruationRecord()
            // When this is the only activity left, open the ring data page before closing
            if (ActivityUtils.getActivityList().size == 1) {
                ARouter.getInstance().build("/ring/RingDataCarrierActivity")
                    .navigation(this@WomanHealthHomeActivity, object : NavigationCallback {
                        override fun onFound(postcard: Postcard?) {}

                        override fun onLost(postcard: Postcard?) {}

                        // The Activity finishes only once the route has arrived; if the route is
                        // lost or interrupted, this screen stays open.
                        override fun onArrival(postcard: Postcard?) {
                            finish()
                        }

                        override fun onInterrupt(postcard: Postcard?) {}

                    })
            } else {
                popBackStack()
            }
        }

        fun goToSetting() {
            // With no network, a toast is shown and neither CancelAutoFilling nor navigation
            // happens.
            if (!NetworkUtils.isConnected()) {
                ToastUtil.showCenterMsg(R.string.key_networkException_popup)
                return
            }
            stateViewModel?.disposeIntent(WomanHealthHomeAction.CancelAutoFilling)
            WomanHealthCarrierCarrier.startWomanHealthCarrierActivity(WomanHealthCarrierCarrier.WomanHealthCarrierType.SETTING)
        }

        fun preMonthOnClick() {
            mBinding?.womanHealthHomeCalendar?.let {
                // The calendar moves itself and returns the new page index, which is forwarded so
                // the ViewModel's page stays in step with the view, as on a swipe.
                val index = it.preMonthOnClick()
                stateViewModel?.disposeIntent(WomanHealthHomeAction.OnPageChange(index))
            }
        }

        fun nextMonthOnClick() {
            mBinding?.womanHealthHomeCalendar?.let {
                val index = it.nextMonthOnClick()
                stateViewModel?.disposeIntent(WomanHealthHomeAction.OnPageChange(index))
            }
        }

        fun openPeriodDialog() {
            stateViewModel?.disposeIntent(WomanHealthHomeAction.RecordItemClick(PeriodRecordPageType.Period))
        }

        fun openSymptomsDialog() {
            stateViewModel?.disposeIntent(WomanHealthHomeAction.RecordItemClick(PeriodRecordPageType.Symptoms))
        }

        fun startHistory() {
            // Calls pageBrowse with the history click key and page key before leaving for the
            // history page.
            pageBrowse("click_womenhealth_history", null, "P-womenhealth-history")
            stateViewModel?.disposeIntent(WomanHealthHomeAction.CancelAutoFilling)
            WomanHealthCarrierCarrier.startWomanHealthCarrierActivity(WomanHealthCarrierCarrier.WomanHealthCarrierType.HISTORY)
        }

        fun startFaq() {
            // As with settings and history, CancelAutoFilling is sent before another page opens.
            stateViewModel?.disposeIntent(WomanHealthHomeAction.CancelAutoFilling)
            CommonWebActivity.startCommonWebActivity(
                this@WomanHealthHomeActivity,
                resources.getString(R.string.key_wh_welcome),
                "https://html.vendor.example/menstrualRecords/index.html?lang=" + getLanguage()
            )
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The ViewModel is bound as BR.state, alongside a fresh config and the shared history
        // adapter.
        return DataBindingConfig(R.layout.activity_woman_health_home, BR.state, stateViewModel)
            .addBindingParam(BR.config, WomanHealthHomeConfig())
            .addBindingParam(BR.adapter, historyAdapter)
    }

    override fun initObserve() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        // Later code assumes this layout's binding type, so the cast must match
        // R.layout.activity_woman_health_home.
        mBinding = binding as ActivityWomanHealthHomeBinding

        // EventBus throws if the same subscriber is registered twice, so the check keeps repeated
        // calls from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // lifecycleScope runs on Main.immediate, so collection begins before the InitCalendarData
        // intent below is sent.
        lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is WomanHealthHomeEvent.SetCalendarData -> {
                        mBinding?.womanHealthHomeCalendar?.setMonthData(
                            it.startTime, it.todayTime, it.selectTime, it.currentPageIndex, it.infoList
                        )
                    }

                    is WomanHealthHomeEvent.ShowPeriodRecordDialog -> {
                        showPeriodRecordDialog(it.periodRecordBean)
                    }

                    is WomanHealthHomeEvent.RefreshTargetPageData -> {
                        mBinding?.womanHealthHomeCalendar?.refreshTargetPageData(it.position)
                    }

                    is WomanHealthHomeEvent.SetHistoryAdapterData -> {
                        historyAdapter.setList(it.data)
                    }
                }
            }
        }
        stateViewModel?.disposeIntent(WomanHealthHomeAction.InitCalendarData)
    }

    private fun showPeriodRecordDialog(periodRecordBean: PeriodRecordBean) {
        // Opens the dialog only when no PeriodRecordDialog fragment is attached, so repeated
        // events do not stack copies.
        if (supportFragmentManager.fragments.find { it is PeriodRecordDialog } == null) {
            // Resolves to the imported function that takes a FragmentManager, not to this private
            // overload.
            showPeriodRecordDialog(supportFragmentManager, periodRecordBean)
        }
    }

    override fun onClick(dialogEventType: DialogEventType) {
        // Reacts only to confirmations from the dialog tagged "PeriodRecordDialog" that carry a
        // PeriodRecordBean; cancels and other dialogs are ignored.
        if (dialogEventType is DialogEventType.ConfirmEvent &&
            dialogEventType.type == "PeriodRecordDialog" &&
            dialogEventType.params is PeriodRecordBean
        ) {
            // The is check inside let supplies the cast that the condition above does not provide.
            dialogEventType.params.let {
                if (it is PeriodRecordBean) {
                    stateViewModel?.disposeIntent(WomanHealthHomeAction.RefreshPeriodRecordData(it))
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Mirrors the guarded registration in initObserve so the subscriber is not kept after
        // destruction.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
