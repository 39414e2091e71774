/*
 * Shows the measuring tip screen. Status-bar adaptation is applied before the layout is set.
 * Tapping imageView55 finishes the activity and returns to the previous screen.
 */
package com.tormenix.bodyscale.ui.setting

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ActivityMeasureTipBinding
import com.tormenix.module.utils.StatusBarUtils

class MeasureTipActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMeasureTipBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setActivityAdapter(this, true)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_measure_tip)
        binding.imageView55.setOnClickListener {
            this.finish()
        }

    }

}
