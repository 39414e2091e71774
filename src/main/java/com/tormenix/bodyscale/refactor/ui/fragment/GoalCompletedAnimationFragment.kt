/*
 * Runs the goal-completed screen: it collects view-model events, plays a chained entrance
 * animation, and builds an image of the result for sharing. initObserve starts collecting
 * viewEvents and then sends ParseArguments. A StartLottie event starts the animation chain:
 * congratulationsAnimator, then goalValueAndTranslationAnimator, chartAnimator,
 * gainLoseValueAnimator and bottomTipAndTopBarAnimator, each started from the previous stage's
 * listener. ShowView skips the chain and puts every view in its final state, with the chart frozen
 * on its last frame. mBinding is the shared state, set in initObserve and cleared in
 * onDestroyView; each stage reads it through ?. or let, so a destroyed view ends the chain.
 * Sharing runs from the title-bar icon to showSharedDialog, then onClick and permissionVerify,
 * which sends GenerateSharedImage.
 */
package com.tormenix.bodyscale.refactor.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.FragmentGoalCompletedAnimationBinding
import com.tormenix.bodyscale.databinding.FragmentGoalCompletedSharedBinding
import com.tormenix.bodyscale.refactor.ui.adapter.SharedAdapter
import com.tormenix.bodyscale.refactor.ui.viewModel.GoalCompletedAction
import com.tormenix.bodyscale.refactor.ui.viewModel.GoalCompletedAnimationViewModel
import com.tormenix.bodyscale.refactor.ui.viewModel.GoalCompletedEvent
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
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter
import com.tormenix.module.entity.TitleRightSecondIconAnimatorBean
import com.tormenix.module.enums.CirqueType
import com.tormenix.module.enums.DataStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements DialogClickBottomEventListener; its onClick handles the "ReportShared" bottom-dialog
 * events that showSharedDialog builds.
 */
