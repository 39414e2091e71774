/*
 * Hosts the community panel as a React Native child fragment inside the main health screen and
 * keeps it in step with app state. It reads the current user from the local database. It listens
 * to the activity-scoped HealthMainViewModel and to its own CommunityStateViewModel. Once the
 * panel state is Finish, it sends JSON messages to the CommonRnFragment through
 * anyDataChangeNotify: refresh requests, tab-entry notices, queued share parameters, push routing
 * and pending deeplink URLs. The child page is built only by getCommunityPage, which also stores
 * it in commonRnFragment. EventBus subscriptions last from onCreate to onDestroy, while collectors
 * and observers follow the view lifecycle.
 */
package com.tormenix.health.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.beans.ShareToCommunityInfo
import com.tormenix.common.data.entity.MainMenuItemType
import com.tormenix.common.firebasePush.PushEventBean
import com.tormenix.common.firebasePush.PushRouteType
import com.tormenix.common.firebasePush.PushUtils
import com.tormenix.common.utils.logCommunityEvent
import com.tormenix.common.viewmodel.HealthMainAction
import com.tormenix.common.viewmodel.HealthMainEvent
import com.tormenix.common.viewmodel.HealthMainViewModel
import com.tormenix.common.viewmodel.PanelState
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BadgeCheckInfo
import com.tormenix.database.daoEntity.User
import com.tormenix.health.R
import com.tormenix.health.base.CommonRnFragment
import com.tormenix.health.base.StoreEntranceType
import com.tormenix.health.databinding.FragmentCommunityRnBinding
import com.tormenix.health.fragmentGetActivityScopeViewModel
import com.tormenix.health.ui.views.CommunityStateView
import com.tormenix.health.utils.DeeplinkRouter
import com.tormenix.health.view_model.fragment_scope.CommunityPageStateAction
import com.tormenix.health.view_model.fragment_scope.CommunityPageStateEvent
import com.tormenix.health.view_model.fragment_scope.CommunityStateViewModel
import com.tormenix.module.DLog.RnTrackingLog
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.constant.PanelTypeCategory
import com.tormenix.module.entity.EventBean
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.manager.CalculateManager
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.animation.ObjectAnimator

class CommunityRNFragment : BaseViewDataFragment<CommunityStateViewModel>() {
    /**
     * Millisecond time of entering or re-showing the panel. It stays 0 for guests or when no user
     * row exists, and 0 turns off exit-duration logging in onHiddenChanged.
     */
    var interTimestamp = 0L
    /**
     * Cached user row, reloaded in logEnterPage and getCommunityPage. LoadPanelState is ignored
     * unless this is non-null and not a tourist.
     */
    var user: User? = null
    /**
     * Runs the delayed deeplink delivery in sendDeeplinkUrlToRn on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun initViewModel() {
        super.initViewModel()
        user = AppDataBase.getInstance(requireContext()).userInfoDao().findUser()
        // Must be assigned before initObserve runs, because both listeners and the tabState
        // observer read it and skip everything while it is null.
        healthMainViewModel = fragmentGetActivityScopeViewModel(HealthMainViewModel::class.java)
        logEnterPage()
        RnTrackingLog.startTracking(
            this::class.simpleName.toString(),
            "initViewModel",
            "进入社区面板"
        )
    }

    /**
     * The only handle to the RN child page. Every anyDataChangeNotify call in this class is
     * skipped while it is null, for example before the page is built or after onDestroyView.
     */
    private var commonRnFragment: CommonRnFragment? = null
    private fun logEnterPage() {
        user = AppDataBase.getInstance(requireContext()).userInfoDao().findUser()
        // Guests and missing users return here, so interTimestamp stays 0 and the later exit event
        // is never logged.
        if (user == null || user!!.isTourists()) {
            return
        }
        interTimestamp = System.currentTimeMillis()
        val param = HashMap<String, Any>()
        param["click_community"] = 1
        logCommunityEvent("Community_enter", param);

    }

