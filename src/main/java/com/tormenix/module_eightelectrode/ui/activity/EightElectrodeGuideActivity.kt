/*
 * Shows a swipeable guide for the eight-electrode scale and then hands off to the composition
 * scale home screen. On start the view model gets two actions with the intent's "device" extra,
 * and it answers through view events that fill the pager or ask the app-wide view model to upload
 * user settings. The page callback moves the indicator and skip label with the swipe into the last
 * page, then locks swiping there. Both the layout's skip handler and the adapter's callback
 * navigate home and finish.
 */
package com.tormenix.module_eightelectrode.ui.activity

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.tormenix.common.viewmodel.HealthAppViewModel
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.isRtl
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module_eightelectrode.BR
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.databinding.ActivityEightElectrodeGuideBinding
import com.tormenix.module_eightelectrode.entity.CompositionScaleGuideBean
import com.tormenix.module_eightelectrode.ui.adapter.EightElectrodeGuideAdapter
import com.tormenix.module_eightelectrode.ui.viewmodel.EightElectrodeGuideAction
import com.tormenix.module_eightelectrode.ui.viewmodel.EightElectrodeGuideEvent
import com.tormenix.module_eightelectrode.ui.viewmodel.EightElectrodeGuideViewModel
import kotlinx.coroutines.launch

class EightElectrodeGuideActivity : BaseViewDataActivity<EightElectrodeGuideViewModel>() {
    private var binding: ActivityEightElectrodeGuideBinding? = null
    /**
     * Application-scoped, so the settings upload it runs is not tied to this screen.
     */
    internal var appViewModel: HealthAppViewModel? = null


    override fun getDataBindingConfig(): DataBindingConfig {
        // GuideConfig is bound as the layout's config variable, which gives the layout access to
        // skip().
        return DataBindingConfig(R.layout.activity_eight_electrode_guide, BR.state, stateViewModel)
            .addBindingParam(BR.config, GuideConfig())
    }

    override fun initViewModel() {
        super.initViewModel()
        appViewModel = getApplicationScopeViewModel(HealthAppViewModel::class.java)
    }


    override fun initObserve() {
        // The binding is cached first because the event collector and initVp() both read it.
        binding = getBinding()
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        // Registers the enabled no-op callback, so the back button does nothing on this screen.
        onBackPressedDispatcher.addCallback(backPressedCallback)
        lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is EightElectrodeGuideEvent.SetVpData -> setVpData(event.data)
                    EightElectrodeGuideEvent.UploadUserSetting -> appViewModel?.uploadUserSetting()
                }

            }
        }
        // Both actions get the same "device" extra, which is null if the launcher did not set it.
        stateViewModel?.disposeIntent(
            EightElectrodeGuideAction.GetTabVpData(intent.getStringExtra("device")),
            EightElectrodeGuideAction.SetGuideHasShowedFlag(
                intent.getStringExtra("device")
            )
        )
        initVp()
    }

    inner class GuideConfig {

        fun skip() {
            gotoCompositionScaleHome()
        }
    }

    private val guideAdapter: EightElectrodeGuideAdapter by lazy {
        EightElectrodeGuideAdapter {
            gotoCompositionScaleHome()
        }
    }

    private fun initVp() {
        binding?.vp2?.adapter = guideAdapter
        binding?.vp2?.registerOnPageChangeCallback(pageChangeCallback)
    }


    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            binding?.indicator?.onPageScrolled(position, positionOffset)
            // On the second-to-last page the indicator and skip label follow the incoming last
            // page. With 4 pages, position 2 and a 300px drag, both move to -300 (LTR) or +300
            // (RTL).
            if (position == guideAdapter.data.size - 2) {
                val transitionX = if (isRtl()) {
                    positionOffsetPixels.toFloat()
                } else {
                    -positionOffsetPixels.toFloat()
                }
                binding?.indicator?.translationX = transitionX
                binding?.tvSkip?.translationX = transitionX
            }
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Once the last page is reached, swiping is turned off, so the user cannot page back
            // from it.
            if (position == guideAdapter.data.size - 1) {
                binding?.vp2?.isUserInputEnabled = false
            }
            if (position == guideAdapter.data.size - 1) {
                binding?.indicator?.visibility = View.GONE
            } else {
                binding?.indicator?.visibility = View.VISIBLE
            }
        }
    }

    private fun setVpData(data: List<CompositionScaleGuideBean>) {
        // The indicator count must follow the adapter's list, or the dots will not match the
        // pages.
        guideAdapter.setList(data)
        binding?.indicator?.setIndicatorCount(data.size)
    }

    private val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) { // true 表示是否默认启用
            override fun handleOnBackPressed() {
            }
        }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the back callback from the dispatcher when the activity is destroyed.
        backPressedCallback.remove()
    }

    fun gotoCompositionScaleHome() {
        // Passes the "params" string saved in MMKV to the home screen as its "params" extra.
        val params = MMKVUtils.getString("params")
        ARouter.getInstance().build("/module_eightelectrode/CompositionScaleHomeActivity")
            .withString("params", params)
            .navigation()
        // Finishing takes the guide off the back stack, so back from the home screen does not
        // return here.
        finish()
    }
}
