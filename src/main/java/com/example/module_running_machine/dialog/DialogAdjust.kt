/*
 * Shows a full-width dialog at the bottom of the screen that lets the user step a float value with
 * a NumberAddSubView. The constructor arguments are copied onto the view in init, which onCreate
 * runs after setting the layout. Each number change is passed on to the callback given through
 * setListen.
 */
package com.example.module_running_machine.dialog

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
import com.example.module_running_machine.R
import com.example.module_running_machine.view.NumberAddSubView

class DialogAdjust(
    mContext: Activity,
    val title: String,
    val values: Float,
    private val maxValues: Float,
    private val minValues: Float,
    val intervals: Float,
    val floats:FloatArray,
) : AlertDialog(mContext) {

    lateinit var numberAddSubView: NumberAddSubView
    lateinit var titleTv: TextView
    private lateinit var closeIv: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.dialog_adjust)
        window?.run {
            //设置全屏
            setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            //对齐位置
            setGravity(Gravity.BOTTOM)
        }
        // init must run after setContentView, because its findViewById lookups only find views
        // once the layout is set.
        init()
    }

    fun init() {
        titleTv = findViewById(R.id.dialog_adjust_title_iv)
        closeIv = findViewById(R.id.dialog_adjust_close_iv)
        numberAddSubView = findViewById(R.id.dialog_adjust_asv)
        titleTv.text = title
        closeIv.setOnClickListener { dismiss() }
        numberAddSubView.value = values
        numberAddSubView.maxValue = maxValues
        numberAddSubView.minValue = minValues
        numberAddSubView.interval = intervals
        numberAddSubView.bottomData = floats
        // The lambda reads listen only when a change happens, so setListen must be called before
        // the first change or the uninitialized lateinit property throws.
        numberAddSubView.setOnNumberChangeListener {
            listen(it)
        }
    }

    /**
     * Only valid after the dialog has been shown, because numberAddSubView is assigned in init,
     * which onCreate calls.
     */
    fun setCurrentValue(currentValue: Float) {
        numberAddSubView.value = currentValue
    }

    private lateinit var listen: (value: Float) -> Unit
    fun setListen(listen: (value: Float) -> Unit) {
        this.listen = listen
    }
}
