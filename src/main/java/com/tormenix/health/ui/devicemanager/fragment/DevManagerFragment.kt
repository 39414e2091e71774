/*
 * Lists the user's devices grouped by category in a RecyclerView and turns taps and dialog results
 * into navigation, deletion and refresh requests. Three view models are fetched in initViewModel,
 * and both observer and the adapter depend on them. Adapter actions go either to the
 * activity-scoped HealthMainViewModel or to the fragment-scoped DevManagerViewModel.
 * DevManagerViewModel answers with DevManagerEvent values that this fragment turns into activity
 * starts, a delete confirmation dialog or a reload. The application-scoped HealthAppViewModel
 * supplies the device map, and loading state is relayed through HomeViewModel to
 * HealthMainViewModel.
 */
package com.tormenix.health.ui.devicemanager.fragment

import android.content.Intent
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.tormenix.common.utils.pageBrowse
import com.tormenix.common.utils.pageScaleEvent
import com.tormenix.common.viewmodel.HealthAppViewModel
import com.tormenix.common.viewmodel.HealthMainAction
import com.tormenix.common.viewmodel.HealthMainViewModel
import com.tormenix.common.viewmodel.UserActionFrom
import com.tormenix.database.api.bean.DeviceManageBean
import com.tormenix.database.daoEntity.Device
import com.tormenix.health.fragmentGetActivityScopeViewModel
import com.tormenix.health.fragmentGetApplicationScopeViewModel
import com.tormenix.health.fragmentGetFragmentScopeViewModel
import com.tormenix.health.databinding.FragmentDevManagerBinding
import com.tormenix.health.ui.devicemanager.activity.ManualAddActivity
import com.tormenix.health.ui.devicemanager.adapter.DevManagerAdapter
import com.tormenix.health.ui.devicemanager.dialog.DeleteDeviceDialog
import com.tormenix.health.ui.devicemanager.wifi.SetWifiActivity
import com.tormenix.health.ui.home.viewmodel.DevManagerAction
import com.tormenix.health.ui.home.viewmodel.DevManagerEvent
import com.tormenix.health.ui.home.viewmodel.DevManagerViewModel
import com.tormenix.health.ui.home.viewmodel.HomeViewModel
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.enums.UiIntent
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.manager.FoodScaleBleManager
import com.tormenix.module_running_machine.ui.setting.activity.DeviceInfoActivity
import com.tormenix.module_running_machine.utils.SpacesItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DevManagerFragment : Hilt_DevManagerFragment<FragmentDevManagerBinding>(), DialogClickEventListener {

    companion object {
        fun instance(): DevManagerFragment {
            return DevManagerFragment()
        }
    }

    //application scope 应用维度
    private var healthAppViewModel: HealthAppViewModel? = null

    //Fragment scope 页面维度
    private var devManagerViewModel: DevManagerViewModel? = null

    //拿到挂载 Dialog 的activity 的 viewModel
    private var healthMainViewModel: HealthMainViewModel? = null

    /**
     * Built lazily, so isTourist is read only on first access and then kept for the adapter's
     * lifetime. If the app view model or user is still null at that moment, the flag stays false,
     * so initViewModel has to run first.
     */
    private val devManagerAdapter: DevManagerAdapter by lazy {
        DevManagerAdapter(
            isTourist = healthAppViewModel?.user?.value?.isTourists ?: false, listener =
            object : DevManagerAdapter.DevManagerListener {
                // ClickDevice opens the device panel through the activity view model, tagged as
                // coming from DevManage. Delete and review are handed to the fragment view model
                // unchanged. SetUpWifi asks that view model to build the route, which comes back
                // as a RouteSetUpWifi event below.
                override fun dispatch(devManagerAction: DevManagerAction) {
                    when (devManagerAction) {
                        is DevManagerAction.ClickDevice -> {
                            pageScaleEvent("path-device-sclae-4")
                            healthMainViewModel?.disposeIntent(HealthMainAction.UserRoutePanel(devManagerAction.device, UserActionFrom.DevManage))
                        }
                        is DevManagerAction.DeleteDevice, is DevManagerAction.ReviewDevice -> {
                            devManagerViewModel?.dispatchAction(devManagerAction)
                        }
                        is DevManagerAction.SetUpWifi -> {
                            devManagerViewModel?.routeSetWifiPage(devManagerAction.device)
                        }
                    }
                }
            }
        )
    }

    /**
     * Each view model comes from a different scope: fragment, application and hosting activity.
     * The fields stay null until this runs, and every later use goes through safe calls.
     */
    override fun initViewModel() {
        super.initViewModel()
        devManagerViewModel = fragmentGetFragmentScopeViewModel(DevManagerViewModel::class.java)
        healthAppViewModel = fragmentGetApplicationScopeViewModel(HealthAppViewModel::class.java)
        healthMainViewModel = fragmentGetActivityScopeViewModel(HealthMainViewModel::class.java)
    }

    override fun observer() {
        super.observer()
        devManagerViewModel?.run {
            // Bound to viewLifecycleOwner, so events stop arriving once the fragment's view is
            // destroyed.
            viewEvent.observe(viewLifecycleOwner) { viewEvent ->
                when (viewEvent) {
                    is DevManagerEvent.RouteRopeDeviceInfo -> {
                        activity?.startActivity(
                            Intent(activity, DeviceInfoActivity::class.java)
                                .putExtras(viewEvent.bundle))
                    }

                    is DevManagerEvent.RouteDeviceInfo -> {
                        activity?.startActivity(
                            Intent(activity, DeviceInfoActivity::class.java)
                                .putExtras(viewEvent.bundle))
                    }
                    //数据变更 需要刷新数据
                    is DevManagerEvent.RefreshDeviceData -> {
                        // For these two device type codes, a refresh also disconnects the food
                        // scale BLE manager, but only while the fragment is attached to an
                        // activity. It then removes the device from HomeViewModel by its MAC.
                        // Every other type goes straight to the reload.
                        if (viewEvent.device?.deviceType == "00012" || viewEvent.device?.deviceType == "00015") {
                            if (activity != null) {
                                FoodScaleBleManager.instance.disConnect(null)
                            }
                            (mViewModel as HomeViewModel).removeTuyaDevice(viewEvent.device.mac)
                        }
                        healthAppViewModel?.refreshDeviceData()
                    }

                    //做删除设备的 二次提示
                    is DevManagerEvent.ConfirmDeleteDevice -> {
                        // If a confirmation dialog is already showing, for example after a quick
                        // double tap, the event is skipped so dialogs don't stack.
                        val exist = childFragmentManager.fragments.any {
                            it is DeleteDeviceDialog
                        }
                        if (exist) return@observe
                        DeleteDeviceDialog().apply {
                            // The device travels under "deviceInfo". A confirmation is later
                            // handled in onClick, which matches on this dialog's simple class
                            // name.
                            arguments = bundleOf("deviceInfo" to viewEvent.device)
                        }.showDialogLossState(childFragmentManager)
                    }

                    is DevManagerEvent.RouteSetUpWifi -> {
                        // The view model's bundle is applied first and IS_BINDING = true second,
                        // so this flag wins if the bundle holds the same key.
                        activity?.startActivity(
                            Intent(activity, SetWifiActivity::class.java)
                                .putExtras(viewEvent.bundle).putExtras(
                                    bundleOf("IS_BINDING" to true)
                                )
                        )
                    }
                    else -> {}
                }
            }

            // The loading flag is copied into HomeViewModel. Its observer below forwards it to the
            // activity as show or hide intents.
            loadingState.observe(viewLifecycleOwner) {
                (mViewModel as HomeViewModel).isShowLoading.value = it
            }
        }

        //LinkedHashMap  有顺序
        healthAppViewModel?.allDevice?.observe(this) { device ->
            LogUtils.v("allDevice", GsonUtils.toJson(device))
            // A non-empty map is regrouped. A null or empty map clears the list and shows the
            // no-data view, whose action opens ManualAddActivity.
            devManagerAdapter.run {
                if (!device.isNullOrEmpty()) {
                    // deviceClassify already sets the list and removes the empty view itself.
                    deviceClassify(device)
                    removeEmptyView()
                } else {
                    //没有数据 显示添加数据按钮的空view
                    setNewInstance(mutableListOf())
                    // getNoDataEmpty may return null, and in that case no empty view is set.
                    devManagerAdapter.getNoDataEmpty {
                        startActivity(Intent(activity, ManualAddActivity::class.java))
                    }?.also {
                        setEmptyView(it)
                    }
                }
            }
        }
        (mViewModel as HomeViewModel).isShowLoading.observe(this) {
            // true maps to ShowLoading and false to HideLoading, both sent through the activity
            // view model.
            if (it) {
                healthMainViewModel?.disposeIntent(HealthMainAction.ReceiveIntent(UiIntent.ShowLoading()))
            }else{
                healthMainViewModel?.disposeIntent(HealthMainAction.ReceiveIntent(UiIntent.HideLoading))
            }
        }

    }

    override fun init() {
        // Single-column list. Only the 15dp top spacing per item is non-zero.
        binding.devManagerRv.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = devManagerAdapter
            addItemDecoration(
                SpacesItemDecoration(
                    space = 0,//横向间距 上下
                    space1 = 0,//横向间距 左右
                    space2 = SizeUtils.dp2px(15f),//竖向间距 上边
                    space3 = 0,//竖向间距 下边
                    spanCount = 0,//item 个数
                )
            )
        }

        // Logs the page-browse event before opening the manual add screen.
        binding.homeAppAddDevice.setOnClickListener {
            pageBrowse("select_device_add", null, "P-device")
            startActivity(Intent(activity, ManualAddActivity::class.java))
        }

    }

    /**
     * When this fragment is hidden, such as on a tab switch, any open delete dialog is dismissed.
     * The state-loss variant avoids an exception if state has already been saved.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            val dismissFragment = childFragmentManager.fragments.firstOrNull { it is DeleteDeviceDialog }
                ?: return
            if (dismissFragment is DeleteDeviceDialog){
                dismissFragment.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Throws if the inflater is null.
     */
    override fun getBinding(inflater: LayoutInflater?): FragmentDevManagerBinding {
        return FragmentDevManagerBinding.inflate(inflater!!)
    }


    /**
     *  设备二级分类
     */
    private fun deviceClassify(deviceClassifyMap: LinkedHashMap<String, LinkedHashMap<String, Device>>) {
        // Each outer key is reduced with substringPid and mapped to a category, and EYES devices
        // are skipped. The rest are grouped by the category's display text. For example, two keys
        // whose pids give the same text merge into one DeviceManageBean holding both inner maps'
        // devices in order. mutableMapOf keeps insertion order, so groups appear in the order
        // their first key appears.
        val firstClassifyMap = mutableMapOf<String, DeviceManageBean>()

        // 遍历外层 MutableMap
        deviceClassifyMap.forEach { outerEntry ->
            //筛选眼部按摩仪  先屏蔽眼部按摩仪设备
            if (DeviceConstant.getDeviceCategory(DeviceConstant.substringPid(outerEntry.key)) == DeviceConstant.DeviceCategoryEnum.EYES) {
                return@forEach
            }
            val type = DeviceConstant.getTxtByDeviceCategory(DeviceConstant.substringPid(outerEntry.key))
            val data = firstClassifyMap.getOrPut(type) { DeviceManageBean(type, mutableListOf()) }
            data.device.addAll(outerEntry.value.values)
            firstClassifyMap[type] = data
        }

        // Replaces the adapter data with the grouped beans.
        devManagerAdapter.run {
            setNewInstance(
                firstClassifyMap.values.toMutableList()
            )
            removeEmptyView()
        }
    }


    override fun onClick(dialogEventType: DialogEventType) {
        when (dialogEventType) {
            is DialogEventType.CancelEvent -> {
            }

            is DialogEventType.ConfirmEvent -> {
                // Cancel and other events need no action. A confirmation triggers deletion only
                // when it came from DeleteDeviceDialog and its params is a Device; anything else
                // is ignored.
                if (dialogEventType.type == DeleteDeviceDialog::class.simpleName) {
                    (dialogEventType.params)?.let {
                        if (it is Device) {
                            devManagerViewModel?.dispatchAction(DevManagerAction.DeleteDevice(it, true))
                        }
                    }
                }
            }

            is DialogEventType.OtherEvent -> {
            }

            else -> {
            }
        }
    }
}
