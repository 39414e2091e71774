/*
 * Drives the adult user's home screen: a header with the device bar, measurement gallery and goal
 * module, a grid of body-composition cards, and a footer for data comparison. Taps, EventBus
 * events, scale readings and lifecycle callbacks become AdultUserHomeAction intents sent to
 * stateViewModel. The replies arrive on its viewEvents flow, which initObserve collects to refresh
 * the adapter, show dialogs or navigate. The activity-scoped BodyFatScaleHomeViewModel and
 * app-scoped HealthAppViewModel are only set in initViewModel, so the bindings built in
 * getDataBindingConfig and initAdapter receive null for them unless initViewModel has already run.
 * EventBus is registered in initObserve and unregistered in onDestroyView, while the scale-data
 * observer is attached in onResume and detached in onPause or onDestroyView.
 */
package com.tormenix.bodyscale.refactor.ui.fragment

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SizeUtils
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.FragmentAdultUserHomeBinding
import com.tormenix.bodyscale.databinding.ItemFooterAdultUserBinding
import com.tormenix.bodyscale.databinding.ItemHeaderAdultUserBinding
import com.tormenix.bodyscale.event.DismissMsbDistributeSlotDialogEvent
import com.tormenix.bodyscale.event.OfflineDataDistributeFinishEvent
import com.tormenix.bodyscale.event.ShowDeviceFirmwareUpdateDialogEvent
import com.tormenix.bodyscale.event.ShowToastMessageEvent
import com.tormenix.bodyscale.refactor.manager.DialogPriorityQueueManager
import com.tormenix.bodyscale.refactor.manager.ScaleFragmentDialogType
import com.tormenix.bodyscale.refactor.ui.activity.BodyFatScaleCarrier
import com.tormenix.bodyscale.refactor.ui.activity.BodyFatScaleHomeActivity
import com.tormenix.bodyscale.refactor.ui.activity.GoalSettingCarrier
import com.tormenix.bodyscale.refactor.ui.adapter.BodyCompositionAdapter
import com.tormenix.bodyscale.refactor.ui.bean.GoalCompleteBean
import com.tormenix.bodyscale.refactor.ui.dialog.BodyCompositionStateDialog
import com.tormenix.bodyscale.refactor.ui.view.DragGridManagerItemDecoration
import com.tormenix.bodyscale.refactor.ui.view.ScaleDeviceBarView.DeviceBarState
import com.tormenix.bodyscale.refactor.ui.view.ScaleDeviceBarView.ScaleDeviceBarClickListener
import com.tormenix.bodyscale.refactor.ui.view.ScaleMeasureGalleryView.MeasureGalleryListener
import com.tormenix.bodyscale.refactor.ui.view.TargetProgressModuleView.TargetModuleOnClickListener
import com.tormenix.bodyscale.refactor.ui.viewModel.AdultUserHomeAction
import com.tormenix.bodyscale.refactor.ui.viewModel.AdultUserHomeEvent
import com.tormenix.bodyscale.refactor.ui.viewModel.AdultUserHomeViewModel
import com.tormenix.bodyscale.refactor.ui.viewModel.BodyFatScaleAction
import com.tormenix.bodyscale.refactor.ui.viewModel.BodyFatScaleHomeViewModel
import com.tormenix.bodyscale.ui.claim.ClaimActivity
import com.tormenix.bodyscale.ui.history.activity.refactor.AdultUserMeasureHistoryActivity
import com.tormenix.bodyscale.ui.trend.MeasureUserTrendActivity
import com.tormenix.common.base.EventType
import com.tormenix.common.manager.BodyCompositionState
import com.tormenix.common.manager.CarrierType
import com.tormenix.common.manager.GoalClassification
import com.tormenix.common.manager.GoalSettingSource
import com.tormenix.common.manager.PageType
import com.tormenix.common.manager.aRouterFourGoalManager
import com.tormenix.common.manager.aRouterGoalTypeSelect
import com.tormenix.common.refactor.bean.CommonEventType
import com.tormenix.common.refactor.bean.GeneralDialogData
import com.tormenix.common.refactor.bean.GeneralDialogType
import com.tormenix.common.refactor.bean.ScaleDeviceBarCommonBean
import com.tormenix.common.refactor.dialog.showGeneralDialog
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.common.refactor.manager.UserScaleManager
import com.tormenix.common.utils.firebaseEvents.CaloriesGoalsEvents
import com.tormenix.common.utils.firebaseEvents.NewScaleVersionEvents
import com.tormenix.common.viewmodel.HealthAppViewModel
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.TargetRecordData
import com.tormenix.health.fragmentGetApplicationScopeViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.enums.CirqueType
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.DpUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.view.TotalDyScrollListener
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.bodyfat.OffLineDeviceDataTag
import com.tormenix.module_ble.event.UserSlotAssigningEvent
import com.tormenix.module_ble.refactor.bean.StableData
import com.tormenix.module_ble.refactor.bean.UnStableData
import com.tormenix.module_ble.refactor.obserber.BlueDataObserver
import com.tormenix.module_ble.refactor.obserber.BlueDataObserverManager
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 成人用户首页
 */
