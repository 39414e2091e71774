/*
 * Shows a video tutorial web page under a data-bound title bar. onCreate makes the status bar
 * transparent with light mode, binds a VideoConfig as the layout's config variable, applies the
 * app locale, then loads a fixed page in the WebView. VideoConfig holds a title entity whose back
 * action finishes this activity.
 */
package com.tormenix.bodyscale.ui.setting

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.BarUtils
import com.hjq.language.MultiLanguages
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.databinding.ActivityBodyScaleSystemVideoBinding
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.module.utils.getAppLocale

class BodyScaleSystemVideoActivity  : AppCompatActivity() {
    private lateinit var binding : ActivityBodyScaleSystemVideoBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.transparentStatusBar(this@BodyScaleSystemVideoActivity)
        BarUtils.setStatusBarLightMode(this@BodyScaleSystemVideoActivity, true)
        binding = ActivityBodyScaleSystemVideoBinding.inflate(layoutInflater)
        // VideoConfig must be an inner class so that its init can call getString and finish on
        // this activity.
        binding.setVariable(BR.config, VideoConfig())
        setContentView(binding.root)

        MultiLanguages.setAppLanguage(this, getAppLocale())

        // JavaScript is switched on before loadUrl, so the page's scripts can run from the first
        // load.
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.loadUrl("https://brand-videos.example/pages/video-for-use-health-app?utm_source=app&utm_medium=display&utm_campaign=healthapp")

    }

    inner class VideoConfig(
    ) {
        private val titleEntity : TitleEntity

        init {
            titleEntity = TitleEntity(getString(com.tormenix.bodyscale.R.string.key_video_tutorial), backListener = {finish()})
        }

        fun getTitleEntity() = titleEntity
    }
}
