/*
 * Shows a body-scale measurement report that is driven by a view model: the fragment sends the
 * screen arguments and the toolbar height as actions, then draws whatever the view model sends
 * back as events. A RefreshUI event fills four sections on the page (reached, not reached, no data
 * and recommendations). A GenerateSharedView event fills the same sections in the sharedView
 * binding and then asks for a bitmap of its root. Sharing starts at the toolbar's share button,
 * goes through a bottom dialog and a permission check, and ends as a GenerateSharedImage action.
 * Remark edits come back over EventBus, and the companion scrollY keeps the scroll offset across
 * the trip to the remark editor.
 */
package com.tormenix.bodyscale.refactor.ui.fragment

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.FragmentMeasurementDetailBinding
import com.tormenix.bodyscale.event.BodyScaleRemarkChangeEvent
import com.tormenix.bodyscale.refactor.ui.adapter.MeasurementDetailListAdapter
import com.tormenix.bodyscale.refactor.ui.adapter.MeasurementDetailNoDataListAdapter
import com.tormenix.bodyscale.refactor.ui.adapter.MeasurementDetailRecommendationListAdapter
import com.tormenix.bodyscale.refactor.ui.viewModel.MeasurementDetailAction
import com.tormenix.bodyscale.refactor.ui.viewModel.MeasurementDetailEvent
import com.tormenix.bodyscale.refactor.ui.viewModel.MeasurementDetailViewModel
import com.tormenix.common.beans.ControlTargetBean
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.itemdecoration.SpacesItemDecoration
import com.tormenix.common.manager.BusinessCodeManager
import com.tormenix.common.refactor.bean.BottomDialogItemBean
import com.tormenix.common.refactor.bean.GeneralBottomDialogData
import com.tormenix.common.refactor.bean.MeasurementCompositionItem
import com.tormenix.common.refactor.dialog.showGeneralBottomDialog
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.common.utils.ShareUtils
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogBottomEventType
import com.tormenix.module.base.DialogClickBottomEventListener
import com.tormenix.module.entity.MeasurementReportMulTitleBean
import com.tormenix.module.utils.DpUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs

/**
 * The fragment is also the click listener for its own share bottom dialog: onClick receives the
 * dialog's choices and turns them into share actions.
 */
