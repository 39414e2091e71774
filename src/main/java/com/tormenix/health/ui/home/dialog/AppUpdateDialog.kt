/*
 * Shows an app update prompt whose mode is chosen by setContent's type: 0 renders HTML release
 * notes in a WebView and shows the close icon, while any other value shows a fixed reminder and
 * hides both. The view fields stay null until init assigns them, and setContent calls show()
 * before touching them. The skip button sends the user to this app's store page, and it closes the
 * dialog only in mode 0.
 */
package com.tormenix.health.ui.home.dialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.dialog.BaseDialog
import com.tormenix.health.R
import com.tormenix.module.utils.ToastUtil

class AppUpdateDialog(context: Activity,val closeFun:()->Unit) : BaseDialog(context) {

    private var appUpdateCloseIv: ImageView? = null
    private var appUpdateSkipTv: TextView? = null
    private var appUpdateVersionTv: TextView? = null
//  版本更新内容
    private var appUpdateWbTip: WebView? = null
    //强制更新文案
    private var appUpdateForceTip: TextView? = null

    /**
     * Holds the last type passed to setContent; the skip listener reads it to decide whether to
     * close.
     */
    private var type: Int = 0
    override fun getLayoutId(): Int {
        return R.layout.dialog_app_update
    }

    override fun getAlpha(): Float {
        return 0.3f
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getWidth(): Double {
        return 0.9
    }

    override fun isDismissOnTouchOutside(): Boolean {
        return false
    }


    override fun init() {

        // The back key can't cancel, so the listeners below are the ways out.
        setCancelable(false)

        appUpdateCloseIv = findViewById(R.id.app_update_close_iv)
        appUpdateSkipTv = findViewById(R.id.app_update_skip_tv)
        appUpdateVersionTv = findViewById(R.id.app_update_version_tv)
        appUpdateWbTip = findViewById(R.id.app_update_wb_tip)
        appUpdateForceTip=findViewById(R.id.app_update_force_tip)
        // Only the close icon runs closeFun.
        appUpdateCloseIv?.setOnClickListener {
            dismiss()
            closeFun()
        }

        appUpdateSkipTv?.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://play.google.com/store/apps/details?id=${AppUtils.getAppPackageName()}")
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            // resolveActivity is null when no installed app handles the link, so a toast replaces
            // startActivity, which would throw.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            } else {
                ToastUtil.showCenterMsg(R.string.key_no_googlePlay)
            }
            // Any other type keeps the dialog up after opening the store.
            if (type == 0){
                dismiss()
            }
        }

    }


    fun setContent(type:Int, version: String, content: String) {
        show()
        LogUtils.e(type,version,content)
        this.type=type
        // For example, version "2.1.0" shows as "V 2.1.0".
        appUpdateVersionTv?.text=String.format("V %s",version)
        if (type == 0) {
//            主动更新
            appUpdateWbTip?.apply {
                this.visibility= View.VISIBLE

                // Makes the WebView background transparent so the dialog shows behind the notes.
                setBackgroundColor(0)
                background.alpha = 0
                loadDataWithBaseURL(null, getHtmlStyle(content), "text/html", "utf-8", null)

            }
            appUpdateCloseIv?.visibility=View.VISIBLE
            appUpdateForceTip?.visibility=View.GONE
        }else{

            //强制更新
            appUpdateForceTip?.apply {
                visibility=View.VISIBLE
                gravity= Gravity.CENTER
                text=this@AppUpdateDialog.context.getString(R.string.key_update_reminder)
            }
            appUpdateCloseIv?.visibility=View.GONE
            appUpdateWbTip?.visibility= View.GONE
        }
    }


    /**
     * Wraps content between firstHtml and endHtml, making it the page body under CSS that drops
     * margins, breaks long words and caps images at the view width.
     */
    private fun getHtmlStyle(content: String):String{
        return StringBuilder().apply {
            append(firstHtml())
            append(content)
            append(endHtml())
        }.toString()
    }

    private fun firstHtml():String{
       return  "<html>\n" +
               "   <head>\n" +
               "       <meta charset=\"utf-8\" />\n" +
               "       <style>\n" +
               "           * { margin: 0; }\n" +
               "           p { line-height: 30px !important; word-break: break-all; word-wrap:break-word; color: #333333;}\n" +
               "           img { display: inline-block; max-width: 100%  !important; height: auto;}\n" +
               "       </style>\n" +
               "   </head>\n" +
               "   <body>\n"


    }

    private fun endHtml() = "    </body>\n" +
            "</html>"



    override fun dismiss() {
        super.dismiss()

        // Clears the WebView cache, disk files included, on every close.
        appUpdateWbTip?.clearCache(true)


    }
}
