/*
 * Shows a completed weight or body-fat goal and drives sharing of it. initObserve starts
 * collecting the view model's events, then dispatches ParseArguments with the fragment arguments.
 * Events either inflate the up or decline chart stub, build a share header view, or pass a file to
 * ShareUtils. Sharing starts from the title's share icon: a network check opens a bottom dialog,
 * the chosen row goes through a permission check, and the result is sent as GenerateSharedImage.
 * State such as dataStatus, selectUser and cirqueType is read from stateViewModel.
 */
package com.tormenix.bodyscale.refactor.ui.fragment

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.FragmentGoalCompletedBinding
import com.tormenix.bodyscale.databinding.FragmentGoalCompletedSharedBinding
import com.tormenix.bodyscale.refactor.ui.adapter.SharedAdapter
import com.tormenix.bodyscale.refactor.ui.viewModel.GoalCompletedAction
import com.tormenix.bodyscale.refactor.ui.viewModel.GoalCompletedEvent
import com.tormenix.bodyscale.refactor.ui.viewModel.GoalCompletedViewModel
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.manager.BusinessCodeManager
import com.tormenix.common.manager.GoalClassification
import com.tormenix.common.manager.aRouterGoalTypeSelect
import com.tormenix.common.refactor.bean.BottomDialogItemBean
import com.tormenix.common.refactor.bean.GeneralBottomDialogData
import com.tormenix.common.refactor.dialog.showGeneralBottomDialog
import com.tormenix.common.utils.ShareUtils
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogBottomEventType
import com.tormenix.module.base.DialogClickBottomEventListener
import com.tormenix.module.base.asLiveData
import com.tormenix.module.entity.TitleRightSecondIconBean
import com.tormenix.module.enums.CirqueType
import com.tormenix.module.enums.DataStatus
import kotlinx.coroutines.launch

