/*
 * Full-width adjustment dialog anchored to the bottom that wraps a NumberAddSubView. In init, the
 * constructor arguments set the view's starting value, limits, step, bottom data and style. Each
 * change the view reports is forwarded to the callback given through setListen.
 */
package com.tormenix.module_running_machine.dialog

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.view.NumberAddSubView

class DialogAdjust(
    mContext: Activity,
    val title: String,
    val values: Float,
    private val maxValues: Float,
    private val minValues: Float,
    val intervals: Float, // 加减 间隔
    val floats: FloatArray, // 底部数据
    val showStyle: Int, // 显示样式
) : AlertDialog(mContext) {
    private lateinit var titleTv: TextView
    private lateinit var closeIv: ImageView
    /**
     * Public so that callers can reach the adjust view directly once the dialog has been created.
     */
    lateinit var numberAddSubView: NumberAddSubView

    /**
     * Must be set through setListen before the user changes the number, because the change
     * listener calls it and an unset lateinit throws.
     */
    private lateinit var listen: (value: Float) -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.dialog_adjust)
        window?.let {
            // The window is made fullscreen with a transparent background, stretched to the screen
            // width and pinned to the bottom before the views are bound.
            it.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setGravity(Gravity.BOTTOM)
        }
        init()
    }

    public fun init() {
        titleTv = findViewById<TextView>(R.id.dialog_adjust_title_iv)
        closeIv = findViewById<ImageView>(R.id.dialog_adjust_close_iv)
        numberAddSubView = findViewById<NumberAddSubView>(R.id.dialog_adjust_asv)
        titleTv.text = title
        closeIv.setOnClickListener {
            dismiss()
        }
        numberAddSubView.setValue(values)
        numberAddSubView.setMaxValue(maxValues)
        numberAddSubView.setMinValue(minValues)
        numberAddSubView.setInterval(intervals)
        numberAddSubView.setBottomData(floats)
        numberAddSubView.setShowStyle(showStyle)
        numberAddSubView.setOnNumberChangeListener {
            listen(it)
        }
    }

    /**
     * Only valid after onCreate has run init, because numberAddSubView is lateinit until then.
     */
    fun setCurrentValue(currentValue: Float) {
        numberAddSubView.setValue(currentValue)
    }

    fun setListen(listen: (value: Float) -> Unit) {
        this.listen = listen
    }


}
