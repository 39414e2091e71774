/*
 * Shows a bottom dialog that lists the scale's registered slots, lets the user toggle which ones
 * are selected, and sends the selected slot numbers to the active-user slot chooser. Slot numbers
 * come from RmsbSlotDistributionManager.getRegisterList() and become adapter beans. Every toggle
 * or list rebuild tells the view model whether distribution should be enabled. EventBus
 * registration in initObserve and removal in onDestroyView bracket the two subscribers: one
 * rebuilds the list when slots change, and the other closes the dialog on a dismiss event.
 * Dismissal moves DialogPriorityQueueManager on to the next dialog and, unless quietDismiss is
 * set, starts a user settings sync.
 */
package com.tormenix.bodyscale.refactor.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.hjq.language.MultiLanguages
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.DialogDistributeSlotBinding
import com.tormenix.bodyscale.event.DismissMsbDistributeSlotDialogEvent
import com.tormenix.bodyscale.event.RmsbRegisterSlotChanged
import com.tormenix.bodyscale.refactor.manager.DialogPriorityQueueManager
import com.tormenix.bodyscale.refactor.manager.ScaleFragmentDialogType
import com.tormenix.bodyscale.refactor.ui.activity.RmsbChooseActiveUserSlotActivity
import com.tormenix.bodyscale.refactor.ui.adapter.DistributeSlotRegisterBean
import com.tormenix.bodyscale.refactor.ui.adapter.DistributeSlotRegisterListAdapter
import com.tormenix.bodyscale.refactor.ui.viewModel.DistributeSlotAction
import com.tormenix.bodyscale.refactor.ui.viewModel.DistributeSlotViewModel
import com.tormenix.common.itemdecoration.SpacesItemDecoration
import com.tormenix.common.ui.activity.CommonWebActivity
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.utils.DpUtils
import com.tormenix.module.utils.RHScreenUtils
import com.tormenix.module_ble.bodyfat.rmsb.RmsbScaleUserSyncManager
import com.tormenix.module_ble.bodyfat.rmsb.RmsbSlotDistributionManager
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RmsbDistributeSlotDialog : BaseDialogFragment<DistributeSlotViewModel>(
    isFullWidth = true,
    cancelable = false,
    gravity = Gravity.BOTTOM,
    isFullHeight = false,
    bottom = true
), DialogClickEventListener {
    /**
     * Created on first use, so the binding config and initUI work with the same adapter instance.
     */
    private val adapter: DistributeSlotRegisterListAdapter by lazy {
        DistributeSlotRegisterListAdapter()
    }
    /**
     * Last requested container height in pixels, kept so it can be applied again once the binding
     * exists.
     */
    private var realHeight: Int = 0
    private var mBinding: DialogDistributeSlotBinding? = null
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_distribute_slot, BR.state, stateViewModel)
            .addBindingParam(BR.adapter, adapter)
            .addBindingParam(BR.config, DistributeSlotConfig())
    }

    /**
     * Passed into the layout as the config binding parameter; its methods serve as the dialog's
     * button actions.
     */
    inner class DistributeSlotConfig {

        /**
         * With no context, for example when the fragment is detached, nothing is launched.
         */
        fun distribute() {
            context?.let { context ->
                val selectedList: List<DistributeSlotRegisterBean> = adapter.data.filter { it.selected }
                // Keeps adapter order, so beans for slots 1, 2 and 3 with 1 and 3 selected give
                // [1, 3].
                val arr: ArrayList<Int> = ArrayList(selectedList.map { it.slot })
                RmsbChooseActiveUserSlotActivity.gotoPage(context, arr)
            }
        }

        fun userInstruction() {
            context?.let {
                CommonWebActivity.startCommonWebActivity(
                    it,
                    getString(R.string.key_user_instructions),
                    "https://html.scale-maker.example/userInstructions/index.html?lang=" + MultiLanguages.getAppLanguage()
                )
            }
        }

        /**
         * The state-loss variant avoids an exception if the host has already saved its state;
         * onDismiss still runs.
         */
        fun close() {
            dismissAllowingStateLoss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        LogUtils.dTag(
            "R-MSB04",
            "RmsbDistributeSlotDialog onDismiss..."
        )
        // Frees this dialog type's place in the queue so the manager can show the next queued
        // dialog.
        DialogPriorityQueueManager.mInstance.pollNextDialogByDismiss(
            ScaleFragmentDialogType.MsbSlotDistribute
        )
        // A caller sets quietDismiss to close the dialog without starting the settings and info
        // sync.
        if (!quietDismiss) {
            stateViewModel?.disposeIntent(
                DistributeSlotAction.SyncUserSettingAndInfo
            )
        }
        // If this instance is still registered, its own subscriber receives this event too; that
        // handler only dismisses while isAdded and only polls again if the queue still reports
        // this dialog as current.
        EventBus.getDefault().post(DismissMsbDistributeSlotDialogEvent())
        onDismissListener?.invoke()
    }
    /**
     * Optional callback, run last in every dismissal, after the event is posted.
     */
    var onDismissListener: (() -> Unit)? = null
    var quietDismiss = false
    /**
     * Needs the binding, so it is called from initObserve.
     */
    private fun initUI() {
        mBinding = binding as DialogDistributeSlotBinding?
        mBinding?.rvList?.addItemDecoration(
            SpacesItemDecoration(context)
                .setParam(
                    R.color.color_eeeeee,
                    DpUtils.dip2px(0.5f),
                    16f,
                    16f
                )
        )
        // Every slot starts out unselected here.
        val slotList = RmsbSlotDistributionManager.getRegisterList()
        val list: List<DistributeSlotRegisterBean> = slotList.map {
            DistributeSlotRegisterBean(it, false)
        }
        adapter.setNewInstance(list.toMutableList())
        // Example: selecting one of three unselected slots sends true, and deselecting it again
        // sends false.
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.getItem(position)
            bean.selected = !bean.selected
            adapter.notifyItemChanged(position)
            stateViewModel?.disposeIntent(
                DistributeSlotAction.UpdateDistributeEnable(adapter.data.any { it.selected })
            )
        }
        // Rebuilds from a fresh register list and sends the initial enable state, which is false
        // when nothing is selected.
        updateList()
        // Applies any height that was stored before mBinding was set.
        updateHeight(realHeight)
    }

    override fun initObserve() {
        // Key and value come from showRmsbDistributeSlotDialog; a value that is not an Int is
        // ignored.
        val height = arguments?.getSerializable("RmsbDistributeSlotDialog")
        if (height != null && height is Int) {
            updateHeight(height)
        }
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        viewLifecycleOwner.lifecycleScope.launch {
            val viewEvents = stateViewModel?.viewEvents ?: return@launch
            viewEvents.collect { }
        }
        initUI()
        // Starts a user setting sync as the dialog opens; this is tied to the fragment's lifecycle
        // scope rather than the view's.
        lifecycleScope.launch {
            RmsbScaleUserSyncManager.syncUserSettingMode(true)
        }

    }

    private fun updateList() {
        // Rebuild from the current register list, keeping earlier selections of slots that still exist
        val oldSelectedList: List<DistributeSlotRegisterBean> = ArrayList(adapter.data)
        val newList: MutableList<DistributeSlotRegisterBean> = RmsbSlotDistributionManager.getRegisterList().map { slot ->
            val selected = oldSelectedList.any { it.selected && it.slot == slot }
            DistributeSlotRegisterBean(slot, selected)
        } .toMutableList()
        adapter.setNewInstance(newList)
        stateViewModel?.disposeIntent(
            DistributeSlotAction.UpdateDistributeEnable(adapter.data.any { it.selected })
        )
    }

    fun updateHeight(height: Int) {
        // Stored even when the binding is not ready, so later calls can apply it.
        this.realHeight = height
        mBinding?.llContainer?.layoutParams?.apply {
            // Too small a height falls back to the usable screen height minus a fixed margin
            this.height = if (height <= DpUtils.dip2px(100f)) {
                RHScreenUtils.appUsableScreenHeight - SizeUtils.dp2px(300f)
            } else {
                height
            }
            // Assigning the params back triggers a relayout so the new height takes effect.
            mBinding?.llContainer?.layoutParams = this
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reapplies the stored height now that the view exists.
        updateHeight(realHeight)
    }

    fun isShowing(): Boolean {
        // isAdded alone is not enough; the dialog must also be present and visible.
        return this.isAdded && this.dialog?.isShowing == true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in initObserve so no events reach a destroyed view.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault()
            .unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRmsbRegisterSlotChanged(e: RmsbRegisterSlotChanged) {
        // Rebuilds the list while keeping the selections of slots that still exist.
        updateList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDismissMsbDistributeSlotDialogEvent(e: DismissMsbDistributeSlotDialogEvent) {
        if (isAdded) {
            dismissAllowingStateLoss()
        }
        if (DialogPriorityQueueManager.mInstance.currentDialogIsMsbDistribute()) {
            DialogPriorityQueueManager.mInstance.pollNextDialogByDismiss(ScaleFragmentDialogType.MsbSlotDistribute)
        }
    }

    override fun onClick(dialogEventType: DialogEventType) {
        when (dialogEventType) {
            is DialogEventType.ConfirmEvent -> {
                when (dialogEventType.type) {
                    "ReWeigh" -> {
                    }

                }
            }

            is DialogEventType.CancelEvent -> {

            }

            is DialogEventType.OtherEvent -> {}
        }
    }
}
