/*
 * Shows the selected user's latest scale record, live weight readings, goal-completion dialogs,
 * comparison shortcuts and expandable per-metric detail rows for one measuring screen. Scale
 * callbacks arrive through ScaleMeasureStateListener and are turned into NormalAction intents on
 * the fragment's NormalViewModel. The activity-scoped MeasureViewModel and ComparedDataViewModel
 * are shared with the host activity. NormalEvent values are collected only while the view is
 * STARTED, and LiveData observers drive the offline-data banner, the connect animation and the
 * control list. getDataBindingConfig and initObserve read measureModel, which only initViewModel
 * assigns.
 */
package com.tormenix.bodyscale.measure

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.natives.retrofit.EnvironmentStatus
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.MeasurementReportActivity
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.bean.DataSection
import com.tormenix.bodyscale.bean.ImgArrow
import com.tormenix.bodyscale.databinding.FragmentUserMeasureBinding
import com.tormenix.bodyscale.refactor.ui.activity.BodyFatScaleCarrier
import com.tormenix.bodyscale.ui.BodyFat
import com.tormenix.bodyscale.ui.adapter.ControlValueAdapter
import com.tormenix.bodyscale.ui.claim.ClaimActivity
import com.tormenix.bodyscale.ui.compare.ComparedDetailActivity
import com.tormenix.bodyscale.ui.compare.ComparedModeContract
import com.tormenix.bodyscale.ui.dialog.AchieveFatGoalsDialog
import com.tormenix.bodyscale.ui.dialog.AchieveGoalsDialog
import com.tormenix.bodyscale.viewmodel.ComparedDataViewModel
import com.tormenix.bodyscale.viewmodel.MeasureScaleAction
import com.tormenix.bodyscale.viewmodel.MeasureViewModel
import com.tormenix.bodyscale.viewmodel.NormalAction
import com.tormenix.bodyscale.viewmodel.NormalEvent
import com.tormenix.bodyscale.viewmodel.NormalViewModel
import com.tormenix.common.base.EventType
import com.tormenix.common.beans.ControlTargetBean
import com.tormenix.common.dialog.ReviewDialog
import com.tormenix.common.dialog.showReviewDialogFragment
import com.tormenix.common.functions.adapterHeadView
import com.tormenix.common.manager.ReviewManager
import com.tormenix.common.manager.ReviewOpportunityEnum
import com.tormenix.common.ui.activity.startDeviceCarrier
import com.tormenix.common.utils.getRealWeightDisplay
import com.tormenix.module_ble.firebase.logCustomerEvent
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.daoEntity.GoalRecord
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.getString
import com.tormenix.module.constant.Constant
import com.tormenix.module.enums.ConnectStatus
import com.tormenix.module.logan.LogManager
import com.tormenix.module.service.TormenixWidgetRefreshProvider
import com.tormenix.module.utils.DpUtils
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.BusStatus
import com.tormenix.module_ble.ConnectDeviceStatus
import com.tormenix.module_ble.bodyfat.DeviceDataTag
import com.tormenix.module_ble.manager.LfScaleBleManager
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Layout click handlers reach the fragment through the inner ClickConfig bound as the config
 * variable, while scale callbacks come in through the listener overrides at the end.
 */
class NormalFragment : BaseViewDataFragment<NormalViewModel>(), ScaleMeasureStateListener{
    /**
     * Assigned from getBinding() inside initObserve; every view helper below, including getOutView
     * and getInView, reads it.
     */
    private lateinit var binding: FragmentUserMeasureBinding

    /**
     * Activity-scoped, so connection status and MeasureScaleAction intents are shared with the
     * host activity and its other fragments.
     */
    private var measureModel: MeasureViewModel? = null

    /**
     * Selected user from the database or from onUserChange; while null, live weights are not
     * formatted and section details are not drawn.
     */
    private var user: User? = null

