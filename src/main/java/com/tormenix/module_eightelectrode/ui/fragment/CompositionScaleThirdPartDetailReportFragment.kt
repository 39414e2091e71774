/*
 * Shows a list of third-party detail metrics in a RecyclerView and lets the user share the report
 * as an image. initObserve starts collecting view-model events, adjusts the title bar, reports the
 * title bar height once layout has run, and then sends ParseArguments. RefreshUI events rebuild
 * the visible list, and GenerateSharedView events fill the separate sharedView layout and ask the
 * view model for a bitmap of it. Sharing starts from the title bar's share action, goes through a
 * bottom dialog and onClick, then a permission check, and ends with GenerateSharedImage.
 * toolBarPositionY is written after layout and read by the scroll listener, and the companion
 * scrollY carries a scroll offset in from outside this instance.
 */
package com.tormenix.module_eightelectrode.ui.fragment

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.tormenix.common.beans.ThirdPartDetailBean
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.itemdecoration.SpacesItemDecoration
import com.tormenix.common.manager.BusinessCodeManager
import com.tormenix.common.refactor.bean.BottomDialogItemBean
import com.tormenix.common.refactor.bean.GeneralBottomDialogData
import com.tormenix.common.refactor.dialog.showGeneralBottomDialog
import com.tormenix.common.utils.ShareUtils
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogBottomEventType
import com.tormenix.module.base.DialogClickBottomEventListener
import com.tormenix.module.entity.MeasurementReportMulTitleBean
import com.tormenix.module.utils.DpUtils
import com.tormenix.module_eightelectrode.BR
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.databinding.FragmentCompositionThirdPartDetailBinding
import com.tormenix.module_eightelectrode.ui.adapter.CompositionBodyScaleThirdDetailListAdapter
import com.tormenix.module_eightelectrode.ui.viewmodel.CompositionThirdPartDetailViewModel
import com.tormenix.module_eightelectrode.ui.viewmodel.CsThirdPartDetailAction
import com.tormenix.module_eightelectrode.ui.viewmodel.CsThirdPartDetailEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import kotlin.math.abs

