/*
 * Shows the body-composition scale user page: a header with the weight and fat goal cards and a
 * measure-state view, a list of body-composition items, and a footer. Live scale readings arrive
 * through the CompositionScaleDataObserver callbacks, but only between onResume and onPause. They
 * are turned into actions on the page view model (stateViewModel) and the activity-scoped
 * homeViewModel. Events collected from both view models, EventBus messages and a Room LiveData of
 * the latest measurement then update the adapter and the header and footer bindings. initViewModel
 * must run before the header and footer are bound, because their layouts receive homeViewModel.
 */
package com.tormenix.module_eightelectrode.ui.fragment

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.tormenix.common.base.EventType
import com.tormenix.common.manager.GoalSettingSource
import com.tormenix.common.manager.aRouterGoalTypeSelect
import com.tormenix.common.refactor.bean.CommonEventType
import com.tormenix.common.refactor.bean.ScaleDeviceBarCommonBean
import com.tormenix.common.refactor.manager.UserScaleManager
import com.tormenix.common.viewmodel.HealthAppViewModel
import com.tormenix.database.AppDataBase
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.entity.EventBean
import com.tormenix.module.enums.ConnectStatus
import com.tormenix.module.enums.TargetRecordType
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.view.TotalDyScrollListener
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.bodyfat.EightScaleData
import com.tormenix.module_ble.bodyfat.electrode.EightScaleFinalWeightData
import com.tormenix.module_ble.bodyfat.electrode.EightScaleRealWeightData
import com.tormenix.module_ble.refactor.manager.CompositionScaleConnectStateManager
import com.tormenix.module_ble.refactor.manager.CompositionScaleDeviceState
import com.tormenix.module_ble.refactor.obserber.CompositionScaleDataObserver
import com.tormenix.module_ble.refactor.obserber.CompositionScaleDataObserverManager
import com.tormenix.module_eightelectrode.BR
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.databinding.FooterCompositionScaleUserBinding
import com.tormenix.module_eightelectrode.databinding.HeaderCompositionScaleUserBinding
import com.tormenix.module_eightelectrode.entity.CompositionCompareBean
import com.tormenix.module_eightelectrode.entity.CompositionScaleBodyBean
import com.tormenix.module_eightelectrode.event.GoalCompleteDialogEvent
import com.tormenix.module_eightelectrode.event.GoalCompleteEvent
import com.tormenix.module_eightelectrode.event.OfflineDataFinishEvent
import com.tormenix.module_eightelectrode.event.ReportClickEvent
import com.tormenix.module_eightelectrode.event.SyncDataSuccessEvent
import com.tormenix.module_eightelectrode.ui.MuscleBalanceModel
import com.tormenix.module_eightelectrode.ui.SegmentAnalysisModelInfo
import com.tormenix.module_eightelectrode.ui.SegmentalFatAnalysisModel
import com.tormenix.module_eightelectrode.ui.activity.CompositionCarrier
import com.tormenix.module_eightelectrode.ui.activity.CompositionScaleHomeActivity
import com.tormenix.module_eightelectrode.ui.activity.OfflineDataClaimActivity
import com.tormenix.module_eightelectrode.ui.activity.ReportActivity
import com.tormenix.module_eightelectrode.ui.adapter.CompositionScaleUserAdapter
import com.tormenix.module_eightelectrode.ui.dialogfragment.BodyCompositionStateDialog
import com.tormenix.module_eightelectrode.ui.dialogfragment.SegmentAnalysisDialog
import com.tormenix.module_eightelectrode.ui.dialogfragment.WeightTargetCompletedDialog
import com.tormenix.module_eightelectrode.ui.view.CompositionScaleDeviceBarView
import com.tormenix.module_eightelectrode.ui.view.CompositionScaleMeasureStateView
import com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleUserAction
import com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleUserEvent
import com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleUserViewModel
import com.tormenix.module_eightelectrode.ui.viewmodel.EightElectrodeHomeViewModel
import com.tormenix.module_eightelectrode.ui.viewmodel.EightMainAction
import com.tormenix.module_eightelectrode.ui.viewmodel.EightMainEvent
import com.tormenix.module_eightelectrode.ui.viewmodel.MeasureStage
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Describe: 用户页，只是布局，控制逻辑交给 CompositionScaleUserViewModel 和 EightElectrodeHomeViewModel
 */
