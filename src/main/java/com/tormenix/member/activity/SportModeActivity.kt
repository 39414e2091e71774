/*
 * Lets the user switch athlete mode on or off and reports the choice back to the launching screen.
 * The `personType` field is the shared state. The switch listener, the reminder dialog's callbacks
 * and both back paths all read or write it. Every exit path returns it as the "result" extra with
 * RESULT_OK. Turning the switch on only opens a reminder dialog; the mode becomes 1 only when that
 * dialog is confirmed through `onClick`.
 */
package com.tormenix.member.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.KeyEvent

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.BarUtils
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.member.R
import com.tormenix.member.databinding.ActivitySportModeBinding
import com.tormenix.member.dialog.SportModeRemindDialog
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType

import java.util.HashMap

class SportModeActivity : AppCompatActivity(), DialogClickEventListener {

    private lateinit var binding: ActivitySportModeBinding
    /**
     * Read from the "isSkin" extra; when true, the switch and link colours come from the current
     * dark colour of `SkinStrategy` instead of the fixed defaults.
     */
    private var isSkin = false
    /**
     * 1 means athlete mode is on and 0 means it is off; it is initialised from the "personType"
     * extra.
     */
    private var personType=0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sport_mode)
        // If the extra is missing this defaults to 0, so the switch starts unchecked.
        personType=intent.getIntExtra("personType",0)
        isSkin=intent.getBooleanExtra("isSkin",false)
        // The checked state is set before the listener is attached below, so the initial value
        // neither opens the dialog nor logs an event.
        binding.switch1.isChecked= personType ==1
        if (isSkin) {
            binding.switch1.setSkinColor(ContextCompat.getColor(this, SkinStrategy.mInstance!!.currentDarkColor))
        }
        // Checking the switch leaves `personType` unchanged until the dialog is confirmed, while
        // unchecking sets 0 and logs 0 at once.
        binding.switch1.setOnCheckedChangeListener{ _, isChecked ->
            if(isChecked){
                showRemindDialog()
            }else{
                analyticsSportMode(0)
                personType=0
            }
        }
        // The on-screen back button returns the current `personType` in the same way as the
        // hardware back key.
        binding.back.setOnClickListener {
            val intent = Intent()
            intent.putExtra("result", personType)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        val url = "\u2022 " + getString(R.string.key_atheletemode_more)
        val htmlText = "<a href='https://www.vendor.example/blogs/wellness/body-fat-scale-normal-mode-or-athlete-mode'>$url</a>"
        // `LinkMovementMethod` makes the anchor produced by `Html.fromHtml` clickable.
        binding.tvSportMode7.movementMethod = LinkMovementMethod.getInstance()
        binding.tvSportMode7.text = Html.fromHtml(htmlText)
        if(isSkin){
            binding.tvSportMode7.setLinkTextColor(ContextCompat.getColor(this, SkinStrategy.mInstance!!.currentDarkColor))
        }else{
            binding.tvSportMode7.setLinkTextColor(Color.parseColor("#0A79C3"))
        }
        binding.tvSportModeTitle.text = "\u2022 "+ getString(R.string.key_atheletemode_detail1)
        binding.tvSportModeAge.text = "\u3000\u2022 "+ getString(R.string.key_atheletemode_detail3)
        binding.tvSportMode2.text = "\u3000\u2022 "+  getString(R.string.key_atheletemode_detail4)
        binding.tvSportMode3.text = "\u3000\u2022 "+ getString(R.string.key_atheletemode_detail5)
        binding.tvSportMode5.text = "\u2022 "+ getString(R.string.key_atheletemode_detail6)
        binding.tvSportMode6.text = "\u2022 "+ getString(R.string.key_atheletemode_detail7)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the key-down of BACK is handled here, so a single press returns the result and
        // finishes the activity.
        if(keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
            val intent = Intent()
            intent.putExtra("result", personType)
            setResult(Activity.RESULT_OK, intent)
            finish()
            return false
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * Logs the custom event with `sportMode` under the key "isNormalMode"; it is called with 1 on
     * dialog confirm and 0 when the switch is turned off.
     */
    fun analyticsSportMode(sportMode:Int){
        val eventData:HashMap<String, Any> = HashMap()
        eventData["isNormalMode"] = sportMode
        logCustomerEvent("App_AthletcMode",eventData)
    }

    private fun showRemindDialog() {
        SportModeRemindDialog().apply {
            arguments = bundleOf("isChangeSkin" to isSkin)
        }.showDialogLossState(supportFragmentManager)

    }
    /**
     * Dialog buttons arrive as `DialogEventType` values, and `type` is matched against the
     * dialog's simple class name so only this dialog's events are acted on.
     */
    override fun onClick(dialogEventType: DialogEventType) {
        when (dialogEventType) {
            is DialogEventType.ConfirmEvent -> {
                when (dialogEventType.type) {
                    SportModeRemindDialog::class.simpleName -> {
                        // Confirming stores 1, logs it, returns the result and closes the screen
                        // without waiting for back.
                        personType=1
                        analyticsSportMode(1)

                        val intent = Intent()
                        intent.putExtra("result", personType)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }

                }
            }

            is DialogEventType.CancelEvent -> {
                when (dialogEventType.type) {
                    SportModeRemindDialog::class.simpleName -> {
                        // Unchecking the switch fires its listener with false, which sets
                        // `personType` to 0 again and logs 0.
                        personType=0
                        binding.switch1.isChecked=false
                    }
                }
            }
            else -> {}
        }
    }
}
