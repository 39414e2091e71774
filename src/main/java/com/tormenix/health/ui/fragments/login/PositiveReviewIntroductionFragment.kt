/*
 * Runs an onboarding page that blocks the system back button, slowly pans an oversized content row
 * sideways without end, and on continue logs an analytics event and moves to the next destination.
 * initViewModel registers the back callback. initObserve builds the animator once the view has
 * been laid out, and onPause and onResume stop and restart it. The config object bound into the
 * layout supplies the title's up action and doContinue.
 */
package com.tormenix.health.ui.fragments.login

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import androidx.activity.OnBackPressedCallback
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.health.R
import com.tormenix.health.databinding.FragmentPositiveReviewIntroductionBinding
import com.tormenix.health.view_model.login.PositiveReviewIntroductionViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.isRtl
import com.tormenix.module.utils.DrawableUtils

class PositiveReviewIntroductionFragment : BaseViewDataFragment<PositiveReviewIntroductionViewModel>() {
    /**
     * Lazy, so the activity is first touched in initViewModel, when the fragment is already
     * attached.
     */
    private val dispatcher by lazy { requireActivity().onBackPressedDispatcher }
    // Swallows the system back press on this page
    var callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
        }
    }
    /**
     * Stays null until the posted block runs, so an earlier onResume or onPause does nothing.
     */
    private var animator:ValueAnimator? =null

    override fun initViewModel() {
        super.initViewModel()
        // Tying the callback to this fragment's lifecycle removes it when the fragment is
        // destroyed, so back works again on later pages.
        dispatcher.addCallback(this, callback)
    }

    override fun initObserve() {
        (binding as FragmentPositiveReviewIntroductionBinding?)?.apply {
            // Posting waits for layout so that cslScroll.width is measured instead of 0.
            cslScroll.post {
                // Pan the wider-than-screen content back and forth across the screen
                val width = cslScroll.width - ScreenUtils.getScreenWidth()
                LogUtils.d(width)
                // For example, content 1500px wide on a 1080px screen gives width 420: LTR moves 0
                // to -420 and RTL moves 0 to 420, bringing the far edge to the screen edge.
                animator=if(isRtl()){
                    ObjectAnimator.ofFloat(cslScroll, "translationX", 0f, width.toFloat())
                }else{
                    ObjectAnimator.ofFloat(cslScroll, "translationX", 0f, -width.toFloat())
                }

                // Each 10-second pass plays forward and then back, and repeats without end after a
                // 200 ms delay.
                animator?.repeatMode=ValueAnimator.REVERSE
                animator?.repeatCount=ValueAnimator.INFINITE
                animator?.duration=10000
                animator?.startDelay=200
                animator?.start()

            }

            cslContent.background=DrawableUtils.getLoginBackGroundDrawable()
            // Consume all touches so the user cannot scroll the animated content
            scrollView.setOnTouchListener { v, event ->
                true
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_positive_review_introduction,
            92,
            stateViewModel
        ).addBindingParam(15, PositiveReviewIntroductionConfig())

    }
    override fun onPause() {
        super.onPause()
        // Cancel leaves the view where it is, and the next start in onResume runs again from the
        // start values.
        animator?.cancel()
    }

    override fun onResume() {
        super.onResume()
        animator?.start()
    }
    private fun jumpToNextPage() {
        // Navigating only from this destination ignores repeated taps after the first navigation,
        // which would otherwise fail on a missing action.
        if (navController.currentDestination?.id == R.id.positiveReviewIntroductionFragment) {
            navController.navigate(R.id.action_positiveReviewIntroductionFragment_to_userNotifyFragment)
        }
    }
    private fun logEvent() {
        // Logging errors are caught so that doContinue still navigates.
        try {
            val paramMap = HashMap<String, Any>()
            paramMap["page_id"] = "P-sign-up-review"
            logCustomerEvent("select_signup_review_contine", paramMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    inner class PositiveReviewIntroductionConfig {
        /**
         * Up goes through navigateUp, not the back dispatcher, so the back-blocking callback does
         * not stop it.
         */
        val titleEntity = TitleEntity("") {
            navController.navigateUp()
        }

        fun doContinue() {
            logEvent()
            jumpToNextPage()
        }


    }
}
