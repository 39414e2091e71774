/*
 * Drives the Me screen: it binds a MeAdapter and a MeConfig into the layout, then collects
 * one-shot MeEvent values from MeViewModel. Those events fill the list, open other screens, or
 * pass toast and loading requests to the activity-scoped HealthMainViewModel. Each resume
 * dispatches refresh actions to both view models, and the results come back as events or badge
 * LiveData updates. An EventBus subscription, registered in initViewModel and removed in
 * onDestroy, re-requests the recent badge when badge data changes. While observing, it also starts
 * a friend panel download when that panel is listed but not stored locally.
 */
package com.tormenix.health.ui.me

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.tormenix.common.ui.activity.RobotPageType
import com.tormenix.common.ui.activity.startH5Activity
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.common.viewmodel.HealthMainAction
import com.tormenix.common.viewmodel.HealthMainViewModel
import com.tormenix.common.viewmodel.MainEvent
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.PanelEntity
import com.tormenix.database.daoEntity.UserBadgeData
import com.tormenix.health.R
import com.tormenix.health.fragmentGetActivityScopeViewModel
import com.tormenix.health.ui.activitys.startUserCarrier
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.UserCarrierType
import com.tormenix.module.constant.PanelTypeCategory
import com.tormenix.module.entity.PanelBean
import com.tormenix.module.enums.UiIntent
import com.tormenix.module_detect.ui.activity.DeviceDetectActivity
import com.tormenix.modulefeedback.activity.startMessageNotificationCarrier
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MeFragment : BaseViewDataFragment<MeViewModel>() {


    /**
     * One adapter instance is shared by the data binding and every event handler, so list updates
     * reach the bound view.
     */
    private val meAdapter: MeAdapter by lazy {
        MeAdapter()
    }


    /**
     * Activity-scoped and shared with anything else that requests it from the host activity; it
     * stays null until initViewModel runs.
     */
    private var healthMainViewModel: HealthMainViewModel? = null


    override fun initViewModel() {
        super.initViewModel()
        healthMainViewModel = this.fragmentGetActivityScopeViewModel(HealthMainViewModel::class.java)
        // EventBus throws if the same subscriber registers twice, so repeated calls are guarded;
        // registration lasts until onDestroy, not just the view's lifetime.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun initObserve() {
        // Collecting in the view lifecycle scope cancels this loop when the view is destroyed, so
        // events are not applied to a dead view.
        viewLifecycleOwner.lifecycleScope.launch {
            getStateViewModel()?.viewEvents?.collect {
                when (it) {
                    is MeEvent.ReceiveActionData -> { //接收视图数据
                        meAdapter.setList(it.data)
                    }
                    is MeEvent.RouteFeedback -> { //跳转意见反馈
                        startMessageNotificationCarrier(
                            this@MeFragment.requireActivity(),
                            22
                        )
                    }
                    is MeEvent.RouteHotline -> {
                        // Unlike the routes that call requireActivity, this one is silently
                        // skipped when the fragment is detached instead of throwing.
                        this@MeFragment.activity?.let { ctx ->
                            startUserCarrier(ctx, UserCarrierType.HOT_LINE)
                        }
                    }
                    is MeEvent.RouteChatBot -> { //跳转聊天
                        startH5Activity(it.robotUrl, RobotPageType.SCALE_PAGE)
                        logCustomerEvent("tormenixHealth_lex_click", hashMapOf("clicks" to 1))
                    }
                    is MeEvent.RouteFriend -> { //跳转朋友列表
                        // Nothing is opened here; the shared view model receives a CheckPanel
                        // event for the friend panel and handles it.
                        healthMainViewModel?.setMainEvent(MainEvent.CheckPanel(PanelTypeCategory.PANEL_TYPE_FRIEND))
                    }
                    is MeEvent.RouteDeviceDetect -> { //跳转设备检测
                        startActivity(Intent(this@MeFragment.activity, DeviceDetectActivity::class.java))
                    }
                    is MeEvent.RouteSettings -> { //跳转设置
                        startUserCarrier(this@MeFragment.requireActivity(), 22)
                    }
                    is MeEvent.RouteApps -> { //跳转应用
                        startUserCarrier(this@MeFragment.requireActivity(), 55)
                    }
                    is MeEvent.RouteAccount -> { //跳转账户
                        startUserCarrier(this@MeFragment.requireActivity(), 33)
                    }
                    is MeEvent.ShowToast -> { //显示消息提示
                        // This fragment does not show toasts or loading itself; it wraps each
                        // request in a UiIntent and passes it to the shared view model.
                        healthMainViewModel?.disposeIntent(
                            *arrayOf(HealthMainAction.ReceiveIntent(UiIntent.ShowToast(it.msg)))
                        )
                    }
                    is MeEvent.ShowLoading -> { //显示loading
                        healthMainViewModel?.disposeIntent(
                            *arrayOf(HealthMainAction.ReceiveIntent(UiIntent.ShowLoading()))
                        )
                    }
                    is MeEvent.HideLoading -> {
                        healthMainViewModel?.disposeIntent(
                            *arrayOf(HealthMainAction.ReceiveIntent(UiIntent.HideLoading))
                        )
                    }
                    is MeEvent.AddUserInfoHeader -> {
                        // The first callback opens the profile-editing route; the second logs a
                        // badge-selection event before opening the badge route.
                        meAdapter.addUserInfoHeader(it.user,{
                            ARouter.getInstance().build("/member/UpdateInfoActivity")
                                .navigation()
                        },{
                            logCustomerEvent(
                                "select_me_badge",
                                hashMapOf("page_id" to "P-me")
                            )
                            ARouter.getInstance().build("/health/ui/activitys/BadgeCarrierActivity")
                                .navigation()
                        })
                    }
                    is MeEvent.SetPointState -> {
                        meAdapter.setPointState(it.position,it.newState)
                    }
                    is MeEvent.ShowOrder -> {} // nothing emits it in this version
                }
            }
        }
        // Observed with the view lifecycle owner, so the adapter only gets badge updates while the
        // view exists.
        getStateViewModel()?.userRecentBadge?.observe(viewLifecycleOwner) {
            meAdapter.refreshUserRecentBadge(it)
        }
        checkFriendRn()
    }


    /**
     * 检查朋友圈RN面板数据
     */
    private fun checkFriendRn() {
        // If the friend panel is missing from the local panel table, the full panel list is
        // checked; a match there starts the bundle download, otherwise nothing happens.
        AppDataBase.getInstance().panelDao()
            .queryPanelByName(PanelTypeCategory.PANEL_TYPE_FRIEND.panelName)
            ?: let {
                val panelEntity: PanelEntity = AppDataBase.getInstance().allPanelDao()
                    .selectPanelInfo(PanelTypeCategory.PANEL_TYPE_FRIEND.panelName) ?: return@let
                // A JSON round trip copies fields with matching names from the entity into a
                // PanelBean.
                val data = GsonUtils.fromJson(GsonUtils.toJson(panelEntity), PanelBean::class.java)
                // Name and download URL are asserted non-null, so a listed panel lacking either
                // throws here.
                healthMainViewModel?.startDownLoadRN(
                    panelEntity.panelName!!,
                    panelEntity.downLoadAndroidUrl!!,
                    data
                )
            }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // healthMainViewModel is bound with its value at this call, so it is null unless
        // initViewModel has already run; a new MeConfig is created for each binding.
        return DataBindingConfig(R.layout.fragment_me, 92, getStateViewModel())
            .addBindingParam(5, healthMainViewModel)
            .addBindingParam(15, MeConfig())
            .addBindingParam(4,meAdapter)
    }

    override fun onResume() {
        super.onResume()
        // Every resume re-fetches user info, action data, cache state and recent badge, so
        // returning from a routed screen shows current data.
        getStateViewModel()?.disposeIntent(
            *arrayOf(
                MeAction.RefreshUserInfo, MeAction.GetActionData, MeAction.CheckCacheDataState
            ,MeAction.GetRecentBadge)
        )
        healthMainViewModel?.disposeIntent(
            *arrayOf(
                HealthMainAction.GotUserDailyExercise
            )
        )
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the guarded registration in initViewModel.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivered on the main thread; the posted list is ignored, and the recent badge is queried
     * again through the view model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userBadgeDataChange(badgeData:List<UserBadgeData>){
        getStateViewModel()?.disposeIntent(
            *arrayOf(MeAction.GetRecentBadge)
        )
    }




    /**
     * Inner class, so the layout's click bindings can reach this fragment's activity and view
     * model.
     */
    inner class MeConfig {

        fun routeMsg() {  //跳转消息通知
            // Passes a different carrier code from the feedback route, which uses 22.
            startMessageNotificationCarrier(this@MeFragment.requireActivity(), 11)
        }

        fun startUploadHistoryData() { //上传历史数据
            getStateViewModel()?.disposeIntent(
                *arrayOf(
                    MeAction.UpdateHistoryData
                )
            )
        }
    }

}