    /**
     * Activity-scoped; reloaded for the current user when the compare-mode activity returns.
     */
    private var comparedDataViewModel: ComparedDataViewModel? = null

    // 点击数据 setion的位置
    companion object{
        val modelClickPos: Array<Int> = arrayOf(-1, -1, -1, -1, -1)
    }

    /**
     * Registered as a property initializer so it exists before the fragment starts; any result,
     * including a cancel, triggers a reload of the comparison data.
     */
    private val myActivityLauncher =
        registerForActivityResult(ComparedModeContract()) {
            comparedDataViewModel?.getCompareScaleData(user)
        }

    /**
     * Built on first use (data binding or showControl); the header needs requireActivity(), so the
     * fragment must already be attached, and the empty starting list lets showControl clear and
     * refill it.
     */
    private val controlValueAdapter by lazy {
        ControlValueAdapter().apply {
            this.setNewInstance(arrayListOf())
            this.setHeaderView(adapterHeadView(requireActivity(), getString(R.string.key_body_composition_recommendation), 12))
        }
    }

    override fun setStatusBus() {

    }

    override fun initObserve() {
        // Paired with the unregister in onDestroyView, so each created view registers exactly
        // once.
        EventBus.getDefault().register(this)

        (activity as ScaleMeasureActivity).getStateViewModel()?.getWifiNoDivideNum()?.observe(viewLifecycleOwner){
            if (it > 0) {
                binding.clWifi.isVisible = true
                binding.tvWifiData.text = getString(R.string.key_offline_data).replace("XXX", it.toString(), true)
            }else{
                binding.clWifi.isVisible = false
            }
        }
        // Starts with no arrows shown in any of the five sections.
        getStateViewModel()?.arrowShowData?.value = DataSection()

        binding = getBinding() as FragmentUserMeasureBinding
        removeAllSection()

        // repeatOnLifecycle cancels the collection when the view drops below STARTED and restarts
        // it when STARTED again, so dialogs are never shown for a stopped view.
        viewLifecycleOwner.lifecycleScope.launch {
            // 重复执行块任务（在该生命周期状态时开始执行，状态不满足时取消，状态再满足时重新开始
            // 对应方法 launchWhenCreated launchWhenStarted launchWhenResumed
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                getStateViewModel()?.viewEvents?.collect {
                    when (it) {
                        is NormalEvent.CompleteWeightGoal -> {
                            showWeightGoalComplete()
                        }

                        is NormalEvent.CompleteFatGoal -> {
                            showBodyFatGoalComplete()
                        }

                        is NormalEvent.ShowControlEvent -> {
                            showControl(it.controls)
                        }
                    }
                }
            }
        }

        // Any status other than 2 (the value clickOnDisconnect treats as measuring) stops the
        // animation and falls back to the stored weight; on 2 the bleState check lets only the
        // first such emission set the measuring text and start the animation.
        measureModel?.connectStatus?.observe(viewLifecycleOwner){
            if (it != 2){
                getStateViewModel()?.bleState?.value = 0
                getStateViewModel()?.disposeIntent(NormalAction.ChangeScaleAnimState(false))
                showPreScaleData()
            }else{
                if (getStateViewModel()?.bleState?.value != 1) {
                    getStateViewModel()?.bleState?.value = 1
                    getStateViewModel()?.disposeIntent(NormalAction.ChangeScaleMeasureValue("onConnectStatusChange", getString(R.string.key_measuring1)))

                    getStateViewModel()?.disposeIntent(NormalAction.ChangeScaleAnimState(true))
                }
            }
            // Test environment only: the connected device label prefers the LfScale manager's
            // device model and otherwise uses the other BLE manager's device name.
            if (RetrofitUtils.requestEnvironmentStatus == EnvironmentStatus.Test) {
                val sb = StringBuilder("")
                binding.tvCurrentDevice.isVisible = true
                if (LfScaleBleManager.getInstance()?.connectedDevice != null) {
                    sb.append(LfScaleBleManager.getInstance()?.connectedDevice?.deviceModel).append("\n")
                } else if (BleManager.bodyScaleBleManager?.connectedDevice != null) {
                    sb.append(BleManager.bodyScaleBleManager?.connectedDevice?.name)
                }
                binding.tvCurrentDevice.setText(sb.toString())
            }
        }

