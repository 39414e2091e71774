/*
 * Bottom picker with three non-cyclic wheels for minutes, speed and gradient. Each wheel shows a
 * labelled list, while a parallel list holds the raw strings at the same index. A selected index
 * therefore maps back to the value stored in the minute, speed or gradient property. Confirm
 * passes type and the three current strings to the setListen callback and then dismisses the
 * dialog.
 */
package com.tormenix.module_running_machine.dialog

import android.app.Activity
import android.view.Gravity
import android.widget.TextView
import com.tormenix.common.contrarywind.adapter.ArrayWheelAdapter
import com.tormenix.common.contrarywind.view.WheelView
import com.tormenix.common.dialog.BaseDialog
import com.tormenix.module.utils.NumberFormatUtils
import com.tormenix.module_running_machine.R

class DialogBottomWheel(
    mContext: Activity,
    val type: Int,
    var minute: String,
    var speed: String,
    var gradient: String
) : BaseDialog(mContext) {


    private lateinit var wheelMinute: WheelView
    private lateinit var wheelSpeed: WheelView
    private lateinit var wheelGradient: WheelView
    private lateinit var confirm : TextView
    /**
     * Raw values aligned by index with the labelled lists. They stay empty until the matching lazy
     * list is first read, because that list's initializer fills them.
     */
    private val minuteOriginalList = ArrayList<String>()
    private val speedOriginalList = ArrayList<String>()
    private val gradientOriginalList = ArrayList<String>()

    private val minuteList by lazy {
        ArrayList<String>().apply {
            //时间
            for (i in 1..60) {
                add(String.format("%d %s", i, context.getString(R.string.key_minute1)))
                minuteOriginalList.add(i.toString())
            }
        }
    }

    /**
     * Covers i from 10 to 180 scaled by 0.1, so i=10 gives 1.0 and i=25 gives about 2.5 before
     * onePointDecimalFormat turns it into text. The same formatted text goes into both lists.
     */
    private val speedList by lazy {
        ArrayList<String>().apply {
            //速度
            for (i in 10..180) {
                add(String.format("%s km/h", NumberFormatUtils.onePointDecimalFormat.format(i * 0.1)))
                speedOriginalList.add(NumberFormatUtils.onePointDecimalFormat.format(i * 0.1))
            }
        }
    }

    private val gradientList by lazy {
        ArrayList<String>().apply {
            //坡度
            for (i in 1..18) {
                add(String.format("%d %s", i, context.getString(R.string.key_gradient)))
                gradientOriginalList.add(i.toString())
            }
        }
    }

    /**
     * Must be set through setListen before confirm is tapped, or the unset lateinit throws.
     */
    private lateinit var listen: (type: Int, minute: String, speed: String, gradient: String) -> Unit

    override fun init() {
        wheelMinute = findViewById<WheelView>(R.id.item_bottom_wheelView_minute)
        wheelSpeed = findViewById<WheelView>(R.id.item_bottom_wheelView_speed)
        wheelGradient = findViewById<WheelView>(R.id.item_bottom_wheelView_gradient)
        confirm = findViewById<TextView>(R.id.item_bottom_wheel_confirm_tv)
        confirm.setOnClickListener {
            listen(type, minute, speed, gradient)
            dismiss()
        }
        // The adapter line reads minuteList first, which fills minuteOriginalList before indexOf
        // runs. The initial minute must equal a raw string exactly, such as "5", to be found.
        wheelMinute.adapter = ArrayWheelAdapter(minuteList)
        wheelMinute.setCurrentItem(minuteOriginalList.indexOf(minute))
        wheelMinute.setCyclic(false)
        wheelMinute.setOnItemSelectedListener {
            // Writes back into the constructor property so that confirm reports the latest pick.
            // If the wheel is never moved, the original string is sent.
            minute = minuteOriginalList[it]
        }
        wheelSpeed.adapter = ArrayWheelAdapter(speedList)
        wheelSpeed.setCurrentItem(speedOriginalList.indexOf(speed))
        wheelSpeed.setCyclic(false)
        wheelSpeed.setOnItemSelectedListener {
            speed = speedOriginalList[it]
        }
        wheelGradient.adapter = ArrayWheelAdapter(gradientList)
        wheelGradient.setCurrentItem(gradientOriginalList.indexOf(gradient))
        wheelGradient.setCyclic(false)
        wheelGradient.setOnItemSelectedListener {
            gradient = gradientOriginalList[it]
        }
    }

    fun setListen(listen: (type: Int, minute: String, speed: String, gradient: String) -> Unit) {
        this.listen = listen
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_bottom_wheel
    }

    override fun getAlpha(): Float {
        return 0.9f
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWidth(): Double {
        return 1.0
    }

    override fun isDismissOnTouchOutside(): Boolean {
        return true
    }


}