    override fun initObserve() {
        // The root stays invisible until tabState emits while Community is the selected tab.
        getBinding<FragmentCommunityRnBinding>()?.root?.visibility = View.INVISIBLE
        listenUserState()
        listenHealthMainViewModel()
        healthMainViewModel?.tabState?.observe(viewLifecycleOwner) { cur ->
            //社区面板处于选中状态时 回退事件由此管理
            if (healthMainViewModel?.selectedTab?.value == MainMenuItemType.Community) {
                getBinding<FragmentCommunityRnBinding>()?.root?.visibility = View.VISIBLE
                LogUtils.d(commonRnFragment)
                // The RN child's own back handling is enabled only while tabState is false; when
                // it is true, back presses go elsewhere.
                commonRnFragment?.changeBackPressedCallbackEnable(!cur)
            }
        }
    }

    private fun listenHealthMainViewModel() {
        // The collector runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed and started again with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            healthMainViewModel?.viewEvents
                ?.collect {
                    LogUtils.v(it)
                    when (it) {
                        is HealthMainEvent.RefreshCommunity -> {
                            LogUtils.d("刷新社区")
                            commonRnFragment?.anyDataChangeNotify(
                                GsonUtils.toJson(
                                    mapOf(
                                        "panelName" to PanelTypeCategory.PANEL_TYPE_COMMUNITY.panelName,
                                        "data" to mapOf(
                                            // 0：用户信息变更 1:进入面板(或切换面板) 2:面板处于前台时 社区事件变更 默认为2
                                            "dataType" to "2",
                                            "refresh" to true
                                        )
                                    )
                                )
                            )
                        }

                        is HealthMainEvent.LoadPanelState -> {
                            if (it.category == PanelTypeCategory.PANEL_TYPE_COMMUNITY) {
                                // This is true only when user is non-null and not a tourist, so a
                                // null user also blocks the state change.
                                if (user?.isTourists() == false) {
                                    getStateViewModel()?.disposeIntent(CommunityPageStateAction.ChangeState(it.state,it.rnBundle))
                                }
                            }
                        }
                        else -> {}
                    }
                }
        }
    }

    private fun listenUserState() {
        // collect never returns, so the observer is registered before it.
        getStateViewModel()?.communityState?.observe(viewLifecycleOwner) {
            LogUtils.dTag("communityRoute", "communityState: $it")
            // Finish is the point where the RN side can take messages, so a deeplink stored before
            // loading finished is delivered here.
            if (it == PanelState.Finish) {
                sendDeeplinkUrlToRn()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            getStateViewModel()?.viewEvents
                ?.collect {

                    LogUtils.v(it)
                    when (it) {
                        is CommunityPageStateEvent.ShowToast -> {
                            ToastUtil.showCenterMsg(it.msg)
                        }

                        is CommunityPageStateEvent.RetryLoadCommunity -> {
                            // A retry from the state view model asks the main view model to check
                            // the community panel again, the same action CheckPanelState sends
                            // below.
                            healthMainViewModel?.disposeIntent(HealthMainAction.CheckPanel(PanelTypeCategory.PANEL_TYPE_COMMUNITY))
                        }

                        is CommunityPageStateEvent.CheckPanelState -> {
                            healthMainViewModel?.disposeIntent(HealthMainAction.CheckPanel(PanelTypeCategory.PANEL_TYPE_COMMUNITY))
                        }
                    }
                }
        }
    }

    override fun onResume() {
        super.onResume()
        //判断切换过程中面板是否启用
        LogUtils.d("onresume")
        // dealSwitchParams below uses its default Finish check, so it does nothing while the panel
        // is still loading.
        getStateViewModel()?.disposeIntent(CommunityPageStateAction.CheckCommunityEnable)
        dealSwitchParams()
        sendDeeplinkUrlToRn()
    }


    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_community_rn, 92, getStateViewModel())
            .addBindingParam(15, PageConfig())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws if the same subscriber is registered twice, hence the guard. Registering
        // in onCreate means the sticky pushEvent can be delivered before the view exists.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @SuppressLint("CommitTransaction")
    fun setRnBundlePath(rnBundlePath: String) {
        // Adds a page only when no reference is held and no fragment with the panel tag is
        // attached, which stops a second RN page from stacking in the container.
        if (commonRnFragment == null && childFragmentManager.findFragmentByTag(PanelTypeCategory.PANEL_TYPE_COMMUNITY.panelName) == null) {
            val transaction = childFragmentManager.beginTransaction()
            getBinding<FragmentCommunityRnBinding>()?.stateFragment?.let {
                it.removeAllViews()
                // If the binding is null, nothing is added and an empty transaction is committed.
                transaction.add(it.id, getCommunityPage(rnBundlePath), PanelTypeCategory.PANEL_TYPE_COMMUNITY.panelName)
            }
            // commitAllowingStateLoss avoids the exception that a plain commit throws after the
            // host state has been saved.
            transaction.commitAllowingStateLoss()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The child fragment stays registered in childFragmentManager after this. A later
        // setRnBundlePath then finds its tag and adds nothing, so commonRnFragment stays null
        // until getCommunityPage runs again.
        commonRnFragment = null
    }

    /**
     * Inner class so the layout callbacks can reach this fragment's view model and
     * childFragmentManager.
     */
    inner class PageConfig {
        fun goLogin() {
            LogUtils.d("跳转页面")
            ARouter.getInstance().build("/login/loginMainActivity").navigation()
        }

        val communityStateEvent: CommunityStateView.CommunityStateEvent = object :
            CommunityStateView.CommunityStateEvent {
            override fun addStorePage(contentView: CommunityStateView, loadingAnim: ObjectAnimator?) {
                val path = getStateViewModel()?.communityRnBundle?.value
                val state = getStateViewModel()?.communityState?.value
                val bundleUri = getStateViewModel()?.communityRnBundle?.value
                LogUtils.v(
                    state, bundleUri
                )
                // A page is built only in the Success state with a non-empty bundle path. In any
                // other state the call returns without changing the container.
                if (getStateViewModel()?.communityState?.value == PanelState.Success) {
                    //初始化面板UI
                    if (path.isNullOrEmpty()){
                        return
                    }
                    // Posting delays the transaction to a later main-loop pass of contentView. Any
                    // fragment holding the panel tag is removed first, so the new page replaces it
                    // instead of sitting beside it.
                    contentView.post {
                        val transaction = childFragmentManager.beginTransaction()
                        val fragment =
                            childFragmentManager.findFragmentByTag(PanelTypeCategory.PANEL_TYPE_COMMUNITY.panelName)
                        if (fragment != null) {
                            transaction.remove(fragment)
                        }
                        transaction.add(
                            contentView.id,
                            getCommunityPage(path),
                            PanelTypeCategory.PANEL_TYPE_COMMUNITY.panelName
                        )
                        transaction.commitAllowingStateLoss()
                    }
                }
            }

            // Removes the current RN page before telling the view model about the retry, so a page
            // built later by addStorePage starts from an empty container.
            override fun retry() {
                val transaction = childFragmentManager.beginTransaction()
                val fragment = childFragmentManager.findFragmentByTag(PanelTypeCategory.PANEL_TYPE_COMMUNITY.panelName)
                if (fragment != null) {
                    transaction.remove(fragment)
                }
                transaction.commit()
                getStateViewModel()?.disposeIntent(CommunityPageStateAction.UserRetry)
            }
        }
    }

    private var healthMainViewModel: HealthMainViewModel? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiverScale(eventBean: EventBean) {
        // Only events whose eventData equals the community panel name are handled, and each one is
        // passed to the state view model.
        if (eventBean.eventData == PanelTypeCategory.PANEL_TYPE_COMMUNITY.panelName) {
            getStateViewModel()?.disposeIntent(CommunityPageStateAction.DealEvent(eventBean))
            if (eventBean.type == "PANEL_INIT_FINISH") {
                // needCheck is false because PANEL_INIT_FINISH comes from the RN side itself, so
                // queued share parameters are sent at once without waiting for the Finish check.
                dealSwitchParams(false)
                sendDeeplinkUrlToRn()
            }
        }
    }

    /**
     * With BACKGROUND mode, events posted from the main thread are delivered off it. The list goes
     * unchanged to the main view model.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun receiveCheckBadgeInfo(info: List<BadgeCheckInfo>) {
        healthMainViewModel?.disposeIntent(HealthMainAction.CheckUserBadgeInfo(info))
    }

    private fun dealSwitchParams(needCheck: Boolean = true) {
        // With needCheck true, nothing happens before Finish. The Finish observer and
        // onHiddenChanged call this again once loading completes.
        if (needCheck && getStateViewModel()?.communityState?.value != PanelState.Finish) {
            //如果没有加载完成 不处理 等待finish事件
            return
        }
        healthMainViewModel?.switchTabWithParams?.let { list ->
            list.forEach { tab ->
                if (tab.mainMenuItemType == MainMenuItemType.Community) {
                    val params = tab.params
                    // For example, businessCode B and file /x/badge.png produce {"panelName":…,
                    // "businessCode":"B",
                    // "data":{"actionType":"shareBadge","actionValue":"/x/badge.png"}}.
                    if (params is ShareToCommunityInfo) {
                        commonRnFragment?.let { rnFragment ->
                            val param = mutableMapOf(
                                "panelName" to PanelTypeCategory.PANEL_TYPE_COMMUNITY.panelName,
                                "businessCode" to params.businessCode,
                                "data" to mutableMapOf(
                                    "actionType" to "shareBadge",
                                    "actionValue" to params.file.absolutePath
                                )
                            )
                            LogUtils.dTag("shareInfo", param)
                            rnFragment.anyDataChangeNotify(GsonUtils.toJson(param))
                        }
                    }
                    // The Community entry is dropped even when params is another type or
                    // commonRnFragment is null, so those parameters are not sent later.
                    list.remove(tab)
                }
            }
        }
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // The timestamp is reset only while tracking is active. A guest's 0 stays 0, so no
            // exit event is logged for guests.
            if (interTimestamp != 0L) interTimestamp = System.currentTimeMillis()
            commonRnFragment?.anyDataChangeNotify(
                GsonUtils.toJson(
                    mapOf(
                        "panelName" to PanelTypeCategory.PANEL_TYPE_COMMUNITY.panelName,
                        "data" to mapOf(
                            // 0：用户信息变更 1:进入面板(或切换面板) 2:面板处于前台时 社区事件变更 默认为2
                            "dataType" to "1"
                        )
                    )
                )
            )
            if (getStateViewModel()?.communityState?.value == PanelState.Finish) {
                //如果已经加载完成  需要处理页面跳转带来的逻辑  如果未加载完成  则等待加载完成后即可处理
                dealSwitchParams()
            }
            // Before Finish, the deeplink is left for the communityState observer in
            // listenUserState to send.
            if (getStateViewModel()?.communityState?.value == PanelState.Finish) {
                sendDeeplinkUrlToRn()
            }
        } else {
            if (interTimestamp == 0L) return
            val param = HashMap<String, Any>()
            // Integer division gives whole minutes. For example, 119999 ms visible logs 1 and
            // 59999 ms logs 0.
            val time = (System.currentTimeMillis() - interTimestamp)/60000
            param["community_duration"] = time
            logCommunityEvent("Community_exit", param)
        }
    }

    //将communityRoutePendingUrl（deeplink 参数）通过anyDataChangeNotify传递到RN
    //如果Finish后未传递 则需要自行调用此函数
    internal fun sendDeeplinkUrlToRn() {
        // The URL is checked once before scheduling and again after the 16 ms delay. Several calls
        // (onResume, the Finish observer, PANEL_INIT_FINISH) may each schedule a runnable; the
        // first one that runs clears the URL, so the later ones send nothing.
        if (!DeeplinkRouter.communityRoutePendingUrl.isNullOrEmpty()) {
            mainHandler.postDelayed({
                if (!DeeplinkRouter.communityRoutePendingUrl.isNullOrEmpty() && getStateViewModel()?.communityState?.value == PanelState.Finish) {
                    commonRnFragment?.let { rnFragment ->
                        val param = mutableMapOf(
                            "data" to mutableMapOf(DeeplinkRouter.ACTION_TYPE to "postDetails", DeeplinkRouter.INTENT_DATA_TYPE to DeeplinkRouter.communityRoutePendingUrl),
                            "panelName" to PanelTypeCategory.PANEL_TYPE_COMMUNITY.panelName,
                        )
                        LogUtils.dTag("communityRoute", "sendDeeplinkUrlToRn", "communityRoutePendingUrl: ${DeeplinkRouter.communityRoutePendingUrl}", "param:$param")
                        rnFragment.anyDataChangeNotify(GsonUtils.toJson(param))
                    }
                    // The URL is cleared once the state is Finish, even when commonRnFragment was
                    // null and nothing was sent.
                    DeeplinkRouter.communityRoutePendingUrl = ""
                }
            }, 16)
        }
    }

    /**
     * Being sticky, this also receives the last PushEventBean posted before registration in
     * onCreate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun pushEvent(pushEventBean: PushEventBean) {
        LogUtils.e("MyFirebaseMessagingService")
        if (pushEventBean.type == PushRouteType.COMMUNITY.type
        ) {
            // Before Finish, the push is stored in the state view model to be handled later
            // instead of showing a popup now.
            if (getStateViewModel()?.communityState?.value == PanelState.Finish) {
                PushUtils.disposePop(activity, pushEventBean)
            } else {
                getStateViewModel()?.disposeIntent(
                    CommunityPageStateAction.ChangePushDataBean(
                        pushEventBean
                    )
                )
            }
            // After any community push, the RN page is told to go to its root entrance, whether
            // the popup was shown or the push was stored.
            commonRnFragment?.anyDataChangeNotify(
                GsonUtils.toJson(
                    mapOf(
                        "panelName" to PanelTypeCategory.PANEL_TYPE_COMMUNITY.panelName,
                        "data" to mapOf(
                            "destinationType" to StoreEntranceType.Root.tag
                        )
                    )
                )
            )
        }
    }


    /**
     * Has a side effect: the returned page is also stored in commonRnFragment before any
     * transaction commits it. Callers must add it to childFragmentManager, or later messages go to
     * a fragment that is not attached.
     */
    internal fun getCommunityPage(path: String?): Fragment {
        user = AppDataBase.getInstance(requireContext()).userInfoDao().findUser()
        // If the cached lookup gives null, the second query is tried. If both are null, the launch
        // options carry no age.
        val currentUser = user ?: AppDataBase.getInstance(requireContext()).userInfoDao().findUserThatMayNull()
        RnTrackingLog.startTracking(this::class.simpleName.toString(),
            "getCommunityPage",
            "path:$path")
        return CommonRnFragment.CommonRnBuilder(PanelTypeCategory.PANEL_TYPE_COMMUNITY)
            .setJSBundleFile(path)
            .setLaunchOptions(
                bundleOf(
                    "tabHeight" to 50,
                    "rnEntrance" to StoreEntranceType.Root.tag
                ).apply {
                    currentUser?.let {
                        // The age is computed from the stored birthday and passed to the RN bundle
                        // along with the fixed tab height and entrance tag.
                        putInt("age", CalculateManager.calculateUserAge(it.birthday))
                    }
                }
            ).build().also {
                commonRnFragment = it
            }
    }
}
