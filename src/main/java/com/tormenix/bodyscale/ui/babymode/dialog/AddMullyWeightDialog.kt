/*
 * Shows a full-width, centered dialog with a transparent background that collects a weight as two
 * fields, st and lb. When confirm is tapped, it hands both values to a registered listener. Input
 * filters from the common filter package are attached to each field in onCreate. Cancel and
 * touches outside the dialog simply dismiss it. The listener must be set through
 * setOnConfirmListener to receive anything.
 */
package com.tormenix.bodyscale.ui.babymode.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.Gravity
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.tormenix.bodyscale.R
import com.tormenix.common.filter.DecimalDigitsInputFilter
import com.tormenix.common.filter.InputFilterMinMax

class AddMullyWeightDialog(context: Context) : Dialog(context) {
    /**
     * Null until setOnConfirmListener is called; until then, confirm only dismisses.
     */
    private var mListener: OnConfirmListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.decorView.setPadding(0, 0, 0, 0)
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = lp
        setContentView(R.layout.dialog_add_mully_weight)
        window!!.setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(true)

        window!!.setBackgroundDrawableResource(android.R.color.transparent)


        // Both fields are read at click time, and an empty field is reported as zero, so st "10"
        // with lb "" gives onConfirm(10, 0f); the dialog dismisses whether or not a listener
        // exists.
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            if (mListener != null) {
                mListener!!.onConfirm(
                    if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_st).text.toString())) 0 else Integer.parseInt(
                        findViewById<EditText>(R.id.et_st).text.toString()
                    ),
                    if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_lb).text.toString())) 0f else java.lang.Float.parseFloat(
                        findViewById<EditText>(R.id.et_lb).text.toString()
                    )
                )
            }
            dismiss()
        }
        //lb:string number
        //保留小数点1位
        findViewById<EditText>(R.id.et_lb).filters =
            arrayOf<InputFilter>(DecimalDigitsInputFilter(1), InputFilterMinMax(14f))

        //st:string number
        findViewById<EditText>(R.id.et_st).filters = arrayOf<InputFilter>(InputFilterMinMax(7f))

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Replaces any earlier listener; only the latest one receives confirm.
     */
    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        mListener = onConfirmListener
    }

    interface OnConfirmListener {
        //sure click button , this will be called
        fun onConfirm(stValue: Int, lbValue: Float)
    }


}
