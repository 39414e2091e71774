/*
 * Shows a switch for turning sport mode on or off, with a link to an explanation page. The choice
 * is broadcast on the "TAPE_SPORT_MODE" bus as 1 or 0. The switch's starting state comes from a
 * companion field that start() fills, so the screen should be opened through start(). Turning the
 * switch on opens a confirmation dialog. Its left action turns the switch back off and posts 0,
 * and its right action posts 1 and closes the screen. Turning the switch off posts 0 straight
 * away.
 */
package com.tormenix.tape.ui.activity

import android.content.Context
import android.content.Intent
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View

import com.hjq.bar.OnTitleBarListener
import com.tormenix.module.base.BaseActivity
import com.tormenix.module.utils.Bus
import com.tormenix.tape.R
import com.tormenix.tape.databinding.TapeActivityTapeSportModeBinding
import com.tormenix.tape.ui.dialog.TapeSportModeDialog

class TapeSportModeActivity : BaseActivity<TapeActivityTapeSportModeBinding, TapeSportModeViewModel>()  {

    companion object{
        /**
         * The mode is kept in a static field rather than in the Intent, so every instance reads
         * the value from the last start() call.
         */
        private var sportMode: Int = 0
        fun start(context: Context, sportMode: Int) {
            this.sportMode = sportMode
            context.startActivity(Intent(context, TapeSportModeActivity::class.java))
        }
    }


    override fun getBinding(inflater: LayoutInflater?): TapeActivityTapeSportModeBinding {
        // Throws if the base class passes a null inflater.
        return TapeActivityTapeSportModeBinding.inflate(inflater!!)
    }


    override fun init() {
        val url : String = ("<a href='"
                + "https://vendor.example/blogs/body-fat-scale-normal-mode-or-athlete-mode"
                + "'>" + getString(R.string.key_atheletemode_more) + "</a>")

        // Without LinkMovementMethod the anchor would show but would not respond to taps.
        binding.tvWhatSport.setMovementMethod(LinkMovementMethod.getInstance())
        binding.tvWhatSport.setText(Html.fromHtml(url))

        binding.tb.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: View) {
                finish()
            }

            override fun onRightClick(titleBar: View) {

            }
            override fun onTitleClick(titleBar: View) {


            }

        })

        // The switch is set before the listener is attached, so the initial state does not open
        // the dialog.
        binding.swithBtn.setChecked(sportMode == 1)
        binding.swithBtn.setOnCheckedChangeListener { _, _ ->
            if(binding.swithBtn.isChecked()){
                TapeSportModeDialog(this).apply {
                    leftInvoke = {
                        binding.swithBtn.setChecked(false)
                        Bus.get("TAPE_SPORT_MODE", Int::class.javaObjectType).post(0);
                        dismiss()
                    }
                    // The confirm action also closes the activity, not just the dialog.
                    rightInvoke = {
                        binding.swithBtn.setChecked(true)
                        Bus.get("TAPE_SPORT_MODE", Int::class.javaObjectType).post(1);
                        this@TapeSportModeActivity.finish()
                    }

                    show()
                }
            }else{
                // Turning the mode off needs no confirmation.
                Bus.get("TAPE_SPORT_MODE", Int::class.javaObjectType).post(0);
            }
        }


    }
}
