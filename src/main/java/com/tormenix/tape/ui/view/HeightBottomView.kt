/*
 * Bottom sheet for picking a user's height in centimetres or in feet and inches, written back to
 * the User on confirm. The pickers come from BottomDialogFragment: main holds cm values or feet,
 * second holds inches and is visible only in inch mode, and unit switches between them.
 * defaultHeightUnit (0 for cm, 1 for inch) is the shared state every listener reads. The preview
 * showHeight is rebuilt on each selection, and OK turns the selected indices into a height before
 * notifying the listener and dismissing.
 */
package com.tormenix.tape.ui.view

import android.view.View
import com.tormenix.common.utils.getFt
import com.tormenix.common.utils.getHeightUnit
import com.tormenix.common.utils.getInch
import com.tormenix.common.utils.inchToCm
import com.tormenix.database.daoEntity.User

class HeightBottomView(val user: User, val listener: BottomDialogFragment.OnSelectedListener) :
    BottomDialogFragment() {

    private var defaultHeightUnit = 0
    /**
     * Used only when the user has no stored height (height 0), so the pickers then start at 170
     * cm.
     */
    private var defaultHeight = 170f;

    override fun initCreate() {
        if (user.height != 0f){
            defaultHeight = user.height
            defaultHeightUnit = user.heightUnit
        }
        //初始化高度
        if (defaultHeightUnit == 0) {
            main.setData(
                getCmHeightList()
            )
            second.visibility = View.GONE
        } else {
            main.setData(
                getInchHeightList()
            )
            second.visibility = View.VISIBLE
        }
        second.setData(
            getSecondHeightList()
        )



        unit.setData(
            getHeightUnitList()
        )
        unit.setSelected(getHeightUnit(defaultHeightUnit))

        if (defaultHeightUnit == 0) {
            main.setSelected(defaultHeight.toInt().toString())
            showHeight.text = defaultHeight.toInt().toString() + "cm"
        }
        if (defaultHeightUnit == 1) {
            main.setSelected(getFt(defaultHeight))
            second.setSelected(getInch(defaultHeight))
            showHeight.text = getFt(defaultHeight) + " " + getInch(defaultHeight)
        }


        main.setOnSelectListener { value ->
            if (defaultHeightUnit == 0) {
                showHeight.text = value + "cm"
            }
            if (defaultHeightUnit == 1) {
                showHeight.text = value + " " + getSecondHeightList()[second.mCurrentSelected]
            }
        }
        second.setOnSelectListener { value ->
            showHeight.text = getInchHeightList()[main.mCurrentSelected] + " " + value
        }
        // Switching unit swaps main's data but keeps its selected index, so the preview is
        // recomputed from that same index in the new list.
        unit.setOnSelectListener { value ->
            if (value == "cm") {
                defaultHeightUnit = 0
                second.visibility = View.GONE
                main.setData(
                    getCmHeightList()
                )
                showHeight.text = getCmHeightList()[main.mCurrentSelected] + "cm"
            }
            if (value == "inch") {
                defaultHeightUnit = 1
                second.visibility = View.VISIBLE
                main.setData(
                    getInchHeightList()
                )
                showHeight.text =
                    getInchHeightList()[main.mCurrentSelected] + " " + getSecondHeightList()[second.mCurrentSelected]
            }
        }

        // user.height ends up in centimetres in both modes: inch mode converts the selected feet
        // and inch entries through getNum and inchToCm.
        okTv.setOnClickListener {
            user.heightUnit = defaultHeightUnit
            if (defaultHeightUnit == 0) {
                user.height = getCmHeightList()[main.mCurrentSelected].toFloat()
            }
            if (defaultHeightUnit == 1) {
                user.height = inchToCm(
                    getNum(getInchHeightList()[main.mCurrentSelected]),
                    getNum(getSecondHeightList()[second.mCurrentSelected])
                )
            }
            listener.onSelected(showHeight.text.toString())
            dismiss()
        }

    }

}
