/*
 * Shows a bottom sheet with three non-cyclic wheels for minutes (1–60), speed (1.0–18.0 km/h) and
 * gradient (1–18), each starting at the value passed in. Each wheel shows a labelled list, and a
 * parallel list holds the bare value at the same index. Selecting an item copies the bare value
 * into the matching property, and confirm passes type and the three current strings to the
 * listener set through setListen, then dismisses.
 */
package com.example.module_running_machine.dialog

import android.app.Activity
import android.view.Gravity
import android.widget.TextView
import com.example.module_running_machine.R
import com.example.module_running_machine.base.BaseDialog
import com.tormenix.common.contrarywind.adapter.ArrayWheelAdapter
import com.tormenix.common.contrarywind.view.WheelView
import java.text.DecimalFormat

class DialogBottomWheel(mContext: Activity, val type: Int, var minute: String,
                        var speed: String, var gradient: String):BaseDialog(mContext) {

    /**
     * Must be set via setListen before confirm is tapped, because reading an unset lateinit
     * throws.
     */
    private lateinit var listen: (Int, String, String, String) -> Unit
    fun setListen(listen: ((Int, String, String, String) -> Unit)) {
        this.listen = listen
    }

    private lateinit var wheelMinute: WheelView
    private lateinit var wheelSpeed: WheelView
    private lateinit var wheelGradient: WheelView
    private lateinit var confirm: TextView

    private val minuteOriginalList = arrayListOf<String>()
    /**
     * minuteOriginalList is filled only as a side effect of the first read of this lazy list, so
     * the display list must be read before the parallel list is used.
     */
    private val minuteList by lazy {
        val minute = arrayListOf<String>()
        for (i in 1..60) {
            val data = String.format("%d分钟", i)
            minute.add(data)
            minuteOriginalList.add(i.toString())
        }
        minute
    }

    private val speedOriginalList = arrayListOf<String>()
    private val speedList by lazy {
        val speed = arrayListOf<String>()
        for (i in 10..180) {
            val data = String.format("%s km/h", DecimalFormat("0.0")
                .format(i*0.1))
            speed.add(data)
            // Holds the label text without the unit, e.g. i = 25 gives "2.5" here and "2.5 km/h"
            // in speedList, with 171 entries in all.
            speedOriginalList.add(DecimalFormat("0.0").format(i*0.1))
        }
        speed
    }

    private val gradientOriginalList = arrayListOf<String>()
    private val gradientList by lazy {
        val gradient = arrayListOf<String>()
        for (i in 1..18) {
            val data = String.format("%d 坡度", i)
            gradient.add(data)

            gradientOriginalList.add(i.toString())
        }
        gradient
    }

    override fun init() {
        wheelMinute = findViewById(R.id.item_bottom_wheelView_minute)
        wheelSpeed = findViewById(R.id.item_bottom_wheelView_speed)
        wheelGradient = findViewById(R.id.item_bottom_wheelView_gradient)
        confirm = findViewById(R.id.item_bottom_wheel_confirm_tv)
        confirm.setOnClickListener {
            listen.invoke(type, minute, speed, gradient)
            dismiss()
        }
        // Setting the adapter first triggers the lazy list, which fills minuteOriginalList before
        // indexOf reads it. The match is on exact strings, so "5" finds index 4 but "05" is not
        // found.
        wheelMinute.adapter = ArrayWheelAdapter(minuteList)
        wheelMinute.currentItem = minuteOriginalList.indexOf(minute)
        wheelMinute.isCyclic = false
        wheelMinute.setOnItemSelectedListener {
            index -> minute = minuteOriginalList[index]
        }

        wheelSpeed.adapter = ArrayWheelAdapter(speedList)
        wheelSpeed.currentItem = speedOriginalList.indexOf(speed)
        wheelSpeed.isCyclic = false
        wheelSpeed.setOnItemSelectedListener {
                index -> speed = speedOriginalList[index]
        }

        wheelGradient.adapter = ArrayWheelAdapter(gradientList)
        wheelGradient.currentItem = gradientOriginalList.indexOf(gradient)
        wheelGradient.isCyclic = false
        wheelGradient.setOnItemSelectedListener {
                index -> gradient = gradientOriginalList[index]
        }
    }

    override fun getLayoutId() = R.layout.dialog_bottom_wheel

    override fun getAlpha() = 0.9f

    override fun getGravity() = Gravity.BOTTOM

    override fun getWidth() = 1.0

    override fun isDismissOnTouchOutside() = true
}
