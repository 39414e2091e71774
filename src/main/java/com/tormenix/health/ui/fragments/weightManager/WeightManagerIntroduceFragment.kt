/*
 * Drives the first page of the weight manager introduction. It sets the content background, and on
 * first entry plays a staggered entrance animation before starting the guide view and the Lottie
 * view. On later entries it only starts the guide animator, with false instead of true. The
 * fragment's view model supplies the first-entry flag, and the activity-scoped view model receives
 * progress value 14. The bound FragmentConfig logs an event and navigates to the purpose page. A
 * delayed runnable and the animations started here are torn down in onDestroyView.
 */
package com.tormenix.health.ui.fragments.weightManager

import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.utils.AnimLevel
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.common.utils.translationDelayAnimationByLevel
import com.tormenix.health.R
import com.tormenix.health.databinding.FragmentWeightManagerIntroduceBinding
import com.tormenix.health.ui.activitys.WeightManagerIntroduceAction
import com.tormenix.health.ui.activitys.WeightManagerIntroduceViewModel
import com.tormenix.health.ui.fragments.weightManager.viewmodel.WeightManagerIntroduceFgAction
import com.tormenix.health.ui.fragments.weightManager.viewmodel.WeightManagerIntroduceFgViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.DrawableUtils

class WeightManagerIntroduceFragment : BaseViewDataFragment<WeightManagerIntroduceFgViewModel>() {

    /**
     * Set in initViewModel. While it is null, the progress intent at the end of initObserve is
     * skipped.
     */
    var activityViewModel: WeightManagerIntroduceViewModel? = null
    /**
     * Kept so that onDestroyView can remove the delayed guide start if the view goes away before
     * it runs.
     */
    private var guideStartRunnable: Runnable? = null

    override fun initViewModel() {
        super.initViewModel()
        activityViewModel = getActivityScopeViewModel(WeightManagerIntroduceViewModel::class.java)
    }

    override fun initObserve() {
        // If the binding is null, the background and animations are not set up, but progress is
        // still reported below.
        val mBinding = getBinding<FragmentWeightManagerIntroduceBinding>()

        if (mBinding != null) {
            mBinding.cslContent.background = DrawableUtils.getLoginBackGroundDrawable()
            // The firstEnterState read on the next step relies on this intent having set the flag.
            stateViewModel?.disposeIntent(
                WeightManagerIntroduceFgAction.GetFirstEnterState
            )

            if (stateViewModel?.firstEnterState == true) {
                // Sent as soon as the first-entry branch is chosen, before any animation begins.
                stateViewModel?.disposeIntent(
                    WeightManagerIntroduceFgAction.ChangeFirstState
                )

                // All four views move the same 100 dp, converted to pixels for the device density.
                var showTranstionY: Int = ConvertUtils.dp2px(100f)
                //topbar动画
                mBinding.apply {
                    // The three texts start at levels 1, 2 and 3 and all end at level 6, so they
                    // appear one after another.
                    this.tvTip.translationDelayAnimationByLevel(
                        lifecycle = viewLifecycleOwner.lifecycle,
                        startDelayLevel = AnimLevel.ANIM_LEVEL_1.duration,
                        endDelayLevel = AnimLevel.ANIM_LEVEL_6.duration,
                        translationDistance = showTranstionY,
                        isFade = true
                    )

                    this.tvTip1.translationDelayAnimationByLevel(
                        lifecycle = viewLifecycleOwner.lifecycle,
                        startDelayLevel = AnimLevel.ANIM_LEVEL_2.duration,
                        endDelayLevel = AnimLevel.ANIM_LEVEL_6.duration,
                        translationDistance = showTranstionY,
                        isFade = true
                    )

                    this.tvSubTitle.translationDelayAnimationByLevel(
                        lifecycle = viewLifecycleOwner.lifecycle,
                        startDelayLevel = AnimLevel.ANIM_LEVEL_3.duration,
                        endDelayLevel = AnimLevel.ANIM_LEVEL_6.duration,
                        translationDistance = showTranstionY,
                        isFade = true
                    )

                    // The top container runs from level 1 to level 9 and passes the distance and
                    // fade flag by position. Its start callback launches the guide and Lottie
                    // animations.
                    this.cslTop.translationDelayAnimationByLevel(
                        viewLifecycleOwner.lifecycle,
                        startDelayLevel = AnimLevel.ANIM_LEVEL_1.duration, endDelayLevel = AnimLevel.ANIM_LEVEL_9.duration,
                        showTranstionY, true, startCallBack = {
                            //展示其他动画
                            val startRunnable = Runnable {
                                guideView.startAnimator(true)
                            }
                            guideStartRunnable = startRunnable
                            guideView.postDelayed(startRunnable, 1000)

                            tvLottie1.playAnimation()
                        }
                    )
                }

            } else {
                // Deferred with post so that startAnimator runs on a later main-thread pass
                // instead of during initObserve.
                mBinding.guideView.post {
                    mBinding.guideView.startAnimator(false)
                }
            }
        }

        activityViewModel?.disposeIntent(
            WeightManagerIntroduceAction.ChangeManagerProgress(14f)
        )
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_weight_manager_introduce,
            92,
            stateViewModel
        ).addBindingParam(
            15,
            FragmentConfig()
        )
    }

    override fun onDestroyView() {
        (getBinding<FragmentWeightManagerIntroduceBinding>())?.apply {
            // Stops the Lottie playback, drops the pending guide start, and stops the guide
            // animator, so none of them keeps running after the view is gone.
            tvLottie1.cancelAnimation()
            guideStartRunnable?.let { guideView.removeCallbacks(it) }
            guideStartRunnable = null
            guideView.stopAnimator()
        }
        super.onDestroyView()

    }

    /**
     * Passed to the layout through the binding. It is an inner class so doContinue can reach the
     * fragment's navController and logEvent.
     */
    inner class FragmentConfig {
        fun doContinue() {
            logEvent()
            // A repeated tap after navigation has already moved on fails this destination check
            // and does nothing.
            val nowDestination = navController.currentDestination
            if (nowDestination != null
                && nowDestination.id == R.id.weightManagerIntroduceFragment
            ) {
                navController?.navigate(R.id.action_weightManagerIntroduceFragment_to_useBodyScalePurposeFragment)
            }
        }
    }

    private fun logEvent() {
        // Any exception while logging is printed and swallowed, so the navigation in doContinue
        // still runs.
        try{
            val params = HashMap<String, String>()
            params["page_id"] = UserSkipPageEnum.WeightManagerIntroduceFragment.pageId
            logCustomerEvent("select_signup_weight2_contine", params)
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

}
