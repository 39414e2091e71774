/*
 * Runs the onboarding guide screen, showing guide pages in a banner and then moving on to the food
 * scale home screen. On start, it disables back navigation and listens for the view model's
 * events. It then sends Init and GetTabVpData to the view model. The SetVpData event hands the
 * pages to the banner, whose enterNewVersion callback sends FinishGuide. The resulting Finish
 * event uploads user settings through the application-scope view model, opens the home screen and
 * closes this one.
 */
package com.tormenix.foodscale.activity

import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.tormenix.common.viewmodel.HealthAppViewModel
import com.tormenix.foodscale.BR
import com.tormenix.foodscale.R
import com.tormenix.foodscale.databinding.ActivityNatureScaleGuideBinding
import com.tormenix.foodscale.view.guidebanner.banner.NatureScaleGuideBanner
import com.tormenix.foodscale.view.guidebanner.bean.NewVersionGuideBean
import com.tormenix.foodscale.viewmodel.NatureScaleGuideAction
import com.tormenix.foodscale.viewmodel.NatureScaleGuideEvent
import com.tormenix.foodscale.viewmodel.NatureScaleGuideViewModel
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import kotlinx.coroutines.launch

class NatureScaleGuideActivity : BaseViewDataActivity<NatureScaleGuideViewModel>() {


    /**
     * An enabled callback with an empty body consumes every back press, so back does nothing while
     * the guide is shown.
     */
    private val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {}
    }

    private var mBinding: ActivityNatureScaleGuideBinding? = null

    /**
     * Application-scope view model, fetched in initViewModel and used only to upload user settings
     * when the guide finishes.
     */
    var appViewModel: HealthAppViewModel? = null


    override fun initViewModel() {
        super.initViewModel()
        appViewModel = getApplicationScopeViewModel(HealthAppViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.activity_nature_scale_guide, BR.state, stateViewModel
        )
    }

    override fun initObserve() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        // Registered here and removed in onDestroy.
        onBackPressedDispatcher.addCallback(backPressedCallback)


        //绑定
        mBinding = binding as ActivityNatureScaleGuideBinding?

        this.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is NatureScaleGuideEvent.SetVpData -> {
                        this@NatureScaleGuideActivity.setVpData(it.data)
                    }

                    is NatureScaleGuideEvent.Finish -> {
                        // Settings are uploaded before leaving the guide. Calling finish after
                        // starting the home screen keeps the guide off the back stack.
                        appViewModel?.uploadUserSetting()
                        startActivity(Intent(this@NatureScaleGuideActivity, FoodScaleHomeActivity::class.java))
                        finish()
                    }

                }
            }
        }


        //发送请求
        stateViewModel?.disposeIntent(
            NatureScaleGuideAction.Init, NatureScaleGuideAction.GetTabVpData
        )

    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the back callback from the dispatcher along with the activity.
        backPressedCallback.remove()
    }


    //设置VP数据
    fun setVpData(data: List<NewVersionGuideBean>) {
        // Does nothing if the binding has not been set yet.
        mBinding?.apply {
            this.newVersionGuideBanner?.apply {
                //设置数据
                this.setVpData(data)
                //设置监听
                this.setOnClickGuideListener(object :
                    NatureScaleGuideBanner.OnClickGuideListener {
                    // Tapping the banner's enter action ends the guide by way of the view model,
                    // which answers with the Finish event.
                    override fun enterNewVersion() {
                        stateViewModel?.disposeIntent(
                            NatureScaleGuideAction.FinishGuide
                        )
                    }
                })
            }
        }

    }

}
