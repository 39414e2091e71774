/*
 * Shows the baby user's home screen: a history list with a header view, driven by a screen view
 * model plus an activity-scoped scale view model shared with the host. Scale readings arrive
 * through the Bluetooth observer callbacks only while the fragment is resumed. Each reading goes
 * to an open holding-measure dialog if there is one, and otherwise to the screen view model as an
 * action. initObserve registers for EventBus events, puts the BLE manager into holding mode and
 * starts the database and view-model observers. onDestroyView undoes the EventBus registration and
 * holding mode. initObserve and the header binding read bodyFatScaleHomeViewModel, so if it is
 * still null when they run, its observers and header variable are skipped.
 */
package com.tormenix.bodyscale.refactor.ui.fragment

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ItemHeaderBabyUserBinding
import com.tormenix.bodyscale.refactor.ui.activity.BodyFatScaleCarrier
import com.tormenix.bodyscale.refactor.ui.activity.BodyFatScaleHomeActivity
import com.tormenix.bodyscale.refactor.ui.adapter.BabyHomeHistoryAdapter
import com.tormenix.bodyscale.refactor.ui.adapter.EntityDiffCallback
import com.tormenix.bodyscale.refactor.ui.dialog.BabyHoldingMeasureDialog
import com.tormenix.bodyscale.refactor.ui.view.ScaleDeviceBarView
import com.tormenix.bodyscale.refactor.ui.viewModel.BabyUserHomeAction
import com.tormenix.bodyscale.refactor.ui.viewModel.BabyUserHomeEvent
import com.tormenix.bodyscale.refactor.ui.viewModel.BabyUserHomeViewModel
import com.tormenix.bodyscale.refactor.ui.viewModel.BodyFatScaleAction
import com.tormenix.bodyscale.refactor.ui.viewModel.BodyFatScaleHomeViewModel
import com.tormenix.bodyscale.ui.history.activity.refactor.BabyUserMeasureHistoryActivity
import com.tormenix.bodyscale.ui.trend.MeasureUserTrendActivity
import com.tormenix.common.base.EventType
import com.tormenix.common.refactor.bean.CommonEventType
import com.tormenix.common.refactor.bean.ScaleDeviceBarCommonBean
import com.tormenix.common.utils.firebaseEvents.NewScaleVersionEvents
import com.tormenix.database.AppDataBase
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.logan.LogManager
import com.tormenix.module.view.TotalDyScrollListener
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.manager.LfScaleBleManager
import com.tormenix.module_ble.refactor.bean.LfTftScaleStableData
import com.tormenix.module_ble.refactor.bean.StableData
import com.tormenix.module_ble.refactor.bean.UnStableData
import com.tormenix.module_ble.refactor.obserber.BlueDataObserver
import com.tormenix.module_ble.refactor.obserber.BlueDataObserverManager
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BabyUserHomeFragment : BaseViewDataFragment<BabyUserHomeViewModel>(), BlueDataObserver {

    /**
     * Set in initViewModel and null until then; every use goes through a safe call, so work routed
     * through it before that point is silently dropped.
     */
    private var bodyFatScaleHomeViewModel: BodyFatScaleHomeViewModel? = null
    /**
     * Created lazily once per fragment instance and shared by the layout binding and the header
     * setup; the diff callback is what setDiffNewData in initObserve relies on.
     */
    private val babyHomeHistoryAdapter: BabyHomeHistoryAdapter by lazy {
        BabyHomeHistoryAdapter().apply {
            setDiffCallback(EntityDiffCallback())
        }
    }
    /**
     * Rebuilt each time initAdapterHeader runs; held so the header binding stays referenced while
     * the adapter shows its root.
     */
    private var mHeaderBinding: ItemHeaderBabyUserBinding? = null

    /**
     * Only ChangeUnit is handled. The scale category updates the weight unit and any other
     * category updates the height unit. newUnit must be an Int, because the cast throws otherwise.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(type: EventType) {
        when (type) {
            is EventType.ChangeUnit -> {
                stateViewModel?.let {
                    val intent = if (type.type == DeviceConstant.DeviceCategoryEnum.SCALE) {
                        BabyUserHomeAction.UpdateUserWeightUnit(type.newUnit as Int)
                    } else {
                        BabyUserHomeAction.UpdateUserHeightUnit(type.newUnit as Int)
                    }
                    // The unit change is passed ahead of GetHomeData in the same call, so home
                    // data is requested after the unit is updated.
                    it.disposeIntent(
                        intent,
                        BabyUserHomeAction.GetHomeData
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Only StopRotateAnimator is acted on; every other common event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiverCommonEvent(it: CommonEventType) {
        when (it) {
            is CommonEventType.StopRotateAnimator -> {
                stateViewModel?.disposeIntent(BabyUserHomeAction.StopRotateAnimator)
            }
            else -> {}
        }
    }

    /**
     * The fragment layout gets the screen view model as state, a fresh BabyUserHomeConfig as
     * config and the shared history adapter.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_baby_user_home, BR.state, stateViewModel)
            .addBindingParam(BR.config, BabyUserHomeConfig())
            .addBindingParam(BR.adapter, babyHomeHistoryAdapter)
    }

    /**
     * The header is attached and listeners registered first, then collectors and observers are set
     * up, and GetHomeData is requested last, once everything that reacts to its results is in
     * place.
     */
    override fun initObserve() {
        initAdapterHeader()
        disposeListener()
        // Collection runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed and restarted with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is BabyUserHomeEvent.DealWithScaleStableData -> {
                        // Stable-data events are only relayed to the activity view model; nothing
                        // happens here if that view model is still null.
                        bodyFatScaleHomeViewModel?.disposeIntent(
                            BodyFatScaleAction.DealWithScaleStableData(
                                it.weightToCalibration,
                                it.stableData,
                            )
                        )
                    }
                    is BabyUserHomeEvent.SetHistoryDataList -> {
                        // The list is copied into a mutable list for the adapter, which diffs it
                        // against the current items.
                        babyHomeHistoryAdapter.setDiffNewData(it.historyDataList.toMutableList())
                    }
                }
            }
        }
        bodyFatScaleHomeViewModel?.let {
            // Every connection status change is forwarded to the screen view model as a
            // ReceiverConnectStatus action.
            it.connectStatus.observe(viewLifecycleOwner) { connectStatus ->
                stateViewModel?.disposeIntent(
                    BabyUserHomeAction.ReceiverConnectStatus(connectStatus)
                )
            }
            it.showRecentScaleData.observe(viewLifecycleOwner) {
                // Only a true value triggers ShowRecentScaleData; false is ignored.
                if (it) {
                    stateViewModel?.disposeIntent(
                        BabyUserHomeAction.ShowRecentScaleData
                    )
                }
            }
        }
        stateViewModel?.disposeIntent(
            BabyUserHomeAction.GetHomeData
        )
    }

    /**
     * 初始化Adapter Header
     */
    private fun initAdapterHeader() {
        // Inflated with no parent and without attaching, because the adapter becomes the header's
        // parent through setHeaderView.
        mHeaderBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.item_header_baby_user, null, false
        )

        mHeaderBinding?.apply {
            // Giving the header the view lifecycle owner lets its bound LiveData values update the
            // header views.
            lifecycleOwner = viewLifecycleOwner
            setVariable(BR.state, stateViewModel)
            // Bound as null if initViewModel has not stored the activity view model yet.
            setVariable(BR.bodyFatScaleHomeVM, bodyFatScaleHomeViewModel)
            setVariable(BR.config, BabyUserHomeHeaderConfig())
            babyHomeHistoryAdapter.setHeaderView(root)
        }
    }

    private fun disposeListener() {
        // EventBus throws if the same subscriber registers twice, so the check keeps repeated
        // initObserve calls harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        LfScaleBleManager.getInstance()?.let {
            // Holding mode is entered here and left in onDestroyView, so it spans the view's
            // lifetime.
            it.intoHoldBaby()
        }
        // The user id is read once here; a later change of selected user does not restart the
        // database query.
        val userId = stateViewModel?.selectUserInfo?.value?.id
        listenerAllBodyScale(userId)
    }

    private fun listenerAllBodyScale(currentUserId: Long?) {
        // With no selected user, no database observer is set up.
        if (currentUserId == null) return
        val bodyScaleLiveData =
            AppDataBase.getInstance().bodyScaleDao().findBodyScaleLiveDataByIdDesc(currentUserId)
        // Observed with the view lifecycle owner, so each emitted list is turned into a
        // DisposeBodyScale action until the view is destroyed.
        bodyScaleLiveData.observe(viewLifecycleOwner) {
            stateViewModel?.disposeIntent(
                BabyUserHomeAction.DisposeBodyScale(it)
            )
        }
    }

    /**
     * The activity's currently selected user is pushed into the screen view model once, before the
     * activity view model reference is stored.
     */
    override fun initViewModel() {
        super.initViewModel()
        val scaleHomeViewModel =
            getActivityScopeViewModel(BodyFatScaleHomeViewModel::class.java)
        stateViewModel?.disposeIntent(
            BabyUserHomeAction.RefreshUserInfo(
                scaleHomeViewModel.selectUserInfo.value
            )
        )
        bodyFatScaleHomeViewModel = scaleHomeViewModel
    }

    override fun onResume() {
        super.onResume()
        // Attached on resume and detached on pause, so readings that arrive while the fragment is
        // paused are not delivered here.
        BlueDataObserverManager.blueDataObserverManager.attachBlueDataObserver(this)
    }

    override fun onPause() {
        super.onPause()
        BlueDataObserverManager.blueDataObserverManager.detachBlueDataObserver(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Mirrors the guarded registration in disposeListener.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        LfScaleBleManager.getInstance()?.let {
            // Ends the holding mode entered in disposeListener.
            it.quitHoldBaby()
        }
    }

    /**
     * The first BabyHoldingMeasureDialog among the child fragments receives the reading; with no
     * such dialog, the screen view model handles it.
     */
    override fun onGetScaleUnsteadyWeight(unStableData: UnStableData) {
        // 当前有抱婴测量弹窗时，将不稳定数据交给弹窗
        val holdingMeasureDialog = childFragmentManager.fragments.firstOrNull {
            it is BabyHoldingMeasureDialog
        }
        if (holdingMeasureDialog is BabyHoldingMeasureDialog) {
            holdingMeasureDialog.setScaleUnsteadyWeight(unStableData)
        } else {
            stateViewModel?.disposeIntent(
                BabyUserHomeAction.OnGetScaleUnsteadyWeight(unStableData)
            )
        }
    }

    override fun onGetScaleStableData(stableData: StableData) {
        LogManager.getInstance()?.infoAndPrint("v logger tag", "婴儿首页稳定数据:$stableData")
        // Only LfTftScaleStableData triggers finallyDataReply on the BLE manager, which is sent
        // before the reading is routed; other stable data types skip it.
        if (stableData is LfTftScaleStableData) {
            LfScaleBleManager.getInstance()?.finallyDataReply()
        }
        // Uses the same routing as unsteady readings: an open holding-measure dialog takes
        // priority over normal measurement.
        val holdingMeasureDialog = childFragmentManager.fragments.firstOrNull {
            it is BabyHoldingMeasureDialog
        }
        if (holdingMeasureDialog is BabyHoldingMeasureDialog) {
            holdingMeasureDialog.setGetScaleStableData(stableData)
            LogManager.getInstance()?.infoAndPrint("v logger tag", "婴儿首页稳定数据 分发到抱婴模式:$stableData")
        } else {
            stateViewModel?.disposeIntent(
                BabyUserHomeAction.OnGetScaleStableData(stableData)
            )
            LogManager.getInstance()?.infoAndPrint("v logger tag", "婴儿首页稳定数据 正常测量:$stableData")
        }

    }

    /**
     * Bound as config in the fragment layout; its scroll listener reports list scrolling to the
     * host.
     */
    inner class BabyUserHomeConfig {
        val rvScrollListener: TotalDyScrollListener =
            TotalDyScrollListener(object : TotalDyScrollListener.TotalScrollListener {
                // Scroll amounts reach the host only when it is a BodyFatScaleHomeActivity; in any
                // other host they are ignored.
                override fun totalDyScroll(dy: Int, totalDyScrollListener: TotalDyScrollListener?) {
                    if (activity is BodyFatScaleHomeActivity) {
                        val hostActivity = activity as BodyFatScaleHomeActivity
                        hostActivity.recyclerViewOnScrollListener(dy, totalDyScrollListener)
                    }
                }
            })
    }

    inner class BabyUserHomeHeaderConfig {

        /**
         * Handles device-bar clicks in the header. Actions that open screens need an attached
         * activity and do nothing otherwise.
         */
        val onDeviceBarClickListener: ScaleDeviceBarView.ScaleDeviceBarClickListener =
            object : ScaleDeviceBarView.ScaleDeviceBarClickListener {
                override fun goToBleScan() {
                    if (activity is BodyFatScaleHomeActivity) {
                        (activity as BodyFatScaleHomeActivity).gotoBleScan()
                    }
                }

                // The device mac is passed to the carrier screen under the deviceMac key.
                override fun goToDeviceSetting(mac: String) {
                    activity?.let {
                        BodyFatScaleCarrier.startBodyFatScaleCarrier(
                            it,
                            BodyFatScaleCarrier.CarrierType.DeviceSetting,
                            bundleOf("deviceMac" to mac)
                        )
                    }
                }

                override fun goToOtaUpgradeWith031() {
                    bodyFatScaleHomeViewModel?.disposeIntent(
                        BodyFatScaleAction.GoToOtaUpgradeWith031
                    )
                }

                // Device settings are opened first, and then the warning bar matching the clicked
                // state is removed. States with no case below only open settings.
                override fun goToDeviceSettingByFunction(
                    deviceBarState: ScaleDeviceBarView.DeviceBarState,
                    scaleDeviceBarCommonBean: ScaleDeviceBarCommonBean
                ) {
                    activity?.let {
                        BodyFatScaleCarrier.startBodyFatScaleCarrier(
                            it,
                            BodyFatScaleCarrier.CarrierType.DeviceSetting,
                            bundleOf("deviceMac" to scaleDeviceBarCommonBean.mac)
                        )
                    }
                    when (deviceBarState) {
                        ScaleDeviceBarView.DeviceBarState.NewFirmwareWarn -> {
                            // The upgrade bar is removed by device type, mac and upgrade version,
                            // so only the entry for that exact device and version goes away.
                            bodyFatScaleHomeViewModel?.scaleDeviceBarFunction?.removeUpGradeBar(
                                scaleDeviceBarCommonBean.deviceType,
                                scaleDeviceBarCommonBean.mac,
                                scaleDeviceBarCommonBean.upGradeVersion
                            )
                        }
                        ScaleDeviceBarView.DeviceBarState.WifiPairWarn -> {
                            bodyFatScaleHomeViewModel?.scaleDeviceBarFunction?.removeDistributionNetworkBar(
                                scaleDeviceBarCommonBean.deviceType
                            )
                        }
                        ScaleDeviceBarView.DeviceBarState.ColorfulSettingWarn -> {
                            bodyFatScaleHomeViewModel?.scaleDeviceBarFunction?.removeColorfulSettingBar(
                                scaleDeviceBarCommonBean.deviceType, scaleDeviceBarCommonBean.mac
                            )
                        }
                        ScaleDeviceBarView.DeviceBarState.CustomizeScreenDisplay -> {
                            bodyFatScaleHomeViewModel?.scaleDeviceBarFunction?.removeCustomizeScreenDisplaySettingBar()
                        }
                        ScaleDeviceBarView.DeviceBarState.Buzzer -> {
                            bodyFatScaleHomeViewModel?.scaleDeviceBarFunction?.removeBuzzerBar()
                        }
                        else -> {}
                    }
                }
            }

        /**
         * The dialog is shown through this fragment's child fragment manager, which is where the
         * reading callbacks look for it.
         */
        fun showBabyHoldingMeasureDialog() {
            BabyHoldingMeasureDialog().run {
                showDialogLossState(this@BabyUserHomeFragment.childFragmentManager)
            }
        }

        /**
         * The click event is logged before the context check, so it is recorded even when no
         * screen opens.
         */
        fun goToTrend() {
            NewScaleVersionEvents.trendOnClickEvent()
            context?.let {
                val intent = Intent(it, MeasureUserTrendActivity::class.java)
                startActivity(intent)
            }
        }

        /**
         * Logs the history click and opens the baby measurement history when a context is
         * available.
         */
        fun goToHistory() {
            NewScaleVersionEvents.historyOnClickEvent()
            context?.let {
                BabyUserMeasureHistoryActivity.start(it, 0L)
            }
        }
    }

}
