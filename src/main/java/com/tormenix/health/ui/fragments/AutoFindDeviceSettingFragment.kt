/*
 * Screen with a switch for automatic device discovery. Switching off sends false to the view model
 * right away. Switching on first checks the Bluetooth permission and then whether Bluetooth is on,
 * and true is sent only when both pass. If Bluetooth is off, the enable flow is opened and its
 * outcome comes back as an EnableBleResultEvent through EventBus, which then sets the stored
 * state. The fragment registers with EventBus in initObserve and unregisters in onDestroy, so
 * Bluetooth results are only received between those two calls.
 */
package com.tormenix.health.ui.fragments

import android.os.Build
import com.tormenix.common.beans.PermissionBean
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.dialog.PermissionDialog
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.view.SwitchAnimButton
import com.tormenix.health.R
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.event.EnableBleResultEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AutoFindDeviceSettingFragment :
    BaseViewDataFragment<AutoFindDeiceSettingViewModel>() {

    override fun initObserve() {
        // Requests the saved state so the switch starts out matching storage.
        stateViewModel?.disposeIntent(AutoFindDeiceSettingAction.GetFastMeasureState)
        // EventBus throws when the same subscriber registers twice, so a repeated initObserve must
        // check first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Created on first use and then reused for every later denial.
     */
    var permissionDialog: PermissionDialog? =
        null


    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_auto_find_device_setting,
            92,
            stateViewModel
        ).addBindingParam(15, AutoFindDeviceSettingConfig())

    }

    /**
     * Holds the values and listeners the layout reads through data binding.
     */
    inner class AutoFindDeviceSettingConfig {
        val titleEntity = TitleEntity(getString(R.string.key_device_autodiscover),
            backListener = {
                popBackStack {}
            })
        /**
         * From Android 12 (S) Bluetooth scanning needs the nearby-devices permission, and before
         * that location, so the hint text follows the running version.
         */
        val bleDesContent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) getString(R.string.key_allow_rhnearby) else getString(
                R.string.key_allow_rhlocation)


        val onSwitchStateChangeListener = object : SwitchAnimButton.OnSwitchStateChangeListener {
            override fun change(switchState: Boolean) {
                // Turning on is not saved here; it waits for the permission and Bluetooth checks.
                if (switchState) {
                    checkBleIsUsable()
                } else {
                    //关闭开关
                    stateViewModel?.disposeIntent(
                        AutoFindDeiceSettingAction.ChangeAutoFindDeviceState(
                            false
                        )
                    )
                }
            }
        }
    }

    /**
     * With permission and Bluetooth on, true is saved; with permission only, the enable-Bluetooth
     * flow opens; without permission, a request starts.
     */
    private fun checkBleIsUsable() {
        val permissionType = Optimization4Function.blueToothPermissionType()
        val isOk = Optimization4Function.checkPermissionIsOk(requireActivity(), permissionType)
        if (isOk) {
            val isEnable = Optimization4Function.isBleEnable()
            if (isEnable) {
                //有权限 & 蓝牙打开--开启自动发现
                stateViewModel?.disposeIntent(
                    AutoFindDeiceSettingAction.ChangeAutoFindDeviceState(
                        true
                    )
                )
            } else {
                //有权限跳转开启蓝牙页面
                Optimization4Function.checkBlueToothState(requireActivity())
            }
        } else {
            //无权限申请
            handlerPermission(permissionType)
        }
    }

    private fun handlerPermission(permissionType: Int) {
        // A type this check rejects starts no request and sends no state change.
        if (Optimization4Function.verifyPermissionType(permissionType)) {
            Optimization4Function.verifyPermission(
                requireActivity(),
                permissionType
            ) { requestType, isOk, doApply ->
                permissionResult(
                    requestType, isOk == true, doApply
                )
            }
        }
    }

    // 权限申请回调
    private fun permissionResult(requestType: Int, isOk: Boolean, doApply: Boolean?) {
        // The when has only an else branch, so every requestType is handled the same way.
        when (requestType) {
            else -> {
                // isOk was already turned from a nullable value, so a null result counts as a
                // refusal.
                if (isOk) {
                    //同意
                    val isEnable = Optimization4Function.isBleEnable()
                    if (isEnable) {
                        //蓝牙状态是可用的-开启自动发现
                        stateViewModel?.disposeIntent(
                            AutoFindDeiceSettingAction.ChangeAutoFindDeviceState(
                                true
                            )
                        )
                    } else {
                        //跳转蓝牙开启页面
                        Optimization4Function.checkBlueToothState(requireActivity())
                    }
                } else {
                    //拒绝
                    stateViewModel?.disposeIntent(
                        AutoFindDeiceSettingAction.ChangeAutoFindDeviceState(
                            false
                        )
                    )
                    // permission is denied
                    if (doApply == true) {
                        // Shown only when the callback sets doApply and permission info exists for
                        // the type; otherwise the refusal stays silent.
                        Optimization4Function.getPermissionInfo(requestType)
                            ?.let { permissionMessage ->
                                // => Display dialog info
                                showPermissionDialog(permissionMessage);
                            }
                    }
                }
            }
        }
    }

    private fun showPermissionDialog(permissionBean: PermissionBean) {
        // Once built, the dialog keeps its first PermissionBean, and later beans are ignored.
        if (permissionDialog === null) {
            permissionDialog = PermissionDialog(permissionBean, true);
        }
        // Shown on the activity's fragment manager, not the fragment's own child manager.
        permissionDialog?.showDialog(requireActivity().supportFragmentManager);
    }

    // 打开蓝牙回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBleEnableResult(result: EnableBleResultEvent) {
        // Runs on the main thread because of ThreadMode.MAIN; a null isEnable counts as false, so
        // the switch is saved as off.
        stateViewModel?.disposeIntent(
            AutoFindDeiceSettingAction.ChangeAutoFindDeviceState(
                result.isEnable == true
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in initObserve so the bus drops its reference to the destroyed
        // fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

}