class AdultUserHomeFragment : BaseViewDataFragment<AdultUserHomeViewModel>(), BlueDataObserver, DialogClickEventListener {
    /**
     * Set in initObserve by casting the base binding; showDistributeDialog reads the list and its
     * scroll-listener config through it, so it is null before initObserve.
     */
    private var mBinding: FragmentAdultUserHomeBinding? = null
    /**
     * The header and footer bindings are inflated by initAdapter. The header one is read when
     * scrolling the composition tab strip and when measuring space for the slot dialog.
     */
    private var mHeaderBinding: ItemHeaderAdultUserBinding? = null
    private var mFooterBinding: ItemFooterAdultUserBinding? = null

    /**
     * App-scoped view model assigned in initViewModel; used only to upload user settings after a
     * layout change or a body-composition display change.
     */
    var healthAppViewModel: HealthAppViewModel? = null
    /**
     * Activity-scoped view model shared with the host activity. It supplies connection status,
     * recent-data and stable-data LiveData, and receives stable-data, OTA and navigation-alpha
     * actions.
     */
    var bodyFatScaleHomeViewModel: BodyFatScaleHomeViewModel? = null

    /**
     * Reading bodyCompositionAdapter here creates the lazy adapter on first access. Each call also
     * builds a new MeasureUserHomeConfig, and the layout binds state to stateViewModel.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_adult_user_home, BR.state, stateViewModel
        ).addBindingParam(BR.config, MeasureUserHomeConfig())
            .addBindingParam(BR.bodyFatScaleHomeVM, bodyFatScaleHomeViewModel)
            .addBindingParam(BR.adapter, bodyCompositionAdapter)
    }

    /**
     * The order matters: the binding is cast first, then listeners and the event collector start,
     * then the activity LiveData observers, and initAdapter runs last so header and footer get the
     * view lifecycle owner.
     */
    override fun initObserve() {
        mBinding = binding as FragmentAdultUserHomeBinding
        stateViewModel?.disposeIntent(AdultUserHomeAction.InitView)
        //其他监听内容
        disposeListener()

        //页面事件
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs in the view lifecycle scope, so it stops when the view is destroyed;
            // each event type maps to exactly one UI reaction below.
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is AdultUserHomeEvent.SetShakingAnimator -> bodyCompositionAdapter.setSortEnabled(it.isShaking)
                    is AdultUserHomeEvent.ShowSortConfirmDialog -> showSortConfirmDialog()
                    is AdultUserHomeEvent.RefreshAdapter -> {
                        // The extra state is set before the list, so newly bound items see the
                        // current state. The same list is then handed back to the view model as
                        // its origin list.
                        bodyCompositionAdapter.setExtraData(it.bodyCompositionState)
                        bodyCompositionAdapter.setList(it.bodyComparisonDataList)
                        stateViewModel?.disposeIntent(
                            AdultUserHomeAction.SetBodyComparisonDataOriginList(it.bodyComparisonDataList)
                        )
                    }

                    is AdultUserHomeEvent.UploadUserSetting -> healthAppViewModel?.uploadUserSetting()
                    is AdultUserHomeEvent.JumpToComparedDetail -> {
                        // The activity is only checked for presence; the lambda ignores it and
                        // navigates with the two scale ids carried by the event.
                        activity?.let { _ ->
                            startScaleDataComparisonDetail(it.nearerBodyScaleId, it.fartherBodyScaleId)
                        }
                    }

                    is AdultUserHomeEvent.AutoDivideOfflineData -> ToastUtil.showTipToast(it.string, it.iv)
                    is AdultUserHomeEvent.DealWithScaleStableData -> {
                        // Stable data is not processed here but forwarded to the activity view
                        // model together with the calibration weight the event carries.
                        bodyFatScaleHomeViewModel?.disposeIntent(
                            BodyFatScaleAction.DealWithScaleStableData(it.weightToCalibration, it.stableData)
                        )
                    }

                    is AdultUserHomeEvent.ShowDistributeDialog -> showDistributeDialog()
                }
            }
        }

        // When the activity view model is null, none of these three observers is registered and
        // the screen gets no connection or stable-data updates from it.
        bodyFatScaleHomeViewModel?.let { viewModel ->
            viewModel.connectStatus.observe(viewLifecycleOwner) {
                stateViewModel?.disposeIntent(AdultUserHomeAction.ReceiverConnectStatus(it!!))
            }
            viewModel.showRecentScaleData.observe(viewLifecycleOwner) {
                // Only a true emission triggers ShowRecentScaleData; false emissions are ignored.
                if (it) {
                    stateViewModel?.disposeIntent(AdultUserHomeAction.ShowRecentScaleData)
                }
            }
            viewModel.stableDataToDatabaseWithAdultUser.observe(viewLifecycleOwner) {
                stateViewModel?.disposeIntent(AdultUserHomeAction.StableDataToDatabase(it!!))
            }
        }
        initAdapter()
    }

    /**
     * 排版保存确认弹窗
     */
    fun showSortConfirmDialog() {
        val content = getString(R.string.key_customize_screen_exit_content)
        val cancel = getString(R.string.key_notsave)
        val confirm = getString(R.string.key_save)
        // The event type string "SortConfirm" is the key onClick matches. Confirm dispatches
        // SortSave, and cancel ("not save") turns sort mode off without saving.
        val generalDialogData = GeneralDialogData.Builder()
            .setGeneralType(GeneralDialogType.ContentConfirmH)
            .setEventType_2("SortConfirm")
            .setContent(content)
            .setCancel(cancel)
            .setConfirm(confirm)
            .build()
        showGeneralDialog(childFragmentManager, generalDialogData)
    }

    /**
     * 进入组成报告页面
     */
    private fun startMeasurementReport(variousType: VariousType? = null) {
        // bodyIndex is the enum name of the tapped card, or null when called without a type, as
        // goToMeasurementReport does. bodyScaleId is the current comparison scale's id.
        activity?.let {
            var busVariousType: String? = null
            if (variousType != null) {
                busVariousType = variousType.name
            }
            BodyFatScaleCarrier.startBodyFatScaleCarrier(
                it, BodyFatScaleCarrier.CarrierType.MeasurementReport, bundleOf(
                    Pair("bodyIndex", busVariousType),
                    Pair("bodyScaleId", stateViewModel?.curBodyComparisonBodyScale?.id)
                )
            )
        }
        // The click event is logged with the card type even when no activity is attached and
        // nothing opens.
        NewScaleVersionEvents.compositionCardOnClickEvent(variousType)
    }

    /**
     * 进入数据对比详情页面
     */
    fun startScaleDataComparisonDetail(nearerBodyScaleId: String, fartherBodyScaleId: String) {
        // Both ids go into one ArrayList under "scale_data_comparison", the nearer id at index 0
        // and the farther one at index 1.
        activity?.let {
            BodyFatScaleCarrier.startBodyFatScaleCarrier(
                it,
                BodyFatScaleCarrier.CarrierType.ScaleDataComparison,
                bundleOf(
                    Pair(
                        "scale_data_comparison", arrayListOf(nearerBodyScaleId, fartherBodyScaleId)
                    )
                )
            )
        }
    }

    /**
     * A null user id means nothing is observed. The LiveData observer is tied to the view
     * lifecycle, and every emission of the most recent scale record is forwarded as
     * DisposeBodyScaleChange.
     */
    private fun listenerRecentBodyScale(userId: Long?) {
        if (userId == null) return
        val liveData = AppDataBase.getInstance().bodyScaleDao().findRecentBodyScaleByUserIdLiveData(userId)
        liveData.observe(viewLifecycleOwner) {
            stateViewModel?.disposeIntent(
                AdultUserHomeAction.DisposeBodyScaleChange(it)
            )
        }
    }

    private fun disposeListener() {
        // The check is needed because greenrobot EventBus throws if the same subscriber registers
        // twice; initObserve can run again after the view is recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Only called here, so the user observed is whichever one is selected when initObserve
        // runs.
        listenerRecentBodyScale(stateViewModel?.selectUserInfo?.value?.id)
    }

    /**
     * Bound as config on the main layout. It is recreated on each getDataBindingConfig call, so
     * its scroll listener is per binding.
     */
    inner class MeasureUserHomeConfig {
        //自定义item项样式
        val spacesItemDecoration = DragGridManagerItemDecoration(0, SizeUtils.dp2px(8f))

        //统计列表滑动的总距离并交给Activity处理
        val rvScrollListener = TotalDyScrollListener(object : TotalDyScrollListener.TotalScrollListener {
            override fun totalDyScroll(dy: Int, totalDyScrollListener: TotalDyScrollListener) {
                activity?.let {
                    if (it is BodyFatScaleHomeActivity) {
                        it.recyclerViewOnScrollListener(dy, totalDyScrollListener)
                    }
                }
            }
        })

        /**
         * 排版取消
         */
        fun sortCancel() {
            // Passes the adapter's current list, which reflects any drag reordering, so the view
            // model gets the order as the user left it.
            stateViewModel?.disposeIntent(
                AdultUserHomeAction.SortCancel(bodyCompositionAdapter.data)
            )
        }

        /**
         * 排版完成
         */
        fun sortDone() {
            // Same input as sortCancel, the live adapter list, but dispatched as SortDone.
            stateViewModel?.disposeIntent(
                AdultUserHomeAction.SortDone(bodyCompositionAdapter.data)
            )
        }

    }

    /**
     * Bound as config on the footer binding created in initAdapter.
     */
    inner class AdultUserHomeFooterConfig {
        /**
         * 数据对比展开与关闭
         */
        fun dataComparisonExpandCloseState() {
            stateViewModel?.disposeIntent(AdultUserHomeAction.ChangeUnfoldState)
        }

        /**
         * 查看对比报告
         */
        fun viewComparisonReport() {
            // The analytics event comes first. The detail page only opens later, when the view
            // model answers with JumpToComparedDetail.
            NewScaleVersionEvents.comparisonOnClickEvent()
            stateViewModel?.disposeIntent(AdultUserHomeAction.GetInfoToComparedDetail)
        }
    }

    inner class AdultUserHomeHeaderConfig {

        /**
         * 蓝牙设备相关的点击事件监听处理
         */
        val onDeviceBarClickListener = object : ScaleDeviceBarClickListener {
            // Scanning is delegated to the host activity; under any other host the tap does
            // nothing.
            override fun goToBleScan() {
                activity?.let {
                    if (it is BodyFatScaleHomeActivity) {
                        it.gotoBleScan()
                    }
                }
            }

            override fun goToDeviceSetting(mac: String) {
                activity?.let {
                    BodyFatScaleCarrier.startBodyFatScaleCarrier(
                        it, BodyFatScaleCarrier.CarrierType.DeviceSetting, bundleOf(
                            Pair("deviceMac", mac)
                        )
                    )
                }
            }

            override fun goToOtaUpgradeWith031() {
                // The OTA flow is not started here but dispatched to the activity view model.
                bodyFatScaleHomeViewModel?.disposeIntent(BodyFatScaleAction.GoToOtaUpgradeWith031)
            }

            override fun goToDeviceSettingByFunction(
                deviceBarState: DeviceBarState,
                scaleDeviceBarCommonBean: ScaleDeviceBarCommonBean
            ) {
                // Device settings always open first. The when below then removes only the warning
                // bar matching the tapped state, and any other state just navigates.
                activity?.let {
                    BodyFatScaleCarrier.startBodyFatScaleCarrier(
                        it, BodyFatScaleCarrier.CarrierType.DeviceSetting, bundleOf(
                            Pair("deviceMac", scaleDeviceBarCommonBean.mac)
                        )
                    )
                }

                when (deviceBarState) {
                    DeviceBarState.ColorfulSettingWarn -> {
                        bodyFatScaleHomeViewModel?.scaleDeviceBarFunction?.removeColorfulSettingBar(
                            scaleDeviceBarCommonBean.deviceType, scaleDeviceBarCommonBean.mac
                        )
                    }

                    DeviceBarState.NewFirmwareWarn -> {
                        // The firmware bar is removed by device type, mac and the advertised
                        // upgrade version together.
                        bodyFatScaleHomeViewModel?.scaleDeviceBarFunction?.removeUpGradeBar(
                            scaleDeviceBarCommonBean.deviceType,
                            scaleDeviceBarCommonBean.mac,
                            scaleDeviceBarCommonBean.upGradeVersion
                        )
                    }

                    DeviceBarState.CustomizeScreenDisplay -> {
                        bodyFatScaleHomeViewModel?.scaleDeviceBarFunction?.removeCustomizeScreenDisplaySettingBar()
                    }

                    DeviceBarState.WifiPairWarn -> {
                        bodyFatScaleHomeViewModel?.scaleDeviceBarFunction?.removeDistributionNetworkBar(scaleDeviceBarCommonBean.deviceType)
                    }

                    DeviceBarState.Buzzer -> {
                        bodyFatScaleHomeViewModel?.scaleDeviceBarFunction?.removeBuzzerBar()
                    }

                    else -> {
                    }
                }
            }
        }

        /**
         * 测量结果画廊性事件处理实现类
         */
        val measureGalleryListener = object : MeasureGalleryListener {
            override fun selectedWeightCirque() {
                // Selecting a ring in the gallery only switches which target's details show; the
                // body-fat ring does the same with BodyFatCirque.
                stateViewModel?.disposeIntent(AdultUserHomeAction.SwitchTargetDetails(CirqueType.WeightCirque))
            }

            override fun selectedBodyFatCirque() {
                stateViewModel?.disposeIntent(AdultUserHomeAction.SwitchTargetDetails(CirqueType.BodyFatCirque))
            }

            override fun startSetGoalWithAll() {
                NewScaleVersionEvents.setGoalOnClickEvent()
                // Opens goal type selection with no preselected classification, unlike
                // startSetNewWeightOrFatGoal, which passes WEIGHT or FAT.
                aRouterGoalTypeSelect(context)
            }
        }

        /**
         * 目标模块，事件监听实现类
         */
        val targetModuleOnClickListener = object : TargetModuleOnClickListener {
            override fun setNewWeightGoal() {
                NewScaleVersionEvents.setGoalOnClickEvent()
                // Only the weight path logs the calorie-goal event, with source Four;
                // setNewBodyFatGoal skips it.
                CaloriesGoalsEvents.setWeightGoalEvent(GoalSettingSource.Four)
                startSetNewWeightOrFatGoal()
            }

            override fun setNewBodyFatGoal() {
                NewScaleVersionEvents.setGoalOnClickEvent()
                startSetNewWeightOrFatGoal(false)
            }

            override fun startGoalManagerToWeight() {
                NewScaleVersionEvents.weightGoalCardOnClickEvent()
                aRouterFourGoalManager(activity)
            }

            override fun startGoalManagerToBodyFat() {
                NewScaleVersionEvents.fatGoalCardOnClickEvent()
                aRouterFourGoalManager(activity, PageType.Fat)
            }

            override fun startGoalCompletedDetailsToWeight() {
                val targetRecordDao = AppDataBase.getInstance().targetRecordDao()
                // Nothing happens if no user is selected or the user has no weight goal record.
                // New-version records open completion details, while older ones open goal history.
                val user = stateViewModel?.selectUserInfo?.value ?: return
                val weightCompletedGoal = targetRecordDao.queryRecentlyWeightTypeGoal(user.id)
                weightCompletedGoal?.let {
                    if (it.isNewVersionGoalRecord) {
                        startGoalCompletesDetails(
                            CirqueType.WeightCirque, it
                        )
                    } else {
                        // Returns when no activity is attached, so the activity!! that follows is
                        // reached only when one is present.
                        activity ?: return
                        GoalSettingCarrier.startGoalSettingCarrier(activity!!, CarrierType.GoalHistory)
                    }
                }
            }

            override fun startGoalCompletedDetailsToBodyFat() {
                val targetRecordDao = AppDataBase.getInstance().targetRecordDao()
                val user = stateViewModel?.selectUserInfo?.value ?: return
                // Same flow as the weight case, using the most recent body-fat goal record and
                // BodyFatCirque.
                val bodyFatCompletedGoal = targetRecordDao.queryRecentlyBodyFatTypeGoal(user.id)
                bodyFatCompletedGoal?.let {
                    if (it.isNewVersionGoalRecord) {
                        startGoalCompletesDetails(
                            CirqueType.BodyFatCirque, it
                        )
                    } else {
                        activity ?: return
                        GoalSettingCarrier.startGoalSettingCarrier(activity!!, CarrierType.GoalHistory)
                    }
                }
            }
        }

        /**
         * 用户仪表盘适配器:指标点击事件
         */
        fun onClickBodyCompositionState(state: BodyCompositionState) {
            // The tab strip scroll is adjusted only when the header binding exists, but the state
            // change below is dispatched either way.
            mHeaderBinding?.let {
                when (state) {
                    BodyCompositionState.HealthState -> {
                    }

                    BodyCompositionState.DataComparison -> it.hsvBodyCompositionBts.scrollTo(0, 0)
                    BodyCompositionState.DataOnly -> {
                        // For example, a strip minimumWidth of 900 px inside a 600 px scroll view
                        // gives scrollX 300 and a scrollTo(-300, 0) call. HealthState leaves the
                        // scroll unchanged.
                        val scrollX =
                            it.llBodyCompositionBts.minimumWidth - it.hsvBodyCompositionBts.measuredWidth
                        it.hsvBodyCompositionBts.scrollTo(-scrollX, 0)
                    }
                }
            }
            stateViewModel?.disposeIntent(AdultUserHomeAction.ChangeBodyCompositionState(state))
        }

        /**
         * 开启目标完成详情界面
         */
        fun startGoalCompletesDetails(cirqueType: CirqueType, targetRecordData: TargetRecordData) {
            // The goal's init and complete values are converted to Float, while timestamps,
            // persistent time and goal type are copied as they are.
            activity ?: return
            GoalSettingCarrier.startToGoalCompletesDetails(
                activity!!, GoalCompleteBean(
                    cirqueType = cirqueType,
                    startValue = targetRecordData.targetInitValue.toFloat(),
                    endValue = targetRecordData.targetCompleteValue.toFloat(),
                    startTs = targetRecordData.targetSetTs,
                    endTs = targetRecordData.targetCompleteTs,
                    persistentTime = targetRecordData.targetPersistentTime,
                    goalType = targetRecordData.targetType
                )
            )
        }

        fun startSetNewWeightOrFatGoal(isWeight: Boolean = true) {
            // The default true keeps WEIGHT, and false switches to FAT before opening goal type
            // selection.
            var position = GoalClassification.WEIGHT
            if (!isWeight) position = GoalClassification.FAT
            aRouterGoalTypeSelect(context, position)
        }

        fun goToTrend() {
            // Trend and history both log their click event first, then start their activity only
            // when a context exists.
            NewScaleVersionEvents.trendOnClickEvent()
            context?.let {
                startActivity(Intent(it, MeasureUserTrendActivity::class.java))
            }
        }

        fun goToHistory() {
            NewScaleVersionEvents.historyOnClickEvent()
            context?.let {
                startActivity(
                    Intent(
                        it, AdultUserMeasureHistoryActivity::class.java
                    )
                )
            }
        }

        /**
         * 进入组成报告
         */
        fun goToMeasurementReport() {
            // Without a current comparison scale a "measure data first" toast is shown and no
            // report opens.
            if (stateViewModel?.curBodyComparisonBodyScale == null) {
                ToastUtil.showCenterMsg(getString(R.string.key_measure_1data))
                return
            }
            startMeasurementReport()
        }

        /**
         * 进入界面，申请授权
         */
        fun goToDataDistribution() {
            context?.let {
                // The network is required only for a known, non-tourist master user. With no
                // master user, or a tourist, the claim page opens even offline.
                if (stateViewModel?.masterUserInfo?.value != null && stateViewModel?.masterUserInfo?.value?.isTourists() == false && !NetworkUtils.isConnected()) {
                    ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                    return
                }

                startActivity(Intent(it, ClaimActivity::class.java))
            }
        }


        /**
         * 点击个人仪表，弹窗
         */
        fun showBodyCompositionDialog() {
            // Uses the same no-data guard as goToMeasurementReport before showing the
            // body-composition state dialog.
            if (stateViewModel?.curBodyComparisonBodyScale == null) {
                ToastUtil.showCenterMsg(getString(R.string.key_measure_1data))
                return
            }
            val dialog = BodyCompositionStateDialog()
            dialog.showDialogLossState(childFragmentManager)
        }
    }

    /**
     * 用户仪表盘适配器
     */
    private val bodyCompositionAdapter: BodyCompositionAdapter by lazy {
        // A Sort card click is always allowed and enters sort mode even with no data. Any other
        // card needs a current comparison scale and then opens that card's report.
        BodyCompositionAdapter { variousType ->
            if (stateViewModel?.curBodyComparisonBodyScale == null && variousType != VariousType.Sort) {
                ToastUtil.showCenterMsg(getString(R.string.key_measure_1data))
                return@BodyCompositionAdapter
            }
            if (variousType == VariousType.Sort) {
                updateSortState(true)
                return@BodyCompositionAdapter
            }
            startMeasurementReport(variousType)
        }.apply {
            setOnItemLongClickListener { _, _, _ ->
                stateViewModel?.apply {
                    // Sort mode starts only when the sort state is exactly false and the panel is
                    // unfolded (exactly true); a null value in either blocks it. The long press is
                    // always consumed.
                    if (bodyCompositionSortState.value != false) return@setOnItemLongClickListener true
                    if (bodyCompositionUnfold.value != true) return@setOnItemLongClickListener true
                    updateSortState(true)
                }
                return@setOnItemLongClickListener true
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(type: EventType) {
        // Only scale unit changes are handled, and newUnit is cast to Int. The unit update is
        // dispatched first, so the refreshes that follow use the new unit.
        if (type is EventType.ChangeUnit) {
            if (type.type == DeviceConstant.DeviceCategoryEnum.SCALE) {
                stateViewModel?.apply {
                    val userWeightUnit = type.newUnit as Int
                    disposeIntent(
                        AdultUserHomeAction.UpdateUserWeightUnit(userWeightUnit),
                        AdultUserHomeAction.ShowRecentScaleData,
                        AdultUserHomeAction.ShowBodyComposition,
                        AdultUserHomeAction.DisposeRecentlyBodyScaleBusiness,
                        AdultUserHomeAction.RefreshGoalCircle
                    )
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiverCommonEvent(commonEventType: CommonEventType) {
        // The display is refreshed before user settings are uploaded.
        if (commonEventType is CommonEventType.UpdateBodyCompositionShow) {
            stateViewModel?.disposeIntent(AdultUserHomeAction.ShowBodyComposition)
            healthAppViewModel?.uploadUserSetting()
        } else if (commonEventType is CommonEventType.GoalIsChange) {
            stateViewModel?.disposeIntent(AdultUserHomeAction.UpdateGoalBusiness(commonEventType.targetRecordType))
        } else if (commonEventType is CommonEventType.HistoryGoalsIsDelete) {
            stateViewModel?.disposeIntent(AdultUserHomeAction.UpdateGoalsBusinessBeGoalsDelete)
        }
    }

    /**
     * 接受蓝牙秤离线数据并处理离线历史数据
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.BACKGROUND)
    fun receiverScaleOfflineData(offlineData: OffLineDeviceDataTag) {
        // Removing the sticky event first means later registrations do not get this batch again.
        // BACKGROUND mode can call this off the main thread.
        EventBus.getDefault().removeStickyEvent(offlineData)
        stateViewModel?.disposeIntent(
            AdultUserHomeAction.ReceiverScaleOfflineData(offlineData)
        )
    }

    /**
     * 离线数据分发完毕后，重新获取离线数据
     */
    @Suppress("UNUSED_PARAMETER")
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onOfflineDataDistributeFinishEvent(event: OfflineDataDistributeFinishEvent) {
        // Dispatches the same fetch that onResume does, so offline data is reread once
        // distribution finishes.
        stateViewModel?.disposeIntent(AdultUserHomeAction.GetScaleOfflineData)
    }


    override fun initViewModel() {
        super.initViewModel()
        // The view model is fetched into a local, used to seed stateViewModel with the selected
        // and master users' values at this moment, and only then stored in the field.
        val bodyFatScaleHomeViewModel = getActivityScopeViewModel(BodyFatScaleHomeViewModel::class.java)
        stateViewModel?.disposeIntent(
            AdultUserHomeAction.RefreshUserInfo(
                bodyFatScaleHomeViewModel.selectUserInfo.value, bodyFatScaleHomeViewModel.masterUserInfo.value
            )
        )
        this.bodyFatScaleHomeViewModel = bodyFatScaleHomeViewModel
        healthAppViewModel = fragmentGetApplicationScopeViewModel(HealthAppViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // The guard prevents a second attach when onPause skipped the detach because the slot
        // dialog was showing.
        if (!BlueDataObserverManager.blueDataObserverManager.isAttached(this)) {
            BlueDataObserverManager.blueDataObserverManager.attachBlueDataObserver(this)
        }
        // Both calls run on every resume, not just the first one.
        bodyFatScaleHomeViewModel?.scaleDeviceBarFunction?.firstEnterScaleHome()
        stateViewModel?.disposeIntent(AdultUserHomeAction.GetScaleOfflineData)
    }

    override fun onPause() {
        super.onPause()
        //当前为msb分配槽位对话框时不解除蓝牙数据监听
        if (!DialogPriorityQueueManager.mInstance.currentDialogIsMsbDistribute()) {
            // While the slot-distribution dialog is current, scale data keeps flowing to this
            // fragment; onDestroyView still detaches it.
            BlueDataObserverManager.blueDataObserverManager.detachBlueDataObserver(this)
        }
        // Every pause clears this pending set and leaves sort mode without showing the save
        // dialog.
        UserScaleManager.mInstance.sendSetToTftSet.clear()
        updateSortState(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering here pairs with the registration in initObserve, so each recreated view
        // registers once.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        // This also detaches when onPause skipped it because the slot dialog was showing.
        if (BlueDataObserverManager.blueDataObserverManager.isAttached(this)) BlueDataObserverManager.blueDataObserverManager.detachBlueDataObserver(
            this
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowToastMessageEvent(e: ShowToastMessageEvent) {
        ToastUtil.showCenterMsg(e.msg)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowDeviceFirmwareUpdateDialogEvent(e: ShowDeviceFirmwareUpdateDialogEvent) {
        //如果当前显示的是msb分配槽位对话框，则关闭它
        if (DialogPriorityQueueManager.mInstance.currentDialogIsMsbDistribute()) {
            // A firmware update dialog request only dismisses a visible slot-distribution dialog,
            // via a bus event; it shows nothing here.
            EventBus.getDefault().post(DismissMsbDistributeSlotDialogEvent())
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun handleRmsbDistribute(e: UserSlotAssigningEvent) {
        // The sticky event is removed so it is handled once. The flag is false when the host is
        // not BodyFatScaleHomeActivity, and MsbAssignment also gets whether this fragment is not
        // resumed.
        EventBus.getDefault().removeStickyEvent(e)
        val existRegisterSlot = activity as? BodyFatScaleHomeActivity
        val recordFirmwareUpdateDialogShow = existRegisterSlot?.isFirmwareUpdateDialogShowing() == true
        LogUtils.dTag(
            "R-MSB04", "onUserSlotAssigningEvent existRegisterSlot", DialogPriorityQueueManager.mInstance.dialogSize(), recordFirmwareUpdateDialogShow
        )
        stateViewModel?.disposeIntent(
            AdultUserHomeAction.MsbAssignment(!isResumed, recordFirmwareUpdateDialogShow)
        )
    }

    /**
     * ------------------------------------------------分配槽位对话框图扩展事件开始----------------------------------------
     */
    fun showDistributeDialog() {
        //重置recyclerview的totalDy并滚动到顶部
        mBinding?.config?.rvScrollListener?.resetTotalScaleDy()
        (mBinding?.adultUserDataComparisonRv?.layoutManager as? GridLayoutManager)?.scrollToPositionWithOffset(0, 0)

        // For example, a list 1600 px tall with the gallery bottom at 500 px and 24 dp at density
        // 3 (72 px) gives 1600 - 500 + 72 = 1172 px, passed as the dialog's bottom margin.
        var marginBottomHeight = mBinding?.adultUserDataComparisonRv?.measuredHeight ?: 0

        marginBottomHeight -= mHeaderBinding?.adultUserMeasureGalleryView?.bottom ?: 0

        marginBottomHeight += DpUtils.dip2px(24f)

        // Navigation alpha is set to 0 and needDisconnect to false before the dialog is queued.
        bodyFatScaleHomeViewModel?.disposeIntent(BodyFatScaleAction.SetNavAlpha(0f))
        bodyFatScaleHomeViewModel?.needDisconnect = false
        DialogPriorityQueueManager.mInstance.addDialog(
            ScaleFragmentDialogType.MsbSlotDistribute, marginBottomHeight
        )
    }

    /**
     * ------------------------------------------------分配槽位对话框图扩展事件结束----------------------------------------
     */


    /**
     * 蓝牙原始数据
     */
    override fun onGetScaleUnsteadyWeight(unStableData: UnStableData) {
        LogUtils.dTag("devlog", "unStableData: $unStableData")
        // Unsteady readings are logged and forwarded unchanged; this fragment does no filtering.
        stateViewModel?.disposeIntent(
            AdultUserHomeAction.OnGetScaleUnsteadyWeight(unStableData)
        )
    }

    /**
     * 蓝牙稳定的数据
     */
    override fun onGetScaleStableData(stableData: StableData) {
        LogManager.getInstance()?.infoAndPrint("v logger tag", "成人首页稳定数据:$stableData")
        // Stable readings go to stateViewModel, which can answer with DealWithScaleStableData for
        // the activity view model.
        stateViewModel?.disposeIntent(
            AdultUserHomeAction.OnGetScaleStableData(stableData)
        )
    }

    override fun onClick(dialogEventType: DialogEventType) {
        // Only dialogs tagged "SortConfirm" are handled; other tags and event types fall through
        // with no effect.
        when (dialogEventType) {
            is DialogEventType.ConfirmEvent -> {
                when (dialogEventType.type) {
                    "SortConfirm" -> {
                        stateViewModel?.disposeIntent(AdultUserHomeAction.SortSave)
                    }
                }
            }

            is DialogEventType.CancelEvent -> {
                when (dialogEventType.type) {
                    "SortConfirm" -> {
                        stateViewModel?.disposeIntent(AdultUserHomeAction.ChangeSortState(false))
                    }
                }
            }

            else -> {
            }
        }
    }

    /**
     * 更新排版状态
     */
    private fun updateSortState(state: Boolean) {
        // Shared by the Sort card click, long press and onPause, which all go through
        // ChangeSortState.
        stateViewModel?.disposeIntent(AdultUserHomeAction.ChangeSortState(state))
    }

    private fun initAdapter() {
        val binding =
            DataBindingUtil.inflate<ItemHeaderAdultUserBinding>(layoutInflater, R.layout.item_header_adult_user, null, false)
        mHeaderBinding = binding
        binding?.apply {
            // The fragment's view lifecycle owns these bindings.
            lifecycleOwner = viewLifecycleOwner
            setVariable(BR.state, stateViewModel)
            setVariable(BR.bodyFatScaleHomeVM, bodyFatScaleHomeViewModel)
            // Each call creates a new header config, so its listener objects are tied to this
            // binding.
            setVariable(BR.config, AdultUserHomeHeaderConfig())
            bodyCompositionAdapter.setHeaderView(root)
        }

        val footerBinding = DataBindingUtil.inflate<ItemFooterAdultUserBinding>(
            layoutInflater, R.layout.item_footer_adult_user, null, false
        )
        mFooterBinding = footerBinding
        footerBinding?.apply {
            lifecycleOwner = viewLifecycleOwner
            setVariable(BR.state, stateViewModel)
            // The footer gets no bodyFatScaleHomeVM variable, only state and its own config.
            setVariable(BR.config, AdultUserHomeFooterConfig())
            bodyCompositionAdapter.setFooterView(root)
        }
    }
}
