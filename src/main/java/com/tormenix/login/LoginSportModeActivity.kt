/*
 * Lets the user turn athlete mode on or off and returns the choice to the calling screen. The
 * starting value comes from the "personType" intent extra and is kept in personType, where 1 means
 * on and 0 means off. Turning the switch on opens SportModeRemindDialog, and onClick applies the
 * confirm or cancel event that comes back. The back arrow, the hardware back key and a confirm
 * event each finish the screen with RESULT_OK and personType under "result".
 */
package com.tormenix.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.login.databinding.ActivitySportModeLoginBinding
import com.tormenix.member.R
import com.tormenix.member.dialog.SportModeRemindDialog
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.base.enableEdge

class LoginSportModeActivity : AppCompatActivity(), DialogClickEventListener {

    private lateinit var binding: ActivitySportModeLoginBinding
    private var personType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdge()
        binding = DataBindingUtil.setContentView(this, com.tormenix.login.R.layout.activity_sport_mode_login)
        // Defaults to 0 when the extra is missing, and only 1 turns the switch on.
        personType = intent.getIntExtra("personType", 0)
        // The switch is set before its listener is attached, so a starting value of 1 does not
        // open the reminder dialog.
        binding.switch1.isChecked = (personType == 1)
        // Turning the switch on leaves personType unchanged until the dialog is confirmed.
        binding.switch1.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                showRemindDialog()
            } else {
                // Turning it off takes effect at once and logs 0.
                personType = 0
                analyticsSportMode(0)
            }
        }

        // Returns the same result as the hardware back key.
        binding.back.setOnClickListener {
            val intent = Intent().apply {
                putExtra("result", personType)
            }
            setResult(RESULT_OK, intent)
            finish()
        }
        val fullText = "• ${getString(R.string.key_atheletemode_more)}"
        val result =
            "<a href='https://vendor.example/blogs/normal-mode-or-athlete-mode'>$fullText</a>"
        // Without LinkMovementMethod, the anchor built from the HTML would show as a link but
        // would not respond to taps.
        binding.tvSportMode7.setMovementMethod(LinkMovementMethod.getInstance())
        binding.tvSportMode7.setText(Html.fromHtml(result))
        binding.tvSportMode7.setLinkTextColor(Color.parseColor("#0A79C3"))


        binding.tvSportModeTitle.text = "• ${getString(R.string.key_atheletemode_detail1)}"
        // The leading full-width space indents these lines as sub-points under the title line.
        binding.tvSportModeAge.text = "　• ${getString(R.string.key_atheletemode_detail3)}"
        binding.tvSportMode2.text = "　• ${getString(R.string.key_atheletemode_detail4)}"
        binding.tvSportMode3.text = "　• ${getString(R.string.key_atheletemode_detail5)}"
        binding.tvSportMode5.text = "• ${getString(R.string.key_atheletemode_detail6)}"
        binding.tvSportMode6.text = "• ${getString(R.string.key_atheletemode_detail7)}"
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the key-down of back is handled. Other keys and the key-up go to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
            val intent = Intent().apply {
                putExtra("result", personType)
            }
            setResult(RESULT_OK, intent)
            finish()
            return false
        } else {
            return super.onKeyDown(keyCode, event)
        }

    }

    fun analyticsSportMode(sportMode: Int) {
        val data = HashMap<String, Any>()
        // Logs 1 after a confirm and 0 after the switch is turned off.
        data["isNormalMode"] = sportMode
        logCustomerEvent("App_AthletcMode", data)
    }

    private fun showRemindDialog() {
        SportModeRemindDialog().apply {
            arguments = bundleOf("isChangeSkin" to false)
        }.showDialogLossState(supportFragmentManager)
    }

    override fun onClick(dialogEventType: DialogEventType) {
        if (dialogEventType is DialogEventType.ConfirmEvent) {
            // Events are matched by the dialog's simple class name, so events from other dialogs
            // are ignored.
            if (dialogEventType.type == SportModeRemindDialog::class.simpleName) {
                personType = 1
                analyticsSportMode(1)
                val intent = Intent().apply {
                    putExtra("result", personType)
                }
                setResult(RESULT_OK, intent)
                // A confirm finishes at once with result 1, but turning the switch off waits for a
                // back action.
                finish()
            }
        } else if (dialogEventType is DialogEventType.CancelEvent) {
            if (dialogEventType.type == SportModeRemindDialog::class.simpleName) {
                personType = 0
                // The switch was on, so unchecking it runs its listener again. That listener sets
                // personType to 0 once more and logs 0.
                binding.switch1.isChecked = false
            }
        }
    }
}
