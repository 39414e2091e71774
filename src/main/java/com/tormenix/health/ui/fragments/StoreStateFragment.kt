/*
 * Hosts a React Native store page as a child fragment and relays state between the activity-scope
 * HealthMainViewModel, this fragment's StoreStateViewModel, EventBus events and that page. Store
 * panel state arrives as HealthMainEvent.LoadPanelState and is handed to the state view model;
 * when the store state reaches Finish, a pending deeplink URL and any held push data are sent to
 * the page. Each message to the page is a JSON string built from a map that carries panelName,
 * passed to anyDataChangeNotify on commonRnFragment. While that reference is null, sends are
 * skipped. A page is built either from the "RnBundlePath" argument or, after the view model
 * reports Success with a bundle, through the bound view's addStorePage callback.
 */
package com.tormenix.health.ui.fragments

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.data.entity.MainMenuItemType
import com.tormenix.common.firebasePush.PushEventBean
import com.tormenix.common.firebasePush.PushRouteType
import com.tormenix.common.firebasePush.PushUtils
import com.tormenix.common.viewmodel.HealthMainAction
import com.tormenix.common.viewmodel.HealthMainEvent
import com.tormenix.common.viewmodel.HealthMainViewModel
import com.tormenix.common.viewmodel.PanelState
import com.tormenix.database.api.bean.BannerData
import com.tormenix.health.R
import com.tormenix.health.fragmentGetActivityScopeViewModel
import com.tormenix.health.base.CommonRnFragment
import com.tormenix.health.base.StoreEntranceType
import com.tormenix.health.databinding.FragmentStoreStateBinding
import com.tormenix.health.ui.views.StoreStateView
import com.tormenix.health.utils.DeeplinkRouter
import com.tormenix.health.utils.DeeplinkRouter.INTENT_DATA_TYPE
import com.tormenix.health.view_model.fragment_scope.PageStateAction
import com.tormenix.health.view_model.fragment_scope.PageStateEvent
import com.tormenix.health.view_model.fragment_scope.StoreStateViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.constant.PanelTypeCategory
import com.tormenix.module.entity.EventBean
import com.tormenix.module.utils.ToastUtil
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StoreStateFragment : BaseViewDataFragment<StoreStateViewModel>() {
    /**
     * The store page that receives all notifications; set by getStorePage or taken from the child
     * fragment manager by tag in setRnBundlePath, and cleared in onDestroyView.
     */
    private var commonRnFragment: CommonRnFragment? = null
    /**
     * Activity-scoped, so it is shared with other fragments of the same activity; it stays null
     * until initViewModel runs, which is why every use is null-safe.
     */
    private var healthMainViewModel: HealthMainViewModel? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun initViewModel() {
        super.initViewModel()
        healthMainViewModel = fragmentGetActivityScopeViewModel(HealthMainViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check avoids registering twice, which EventBus rejects with an exception.
        // Registering here delivers any sticky PushEventBean or BannerData at once, possibly
        // before a page exists.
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

    override fun initObserve() {
        // 维持前端 RN 页面状态
        this.viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                LogUtils.v(it)
                // A retry asks the main view model for the store panel again; its answer comes
                // back through the LoadPanelState collector below.
                if (it is PageStateEvent.RetryLoadStore) {
                    healthMainViewModel?.disposeIntent(
                        HealthMainAction.CheckPanel(PanelTypeCategory.PANEL_TYPE_STORE)
                    )
                } else if (it is PageStateEvent.HandoutBannerData) {
                    // Sent only if a page exists; the JSON has the form {"panelName":store
                    // name,"data":{"redirectUrl":url}}, and linkedMapOf keeps panelName first.
                    commonRnFragment?.let {page->
                        val messageData = linkedMapOf<String,Any?>()
                        messageData["panelName"] = PanelTypeCategory.PANEL_TYPE_STORE.panelName
                        val data = mutableMapOf<String,Any?>()
                        data["redirectUrl"] = it.bannerData.redirectUrl
                        messageData["data"] = data
                        val resultJsonString = GsonUtils.toJson(messageData)
                        page.anyDataChangeNotify(resultJsonString)
                    }
                } else if (it is PageStateEvent.ShowToast) {
                    ToastUtil.showCenterMsg(it.msg)
                }
            }
        }
        // On Finish, the pending deeplink goes out first, then any held push bean. The bean is
        // cleared afterwards so a later Finish does not deliver it again.
        stateViewModel?.storeState?.observe(viewLifecycleOwner) { panelState ->
            if (panelState == PanelState.Finish) {
                sendDeeplinkUrlToRn()
                stateViewModel?.pushDataBean?.value?.let {
                    dealPushData(it)
                    stateViewModel?.disposeIntent(PageStateAction.ChangePushDataBean(null))
                }
            }
        }
        // 维持前端 RN 页面状态
        this.viewLifecycleOwner.lifecycleScope.launch {
            healthMainViewModel?.viewEvents?.collect {
                LogUtils.v(it)
                // The main view model serves several panels, so only store-category results are
                // passed on, as ChangeState with their state and bundle.
                if (it is HealthMainEvent.LoadPanelState){
                    if (it.category == PanelTypeCategory.PANEL_TYPE_STORE){
                        stateViewModel?.disposeIntent(PageStateAction.ChangeState(it.state,it.rnBundle))
                    }
                }
            }
        }
        healthMainViewModel?.tabState?.observe(viewLifecycleOwner) {
            // Only acts while the store tab is selected; the page's back-press callback is enabled
            // when tabState is false and disabled when it is true.
            if (healthMainViewModel?.selectedTab?.value == MainMenuItemType.Store) {
                LogUtils.d(commonRnFragment)
                commonRnFragment?.changeBackPressedCallbackEnable(!it)
            }
        }

        val rnBundlePath = arguments?.getString("RnBundlePath")
        LogUtils.v(rnBundlePath)
        // if rnBundle is empty,request store panel from server!
        if (rnBundlePath.isNullOrEmpty()){
            healthMainViewModel?.disposeIntent(HealthMainAction.CheckPanel(PanelTypeCategory.PANEL_TYPE_STORE))
        }else{
            setRnBundlePath(rnBundlePath)
        }

    }

    fun setRnBundlePath(rnBundlePath:String){
        // A child page kept by the child fragment manager is found again by its tag, so a
        // recreated view reuses it instead of building a second one.
        val fragment = childFragmentManager.findFragmentByTag(PanelTypeCategory.PANEL_TYPE_STORE.panelName)
        // Only fills an empty reference; a fragment under the tag that is not a CommonRnFragment
        // leaves it null and also blocks building below.
        if (commonRnFragment == null) commonRnFragment = fragment as? CommonRnFragment
        if (commonRnFragment == null && fragment == null) {
            val childTransaction = childFragmentManager.beginTransaction()
            (binding as FragmentStoreStateBinding?)?.stateFragment?.let {
                it.removeAllViews()
                // getStorePage also stores the new page in commonRnFragment.
                val storePage = getStorePage(rnBundlePath)
                childTransaction.add(
                    it.id,
                    storePage,
                    PanelTypeCategory.PANEL_TYPE_STORE.panelName,
                )
            }
            // commitAllowingStateLoss lets this run after state is saved, at the cost of the
            // transaction not being restored.
            childTransaction.commitAllowingStateLoss()
        }
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When shown, the page gets dataType "1" plus, if a deeplink is pending, the URL under
        // INTENT_DATA_TYPE. Unlike sendDeeplinkUrlToRn, this does not wait for Finish.
        if (!hidden) {
            commonRnFragment?.let {
                val messageData = linkedMapOf<String,Any?>()
                messageData["panelName"] = PanelTypeCategory.PANEL_TYPE_STORE.panelName
                val data = mutableMapOf<String,Any?>()
                data["dataType"] = "1"
                messageData["data"] = data
                val storeRoutePendingUrl = DeeplinkRouter.getStoreRoutePendingUrl()
                if (!storeRoutePendingUrl.isNullOrEmpty()) {
                    messageData[INTENT_DATA_TYPE] = DeeplinkRouter.getStoreRoutePendingUrl()
                    // The empty string counts as nothing pending for every isNullOrEmpty check in
                    // this class.
                    DeeplinkRouter.setStoreRoutePendingUrl("")
                }
                val resultJsonString = GsonUtils.toJson(messageData)
                it.anyDataChangeNotify(resultJsonString)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Retries delivery of a pending deeplink; it only goes out once the store is in Finish and
        // a page exists.
        sendDeeplinkUrlToRn()
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Binds the state view model and a PageStateConfig to the layout's binding variables.
        return DataBindingConfig(R.layout.fragment_store_state, 26, stateViewModel)
            .addBindingParam(8, PageStateConfig())
    }

    /**
     * Inner class so the view callbacks can reach childFragmentManager and stateViewModel.
     */
    inner class PageStateConfig {
        val storeStateEvent: StoreStateView.StoreStateEvent =
            object : StoreStateView.StoreStateEvent {
                // Removes the current store page with a plain commit, then reports UserRetry to
                // the state view model.
                override fun retry() {
                    // remove store page
                    val retryChildTransaction = childFragmentManager.beginTransaction()
                    val findFragmentByTag = childFragmentManager.findFragmentByTag(
                        PanelTypeCategory.PANEL_TYPE_STORE.panelName
                    )
                    findFragmentByTag?.let {
                        retryChildTransaction.remove(it)
                    }
                    retryChildTransaction.commit()
                    stateViewModel?.disposeIntent(PageStateAction.UserRetry)
                }

                override fun addStorePage(
                    contentView: StoreStateView,
                    loadingAnim: ObjectAnimator?
                ) {
                    // A no-op unless the state is Success and the bundle is non-empty; the bundle
                    // is read before the post, so the later !! sees this checked value.
                    val rnBundle = stateViewModel?.storeRnBundle?.value
                    LogUtils.v(stateViewModel?.storeState?.value, stateViewModel?.storeRnBundle?.value)
                    if (stateViewModel?.storeState?.value == PanelState.Success && !rnBundle.isNullOrEmpty()) {
                        // replace any existing store page with a freshly built one
                        contentView.post {
                            val transaction = childFragmentManager.beginTransaction()
                            val findFragmentByTag = childFragmentManager.findFragmentByTag(
                                PanelTypeCategory.PANEL_TYPE_STORE.panelName
                            )
                            findFragmentByTag?.let {
                                transaction.remove(it)
                            }
                            // The freshly built page also replaces commonRnFragment through
                            // getStorePage.
                            transaction.add(
                                contentView.id,
                                getStorePage(rnBundle!!),
                                PanelTypeCategory.PANEL_TYPE_STORE.panelName,
                            )
                            transaction.commitAllowingStateLoss()
                        }
                    }

                }
            }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference makes every later notify a no-op until setRnBundlePath takes up
        // the surviving page again or a new page is built.
        commonRnFragment = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiverScale(eventBean: EventBean) {
        if (eventBean.eventData == PanelTypeCategory.PANEL_TYPE_STORE.panelName) {
            stateViewModel?.disposeIntent(PageStateAction.DealEvent(eventBean))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun pushEvent(pushEventBean: PushEventBean) {
        LogUtils.v("MyFirebaseMessagingService", pushEventBean)
        if (pushEventBean.type == PushRouteType.STORE.type) {
            val state: PanelState? = stateViewModel?.storeState?.value
            if (state == PanelState.Finish) {
                dealPushData(pushEventBean)
            } else {
                stateViewModel?.disposeIntent(PageStateAction.ChangePushDataBean(pushEventBean))
            }
            // Store pushes also tell the page to return to its root entrance.
            commonRnFragment?.let {
                val messageData = linkedMapOf<String,Any?>()
                messageData["panelName"] = PanelTypeCategory.PANEL_TYPE_STORE.panelName
                val data = mutableMapOf<String,Any?>()
                data["destinationType"] = StoreEntranceType.Root.tag
                messageData["data"] = data
                val resultJsonString = GsonUtils.toJson(messageData)
                it.anyDataChangeNotify(resultJsonString)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND, sticky = true)
    fun receiveBannerData(bannerData: BannerData) {
        stateViewModel?.disposeIntent(
            PageStateAction.ReceiveBannerData(bannerData)
        )
        EventBus.getDefault().removeStickyEvent(bannerData)
    }

    private fun dealPushData(pushEventBean: PushEventBean) {
        // The popup is shown even when no page exists; only the page message depends on
        // commonRnFragment.
        PushUtils.disposePop(activity,pushEventBean)
        commonRnFragment?.let {
            val messageData = linkedMapOf<String,Any?>()
            messageData[INTENT_DATA_TYPE] = "push"
            messageData["panelName"] = PanelTypeCategory.PANEL_TYPE_STORE.panelName
            val resultJsonString = GsonUtils.toJson(messageData)
            it.anyDataChangeNotify(resultJsonString)
        }
    }

    private fun getStorePage(path: String): Fragment {
        // Each call builds a new page with a tab height of 50 and the root entrance, and points
        // commonRnFragment at it.
        commonRnFragment = CommonRnFragment.CommonRnBuilder(PanelTypeCategory.PANEL_TYPE_STORE).setJSBundleFile(path)
            .setLaunchOptions(bundleOf("tabHeight" to 50,"rnEntrance" to StoreEntranceType.Root.tag))
            .build()
        return commonRnFragment as CommonRnFragment
    }
    private fun sendDeeplinkUrlToRn(){
        // The pending URL is cleared only after it is actually sent, so if state or page is
        // missing it waits for the next onResume, Finish or show.
        val storeRoutePendingUrl = DeeplinkRouter.getStoreRoutePendingUrl()
        if (!storeRoutePendingUrl.isNullOrEmpty()) {
            if (PanelState.Finish == stateViewModel?.storeState?.value){
                commonRnFragment?.let {
                    val messageData = linkedMapOf<String,Any?>()
                    messageData[INTENT_DATA_TYPE] = DeeplinkRouter.getStoreRoutePendingUrl()
                    messageData["panelName"] = PanelTypeCategory.PANEL_TYPE_STORE.panelName
                    val resultJsonString = GsonUtils.toJson(messageData)
                    it.anyDataChangeNotify(resultJsonString)
                    DeeplinkRouter.setStoreRoutePendingUrl("")
                }
            }

        }
    }

}