class CompositionScaleUserFragment : BaseViewDataFragment<CompositionScaleUserViewModel>(),
    CompositionScaleDataObserver {
    /**
     * Fat-goal completion held back while the weight-goal dialog is showing: first is the target
     * type, second the value, and third is always 0 here. A GoalCompleteDialogEvent with goalType
     * 1 uses it once and then clears it.
     */
    private var fatComplete: Triple<Int, Float, Int>? = null

    /**
     * Two goal pages, weight at index 0 and fat at index 1. These indexes are the positions used
     * by the header ViewPager, ChangeGoalCard and DefaultGoalCard. Because the list is lazy and
     * cached, createFragment returns these same instances.
     */
    private val goalFragments: List<Fragment> by lazy {
        ArrayList<Fragment>().apply {
            val fragmentWeight = CompositionGoalsFragment()
            fragmentWeight.arguments =
                GoalTypeCarrier.generateBundle(GoalTypeCarrier.ShowGoalType.WEIGHT)
            add(fragmentWeight)
            val fragmentFat = CompositionGoalsFragment()
            fragmentFat.arguments =
                GoalTypeCarrier.generateBundle(GoalTypeCarrier.ShowGoalType.FAT)
            add(fragmentFat)
        }
    }
    /**
     * Built on first access, which also inflates and binds the header and footer, so homeViewModel
     * should already be set by then.
     */
    private val mAdapter: CompositionScaleUserAdapter by lazy {
        CompositionScaleUserAdapter().apply {
            // Keeps the header (goal cards and measure view) visible while the item list is still
            // empty.
            headerWithEmptyEnable = true
            getHeaderView()?.let { this.setHeaderView(it) }
            getFooterView()?.let { this.setFooterView(it) }
            // Starts empty; the rows arrive through the BodyCompositionNewList and
            // BodyCompositionResult events.
            setNewInstance(ArrayList())
            val that = this
            setOnIndexClickListener(object : CompositionScaleUserAdapter.OnCompositionScaleIndexClickListener {
                override fun changeExpandState(position: Int) {
                    // Ignores positions outside the current data, for example a click that arrives
                    // after the list was replaced with a shorter one.
                    if (position < that.data.size && position >= 0) {
                        LogUtils.d(Thread.currentThread().name)
                        val curData = that.data[position]
                        curData.expand = !curData.expand
                        // Data index 0 is adapter row 1 because the header view set above occupies
                        // the first row.
                        that.notifyItemChanged(position + 1)
                    }
                }

                // A null bean opens no dialog; the same holds for the muscle-balance callback
                // below.
                override fun showSegmentalFatDialog(bodyFatBalance: CompositionScaleBodyBean?) {
                    bodyFatBalance?.let {
                        showSegmentAnalysisDialog(SegmentalFatAnalysisModel(), it)
                    }
                }

                override fun showMuscleBalanceDialog(muscleBalance: CompositionScaleBodyBean?) {
                    muscleBalance?.let {
                        showSegmentAnalysisDialog(MuscleBalanceModel(), it)
                    }
                }

            })
        }
    }

    /**
     * Passes the analysis model and the body bean as serializables under "params" and "params1",
     * then shows the dialog in the child fragment manager under the tag "segmentAnalysis".
     */
    private fun showSegmentAnalysisDialog(modelInfo: SegmentAnalysisModelInfo,
                                          bodyBean: CompositionScaleBodyBean
    ) {
        val segmentAnalysisDialog = SegmentAnalysisDialog()
        segmentAnalysisDialog.arguments = bundleOf().apply {
            this.putSerializable("params", modelInfo)
            this.putSerializable("params1", bodyBean)
        }
        segmentAnalysisDialog.showDialogLossState(childFragmentManager, "segmentAnalysis")
    }

    private var mHeaderBinding: HeaderCompositionScaleUserBinding? = null
    private var mFooterBinding: FooterCompositionScaleUserBinding? = null
    /**
     * Inflates a new footer binding only while attached to an activity. Otherwise it rebinds and
     * returns whatever binding was kept from before, or returns null if there is none, in which
     * case the adapter gets no footer.
     */
    private fun getFooterView(): View? {
        var view: View? = null
        if (activity != null) {
            mFooterBinding = DataBindingUtil.inflate(
                layoutInflater, R.layout.footer_composition_scale_user, null, false
            )
        }
        // Uses the fragment as the lifecycle owner so LiveData expressions in the layout update.
        // Each call binds a new CompositionScaleUserConfig instance.
        mFooterBinding?.let { binding ->
            binding.lifecycleOwner = this
            binding.setVariable(BR.state, stateViewModel)
            binding.setVariable(BR.homeViewmodel, homeViewModel)
            binding.setVariable(BR.config, CompositionScaleUserConfig())
        }
        view = mFooterBinding?.root
        return view
    }

    /**
     * Same inflate-and-bind steps as getFooterView. It also wires the goal-card ViewPager and its
     * page indicator.
     */
    private fun getHeaderView(): View? {
        var view: View? = null
        if (activity != null) {
            mHeaderBinding = DataBindingUtil.inflate(layoutInflater, R.layout.header_composition_scale_user, null, false)
        }
        mHeaderBinding?.let {
            it.lifecycleOwner = this
            it.setVariable(BR.state, stateViewModel)
            it.setVariable(BR.homeViewmodel, homeViewModel)
            it.setVariable(BR.config, CompositionScaleUserConfig())
            // FragmentStateAdapter(this) hosts the goal pages as child fragments of this fragment,
            // so their lifecycle follows this page.
            it.viewpager.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int {
                    return goalFragments.size
                }

                override fun createFragment(position: Int): Fragment {
                    return goalFragments[position]
                }
            }
            // Each page change moves the indicator and reports the new index to the page view
            // model as ChangeGoalCard.
            it.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    it.loopIndicatorView.setIndicatorCount(goalFragments.size, position)
                    stateViewModel?.disposeIntent(arrayOf(CompositionScaleUserAction.ChangeGoalCard(position)))
                }
            })
            // Sets the initial dot count before any page is selected; the selected dot is set by
            // onPageSelected or by DefaultGoalCard.
            it.loopIndicatorView.setIndicatorCount(goalFragments.size)
            view = it.root
        }
        return view
    }

    /**
     * Binds the page view model as state, plus the adapter and a config. Reading mAdapter here
     * triggers the lazy header and footer inflation.
     */
    override fun getDataBindingConfig() = DataBindingConfig(
        R.layout.fragment_composition_scale_user, BR.state, stateViewModel
    ).addBindingParam(BR.adapter, mAdapter).addBindingParam(BR.config, CompositionScaleUserConfig())

    internal var healthAppViewModel: HealthAppViewModel? = null
    internal var homeViewModel: EightElectrodeHomeViewModel? = null

    /**
     * homeViewModel is shared with the host activity through activity scope. If it exists, the
     * page view model is seeded with its current selected and master user values, either of which
     * may be null.
     */
    override fun initViewModel() {
        super.initViewModel()
        homeViewModel = getActivityScopeViewModel(EightElectrodeHomeViewModel::class.java)
        homeViewModel?.let {
            stateViewModel?.disposeIntent(
                arrayOf(CompositionScaleUserAction.RefreshUserInfo(it.selectUserInfo.value, it.masterUserInfo.value))
            )
        }
        // Application-scoped model, used here only to upload user settings.
        healthAppViewModel = getApplicationScopeViewModel(HealthAppViewModel::class.java)
    }

    /**
     * Runs each time a view is created. The isRegistered check avoids EventBus rejecting a second
     * registration of the same subscriber.
     */
    override fun initObserve() {
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        //region 请求体成分分析，同时更新界面
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects on the view lifecycle scope, so collection stops when the view is destroyed
            // and restarts with the next initObserve.
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is CompositionScaleUserEvent.TargetModuleResult -> {}
                    is CompositionScaleUserEvent.BodyCompositionNewList -> {
                        // Replaces the whole list without touching the footer or the expand state.
                        mAdapter.setNewList(it.list.toMutableList())
                    }
                    is CompositionScaleUserEvent.BodyCompositionResult -> {
                        // The footer expand control appears only when there are more than three
                        // items; for example, four items show it and three hide it. The expand
                        // state comes from homeViewModel and falls back to false.
                        mFooterBinding?.cslExpand?.visibility = if (it.list.size > 3) View.VISIBLE else View.GONE
                        mAdapter.setDataList(it.list.toMutableList(), homeViewModel?.expand?.value ?: false)
                    }
                    is CompositionScaleUserEvent.UploadUserSetting -> {
                        healthAppViewModel?.uploadUserSetting()
                    }
                    is CompositionScaleUserEvent.ChangeMeasureMode -> {
                        mHeaderBinding?.csmsView?.apply {
                            // Posted so the state change runs on a later main-loop pass, after the
                            // header view has been laid out.
                            post { changeMeasureState(it.measureState, it.data) }
                        }
                    }
                    is CompositionScaleUserEvent.ShowGoalCompleteDialog -> {
                        showGoalCompleteDialog(it.targetType, it.weight, it.weightUnit)
                    }
                    is CompositionScaleUserEvent.ProgressChange -> {//从体重测量界面传递步骤给骨架界面
                        mHeaderBinding?.csmsView?.changeMeasureProgress(it.progress)
                    }
                    is CompositionScaleUserEvent.AutoDivideOfflineData -> {
                        ToastUtil.showTipToast(it.string, it.iv)
                    }
                    is CompositionScaleUserEvent.HandleScaleFinalDataResult -> {//数据同步到EMH
                        // Forwards the final scale result to homeViewModel on behalf of the page
                        // view model.
                        homeViewModel?.disposeIntent(arrayOf(EightMainAction.GetScaleFinalDataResult(it.eightScaleData)))
                    }
                    is CompositionScaleUserEvent.DefaultGoalCard -> {
                        LogUtils.d("viewpager position: 33333,"+it.position)
                        // Jumps without animation, then sets the indicator directly so the dots
                        // match the restored card.
                        mHeaderBinding?.viewpager?.setCurrentItem(it.position, false)
                        mHeaderBinding?.loopIndicatorView?.setIndicatorCount(goalFragments.size, it.position)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel?.viewEvents?.collect {
                when (it) {
                    is EightMainEvent.ConnectStateChange -> {
                        // Only NoConnect is forwarded; other connection states are ignored by this
                        // page.
                        if (it.connectStatus == ConnectStatus.NoConnect) {
                            stateViewModel?.disposeIntent(arrayOf(CompositionScaleUserAction.OnDeviceDisconnect))
                        }
                    }
                    is EightMainEvent.SaveWeightSuccess -> {
                        // Both a saved weight and a finished data sync trigger the same goal
                        // check.
                        stateViewModel?.disposeIntent(arrayOf(CompositionScaleUserAction.CheckGoalComplete))
                    }
                    is EightMainEvent.SyncDataComplete -> {
                        stateViewModel?.disposeIntent(arrayOf(CompositionScaleUserAction.CheckGoalComplete))
                    }
                    is EightMainEvent.ChangeExpandState -> {
                        mAdapter.changeExpand(it.expand)
                    }
                    else -> {}
                }
            }
        }

        // Issued only after both collectors have been launched, so that the DefaultGoalCard reply
        // has a subscriber.
        disposeListener()
        stateViewModel?.disposeIntent(arrayOf(CompositionScaleUserAction.GetDefaultGoalCard))
    }

    /**
     * The dialog may not open at once: if a weight dialog is already showing, a fat goal is held
     * in fatComplete and other goal types are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun goalComplete(event: GoalCompleteEvent) {
        //清除掉dialog显示之后的粘性事件
        EventBus.getDefault().removeStickyEvent(event)
        showGoalCompleteDialog(event.goalType, event.weightDiff, event.unit)
    }

    /**
     * Shows the held fat goal only for goalType 1 and only once. Later events with nothing held do
     * nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun goalComplete(event: GoalCompleteDialogEvent) {
        if (event.goalType == 1 && fatComplete != null) {
            showFatGoalComplete(fatComplete!!.first, fatComplete!!.second)
            fatComplete = null
        }
    }

    /**
     * Once offline data has been distributed, reloads the offline data for this page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetOfflineDistributionResult(event: OfflineDataFinishEvent) {
        stateViewModel?.disposeIntent(arrayOf(CompositionScaleUserAction.GetScaleOfflineData))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(type: EventType) {
        // Only unit changes for the SCALE category apply. The RN conversion is queued after the
        // unit update in the same order.
        if (type is EventType.ChangeUnit) {
            if (type.type == DeviceConstant.DeviceCategoryEnum.SCALE) {
                stateViewModel?.disposeIntent(arrayOf(CompositionScaleUserAction.UpdateUserWeightUnit(type.newUnit as Int)))
                stateViewModel?.disposeIntent(arrayOf(CompositionScaleUserAction.ConvertRNData))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun previewRnEvent(eventBean: EventBean) {
        //"PANEL_INIT_FINISH" is sent when the RN panel has finished initializing
        if (eventBean.type == "PANEL_INIT_FINISH") {
            stateViewModel?.disposeIntent(arrayOf(CompositionScaleUserAction.ConvertRNData))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiverCommonEvent(commonEventType: CommonEventType) {
        // A refresh reloads the recent scale data. A display change recomputes the comparison and
        // uploads user settings, since the display choice is part of those settings.
        when(commonEventType) {
            is CommonEventType.RefreshCompositionScaleData -> {
                stateViewModel?.disposeIntent(arrayOf(CompositionScaleUserAction.ShowRecentScaleData))
            }
            is CommonEventType.UpdateBodyCompositionShow -> {
                stateViewModel?.disposeIntent(arrayOf(CompositionScaleUserAction.ShowBodyCompositionCompare))
                healthAppViewModel?.uploadUserSetting()
            }
            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun syncDataSuccessEvent(eventBean: SyncDataSuccessEvent) {
        //同步数据成功之后，刷新界面
        stateViewModel?.disposeIntent(arrayOf(CompositionScaleUserAction.SyncDataSuccessToRefreshUi))
    }

    /**
     * Returns early when a dialog tagged "weightTarget" exists. For example, a LostFat or
     * IncreaseFat completion arriving then is stored as Triple(type, weight, 0) for later, while a
     * weight completion is discarded. Otherwise the value, unit and type go in as "params",
     * "params1" and "params2".
     */
    private fun showGoalCompleteDialog(
        targetType: Int,
        weight: Float,
        weightUnit: Int
    ) {
        if (childFragmentManager.findFragmentByTag("weightTarget") != null) {//已经显示了目标达成弹窗
            if (targetType == TargetRecordType.LostFat.type || targetType == TargetRecordType.IncreaseFat.type) {
                fatComplete = Triple(targetType, weight, 0)
            }
            return
        }
        val weightTargetCompletedDialog = WeightTargetCompletedDialog()
        weightTargetCompletedDialog.arguments = bundleOf().apply {
            this.putFloat("params", weight)
            this.putInt("params1", weightUnit)
            this.putInt("params2", targetType)
        }
        weightTargetCompletedDialog.showDialogLossState(childFragmentManager, "weightTarget")
    }

    /**
     * Always passes unit 0 and uses the tag "fatTarget", which showGoalCompleteDialog does not
     * check, so this dialog can open while a weight dialog is showing.
     */
    private fun showFatGoalComplete(
        targetType: Int,
        complete: Float
    ) {
        val weightTargetCompletedDialog = WeightTargetCompletedDialog()
        weightTargetCompletedDialog.arguments = bundleOf().apply {
            this.putFloat("params", complete)
            this.putInt("params1", 0)
            this.putInt("params2", targetType)
        }
        weightTargetCompletedDialog.showDialogLossState(childFragmentManager, "fatTarget")
    }

    /**
     * Uses the page view model's selected user; if there is none yet, no database observer is set
     * up.
     */
    private fun disposeListener() {
        listenerRecentMeasureData(stateViewModel?.selectUserInfo?.value?.id)
    }

    /**
     * 监听历史数据插入的时候,在刷新
     */
    private fun listenerRecentMeasureData(userId: Long?) {
        // Without a user id there is nothing to query, so later inserts will not refresh this
        // page.
        if (userId == null) {
            return
        }
        val data = AppDataBase.getInstance().cSMDao()
            .findRecentMeasureDataByUserIdLiveData(userId)
        // Room LiveData emits the current row when observed and again after each change to its
        // table. Every emission therefore reprocesses the data, refreshes the RN data, rechecks
        // goals and asks homeViewModel whether to show a third-party tip. The observer is removed
        // when the view is destroyed.
        data.observe(viewLifecycleOwner) { measureData ->
            stateViewModel?.disposeIntent(
                arrayOf(
                    CompositionScaleUserAction.DisposeMeasureDataChange(
                        measureData
                    )
                )
            )
            stateViewModel?.disposeIntent(arrayOf(CompositionScaleUserAction.ConvertRNData))

            //检查目标是否达成
            stateViewModel?.disposeIntent(arrayOf(CompositionScaleUserAction.CheckGoalComplete))
            //用户信息中判断
            stateViewModel?.selectUserInfo?.let {
                // The tip check runs only when a selected user value exists.
                it.value?.let { user ->
                    homeViewModel?.disposeIntent(arrayOf(EightMainAction.CheckThirdTip(user)))
                }
            }
        }
    }

    /**
     * Attaching here and detaching in onPause limits scale callbacks to the resumed state.
     */
    override fun onResume() {
        super.onResume()
        CompositionScaleDataObserverManager.blueDataObserverManager
            .attachBlueDataObserver(this)

        //刷新设备bar状态
        homeViewModel?.scaleDeviceBarFunction?.firstEnterScaleHome()

        // Goal visibility and offline data are rechecked on every resume.
        stateViewModel?.disposeIntent(arrayOf(CompositionScaleUserAction.CheckGoalVisibility, CompositionScaleUserAction.GetScaleOfflineData))
        // The goal check runs only when homeViewModel reports false. While a server sync is
        // running, or if homeViewModel is null, it is skipped; after a sync, SyncDataComplete
        // triggers the check instead.
        if (homeViewModel?.isSyncDataFromService == false) {
            stateViewModel?.disposeIntent(arrayOf(CompositionScaleUserAction.CheckGoalComplete))
        }

        // The body map is hidden on every resume.
        mAdapter.hideBodyMap()
    }

    override fun onPause() {
        super.onPause()
        //离开当前页面时，停止接收并置空当前测量数据
        CompositionScaleDataObserverManager.blueDataObserverManager
            .detachBlueDataObserver(this)
        // The connection manager gets null and the composition set in UserScaleManager is emptied,
        // so no stale reading carries over to the next visit.
        CompositionScaleConnectStateManager.receiveScaleData(null)
        UserScaleManager.mInstance.sendSetToComposition.clear()
    }

    /**
     * 由 CompositionScaleUserConfig 通过 databinding 调用
     */
    fun showBodyCompositionDialog() {
        // Opens the state dialog only once comparable scale data exists; otherwise it shows the
        // "measure all data" message.
        if (stateViewModel?.curBodyComparisonBodyScale == null) {
            ToastUtil.showCenterMsg(getString(R.string.key_measure_data_all))
            return
        }
        BodyCompositionStateDialog().showDialogLossState(childFragmentManager)
    }

    /**
     * Three gates come before navigation: no current data shows a toast, comparison data equal to
     * emptyValue shows a toast, and both ids must be non-empty. A null id ends the call silently,
     * while an empty id is only logged.
     */
    fun gotoCompareDetail() {
        if (stateViewModel?.curBodyComparisonBodyScale == null) {
            ToastUtil.showCenterMsg(getString(R.string.key_measure_data_all))
            return
        }
        if (stateViewModel?.bodyCompositionCompareData?.value == CompositionCompareBean.emptyValue) {
            ToastUtil.showCenterMsg(getString(R.string.key_no_data_to_campare))
            return
        }

        val nearerBodyScaleId = stateViewModel?.nearerBodyScaleId
        val fartherBodyScaleId = stateViewModel?.fartherBodyScaleId
        if (nearerBodyScaleId != null && fartherBodyScaleId != null) {
            if (nearerBodyScaleId.isNotEmpty() && fartherBodyScaleId.isNotEmpty()) {
                activity?.let {
                    // The ids are passed as a list with the nearer measurement first and the
                    // farther one second.
                    CompositionCarrier.startCompositionCarrierPage(
                        it,
                        CompositionCarrier.CarrierType.ScaleDataComparisonDetail,
                        bundleOf("scale_data_comparison" to arrayListOf(nearerBodyScaleId, fartherBodyScaleId))
                    )
                }
            }else{
                LogUtils.e("nearerBodyScaleId: $nearerBodyScaleId", "fartherBodyScaleId:$fartherBodyScaleId")
            }
        }
    }

    override fun onMeasureAbort() {
    }

    /**
     * Unstable readings switch to the real-time stage and the measuring state. The weight unit
     * comes from the selected user and falls back to 1 when there is none.
     */
    override fun onGetScaleUnsteadyWeight(realWeight: EightScaleRealWeightData) {
        LogUtils.dTag("fast_measure_log1", "realWeight:${realWeight}")
        stateViewModel?.disposeIntent(
            arrayOf(
                CompositionScaleUserAction.ChangeStage(MeasureStage.MEASURE_REAL_TIME),
                CompositionScaleUserAction.ChangeMeasureMode(CompositionScaleMeasureStateView.MeasureState.OnMeasuring),
                CompositionScaleUserAction.OnGetRealWeight(realWeight.weight, homeViewModel?.selectUserInfo?.value?.weightUnit ?: 1)
            )
        )
    }

    /**
     * Same sequence as for unstable weight, but the stage is set to MEASURE_GOT_FINAL_DATA.
     */
    override fun onGetScaleFinalWeightData(finalWeightData: EightScaleFinalWeightData) {
        LogUtils.dTag("fast_measure_log1", "finalWeightData:${finalWeightData}")
        stateViewModel?.disposeIntent(
            arrayOf(
                CompositionScaleUserAction.ChangeStage(MeasureStage.MEASURE_GOT_FINAL_DATA),
                CompositionScaleUserAction.ChangeMeasureMode(CompositionScaleMeasureStateView.MeasureState.OnMeasuring),
                CompositionScaleUserAction.OnGetFinalWeightData(finalWeightData.weight, homeViewModel?.selectUserInfo?.value?.weightUnit ?: 1)
            )
        )
    }

    /**
     * The full result goes to both view models directly from this callback.
     */
    override fun onGetScaleFinalDataResult(eightScaleData: EightScaleData) {
        LogUtils.dTag("fast_measure_log1", "eightScaleData:${eightScaleData}")
        stateViewModel?.disposeIntent(arrayOf(CompositionScaleUserAction.GetScaleFinalDataResult(eightScaleData)))
        homeViewModel?.disposeIntent(arrayOf(EightMainAction.GetScaleFinalDataResult(eightScaleData)))
    }

    /**
     * Device state changes are passed through unchanged for the page view model to interpret.
     */
    override fun onStateChange(deviceState: CompositionScaleDeviceState) {
        LogUtils.dTag("fast_measure_log1", "deviceState:${deviceState}")
        stateViewModel?.disposeIntent(arrayOf(CompositionScaleUserAction.DeviceStateChange(deviceState)))
    }

    override fun onDestroyView() {
        // Unregisters here, matching the registration in initObserve, so EventBus handlers stop
        // with the view.
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Bound as config in the page, header and footer layouts. It is an inner class so that its
     * handlers reach this fragment's activity, view models and dialog methods.
     */
    inner class CompositionScaleUserConfig {
        /**
         * Bar clicks that need BLE scanning only work when hosted by CompositionScaleHomeActivity;
         * under any other activity they do nothing.
         */
        val onDeviceBarClickListener: CompositionScaleDeviceBarView.ScaleDeviceBarClickListener = object : CompositionScaleDeviceBarView.ScaleDeviceBarClickListener {
            override fun goToBleScan() {
                (activity as? CompositionScaleHomeActivity)?.gotoBleScan()
            }

            override fun goToDeviceSetting(mac: String) {
                // Opens the device setting carrier page through ARouter with carrier type 0 and
                // the device MAC.
                ARouter.getInstance().build("/bodyScale/measure/BodyFatScaleCarrierActivity")
                    .withInt("carrier_extra_name", 0).with(
                        bundleOf(
                            "deviceMac" to mac
                        )
                    ).navigation()
            }

            // Opens the same setting page, then removes the upgrade bar for that device type, MAC
            // and upgrade version.
            override fun goToDeviceSettingByFunction(
                deviceBarState: CompositionScaleDeviceBarView.DeviceBarState,
                scaleDeviceBarCommonBean: ScaleDeviceBarCommonBean
            ) {
                ARouter.getInstance().build("/bodyScale/measure/BodyFatScaleCarrierActivity")
                    .withInt("carrier_extra_name", 0).with(
                        bundleOf(
                            "deviceMac" to scaleDeviceBarCommonBean.mac
                        )
                    ).navigation()

                homeViewModel?.scaleDeviceBarFunction?.removeUpGradeBar(scaleDeviceBarCommonBean.deviceType ,scaleDeviceBarCommonBean.mac, scaleDeviceBarCommonBean.upGradeVersion)
            }
        }
        /**
         * Forwards each scroll delta, together with the listener holding the running total, to the
         * home activity, and only when that activity hosts this fragment.
         */
        val rvScrollListener = TotalDyScrollListener(object : TotalDyScrollListener.TotalScrollListener {
            override fun totalDyScroll(
                dy: Int, totalDyScrollListener: TotalDyScrollListener
            ) {
                if (activity is CompositionScaleHomeActivity) {
                    LogUtils.d("NestedScrollView,dy=$dy")
                    (activity as CompositionScaleHomeActivity).recyclerViewOnScrollListener(
                        dy, totalDyScrollListener
                    )
                }
            }
        })

        /**
         * Entry points for data binding that delegate to the fragment methods of the same name.
         */
        fun showBodyCompositionDialog() {
            this@CompositionScaleUserFragment.showBodyCompositionDialog()
        }

        fun gotoCompareDetail() {
            this@CompositionScaleUserFragment.gotoCompareDetail()
        }

        /**
         * The adapter itself changes only when homeViewModel emits ChangeExpandState, which
         * initObserve collects.
         */
        fun changeExpand() {
            homeViewModel?.disposeIntent(arrayOf(EightMainAction.ChangeExpandState))
        }

        fun gotoSetGoal() {
            // Opens goal type selection, marked as coming from the Eight source.
            aRouterGoalTypeSelect(activity, source = GoalSettingSource.Eight)
        }

        fun routeReport() {
            activity?.let {
                // Posts ReportClickEvent before starting the report page. The report path may be
                // null if homeViewModel has none.
                EventBus.getDefault().post(ReportClickEvent(true))
                ReportActivity.actionStart(it, homeViewModel?.reportFilePath?.value)
            }
        }

        fun goToDataDistribution() {
            context?.let {
                //有网才有离线数据解析
                if (stateViewModel?.masterUserInfo?.value?.isTourists() == false && !NetworkUtils.isConnected()) {
                    ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                    return
                }
                val intent = Intent(it, OfflineDataClaimActivity::class.java)
                this@CompositionScaleUserFragment.startActivity(intent)
            }
        }

    }
}