class MeasurementDetailFragment :
    BaseViewDataFragment<MeasurementDetailViewModel>(), DialogClickBottomEventListener {

    /**
     * Pixel height of the title bar, measured after layout in initObserve and used to divide the
     * scroll offset for the nav alpha. It stays 0 until that post callback runs, and the scroll
     * listener drops the 0/0 NaN case that results.
     */
    private var toolBarPositionY = 0

    /**
     * The event collector is launched before ParseArguments is dispatched at the end, so a
     * collector is already in place for events the view model emits in reply. Collection runs in
     * viewLifecycleOwner's scope and so stops when the view is destroyed.
     */
    override fun initObserve() {
        // EventBus.register throws if this subscriber is already registered. initObserve can run
        // again when the view is recreated, and onDestroyView only unregisters when it sees a
        // registration.
        if (EventBus.getDefault().isRegistered(this).not())
            EventBus.getDefault().register(this)
        viewLifecycleOwner.lifecycleScope.launch {
            // If stateViewModel is null, nothing is collected and the screen never refreshes.
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is MeasurementDetailEvent.ShardToCommunity -> {
                        // activity?.apply skips the share when the fragment is detached; the
                        // community share also passes the body fat scale business code.
                        activity?.apply {
                            ShareUtils.shardToCommunity(
                                this,
                                it.file,
                                BusinessCodeManager.getBodyFatScaleCoding()
                            )
                        }
                    }
                    is MeasurementDetailEvent.ShardToOther -> {
                        activity?.apply {
                            ShareUtils.shardToOther(this, it.file)
                        }
                    }
                    is MeasurementDetailEvent.RefreshUI -> {
                        // This is the normal on-screen render path; the shared-image path below
                        // fills a separate binding instead.
                        refreshUI(
                            it.listTriple,
                            it.bodyScale,
                            it.user,
                            it.bodyCompositionRecommendations
                        )
                    }
                    is MeasurementDetailEvent.GenerateSharedView -> {
                        generationSharedView(
                            it.listTriple,
                            it.bodyScale,
                            it.user,
                            it.bodyCompositionRecommendations
                        )
                    }
                }
            }
        }
        val binding =
            (binding as? FragmentMeasurementDetailBinding)
        binding?.apply {
            measurementReportTitleBar?.apply {
                // The first right icon is hidden and the second one's end margin is set to 8dp.
                // The params are assigned back because changing them in place would not request a
                // new layout.
                includeMulRightIv.visibility = View.GONE
                (includeMulRightTwoIv.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    marginEnd = DpUtils.dip2px(8f)
                    includeMulRightTwoIv.layoutParams = this
                }
                // The height is 0 until the layout pass runs, so it is read in a post callback.
                // The same value is stored for the alpha calculation and sent to the view model as
                // the minimum height.
                includeMulTitleCl.post {
                    toolBarPositionY = includeMulTitleCl.height
                    stateViewModel?.disposeIntent(MeasurementDetailAction.SetMinHeight(toolBarPositionY))
                }
            }
        }
        // The arguments bundle may be null; the view model handles parsing it.
        stateViewModel?.disposeIntent(MeasurementDetailAction.ParseArguments(arguments))
    }

    /**
     * The triple's first list fills the "unachieved" (substandard) section, the second fills the
     * "achieved" (compliant) section, and the third fills the no-data section. Each section is
     * hidden when its list is empty, and each one gets a new adapter on every call.
     */
    private fun refreshUI(
        listTriple: Triple<MutableList<MeasurementCompositionItem>, MutableList<MeasurementCompositionItem>, MutableList<VariousType>>,
        bodyScale: BodyScale,
        user: User,
        bodyCompositionRecommendations: MutableList<ControlTargetBean>?
    ) {
        val (standardList, compliantList, noInfoList) = listTriple
        (binding as? FragmentMeasurementDetailBinding)?.apply {
            container?.apply {
                compliantLayout?.apply {
                    root.visibility = if (compliantList.isNotEmpty()) View.VISIBLE else View.GONE
                    // The title's "XXX" placeholder is replaced case-insensitively by the count,
                    // so three compliant items put "3" in that spot.
                    tvTitle.text =
                        getString(R.string.key_achieved_number).replace(
                            "XXX",
                            compliantList.size.toString(),
                            true
                        )
                    recyclerView.adapter =
                        MeasurementDetailListAdapter().apply {
                            setBodyScaleInfo(bodyScale, user.weightUnit)
                            setNewInstance(compliantList)
                        }
                    // Adds a row decoration built from color_eeeeee and a 0.5dp size, with the two
                    // 16f parameters passed to setParam.
                    recyclerView.addItemDecoration(
                        SpacesItemDecoration(context).setParam(
                            R.color.color_eeeeee,
                            DpUtils.dip2px(0.5f),
                            16f,
                            16f
                        )
                    )
                }
            }
            container?.apply {
                substandardLayout?.apply {
                    // This section is driven by the triple's first element, standardList.
                    root.visibility = if (standardList.isNotEmpty()) View.VISIBLE else View.GONE
                    tvTitle.text =
                        getString(R.string.key_unachieved_number).replace(
                            "XXX",
                            standardList.size.toString(),
                            true
                        )
                    recyclerView.adapter =
                        MeasurementDetailListAdapter().apply {
                            setBodyScaleInfo(bodyScale, user.weightUnit)
                            setNewInstance(standardList)
                        }

                    recyclerView.addItemDecoration(
                        SpacesItemDecoration(context).setParam(
                            R.color.color_eeeeee,
                            DpUtils.dip2px(0.5f),
                            16f,
                            16f
                        )
                    )
                }
            }
            container?.apply {
                noinfoLayout?.apply {
                    // This section has no counted title, and its adapter shows VariousType entries
                    // instead of measurement items.
                    root.visibility = if (noInfoList.isNotEmpty()) View.VISIBLE else View.GONE
                    recyclerView.adapter =
                        MeasurementDetailNoDataListAdapter().apply {
                            setNewInstance(noInfoList)
                        }

                    recyclerView.addItemDecoration(
                        SpacesItemDecoration(context).setParam(
                            R.color.color_eeeeee,
                            DpUtils.dip2px(0.5f),
                            16f,
                            16f
                        )
                    )
                }
            }
            container?.apply {
                recommendationLayout?.apply {
                    // A null recommendation list counts as empty and hides the section; the null
                    // is still handed to setNewInstance.
                    root.visibility =
                        if (bodyCompositionRecommendations?.isNotEmpty() == true) View.VISIBLE else View.GONE
                    recyclerView.adapter =
                        MeasurementDetailRecommendationListAdapter().apply {
                            setNewInstance(bodyCompositionRecommendations)
                        }
                    // The list lets the surrounding scroll view do all the scrolling instead of
                    // scrolling on its own.
                    recyclerView.isNestedScrollingEnabled = false
                    recyclerView.addItemDecoration(
                        SpacesItemDecoration(context).setParam(
                            R.color.color_eeeeee,
                            DpUtils.dip2px(0.5f),
                            16f,
                            16f
                        )
                    )
                }
            }
            remarkLayout?.apply {
                // A null extraField shows as an empty remark.
                tvRemark.text = bodyScale.extraField ?: ""
                root.setOnClickListener {
                    // The current offset is saved in the companion field before navigating, so the
                    // post below can scroll back to it when this screen is drawn again on return.
                    scrollY = layoutRoot.scrollY
                    navController.navigate(
                        R.id.action_measurementDetailFragment_to_remarkEditFragment,
                        bundleOf(
                            "bodyScaleId" to bodyScale.id
                        )
                    )
                }
            }
            // Restore the scroll position saved before opening the remark editor
            layoutRoot.post {
                // Runs after layout so the content is tall enough to reach the offset. Resetting
                // to 0 means later refreshes don't jump back to it.
                layoutRoot.scrollTo(0, scrollY)
                scrollY = 0
            }
        }
    }

    /**
     * Pairs with the registration in initObserve, so remark events are not delivered while there
     * is no view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so the view can be changed directly. Only the remark text is
     * updated, without a full refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBodyScaleRemarkChangeEvent(e: BodyScaleRemarkChangeEvent) {
        val binding =
            (binding as? FragmentMeasurementDetailBinding)
        binding?.apply {
            remarkLayout?.tvRemark?.text = e.note
        }
    }

    /**
     * Same section logic as refreshUI, applied to the sharedView binding with adapters built with
     * true. Decorations are added only when a list has none, so repeated shares don't stack them.
     * Binding the view model to state gives the shared layout's expressions their data.
     */
    private fun generationSharedView(
        listTriple: Triple<MutableList<MeasurementCompositionItem>, MutableList<MeasurementCompositionItem>, MutableList<VariousType>>,
        bodyScale: BodyScale,
        user: User,
        bodyCompositionRecommendations: MutableList<ControlTargetBean>?
    ) {
        val (standardList, compliantList, noInfoList) = listTriple
        (binding as? FragmentMeasurementDetailBinding)?.apply {
            this.sharedView?.apply {
                // The sharedView binding's own expressions read from this view model.
                state = stateViewModel
                container.compliantLayout.apply {
                    root.visibility = if (compliantList.isNotEmpty()) View.VISIBLE else View.GONE
                    tvTitle.text =
                        getString(R.string.key_achieved_number).replace(
                            "XXX",
                            compliantList.size.toString(),
                            true
                        )
                    recyclerView.adapter =
                        MeasurementDetailListAdapter(true).apply {
                            setBodyScaleInfo(bodyScale, user.weightUnit)
                            setNewInstance(compliantList)
                        }
                    // Only one decoration per list, however many times a share image is generated.
                    if (recyclerView.itemDecorationCount == 0)
                    recyclerView.addItemDecoration(
                        SpacesItemDecoration(context).setParam(
                            R.color.color_eeeeee,
                            DpUtils.dip2px(0.5f),
                            16f,
                            16f
                        )
                    )
                }
                container.substandardLayout.apply {
                    root.visibility = if (standardList.isNotEmpty()) View.VISIBLE else View.GONE
                    tvTitle.text =
                        getString(R.string.key_unachieved_number).replace(
                            "XXX",
                            standardList.size.toString(),
                            true
                        )
                    recyclerView.adapter =
                        MeasurementDetailListAdapter(true).apply {
                            setBodyScaleInfo(bodyScale, user.weightUnit)
                            setNewInstance(standardList)
                        }
                    if (recyclerView.itemDecorationCount == 0)
                    recyclerView.addItemDecoration(
                        SpacesItemDecoration(context).setParam(
                            R.color.color_eeeeee,
                            DpUtils.dip2px(0.5f),
                            16f,
                            16f
                        )
                    )
                }
                container.noinfoLayout.apply {
                    root.visibility = if (noInfoList.isNotEmpty()) View.VISIBLE else View.GONE
                    recyclerView.adapter =
                        MeasurementDetailNoDataListAdapter().apply {
                            setNewInstance(noInfoList)
                        }
                    if (recyclerView.itemDecorationCount == 0)
                    recyclerView.addItemDecoration(
                        SpacesItemDecoration(context).setParam(
                            R.color.color_eeeeee,
                            DpUtils.dip2px(0.5f),
                            16f,
                            16f
                        )
                    )
                }
                container.recommendationLayout.apply {
                    root.visibility =
                        if (bodyCompositionRecommendations?.isNotEmpty() == true) View.VISIBLE else View.GONE
                    recyclerView.adapter =
                        MeasurementDetailRecommendationListAdapter().apply {
                            setNewInstance(bodyCompositionRecommendations)
                        }
                    recyclerView.isNestedScrollingEnabled = false
                    if (recyclerView.itemDecorationCount == 0)
                    recyclerView.addItemDecoration(
                        SpacesItemDecoration(context).setParam(
                            R.color.color_eeeeee,
                            DpUtils.dip2px(0.5f),
                            16f,
                            16f
                        )
                    )
                }
                // The form title shows only for a positive resistance; for example, a resistance
                // of 0 hides it.
                reportSharedFormTitleTv.visibility = if (bodyScale.resistance > 0) View.VISIBLE else View.GONE
                // Flushes pending data binding now, so the captured bitmap shows the values just
                // set and not stale ones.
                executePendingBindings()
                // Waits for the next layout pass, so the root has its size before the view model
                // draws it into a bitmap.
                root.post {
                    stateViewModel?.disposeIntent(
                        MeasurementDetailAction.GenerateSharedBitmap(root)
                    )
                }
            }
        }
    }

    /**
     * Positions are indexes into the list built in showSharedDialog. A registered user sees
     * [Community, Other], so 0 shares to the community (isSharedThird false) and 1 shares
     * elsewhere. Other users see only [Other], so 0 arrives with isSharedThird true. Cancel does
     * nothing.
     */
    override fun onClick(dialogBottomEventType: DialogBottomEventType) {
        if (dialogBottomEventType is DialogBottomEventType.CancelEvent) {
            when (dialogBottomEventType.type) {
                "ReportShared" -> {
                }
            }
        } else if (dialogBottomEventType is DialogBottomEventType.OtherEvent) {
            when (dialogBottomEventType.type) {
                "ReportShared" -> {
                    when (dialogBottomEventType.position) {
                        0 -> {
                            permissionVerify(
                                !(stateViewModel?.selectUser?.value?.isRegisterUser() == true)
                            )
                        }
                        1 -> {
                            permissionVerify(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Request code 5 is passed to the permission check. A null grant flag becomes false through b
     * == true, and the action is sent whether or not permission was granted, leaving the outcome
     * to the view model.
     */
    private fun permissionVerify(isSharedThird: Boolean) {
        Optimization4Function.verifyPermission1(
            requireActivity(),
            5
        ) { _, b, _ ->  // 参数1 为上面校验权限的请求码  2 是否授权完成  3无用参数
            stateViewModel?.disposeIntent(
                MeasurementDetailAction.GenerateSharedImage(
                    b == true, isSharedThird
                )
            )
        }
    }

    private fun showSharedDialog() {
        // "ReportShared" is the type that onClick matches on, so the two strings must stay the
        // same.
        val builder = GeneralBottomDialogData.Builder().setEventType_2("ReportShared")

        val bottomList = arrayListOf<BottomDialogItemBean>()

        // The community entry is listed only for registered users; this shifts the positions that
        // onClick reads.
        if (stateViewModel?.selectUser?.value?.isRegisterUser() == true) {
            bottomList.add(
                BottomDialogItemBean(getString(R.string.key_Community))
            )
        }
        bottomList.add(
            BottomDialogItemBean(getString(R.string.key_other))
        )

        // childFragmentManager ties the dialog to this fragment's lifetime.
        showGeneralBottomDialog(childFragmentManager, builder.setBottomDialogItemBeanList(bottomList).build())
    }

    /**
     * Binds the layout's state variable to the view model and its config variable to a new
     * MeasurementDetailConfig, which supplies the toolbar model and the scroll listener.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_measurement_detail, BR.state, stateViewModel
        ).addBindingParam(BR.config, MeasurementDetailConfig())
    }

    /**
     * An inner class, so its listeners can read toolBarPositionY and stateViewModel. getString in
     * its initializer needs the fragment to be attached when it is built.
     */
    inner class MeasurementDetailConfig {
        val onOffsetChangedListener: NestedScrollView.OnScrollChangeListener

        // 顶部ToolBar
        val titleBean = MeasurementReportMulTitleBean(getString(R.string.key_metrics_report),
            stateViewModel?.viewAlpha,
            View.OnClickListener {
                // The back button pops this screen off the navigation stack.
                popBackStack()
            },
            View.OnClickListener {

            },
            View.OnClickListener {
                // The share button opens the dialog only after the network check passes.
                ShareUtils.checkNetworkAndExecute { showSharedDialog() }
            })

        init {
            onOffsetChangedListener =
                NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                    val i = toolBarPositionY.toFloat()
                    // Alpha is the scroll offset divided by the toolbar height. With a 120px
                    // toolbar, a 60px scroll gives 0.5 and a 240px scroll gives 2.0; the value is
                    // not clamped here.
                    val alpha = abs(scrollY) / i
                    // When both the height and the offset are 0, the result is 0/0 = NaN, and no
                    // action is sent.
                    if (alpha.isNaN())
                        return@OnScrollChangeListener
                    stateViewModel?.disposeIntent(
                        MeasurementDetailAction.SetNavAlpha(
                            alpha
                        )
                    )
                }
        }
    }

    companion object {
        /**
         * The saved scroll offset lives here, shared by every instance of this fragment. It is set
         * when opening the remark editor and cleared after being restored.
         */
        var scrollY = 0
    }
}
