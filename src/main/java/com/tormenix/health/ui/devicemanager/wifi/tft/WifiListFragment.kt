/*
 * Shows a list of Wi-Fi networks and lets the user pick one, which opens the password screen with
 * that network's SSID and signal strength; manual entry opens the same screen with a null SSID.
 * Wi-Fi lists arrive through EventBus and are forwarded as an action to the fragment's state view
 * model. They come back as a WifiDataEvent, which is collected in the view lifecycle scope and
 * fills the adapter. An activity-scoped TFTWifiViewModel is told that this screen is current on
 * each resume and is told to cancel pairing on destroy. The refresh icon and the observer setup
 * both send GetWifiAction, and showGetWifiPro drives a loading dialog.
 */
package com.tormenix.health.ui.devicemanager.wifi.tft

import android.os.Bundle
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.tormenix.common.data.entity.TitleIconEntity
import com.tormenix.common.functions.adapterHeadView
import com.tormenix.common.listener.HeadClickListener
import com.tormenix.common.view.MsgLoadingDialog
import com.tormenix.health.R
import com.tormenix.health.ui.devicemanager.adapter.TFTWifiAdapter
import com.tormenix.health.ui.devicemanager.adapter.TFTWifiNoteAdapter
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.entity.WifiListBean
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WifiListFragment : BaseViewDataFragment<TftWifiListViewModel>() {

    private val loading: MsgLoadingDialog by lazy {
        MsgLoadingDialog(requireActivity())
    }
    /**
     * Holds four fixed troubleshooting strings. The header is added only if the fragment is
     * attached to an activity when this lazy value is first read.
     */
    private val tftWifiNoteAdapter: TFTWifiNoteAdapter by lazy {
        TFTWifiNoteAdapter().apply {
            setNewInstance(mutableListOf<String>().apply {
                add(getString(R.string.key_wifi_finish_error_solution1))
                add(getString(R.string.key_wifilist_cannot_find_wifi_solution2))
                add(getString(R.string.key_wifi_finish_error_solution2))
                add(getString(R.string.key_wifilist_cannot_find_wifi_solution4))
            })
            activity?.let {
                setHeaderView(adapterHeadView(it, getString(R.string.key_wifilist_cannot_find_wifi_title), null, false))
            }
        }
    }
    /**
     * The item click casts the tapped entry to WifiListBean and passes a null signal strength as
     * 0.
     */
    private val tftWifiAdapter: TFTWifiAdapter by lazy {
        TFTWifiAdapter().apply {
            this.setOnItemClickListener { adapter, _, position ->
                // 跳转连wifi页面
                navController.navigate(
                    R.id.action_wifiListFragment_to_wifiPwdFragment, Bundle().apply {
                        putString("wifi_ssid", (adapter.data[position] as WifiListBean).ssId)
                        putInt("wifi_signal", (adapter.data[position] as WifiListBean).signalStrength?:0)
                    }
                )
            }
            // When getNoDataEmpty returns a view, it is shown while the list has no entries.
            getNoDataEmpty()?.let {
                setEmptyView(it)
            }
        }
    }
    /**
     * Bound into the layout as a binding parameter; the left head icon goes back through the
     * activity's back dispatcher.
     */
    inner class TftWifiConfig {
        val titleIconEntity: TitleIconEntity = TitleIconEntity(
            getString(R.string.key_select_WiFi),
            R.color.color_f7,
            rightIcon = R.mipmap.tft_refresh,
            headClickListener = object : HeadClickListener {
                override fun leftClickListener() {
                    dispatcher.onBackPressed()
                }

                // The refresh icon asks the state view model for the list again.
                override fun rightClickListener() {
                    stateViewModel?.disposeIntent(
                        WifiListAction.GetWifiAction
                    )
                }
            }
        )

        /**
         * Puts a null SSID and no wifi_signal key, so the password screen opens without a chosen
         * network.
         */
        fun manualPair() {
            navController.navigate(
                R.id.action_wifiListFragment_to_wifiPwdFragment, Bundle().apply {
                    putString("wifi_ssid", null)
                }
            )
        }
    }
    /**
     * Calls requireActivity on first use, so the fragment must be attached by then.
     */
    internal val dispatcher: OnBackPressedDispatcher by lazy {
        requireActivity().onBackPressedDispatcher
    }

    private var tftWifiViewModel: TFTWifiViewModel? = null

    override fun initViewModel() {
        super.initViewModel()
        // Registration here is paired with unregister in onDestroy.
        EventBus.getDefault().register(this)

        tftWifiViewModel = getActivityScopeViewModel(TFTWifiViewModel::class.java)

        // Marks the list as opened for the first time; onPause later sends false.
        stateViewModel?.disposeIntent(
            WifiListAction.IsFirstOpenListAction(true)
        )
    }

    override fun initObserve() {
        // MVI部分Event获取
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view is destroyed; if stateViewModel is null, nothing is
            // collected.
            stateViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is WifiListEvent.WifiDataEvent -> {
                        // wifi列表
                        tftWifiAdapter.apply {
                            setList(event.wifiListBeans)
                            notifyDataSetChanged()
                        }
                    }
                    is WifiListEvent.TimeoutEvent -> {
                        // wifi请求超时
                        if (tftWifiAdapter.data.isEmpty()) {
                            tftWifiAdapter.getNoDataEmpty()?.let {
                                tftWifiAdapter.setEmptyView(it)
                                tftWifiAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        }

        // Requests the list each time the observers are set up.
        stateViewModel?.disposeIntent(
            WifiListAction.GetWifiAction
        )

        stateViewModel?.showGetWifiPro?.observe(this) {
            if (it) {
                // Show and dismiss run only when the dialog's state differs, so repeated emissions
                // of the same value do nothing.
                if (!loading.isShowing) {
                    loading.showLoading()
                }
            } else {
                if (loading.isShowing) {
                    loading.dismiss()
                }
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The state view model is the main binding variable, and the config and both adapters are
        // extra parameters; each number must match the binding variable it fills in
        // fragment_wifi_list.
        return DataBindingConfig(R.layout.fragment_wifi_list, 65, stateViewModel)
            .addBindingParam(
                15, TftWifiConfig()
            ).addBindingParam(4, tftWifiNoteAdapter)
            .addBindingParam(108, tftWifiAdapter)
    }

    override fun onResume() {
        super.onResume()
        // Reports WifiList as the current screen on every resume, then hides the soft keyboard if
        // it is visible.
        tftWifiViewModel?.disposeIntent(TFTWifiAction.CurrentViewAction(CurrentFragment.WifiList))
        if (requireActivity() != null && KeyboardUtils.isSoftInputVisible(requireActivity())) {
            KeyboardUtils.hideSoftInput(requireActivity())
        }
    }

    override fun onPause() {
        super.onPause()
        // Clears the first-open flag and closes any loading dialog so it does not stay up after
        // the screen leaves the foreground.
        stateViewModel?.disposeIntent(
            WifiListAction.IsFirstOpenListAction(false)
        )
        if (loading.isShowing) {
            loading.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // 页面退出，取消配对
        tftWifiViewModel?.disposeIntent(TFTWifiAction.CancelWifiPairAction)
    }

    /**
     * With BACKGROUND mode the handler can run off the main thread, so it only hands a mutable
     * copy of the list to the view model.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun receiveWifiList(wifiListBeans: List<WifiListBean>) {
        stateViewModel?.disposeIntent(WifiListAction.WifiDataAction(wifiListBeans.toMutableList()))
    }
}
