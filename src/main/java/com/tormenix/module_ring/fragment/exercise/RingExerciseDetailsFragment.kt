/*
 * Shows the ring exercise details screen and runs its share flow through the view model's intents
 * and events. The share icon checks the network and opens a bottom dialog. A pick there runs a
 * permission check and sends GenerateSharedImage. When the view model emits GenerateSharedView,
 * the fragment inflates the share layout as the adapter header and asks for a bitmap of the
 * recycler view. The later ShardToOther or ShardToCommunity events hand the file to ShareUtils.
 * mBinding is set in initObserve, and generationSharedView relies on it, skipping the bitmap
 * request while it is null.
 */
package com.tormenix.module_ring.fragment.exercise

import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.adapter.CommonSharedAdapter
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
import com.tormenix.module.entity.TitleRightIconBean
import com.tormenix.module_ring.BR
import com.tormenix.module_ring.R
import com.tormenix.module_ring.databinding.FragmentRingExerciseDetailsBinding
import com.tormenix.module_ring.databinding.FragmentRingExerciseDetailsSharedBinding
import com.tormenix.module_ring.dialog.RingGotoScaleDialog
import com.tormenix.module_ring.viewmodel.exercise.RingExerciseDetailsAction
import com.tormenix.module_ring.viewmodel.exercise.RingExerciseDetailsEvent
import com.tormenix.module_ring.viewmodel.exercise.RingExerciseDetailsViewModel
import kotlinx.coroutines.launch

