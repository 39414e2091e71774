/*
 * Shows a body-composition measurement report as a data-bound list and turns user actions into
 * intents for MeasurementDetailViewModel, then reacts to the events it emits. In initObserve,
 * collection of viewEvents starts first. The title bar is then adjusted and its height is measured
 * after layout. Last, ParseArguments and ConvertData are dispatched in that order, and the
 * RefreshUI event that follows fills the adapter. Sharing runs from the title bar's second right
 * icon through a bottom dialog, onClick, a permission check and a GenerateSharedImage intent.
 * GenerateSharedView events fill a hidden view whose root goes back for bitmap generation, and
 * ShardTo events hand the resulting file to ShareUtils.
 */
package com.tormenix.module_eightelectrode.ui.fragment

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.functions.Optimization4Function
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
import com.tormenix.module_eightelectrode.databinding.FragmentCompositionScaleMeasurementDetailBinding
import com.tormenix.module_eightelectrode.entity.CompositionScaleBodyBean
import com.tormenix.module_eightelectrode.entity.CompositionScaleIndexBean
import com.tormenix.module_eightelectrode.ui.MuscleBalanceModel
import com.tormenix.module_eightelectrode.ui.SegmentAnalysisModelInfo
import com.tormenix.module_eightelectrode.ui.SegmentalFatAnalysisModel
import com.tormenix.module_eightelectrode.ui.adapter.CompositionScaleMeasurementDetailAdapter
import com.tormenix.module_eightelectrode.ui.dialogfragment.SegmentAnalysisDialog
import com.tormenix.module_eightelectrode.ui.viewmodel.MeasurementDetailAction
import com.tormenix.module_eightelectrode.ui.viewmodel.MeasurementDetailEvent
import com.tormenix.module_eightelectrode.ui.viewmodel.MeasurementDetailViewModel
import kotlinx.coroutines.launch
import kotlin.math.abs

class MeasurementDetailFragment : BaseViewDataFragment<MeasurementDetailViewModel>(), DialogClickBottomEventListener {
    /**
     * Stays 0 until the title bar height is posted in initObserve; before that, a scroll at
     * position 0 divides 0 by 0, and the scroll listener skips the NaN result.
     */
    private var toolBarPositionY = 0

    /**
     * Lazy, so one adapter is shared by the binding config, the RefreshUI handler and its own
     * click listener, which edits the adapter's data in place.
     */
    private val mAdapter by lazy {
        CompositionScaleMeasurementDetailAdapter().apply {
            setNewInstance(mutableListOf())
            setOnIndexClickListener(object : CompositionScaleMeasurementDetailAdapter.OnCompositionScaleIndexClickListener {
                override fun changeExpandState(position: Int) {
                    // Ignores positions outside the current list, such as a click arriving after
                    // the list was replaced; otherwise it flips expand and redraws only that row.
                    if (position < data.size && position >= 0) {
                        LogUtils.d(Thread.currentThread().name)
                        val entity = data[position]
                        entity.expand = !entity.expand
                        notifyItemChanged(position)
                    }
                }

                override fun showSegmentalFatDialog(bodyFatBalance: CompositionScaleBodyBean) {
                    bodyFatBalance?.let {
                        // Opens the segment dialog with the fat-analysis model and the clicked
                        // body data; the muscle handler below does the same with
                        // MuscleBalanceModel.
                        showSegmentAnalysisDialog(SegmentalFatAnalysisModel(), bodyFatBalance)
                    }
                }

                override fun showMuscleBalanceDialog(muscleBalance: CompositionScaleBodyBean) {
                    muscleBalance?.let {
                        showSegmentAnalysisDialog(MuscleBalanceModel(), bodyBean = muscleBalance)
                    }
                }
            })
        }
    }

    /**
     * The model and body data travel as serializable arguments under the keys "params" and
     * "params1", and the dialog is shown on the child fragment manager with the tag
     * "segmentAnalysis".
     */
    private fun showSegmentAnalysisDialog(modelInfo: SegmentAnalysisModelInfo, bodyBean: CompositionScaleBodyBean) {
        val dialog = SegmentAnalysisDialog()
        val bundle = bundleOf().apply {
            putSerializable("params", modelInfo)
            putSerializable("params1", bodyBean)
        }
        dialog.arguments = bundle
        dialog.showDialogLossState(childFragmentManager, "segmentAnalysis")
    }

