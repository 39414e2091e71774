/*
 * Bottom sheet with two non-cyclic wheels for choosing a speed and a gradient. Each wheel shows
 * labelled strings, and a parallel list holds the bare value at the same index, so a chosen index
 * maps back to the value stored in speed or gradient. The speed wheel uses the kilometre lists or
 * the mile lists according to DatabaseUtils.getMileageUnit(). Confirm passes both values to the
 * callback and then dismisses, so setListen must be called first because listen is lateinit.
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
import com.tormenix.module_running_machine.utils.DatabaseUtils
import com.tormenix.module_running_machine.utils.Utils

class DialogBottomWheelNew(mContext: Activity, var speed: String, var gradient: String) :
    BaseDialog(mContext) {

    private lateinit var listen: (String, String) -> Unit
    private lateinit var wheelSpeed: WheelView
    private lateinit var wheelGradient: WheelView
    private lateinit var confirm: TextView
    private val speedOriginalList = arrayListOf<String>()
    /**
     * Builds 171 entries for i = 10..180, so i = 25 gives 2.5 km/h. speedOriginalList is filled
     * only as a side effect of this lazy block, so it stays empty until speedList is first read.
     */
    private val speedList by lazy {
        arrayListOf<String>().apply {
            for (i in (10 until 181)) {
                this.add(String.format("%s km/h", NumberFormatUtils.onePointDecimalFormat.format(i * 0.1)))
                speedOriginalList.add(NumberFormatUtils.onePointDecimalFormat.format(i * 0.1))
            }
        }
    }


    private val miSpeedOriginalList = arrayListOf<String>()
    /**
     * Mile entries run over i = 6..110, which is 0.6 to 11.0 in 105 entries, and they fill
     * miSpeedOriginalList in the same lazy way.
     */
    private val miSpeedList by lazy {
        arrayListOf<String>().apply {
            for (i in (6 until 111)) {
                this.add(String.format("%s mi/h", Utils.retain(1, (i * 0.1).toString())))
                miSpeedOriginalList.add(Utils.retain(1, (i * 0.1).toString()))
            }
        }
    }

    private val gradientOriginalList = arrayListOf<String>()
    /**
     * Holds 19 entries for gradients 0 to 18, each labelled with the key_gradient string, while
     * gradientOriginalList holds the bare integer text.
     */
    private val gradientList by lazy {
        arrayListOf<String>().apply {
            for (i in (0..18)) {
                this.add(String.format("%d %s", i, context.getString(R.string.key_gradient)))
                gradientOriginalList.add(i.toString())
            }
        }
    }


    override fun getLayoutId() = R.layout.dialog_bottom_wheel_new

    override fun getAlpha(): Float = 0.9f

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getWidth(): Double = 1.0

    override fun isDismissOnTouchOutside(): Boolean = true

    override fun init() {
        wheelSpeed = findViewById(R.id.item_bottom_wheelView_new_speed)
        wheelGradient = findViewById(R.id.item_bottom_wheelView_new_gradient)
        confirm = findViewById(R.id.item_bottom_wheel_new_confirm_tv)
        confirm.setOnClickListener {
            listen.invoke(speed, gradient)
            dismiss()
        }

        // The adapter must be set before the indexOf below, because reading speedList or
        // miSpeedList here is what fills the matching original list.
        wheelSpeed.adapter =
            ArrayWheelAdapter(if (DatabaseUtils.getMileageUnit() == 0) speedList else miSpeedList)
        // speed must be written in the same form as the original list, because indexOf gives -1
        // when it matches no entry.
        wheelSpeed.currentItem =
            if (DatabaseUtils.getMileageUnit() == 0) speedOriginalList.indexOf(speed) else miSpeedOriginalList.indexOf(
                speed
            )
        wheelSpeed.isCyclic = false
        wheelSpeed.setOnItemSelectedListener {
            speed = if (DatabaseUtils.getMileageUnit() == 0) speedOriginalList[it] else miSpeedOriginalList[it]
        }

        wheelGradient.adapter = ArrayWheelAdapter(gradientList)
        wheelGradient.currentItem = gradientOriginalList.indexOf(gradient)
        wheelGradient.isCyclic = false
        wheelGradient.setOnItemSelectedListener {
            gradient =  gradientOriginalList[it]
        }
    }


    fun setListen(listen: (Speed: String, Gradient: String) -> Unit) {
        this.listen = listen
    }

}