class CompositionScaleThirdPartDetailReportFragment :
    BaseViewDataFragment<CompositionThirdPartDetailViewModel>(),
    DialogClickBottomEventListener {

    /**
     * Title bar height in pixels. It stays 0 until the post callback in initObserve runs, and the
     * scroll listener divides by it.
     */
    private var toolBarPositionY = 0

    override fun initObserve() {
        // Collection is tied to the view's lifecycle, so it ends when the view is destroyed. It is
        // started again for each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            // If stateViewModel is null, no events are collected at all.
            stateViewModel?.apply {
                viewEvents?.collect {
                    when (it) {
                        is CsThirdPartDetailEvent.GenerateSharedView -> {
                            generationSharedView(it.list)
                        }
                        is CsThirdPartDetailEvent.RefreshUI -> {
                            refreshUI(it.list)
                        }
                        is CsThirdPartDetailEvent.ShardToCommunity -> {
                            // If the fragment has no activity, the share event is dropped.
                            activity?.let { hostActivity ->
                                ShareUtils.shardToCommunity(
                                    hostActivity, it.file,
                                    BusinessCodeManager.getBodyFatScaleCoding()
                                )
                            }
                        }
                        is CsThirdPartDetailEvent.ShardToOther -> {
                            activity?.let { hostActivity ->
                                ShareUtils.shardToOther(hostActivity, it.file)
                            }
                        }
                    }
                }
            }

        }
        (binding as FragmentCompositionThirdPartDetailBinding?)?.apply {
            measurementReportTitleBar?.apply {
                // Hides the first right icon and gives the second an 8dp end margin. The params
                // are assigned back so the view picks up the new margin.
                includeMulRightIv.visibility = View.GONE
                (includeMulRightTwoIv.layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
                    params.marginEnd = DpUtils.dip2px(8f)
                    includeMulRightTwoIv.layoutParams = params
                }
                // Posting defers the read until after layout, when the title bar has a measured
                // height rather than 0.
                includeMulTitleCl.post {
                    toolBarPositionY = includeMulTitleCl.height
                    stateViewModel?.disposeIntent(CsThirdPartDetailAction.SetMinHeight(toolBarPositionY))
                }
            }
        }
        // Sent only after the collector has been launched, so a RefreshUI produced from the
        // arguments has an observer.
        stateViewModel?.disposeIntent(CsThirdPartDetailAction.ParseArguments(arguments))
    }

    /**
     * Binds the view model as BR.state and a fresh MeasurementDetailConfig as BR.config. The
     * config's title bean reads viewAlpha from stateViewModel when it is created.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
            return DataBindingConfig(
                R.layout.fragment_composition_third_part_detail,
                BR.state,
                stateViewModel
            ).addBindingParam(BR.config, MeasurementDetailConfig())
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // The isRegistered check means unregister is called only when this object is actually
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Builds a new adapter for each call. The weight unit falls back to 1 when there is no
     * selected user or no value.
     */
    private fun refreshUI(list: List<ThirdPartDetailBean>) {
        (binding as FragmentCompositionThirdPartDetailBinding?)?.apply {
            container.recyclerView.apply {
                val bodyScaleDetailListAdapter = CompositionBodyScaleThirdDetailListAdapter()
                bodyScaleDetailListAdapter.setNewInstance(list.toMutableList())
                bodyScaleDetailListAdapter.setUnit(stateViewModel?.selectUser?.value?.weightUnit ?: 1)
                adapter = bodyScaleDetailListAdapter
                val spacesItemDecoration =
                    SpacesItemDecoration(this@CompositionScaleThirdPartDetailReportFragment.context).setParam(
                        R.color.color_eeeeee,
                        DpUtils.dip2px(0.5f),
                        16f,
                        16f
                    )
                addItemDecoration(spacesItemDecoration)
            }
            // Restores this screen's stored scroll offset after the new adapter is attached. It is
            // reset to 0 so it is applied only once.
            layoutRoot.post {
                layoutRoot.scrollTo(0, CompositionScaleThirdPartDetailReportFragment.scrollY)
                CompositionScaleThirdPartDetailReportFragment.scrollY = 0
            }
        }
    }

    /**
     * Fills the share layout with the same list and divider settings as the visible list, then
     * requests a bitmap of its root.
     */
    private fun generationSharedView(list: List<ThirdPartDetailBean>) {
        (binding as FragmentCompositionThirdPartDetailBinding?)?.apply {
            this.sharedView?.apply {
                setState(stateViewModel)
                container.recyclerView.apply {
                    val bodyScaleDetailListAdapter = CompositionBodyScaleThirdDetailListAdapter()
                    bodyScaleDetailListAdapter.setNewInstance(list.toMutableList())
                    bodyScaleDetailListAdapter.setUnit(stateViewModel?.selectUser?.value?.weightUnit ?: 1)
                    adapter = bodyScaleDetailListAdapter
                    val spacesItemDecoration =
                        SpacesItemDecoration(this@CompositionScaleThirdPartDetailReportFragment.context).setParam(
                            R.color.color_eeeeee,
                            DpUtils.dip2px(0.5f),
                            16f,
                            16f
                        )
                    // The divider is added only when none is present, so repeated shares do not
                    // stack dividers on this RecyclerView.
                    if (itemDecorationCount == 0)
                    addItemDecoration(spacesItemDecoration)
                }
                // Applies pending binding values now, so the captured bitmap reflects the new
                // state.
                executePendingBindings()
                // Posting waits for layout, so root has its size before GenerateSharedBitmap
                // captures it.
                root.post {
                    stateViewModel?.disposeIntent(CsThirdPartDetailAction.GenerateSharedBitmap(root))
                }
            }
        }
    }

    /**
     * Inner class so its lambdas can reach stateViewModel, getString and popBackStack of the
     * fragment.
     */
    inner class MeasurementDetailConfig {
        /**
         * The three lambdas are the back action, an empty middle action and the share action.
         */
        val titleBean = MeasurementReportMulTitleBean(getString(R.string.key_metrics_report),
            stateViewModel?.viewAlpha,
            {
                popBackStack()
            },
            {

            },
            {
                // The share dialog appears only after the network check runs its block.
                ShareUtils.checkNetworkAndExecute {
                    showSharedDialog()
                }
            }
        )

        // Fades the title bar in relative to how far the content has scrolled past its height
        val onOffsetChangedListener =
            NestedScrollView.OnScrollChangeListener { _, scrollX, scrollY, oldScrollX, oldScrollY ->
                val percent = abs(scrollY).toFloat() / toolBarPositionY
                // The result is NaN when both the offset and the height are 0, for example before
                // the height has been measured while at the top.
                if (!percent.isNaN()) {
                    stateViewModel?.disposeIntent(CsThirdPartDetailAction.SetNavAlpha(percent))
                }
            }
    }

    /**
     * Only events tagged "ReportShared" are handled, and cancelling does nothing.
     */
    override fun onClick(dialogBottomEventType: DialogBottomEventType) {
        when (dialogBottomEventType) {
            is DialogBottomEventType.CancelEvent -> {
                if (dialogBottomEventType.type == "ReportShared") {

                }
            }
            is DialogBottomEventType.OtherEvent -> {
                if (dialogBottomEventType.type == "ReportShared") {
                    // Positions follow the list built in showSharedDialog. A registered user sees
                    // Community at 0 and Other at 1. Any other user sees only Other at 0, so
                    // position 0 for an unregistered user passes true, the same as Other.
                    when (dialogBottomEventType.position) {
                        0 -> {
                            val registerUser = stateViewModel?.selectUser?.value?.isRegisterUser() == true
                            permissionVerify(!registerUser)
                        }
                        1 -> {
                            permissionVerify(true)
                        }
                    }
                }
            }
        }
    }

    private fun permissionVerify(isSharedThird: Boolean) {
        // The intent is sent whatever the outcome, with the granted flag set. A null grant result
        // counts as not granted.
        Optimization4Function.verifyPermission1(
            requireActivity(),
            5,
        ) { requestCode, isAllPermissionGranted, map ->
            stateViewModel?.disposeIntent(
                CsThirdPartDetailAction.GenerateSharedImage(
                    isAllPermissionGranted == true,
                    isSharedThird
                )
            )
        }
    }

    private fun showSharedDialog() {
        showGeneralBottomDialog(childFragmentManager,
            GeneralBottomDialogData.Builder()
                .setEventType_2("ReportShared")
                .setBottomDialogItemBeanList(
                    arrayListOf<BottomDialogItemBean>().apply {
                        stateViewModel?.selectUser?.value?.apply {
                            if (isRegisterUser()) {
                                // Community is offered only to registered users. This shifts the
                                // positions that onClick relies on.
                                add(BottomDialogItemBean(getString(R.string.key_Community)))
                            }
                        }
                        add(BottomDialogItemBean(getString(R.string.key_other)))
                    }
                ).build()
        )
    }

    companion object {
        /**
         * Shared by every instance of this fragment. It is set outside this class, then applied
         * and cleared to 0 in refreshUI.
         */
        var scrollY = 0
    }

}
