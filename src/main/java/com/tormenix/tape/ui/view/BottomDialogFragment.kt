/*
 * Base bottom sheet for the height picker: it inflates a shared layout, binds its three picker
 * wheels and labels, and hands off to the subclass through initCreate. onCreateDialog must run
 * before onStart, because it creates the BottomSheetBehavior that onStart expands. Subclasses fill
 * the wheels from the lazy lists or the list-returning functions and read wheel text back as
 * numbers with getNum.
 */
package com.tormenix.tape.ui.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tormenix.common.view.PickerScrollView
import com.tormenix.tape.R
import java.util.regex.Pattern

abstract class BottomDialogFragment : BottomSheetDialogFragment() {

    private lateinit var dialog: BottomSheetDialog

    protected lateinit var showHeight: TextView
    protected lateinit var showHeight2: TextView
    protected lateinit var okTv: TextView
    protected lateinit var unit: PickerScrollView

    protected lateinit var main : PickerScrollView
    protected lateinit var second : PickerScrollView

    /**
     * Holds 221 entries, from "30" through "250".
     */
    protected val cmHeightList : ArrayList<String> by lazy {
        val list = arrayListOf<String>()
        for ( i in 30..250){
            list.add(i.toString())
        }
        list
    }

    /**
     * Seven feet labels, from "1'" to "7'".
     */
    protected val inchHeightList : ArrayList<String> by lazy {
        val list = arrayListOf<String>()
        for (i in 1..7){
            list.add("$i'")
        }
        list
    }

    /**
     * Twelve inch labels, from "0''" to "11''".
     */
    protected val secondHeightList : ArrayList<String> by lazy {
        val list = arrayListOf<String>()
        for (i in 0..11){
            list.add("$i''")
        }
        list
    }

    protected val heightUnitList : ArrayList<String> by lazy {
        val list = arrayListOf<String>()
        list.add("cm")
        list.add("inch")
        list
    }


    private lateinit var mBehavior: BottomSheetBehavior<View>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onStart() {
        super.onStart()
        mBehavior.state = BottomSheetBehavior.STATE_EXPANDED //設置Dialog顯示為完全展開
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (activity == null) {
            return super.onCreateDialog(savedInstanceState)
        }
        // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog.
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        root = LayoutInflater.from(activity)
            .inflate(R.layout.tape_dialog_bottom_height, null)
        dialog.setContentView(root)
        // After setContentView, root sits inside the sheet container; that parent is the view the
        // behavior must be taken from, and its background is cleared so the layout's own shape
        // shows.
        val parent: View = root.parent as View
        mBehavior = BottomSheetBehavior.from(parent)
        mBehavior.skipCollapsed = true
        mBehavior.isHideable = true
        mBehavior.addBottomSheetCallback(mBottomSheetBehaviorCallback)
        (root.parent as View).setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                android.R.color.transparent
            )
        )
        // Fixes the sheet at 58% of screen height; on a 2000 px tall screen that is 1160 px.
        root.layoutParams.height = (resources.displayMetrics.heightPixels * 0.58).toInt()
        this.main = root.findViewById<PickerScrollView>(R.id.main)
        this.second = root.findViewById<PickerScrollView>(R.id.second)
        this.unit = root.findViewById<PickerScrollView>(R.id.unit)
        this.showHeight = root.findViewById<TextView>(R.id.show_height)
        this.okTv = root.findViewById<TextView>(R.id.ok)
        this.showHeight2 = root.findViewById<TextView>(R.id.show_height2)


        // Called last, so every lateinit view above is already bound when the subclass uses it.
        initCreate()
        return dialog
    }

    /**
     * Strips every non-digit and parses the rest: "5'" gives 5 and "11''" gives 11, but "12.5"
     * gives 125, a minus sign is dropped, and a string without digits throws
     * NumberFormatException.
     */
    protected fun getNum(next:String):Int {
        val  pattern: Pattern = Pattern.compile("[^0-9]");
        val  matcher = pattern.matcher(next);
        val  result = matcher.replaceAll("");
        return  Integer.parseInt(result.trim());
    }

    /**
     * Height wheels, with the ranges of the common height picker: 81 to 240 cm, 2' to 7' and
     * 0'' to 11''.
     */
    protected fun getCmHeightList(): List<String> = (81..240).map { it.toString() }

    protected fun getInchHeightList(): List<String> = (2 until 8).map { "$it'" }

    protected fun getSecondHeightList(): List<String> = (0 until 12).map { "$it''" }

    protected fun getHeightUnitList(): List<String> = listOf("cm", "inch")

    fun interface OnSelectedListener{
        fun onSelected(text : String?)
    }

    abstract fun initCreate()


    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            // Any drag immediately sets the state to collapsed.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    mBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }


    protected lateinit var root : View

}
