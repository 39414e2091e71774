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
    BottomDialogFragment(heightUnit) {

    private var defaultHeightUnit = 0
    private var defaultHeight = 170F

    private var mValue = ""

    override fun initCreate() {
        showHeight2!!.text = getString(R.string.key_select_height)

        // A height of 0 counts as unset. The unit then falls back to the constructor argument,
        // where 1 means inch and any other value means cm.
        if (user!!.height != 0f) {
            defaultHeight = user!!.height
            defaultHeightUnit = user!!.heightUnit
        } else {
            defaultHeightUnit = if (heightUnit == 1) 1 else 0
        }

        // Unit 0 uses one cm wheel. Unit 1 puts feet in the main wheel and inches in the second.
        if (defaultHeightUnit == 0) {
            getMain().setData(getCmHeightList());
            getSecond().setVisibility(View.GONE)
        } else {
            getMain().setData(getInchHeightList());
            getSecond().setVisibility(View.VISIBLE)
        }

        // The second wheel is filled even in cm mode, so switching to inch only has to show it.
        getSecond().setData(getSecondHeightList());
        getUnit().setData(getHeightUnitList())
        getUnit().setSelected(getHeightUnit(defaultHeightUnit))

        if (defaultHeightUnit == 0) {
            // toInt truncates, so 170.6 is shown as 170.
            getMain().setSelected(defaultHeight.toInt().toString())
        }

        if (defaultHeightUnit == 1) {
            getMain().setSelected(getFt(defaultHeight))
            getSecond().setSelected(getInch(defaultHeight))
        }

        // Switching units reselects from defaultHeight, which never changes here, so any scrolling
        // done before the switch is dropped.
        getUnit().setOnSelectListener { s ->
            if (s == "cm") {
                defaultHeightUnit = 0

                getSecond().setVisibility(View.GONE)

                getMain().setData(getCmHeightList());
                getMain().setSelected(defaultHeight.toInt().toString())
            }

            if (s == "inch") {
                defaultHeightUnit = 1

                getSecond().setVisibility(View.VISIBLE)

                getMain().setData(getInchHeightList());
                getMain().setSelected(getFt(defaultHeight))
                getSecond().setSelected(getInch(defaultHeight))
            }
        }

        // This writes the unit and height straight into the shared user, then notifies the
        // listener.
        getOkTv().setOnClickListener {
            user.heightUnit = defaultHeightUnit

            if (defaultHeightUnit == 0) {
                user.height = getCmHeightList()[getMain().mCurrentSelected].toFloat()

                mValue = getCmHeightList()[getMain().mCurrentSelected] + "cm"
            }

            if (defaultHeightUnit == 1) {
                val key = getNum(getInchHeightList()[getMain().mCurrentSelected])
                val value = getNum(getSecondHeightList()[getSecond().mCurrentSelected])
                // Height is always stored in cm. Feet and inches are converted here.
                user.height = inchToCm(key, value)

                // For example, the feet label, a space, then the inch label, where cm mode gives
                // "170cm".
                mValue =
                    getInchHeightList()[getMain().mCurrentSelected] + " " + getSecondHeightList()[getSecond().mCurrentSelected]
            }

            listener.onSelected(mValue)
            dismiss()
        }
    }
}
