/*
 * Shows a welcome screen that plays its entrance animations once a user-name request succeeds,
 * then lets the user connect a scale now or later. On setup it sends the activity intent extras to
 * the activity-scoped view model in a SaveUserWeight action and swallows back presses. Connecting
 * now runs a chain of checks: Bluetooth permission, then Bluetooth on, then (below Android 12)
 * location services, and only then sends connect event 1; connecting later sends event 0. The
 * activity view model replies with FinishAddWeight, whose type picks the next screen. Permission
 * and location dialogs are cached in fields and closed on resume or when Bluetooth turns on.
 */
package com.tormenix.health.ui.fragments.weightManager

import android.content.Intent
import android.os.Build
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.RenderMode
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.beans.PermissionBean
import com.tormenix.common.dialog.PermissionDialog
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.utils.AnimLevel
import com.tormenix.common.utils.translationDelayAnimationByLevel
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.database.api.bean.DeviceConfig
import com.tormenix.dev_manager.bind.BindCarrierActivity
import com.tormenix.health.HealthMainActivity
import com.tormenix.health.R
import com.tormenix.health.databinding.FragmentConnectDeviceIntroduceBinding
import com.tormenix.health.ui.activitys.WeightManagerIntroduceAction
import com.tormenix.health.ui.activitys.WeightManagerIntroduceEvent
import com.tormenix.health.ui.activitys.WeightManagerIntroduceViewModel
import com.tormenix.health.ui.fragments.weightManager.viewmodel.ConnectDeviceIntroduceAction
import com.tormenix.health.ui.fragments.weightManager.viewmodel.ConnectDeviceIntroduceEvent
import com.tormenix.health.ui.fragments.weightManager.viewmodel.ConnectDeviceIntroduceViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.DrawableUtils
import com.tormenix.module.utils.LocationUtils
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.entiy.TormenixBleDevice
import kotlinx.coroutines.launch

