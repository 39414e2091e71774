/*
 * Shows a help page in a web view on a titled screen. It inflates the binding, binds a title
 * config whose back action closes the activity, and turns on JavaScript. It then loads the page
 * only when a network is available.
 */
package com.tormenix.bodyscale.ui.faq

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.BarUtils
import com.hjq.language.MultiLanguages
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ActivityBodyScaleFaqBinding
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.module.base.enableEdge
import com.tormenix.module.base.setDarkStatus
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.utils.getAppLocale

class BodyScaleFaqActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBodyScaleFaqBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdge()
        BarUtils.transparentStatusBar(this)
        binding = ActivityBodyScaleFaqBinding.inflate(layoutInflater)
        binding.setVariable(BR.config, FaqConfig())
        setContentView(binding.root)
        MultiLanguages.setAppLanguage(this, getAppLocale())

        // 启动JS
        binding.webview.settings.javaScriptEnabled = true
        // With no network the page is never loaded, so the user sees a centered toast over an
        // empty web view.
        if (!NetWorkUtils.isNetworkAvailable(this)) {
            ToastUtil.showCenterMsg(R.string.key_networkException_popup)
        } else {
            binding.webview.loadUrl("https://help.example/pages/faq-for-health-app?utm_source=app&utm_medium=display&utm_campaign=healthapp")
        }
        setDarkStatus(activity = this)
    }

    /**
     * Inner so the title can read string resources and call finish on the enclosing activity.
     */
    inner class FaqConfig {

        val titleEntity = TitleEntity(getString(R.string.key_FAQ)) {
            finish()
        }
    }

}
