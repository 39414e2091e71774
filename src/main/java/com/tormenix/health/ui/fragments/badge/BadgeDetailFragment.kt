/*
 * Shows one badge's detail screen. It reads the badge and a transition name from the arguments,
 * hands the badge to the view model and loads the badge image. A shared-element enter transition
 * moves the image into place, and callbacks record the image's vertical screen centre at the start
 * and at the end. For a badge whose status is true, the image then bounces 20dp up or down once,
 * and a flower animation plays after it. endState is set after the first transition end or on
 * pause, so the bounce does not repeat. The bound config sends the main action either to the post
 * screen or to the badge's guide path.
 */
package com.tormenix.health.ui.fragments.badge

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

import androidx.core.app.SharedElementCallback
import androidx.core.os.bundleOf
import androidx.transition.TransitionInflater

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.database.daoEntity.BadgeInfoConfig
import com.tormenix.health.BR
import com.tormenix.health.R
import com.tormenix.health.databinding.FragmentBadgeDetailBinding
import com.tormenix.health.utils.RouteUtils
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.GlideUtils

import java.util.concurrent.TimeUnit

class BadgeDetailFragment : BaseViewDataFragment<BadgeDetailViewModel>() {


    /**
     * Bound to the layout as config. Because it is an inner class, it can reach the fragment's
     * stateViewModel, navController and popBackStack.
     */
    inner class BadgeDetailConfig {
        /**
         * Title bar with empty text; its back action pops the back stack.
         */
        val titleEntity = TitleEntity("", backListener = {
            popBackStack {}
        })

        /**
         * If no badge has been posted, this pops back. A badge with status true opens the post
         * screen with the badge as its argument. Any other badge has its guidePath routed, and a
         * false result from routing pops back.
         */
        fun routeBadgePage() {
            stateViewModel?.badgeDetailInfo?.value?.let { badgeInfoConfig ->
                if (badgeInfoConfig.badgeStatus) {
                    // Checks the current destination first, because navigating with an action that
                    // the current destination lacks throws; this guards against repeated taps
                    // during navigation.
                    if (navController.currentDestination?.id == R.id.badgeDetailFragment) {
                        navController.navigate(
                            R.id.action_badgeDetailFragment_to_badgePostFragment,
                            bundleOf(Pair("badgeInfo", stateViewModel?.badgeDetailInfo?.value))
                        )
                    }
                } else {
                    // Any exception from routing is written to both logs and swallowed, so the
                    // screen stays open.
                    try {
                        if (!RouteUtils.routeBadgeAction(requireActivity(), badgeInfoConfig.guidePath)) {
                            popBackStack()
                        }
                    } catch (e: Exception) {
                        LogUtils.v(e)
                        LogManager.getInstance()?.info("badge", e.toString())
                        // Ends the catch with Unit so the let block never yields null. Otherwise a
                        // null LogManager instance would make the ?. chain null, and the elvis
                        // below would also pop back.
                        Unit
                    }
                }
            } ?: popBackStack {}
        }

    }


    /**
     * Bounce height in pixels, converted once from 20dp; at density 3 it is 60px.
     */
    private val translationDistance = ConvertUtils.dp2px(20f).toFloat()
    /**
     * Becomes true after the first shared-element end or on pause. Once it is true, the bounce is
     * skipped and initObserve cancels the flower animation.
     */
    private var endState = false
    override fun getDataBindingConfig(): DataBindingConfig {
        // Binds the view model as state and a new BadgeDetailConfig as config.
        return DataBindingConfig(R.layout.fragment_badge_detail, BR.state, stateViewModel)
            .addBindingParam(BR.config, BadgeDetailConfig())
    }

