/*
 * Bottom sheet for picking a user's height on a centimetre wheel or on feet and inch wheels, with
 * a unit wheel that switches between the two modes. Confirming stores the height in centimetres
 * and the chosen unit on the user, sends a text label to the listener and dismisses.
 */
package com.tormenix.common.view

import android.view.View
import com.tormenix.common.R
import com.tormenix.common.utils.getFt
import com.tormenix.common.utils.getHeightUnit
import com.tormenix.common.utils.getInch
import com.tormenix.common.utils.inchToCm
import com.tormenix.database.daoEntity.User

class HeightBottomView(
    val user: User,
    val listener: BottomDialogFragment.OnSelectedListener,
    val heightUnit: Int
) :
    BottomDialogFragment(heightUnit = heightUnit) {

    /**
     * 0 means centimetres and 1 means feet and inches; it picks which list the main wheel's index
     * is read from.
     */
    private var defaultHeightUnit = 0
    /**
     * Centimetre height that seeds the wheels; scrolling never updates it, so a unit switch
     * reselects this value.
     */
    private var defaultHeight = 170F

    private var mValue = ""

    override fun initCreate() {
        showHeight2!!.text = getString(R.string.key_select_height)

        // A saved height brings its own unit, overriding the heightUnit argument.
        if (user!!.height != 0f) {
            defaultHeight = user!!.height
            defaultHeightUnit = user!!.heightUnit
        } else {
            // Any heightUnit other than 1 falls back to centimetres.
            defaultHeightUnit = if (heightUnit == 1) 1 else 0
        }

        if (defaultHeightUnit == 0) {
            main.setData(cmHeightList);
            second.setVisibility(View.GONE)
        } else {
            main.setData(inchHeightList);
            second.setVisibility(View.VISIBLE)
        }

        second.setData(inchSecondHeightList);
        unit.setData(heightUnitList)
        unit.setSelected(getHeightUnit(defaultHeightUnit))

        if (defaultHeightUnit == 0) {
            main.setSelected(defaultHeight.toInt().toString())
        }

        if (defaultHeightUnit == 1) {
            main.setSelected(getFt(defaultHeight))
            second.setSelected(getInch(defaultHeight))
        }

        unit.setOnSelectListener { s ->
            if (s == "cm") {
                defaultHeightUnit = 0

                second.setVisibility(View.GONE)

                main.setData(cmHeightList);
                main.setSelected(defaultHeight.toInt().toString())
            }

            if (s == "inch") {
                defaultHeightUnit = 1

                second.setVisibility(View.VISIBLE)

                main.setData(inchHeightList);
                main.setSelected(getFt(defaultHeight))
                second.setSelected(getInch(defaultHeight))
            }
        }

        okTv.setOnClickListener {
            user.heightUnit = defaultHeightUnit

            if (defaultHeightUnit == 0) {
                // main last received cmHeightList when the mode became 0, so the index matches;
                // selecting 170 stores 170f and the label 170cm.
                user.height = cmHeightList[main.mCurrentSelected].toFloat()

                mValue = cmHeightList[main.mCurrentSelected] + "cm"
            }

            if (defaultHeightUnit == 1) {
                // getNum turns both labels into numbers and inchToCm combines them, so the stored
                // height stays in centimetres.
                val key = getNum(inchHeightList[main.mCurrentSelected])
                val value = getNum(inchSecondHeightList[second.mCurrentSelected])
                user.height = inchToCm(key, value)

                mValue =
                    inchHeightList[main.mCurrentSelected] + " " + inchSecondHeightList[second.mCurrentSelected]
            }

            listener.onSelected(mValue)
            dismiss()
        }
    }
}