class ConnectDeviceIntroduceFragment :
    BaseViewDataFragment<ConnectDeviceIntroduceViewModel>() {

    /**
     * Shared with the hosting activity and assigned in initViewModel, so it is null until then; it
     * receives this screen's actions and emits the events collected in initObserve.
     */
    var activityViewModel: WeightManagerIntroduceViewModel? = null
    /**
     * Lazy because requireActivity() throws while detached; the first read happens in
     * initViewModel.
     */
    private val dispatcher: OnBackPressedDispatcher by lazy { requireActivity().onBackPressedDispatcher }
    /**
     * Kept so initDialog reuses one instance; dialogDismiss sets it to null so a later request
     * builds a new one.
     */
    var permissionDialog: PermissionDialog? = null
    private var locationServiceDialog: PermissionDialog? = null

    /**
     * Enabled from the start, so while it is registered every back press is consumed and the
     * screen cannot be left with the back key.
     */
    var callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            //返回键不做任何处理
        }
    }

    override fun initObserve() {
        activityViewModel?.disposeIntent(
            arrayOf(
                WeightManagerIntroduceAction.HideTitleBar,
            )
        )
        (binding as FragmentConnectDeviceIntroduceBinding?)?.let {
            it.cslContent.background = DrawableUtils.getLoginBackGroundDrawable()
        }


        // Collected on the view lifecycle scope, so collection stops when the view is destroyed
        // and a recreated view collects again.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is ConnectDeviceIntroduceEvent.GotNickNameSuccess -> {
                        startAnimation()
                    }
                }
            }
        }

        // FinishAddWeight ends this screen; ChangeBleState with open true only closes the location
        // dialog, and every other event is ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            activityViewModel?.viewEvents?.collect {
                when (it) {
                    is WeightManagerIntroduceEvent.FinishAddWeight -> {
                        jumpToNextPage(it.type, it.deviceConfig)
                    }

                    is WeightManagerIntroduceEvent.ChangeBleState -> {
                        if (it.open) {
                            hideLocationServiceDialog()
                        }
                    }
                    else -> {

                    }
                }
            }
        }

        //重新获取一次用户信息
        stateViewModel?.disposeIntent(
            arrayOf(
                ConnectDeviceIntroduceAction.GetUserName
            )
        )
    }


    /**
     * Only the Lottie view and four text or layout views animate; it does nothing if the binding
     * is null.
     */
    internal fun startAnimation() {
        (binding as FragmentConnectDeviceIntroduceBinding?)?.apply {
            //延迟播放lottie动画
            lottieView.apply {
                // Runs on the main thread 650 ms later; software rendering is set before playback,
                // and alpha becomes 1 so the animation can be seen.
                postDelayed({
                    lottieView.renderMode = RenderMode.SOFTWARE
                    lottieView.alpha = 1f
                    lottieView.playAnimation()
                }, 650)
            }

            //绘制文案动画
            val offset = ConvertUtils.dp2px(120f)

            // The four calls differ only in their first timing argument: ANIM_LEVEL_4 here,
            // ANIM_LEVEL_5 for the other three.
            tvWelcome.translationDelayAnimationByLevel(
                viewLifecycleOwner.lifecycle,
                AnimLevel.ANIM_LEVEL_4.duration,
                endDelayLevel = AnimLevel.ANIM_LEVEL_4.duration,
                translationDistance = offset,
                true
            )

            tvWelcomeSubTitle.translationDelayAnimationByLevel(
                viewLifecycleOwner.lifecycle,
                AnimLevel.ANIM_LEVEL_5.duration,
                endDelayLevel = AnimLevel.ANIM_LEVEL_4.duration,
                translationDistance = offset,
                true
            )

            tvSave.translationDelayAnimationByLevel(
                viewLifecycleOwner.lifecycle,
                AnimLevel.ANIM_LEVEL_5.duration,
                endDelayLevel = AnimLevel.ANIM_LEVEL_4.duration,
                translationDistance = offset,
                true
            )

            cslBottom.translationDelayAnimationByLevel(
                viewLifecycleOwner.lifecycle,
                AnimLevel.ANIM_LEVEL_5.duration,
                endDelayLevel = AnimLevel.ANIM_LEVEL_4.duration,
                translationDistance = offset,
                true
            )

        }
    }


    override fun initViewModel() {
        // Called first so stateViewModel exists before getDataBindingConfig and initObserve use
        // it.
        super.initViewModel()
        activityViewModel =
            getActivityScopeViewModel(WeightManagerIntroduceViewModel::class.java)
        activityViewModel?.run {
            // Null when the fragment has no activity or the intent has no extras; the null is
            // still passed on.
            val bundle = activity?.intent?.extras
            val actions = arrayOf(
                WeightManagerIntroduceAction.SaveUserWeight(bundle)
            )
            disposeIntent(actions)
        }
        // Tied to this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed.
        dispatcher.addCallback(this, callback)
    }

    /**
     * Type 0 opens HealthMainActivity; any other value opens the bind flow with code 33 and a
     * result tag. Nothing happens if the fragment is detached.
     */
    fun jumpToNextPage(type: Int, deviceConfig: DeviceConfig) {
        //根据当前状态，跳转到指定页面
        if (type == 0) {
            //跳转到主页面
            activity?.let {
                val startIntent = Intent(it, HealthMainActivity::class.java)
                startActivity(startIntent)
                // The new activity is started first so it is the newest; the older activities are
                // then finished and the host is finished explicitly.
                ActivityUtils.finishAllActivitiesExceptNewest()
                it.finish()
            }

        } else {
            activity?.let {
                BindCarrierActivity.jumpToActivity(
                    it, 33, deviceConfig, null,
                    "sign_scale_connect_result"
                )
                ActivityUtils.finishAllActivitiesExceptNewest()
                it.finish()
            }
        }
    }

    /**
     * Binds stateViewModel to variable id 92 and a FragmentConfig to id 15, which gives the layout
     * access to connectLater and connectSoon.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_connect_device_introduce,
            92, stateViewModel
        ).addBindingParam(15, FragmentConfig())
    }

    //检测权限
    private fun checkPermission() {
        if (Optimization4Function.blueToothPermissionIsOk()) {
            checkBlueToothState()
        } else {
            //检查权限
            val permissionType =
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) 3 else 2
            activity?.let {
                // A null ok from the callback counts as not granted.
                Optimization4Function.verifyPermission(it, permissionType) { type, ok, apply ->
                    permissionResult(type, ok == true, apply)
                }
            }
        }
    }

    //权限结果回调
    fun permissionResult(permissionType: Int, isOk: Boolean, doApply: Boolean?) {
        // A dialog is shown only when permission was refused and doApply is true; a null doApply
        // or a missing PermissionBean shows nothing.
        if (!isOk && doApply == true) {
            //显示权限弹窗，申请权限
            val permissionBean =
                Optimization4Function.getPermissionInfo(permissionType)
            permissionBean?.run {
                initDialog(permissionBean)
            }
        }
    }

    //检测手机设备蓝牙开启状态
    private fun checkBlueToothState() {
        // When Bluetooth is off, it asks the system to turn it on and stops; the user must tap
        // again to go on.
        if (Ble.getInstance<TormenixBleDevice>().isBleEnable()) {
            //Android 12及以上，或已开启定位服务，可以进行配网
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                startConnectDevice()
            } else {
                if (LocationUtils.isGpsEnabled()) {
                    startConnectDevice()
                } else {
                    enableLocationService()
                }
            }
        } else {
            activity?.let {
                Ble.getInstance<TormenixBleDevice>().turnOnBlueTooth(it)
            }
        }
    }

    private fun enableLocationService() {
        // Built once from permission info 7 and reused until hideLocationServiceDialog clears it.
        if (locationServiceDialog == null) {
            val permissionBean = Optimization4Function.getPermissionInfo(7)
            locationServiceDialog = PermissionDialog(permissionBean)
        }
        locationServiceDialog?.showDialogLossState(childFragmentManager)
    }

    //初始化dialog
    fun initDialog(permissionBean: PermissionBean) {
        // The first PermissionBean wins: later calls reuse the existing dialog even if given a
        // different bean.
        if (permissionDialog == null) {
            permissionDialog = PermissionDialog(permissionBean)
        }
        if (permissionDialog != null) {
            permissionDialog!!.showDialogLossState(childFragmentManager);
        }
    }

    fun dialogDismiss() {
        // The field is set to null even when the dialog was not visible, so the next request
        // builds a new dialog.
        if (permissionDialog != null && permissionDialog!!.isVisible) {
            permissionDialog!!.dismissDialog()
        }
        permissionDialog = null
    }

    internal fun hideLocationServiceDialog() {
        // Clears the field only when a dialog exists; a visible one is dismissed first.
        locationServiceDialog?.let {
            if (it.isVisible)
                it.dismissDialog()
            locationServiceDialog = null
        }
    }

    override fun onResume() {
        super.onResume()
        //如果有了蓝牙权限，自动dismiss弹窗
        if (Optimization4Function.blueToothPermissionIsOk()) dialogDismiss()
        // Runs on every resume, whatever the permission state, so a pending location prompt is
        // closed whenever the screen comes back.
        hideLocationServiceDialog()
    }

    //开始吊起配网
    private fun startConnectDevice() {
        // The argument 1 marks a connect-now choice; connectLater sends 0 through the same action.
        activityViewModel?.disposeIntent(
            arrayOf(
                WeightManagerIntroduceAction.RecordUserConnectEvent(1)
            )
        )
    }

    /**
     * Exceptions from logging are caught and printed, so a failure there does not stop
     * connectLater or connectSoon from going on.
     */
    private fun logEvent(soon: Boolean) = try {
        logCustomerEvent(
            when (soon) {
                true -> "select_signup_wel_scale"
                else -> "select_signup_wel_later"
            },
            hashMapOf<String, String>().apply {
                // Both events carry the same page id; only the event name shows which choice was
                // made.
                this["page_id"] = "P-sign-up-welcome"
            }
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }

    /**
     * Inner so its methods can reach the fragment's view model, logging and permission checks.
     */
    inner class FragmentConfig {

        /**
         * Logs the choice, then leaves navigation to the FinishAddWeight reply from the activity
         * view model.
         */
        fun connectLater() {
            logEvent(false)
            activityViewModel?.disposeIntent(
                arrayOf(
                    WeightManagerIntroduceAction.RecordUserConnectEvent(0)
                )
            )
        }

        /**
         * Logs the choice before the checks run, so the event is recorded even if a permission or
         * Bluetooth check stops the flow.
         */
        fun connectSoon() {
            logEvent(true)
            checkPermission()
        }
    }
}
