/*
 * Lets the user pick a height in centimetres or in feet plus inches and writes the choice back
 * into the given user record. initCreate fills the pickers from the record, then wires listeners
 * that keep the preview text in step with main, second and unit. defaultHeightUnit (0 for cm, 1
 * for inch) is the state that every listener reads. The OK handler turns the picked values into a
 * height, stores it with the unit, passes the preview text to the listener and dismisses.
 */
package com.tormenix.module_running_machine.view

import android.view.View
import com.tormenix.common.utils.getFt
import com.tormenix.common.utils.getHeightUnit
import com.tormenix.common.utils.getInch
import com.tormenix.common.utils.inchToCm
import com.tormenix.common.view.BottomDialogFragment
import com.tormenix.database.daoEntity.RunningFatInfoBean

class HeightBottomViewByRunning(val user: RunningFatInfoBean, val listener: BottomDialogFragment.OnSelectedListener): BottomDialogFragment() {
    private var defaultHeightUnit = 0
    private var defaultHeight = 170f

    override fun initCreate() {
        // A height of 0 counts as unset, so the dialog opens at 170 in unit 0 (cm) instead of the
        // stored unit.
        if (user.height != 0f) {
            defaultHeight = user.height.toFloat()
            defaultHeightUnit = user.heightUnit
        }
        if(defaultHeightUnit == 0){
            main.setData(cmHeightList)
            second.visibility = View.GONE
        }else{
            main.setData(inchHeightList)
            second.visibility = View.VISIBLE
        }
        // second is filled even in cm mode, so a later switch to inch only has to show it and
        // select an entry.
        second.setData(inchSecondHeightList)
        unit.setData(heightUnitList)
        unit.setSelected(getHeightUnit(defaultHeightUnit))
        if (defaultHeightUnit == 0) {
            main.setSelected(defaultHeight.toInt().toString())
            showHeight.text = "${defaultHeight.toInt()}cm"
        }
        if (defaultHeightUnit == 1) {
            main.setSelected(getFt(defaultHeight))
            second.setSelected(getInch(defaultHeight))
            showHeight.text = "${getFt(defaultHeight)} ${getInch(defaultHeight)}"
        }
        main.setOnSelectListener {
            if (defaultHeightUnit == 0) {
                showHeight.text = "${it}cm"
            }
            if (defaultHeightUnit == 1) {
                // Only main moved, so the inch part comes from second's current index.
                showHeight.text = "$it ${inchSecondHeightList[second.mCurrentSelected]}"
            }
        }
        second.setOnSelectListener {
            showHeight.text = "${inchHeightList[main.mCurrentSelected]} $it"
        }
        unit.setOnSelectListener {
            if (it == "cm") {
                defaultHeightUnit = 0
                second.visibility = View.GONE
                main.setData(cmHeightList)
                // defaultHeight is never updated by picker moves, so switching units reselects
                // from the stored or default height, not from the value last shown.
                main.setSelected(defaultHeight.toInt().toString())
                showHeight.text = "${cmHeightList[main.mCurrentSelected]}cm"
            }
            if (it == "inch") {
                defaultHeightUnit = 1
                second.visibility = View.VISIBLE
                main.setData(inchHeightList)
                main.setSelected(getFt(defaultHeight))
                second.setSelected(getInch(defaultHeight))
                showHeight.text = "${inchHeightList[main.mCurrentSelected]} ${inchSecondHeightList[second.mCurrentSelected]}"
            }
        }
        // The unit is saved first, and the height is then read from whichever picker layout that
        // unit uses.
        okTv.setOnClickListener {
            user.heightUnit = defaultHeightUnit
            if(defaultHeightUnit == 0){
                user.height = cmHeightList[main.mCurrentSelected].toFloat()
            }
            if(defaultHeightUnit == 1){
                // The feet and inch entries are parsed with getNum and combined by inchToCm, so
                // the inch layout is never stored as raw picker text.
                val ft = getNum(inchHeightList[main.mCurrentSelected])
                val inch = getNum(inchSecondHeightList[second.mCurrentSelected])
                user.height = inchToCm(ft, inch)
            }
            listener.onSelected(showHeight.text.toString())
            dismiss()
        }
    }

}
