/*
 * Shows a body-composition comparison detail screen and lets the user share it as an image. The
 * fragment sends actions to its view model and reacts to the events it collects back: it refreshes
 * the list adapter, builds a separate shared layout, and passes a generated file to the community
 * or other share targets. The title-bar height is measured after layout, passed to the view model
 * as a minimum height, and used to scale the title-bar fade as the app bar collapses. Sharing runs
 * from the title-bar button through a network check, a bottom dialog and a permission request,
 * then hands image generation to the view model.
 */
package com.tormenix.module_eightelectrode.ui.fragment

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.tormenix.common.manager.BusinessCodeManager
import com.tormenix.common.functions.Optimization4Function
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
import com.tormenix.module_eightelectrode.databinding.CompositionScaleDataComparisonDetailSharedBinding
import com.tormenix.module_eightelectrode.databinding.FragmentCompositionScaleDataComparisonDetailBinding
import com.tormenix.module_eightelectrode.entity.CompositionBodyComparisonData
import com.tormenix.module_eightelectrode.ui.adapter.CompositionScaleDataComparedDetailAdapter
import com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleDataComparisonDetailAction
import com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleDataComparisonDetailEvent
import com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleDataComparisonDetailViewModel
import kotlinx.coroutines.launch
import kotlin.math.abs

class CompositionScaleDataComparisonDetailFragment : BaseViewDataFragment<CompositionScaleDataComparisonDetailViewModel>(), DialogClickBottomEventListener {

    /**
     * Assigned from the base binding in initObserve, so every use goes through a safe call.
     */
    private var mBinding: FragmentCompositionScaleDataComparisonDetailBinding? = null

    private val scaleDataComparisonAdapterDelegate by lazy { CompositionScaleDataComparedDetailAdapter() }

    /**
     * Pixel height of the title container, read after layout; it stays 0 until that post runs.
     */
    private var toolBarPositionY = 0

    internal val scaleDataComparisonAdapter: CompositionScaleDataComparedDetailAdapter
        get() = scaleDataComparisonAdapterDelegate

