/*
 * Shows an about screen: onCreate adapts the status bar, inflates the layout, makes the back icon
 * close the activity and fills a text view with the version string from getAppVersionName.
 */
package com.tormenix.health.ui.user.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.tormenix.health.R
import com.tormenix.module.utils.StatusBarUtils

class AboutActivity : AppCompatActivity() {

    private lateinit var back: ImageView
    private lateinit var versionTv: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setActivityAdapter(this, true)
        setContentView(R.layout.activity_about)

        back = findViewById(com.tormenix.tape.R.id.back)
        back.setOnClickListener { finish() }

        versionTv = findViewById(R.id.textView174)
        versionTv.text = getAppVersionName() + " "
    }

    private fun getAppVersionName(): String {
        var versionName = ""
        try {
            val pm = packageManager
            val pi = pm.getPackageInfo(packageName, 0)
            versionName = pi.versionName  //版本名
            // An empty name gives an empty label, otherwise a V prefix is added, so 1.2.0 shows as
            // V1.2.0; if the lookup throws, the empty initial value is returned.
            if (versionName.isEmpty()) {
                return ""
            }
            return "V$versionName"

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return versionName
    }

}
