/*
 * Shows a bottom-sheet height picker with three wheels: a whole-number wheel (main), a fraction
 * wheel (second) and a unit wheel. The height and unit passed in seed the wheels. Unit 0 fills
 * them with centimetres and tenths, and unit 1 fills them with feet and inches. Choosing a
 * different unit rewrites heightUnit and refills both wheels through setDataAndSelect; in inch
 * mode the main wheel's listener swaps the inch list through changeInchSecondRange. On confirm the
 * dialog closes, maps the selected indexes back to a height, and passes it to selectedEvent with
 * the unit and a display string.
 */
package com.tormenix.common.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tormenix.common.R
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.common.utils.getFt
import com.tormenix.common.utils.getHeightUnit
import com.tormenix.common.utils.getInch
import com.tormenix.common.utils.inchToCm
import com.tormenix.common.view.PickerScrollView
import java.util.ArrayList
import java.util.regex.Pattern

class SelectHeightDialog(
    private val selectedEvent: ((height: Float, unit: Int, text: String) -> Unit)? = null,
    private var height: Float = 170f,
    private var heightUnit: Int = 0,
    private val isSkin: Int = -1,
    private val canChangeUnit: Boolean = true
) :
    BottomSheetDialogFragment() {

    /**
     * Records which list inchSecondHeightList holds (true for the 8''–11'' list);
     * changeInchSecondRange rebuilds the list only when the requested state differs from this
     * flag.
     */
    private var currShortFlag = false
    private var mBehavior: BottomSheetBehavior<View>? = null
    private val minHeightInCm = 81f
    /**
     * Matches the last entries of the cm lists, so clamping to the maximum selects "240" on main
     * and ".9" on second.
     */
    private var maxHeightInCm = 240.9f
    private var main: PickerScrollView? = null
    private var second: PickerScrollView? = null
    private var unit: PickerScrollView? = null

    /**
     * Whole centimetres from 81 to 240 inclusive, 160 entries; on confirm the main wheel's index
     * points straight into this list, so index 89 is "170".
     */
    private val cmHeightList by lazy {
        val list = ArrayList<String>()
        for (cm in minHeightInCm.toInt()..240) {
            list.add(cm.toString())
        }
        list
    }

    private val inchHeightList by lazy {
        val list = ArrayList<String>()
        for (i in 2 until 8) {
            list.add("$i\'")
        }
        list
    }

    private val cmSecondHeightList by lazy {
        val list = ArrayList<String>()
        for (i in 0 until 10) {
            list.add(".$i")
        }
        list
    }
    /**
     * Mutable list shared with the second wheel in inch mode; its contents are swapped rather than
     * replaced, and confirm indexes into it, so it must match what the wheel currently shows.
     */
    private val inchSecondHeightList = ArrayList<String>()

    private val inchSecondNormalHeightList by lazy {
        val list = ArrayList<String>()
        for (i in 0 until 12) {
            list.add("$i\'\'")
        }
        list
    }

    /**
     * Loaded instead of the full 0''–11'' list while the feet wheel shows the same value as
     * getFt(minHeightInCm).
     */
    private val inchSecondShortHeightList by lazy {
        val list = ArrayList<String>()
        for (i in 8 until 12) {
            list.add("$i\'\'")
        }
        list
    }

    /**
     * When the unit is locked, the list holds only the current unit's label; otherwise it holds
     * "cm" then "inch", in the order of unit codes 0 and 1 used by the unit wheel's listener.
     */
    private val heightUnitList by lazy {
        val list = ArrayList<String>()
        if (!canChangeUnit) {
            if (heightUnit == 1)
                list.add("inch")
            else list.add("cm")
        } else {
            list.add("cm")
            list.add("inch")
        }
        list
    }

    /**
     * Whenever the user starts dragging the sheet, its state is forced to collapsed instead of
     * following the drag.
     */
    private val mBottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (BottomSheetBehavior.STATE_DRAGGING == newState) {
                mBehavior?.let {
                    it.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    /**
     * Expands the sheet each time the fragment starts; mBehavior stays null if onCreateDialog
     * found no parent view for the content.
     */
    override fun onStart() {
        super.onStart()
        mBehavior?.let {
            it.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Content and wheels are set up only when attached and given a BottomSheetDialog;
        // otherwise the wheel fields stay null and every later ?. call does nothing.
        if (activity != null && dialog is BottomSheetDialog) {
            val view: View = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_select_height, null)
            dialog.setContentView(view)
            (view.parent as? View)?.let {
                mBehavior = BottomSheetBehavior.from(it)
                mBehavior?.skipCollapsed = true
                mBehavior?.setHideable(true)
                mBehavior?.addBottomSheetCallback(mBottomSheetCallback)
                // Clears the sheet container's colour so the inflated layout's own background is
                // what shows.
                it.setBackgroundColor(Color.TRANSPARENT)
            }
            initView(view)
        }
        return dialog
    }

    private fun initView(dialogView: View) {
        this.main = dialogView.findViewById(R.id.main)
        this.second = dialogView.findViewById(R.id.second)
        this.unit = dialogView.findViewById(R.id.unit)

        val tvConfirm = dialogView.findViewById<AppCompatTextView>(R.id.tv_dialog_confirm)
        // -1 means no skin; any other value reads the colour from SkinStrategy.mInstance, which
        // must already exist or the !! throws.
        if (isSkin != -1) {
            val darkColor = ContextCompat.getColor(
                dialogView.context,
                SkinStrategy.mInstance!!.currentDarkColor
            )
            main?.setTextCheckColor(darkColor)
            second?.setTextCheckColor(darkColor)
            unit?.setTextCheckColor(darkColor)
            tvConfirm?.setTextColor(darkColor)
        }

        // A zero or negative height falls back to 170 cm before any wheel is filled.
        if (height <= 0f) {
            height = 170f
        }

        // The unit wheel is filled before setDataAndSelect, which loads main and second for the
        // current heightUnit.
        unit?.setData(heightUnitList)
        unit?.setSelected(getHeightUnit(heightUnit))
        if (!canChangeUnit) unit?.setDragAble(false)
        setDataAndSelect()


        ClickUtils.applyGlobalDebouncing(tvConfirm) {
            dismiss()
            main?.let { mainPickerScrollView ->
                val mainSelected = mainPickerScrollView.mCurrentSelected
                second?.let { secondsPickerScrollView ->
                    val secondSelected = secondsPickerScrollView.mCurrentSelected
                    LogUtils.d(secondSelected)
                    // Joins the two labels and parses them: "170" and ".5" give 170.5f and the
                    // text "170.5cm". Any exception is swallowed, so no callback runs.
                    if (heightUnit == 0) {
                        try {
                            val main: String = cmHeightList[mainSelected]
                            val second: String = cmSecondHeightList[secondSelected]
                            height = "$main$second".toFloat()
                            selectedEvent?.invoke(
                                height,
                                heightUnit,
                                "${height}cm"
                            )

                        } catch (e: Exception) {

                        }
                    }

                    // getNum turns "5'" into 5 and "7''" into 7, and inchToCm gets both numbers;
                    // the text keeps the labels, as in 5'7''. This branch has no try, so a bad
                    // index throws.
                    if (heightUnit == 1) {
                        val main: String = inchHeightList[mainSelected]
                        val second: String = inchSecondHeightList[secondSelected]
                        LogUtils.d(GsonUtils.toJson(inchSecondHeightList), second)
                        height = inchToCm(getNum(main), getNum(second))
                        selectedEvent?.invoke(height, heightUnit, "$main$second")
                    }

                }

            }

        }

        // The unit wheel's label decides the mode; setDataAndSelect then refills main and second
        // from the current height.
        unit?.setOnSelectListener {
            if (it == "cm") {
                heightUnit = 0
                setDataAndSelect()
            }
            if (it == "inch") {
                heightUnit = 1
                setDataAndSelect()
            }
        }

        // Only in inch mode: choosing the feet label equal to getFt(minHeightInCm) loads the short
        // inch list; any other label loads the full one.
        main?.setOnSelectListener {
            if (heightUnit == 1) {
                if (it == getFt(minHeightInCm)) {
                    changeInchSecondRange(true)
                } else {
                    changeInchSecondRange(false)
                }
            }
        }
    }

    fun showDialog(fragmentManager: FragmentManager) {
        show(fragmentManager, "SelectedHeight")
    }

    private fun setDataAndSelect() {
        if (heightUnit == 0) {
            main?.setData(cmHeightList)
            second?.setData(cmSecondHeightList)
          
            // Clamps to the list ends: 81 or less selects 81 and .0, and 240.9 or more selects 240
            // and .9.
            if (height <= minHeightInCm) {
                main?.setSelected(minHeightInCm.toInt().toString())
                second?.setSelected(".0")
            } else if (height >= maxHeightInCm) {
                main?.setSelected(maxHeightInCm.toInt().toString())
                second?.setSelected(".9")
            } else {
                // Splits Float.toString at the point: 172.3f gives "172.3", which selects "172"
                // and ".3", and 170f gives "170.0", which selects ".0".
                val heightStr = height.toString()
                val heightSplitList = heightStr.split(".")
                if (heightSplitList.isNotEmpty()) {
                    main?.setSelected(heightSplitList.first())
                }
                if (heightSplitList.size > 1) {
                    second?.setSelected(".${heightSplitList[1]}")
                }
            }
        }

        if (heightUnit == 1) {
            main?.setData(inchHeightList)
            // currShortFlag is set to the opposite of isShort, so changeInchSecondRange always
            // sees a change and reloads the second wheel.
            val isShort = getFt(height) == getFt(minHeightInCm)
            currShortFlag = !isShort
            changeInchSecondRange(isShort)
            if (height <= minHeightInCm) {
                main?.setSelected(getFt(minHeightInCm))
            } else {
                main?.setSelected(getFt(height))
            }
        }
    }

    /**
     * Does nothing when the list already matches isShort; otherwise it refills the second wheel
     * and selects the height's inches, using the minimum height when height is 81 cm or less.
     */
    private fun changeInchSecondRange(isShort: Boolean) {
        if (currShortFlag != isShort) {
            currShortFlag = isShort
            inchSecondHeightList.clear()
            inchSecondHeightList.addAll(if (isShort) inchSecondShortHeightList else inchSecondNormalHeightList)
            second?.setData(inchSecondHeightList)
            if (height <= minHeightInCm) {
                second?.setSelected(getInch(minHeightInCm))
            } else {
                second?.setSelected(getInch(height))
            }
        }
    }

    //去掉所有非数字字符后转为整数
    private fun getNum(next: String): Int {
        // "11''" becomes "11" and then 11; a label with no digits gives an empty string, which
        // makes toInt throw NumberFormatException.
        val p = Pattern.compile("[^0-9]")
        val m = p.matcher(next)
        val resultStr = m.replaceAll("")
        return resultStr.trim().toInt()
    }

}