    /**
     * Declared inner so its listeners can reach stateViewModel, toolBarPositionY and popBackStack;
     * a new instance is created on each getDataBindingConfig call.
     */
    inner class MeasurementDetailConfig {
        val titleBean = MeasurementReportMulTitleBean(
            getString(R.string.key_metrics_report),
            stateViewModel?.viewAlpha,
            backListener = View.OnClickListener {
                popBackStack()
            },
            rightOneListener = View.OnClickListener {

            },
            rightTwoListener = View.OnClickListener {
                // The share dialog is opened only through ShareUtils.checkNetworkAndExecute rather
                // than directly.
                ShareUtils.checkNetworkAndExecute {
                    showSharedDialog()
                }
            }
        )

        val onOffsetChangedListener = NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val factor = abs(scrollY).toFloat() / toolBarPositionY
            if (factor.isNaN().not()) {
                stateViewModel?.disposeIntent(MeasurementDetailAction.SetNavAlpha(alpha = factor))
            }
        }
    }

    companion object {
        var scrollY: Int = 0
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Exposes the view model as BR.state, plus the shared adapter and a config instance as
        // BR.adapter and BR.config.
        return DataBindingConfig(R.layout.fragment_composition_scale_measurement_detail, BR.state, stateViewModel)
            .addBindingParam(BR.adapter, mAdapter)
            .addBindingParam(BR.config, MeasurementDetailConfig())
    }

    override fun initObserve() {
        // 建立events流，监听ViewModel传递过来的事件
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected in the view lifecycle scope so collection stops with the view; events are
            // handled one at a time in emission order.
            stateViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is MeasurementDetailEvent.RefreshUI -> {
                        // The container stays hidden until the first list arrives; the event list
                        // is copied into a new mutable list before being handed to the adapter.
                        activity?.runOnUiThread {
                            (binding as? FragmentCompositionScaleMeasurementDetailBinding)?.container?.visibility = View.VISIBLE
                            mAdapter.setNewInstance(event.list.toMutableList())
                        }
                    }
                    is MeasurementDetailEvent.ShardToCommunity -> {
                        activity?.let {
                            ShareUtils.shardToCommunity(
                                it,
                                event.file,
                                BusinessCodeManager.getCompositionScaleCoding()
                            )
                        }
                    }
                    is MeasurementDetailEvent.ShardToOther -> {
                        activity?.let {
                            ShareUtils.shardToOther(it, event.file)
                        }
                    }
                    is MeasurementDetailEvent.GenerateSharedView -> {
                        generationSharedView(event.list.toMutableList())
                    }
                }
            }
        }
        (binding as? FragmentCompositionScaleMeasurementDetailBinding)?.measurementReportTitleBar?.let {
            // Hides the first right icon and sets an 8 dp end margin on the second, which is the
            // share button.
            it.includeMulRightIv.visibility = View.GONE
            (it.includeMulRightTwoIv.layoutParams as? ConstraintLayout.LayoutParams)?.let { layoutParams ->
                layoutParams.marginEnd = DpUtils.dip2px(8f)
                it.includeMulRightTwoIv.layoutParams = layoutParams
            }
            // Posted so the height is read after layout, when it is no longer 0; the same value is
            // also sent to the view model as SetMinHeight.
            it.includeMulTitleCl.post {
                toolBarPositionY = it.includeMulTitleCl.height
                stateViewModel?.disposeIntent(MeasurementDetailAction.SetMinHeight(toolBarPositionY))
            }
        }
        // 派发Action，告诉ViewModel初始化数据
        stateViewModel?.disposeIntent(
            MeasurementDetailAction.ParseArguments(arguments),
            MeasurementDetailAction.ConvertData
        )
    }

    private fun generationSharedView(list: MutableList<CompositionScaleIndexBean>) {
        (binding as? FragmentCompositionScaleMeasurementDetailBinding)?.sharedView?.let {
            it.state = stateViewModel
            it.adapter = CompositionScaleMeasurementDetailAdapter(true).apply {
                setNewInstance(list)
            }
            it.executePendingBindings()
            stateViewModel?.disposeIntent(
                MeasurementDetailAction.GenerateSharedBitmap(
                    it.root
                )
            )
        }
    }

    override fun onClick(dialogBottomEventType: DialogBottomEventType) {
        when (dialogBottomEventType) {
            is DialogBottomEventType.CancelEvent -> {
                // Both branches act only on dialogs of type "ReportShared"; cancelling does
                // nothing.
                when (dialogBottomEventType.type) {
                    "ReportShared" -> {
                        // 取消分享对话框按钮
                    }
                }
            }
            is DialogBottomEventType.OtherEvent -> {
                when (dialogBottomEventType.type) {
                    "ReportShared" -> {
                        when (dialogBottomEventType.position) {
                            0 -> {
                                // Position 0 is the first item: Community for registered users,
                                // giving isSharedThird false, and otherwise Other, giving true.
                                permissionVerify(stateViewModel?.selectUser?.value?.isRegisterUser() != true)
                            }
                            1 -> {
                                // Position 1 exists only for registered users, where it is the
                                // Other item, so sharing goes to third parties.
                                permissionVerify(true)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun permissionVerify(isSharedThird: Boolean) {
        // The callback always dispatches GenerateSharedImage, whether or not permission was
        // granted; a null granted value counts as not granted.
        Optimization4Function.verifyPermission1(requireActivity(), 5) { _, granted, _ ->
            stateViewModel?.disposeIntent(
                MeasurementDetailAction.GenerateSharedImage(
                    granted == true,
                    isSharedThird
                )
            )
        }
    }

    private fun showSharedDialog() {
        val builder = GeneralBottomDialogData.Builder()
            .setEventType_2("ReportShared")
        val list = ArrayList<BottomDialogItemBean>()
        // Community is offered only to registered users, which shifts item positions in exactly
        // the way onClick expects.
        if (stateViewModel?.selectUser?.value?.isRegisterUser() == true) {
            list.add(BottomDialogItemBean(getString(R.string.key_Community)))
        }
        list.add(BottomDialogItemBean(getString(R.string.key_other)))
        showGeneralBottomDialog(
            childFragmentManager, builder.setBottomDialogItemBeanList(list).build()
        )
    }

}
