/*
 * Shows three entries, each opening VoiceActivity with an int extra "type": addWeight sends 0,
 * plusWeight sends 1 and weightStatble sends 2. VoiceActivity uses that number to choose which
 * stored choice it edits, so the numbers here must match its mapping.
 */
package com.tormenix.bodyscale.ui.setting

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ActivityMeasureVoiceBinding
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.module.base.enableEdge

class MeasureVoiceActivity:AppCompatActivity() {
    private lateinit var binding: ActivityMeasureVoiceBinding

    /**
     * Inner class so that getString can use this activity's resources; the title's click callback
     * closes the screen.
     */
    inner class VoiceConfig{
        val titleEntity = TitleEntity(getString(R.string.key_measure_voice)){
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdge()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_measure_voice)
        // Built only after setContentView, so the "config" variable in the layout gets a ready
        // title.
        binding.setVariable(BR.config, VoiceConfig())

        binding.addWeight.setOnClickListener {
            val intent = Intent(this, VoiceActivity::class.java)
            // The key "type" must match what VoiceActivity reads; a missing extra also reads as 0
            // there.
            intent.putExtra("type", 0)
            startActivity(intent)
        }

        binding.plusWeight.setOnClickListener {
            val intent = Intent(this, VoiceActivity::class.java)
            intent.putExtra("type", 1)
            startActivity(intent)
        }

        binding.weightStatble.setOnClickListener {
            val intent = Intent(this, VoiceActivity::class.java)
            intent.putExtra("type", 2)
            startActivity(intent)
        }
    }
}
