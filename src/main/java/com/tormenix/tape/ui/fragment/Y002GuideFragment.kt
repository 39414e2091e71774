/*
 * Runs a paged beginner guide in a ViewPager2 with an indicator view, built from six
 * GuideStepFragment steps numbered 0 to 5, of which only steps 1 to 5 appear when the guideType
 * argument is non-zero. initObserve installs the adapter and page callback, reports to
 * Y002GuideViewModel whether the last page is showing, and tells the activity-scoped
 * TapeHomeViewModel to update its guide state. Back presses, the title's back button and the
 * finish callback all lead to tapeMeasurePage, which opens TapeHomeActivity with a skipWay chosen
 * by whether TapeBleManager holds a device.
 */
package com.tormenix.tape.ui.fragment

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.module.activityhelper.ActivityRoute
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_ble.manager.TapeBleManager
import com.tormenix.tape.BR
import com.tormenix.tape.R
import com.tormenix.tape.databinding.FragmentY002GuideBinding
import com.tormenix.tape.ui.viewmodel.TapeAction
import com.tormenix.tape.ui.viewmodel.TapeHomeViewModel
import com.tormenix.tape.ui.viewmodel.Y002Action
import com.tormenix.tape.ui.viewmodel.Y002GuideViewModel

/**
 * Argument key read as an Int; a missing value counts as 0, the full guide.
 */
const val GUIDE_TYPE = "guideType"

class Y002GuideFragment : BaseViewDataFragment<Y002GuideViewModel>() {
    /**
     * Shared with the hosting activity, fetched in initViewModel.
     */
    private var tapeHomeViewModel: TapeHomeViewModel? = null
    /**
     * Enabled from creation, but registered only between onResume and onPause, so back opens the
     * tape home page only while this fragment is resumed.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            tapeMeasurePage()
        }
    }

    /**
     * Templates whose arguments hold the step number; the adapter copies their arguments into new
     * instances instead of showing these.
     */
    val fragments: List<Fragment> = mutableListOf<Fragment>(
        GuideStepFragment().apply { arguments = Bundle().apply { putInt("step", 0) } },
        GuideStepFragment().apply { arguments = Bundle().apply { putInt("step", 1) } },
        GuideStepFragment().apply { arguments = Bundle().apply { putInt("step", 2) } },
        GuideStepFragment().apply { arguments = Bundle().apply { putInt("step", 3) } },
        GuideStepFragment().apply { arguments = Bundle().apply { putInt("step", 4) } },
        GuideStepFragment().apply { arguments = Bundle().apply { putInt("step", 5) } },
    )

    override fun initViewModel() {
        super.initViewModel()
        tapeHomeViewModel = getActivityScopeViewModel(TapeHomeViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback.remove()
    }

    override fun initObserve() {
        // Non-default guide types skip the first step
        val fragmentList = if ((arguments?.getInt(GUIDE_TYPE) ?: 0) == 0) {
            fragments
        } else {
            // Example: guide type 2 gives steps 1 to 5, five pages, the last at position 4.
            fragments.subList(1, fragments.size)
        }
        (binding as FragmentY002GuideBinding?)?.run {
            viewpager.adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
                override fun getItemCount(): Int {
                    return fragmentList.size
                }

                override fun createFragment(position: Int): Fragment {
                    // Builds a new fragment per position from a copy of the template's arguments,
                    // so the adapter can recreate pages whenever it needs.
                    return GuideStepFragment().apply { arguments = Bundle(fragmentList[position].arguments) }
                }
            }
            indicatorView.setIndicatorCount(fragmentList.size)
            viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    indicatorView.onPageScrolled(position, positionOffset)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // True only at the final position, such as 5 of 6 pages or 4 of 5.
                    stateViewModel?.disposeIntent(Y002Action.LastGuidePage(position == fragmentList.size - 1))
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    indicatorView.onPageScrollStateChanged(state)
                }

            })
        }
        stateViewModel?.disposeIntent(Y002Action.GuideTypeAction(arguments?.getInt(GUIDE_TYPE) ?: 0))
        // Sent every time initObserve runs, whichever guide type is shown.
        tapeHomeViewModel?.disposeIntent(TapeAction.UpdateV4GuideState)

    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_y002_guide, BR.state, stateViewModel).addBindingParam(
            BR.config, GuideConfig()
        )
    }

    private fun tapeMeasurePage() {
        LogUtils.d("tape connect state : ${TapeBleManager.bleDevice != null}")
        ActivityRoute.navigation(
            "/tape/TapeHomeActivity",
            arrayOf("skipWay" to if (TapeBleManager.bleDevice == null) {
                0
            } else {
                1
            })
        )
    }

    inner class GuideConfig {
        val titleEntity = TitleEntity(
            getString(R.string.key_noviceguide), backListener = {
                popBackStack {
                    tapeMeasurePage()
                }
            }
        )

        fun guideFinish() {
            // Pops this fragment, then opens the tape home page from the pop callback.
            popBackStack {
                tapeMeasurePage()
            }
        }
    }

}
