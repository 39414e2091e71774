/*
 * Runs the baby-measurement home screen for a composition scale by joining scale callbacks,
 * EventBus events, a database live query and two view models. initViewModel takes the
 * activity-scoped home view model and passes it the selected user. initObserve then registers for
 * events, watches stored measurements for that user, forwards connection status and requests the
 * home data. While the fragment is resumed it receives scale readings, and each one goes to an
 * open HoldBabyMeasureDialog child if there is one, otherwise to the state view model. Stable
 * results that the state view model emits as events are handed back to the home view model.
 */
package com.tormenix.module_eightelectrode.ui.fragment

import android.content.Intent

import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.base.EventType
import com.tormenix.common.refactor.bean.CommonEventType
import com.tormenix.common.refactor.bean.ScaleDeviceBarCommonBean
import com.tormenix.common.viewmodel.HealthAppViewModel
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.CompositionScaleMeasureData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.enums.ConnectStatus
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.view.TotalDyScrollListener
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.bodyfat.EightScaleData
import com.tormenix.module_ble.bodyfat.electrode.EightScaleFinalWeightData
import com.tormenix.module_ble.bodyfat.electrode.EightScaleRealWeightData
import com.tormenix.module_ble.refactor.manager.CompositionScaleDeviceState
import com.tormenix.module_ble.refactor.obserber.CompositionScaleDataObserver
import com.tormenix.module_ble.refactor.obserber.CompositionScaleDataObserverManager
import com.tormenix.module_eightelectrode.BR
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.ui.activity.BabyUserMeasureHistoryActivity
import com.tormenix.module_eightelectrode.ui.activity.CompositionScaleHomeActivity
import com.tormenix.module_eightelectrode.ui.dialogfragment.HoldBabyMeasureDialog
import com.tormenix.module_eightelectrode.ui.view.CompositionScaleDeviceBarView
import com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleBabyAction
import com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleBabyEvent
import com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleBabyViewModel
import com.tormenix.module_eightelectrode.ui.viewmodel.EightElectrodeHomeViewModel
import com.tormenix.module_eightelectrode.ui.viewmodel.EightMainAction

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CompositionScaleBabyFragment :
    BaseViewDataFragment<CompositionScaleBabyViewModel>(), CompositionScaleDataObserver {


    /**
     * Activity-scoped view model shared with the host screen; it stays null until initViewModel
     * assigns it, so every use goes through a safe call.
     */
    var homeViewModel: EightElectrodeHomeViewModel? = null
    /**
     * Application-scoped view model, assigned in initViewModel.
     */
    private var healthAppViewModel: HealthAppViewModel? = null




    /**
     * Binds the layout to the state view model, a new BabyUserHomeConfig and homeViewModel; if
     * this runs before initViewModel, the binding receives null for scaleHomeVM.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_composition_scale_baby,
            BR.state,
            getStateViewModel()
        )
            .addBindingParam(BR.config, BabyUserHomeConfig())
            .addBindingParam(BR.scaleHomeVM, homeViewModel)


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(type: EventType) {
        // A ChangeUnit event for the SCALE category changes the weight unit and any other category
        // changes the height unit; newUnit must be an Int or the cast throws.
        when (type) {
            is EventType.ChangeUnit -> {
                // Both actions go in one call, the unit change first and then GetHomeData, so the
                // home data is reloaded after the unit has been updated.
                getStateViewModel()?.disposeIntent(
                    if (type.type == DeviceConstant.DeviceCategoryEnum.SCALE) {
                        CompositionScaleBabyAction.UpdateUserWeightUnit(type.newUnit as Int)
                    } else {
                        CompositionScaleBabyAction.UpdateUserHeightUnit(type.newUnit as Int)

                    }, CompositionScaleBabyAction.GetHomeData
                )



            }
            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiverCommonEvent(commonEventType: CommonEventType) {
        // Only StopRotateAnimator is acted on; every other CommonEventType is ignored.
        when (commonEventType) {
            is CommonEventType.StopRotateAnimator -> {
                getStateViewModel()?.disposeIntent(
                    CompositionScaleBabyAction.StopRotateAnimator
                )
            }
            else -> {}

        }
    }



    override fun initViewModel() {
        super.initViewModel()
        // Reads the user currently selected on the host activity; the cast accepts null, so
        // RefreshUserInfo may carry no user.
        val dd = getActivityScopeViewModel(EightElectrodeHomeViewModel::class.java)
        getStateViewModel()
            ?.disposeIntent(
                CompositionScaleBabyAction.RefreshUserInfo( dd.selectUserInfo.value as User?)
            )
        homeViewModel = dd
        healthAppViewModel = getApplicationScopeViewModel(HealthAppViewModel::class.java)
    }

    override fun initObserve() {
        // Runs first so the EventBus registration and the database observer exist before the
        // initial GetHomeData request below.
        disposeListener()

        // Collection is tied to the view lifecycle and is cancelled when the view is destroyed;
        // SetHistoryDataList is received but has no effect here.
        viewLifecycleOwner.lifecycleScope.launch {
            getStateViewModel()?.viewEvents?.collect {
                 when(it){
                     is CompositionScaleBabyEvent.SetHistoryDataList -> {

                     }
                     is CompositionScaleBabyEvent.DealWithScaleStableData -> {
                         // Stable scale data coming back from the state view model is passed to
                         // the home view model for distribution.
                         homeViewModel?.disposeIntent(EightMainAction.DistributeDataResult(it.eightScaleData))
                     }

                 }
            }
        }
        // Every connection status change on the home view model is mirrored into the state view
        // model.
        homeViewModel?.connectStatus?.observe(viewLifecycleOwner){
            getStateViewModel()?.disposeIntent(CompositionScaleBabyAction.ReceiverConnectStatus(it))
        }


        getStateViewModel()?.disposeIntent(
            CompositionScaleBabyAction.GetHomeData
        )


    }


    /**
     * The data observer is attached only between onResume and onPause, so readings that arrive
     * while paused are not delivered here; firstEnterScaleHome is called on every resume.
     */
    override fun onResume() {
        super.onResume()
        CompositionScaleDataObserverManager.blueDataObserverManager
            .attachBlueDataObserver(this)
        homeViewModel?.scaleDeviceBarFunction?.firstEnterScaleHome()
    }

    override fun onPause() {
        super.onPause()
        CompositionScaleDataObserverManager.blueDataObserverManager
            .detachBlueDataObserver(this)
    }

    /**
     * Pairs with the registration in disposeListener; the isRegistered checks on both sides keep
     * repeated view creation from registering twice or unregistering twice.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    private fun disposeListener() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The id comes from the state view model, which received RefreshUserInfo in initViewModel;
        // a null id leaves stored measurements unobserved.
        val userId = getStateViewModel()?.selectUserInfo?.value?.id
        listenerAllBodyScale(userId)
    }

    private fun listenerAllBodyScale(userId: Long?) {

        userId ?: return
        // Live query of stored measurements for this user; each emission, including a null list,
        // is passed on as DisposeBodyScale while the view exists.
        val t= AppDataBase.getInstance().cSMDao().findLiveDataByUserId(userId)


        t.observe(viewLifecycleOwner) { dataList->
            getStateViewModel()?.disposeIntent(
                CompositionScaleBabyAction.DisposeBodyScale(bodyScaleList = dataList as List<CompositionScaleMeasureData>?)
            )

        }



    }


    override fun onMeasureAbort() {
    }

    override fun onStateChange(deviceState: CompositionScaleDeviceState) {
    }

    /**
     * Looks for the first HoldBabyMeasureDialog among the child fragments; if found, the changing
     * weight goes to that dialog, otherwise the state view model shows it.
     */
    override fun onGetScaleUnsteadyWeight(realWeight: EightScaleRealWeightData) {
        var currentFragment: Fragment? = null
        for (fragment in childFragmentManager.fragments) {
            if (fragment is HoldBabyMeasureDialog) {
                currentFragment = fragment
                break
            }
        }
        if (currentFragment is HoldBabyMeasureDialog){
            (currentFragment as HoldBabyMeasureDialog).setScaleUnsteadyWeight(realWeight.weight)
        }else{
            getStateViewModel()?.disposeIntent(CompositionScaleBabyAction.OnGetScaleUnsteadyWeight(realWeight.weight))

        }

    }


    /**
     * Inner class so the bound listeners can reach the fragment's activity, childFragmentManager
     * and homeViewModel.
     */
    inner class BabyUserHomeConfig {

        val rvScrollListener: TotalDyScrollListener =
            TotalDyScrollListener(object : TotalDyScrollListener.TotalScrollListener {
                override fun totalDyScroll(
                    dy: Int,
                    totalDyScrollListener: TotalDyScrollListener?
                ) {
                    activity
                }

            })

        /**
         * Passes the vertical scroll offset to the host only when it is a
         * CompositionScaleHomeActivity; with any other host the offset is only logged.
         */
        val scrollChangeListener = NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            LogUtils.d("NestedScrollView, scrollY=$scrollY,oldScrollY=$oldScrollY,")
            (activity as? CompositionScaleHomeActivity)?.scrollViewOnScrollListener(scrollY)

        }

        val onDeviceBarClickListener = object : CompositionScaleDeviceBarView.ScaleDeviceBarClickListener {
            override fun goToBleScan() {
                (activity as? CompositionScaleHomeActivity)?.gotoBleScan()
            }
            // Opens the carrier screen with extra 0 and the device mac in a bundle.
            override fun goToDeviceSetting(mac: String) {
                // deviceSetting
                ARouter.getInstance()
                    .build("/bodyScale/measure/BodyFatScaleCarrierActivity")
                    .withInt("carrier_extra_name", 0)
                    .with(bundleOf("deviceMac" to mac))
                    .navigation()
            }

            // Opens the same screen as goToDeviceSetting, then removes the upgrade bar that
            // matches the bean's device type, mac and upgrade version.
            override fun goToDeviceSettingByFunction(
                deviceBarState: CompositionScaleDeviceBarView.DeviceBarState,
                scaleDeviceBarCommonBean: ScaleDeviceBarCommonBean
            ) {
                // deviceSetting
                ARouter.getInstance()
                    .build("/bodyScale/measure/BodyFatScaleCarrierActivity")
                    .withInt("carrier_extra_name", 0)
                    .with(bundleOf("deviceMac" to scaleDeviceBarCommonBean.mac))
                    .navigation()
                homeViewModel?.scaleDeviceBarFunction?.removeUpGradeBar(scaleDeviceBarCommonBean.deviceType,scaleDeviceBarCommonBean.mac,scaleDeviceBarCommonBean.upGradeVersion)

            }
        }

        fun showHoldBabyMeasureDialog() {
            // A null status counts as not connected, so the user sees a toast and the dialog stays
            // closed.
            if (homeViewModel?.connectStatus?.value!= ConnectStatus.Connected){
                ToastUtil.showCenterMsg(R.string.key_dev_noconnection)
                return

            }
            // The dialog is shown in childFragmentManager, which is where the scale callbacks
            // search for it.
            HoldBabyMeasureDialog().showDialogLossState(childFragmentManager)

        }


        fun goToHistory() {
            // Does nothing when the fragment is not attached to a context.
            context?.let {
                startActivity(Intent(it, BabyUserMeasureHistoryActivity::class.java))

            }
        }


    }

    /**
     * The final weight takes the same routes as an unsteady one: setScaleUnsteadyWeight on an open
     * dialog, otherwise the OnGetScaleUnsteadyWeight action.
     */
    override fun onGetScaleFinalWeightData(finalWeightData: EightScaleFinalWeightData) {
        var currentFragment: Fragment? = null
        for (fragment in childFragmentManager.fragments) {
            if (fragment is HoldBabyMeasureDialog) {
                currentFragment = fragment
                break
            }
        }
        if (currentFragment is HoldBabyMeasureDialog){
            (currentFragment as HoldBabyMeasureDialog).setScaleUnsteadyWeight(finalWeightData.weight)
        }else{
            getStateViewModel()?.disposeIntent(CompositionScaleBabyAction.OnGetScaleUnsteadyWeight(finalWeightData.weight))

        }

    }

    /**
     * The full stable result goes to an open HoldBabyMeasureDialog through setGetScaleStableData,
     * otherwise to the state view model as OnGetScaleStableData; the data is logged on arrival and
     * again with a branch-specific message.
     */
    override fun onGetScaleFinalDataResult(eightScaleData: EightScaleData) {
        LogManager.getInstance()?.infoAndPrint("v logger tag","婴儿首页稳定数据:$eightScaleData")

        var currentFragment: Fragment? = null
        for (fragment in childFragmentManager.fragments) {
            if (fragment is HoldBabyMeasureDialog) {
                currentFragment = fragment
                break
            }
        }
        if (currentFragment is HoldBabyMeasureDialog){
            (currentFragment as HoldBabyMeasureDialog).setGetScaleStableData(eightScaleData)
            LogManager.getInstance()?.infoAndPrint("v logger tag","婴儿首页稳定数据 分发到抱娃模式:$eightScaleData")


        }else{
            getStateViewModel()?.disposeIntent(CompositionScaleBabyAction.OnGetScaleStableData(eightScaleData))
            LogManager.getInstance()?.infoAndPrint("v logger tag","婴儿首页稳定数据 正常测量:$eightScaleData")
        }




    }
}