class GoalCompletedAnimationFragment
    : BaseViewDataFragment<GoalCompletedAnimationViewModel>(), DialogClickBottomEventListener {

    // Binds stateViewModel as BR.state and adds a new GoalCompletedConfig and the lazy
    // sharedAdapter. The first access here creates that adapter, and generationSharedView later
    // sets its header.
    override fun getDataBindingConfig(): DataBindingConfig {

        return DataBindingConfig(
            R.layout.fragment_goal_completed_animation, BR.state, stateViewModel
        )
            .addBindingParam(BR.config, GoalCompletedConfig())
            .addBindingParam(BR.adapter, sharedAdapter)
    }

    // A typed copy of the base binding. It is nullable so that animator and coroutine callbacks
    // running after onDestroyView find null and do nothing.
    private var mBinding: FragmentGoalCompletedAnimationBinding? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the view is not referenced past its lifecycle; every later stage
        // checks for null.
        mBinding = null
    }

    override fun initObserve() {
        // The cast relies on the layout given in getDataBindingConfig,
        // fragment_goal_completed_animation.
        mBinding = binding as FragmentGoalCompletedAnimationBinding
        // Collection is tied to viewLifecycleOwner, so it is cancelled when the view is destroyed
        // and restarts when initObserve runs again.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is GoalCompletedEvent.StartLottie -> {
                        congratulationsAnimator()
                    }

                    is GoalCompletedEvent.ShowView -> {
                        showView()
                    }

                    is GoalCompletedEvent.GenerateSharedView -> {
                        generationSharedView()
                    }

                    is GoalCompletedEvent.ShardToOther -> {
                        // When the fragment is detached, activity is null and the share is skipped
                        // without an error.
                        activity?.let { activity ->
                            ShareUtils.shardToOther(activity, it.file)
                        }
                    }

                    is GoalCompletedEvent.ShardToCommunity -> {
                        activity?.let { activity ->
                            ShareUtils.shardToCommunity(activity, it.file, BusinessCodeManager.getBodyFatScaleCodingForGoal())
                        }
                    }
                    else -> {}
                }
            }
        }
        // Sent after the collector is launched. lifecycleScope uses Dispatchers.Main.immediate, so
        // on the main thread the collector has already started running when this intent is
        // processed.
        stateViewModel?.disposeIntent(GoalCompletedAction.ParseArguments(arguments))
    }

    // Shows the finished screen with no animation. The congratulation text is hidden and the
    // panels, bottom text, button and both title icons are made visible at once.
    fun showView() {
        showChartView()
        mBinding?.apply {
            goalCompletedAnimationBg.visibility = View.VISIBLE
            goalCompletedAnimationCongratulationTv.visibility = View.GONE
            goalCompleteDiffAndDayCl.visibility = View.VISIBLE
            goalCompleteValueCl.visibility = View.VISIBLE
            goalCompletedBottomTv.visibility = View.VISIBLE
            goalCompletedSetGoalBtn.visibility = View.VISIBLE
            goalCompletedTitleBar.apply {
                includeMulAnimationRightIv.visibility = View.VISIBLE
                includeMulAnimationRightTwoIv.visibility = View.VISIBLE
            }

        }
    }

    // Picks the up or down chart stub from the parent data status. DataStatus.ADD selects the gain
    // chart; any other value, or a null view model, selects the loss chart. Both choices also pick
    // the matching Lottie file, Lottie view id and group ids.
    private fun showChartView() {
        val isIncrease = stateViewModel?.getParentDataStatus() == DataStatus.ADD
        val stubProxy = if (isIncrease) {
            mBinding?.goalCompleteUpView
        } else {
            mBinding?.goalCompleteDeclineView
        }
        val lottiePath = if (isIncrease) {
            "img_gain_line_chart0804.lottie"
        } else {
            "img_loss_line_chart0804.lottie"
        }
        val lottieViewId = if (isIncrease) {
            R.id.animation_details_show_trend_up_lottie
        } else {
            R.id.animation_details_show_trend_lottie
        }
        val barrierInitId = if (isIncrease) {
            R.id.animation_details_show_init_up_barrier
        } else {
            R.id.animation_details_show_init_barrier
        }
        val barrierTargetId = if (isIncrease) {
            R.id.animation_details_show_target_up_barrier
        } else {
            R.id.animation_details_show_target_barrier
        }
        //加载ViewStub（只加载一次）
        if (stubProxy != null && !stubProxy.isInflated) {
            stubProxy.viewStub?.let { stub ->
                val inflatedView = stub.inflate()
                // Points the barrier at the inflated chart's id so views constrained to
                // goalCompleteChartBarrier lay out around the chart.
                mBinding?.goalCompleteChartBarrier?.setReferencedIds(intArrayOf(inflatedView.id))
                // Both groups are shown immediately here, while chartAnimator fades them in only
                // after the Lottie finishes.
                inflatedView.findViewById<Group>(barrierInitId).isVisible = true
                inflatedView.findViewById<Group>(barrierTargetId).isVisible = true
                // 3. 设置 Lottie 动画到指定进度
                val lottieView: LottieAnimationView = inflatedView.findViewById(lottieViewId)
                lottieView.setAnimation(lottiePath)
                // Progress 1f is the last frame; pausing keeps the chart static in its completed
                // state.
                lottieView.progress = 1f
                lottieView.pauseAnimation()
            }
        }
    }

    // Inflates a separate shared layout as the header of sharedAdapter, inflates its chart stub,
    // then asks the view model to render goalDetailsSharedRv through GenerateSharedBitmap.
    fun generationSharedView() {
        // 1. 用 DataBindingUtil 原生方式 inflate headerView 并绑定
        val binding = DataBindingUtil.inflate<FragmentGoalCompletedSharedBinding>(
            layoutInflater,
            R.layout.fragment_goal_completed_shared,
            null,
            false
        )
        // Without a lifecycle owner, LiveData expressions in the shared layout would not update.
        binding.lifecycleOwner = this
        // The shared header binds to the same view model as the screen, so it shows the same
        // values.
        binding.setVariable(BR.state, stateViewModel)
        // 3. 用最终对象 setHeaderView
        sharedAdapter.setHeaderView(binding.root)
        // Chooses the chart by stateViewModel.dataStatus, whereas the on-screen chart uses
        // getParentDataStatus.
        if (stateViewModel?.dataStatus == DataStatus.ADD) {
            if (!binding.goalShareUpView.isInflated) {
                binding.goalShareUpView.viewStub?.let {
                    binding.goalCompleteShareChartBarrier.setReferencedIds(intArrayOf(it.inflate().id))
                }
            }
        } else {
            if (!binding.goalShareDeclineView.isInflated) {
                binding.goalShareDeclineView.viewStub?.let {
                    binding.goalCompleteShareChartBarrier.setReferencedIds(intArrayOf(it.inflate().id))
                }
            }
        }
        mBinding?.apply {
            // goalDetailsSharedRv is nullable in the binding; when it is null, no bitmap action is
            // sent.
            goalDetailsSharedRv?.let { recyclerView ->
                stateViewModel?.disposeIntent(GoalCompletedAction.GenerateSharedBitmap(recyclerView))
            }
        }

    }


    // Created on its first access, which is inside getDataBindingConfig.
    private val sharedAdapter: SharedAdapter by lazy { SharedAdapter() }

    // First stage. Colour and scale run together for 1700 ms, then the text moves up and fades for
    // 350 ms, about 2050 ms in total. The end listener removes the hardware layer and starts the
    // next stage.
    fun congratulationsAnimator() {
        mBinding?.let { binding ->
            // 1. 主文字
            val congratsTv = binding.goalCompletedAnimationCongratulationTv
            // 2. 文字颜色渐变动画
            val colorAnim = ObjectAnimator.ofArgb(
                congratsTv, "textColor",
                *intArrayOf(
                    ContextCompat.getColor(congratsTv.context, R.color.color_1052C7),
                    ContextCompat.getColor(congratsTv.context, R.color.color_ff7329)
                )
            )
            // 硬件加速
            congratsTv.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            // 3. 文字缩小
            val scaleAnim = ValueAnimator.ofFloat(1f, 0.7f).apply {
                // A ValueAnimator has no target, so this listener applies each value, from 1 down
                // to 0.7, to both axes.
                addUpdateListener {
                    val s = it.animatedValue as Float
                    congratsTv.scaleX = s
                    congratsTv.scaleY = s
                }
            }
            // 4. 缩小和颜色一起播放
            val firstAnim = AnimatorSet().apply {
                // A duration set on an AnimatorSet overrides its children's, so both children run
                // for 1700 ms.
                duration = 1700
                interpolator = DecelerateInterpolator()
                playTogether(colorAnim, scaleAnim)
            }
            // 5. 向上划出消失
            val moveUpAnim = AnimatorSet().apply {
                duration = 350
                interpolator = AccelerateInterpolator()
                playTogether(
                    ObjectAnimator.ofFloat(congratsTv, View.TRANSLATION_Y, 0f, -100f),
                    ObjectAnimator.ofFloat(congratsTv, View.ALPHA, 1f, 0f)
                )
            }
            // 6. 全部放一起！
            val total = AnimatorSet().apply {
                playSequentially(firstAnim, moveUpAnim)
                addListener(object : AnimatorListenerAdapter() {
                    // AnimatorSet calls onAnimationEnd after a cancel as well, so the chain
                    // continues even if this set is cancelled.
                    override fun onAnimationEnd(animation: Animator) {
                        congratsTv.setLayerType(View.LAYER_TYPE_NONE, null)
                        goalValueAndTranslationAnimator()
                    }
                })
            }
            total.start()
        }
    }

    // Second stage. Three texts rise into place while the background fades in over 800 ms; the
    // texts stay for 800 ms, then rise 80 dp and fade over 800 ms, for about 2400 ms. The
    // background stays visible, and the end starts chartAnimator.
    fun goalValueAndTranslationAnimator() {
        mBinding?.let { binding ->
            //集合多个view提前初始化
            val animationTargets = listOf(
                binding.goalCompletedAnimationCongratulationWeightTv to 50f,
                binding.goalCompletedAnimationCongratulationDayTv to 60f,
                binding.goalCompletedAnimationCongratulationIconCl to 72f
            ).onEach { (view, offsetY) ->
                view.apply {
                    alpha = 0f
                    visibility = View.VISIBLE
                    translationY = ConvertUtils.dp2px(offsetY).toFloat()
                }
            }
            // Widened to MutableList<Animator> so the background fade, a plain ObjectAnimator, can
            // be added.
            val fadeTranslateAnimators = animationTargets.map { (view, _) ->
                createFadeTranslateAnimator(view)
            }.toMutableList<Animator>()
            binding.goalCompletedAnimationBg.apply {
                alpha = 0f
                visibility = View.VISIBLE
            }
            // The background fades in with the texts but is not part of the fade-out list.
            fadeTranslateAnimators.add(
                ObjectAnimator.ofFloat(binding.goalCompletedAnimationBg, View.ALPHA, 0f, 1f)
            )
            val fadeInAnims = AnimatorSet().apply {
                playTogether(fadeTranslateAnimators)
                duration = 800
                interpolator = DecelerateInterpolator()
            }
            // 2. 动画消失（向上移动并同时淡出）
            val fallUpAnims = animationTargets.map { (view, _) ->
                createFadeOutTranslateAnimator(view)
            }
            val fadeOutAnims = AnimatorSet().apply {
                playTogether(fallUpAnims)
                // The start delay is the hold time: the texts stay fully visible from 800 ms to
                // 1600 ms before fading.
                startDelay = 800L
                duration = 800
                interpolator = AccelerateInterpolator()
            }
            val set = AnimatorSet().apply {
                playSequentially(fadeInAnims, fadeOutAnims)
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Starts the chart stage only after both sets finish.
                        chartAnimator()
                    }
                })
            }
            set.start()
        }
    }

    // Moves from the view's current offset back to 0, so callers set translationY before calling
    // it.
    private fun createFadeTranslateAnimator(view: View): AnimatorSet {
        return AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f),
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, view.translationY, 0f)
            )
        }
    }

    // Ends 80 dp above the resting position. For example, if dp2px(80f) returns 240, the view
    // moves from 0 to -240 px.
    private fun createFadeOutTranslateAnimator(view: View): AnimatorSet {
        return AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f),
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, -ConvertUtils.dp2px(80f).toFloat())
            )
        }
    }

    // Third stage. It uses the same chart selection as showChartView, but the Lottie plays from
    // the start and the groups are not shown up front. On end it fades in the init group, waits
    // 500 ms, fades in the target group, waits 50 ms and calls gainLoseValueAnimator.
    private fun chartAnimator() {
        val isIncrease = stateViewModel?.getParentDataStatus() == DataStatus.ADD
        val stubProxy = if (isIncrease) {
            mBinding?.goalCompleteUpView
        } else {
            mBinding?.goalCompleteDeclineView
        }
        val lottiePath = if (isIncrease) {
            "img_gain_line_chart0804.lottie"
        } else {
            "img_loss_line_chart0804.lottie"
        }
        val lottieViewId = if (isIncrease) {
            R.id.animation_details_show_trend_up_lottie
        } else {
            R.id.animation_details_show_trend_lottie
        }
        val barrierInitId = if (isIncrease) {
            R.id.animation_details_show_init_up_barrier
        } else {
            R.id.animation_details_show_init_barrier
        }
        val barrierTargetId = if (isIncrease) {
            R.id.animation_details_show_target_up_barrier
        } else {
            R.id.animation_details_show_target_barrier
        }
        //加载ViewStub（只加载一次）
        if (stubProxy != null && !stubProxy.isInflated) {
            stubProxy.viewStub?.let { stub ->
                val inflatedView = stub.inflate()
                mBinding?.goalCompleteChartBarrier?.setReferencedIds(intArrayOf(inflatedView.id))
                // 3. 设置 Lottie 动画到指定进度
                val lottieView: LottieAnimationView = inflatedView.findViewById(lottieViewId)
                lottieView.setAnimation(lottiePath)
                // 3. 添加监听器，在动画结束时执行其他逻辑
                lottieView.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Runs in the view lifecycle scope, so the delays are cancelled and the
                        // chain stops if the view is destroyed.
                        viewLifecycleOwner.lifecycleScope.launch {
                            val initGroup = inflatedView.findViewById<Group>(barrierInitId)
                            CommonViewBindingAdapter.setGroupVisibleWithFadeIn(initGroup, true)
                            //延迟
                            delay(500)
                            val targetGroup = inflatedView.findViewById<Group>(barrierTargetId)
                            CommonViewBindingAdapter.setGroupVisibleWithFadeIn(targetGroup, true)
                            //延迟
                            delay(50)
                            gainLoseValueAnimator()
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })

                // 4. 启动动画
                lottieView.playAnimation()
            }
        }

    }


    // Fourth stage. Both panels rise 100 dp and fade in for 1000 ms, the second starting 500 ms
    // later, so the set lasts about 1500 ms.
    fun gainLoseValueAnimator() {
        mBinding?.let { binding ->
            val animator1 = prepareAndAnimate(binding.goalCompleteDiffAndDayCl)
            val animator2 = prepareAndAnimate(binding.goalCompleteValueCl, startDelay = 500L)
            val combined = AnimatorSet().apply {
                playTogether(animator1, animator2)
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator, isReverse: Boolean) {
                        // The last stage is scheduled 1000 ms after the set starts, so it overlaps
                        // the second panel's animation.
                        viewLifecycleOwner.lifecycleScope.launch {
                            delay(1000)
                            bottomTipAndTopBarAnimator()
                        }
                    }
                })
            }
            combined.start()
        }
    }


    // Places the view 100 dp below its position, transparent but visible, and returns the set
    // unstarted for the caller to combine.
    private fun prepareAndAnimate(
        view: View,
        startDelay: Long = 0,
        duration: Long = 1000
    ): AnimatorSet {
        val offsetY = ConvertUtils.dp2px(100f).toFloat()
        view.apply {
            alpha = 0f
            visibility = View.VISIBLE
            translationY = offsetY
        }
        return AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f),
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, offsetY, 0f)
            )
            // this is required because the parameters shadow the AnimatorSet properties of the
            // same name.
            this.startDelay = startDelay
            this.duration = duration
        }
    }


    // Last stage. The bottom text and the set-goal button rise 80 dp and fade in, and both
    // title-bar icons fade in, all together for 500 ms.
    fun bottomTipAndTopBarAnimator() {
        mBinding?.let { binding ->
            val anims = mutableListOf<Animator>()
            // 1. bottomTv 和 setGoalBtn 上移动画
            anims += fadeInWithTranslationY(binding.goalCompletedBottomTv)
            anims += fadeInWithTranslationY(binding.goalCompletedSetGoalBtn)
            // 2. topBar icon 透明度动画
            binding.goalCompletedTitleBar.apply {
                val icons = listOf(includeMulAnimationRightIv, includeMulAnimationRightTwoIv)
                // Alpha is set to 0 before the views are made visible so the icons don't flash at
                // full opacity before the animation starts.
                icons.forEach {
                    it.alpha = 0f
                    it.visibility = View.VISIBLE
                }
                anims += ObjectAnimator.ofFloat(includeMulAnimationRightIv, View.ALPHA, 0f, 1f)
                anims += ObjectAnimator.ofFloat(includeMulAnimationRightTwoIv, View.ALPHA, 0f, 1f)
            }
            // 3. 执行动画
            AnimatorSet().apply {
                playTogether(anims)
                duration = 500
            }.start()
        }
    }

    // Puts the view at its start state and returns two animators with no duration of their own;
    // the caller's set duration, 500 ms, applies.
    private fun fadeInWithTranslationY(view: View, offsetDp: Float = 80f): List<Animator> {
        val offsetPx = ConvertUtils.dp2px(offsetDp).toFloat()
        view.alpha = 0f
        view.translationY = offsetPx
        view.visibility = View.VISIBLE
        return listOf(
            ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f),
            ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, offsetPx, 0f)
        )
    }

    // Community is added only for registered users; Other is always added. The positions are
    // therefore 0 Community and 1 Other for registered users, and 0 Other for everyone else.
    private fun showSharedDialog() {
        val builder = GeneralBottomDialogData.Builder()
            .setEventType_2("ReportShared")
        val bottomDialogItemBeanList = arrayListOf<BottomDialogItemBean>()
        // 只有已注册用户才显示 Community 选项
        if (stateViewModel?.selectUser?.value?.isRegisterUser == true) {
            bottomDialogItemBeanList.add(BottomDialogItemBean(getString(R.string.key_Community)))
        }
        // 其他选项
        bottomDialogItemBeanList.add(BottomDialogItemBean(getString(R.string.key_other)))
        // 显示对话框
        showGeneralBottomDialog(childFragmentManager,
            builder.setBottomDialogItemBeanList(bottomDialogItemBeanList).build()
        )
    }

    // Cancel events need no action; only OtherEvent with type "ReportShared" starts a share.
    override fun onClick(dialogBottomEventType: DialogBottomEventType) {
        when (dialogBottomEventType) {
            is DialogBottomEventType.CancelEvent -> {
                // 当EventType是ReportShared时触发
                if (dialogBottomEventType.type == "ReportShared") {
                }
            }

            is DialogBottomEventType.OtherEvent -> {
                if (dialogBottomEventType.type == "ReportShared") {
                    when (dialogBottomEventType.position) {
                        // Position 0 depends on the list. For a registered user it is Community,
                        // so isSharedThird is false. For an unregistered user it is Other, so the
                        // expression gives true.
                        0 -> permissionVerify(!(stateViewModel?.selectUser?.value?.isRegisterUser
                            ?: false))//验证权限并分享图片至社区或其他地方
                        // Position 1 exists only for registered users and is always Other, a
                        // third-party share.
                        1 -> permissionVerify(true)//验证权限生成图片并分享至第三方
                    }
                }
            }

        }
    }

    // Asks for permission before any image is made. A null isGranted counts as not granted, and
    // the result goes to the view model with the share target.
    private fun permissionVerify(isSharedThird: Boolean) {
        Optimization4Function.verifyPermission1(requireActivity(), 5) { _, isGranted, _ ->
            stateViewModel?.disposeIntent(
                GoalCompletedAction.GenerateSharedImage(isGranted == true, isSharedThird)
            )
        }
    }

    // An inner class so its lambdas can use the fragment's navController, popBackStack and
    // stateViewModel. It is bound to the layout as BR.config.
    inner class GoalCompletedConfig {
        /**
         * Back pops this fragment, the first right icon opens the goal history, and the second
         * shows the share dialog only after ShareUtils' network check lets the block run.
         */
        val titleBean = TitleRightSecondIconAnimatorBean(
            rightOneIv = R.mipmap.icon_history_black, rightTwoIv = R.mipmap.icon_share_black,
            backListener = { _ -> this@GoalCompletedAnimationFragment.popBackStack() },
            rightOneListener = { _ ->
                this@GoalCompletedAnimationFragment.navController.navigate(
                    R.id.action_goalsCompletedAnimationFragment_to_historyGoalsFragment
                )
            },
            rightTwoListener = { _ ->
                ShareUtils.checkNetworkAndExecute {
                    showSharedDialog()
                }
            }
        )

        /**
         * Opens the goal-type selection for a new goal: WEIGHT when the cirque is a weight cirque,
         * including the WeightCirque default used when the view model is null, and FAT otherwise.
         */
        fun setNewGoal() {
            val cirqueType = stateViewModel?.cirqueType ?: CirqueType.WeightCirque
            val result = CirqueType.isWeightCirque(
                cirqueType
            )
            aRouterGoalTypeSelect(context, if (result) GoalClassification.WEIGHT else GoalClassification.FAT)
        }
    }
}
