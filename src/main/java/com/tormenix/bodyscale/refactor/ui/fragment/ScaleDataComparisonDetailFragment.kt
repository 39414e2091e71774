/*
 * Shows a comparison table of body-scale readings with a fading title bar and offers sharing it as
 * an image. initObserve collects view-model events, wires the header, sizes the title bar and only
 * then sends ParseArguments; RefreshAdapter events fill the on-screen list. Sharing runs from the
 * title bar's second right icon through showSharedDialog, onClick and permissionVerify to a
 * GenerateSharedImage intent. The view model then answers with GenerateSharedView, which builds a
 * separate copy of the table whose bitmap request is posted back, and with ShardTo events that
 * pass the resulting file to ShareUtils.
 */
package com.tormenix.bodyscale.refactor.ui.fragment

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.FragmentScaleDataComparisonDetailBinding
import com.tormenix.bodyscale.databinding.ScaleDataComparisonDetailSharedBinding
import com.tormenix.bodyscale.databinding.TableHeaderScaleDataComparisonDetailListBinding
import com.tormenix.bodyscale.refactor.ui.adapter.ScaleDataComparedDetailAdapter
import com.tormenix.bodyscale.refactor.ui.viewModel.ScaleDataComparisonDetailAction
import com.tormenix.bodyscale.refactor.ui.viewModel.ScaleDataComparisonDetailEvent
import com.tormenix.bodyscale.refactor.ui.viewModel.ScaleDataComparisonDetailViewModel
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.manager.BusinessCodeManager
import com.tormenix.common.refactor.bean.BodyComparisonData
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

