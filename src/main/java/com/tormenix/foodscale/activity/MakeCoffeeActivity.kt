/*
 * Hosts a two-step coffee-making flow in a ViewPager2 that users cannot swipe, so steps change
 * only from code. Each page selection is sent to MakeCoffeeViewModel as a ChangeStepNumber action.
 * The view model's viewEvents stream then drives the UI: ChangeStepNumber recolours the
 * step-progress bar, and JumpToSecondStep moves the pager to page 1 and swaps the header image.
 * The avm binding reads foodScaleAppViewModel, so it is null unless initViewModel has run first.
 * MakeCoffeeConfig supplies the layout's back and tip-page handlers.
 */
package com.tormenix.foodscale.activity

import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.tormenix.common.ui.activity.CommonWebActivity
import com.tormenix.foodscale.BR
import com.tormenix.foodscale.R
import com.tormenix.foodscale.databinding.ActivityMakeCoffeeBinding
import com.tormenix.foodscale.fragment.CoffeeStep1Fragment
import com.tormenix.foodscale.fragment.CoffeeStep2Fragment
import com.tormenix.foodscale.viewmodel.FoodScaleAppViewModel
import com.tormenix.foodscale.viewmodel.MakeCoffeeAction
import com.tormenix.foodscale.viewmodel.MakeCoffeeEvent
import com.tormenix.foodscale.viewmodel.MakeCoffeeViewModel
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig

import kotlinx.coroutines.launch

class MakeCoffeeActivity : BaseViewDataActivity<MakeCoffeeViewModel>() {

    /**
     * Application-scoped, so it is shared beyond this activity, and it stays null until
     * initViewModel assigns it.
     */
    private var foodScaleAppViewModel: FoodScaleAppViewModel? = null

    override fun initViewModel() {
        super.initViewModel()
        foodScaleAppViewModel =
            getApplicationScopeViewModel(FoodScaleAppViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.activity_make_coffee,
            BR.state,
            stateViewModel
        )
            .addBindingParam(BR.config, MakeCoffeeConfig())
            .addBindingParam(BR.avm, foodScaleAppViewModel)
    }

    override fun initObserve() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, false)
        lifecycleScope.launch {
            // Collection runs in lifecycleScope and stops with the activity; if stateViewModel is
            // null the coroutine finishes at once and no events are handled.
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is MakeCoffeeEvent.ChangeStepNumber -> {
                        // Position 1 gets bg_conner_0a79c3_4 and every other position gets
                        // shape_conner_f7_4, so position 0 gives the second drawable.
                        getBinding<ActivityMakeCoffeeBinding>()?.cslStepProgress?.setBackgroundResource(
                            if (it.position == 1) R.drawable.bg_conner_0a79c3_4 else R.drawable.shape_conner_f7_4
                        )
                    }
                    is MakeCoffeeEvent.JumpToSecondStep -> {
                        // The only way forward, since swiping is disabled; the page change fires
                        // onPageSelected, which reports position 1 back to the view model.
                        getBinding<ActivityMakeCoffeeBinding>()?.vpCoffee?.setCurrentItem(
                            1,
                            true
                        )
                        getBinding<ActivityMakeCoffeeBinding>()?.imgMakeCoffee?.setImageResource(
                            R.mipmap.img_coffee_step_02
                        )
                    }
                }
            }
        }
        getBinding<ActivityMakeCoffeeBinding>()?.apply {
            // Stops swiping, so page changes come only from setCurrentItem calls.
            vpCoffee.isUserInputEnabled = false
            vpCoffee.adapter = viewPagerAdapter

            vpCoffee.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Closes the loop: the action goes to the view model, which is expected to
                    // answer with a ChangeStepNumber event that updates the progress background.
                    stateViewModel?.disposeIntent(
                        MakeCoffeeAction.ChangeStepNumber(
                            position
                        )
                    )
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, and any exception from the keyboard check is printed rather
        // than thrown during teardown.
        try {
            if (KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtils.hideSoftInputByToggle(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Inner so the layout's click handlers can call finish and use the activity as a Context.
     */
    inner class MakeCoffeeConfig {
        fun goBack() {
            finish()
        }

        /**
         * Opens a web page titled with the key_coffee_maker string.
         */
        fun routeCoffeeTip() {
            CommonWebActivity.startCommonWebActivity(
                this@MakeCoffeeActivity,
                getString(R.string.key_coffee_maker),
                "https://scale-vendor.example/pages/600"
            )
        }
    }

    /**
     * Built during construction, but fragments is read only when the pager calls these methods,
     * after the lazy delegate below exists.
     */
    private val viewPagerAdapter = object : FragmentStateAdapter(this) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            // Returns the prebuilt instances: position 0 gives CoffeeStep1Fragment and 1 gives
            // CoffeeStep2Fragment.
            return fragments[position]
        }
    }

    /**
     * List order sets page order and item count, which is two.
     */
    private val fragments: List<Fragment> by lazy {
        ArrayList<Fragment>().apply {
            add(CoffeeStep1Fragment())
            add(CoffeeStep2Fragment())
        }
    }

    /**
     * The status bar gets the non-light appearance, matching setStatusBarLightMode(false) in
     * initObserve, while the navigation bar gets the light appearance.
     */
    override fun setStatusMode() {
        val windowInsets: WindowInsetsControllerCompat = WindowInsetsControllerCompat(window, window.decorView)
        windowInsets.setAppearanceLightStatusBars(false)
        windowInsets.setAppearanceLightNavigationBars(true)
    }
}
