/*
 * Shows a metrics report as a list and lets the user share it as an image. initObserve collects
 * view-model events: RefreshUI fills the on-screen list, GenerateSharedView fills a separate
 * shared layout and asks the view model to render it, and the two share events pass the resulting
 * file to ShareUtils. The title bar's share button opens a bottom dialog, and the chosen item
 * passes through a permission check before becoming a GenerateSharedImage intent. The title bar's
 * measured height feeds both the view model's minimum height and the scroll-driven title alpha.
 */
package com.tormenix.bodyscale.refactor.ui.fragment

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.FragmentThirdPartDetailBinding
import com.tormenix.bodyscale.refactor.ui.adapter.BodyScaleThirdDetailListAdapter
import com.tormenix.bodyscale.refactor.ui.viewModel.ThirdPartDetailAction
import com.tormenix.bodyscale.refactor.ui.viewModel.ThirdPartDetailEvent
import com.tormenix.bodyscale.refactor.ui.viewModel.ThirdPartDetailViewModel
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
import kotlinx.coroutines.launch
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus

class ScaleThirdPartDetailReportFragment : BaseViewDataFragment<ThirdPartDetailViewModel>(),
    DialogClickBottomEventListener {

    /**
     * Height of the title bar container. It stays 0 until the post in initObserve runs after
     * layout, so an early scroll of 0 gives 0/0, which is NaN and is dropped by the scroll
     * listener.
     */
    private var toolBarPositionY = 0

    companion object {
        /**
         * Shared by every instance of this fragment. refreshUI scrolls to it once and then resets
         * it to 0, so a stored offset is applied to a single refresh only.
         */
        var scrollY = 0
    }

    /**
     * Starts the event collector, adjusts the title bar, and then asks the view model to parse the
     * arguments; the arguments go last so the events they cause reach a collector that already
     * exists.
     */
    override fun initObserve() {
        // The collection is bound to the view lifecycle, so it stops when the view is destroyed,
        // and events are handled one at a time in order.
        viewLifecycleOwner.lifecycleScope.launch {
            getStateViewModel()?.viewEvents?.collect {
                when (it) {
                    is ThirdPartDetailEvent.ShardToCommunity -> {
                        // If the fragment is not attached to an activity, the share is skipped
                        // without notice.
                        activity?.let { activity ->
                            ShareUtils.shardToCommunity(
                                activity,
                                it.file,
                                BusinessCodeManager.getBodyFatScaleCoding()
                            )
                        }
                    }

                    is ThirdPartDetailEvent.ShardToOther -> {
                        activity?.let { activity1 -> ShareUtils.shardToOther(activity1, it.file) }
                    }

                    is ThirdPartDetailEvent.RefreshUI -> {
                        refreshUI(it.list)
                    }

                    is ThirdPartDetailEvent.GenerateSharedView -> {
                        generationSharedView(it.list)
                    }
                }
            }

        }
        getBinding<FragmentThirdPartDetailBinding>()?.apply {
            measurementReportTitleBar?.apply {
                includeMulRightIv.visibility = View.GONE
                (includeMulRightTwoIv.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                    it.marginEnd = DpUtils.dip2px(8f)
                    includeMulRightTwoIv.layoutParams = it
                }
                // The post runs after layout, when the height has been measured; reading it
                // earlier would give 0.
                includeMulTitleCl.post {
                    toolBarPositionY = includeMulTitleCl.height
                    getStateViewModel()?.disposeIntent(ThirdPartDetailAction.SetMinHeight(toolBarPositionY))
                }
            }
        }

        getStateViewModel()?.disposeIntent(ThirdPartDetailAction.ParseArguments(arguments))
    }

    /**
     * Builds a new adapter on each call, so the list always shows exactly the given items.
     */
    fun refreshUI(list: List<ThirdPartDetailBean>) {
        getBinding<FragmentThirdPartDetailBinding>()?.apply {
            container.recyclerView.apply {
                val listAdapter = BodyScaleThirdDetailListAdapter()
                listAdapter.setNewInstance(list.toMutableList())
                // The weight unit falls back to 1 when no user is selected or the user has no
                // value.
                listAdapter.setUnit(getStateViewModel()?.selectUser?.value?.weightUnit ?: 1)
                adapter = listAdapter
                addItemDecoration(
                    SpacesItemDecoration(this@ScaleThirdPartDetailReportFragment.context).setParam(
                        R.color.color_eeeeee, DpUtils.dip2px(0.5f), 16f, 16f
                    )
                )
            }

            // Posted so the list is laid out before scrolling, otherwise the content could be too
            // short to reach the stored offset.
            layoutRoot.post {
                layoutRoot.scrollTo(0, ScaleThirdPartDetailReportFragment.scrollY)
                ScaleThirdPartDetailReportFragment.scrollY = 0
            }
        }
    }



    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Fills the sharedView layout with the same list and binds it to the view model, so the layout
     * can be captured as an image. The itemDecorationCount check keeps repeated generation from
     * stacking dividers.
     */
    fun generationSharedView(list: List<ThirdPartDetailBean>) {
        getBinding<FragmentThirdPartDetailBinding>()?.apply {
            sharedView?.apply {
                this.state = getStateViewModel()
                container.recyclerView.apply {
                    val listAdapter = BodyScaleThirdDetailListAdapter()
                    listAdapter.setNewInstance(list.toMutableList())
                    listAdapter.setUnit(
                        getStateViewModel()?.selectUser?.value?.weightUnit ?: 1
                    )
                    adapter = listAdapter
                    if (itemDecorationCount == 0)
                    addItemDecoration(
                        SpacesItemDecoration(this@ScaleThirdPartDetailReportFragment.context).setParam(
                            R.color.color_eeeeee, DpUtils.dip2px(0.5f), 16f, 16f
                        )
                    )
                }
                // Applies the bindings at once, so the layout holds current data before it is
                // captured.
                executePendingBindings()
                // Posted so the root is passed to GenerateSharedBitmap after it has been laid out.
                root.post {
                    getStateViewModel()?.disposeIntent(
                        ThirdPartDetailAction.GenerateSharedBitmap(
                            root
                        )
                    )
                }
            }
        }
    }

    /**
     * Acts only on the "ReportShared" OtherEvent; a cancel does nothing.
     */
    override fun onClick(dialogBottomEventType: DialogBottomEventType) {
        when (dialogBottomEventType) {
            is DialogBottomEventType.CancelEvent -> when (dialogBottomEventType.type) {
                "ReportShared" -> {}

            }

            is DialogBottomEventType.OtherEvent -> when (dialogBottomEventType.type) {
                "ReportShared" -> {
                    // Positions follow the item order in showSharedDialog. For a registered user,
                    // 0 is Community, so isSharedThird is false, and 1 is Other, so it is true.
                    // For an unregistered user, 0 is the only item, Other, so it is true.
                    when (dialogBottomEventType.position) {
                        0 -> permissionVerify(getStateViewModel()?.selectUser?.value?.isRegisterUser() != true)
                        1 -> permissionVerify(true)
                    }

                }

            }

        }
    }


    /**
     * When the permission callback fires, it maps a null granThisTime to false and forwards it
     * along with the share target.
     */
    private fun permissionVerify(isSharedThird: Boolean) {
        Optimization4Function.verifyPermission1(requireActivity(), 5) { _, granThisTime, _ ->
            getStateViewModel()?.disposeIntent(
                ThirdPartDetailAction.GenerateSharedImage(
                    granThisTime == true,
                    isSharedThird
                )
            )
        }
    }


    /**
     * Community is listed only for a registered user, and Other is always last; onClick relies on
     * this order.
     */
    private fun showSharedDialog() {
        showGeneralBottomDialog(childFragmentManager,
            GeneralBottomDialogData.Builder().setEventType_2("ReportShared").apply {
                val bodyScaleDialogItems = arrayListOf<BottomDialogItemBean>()
                getStateViewModel()?.let {
                    it.selectUser?.value?.apply {
                        if (isRegisterUser()) {
                            bodyScaleDialogItems.add(
                                BottomDialogItemBean(
                                    getString(R.string.key_Community)
                                )
                            )
                        }
                    }
                }
                bodyScaleDialogItems.add(BottomDialogItemBean(getString(R.string.key_other)))
                setBottomDialogItemBeanList(bodyScaleDialogItems)
            }.build()
        )
    }

    /**
     * Binds the layout with the view model as state and a new MeasurementDetailConfig as config.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_third_part_detail,
            BR.state,
            getStateViewModel()
        ).addBindingParam(BR.config, MeasurementDetailConfig())
    }

    /**
     * Inner class so it can use the fragment's getString, view model and toolBarPositionY; it
     * supplies the title bar setup and the scroll listener to the layout.
     */
    inner class MeasurementDetailConfig {
        val titleBean = MeasurementReportMulTitleBean(
            getString(R.string.key_metrics_report),
            getStateViewModel()?.viewAlpha,
            backListener = {
                popBackStack()
            },
            rightOneListener = {

            },
            rightTwoListener = {
                ShareUtils.checkNetworkAndExecute {
                    // The dialog opens only if checkNetworkAndExecute runs this block.
                    showSharedDialog()
                }
            }
        )

        // Fades the title bar in proportion to how far the content has scrolled past it
        val onOffsetChangedListener =
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                (abs(scrollY).toFloat() / toolBarPositionY).takeIf { !it.isNaN() }
                    ?.let { getStateViewModel()?.disposeIntent(ThirdPartDetailAction.SetNavAlpha(it)) }
            }
    }
}
