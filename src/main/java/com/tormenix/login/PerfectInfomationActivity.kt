/*
 * Displays a view-binding layout drawn beneath a transparent status bar with dark icons.
 */
package com.tormenix.login

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.BarUtils
import com.tormenix.login.databinding.ActivityPerfectInfomationBinding

class PerfectInfomationActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPerfectInfomationBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        BarUtils.transparentStatusBar(this)
        // Light mode darkens the icons so they stay readable over light content under the
        // transparent bar.
        BarUtils.setStatusBarLightMode(this,true)



    binding = ActivityPerfectInfomationBinding.inflate(layoutInflater)
    setContentView(binding.root)
    }



}
