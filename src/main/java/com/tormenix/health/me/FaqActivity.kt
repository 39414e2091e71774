/*
 * Full-screen help page that loads a fixed FAQ address into a WebView with JavaScript turned on,
 * and closes when the back icon is tapped.
 */
package com.tormenix.health.me

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.tormenix.health.databinding.ActivityFaqBinding
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.StatusBarUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_running_machine.R

class FaqActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFaqBinding
    private val url = "https://brand.example/pages/faq"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setActivityAdapter(this, true)
        binding = ActivityFaqBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.imageView38.setOnClickListener {
            finish()
        }
        binding.webview.settings.javaScriptEnabled = true
        // Without a network a toast is shown and the method returns before loadUrl, leaving the
        // WebView empty. The back icon is wired earlier, so it still works.
        if (!NetWorkUtils.isNetworkAvailable(this)) {
            ToastUtil.showCenterMsg(R.string.key_networkException_popup)
            return
        }
        binding.webview.loadUrl(url)
    }
}