    override fun initObserve() {
        // Collection is tied to the view lifecycle, so events stop when the view is destroyed.
        // Share events need a non-null activity and are otherwise dropped.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect { viewEvent ->
                when (viewEvent) {
                    is CompositionScaleDataComparisonDetailEvent.RefreshAdapter -> scaleDataComparisonAdapter.setNewInstance(viewEvent.list)
                    is CompositionScaleDataComparisonDetailEvent.ShardToCommunity -> activity?.let { ShareUtils.shardToCommunity(it, viewEvent.file, BusinessCodeManager.getCompositionScaleCoding()) }
                    is CompositionScaleDataComparisonDetailEvent.ShardToOther -> activity?.let { ShareUtils.shardToOther(it, viewEvent.file) }
                    is CompositionScaleDataComparisonDetailEvent.GenerateSharedView -> generationSharedView(viewEvent.list, viewEvent.showSourceTitle)
                }
            }
        }

        mBinding = binding as FragmentCompositionScaleDataComparisonDetailBinding?
        mBinding?.measurementReportTitleBar?.let {
            it.includeMulRightIv.visibility = View.GONE
            // The 8dp end margin is applied only when the params are ConstraintLayout params;
            // assigning the params back to the view makes the new margin take effect.
            if (it.includeMulRightTwoIv.layoutParams is ConstraintLayout.LayoutParams) {
                (it.includeMulRightTwoIv.layoutParams as ConstraintLayout.LayoutParams).marginEnd = DpUtils.dip2px(8f)
                it.includeMulRightTwoIv.layoutParams = it.includeMulRightTwoIv.layoutParams
            }

            // Posting defers the read until after layout, when the container has a measured height
            // instead of 0.
            it.includeMulTitleCl.post {
                toolBarPositionY = it.includeMulTitleCl.height
                stateViewModel?.disposeIntent(CompositionScaleDataComparisonDetailAction.SetMinHeight(toolBarPositionY))
            }
        }

        // Hands the raw fragment arguments, which may be null, to the view model for parsing.
        stateViewModel?.disposeIntent(CompositionScaleDataComparisonDetailAction.ParseArguments(arguments))
    }

    /**
     * Bound to the layout as the config variable; it is an inner class so its lambdas and listener
     * can read stateViewModel and toolBarPositionY.
     */
    inner class ComparedDetailConfig {
        /**
         * The first callback pops the back stack, the second does nothing, and the third opens the
         * share dialog only after the network check passes.
         */
        val titleBean = MeasurementReportMulTitleBean(getString(R.string.key_comparison), stateViewModel?.viewAlpha,
            { popBackStack() }, {

            }, {
                ShareUtils.checkNetworkAndExecute {
                    showSharedDialog()
                }
            }
        )

        // Fades the title bar in proportion to how far the app bar has scrolled
        val onOffsetChangedListener = AppBarLayout.OnOffsetChangedListener { _, i ->
            val scale = abs(i) / toolBarPositionY.toFloat()
            // Alpha is the collapsed offset divided by the toolbar height; for example, an offset
            // of -60 with a height of 120 gives 0.5. A NaN result, from a zero offset over a zero
            // height, is skipped.
            if (!scale.isNaN()) {
                stateViewModel?.disposeIntent(CompositionScaleDataComparisonDetailAction.SetNavAlpha(scale))
            }

            mBinding?.measurementReportAb?.let {
                val dy = abs(i)
                val range = it.totalScrollRange
            }
        }
    }

    /**
     * The view model is bound as state; a new config object and the shared list adapter are added
     * as extra binding parameters.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_composition_scale_data_comparison_detail, BR.state, stateViewModel)
            .addBindingParam(BR.config, ComparedDetailConfig())
            .addBindingParam(BR.adapter, scaleDataComparisonAdapter)
    }


    /**
     * The dialog's items fix the click positions that onClick maps back to share targets.
     */
    private fun showSharedDialog() {
        showGeneralBottomDialog(
            childFragmentManager,
            GeneralBottomDialogData.Builder()
                .setEventType_2("ReportShared")
                .setBottomDialogItemBeanList(arrayListOf<BottomDialogItemBean>().apply {
                    // Community is listed first, and only for registered users; Other is always
                    // added last.
                    if (stateViewModel?.selectUser?.value?.isRegisterUser == true) {
                        add(BottomDialogItemBean(getString(R.string.key_Community)))
                    }

                    add(BottomDialogItemBean(getString(R.string.key_other)))
                }).build()
        )
    }

    override fun onClick(dialogBottomEventType: DialogBottomEventType) {
        when (dialogBottomEventType) {
            is DialogBottomEventType.CancelEvent -> if (dialogBottomEventType.type == "ReportShared") {

            }
            is DialogBottomEventType.OtherEvent -> if (dialogBottomEventType.type == "ReportShared") {
                // For a registered user, position 0 is Community (false) and position 1 is Other
                // (true). For any other user, the only item is Other at position 0, so that
                // position passes true.
                when (dialogBottomEventType.position) {
                    0 -> permissionVerify(stateViewModel?.selectUser?.value?.isRegisterUser != true)
                    1 -> permissionVerify(true)
                }
            }
        }
    }

    private fun permissionVerify(isSharedThird: Boolean) {
        // A null isGranted counts as not granted; the view model receives the grant result and the
        // share target together.
        Optimization4Function.verifyPermission1(requireActivity(), 5) { _, isGranted, _ ->
            stateViewModel?.disposeIntent(
                CompositionScaleDataComparisonDetailAction
                    .GenerateSharedImage(
                        isGranted == true,
                        isSharedThird
                    )
            )
        }
    }

    /**
     * Replaces any earlier shared content, inflating a fresh layout that is attached to sharedView
     * with its own adapter, so the on-screen list is left unchanged.
     */
    internal fun generationSharedView(list: List<CompositionBodyComparisonData>, isShowSourceTitle: Boolean) {
        mBinding?.sharedView?.removeAllViews()
        val scaleBinding = DataBindingUtil.inflate<CompositionScaleDataComparisonDetailSharedBinding>(
            layoutInflater, R.layout.composition_scale_data_comparison_detail_shared, mBinding?.sharedView, true
        )
        scaleBinding.lifecycleOwner = this@CompositionScaleDataComparisonDetailFragment
        scaleBinding.state = stateViewModel
        scaleBinding.showSourceTitle = isShowSourceTitle
        val viewAdapter = CompositionScaleDataComparedDetailAdapter()
        viewAdapter.setNewInstance(list.toMutableList())
        scaleBinding.adapter = viewAdapter
        // Applies the bindings immediately so the rows exist before the bitmap capture is posted.
        scaleBinding.executePendingBindings()

        mBinding?.sharedView?.let {
            // Posting waits for layout so the view has a measured size when the bitmap is
            // generated.
            it.post {
                stateViewModel?.disposeIntent(CompositionScaleDataComparisonDetailAction.GenerateSharedBitmap(it))
            }
        }
    }
}