class RingExerciseDetailsFragment : BaseViewDataFragment<RingExerciseDetailsViewModel>(),
    DialogClickBottomEventListener {

    /**
     * Set in initObserve; the safe call in generationSharedView skips the bitmap request if it is
     * still null.
     */
    private var mBinding: FragmentRingExerciseDetailsBinding? = null
    /**
     * Lazy, so the adapter bound to the layout in getDataBindingConfig is the same one that later
     * receives the share header.
     */
    private val commonSharedAdapter: CommonSharedAdapter by lazy {
        CommonSharedAdapter()
    }

    /**
     * Kept after the first show and not cleared in this class, so later ShowGotoScaleDlg events on
     * this fragment instance do nothing.
     */
    private var gotoScaleDlg: RingGotoScaleDialog? = null


    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_ring_exercise_details,
            BR.state,
            stateViewModel
        ).addBindingParam(
            BR.config, RingExerciseDetailsConfig()
        ).addBindingParam(
            BR.adapter, commonSharedAdapter
        )
    }

    override fun initObserve() {
        mBinding = getBinding<FragmentRingExerciseDetailsBinding>()

        // The collector is tied to the view lifecycle, so it stops when the view is destroyed; it
        // exits at once if the view model is null.
        viewLifecycleOwner.lifecycleScope.launch {
            val viewEvents = stateViewModel?.viewEvents ?: return@launch
            viewEvents.collect {
                when (it) {
                    is RingExerciseDetailsEvent.GenerateSharedView -> generationSharedView()

                    is RingExerciseDetailsEvent.ShardToOther -> activity?.let { act ->
                        ShareUtils.shardToOther(
                            act,
                            it.file
                        )
                    }

                    is RingExerciseDetailsEvent.ShardToCommunity -> activity?.let { act ->
                        ShareUtils.shardToCommunity(
                            act,
                            it.file,
                            BusinessCodeManager.getSmartRingCoding()
                        )
                    }

                    is RingExerciseDetailsEvent.ShowGotoScaleDlg -> showGotoScaleDlg()
                }
            }
        }

        // Arguments are passed raw to the view model, which does the parsing.
        stateViewModel?.disposeIntent(RingExerciseDetailsAction.ParseArguments(arguments))
    }

    /**
     * 标题栏配置及滚动监听，控制导航栏透明度
     */
    inner class RingExerciseDetailsConfig {
        val titleEntity: TitleRightIconBean = TitleRightIconBean(
            R.mipmap.icon_arrow_left_40,
            getString(R.string.key_details),
            R.color.color_white,
            R.mipmap.icon_share_white,
            {
                popBackStack()
            },
            {
                ShareUtils.checkNetworkAndExecute {
                    showSharedDialog()
                }
            }
        )

        /**
         * The scroll offset maps to nav bar alpha over the first 44dp: at 3x density 44dp is
         * 132px, so scrollY 66 gives 0.5; the value is not clamped here, so 264 gives 2.0.
         */
        val listener = NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val alpha = scrollY / (ConvertUtils.dp2px(44f) * 1.0f)
            stateViewModel?.disposeIntent(RingExerciseDetailsAction.SetNavAlpha(alpha))
        }
    }


    /**
     * 生成分享视图
     */
    private fun generationSharedView() {
        // Inflated with no parent, so the view is only shown as the adapter header and is not
        // attached to the fragment layout.
        val binding: FragmentRingExerciseDetailsSharedBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.fragment_ring_exercise_details_shared, null, false
        )

        // Setting the lifecycle owner lets LiveData bound to the state update this detached view.
        binding.lifecycleOwner = this
        binding.setVariable(BR.state, stateViewModel)

        // 设置数据来自环的
        binding.ringExerciseDetailsFromTv.text = String.format(
            getString(R.string.key_commen_share_data_from),
            getString(R.string.key_ring_name)
        )

        val root = binding.root
        commonSharedAdapter.setHeaderView(root)

        // The bitmap is taken from the main recycler view, which now holds the share header.
        mBinding?.ringExerciseSharedRv?.let {
            stateViewModel?.disposeIntent(RingExerciseDetailsAction.GenerateSharedBitmap(it))
        }
    }

    private fun showSharedDialog() {
        val fragmentManager = childFragmentManager
        showGeneralBottomDialog(
            fragmentManager,
            GeneralBottomDialogData.Builder()
                .setEventType_2("ReportShared")
                .setBottomDialogItemBeanList(ArrayList<BottomDialogItemBean>().apply {
                    // Item positions depend on registration: registered users see Community at 0
                    // and Other at 1, while others see only Other at 0.
                    if (stateViewModel?.masterUser?.isRegisterUser() == true) {
                        add(BottomDialogItemBean(getString(R.string.key_Community)))
                    }
                    add(BottomDialogItemBean(getString(R.string.key_other)))
                }).build()
        )
    }

    override fun onClick(dialogBottomEventType: DialogBottomEventType) {
        when (dialogBottomEventType) {
            is DialogBottomEventType.CancelEvent -> {
                // Cancelling the share dialog does nothing.
                when (dialogBottomEventType.type) {
                    "ReportShared" -> {
                    }

                    else -> {}
                }
            }

            is DialogBottomEventType.OtherEvent -> {
                when (dialogBottomEventType.type) {
                    "ReportShared" -> {
                        when (dialogBottomEventType.position) {
                            // Position 0 is Community for a registered user, so isSharedThird is
                            // false; for an unregistered user, 0 is Other, so it is true.
                            0 -> permissionVerify(stateViewModel?.masterUser?.isRegisterUser() != true)

                            // Position 1 exists only in the registered list, where it is Other.
                            1 -> permissionVerify(true)
                        }
                    }

                    else -> {}
                }
            }
        }
    }


    private fun permissionVerify(isSharedThird: Boolean) {
        // `verify == true` treats a null result as not granted; the view model gets the grant
        // result together with the chosen target.
        Optimization4Function.verifyPermission1(
            requireActivity(),
            5
        ) { _, verify, _ ->
            stateViewModel?.disposeIntent(
                RingExerciseDetailsAction.GenerateSharedImage(verify == true, isSharedThird)
            )
        }
    }

    /**
     * 显示跳转体重秤弹框
     */
    private fun showGotoScaleDlg() {
        if (gotoScaleDlg != null) return
        gotoScaleDlg = RingGotoScaleDialog()
        // The dialog is shown through showDialogLossState on the child fragment manager.
        gotoScaleDlg!!.showDialogLossState(childFragmentManager)
    }

}
