/*
 * Abstract AlertDialog base whose subclasses supply the layout, a screen-width fraction, gravity,
 * the outside-touch policy and an init hook. onCreate sets the content view, then sets up the
 * window, then calls init, so subclass init can already find views and use the stored window
 * attributes. onStart resizes the dialog width every time it starts.
 */
package com.tormenix.common.dialog

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import androidx.annotation.LayoutRes
import com.tormenix.module.utils.DisplayUtil

/**
 * @Description 基础的Dialog
 */
abstract class BaseDialog(private val mContext: Activity) : AlertDialog(mContext) {

    lateinit var contextA: Activity
    lateinit var lp: WindowManager.LayoutParams
    /**
     * Holds the dialog window's attributes from initView; onStart edits its width, so onCreate
     * must have run first or this lateinit throws.
     */
    lateinit var lpDialog: WindowManager.LayoutParams

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initView()
        init()
    }

    private fun initView() {
        contextA = mContext
        lp = mContext.window.attributes
        lpDialog = window!!.attributes
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.setGravity(getGravity())
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM) // 允许Dialog中的输入框弹出软键盘
        setCanceledOnTouchOutside(isDismissOnTouchOutside())
    }

    override fun onStart() {
        super.onStart()
        // Fraction of screen width, truncated: a 1080 px screen with getWidth 0.9 gives 972 px.
        val w = (DisplayUtil.getScreen(mContext).widthPixels * getWidth()).toInt()
        lpDialog.width = w
        // Assigning the attributes back makes the window apply the new width.
        window!!.attributes = lpDialog
    }

    /**
     * dialog的透明度
     * @return Float 0-1
     */
    protected abstract fun getAlpha(): Float

    protected abstract fun getWidth(): Double

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    protected abstract fun getGravity(): Int

    protected abstract fun isDismissOnTouchOutside(): Boolean

    protected abstract fun init()

    /**
     * Back only closes the dialog when outside touches may close it, so both cancel paths follow
     * the same rule.
     */
    override fun onBackPressed() {
        if (isDismissOnTouchOutside()) {
            super.onBackPressed()
        }
    }
}
