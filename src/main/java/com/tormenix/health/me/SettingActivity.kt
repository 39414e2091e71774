/*
 * Builds the settings screen. Row click listeners open other activities (about, language, laws,
 * Bluetooth detection) or close this screen. After wiring the listeners, onCreate reads the
 * current user from the local database. When that user is flagged as a guest, it hides a group of
 * rows with their dividers and icons and relabels the bottom button. The button's handler compares
 * its current label with the version-exit string, so its behaviour depends on whether that
 * relabelling ran.
 */
package com.tormenix.health.me

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.tormenix.common.view.LoadingDialog
import com.tormenix.database.AppDataBase
import com.tormenix.health.R
import com.tormenix.health.bluetoothdetection.BluetoothDetectionMain
import com.tormenix.health.databinding.ActivitySettingBinding
import com.tormenix.health.ui.user.activity.AboutActivity
import com.tormenix.health.ui.user.activity.LanguageActivity
import com.tormenix.health.ui.user.activity.LawsActivity
import com.tormenix.module.utils.StatusBarUtils

/**
 * 设置
 */
class SettingActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySettingBinding
    private val tuYaLoadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setActivityAdapter(this, true)
        // Inflates the layout and installs it as the content view in one step; binding must be
        // assigned here, before any listener below touches it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting)
        binding.about.setOnClickListener {
            startActivity(Intent(this, AboutActivity::class.java))
        }
        binding.textView163.setOnClickListener {
            startActivity(Intent(this, LanguageActivity::class.java))
        }
        binding.textView177.setOnClickListener {
        }
        binding.textView56.setOnClickListener {
        }
        binding.imageView38.setOnClickListener {
            finish()
        }
        binding.textView170.setOnClickListener {
        }
        binding.textView171.setOnClickListener {
        }
        binding.textView176.setOnClickListener {
            startActivity(Intent(this, LawsActivity::class.java))
        }
        binding.button3.setOnClickListener {
            // Compares the button's displayed text with the localized string. After guest-mode
            // relabelling the label is the exit-guest-mode text instead, so this comparison fails
            // for guests.
            if (binding.button3.text == getString(R.string.version_exit)) {
            }
        }
        binding.textView165.setOnClickListener {
        }
        binding.textView172.setOnClickListener {
            startActivity(Intent(this, BluetoothDetectionMain::class.java))
        }

        // Runs after all listeners are set and does a synchronous database read on the calling
        // thread before the screen is shown.
        isNormalMode()
    }

    /**
     * 是否游客模式
     */
    private fun isNormalMode() {
        //游客模式
        if (AppDataBase.getInstance(this).userInfoDao().findUser().isNormalMode == 1) {
            // Only the value 1 counts as guest mode; any other value leaves every row visible.
            // GONE removes the views from layout, so the remaining rows close up without gaps.
            binding.textView165.visibility = View.GONE
            binding.divider37.visibility = View.GONE
            binding.imageView31.visibility = View.GONE
            binding.textView167.visibility = View.GONE
            binding.divider43.visibility = View.GONE
            binding.imageView37.visibility = View.GONE
            binding.textView173.visibility = View.GONE
            binding.divider47.visibility = View.GONE
            binding.imageView42.visibility = View.GONE
            binding.constraintLayout10.visibility = View.GONE
            // Replaces the default label, which also changes the outcome of the text comparison in
            // the button's click handler.
            binding.button3.text = getString(R.string.exit_guest_mode)
        }
    }

}
