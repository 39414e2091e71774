/*
 * Full-screen transparent prompt shown during a run that asks whether to end or continue. It
 * reports the choice through the callback given to setListen and never dismisses itself, so the
 * caller decides when to close it.
 */
package com.tormenix.module_running_machine.dialog

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import android.widget.ImageView
import com.tormenix.module_running_machine.R

/**
 * Description:跑步时确定是否结束
 */
class DialogRunningContinueOrEnd(mContext: Activity) : AlertDialog(mContext) {


    private lateinit var continueIv: ImageView
    lateinit var endIv: ImageView
    /**
     * Must be set through setListen before either button is tapped, otherwise reading the lateinit
     * throws.
     */
    private lateinit var listen: (result: Int) -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.dialog_running_continue_or_end)
        //全屏展示
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        setCanceledOnTouchOutside(false)
        init()
    }

    fun init() {
        endIv = findViewById(R.id.dialog_running_end_iv)
        continueIv = findViewById(R.id.dialog_running_continue_iv)

        // The result codes are 0 for end and 1 for continue.
        endIv.setOnClickListener {
            listen.invoke(0)
        }
        continueIv.setOnClickListener {
            listen.invoke(1)
        }
    }

    fun setListen(listen: (result: Int) -> Unit) {
        this.listen = listen
    }

    /**
     * Returning true for the back key consumes it, so the dialog cannot be closed that way.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        //物理返回键无效
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
