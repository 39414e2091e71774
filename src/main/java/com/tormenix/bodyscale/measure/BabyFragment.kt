/*
 * Drives the baby weighing screen. It observes the selected user's stored records into a
 * RecyclerView, shows live and final weights from the scale callbacks, and saves final results
 * through the activity-scoped MeasureViewModel. In normal mode each final reading is shown and
 * saved directly. In hold mode two final readings are taken and only their difference is saved.
 * babyWeightTimesFlag, the two stored readings and scaleWeight are shared between the callbacks,
 * and resetBabyMeasureData returns them to the start state. EventBus is registered in initObserve
 * and unregistered in onDestroyView, where the database observer is also detached and the scale
 * leaves hold mode.
 */
package com.tormenix.bodyscale.measure

import android.content.Intent
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.BabyMeasureAdapter
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.bean.HoldScaleBean
import com.tormenix.bodyscale.databinding.FragmentBabyMeasureBinding
import com.tormenix.bodyscale.ui.BodyFat
import com.tormenix.bodyscale.ui.babymode.activity.BodyScalesAddMullyBabyActivity
import com.tormenix.bodyscale.ui.dialog.ScaleDataCarrier
import com.tormenix.bodyscale.viewmodel.BabyViewModel
import com.tormenix.bodyscale.viewmodel.MeasureScaleAction
import com.tormenix.bodyscale.viewmodel.MeasureViewModel
import com.tormenix.common.base.EventType
import com.tormenix.common.ui.activity.startDeviceCarrier
import com.tormenix.common.utils.getRealWeightDisplay
import com.tormenix.common.utils.handlerLbUnit
import com.tormenix.common.view.CommonDialog
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BleStatus
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.event.BleConnectStatusChangeEvent
import com.tormenix.module_ble.bodyfat.ColorScaleFinalData
import com.tormenix.module_ble.bodyfat.DeviceDataTag
import com.tormenix.module_ble.bodyfat.FinallBodyScaleData
import com.tormenix.module_ble.manager.LfScaleBleManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs

/**
 *  宝宝称量界面
 */
class BabyFragment : BaseViewDataFragment<BabyViewModel>(), ScaleMeasureStateListener {

    private lateinit var binding: FragmentBabyMeasureBinding
    private var measureModel: MeasureViewModel? = null
    private var user: User? = null


    private val babyMeasures = ArrayList<BodyScale>()
    private lateinit var babyMeasureAdapter: BabyMeasureAdapter

    /**
     * First and second hold-mode readings after handlerLbUnit conversion; their absolute
     * difference becomes the baby's weight.
     */
    private var babyFirstWeight: Float = 0.0f
    private var babySecondWeight: Float = 0.0f
    /**
     * Hold-mode step: 1 waits for the first final reading, 2 waits for the second, and 3 means
     * both were taken, so further final readings are ignored until a reset.
     */
    private var babyWeightTimesFlag = 1

    /**
     * True while the rotating indicator runs, so onReceiverRealBodyScaleData starts it only once
     * instead of on every live reading.
     */
    private var isAnim = false

