/*
 * Shows one message as an HTML page in a WebView. The companion's start fills a fixed template
 * with the title, time and content, and stores the resulting page in a companion field shared by
 * every instance. It also puts the three raw values into the launch intent. When observers are set
 * up, initData loads that page, rebuilding it from the extras if the field is blank, and makes the
 * title bar's left button close the screen. onDestroy clears the WebView cache before the base
 * teardown runs.
 */
package com.tormenix.modulefeedback.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat

import com.hjq.bar.OnTitleBarListener
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.modulefeedback.BR
import com.tormenix.modulefeedback.R
import com.tormenix.modulefeedback.databinding.ActivityMessageDetailBinding
import com.tormenix.modulefeedback.viewmodel.MessageDetailViewModel

class MessageDetailActivity : BaseViewDataActivity<MessageDetailViewModel>() {
    companion object {
        private const val htmlHead =
            "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>*{margin-top:10px;margin-bottom:8px;padding:0;}img{max-width: 100%; width:auto; height:auto;}</style></head>"
        private const val bodyWrapper =
            "<body style=\"word-wrap:break-word;\"> </body>"

        /**
         * Holds three literal placeholders: a title, a date and a body marker. page swaps them for
         * real values by plain string substitution, so changing any placeholder text here means
         * changing page to match.
         */
        private const val messageHtmlTemplate =
            "<head><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0'><style>*{ margin: 0; padding:5px; box-sizing: border-box;} img{display: inline-block; max-width: 100%  !important; height: auto;} </style></head><body><h4 style=\"color:#333333;font-size:23px;font-family:\"PingFang SC\";\">标题标题</h4><div style=\"color:#999999;font-size:13px;margin-bottom:20px;font-family:\"PingFang SC\";\">2022-01-01</div><body style=\"word-wrap:break-word;color:#333333;font-family:\"PingFang SC\";\"> </body>内容内容</body>"


        /**
         * Lives in the companion, so it is shared across instances. start sets it before the
         * intent is sent, which means a new instance finds the page already built without reading
         * the extras.
         */
        private var mContent = ""

        fun start(context: Context, content: String, title: String, time: String) {
            mContent = page(content, title, time)

            // The raw values also travel as extras, so initData can rebuild the page when the
            // companion field is blank at launch.
            val intent = Intent(context, MessageDetailActivity::class.java)
            intent.putExtra("content", content)
            intent.putExtra("title", title)
            intent.putExtra("time", time)
            context.startActivity(intent)
        }

        // The date goes in before the title and body, so date text inside them is left as it is.
        private fun page(content: String, title: String, time: String) = messageHtmlTemplate
            .replace("2022-01-01", time, false)
            .replace("标题标题", title, false)
            .replace("内容内容", content, false)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_message_detail, BR.state, stateViewModel)
    }

    override fun initObserve() {
        initData()
    }

    override fun onDestroy() {
        (binding as ActivityMessageDetailBinding?)?.wvHtml?.clearCache(true)
        super.onDestroy()
    }

    private fun initData() {
        // A blank page leaves the WebView untouched. The null base URL loads the page with no
        // origin, and utf-8 lets the non-ASCII text render. After process death the page is
        // rebuilt from the intent's extras.
        if (mContent.isBlank() && intent.hasExtra("content")) {
            // Missing extras become empty strings, so their placeholders are replaced with nothing
            // instead of failing. The content is substituted last, so placeholder-like text inside
            // the content stays as written.
            mContent = page(intent.getStringExtra("content").orEmpty(), intent.getStringExtra("title").orEmpty(), intent.getStringExtra("time").orEmpty())
        }
        if (mContent.isNotBlank()) {
            (binding as ActivityMessageDetailBinding?)?.wvHtml?.loadDataWithBaseURL(null, mContent, "text/html", "utf-8", null)
        }
        (binding as ActivityMessageDetailBinding?)?.tb?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                finish()
            }

            override fun onTitleClick(view: View?) {

            }

            override fun onRightClick(view: View) {
            }

        })
    }

    private fun setTopColor() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
    }
}