        // Feeds the same showControl path as the ShowControlEvent event.
        getStateViewModel()?.controlTargetList?.observe(viewLifecycleOwner) {
            showControl(it)
        }
    }

    fun getOutView(line: Int): ConstraintLayout {
        return when (line) {
            2 -> {
                binding.moduleTwo
            }

            3 -> {
                binding.moduleThree
            }

            4 -> {
                binding.moduleFour
            }

            5 -> {
                binding.moduleFive
            }

            else -> {
                binding.moduleOne
            }
        }
    }

    /**
     * Same mapping as getOutView, but returns the inner LinearLayout that receives the
     * colour-range views.
     */
    fun getInView(line: Int): LinearLayout {
        return when (line) {
            2 -> {
                binding.twoBodyscaleView
            }

            3 -> {
                binding.threeBodyscaleView
            }

            4 -> {
                binding.fourBodyscaleView
            }

            5 -> {
                binding.fiveBodyscaleView
            }

            else -> {
                binding.oneBodyscaleView
            }
        }
    }

    /**
     * Latest record for the user, loaded by initView and onGoalChange; clickSectionShow draws
     * details only while it is non-null.
     */
    var bodyScaleData: BodyScale? = null;
    /**
     * 删除原来数据
     */
    fun removeAllSection() {
        // modelClickPos is left untouched here, so a later tap on the same cell is judged by the
        // container's visibility, which is now hidden.
        binding.oneBodyscaleView.removeAllViews()
        binding.twoBodyscaleView.removeAllViews()
        binding.threeBodyscaleView.removeAllViews()
        binding.fourBodyscaleView.removeAllViews()
        binding.fiveBodyscaleView.removeAllViews()
        binding.moduleOne.isVisible = false
        binding.moduleTwo.isVisible = false
        binding.moduleThree.isVisible = false
        binding.moduleFour.isVisible = false
        binding.moduleFive.isVisible = false
        // postValue delivers the empty DataSection asynchronously on the main thread instead of
        // replacing the value at once.
        getStateViewModel()?.arrowShowData?.postValue(DataSection())
    }

    private fun showControl(controls: List<ControlTargetBean>) {
        // The list is replaced wholesale and fully redrawn rather than diffed.
        controlValueAdapter.data.clear()
        controlValueAdapter.data.addAll(controls)
        controlValueAdapter.notifyDataSetChanged()
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Binds normalModel, measureModel, comparedModel, config and controlAdapter; measureModel
        // and comparedDataViewModel are null here unless initViewModel has already run.
        return DataBindingConfig(R.layout.fragment_user_measure, BR.normalModel, getStateViewModel())
            .addBindingParam(BR.measureModel, measureModel)
            .addBindingParam(BR.comparedModel, comparedDataViewModel)
            .addBindingParam(BR.config, ClickConfig())
            .addBindingParam(BR.controlAdapter,controlValueAdapter)
    }

    override fun initViewModel() {
        super.initViewModel()
        // Activity scope lets these instances be shared with the activity and sibling fragments.
        measureModel = getActivityScopeViewModel(MeasureViewModel::class.java)
        comparedDataViewModel = getActivityScopeViewModel(ComparedDataViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogManager.instance?.info("review","normalFragment OnlineMeasureAchieve")
        // Asked on every fragment creation; ReviewManager decides, and only its callback opens the
        // dialog.
        askReviewOpportunity(ReviewOpportunityEnum.OnlineMeasureAchieve)
    }
    override fun onResume() {
        super.onResume()
        // bleState is 1 only when the globally posted connect status is Connected, so a resume
        // after onPause restores the real state.
        getStateViewModel()?.bleState?.value = if ((BusStatus.scaleConnectStatus.get() as ConnectDeviceStatus?)?.connectStatus == ConnectStatus.Connected) 1 else 0
        controlValueAdapter.notifyDataSetChanged()
    }

    override fun onPause() {
        super.onPause()
        // Paused screens are marked disconnected and the animation stops; onResume recomputes
        // both.
        getStateViewModel()?.bleState?.value = 0
        getStateViewModel()?.disposeIntent(NormalAction.ChangeScaleAnimState(false))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        // Both view models are cleared when the view goes; comparedDataViewModel is
        // activity-scoped, so its cleared data is seen by the activity too.
        getStateViewModel()?.initClearData()
        comparedDataViewModel?.initClearData()
    }
    private fun getBodyScale(userId: Long?): BodyScale?{
        // A null id skips the query and yields no record.
        if (userId == null)return null
        return AppDataBase.getInstance().bodyScaleDao().findRecentBodyScaleDataOneByUserId(userId)
    }

    /**
     * Reloads everything for the selected user; with no user only the two refresh intents run and
     * the sections keep their previous content.
     */
    private fun initView(){
        user = AppDataBase.getInstance(requireContext()).userInfoDao().findSelectedUserMayNull()
        getStateViewModel()?.disposeIntent(NormalAction.RefreshDataInfo)
        measureModel?.disposeIntent(MeasureScaleAction.RefreshUserInfo(user))
        user?.let {
            removeAllSection()
            val unit = it.weightUnit

            bodyScaleData = getBodyScale(it.id)

            // Unit and latest record are handed over together so values are shown in the user's
            // own weight unit.
            getStateViewModel()?.getScaleData(unit, bodyScaleData)

            comparedDataViewModel?.getCompareScaleData(user)

            // Goal checking is dispatched before SetUiState in one call.
            getStateViewModel()?.disposeIntent(NormalAction.CheckGoalData, NormalAction.SetUiState)

        }
    }

    /**
     * Runs on the main thread; only ChangeUnit is handled, by a full reload so every value is
     * reformatted in the new unit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(type: EventType) {
        when (type) {
            is EventType.ChangeUnit -> {
                LogUtils.v("NormalViewModel")
                initView()
            }

            else -> {
            }
        }
    }

    private fun showReviewDialog(reviewOpportunityEnum: ReviewOpportunityEnum){
        LogManager.instance?.info("review","showReviewDialog ${reviewOpportunityEnum.type} ${childFragmentManager.fragments.firstOrNull { it is ReviewDialog } == null}")
        // Any ReviewDialog already in the child manager is dismissed first, so this path leaves at
        // most one showing.
        childFragmentManager.fragments.firstOrNull { it is ReviewDialog } ?.let {
            (it as ReviewDialog).dismissAllowingStateLoss()
        }
        showReviewDialogFragment(childFragmentManager, reviewOpportunityEnum)
    }

    private fun showWeightGoalComplete() {
        // The dialog's callback asks for a review; GoalFinish is sent right after show() without
        // waiting for the dialog to close.
        AchieveGoalsDialog() {
            askReviewOpportunity(ReviewOpportunityEnum.WeightBodyFatAchieve)
        }.show(parentFragmentManager, "achieve")
        measureModel?.disposeIntent(MeasureScaleAction.GoalFinish)
    }

    private fun showBodyFatGoalComplete() {
        // Same flow as the weight goal but with the body-fat dialog; both use the tag "achieve" in
        // the parent manager.
        AchieveFatGoalsDialog() {
            askReviewOpportunity(ReviewOpportunityEnum.WeightBodyFatAchieve)
        }.show(parentFragmentManager, "achieve")
        measureModel?.disposeIntent(MeasureScaleAction.GoalFinish)
    }

    private fun askReviewOpportunity(reviewOpportunityEnum: ReviewOpportunityEnum) {
        // Does nothing when the state view model is unavailable.
        getStateViewModel()?.let {
            ReviewManager.askPraise(it,reviewOpportunityEnum,{
                showReviewDialog(reviewOpportunityEnum)
            })
        }
    }

    /**
     * Bound as the layout's config variable; its methods are the click targets used by the layout.
     */
    inner class ClickConfig{

        fun startDeviceFirmwareUpdate(){
            measureModel?.disposeIntent(MeasureScaleAction.StartDeviceFirmwareUpdate)
        }
        fun closeDeviceFirmwareTab(){
            measureModel?.disposeIntent(MeasureScaleAction.CloseFirmwareUpdateTab)
        }

        /**
         * 跳转设置目标页面
         */
        fun jumpGoalAct(type: Int? = 0){
            // goal_type 0 (default) is used for weight goals and 1 for the body-fat goal by
            // singleAchievedOrSet.
            BodyFat.startBodyFatCarrier(
                requireActivity(),
                33,
                bundleOf("userId" to user?.id, "goal_type" to type)
            )
        }

        /**
         * 点击单个目标事件或者设置目标事件
         */
        fun singleAchievedOrSet(textStr:String, isHaveFat : Boolean = false, isHaveScaleWeight : Boolean = false, isHaveFatWeight : Boolean = false) {
            val goalToWeightOrFatStr = getStateViewModel()?.goalData?.value?.weightOrFatSetStr
            // Body-fat labels open the fat goal only with fat data; weight labels open the weight
            // goal with fat or scale weight data; every other case falls through to a toast, e.g.
            // a weight label with both flags false calls toastJudge(isHaveFatWeight).
            if (textStr == getString(R.string.key_target_bodyfat) || textStr == getString(
                    R.string.key_bodyfatgoal_achieved1
                )) {
                if (isHaveFat){
                    jumpGoalAct(1)
                    return
                }
            }else if (textStr == getString(R.string.key_target_weight) || textStr == getString(
                    R.string.key_weighgoal_achieved
                )) {
                if (isHaveFat || isHaveScaleWeight) {
                    jumpGoalAct()
                    return
                }
            }

            toastJudge(isHaveFatWeight)
        }

        /**
         * 根据是否有体脂秤体重提示对应文字
         */
        private fun toastJudge(isFatScaleWeight: Boolean){
            // true shows the key_nodata_bodyfat message, false the key_measure_1data message.
            if(isFatScaleWeight){
                ToastUtil.showCenterMsg(
                    getString(
                        R.string.key_nodata_bodyfat
                    )
                )
            }else{
                ToastUtil.showCenterMsg(getString(R.string.key_measure_1data))
            }
        }


        /**
         * 达成率点击事件
         */
        fun goalDetailBtn(isHaveFat : Boolean = false, isHaveScaleWeight : Boolean = false, isHaveFatWeight : Boolean = false, type: Int) {
            // Either kind of data opens the goal page of the given type; otherwise the same toast
            // choice as singleAchievedOrSet.
            if (isHaveFat || isHaveScaleWeight) {
                jumpGoalAct(type)
            }else{
                toastJudge(isHaveFatWeight)
            }
        }

        /**
         * 无数据按钮事件
         */
        fun noDataBtn(haveData: Boolean = false, haveScaleWeight: Boolean = false, haveFatWeight: Boolean = false){
            // No data shows the measure-first message; data plus scale weight opens the weight
            // goal; data without scale weight uses toastJudge.
            if (haveData){
                if (haveScaleWeight){
                    (activity as ScaleMeasureActivity).isActive = false
                    jumpGoalAct()
                }else{
                    toastJudge(haveFatWeight)
                }
            }else{
                ToastUtil.showCenterMsg(getString(R.string.key_measure_1data))
            }
        }
        /**
         * 数据对比跳转
         */
        fun compareBtn(haveTwoData: Boolean, scaleOneId: String, scaleTwoId: String){
            // Nothing happens without two records; the extra list is first id, second id, then
            // user id, and the activity starts only when a user is set.
            if (haveTwoData){
                (activity as ScaleMeasureActivity).isActive = false
                val i = Intent(requireContext(), ComparedDetailActivity::class.java)
                val arrayList = arrayListOf<String>()
                arrayList.add(scaleOneId);arrayList.add(scaleTwoId);
                user?.let {
                    arrayList.add(it.id.toString())
                    i.putStringArrayListExtra("scale_data_comparison",arrayList)
                    startActivity(i)
                }
            }
        }

        /**
         * 跳转到对比页面选择
         */
        fun startSelectDataActivity(){
            // Passes the second record's id as the contract input, or null when no comparison data
            // exists yet.
            myActivityLauncher.launch(comparedDataViewModel?.compareScaleData?.value?.scaleTwoId?.toLong())
        }

        fun seeDetail(isHaveData: Boolean = false, dataId: Long = 0){
            // Only a positive id with data opens the report.
            if (isHaveData && dataId > 0){
                (activity as ScaleMeasureActivity).isActive = false
                val i = Intent(requireContext(),MeasurementReportActivity::class.java)
                i.putExtra("bodyScaleId",dataId)
                startActivity(i)
            }
        }

        fun clickSectionShow(text: String, type: Int){
            // "--" marks a metric with no value; the tap is ignored and no analytics event is
            // sent.
            if (text == "--"){
                return
            }
            var line = if (type%3 == 0) type/3 else (type/3 + 1)
            val row = if (type%3 == 0) 3 else type%3
            // The line's arrow is always cleared first, so a collapse leaves no arrow behind.
            arrowData(-line, row)
            // Tapping the open cell again collapses it; any other tap moves the arrow, remembers
            // the column and rebuilds the row.
            if (modelClickPos[line-1] == row-1 && getOutView(line).visibility == View.VISIBLE){
                getOutView(line).isVisible = false
            }else {
                // 点击其他条目，箭头移动
                    arrowData(line, row)
                modelClickPos[line-1] = row-1
                getOutView(line).isVisible = true
                getInView(line).removeAllViews()
                // With no record the container is shown but left empty.
                if (bodyScaleData != null){
                    if (user != null){
                        // The colour ranges are drawn only when both user and record are set,
                        // which the two null checks ensure before the !! reads.
                        getStateViewModel()?.applyColorRange(
                            requireActivity(),
                            getInView(line),
                            user!!,
                            bodyScaleData!!,
                            type
                        )
                    }
                    if (line == 5){
                        if (type == 14){
                            getInView(line).setBackgroundResource(R.color.color_transparent00)
                            getInView(line).setPadding(0, 0, 0, 0)
                        }else{
                            getInView(line).setBackgroundResource(R.drawable.bg_fafafa_12)
                            getInView(line).setPadding(DpUtils.dip2px(5f), 0, (DpUtils.dip2px(5f)), 0)
                        }
                    }
                    // Height is reset to wrap content so the row fits the newly added views.
                    getInView(line).updateLayoutParams<ViewGroup.LayoutParams> {
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }
            }

            // Analytics names are fixed per type; an unknown type sends nothing, and the event is
            // logged for collapses too.
            val bodyItem = when (type) {
                1 -> "Weight-1"
                2 -> "BMI-2"
                3 -> "Body_Fat-3"
                4 -> "Fat_free_Body_Weight-4"
                5 -> "Subcutaneous_Fat-5"
                6 -> "Visceral_Fat-6"
                7 -> "Body_Water-7"
                8 -> "Skeletal_Muscle-8"
                9 -> "Muscle_Mass-9"
                10 -> "Bone_Mass-10"
                11 -> "Protein-11"
                12 -> "BMR-12"
                13 -> "Metabolic_Age-13"
                14 -> "body-shape-14"
                else -> null
            }
            if (bodyItem != null) {
                val map = hashMapOf<String, String>()
                map["page_id"] = "P-scale-measurement"
                map["index_id"] = bodyItem
                logCustomerEvent("scale_select_indexes", map)
            }
        }
        //跳转认领页面
        fun jumpClaimAct(){
            // A registered non-tourist user offline gets a network toast; a tourist, an online
            // user or no stored user opens the claim page.
            val localUser =
                AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
            if(localUser != null && !localUser.isTourists && !NetworkUtils.isConnected()) {
                ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
            }else{
                (activity as ScaleMeasureActivity).isActive = false
                val i = Intent(requireContext(), ClaimActivity::class.java)
                startActivity(i)
            }
        }

        fun jumpDeviceInfoAct(device: Device?){
            // Without a device nothing opens; the setting page receives only its MAC.
            if (device != null) {
                activity?.let {
                    BodyFatScaleCarrier.startBodyFatScaleCarrier(
                        it,
                        BodyFatScaleCarrier.CarrierType.DeviceSetting,
                        bundleOf("deviceMac" to device.mac)
                    )
                }
            }
        }

        fun clickOnDisconnect(){
            // Ignored while measuring so the BLE state is not changed in the middle of a weigh-in.
            if(measureModel?.connectStatus?.value == 2) {
                // 当前测试处于测量中，不需要设置
                return
            }
            measureModel?.disposeIntent(MeasureScaleAction.DisposeBleState)
        }


        fun clickColorIcon(){
            measureModel?.disposeIntent(MeasureScaleAction.RouteColorSetting)
        }

        fun clickTftIcon(){
            requireActivity().let {
                startDeviceCarrier(it, 35)
            }
        }

        fun clickBuzzerIcon(){
            requireActivity().let {
                BodyFat.startBodyFatCarrier(it, 88)
            }
        }
    }

    private fun arrowData(line: Int, row: Int) {
        // Creates the holder if missing, so the in-place edits below always have a target.
        if (getStateViewModel()?.arrowShowData?.value == null){
            getStateViewModel()?.arrowShowData?.value = DataSection()
        }
        // A negative line clears that section's arrow, a positive one points it at the row; values
        // outside ±1..5 change nothing but still post.
        when (line) {
            -1 -> {
                getStateViewModel()?.arrowShowData?.value?.section1 = ImgArrow()
            }
            -2 -> {
                getStateViewModel()?.arrowShowData?.value?.section2 = ImgArrow()
            }
            -3 -> {
                getStateViewModel()?.arrowShowData?.value?.section3 = ImgArrow()
            }
            -4 -> {
                getStateViewModel()?.arrowShowData?.value?.section4 = ImgArrow()
            }
            -5 -> {
                getStateViewModel()?.arrowShowData?.value?.section5 = ImgArrow()
            }
            1 -> {
                getStateViewModel()?.arrowShowData?.value?.section1 = getShowArrow(row)
            }
            2 -> {
                getStateViewModel()?.arrowShowData?.value?.section2 = getShowArrow(row)
            }
            3 -> {
                getStateViewModel()?.arrowShowData?.value?.section3 = getShowArrow(row)
            }
            4 -> {
                getStateViewModel()?.arrowShowData?.value?.section4 = getShowArrow(row)
            }
            5 -> {
                getStateViewModel()?.arrowShowData?.value?.section5 = getShowArrow(row)
            }
        }
        // The same object is mutated in place and posted again so observers are notified of the
        // change.
        getStateViewModel()?.arrowShowData?.postValue(getStateViewModel()?.arrowShowData?.value)
    }

    /**
     * Sets exactly one arrow flag for rows 1..3; any other row yields an ImgArrow with default
     * flags.
     */
    private fun getShowArrow(row: Int): ImgArrow{
        val img = ImgArrow()
        when (row) {
            1 -> {
                img.arrow1 = true
            }
            2 -> {
                img.arrow2 = true
            }
            3 -> {
                img.arrow3 = true
            }
        }
        return img
    }

    override fun onReceiverRealBodyScaleData(measureWeight: Float, isEnd: Boolean) {
        if (user != null) {
            // Live readings (isEnd false) are formatted in the user's unit; the end reading clears
            // the value to null only while the animation is still running, e.g. 65.3 live shows
            // formatted text, then the end reading shows null.
            if (!isEnd || getStateViewModel()?.scaleAnimStatus?.value == true) {
                getStateViewModel()?.disposeIntent(NormalAction.ChangeScaleMeasureValue("onReceiverRealBodyScaleData", if(isEnd) null else getRealWeightDisplay(user!!.weightUnit, measureWeight, MMKVUtils.getInt(Constant.SUPPORT_TYPE, 0))))
            }
        }
        // Runs even without a user: animation on for live readings, off at the end.
        getStateViewModel()?.disposeIntent(NormalAction.ChangeScaleAnimState(!isEnd))

    }

    // 编辑用户信息
    override fun onUserChange(user: User) {
        // Sections are always cleared, but only a different user (or none before) with
        // categoryType 0 triggers the reload; otherwise they stay empty until another reload.
        removeAllSection()
        if ((this.user == null || this.user!!.id != user.id) && user.categoryType == 0) {
            // 此时user为空，首次进入该页面，默认走中方法，更新之前的user数据
            getStateViewModel()?.initClearData()
            comparedDataViewModel?.initClearData()
            this.user = user
            measureModel?.disposeIntent(MeasureScaleAction.RefreshUserInfo(this.user))
            LogUtils.v("NormalViewModel")
            initView()
        }
    }

    override fun showPreScaleData() {
        // Shows the weight of the stored scale data, or null when none is loaded, and stops the
        // animation.
        getStateViewModel()?.disposeIntent(NormalAction.ChangeScaleMeasureValue("showPreScaleData", getStateViewModel()?.scaleData?.value?.weight))
        getStateViewModel()?.disposeIntent(NormalAction.ChangeScaleAnimState(false))
    }

    override fun onReceiverFinalBodyScaleData(measureWeight: Float, deviceDataTag: DeviceDataTag) {
    }

    override fun onRecentBodyScaleChange(bodyScale: BodyScale?) {
        // The passed record is ignored; initView reloads the latest one from the database.
        initView()
    }

    // 目标改变后重新获取最近数据，刷新页面
    override fun onGoalChange(goalRecord: GoalRecord?) {
        // Refreshes the cached record for later detail taps without redrawing open sections, then
        // refreshes data, rechecks goals and resets UI state in that order.
        bodyScaleData = getBodyScale(user?.id)
        getStateViewModel()?.disposeIntent(NormalAction.RefreshDataInfo, NormalAction.CheckGoalData, NormalAction.SetUiState)
    }

    override fun changeUIonReceiverFinalData(weight: Float) {
        if (user != null) {
            // The final weight is formatted in the user's unit with the support type stored in
            // MMKV (0 when unset).
            getStateViewModel()?.disposeIntent(NormalAction.ChangeScaleMeasureValue("changeUIonReceiverFinalData", getRealWeightDisplay(user!!.weightUnit, weight, MMKVUtils.getInt(Constant.SUPPORT_TYPE, 0))))
        }
        // The widget provider is looked up by route; if the lookup yields no such provider the
        // safe cast gives null and the widget refresh is skipped.
        getStateViewModel()?.disposeIntent(NormalAction.ChangeScaleAnimState(false))
        (ARouter.getInstance().build("/app/widgetRefreshData").navigation() as? TormenixWidgetRefreshProvider)?.refreshWeightValue(requireActivity())
    }
}