    override fun initObserve() {
        // Does nothing if the binding is not this layout's type.
        val viewDataBinding = binding as? FragmentBadgeDetailBinding ?: return
        // Captured by the enter callback below; only a badge with status true gets the bounce.
        var badgeStatus = false
        arguments?.let { it ->
            it.getString("badgeTransitionName")?.let { name ->
                viewDataBinding.ivFragmentBadge.transitionName = name
            }
            // An argument of any other type is ignored, which leaves the view model empty, so
            // routeBadgePage just pops back.
            it.getSerializable("badgeInfo")?.let { data ->
                if (data is BadgeInfoConfig) {
                    badgeStatus = data.badgeStatus
                    // Hands the badge to the view model as a SetBadgeInfo action.
                    stateViewModel?.disposeIntent(BadgeDetailAction.SetBadgeInfo(data))
                    //图片
                    GlideUtils.loadPicCenterPlaceHolder(
                        viewDataBinding.ivFragmentBadge.context,
                        data.getCurrentUrl(),
                        viewDataBinding.ivFragmentBadge,
                        R.drawable.bg_cicler_f1f6fa
                    )
                }
            }

        }
        // When this runs again after the transition ended or the fragment paused, it stops the
        // flower animation.
        if (endState){
            viewDataBinding.lvFragmentFlower.cancelAnimation()
        }
        setSharedElementEnterTransition(
            TransitionInflater.from(requireContext()).inflateTransition(R.transition.move)
        )
        // 禁用离开transition
        setSharedElementReturnTransition(null)
        // Delays the enter transition by at most 80 ms; after that it starts anyway.
        postponeEnterTransition(80, TimeUnit.MILLISECONDS)
        // Vertical screen centres of the shared image at transition start and end, compared to
        // choose the bounce direction.
        var startY: Float = 0f
        var endY: Float = 0f
        setEnterSharedElementCallback(object : SharedElementCallback() {
            override fun onSharedElementStart(
                sharedElementNames: List<String>?,
                sharedElements: List<View>?,
                sharedElementSnapshots: List<View>?
            ) {
                super.onSharedElementStart(
                    sharedElementNames,
                    sharedElements,
                    sharedElementSnapshots
                )
                sharedElements?.forEach {
                    val locationOnScreen = IntArray(2)
                    it.getLocationOnScreen(locationOnScreen)
                    // Uses top + height / 2. For example, top 400 and height 100 give 450. With
                    // several shared elements, the last one wins.
                    startY = locationOnScreen[1] + it.height / 2f
                }
            }

            override fun onSharedElementEnd(
                sharedElementNames: List<String>?,
                sharedElements: List<View>?,
                sharedElementSnapshots: List<View>?
            ) {
                super.onSharedElementEnd(
                    sharedElementNames,
                    sharedElements,
                    sharedElementSnapshots
                )
                // Same centre calculation as at the start, taken after the move.
                sharedElements?.forEach {
                    val locationOnScreen = IntArray(2)
                    it.getLocationOnScreen(locationOnScreen)
                    endY = locationOnScreen[1] + it.height / 2f
                }
                if (badgeStatus && !endState) {//共享元素动画结束
                    // Waits 100 ms after the transition ends before bouncing.
                    viewDataBinding.ivFragmentBadge.postDelayed({
                        val objectAnimator =
                            if (startY > endY) {
                                ObjectAnimator.ofFloat(
                                    viewDataBinding.ivFragmentBadge,
                                    "translationY",
                                    0f,
                                    -translationDistance,
                                    0f
                                )
                            } else {
                                ObjectAnimator.ofFloat(
                                    viewDataBinding.ivFragmentBadge,
                                    "translationY",
                                    0f,
                                    translationDistance,
                                    0f
                                )
                            }
                        // Runs for 800 ms, plays once and slows toward the end.
                        objectAnimator.duration = 800
                        objectAnimator.repeatCount = 0
                        objectAnimator.interpolator = DecelerateInterpolator()
                        // The flower animation starts only after the bounce finishes.
                        objectAnimator.addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                viewDataBinding.lvFragmentFlower.playAnimation()
                            }
                        })
                        objectAnimator.start()
                    }, 100)
                }
                // Set even when no bounce ran, so later shared-element ends never bounce.
                endState = true
            }
        })

    }
    override fun onPause() {
        super.onPause()
        // Leaving the screen marks the sequence done, so the bounce is skipped afterwards and a
        // later initObserve cancels the flower animation.
        endState = true
    }
}
