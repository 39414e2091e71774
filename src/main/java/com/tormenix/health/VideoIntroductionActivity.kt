/*
 * Shows the introduction layout with a transparent status bar and hands it
 * VideoIntroductionConfig. Its toLogin opens sign-in and finishes this screen, so back does not
 * return here.
 */
package com.tormenix.health

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.tormenix.health.view_model.VideoIntroductionViewModel
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.activityhelper.ActivityPath

/**
 * The introduction screen: the video above, a start button that leads to sign-in.
 */
class VideoIntroductionActivity : BaseViewDataActivity<VideoIntroductionViewModel>() {

    /**
     * Ids 92 and 15 receive the view model and the click-handler object.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_video_introduction, 92, stateViewModel)
            .addBindingParam(15, VideoIntroductionConfig())
    }

    override fun initObserve() {}

    override fun addCreateEvent() {
        BarUtils.transparentStatusBar(this)
    }

    inner class VideoIntroductionConfig {
        fun toLogin() {
            // The activity is named explicitly because this would refer to the inner config
            // object.
            ARouter.getInstance().build(ActivityPath.loginMainActivity).navigation(this@VideoIntroductionActivity)
            finish()
        }
    }
}
