/*
 * Hosts the screen where the user picks and orders the entries shown on the device display. Every
 * user step is forwarded to the view model as a DisplayViewAction, and the screen reacts to the
 * DisplayViewEvent stream that the view model emits. Taps toggle an entry's selection, and a
 * finished drag sends the reordered list. The back key and the back and save buttons all go
 * through the same actions. The view model decides through IsShowDialogEvent whether leaving needs
 * a save prompt, and the prompt's buttons come back through onClick, matched by the shared
 * event-type string.
 */
package com.tormenix.common.ui.fragments.device.tft

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.tormenix.common.BR
import com.tormenix.common.R
import com.tormenix.common.beans.DisplayEntry
import com.tormenix.common.dialog.GeneralTipData
import com.tormenix.common.dialog.showGeneralTip
import com.tormenix.common.listener.ItemMoveCallback
import com.tormenix.common.receiver.DisplayTouchCallback
import com.tormenix.common.ui.adaper.DisplayAdapter
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.utils.ToastUtil
import kotlinx.coroutines.launch

/**
 * tft自定义显示界面显示.
 */
class TftDisplayFragment : BaseViewDataFragment<TftDisplayViewModel>(), DialogClickEventListener {

    /**
     * Built on first use and shared by the data-binding config and the event collector, so both
     * work on the same list.
     */
    private val displayAdapter by lazy {
        DisplayAdapter().apply {
            onMoveAndClickListener = object : DisplayAdapter.MoveAndClickListener {
                override fun onAddClick(displayBean: DisplayEntry) {
                    val selectState = displayBean.selectState
                    if (!displayBean.isSelectAble) {
                        //不可选择.
                        return
                    }
                    // Sends the flipped state, so an entry whose selectState is true is sent with
                    // false and the reverse.
                    stateViewModel?.disposeIntent(DisplayViewAction.ChangeSelectAction(!selectState, displayBean))
                }
            }
        }
    }

    override fun initObserve() {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is DisplayViewEvent.DisplayDataEvent -> {
                        // Copies the list into a mutable one that drag moves can reorder, then
                        // redraws every row.
                        displayAdapter.setNewInstance(it.displayData.toMutableList())
                        displayAdapter.notifyDataSetChanged()
                    }
                    DisplayViewEvent.SaveFinishEvent -> {
                        ToastUtil.showCenterMsg(R.string.key_customize_screen_save_toast)
                        popBackStack { }
                    }
                    is DisplayViewEvent.IsShowDialogEvent -> {
                        if (it.isShow) {
                            // When isShow is true the save prompt is shown; when it is false the
                            // screen leaves at once.
                            displayIsSave()
                        } else {
                            popBackStack { }
                        }
                    }
                }

            }
        }
        // The first data request is sent only after the collector has been launched.
        stateViewModel?.disposeIntent(DisplayViewAction.GetDataAction)
    }

    private fun displayIsSave() {
        val showStr = this.getString(R.string.key_customize_screen_exit_content)
        val cancelStr = this.getString(R.string.key_notsave)
        val confirmStr = this.getString(R.string.key_save)
        // The event type string must match the one checked in onClick, or the prompt's buttons do
        // nothing.
        showGeneralTip(
            childFragmentManager,
            GeneralTipData(
                eventType = "setting_display_back",
                content = showStr,
                confirm = confirmStr,
                cancel = cancelStr
            ), true
        )
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_tft_display, BR.model, stateViewModel)
            .addBindingParam(BR.adapter, displayAdapter)
            .addBindingParam(BR.config, DisplayConfig())
    }

    inner class DisplayConfig {
        val displayTouchCallback = DisplayTouchCallback(object : ItemMoveCallback {
            override fun onItemMoveEnd() {
                // Fires once per finished drag and passes the adapter's list in its new order.
                stateViewModel?.disposeIntent(DisplayViewAction.DragItemAction(displayAdapter.data))
            }
        })

        fun back() = stateViewModel?.disposeIntent(DisplayViewAction.BackAction)

        fun save() = stateViewModel?.disposeIntent(DisplayViewAction.SaveAction)
    }

    /**
     * 处理返回按钮，点击时的拦截
     */
    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            stateViewModel?.disposeIntent(DisplayViewAction.BackAction)
        }
    }

    override fun onResume() {
        super.onResume()
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * The cancel button ("not save") leaves without saving. The confirm button saves, and leaving
     * then follows SaveFinishEvent.
     */
    override fun onClick(dialogEventType: DialogEventType) {
        when (dialogEventType) {
            is DialogEventType.CancelEvent -> {
                if (dialogEventType.type == "setting_display_back") {
                    popBackStack { }
                }
            }
            is DialogEventType.ConfirmEvent -> {
                if (dialogEventType.type == "setting_display_back") {
                    stateViewModel?.disposeIntent(DisplayViewAction.SaveAction)
                }
            }
            else -> {

            }
        }
    }
}
