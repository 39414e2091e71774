/*
 * Popup menu positioned at an anchor view's screen location. Its two options post a true value on
 * LiveEventBus keys and then dismiss themselves. Any observer registered elsewhere on the same key
 * and Boolean type reacts to the event.
 */
package com.tormenix.tape.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tormenix.tape.R

class TapeHomeMoreDialog(context: Context, private val view: View) : Dialog(context) {

    var clickInvoke: (() -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tape_dialog_tape_home_more)
        setCanceledOnTouchOutside(true)
        // Only TOP is set, so the window is centred horizontally and x shifts it from that centre,
        // unlike the history menu.
        window?.setGravity(Gravity.TOP)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // 将弹窗定位到锚点视图在屏幕上的位置
        window?.attributes = window?.attributes?.apply {
            val location = IntArray(2)
            view.getLocationOnScreen(location);
            x = location[0];
            y = location[1];
        }

        findViewById<FrameLayout>(R.id.flSetGoal).setOnClickListener {
            // 通知跳转到设置目标页面
            LiveEventBus.get("SEND_TAPE_DATA_TO_SET_GOAL_ACTIVITY", Boolean::class.javaObjectType).post(true)
            // Dismissing right after posting means the menu is already closed before the receiver
            // acts.
            dismiss()
        }
        findViewById<FrameLayout>(R.id.flGuide).setOnClickListener {
            // 通知显示引导弹窗
            LiveEventBus.get("SHOW_GUIDE_DIALOG", Boolean::class.javaObjectType).post(true)
            dismiss()
        }
    }
}