    /**
     * Detaches the LiveData observer added in initData. It is kept because that observer's owner
     * is the activity, which outlives this fragment's view.
     */
    private var removeBabyDataObserver: (() -> Unit)? = null

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val circleAnim: Animation by lazy {
        AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_animation)
    }

    override fun initObserve() {
        EventBus.getDefault().register(this)
        user = AppDataBase.getInstance(requireContext()).userInfoDao().findSelectedUser()
        babyMeasureAdapter = BabyMeasureAdapter(user, babyMeasures)
        resetBabyMeasureData()
        stateViewModel?.scaleMeasure?.value = "--"
        binding = getBinding() as FragmentBabyMeasureBinding
        initView()
    }

    override fun initViewModel() {
        super.initViewModel()

        // Activity-scoped, so connection status, hold-mode type and saving are shared with the
        // hosting activity; getDataBindingConfig also hands it to the layout.
        measureModel = getActivityScopeViewModel(MeasureViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The layout gets this fragment's view model as model, a ClickConfig for its click
        // handlers and the activity's MeasureViewModel.
        return DataBindingConfig(R.layout.fragment_baby_measure, BR.model, stateViewModel)
            .addBindingParam(BR.config, ClickConfig())
            .addBindingParam(BR.measureModel, measureModel)
    }

    override fun onPause() {
        super.onPause()

        // Leaving the screen sets the BLE state to 0 and stops the indicator, so it is not left
        // spinning.
        stateViewModel?.bleState?.value = 0
        if (isAnim) {

            binding.ivBabyAnim.clearAnimation()
            isAnim = false
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register in initObserve. The observer is detached so the activity-owned
        // LiveData no longer writes into this fragment's list.
        EventBus.getDefault().unregister(this)
        removeBabyDataObserver?.invoke()
        removeBabyDataObserver = null
        stateViewModel?.scaleMeasure?.value = "--"
        // 退出抱称模式
        LfScaleBleManager.getInstance()?.quitHoldBaby()
    }

    /**
     * Click handlers reached from the layout through the config binding variable.
     */
    inner class ClickConfig {

        //设备固件更新
        fun startDeviceFirmwareUpdate() {
            measureModel?.disposeIntent(MeasureScaleAction.StartDeviceFirmwareUpdate)
        }

        //关闭固件更新提示
        fun closeDeviceFirmwareTab() {
            measureModel?.disposeIntent(MeasureScaleAction.CloseFirmwareUpdateTab)
        }

        // 抱称
        fun holdBabyScale() {
            // Puts the scale into hold mode and sets type 2 in both view models; handleScaleData
            // checks this value to choose the two-reading path. The display starts at zero in the
            // user's unit, or unit 1 when no user is loaded.
            LfScaleBleManager.getInstance()?.setBabyState(true)
            LfScaleBleManager.getInstance()?.intoHoldBaby()
            stateViewModel?.babyMeasureType?.value = 2
            stateViewModel?.scaleMeasure?.value = getRealWeightDisplay(user?.weightUnit ?: 1, 0.0f)
            measureModel?.babyMeasureType?.value = 2
            measureModel?.disposeIntent(MeasureScaleAction.HideUserManagerGuide)
        }

        //重新称量
        fun resetScale() {
            val commonDialog = CommonDialog(
                requireContext(),
                getString(R.string.key_confirm_reweigh),// Text
                true,
                getString(R.string.key_confirm),//Right Text,
                getString(R.string.key_cancel),//left Text,
                true
            )
            commonDialog.setLeftInvoke {
                commonDialog.dismiss()
            }
            // On confirm, both the scale's baby mode and the local two-reading state are reset;
            // cancel only closes the dialog.
            commonDialog.setRightInvoke {

                LfScaleBleManager.getInstance()?.resetBabyModel()
                resetBabyMeasureData()
                commonDialog.dismiss()
            }
            commonDialog.show()
        }


        //色彩
        fun clickColorIcon() {
            measureModel?.disposeIntent(MeasureScaleAction.RouteColorSetting)
        }


        fun clickTftIcon() {
            startDeviceCarrier(requireActivity(), 35)
        }

        //蜂鸣器
        fun clickBuzzerIcon() {
            BodyFat.startBodyFatCarrier(requireActivity(), 88)
        }

        //手动输入
        fun manualInput() {
            startActivity(
                Intent(
                    requireActivity(), BodyScalesAddMullyBabyActivity::class.java
                )
            )

        }

        // 连接蓝牙
        fun clickOnDisconnect() {

            measureModel?.run {
                // A tap while status is 2 (connecting) does nothing; any other status is passed on
                // as DisposeBleState.
                if (connectStatus?.value == 2) {//连接中
                    return
                }
                disposeIntent(MeasureScaleAction.DisposeBleState)
            }
        }
    }

    private fun initView() {

        // Re-reads the selected user so a changed weight unit is picked up; the ChangeUnit event
        // also comes through here.
        user = AppDataBase.getInstance(requireContext()).userInfoDao().findSelectedUser()

        // The adapter is rebuilt with that user around the same babyMeasures list, which initData
        // fills.
        babyMeasureAdapter = BabyMeasureAdapter(user, babyMeasures)
        with(binding.rcyBabyMeasuerData) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = babyMeasureAdapter
            isNestedScrollingEnabled = false
        }
        initData()
    }

    private fun initData() {
        // 查询所有数据
        removeBabyDataObserver?.invoke()
        // Any earlier observer is removed first, so repeated calls from user, unit or record
        // changes never stack observers on the activity.
        removeBabyDataObserver = null
        // With no selected user nothing is observed, and the list and display stay as they were.
        user?.let {
            val owner = requireActivity()
            val babyData = AppDataBase.getInstance().bodyScaleDao().findBodyScaleLiveDataByIdDesc(it.id)
            removeBabyDataObserver = { babyData.removeObservers(owner) }
            babyData.observe(
                owner
            ) { list ->


                babyMeasures.clear()
                // Each emission first clears the list and display, so a null or empty result
                // leaves "--" and isHaveBabyData false.
                stateViewModel?.isHaveBabyData?.value = false
                scaleWeight = "--"
                stateViewModel?.scaleMeasure?.value = "--"
                list?.let { data ->
                    babyMeasures.addAll(data)

                    stateViewModel?.isHaveBabyData?.value = data.isNotEmpty()
                    // The first element is shown as the latest weight and copied to scaleData,
                    // which showPreScaleData restores later. For records [8.4, 8.1], the display
                    // and scaleWeight both take 8.4 in the user's unit.
                    if (data.isNotEmpty()) {
                        stateViewModel?.scaleMeasure?.value =
                            getRealWeightDisplay(it.weightUnit, data[0].weight)
                        stateViewModel?.scaleData?.value = stateViewModel?.scaleMeasure?.value
                        scaleWeight = getRealWeightDisplay(it.weightUnit, data[0].weight)
                    } else {
                        stateViewModel?.scaleData?.postValue("--")
                    }
                }
                // Full refresh because the whole list was replaced.
                babyMeasureAdapter.notifyDataSetChanged()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectStatusChange(event: BleConnectStatusChangeEvent) {
        val connectStatus=event.connectStatus
        // Only 0 (disconnected, bleState 0) and 2 (connecting, bleState 1) change the state here;
        // other statuses are ignored.
        when(connectStatus){
            //连接断开
            0->{
                stateViewModel?.bleState?.value = 0
            }
            //连接中
            2->{
                stateViewModel?.bleState?.value = 1
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiverBleStatus(status: BleStatus) {
        // The status value is copied into bleState unchanged.
        stateViewModel?.bleState?.value = status.status
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun receiveEvent(type: EventType) {
        // Only ChangeUnit is handled. initView reloads the user and redraws the records in the new
        // unit.
        when (type) {
            is EventType.ChangeUnit -> {
                //单位改变
                initView()
            }
            else -> {}
        }
    }

    override fun setStatusBus() {

    }


    /**
     * Last weight shown from stored records or a finished measurement; onBabyBACK puts it back on
     * the display after leaving hold mode.
     */
    var scaleWeight: String = "--"

    /**
     * 处理最终称量数据
     */
    private fun handleScaleData(measureWeight: Float, deviceData: DeviceDataTag) {
        // Both hold readings are already taken, so this final data is dropped until a reset or a
        // new live reading.
        if (babyWeightTimesFlag == 3) {
            return
        }
        // Hold-mode example with converted readings: a first reading of 12.5 and a second of 3.2
        // give 9.3, which is shown and saved. 12.5 and 11.0 give 1.5, which is under 2.0, so a
        // reweigh dialog appears and nothing is saved.
        if (stateViewModel?.babyMeasureType?.value == 2) { //抱称模式
            val bean = HoldScaleBean()
            when (babyWeightTimesFlag) {
                1 -> {
                    //第一次称重
                    babyWeightTimesFlag += 1
                    babyFirstWeight = handlerLbUnit(100 * measureWeight, user?.weightUnit ?: 1)
                    // The shade flags differ per step, and the bean is pushed to holdScaleData
                    // after the when block for the layout.
                    bean.apply {
                        shade1 = true
                        shade2 = false
                        shade3 = true
                    }
                }
                2 -> {
                    //第二次称重
                    babyWeightTimesFlag += 1
                    babySecondWeight = handlerLbUnit(100 * measureWeight, user?.weightUnit ?: 1)
                    bean.apply {
                        shade1 = true
                        shade2 = true
                        shade3 = false
                    }
                    // abs makes the result independent of which reading was heavier.
                    val finalBabyWeight = abs(babyFirstWeight - babySecondWeight)
                    scaleWeight =
                        getRealWeightDisplay(user?.weightUnit ?: 1, abs(finalBabyWeight))
                    stateViewModel?.scaleMeasure?.value = scaleWeight
                    if (abs(finalBabyWeight) >= 2.0f) {
                        saveWeight(finalBabyWeight, deviceData)
                    } else {
                        val commonDialog = CommonDialog(
                            requireContext(),
                            getString(R.string.key_reweigh_baby),// Text
                            false,
                            getString(R.string.key_confirm),//Right Text,
                            "",//left Text,
                            true
                        )
                        commonDialog.setRightInvoke {
                            stateViewModel?.scaleMeasure?.value = getRealWeightDisplay(user?.weightUnit ?: 1, 0.0f)
                            resetBabyMeasureData()
                            commonDialog.dismiss()
                        }
                        commonDialog.show()
                        // Not cancelable, so the dialog can only be closed through confirm, which
                        // resets to step 1.
                        commonDialog.setCancelable(false)
                    }
                }
                else -> {
                    babyFirstWeight = 0.0f
                    babySecondWeight = 0.0f
                    babyWeightTimesFlag = 1
                }
            }
            stateViewModel?.holdScaleData?.value = bean
        } else { //正常称重模式
            // Normal mode shows and saves the reading as received, without the handlerLbUnit
            // conversion used in hold mode.
            scaleWeight = getRealWeightDisplay(user?.weightUnit ?: 1, measureWeight)
            stateViewModel?.scaleMeasure?.value = scaleWeight
            saveWeight(measureWeight, deviceData)
        }
    }

    /**
     * 重置界面
     */
    private fun resetBabyMeasureData() {

        // Returns hold mode to step 1, clears both readings and the step bean, and shows zero in
        // the user's unit.
        babyFirstWeight = 0.0f
        babySecondWeight = 0.0f
        babyWeightTimesFlag = 1
        stateViewModel?.holdScaleData?.value = HoldScaleBean()
        stateViewModel?.scaleMeasure?.value = getRealWeightDisplay(user?.weightUnit ?: 1, 0.0f)
    }

    /**
     * 实时显示宝宝体重
     */
    override fun onReceiverRealBodyScaleData(measureWeight: Float, isEnd: Boolean) {
        stateViewModel?.scaleMeasure?.value =
            getRealWeightDisplay(user?.weightUnit ?: 1, measureWeight)
        // A live reading after both hold readings starts a fresh two-step session.
        if (babyWeightTimesFlag == 3) {
            resetBabyMeasureData()
        }
        if (!isAnim) {
            // Linear keeps the rotation speed even. The listener clears isAnim when the animation
            // ends on its own, so the next live reading can start it again.
            circleAnim.interpolator = LinearInterpolator()
            isAnim = true
            circleAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    isAnim = false
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

            })
            binding.ivBabyAnim.startAnimation(circleAnim)
        }
    }

    override fun onUserChange(user: User) {
        // The same user is ignored. Only category 1 users switch the screen to type 1 and reload
        // records; any other user leaves it unchanged.
        if (this.user?.id == user.id) {
            return
        }
        if (user.categoryType == 1) {
            stateViewModel?.babyMeasureType?.value = 1
            stateViewModel?.scaleMeasure?.value = "--"
            this.user = user
            initData()
        }
    }

    override fun showPreScaleData() {
        // Restores the weight saved from the last record set and stops the indicator.
        stateViewModel?.scaleMeasure?.value = stateViewModel?.scaleData?.value
        isAnim = false
        binding.ivBabyAnim.clearAnimation()
    }

    override fun onRecentBodyScaleChange(bodyScale: BodyScale?) {
        // Reloads the records so the list and latest weight follow the change.
        initData()
    }

    // 宝宝返回
    override fun onBabyBACK() {
        // Returns to type 1 and sets the scale's baby state to false. After resetting the hold
        // steps, it shows scaleWeight instead of the reset's zero.
        stateViewModel?.babyMeasureType?.value = 1
        LfScaleBleManager.getInstance()?.setBabyState(false)
        LfScaleBleManager.getInstance()?.intoHoldBaby()
        resetBabyMeasureData()
        stateViewModel?.scaleMeasure?.value = scaleWeight
    }

    /**
     * 接收最终称量数据
     */
    @Suppress("DEPRECATION")
    override fun onReceiverFinalBodyScaleData(measureWeight: Float, deviceDataTag: DeviceDataTag) {
        // Every final reading is shown and stops the indicator. Only FinallBodyScaleData or
        // ColorScaleFinalData tags reach handleScaleData; other tags only update the display.
        stateViewModel?.scaleMeasure?.value =
            getRealWeightDisplay(user?.weightUnit ?: 1, measureWeight)
        isAnim = false
        binding.ivBabyAnim.clearAnimation()
        if (deviceDataTag is FinallBodyScaleData || deviceDataTag is ColorScaleFinalData) {
            handleScaleData(measureWeight, deviceDataTag)
        }
    }

    /**
     * 保存最终称量数据
     */
    private fun saveWeight(finalBabyWeight: Float, deviceData: DeviceDataTag) {
        // A zero or negative weight is never saved, and nothing is saved without a loaded user.
        if (finalBabyWeight > 0) {
            val scaleDataCarrier =
                ScaleDataCarrier(finalBabyWeight, deviceData)
            user?.let {
                measureModel?.saveWeight(it, scaleDataCarrier, false)
            }
        }
    }
}