class GoalCompletedFragment : BaseViewDataFragment<GoalCompletedViewModel>(),
    DialogClickBottomEventListener{
    /**
     * Assigned in initObserve; until then every mBinding?. block below does nothing.
     */
    private var mBinding: FragmentGoalCompletedBinding? = null
    /**
     * Lazy, so the instance passed to the layout in getDataBindingConfig is the same one that
     * later receives the share header.
     */
    private val sharedAdapter: SharedAdapter by lazy {
        SharedAdapter()
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_goal_completed, BR.state, stateViewModel)
            .addBindingParam(BR.config,GoalCompletedConfig())
            .addBindingParam(BR.adapter,sharedAdapter)
    }

    override fun initObserve() {
        mBinding = binding as FragmentGoalCompletedBinding
        // Launched before ParseArguments is dispatched, so events that parsing produces have a
        // collector. Being tied to viewLifecycleOwner, collection stops when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is GoalCompletedEvent.InflateViewStub -> inflateViewStub(event.isUp)

                    is GoalCompletedEvent.GenerateSharedView -> generationSharedView()

                    is GoalCompletedEvent.ShardToOther -> activity?.apply { ShareUtils.shardToOther(this,event.file) }

                    is GoalCompletedEvent.ShardToCommunity -> activity?.apply { ShareUtils.shardToCommunity(this,event.file,
                        BusinessCodeManager.getBodyFatScaleCodingForGoal()
                    ) }

                    else -> {}
                }
            }
        }
        stateViewModel?.disposeIntent(GoalCompletedAction.ParseArguments(arguments))
    }

    private fun generationSharedView(){
        // Inflated with no parent, so it is never attached to the fragment's own layout; it
        // reaches the screen only as the adapter's header.
        val viewBinding: FragmentGoalCompletedSharedBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_goal_completed_shared,null,false)
        viewBinding.lifecycleOwner = this
        viewBinding.setVariable(BR.state,stateViewModel)
        sharedAdapter.setHeaderView(viewBinding.root)
        // ADD selects the up chart; any other status, including a null view model, selects the
        // decline chart.
        when(stateViewModel?.dataStatus){
            DataStatus.ADD->{
                if (!viewBinding.goalShareUpView.isInflated){
                    viewBinding.goalShareUpView.viewStub?.apply {
                        // inflate() returns the chart view; its id becomes the barrier's only
                        // reference, so views constrained to the barrier sit below that chart.
                        viewBinding.goalCompleteShareChartBarrier.referencedIds = intArrayOf(inflate().id)
                    }
                }
            }
            else->{
                if (!viewBinding.goalShareDeclineView.isInflated){
                    viewBinding.goalShareDeclineView.viewStub?.apply {
                        viewBinding.goalCompleteShareChartBarrier.referencedIds = intArrayOf(inflate().id)
                    }
                }
            }
        }
        mBinding?.apply {
            // goalDetailsSharedRv is nullable in the binding, so no bitmap is requested when that
            // view is absent.
            goalDetailsSharedRv?.let { stateViewModel?.disposeIntent(GoalCompletedAction.GenerateSharedBitmap(it)) }
        }

    }
    /**
     * Both stubs share one barrier; the isInflated checks keep a repeated event from inflating a
     * stub a second time.
     */
    private fun inflateViewStub(isUp:Boolean){
        if (isUp){
            mBinding?.apply {
                if (!goalCompleteUpView.isInflated){
                    goalCompleteUpView.viewStub?.apply {
                        goalCompleteChartBarrier.referencedIds = intArrayOf(inflate().id)
                    }
                }
            }
        }else{
            mBinding?.apply {
                if (!goalCompleteDeclineView.isInflated){
                    goalCompleteDeclineView.viewStub?.apply {
                        goalCompleteChartBarrier.referencedIds = intArrayOf(inflate().id)
                    }
                }
            }
        }

    }
    /**
     * Inner so its lambdas can reach popBackStack, navController and stateViewModel.
     */
    inner class GoalCompletedConfig{
        val titleBean = TitleRightSecondIconBean(
            "",
            R.mipmap.icon_history_black,
            R.mipmap.icon_share_black,
            { popBackStack() },
            { navController.navigate(R.id.action_goalsCompletedFragment_to_historyGoalsFragment) },
            {
                ShareUtils.checkNetworkAndExecute { showSharedDialog() }
            },
            stateViewModel?.historyIconVisibility?:MutableLiveData(true).asLiveData()
        )
        fun setNewGoal(){
            // A null cirqueType is treated as WeightCirque, giving GoalClassification.WEIGHT.
            aRouterGoalTypeSelect(context,if (CirqueType.isWeightCirque(stateViewModel?.cirqueType?:CirqueType.WeightCirque)) GoalClassification.WEIGHT else GoalClassification.FAT)
        }

    }

    private fun showSharedDialog(){
        // The "ReportShared" event type is what onClick checks to recognise this dialog.
        showGeneralBottomDialog(childFragmentManager, GeneralBottomDialogData.Builder().setEventType("ReportShared").setBottomDialogItemBeanList(arrayListOf<BottomDialogItemBean>().apply {
            // The Community row is added only for registered users, so the list is either
            // [Community, Other] or [Other].
            stateViewModel?.selectUser?.value?.let{
                if (it.isRegisterUser()){
                    this.add(BottomDialogItemBean(getString(R.string.key_Community)))
                }
            }
            this.add(BottomDialogItemBean(getString(R.string.key_other)))
        }).build())
    }

    override fun onClick(dialogBottomEventType: DialogBottomEventType) {
        when(dialogBottomEventType){
            is DialogBottomEventType.OtherEvent->{
                if (dialogBottomEventType.type.equals("ReportShared")){
                    when(dialogBottomEventType.position){
                        // Position 0 means Community for a registered user, so the value is false.
                        // For anyone else it means Other, so the value is true.
                        0->{permissionVerify(stateViewModel?.selectUser?.value?.isRegisterUser()!=true)}
                        // Only a two-row list has position 1, and that row is Other.
                        1->{permissionVerify(true)}
                        else ->{}
                    }
                }
            }
            is DialogBottomEventType.CancelEvent->{dialogBottomEventType.type.equals("ReportShared")}
        }
    }

    private fun permissionVerify(isSharedThird:Boolean){
        // granted == true treats a null grant as denied. The view model always receives the
        // result, together with whether sharing goes to a third party.
        Optimization4Function.verifyPermission1(requireActivity(),5){ _,granted,_->
            stateViewModel?.disposeIntent(GoalCompletedAction.GenerateSharedImage(granted == true,isSharedThird))
        }
    }
}