class ScaleDataComparisonDetailFragment :
    BaseViewDataFragment<ScaleDataComparisonDetailViewModel>(),
    DialogClickBottomEventListener {

    private var mBinding: FragmentScaleDataComparisonDetailBinding? = null

    /**
     * Height in pixels of the title bar, measured after layout; it is the scroll distance over
     * which the nav alpha goes from 0 to 1.
     */
    private var toolBarPositionY = 0

    /**
     * Lazily inflated and shared by the on-screen adapter; generationSharedView inflates its own
     * header instead.
     */
    internal val headerBinding: TableHeaderScaleDataComparisonDetailListBinding by lazy {
        TableHeaderScaleDataComparisonDetailListBinding.inflate(layoutInflater)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Reading scaleDataComparisonAdapter here is what first creates the adapter and, through
        // it, headerBinding.
        return DataBindingConfig(
            R.layout.fragment_scale_data_comparison_detail,
            BR.state,
            stateViewModel
        )
            .addBindingParam(BR.config, ComparedDetailConfig())
            .addBindingParam(BR.adapter, scaleDataComparisonAdapter)
    }

    /**
     * The header is attached once on creation, so every later setNewInstance keeps it above the
     * rows.
     */
    internal val scaleDataComparisonAdapter: ScaleDataComparedDetailAdapter by lazy {
        ScaleDataComparedDetailAdapter().also {
            it.setHeaderView(headerBinding.root)
        }
    }

    override fun initObserve() {
        // Tied to the view lifecycle, so collection stops when the view is destroyed and restarts
        // with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is ScaleDataComparisonDetailEvent.RefreshAdapter -> {
                        // The header is rebound and flushed before the rows are replaced, so
                        // header and rows come from the same state.
                        headerBinding.state = stateViewModel
                        headerBinding.executePendingBindings()
                        scaleDataComparisonAdapter.setNewInstance(it.list.toMutableList())
                    }

                    is ScaleDataComparisonDetailEvent.ShardToCommunity -> {
                        // Events that arrive while the fragment is detached are dropped because
                        // activity is null.
                        activity?.let { activity ->
                            ShareUtils.shardToCommunity(
                                activity,
                                it.file,
                                BusinessCodeManager.getBodyFatScaleCoding()
                            )
                        }
                    }

                    is ScaleDataComparisonDetailEvent.ShardToOther -> {
                        activity?.let { activity ->
                            ShareUtils.shardToOther(activity, it.file)
                        }
                    }

                    is ScaleDataComparisonDetailEvent.GenerateSharedView -> {
                        generationSharedView(it.list, it.showSourceTitle)
                    }
                }
            }
        }

        headerBinding.state = stateViewModel

        // A null binding gives a null mBinding, and every later use goes through a safe call.
        mBinding = binding as FragmentScaleDataComparisonDetailBinding?

        mBinding?.measurementReportTitleBar?.run {
            includeMulRightIv.visibility = View.GONE
            (includeMulRightTwoIv.layoutParams as? ConstraintLayout.LayoutParams)?.run {
                marginEnd =
                    DpUtils.dip2px(8f)
                includeMulRightTwoIv.layoutParams = this
            }
            // Posted so the height is read after layout; read earlier it would be 0.
            includeMulTitleCl.post {
                toolBarPositionY = includeMulTitleCl.height
                stateViewModel?.disposeIntent(
                    ScaleDataComparisonDetailAction.SetMinHeight(
                        toolBarPositionY
                    )
                )
            }
        }

        // Sent last, after the collector is launched and the header is bound to the state.
        stateViewModel?.disposeIntent(ScaleDataComparisonDetailAction.ParseArguments(arguments))
    }

    /**
     * Inner so its listeners can reach the fragment's view model, binding and toolBarPositionY.
     */
    inner class ComparedDetailConfig {
        val titleBean: MeasurementReportMulTitleBean = MeasurementReportMulTitleBean(
            title = getString(R.string.key_comparison),
            stateViewModel?.viewAlpha,
            backListener = { popBackStack() },
            rightOneListener = { },
            rightTwoListener = {
                ShareUtils.checkNetworkAndExecute {
                    // Runs only when ShareUtils.checkNetworkAndExecute invokes the block.
                    showSharedDialog()
                }
            })

        val onOffsetChangedListener =
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val fraction = abs(verticalOffset).toFloat() / (toolBarPositionY)
                if (fraction.isNaN().not()) {
                    stateViewModel?.disposeIntent(
                        ScaleDataComparisonDetailAction.SetNavAlpha(
                            fraction
                        )
                    )
                }
                mBinding?.measurementReportAb?.run {
                    val realNumber = abs(verticalOffset)
                    val totalScrollRange = totalScrollRange
                }
            }
    }

    private fun showSharedDialog() {
        val builder = GeneralBottomDialogData.Builder()
            .setEventType_2("ReportShared")
        val items = arrayListOf<BottomDialogItemBean>()
        // A registered user gets two items, Community then other; anyone else gets only other.
        // onClick relies on this order.
        if (stateViewModel?.selectUser?.value?.isRegisterUser() == true) {
            items.add(BottomDialogItemBean(getString(R.string.key_Community)))
        }
        items.add(BottomDialogItemBean(getString(R.string.key_other)))
        showGeneralBottomDialog(childFragmentManager, builder.setBottomDialogItemBeanList(items).build())
    }

    /**
     * A registered user's list has Community at position 0 and other at position 1. Anyone else
     * has other alone at position 0.
     */
    override fun onClick(dialogBottomEventType: DialogBottomEventType) {
        when(dialogBottomEventType) {
            is DialogBottomEventType.CancelEvent -> {
                when(dialogBottomEventType.type){
                    "ReportShared" -> {

                    }
                }
            }
            is DialogBottomEventType.OtherEvent -> {
                when(dialogBottomEventType.type){
                    "ReportShared" -> {
                        when(dialogBottomEventType.position){
                            // Position 0 shares outside the community unless the user is
                            // registered, so it always matches the item shown at 0.
                            0 -> permissionVerify(stateViewModel?.selectUser?.value?.isRegisterUser() != true)
                            // Position 1 only exists in the two-item list, where it is other.
                            1 -> permissionVerify(true)
                        }
                    }
                }
            }
        }
    }

    private fun permissionVerify(isSharedThird: Boolean) {
        // The callback's second argument is compared with true, so a null value counts as false in
        // GenerateSharedImage.
        Optimization4Function.verifyPermission1(requireActivity(), 5){_,p,_ ->
            stateViewModel?.disposeIntent(ScaleDataComparisonDetailAction.GenerateSharedImage(p == true, isSharedThird))
        }
    }

    /**
     * Builds a second adapter and header over the given list, so the bitmap is drawn without
     * touching the visible list.
     */
    internal fun generationSharedView(
        list: List<BodyComparisonData>,
        isShowSourceTitle: Boolean
    ) {

        // Cleared first so repeated shares never stack copies of the table in the container.
        mBinding?.sharedView?.removeAllViews()
        // Attaching to the parent at inflate time puts the copy into sharedView so it is measured
        // and laid out.
        val binding = DataBindingUtil.inflate<ScaleDataComparisonDetailSharedBinding>(
            layoutInflater,
            R.layout.scale_data_comparison_detail_shared,
            mBinding?.sharedView,
            true
        )
        binding.lifecycleOwner = this
        binding.state = stateViewModel
        binding.showSourceTitle = isShowSourceTitle
        val adapter = ScaleDataComparedDetailAdapter()
        val headerBinding = TableHeaderScaleDataComparisonDetailListBinding.inflate(layoutInflater)
        headerBinding.state = stateViewModel
        // Bound and flushed before the header is attached, so the header shows current values
        // before the capture.
        headerBinding.executePendingBindings()
        adapter.setHeaderView(headerBinding.root)
        adapter.setNewInstance(list.toMutableList())
        binding.adapter = adapter
        binding.executePendingBindings()
        mBinding?.sharedView?.let { sharedView ->
            sharedView.post {
                stateViewModel?.disposeIntent(ScaleDataComparisonDetailAction.GenerateSharedBitmap(sharedView))
            }
        }
    }

}
