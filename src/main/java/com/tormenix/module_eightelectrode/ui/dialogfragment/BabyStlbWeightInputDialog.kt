/*
 * A dialog that collects an integer from the st field and a float from the lb field, then passes
 * them to an OnConfirmListener when confirm is tapped. onCreate builds the window, wires the
 * buttons, input filters and text watchers, and finally calls updateDefaultValue so that values
 * stored earlier are shown. Every text change runs checkEnable, which decides whether confirm can
 * be pressed. setDefaultValue can be called before or after the dialog is shown.
 */
package com.tormenix.module_eightelectrode.ui.dialogfragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import com.tormenix.common.filter.DecimalDigitsInputFilter
import com.tormenix.common.filter.InputFilterMinMax
import com.tormenix.module_eightelectrode.R

class BabyStlbWeightInputDialog(context: Context) : Dialog(context) {

    /**
     * Stays null until onCreate looks it up, so calls made before showing only change the stored
     * defaults.
     */
    private var etSt: EditText? = null

    /**
     * lb
     */
    private var etLb: EditText? = null

    private var mListener: OnConfirmListener? = null

    /**
     * Kept so that defaults set before onCreate can be written into the fields once they exist.
     */
    private var defaultStValue = ""

    private var defaultLbValue = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Zero padding and MATCH_PARENT width let the dialog span the screen width. The attributes
        // are assigned back to the window so the new size takes effect.
        window!!.decorView.setPadding(0, 0, 0, 0)
        val lp = window!!.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window!!.attributes = lp
        setContentView(R.layout.dialog_baby_stlb_weight_input)
        window!!.setGravity(Gravity.CENTER)
        // The dialog can't be dismissed by touching outside it or pressing back, so only confirm
        // or cancel close it.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        etSt = findViewById(R.id.et_st)
        etLb = findViewById(R.id.et_lb)
        // Empty fields map to 0 and 0f, so st "5" with lb "" gives onConfirm(5, 0f). The dialog is
        // dismissed even when no listener is set.
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener(View.OnClickListener {
            if (mListener != null) {
                val st = if (TextUtils.isEmpty(etSt?.text.toString())) {
                    0
                } else {
                    findViewById<EditText>(R.id.et_st).text.toString().toInt()
                }

                val lb = if (TextUtils.isEmpty(etLb?.text.toString())) {
                    0f
                } else {
                    findViewById<EditText>(R.id.et_lb).text.toString().toFloat()
                }

                mListener?.onConfirm(st, lb)
            }
            this@BabyStlbWeightInputDialog.dismiss()
        })

        // These filters are set before updateDefaultValue runs, so default text passed through
        // setText is filtered too.
        etLb?.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(1), InputFilterMinMax(14f))
        etSt?.filters = arrayOf<InputFilter>(InputFilterMinMax(7f))

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { this@BabyStlbWeightInputDialog.dismiss() }

        // Both watchers also fire when updateDefaultValue calls setText.
        etSt?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkEnable()
            }
        })
        etLb?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkEnable()
            }
        })

        updateDefaultValue()
    }

    /**
     * Posted to etSt, so the check runs after the current edit completes. Confirm is enabled only
     * when both fields are non-blank and at least one of them parses above zero. For example, st
     * "0" with lb "0" disables it, and st "0" with lb "3.5" enables it. Before onCreate etSt is
     * null and nothing runs.
     */
    private fun checkEnable() {
        etSt?.post {
            findViewById<View>(R.id.tv_confirm)?.isEnabled =
                    etSt?.text?.toString()?.isNotBlank() == true && etLb?.text?.toString()
                        ?.isNotBlank() == true
                            && ((etSt?.text?.toString()?.toFloatOrNull() ?: 0f) > 0f || (etLb?.text?.toString()
                        ?.toFloatOrNull()
                        ?: 0f) > 0f)
        }
    }

    /**
     * Stores both strings and applies them to the fields at once if the views exist. Otherwise
     * onCreate applies them later.
     */
    fun setDefaultValue(st: String, lb: String) {
        this.defaultStValue = st
        this.defaultLbValue = lb
        updateDefaultValue()
    }

    private fun updateDefaultValue() {
        etSt?.setText(defaultStValue)
        etLb?.setText(defaultLbValue)
        checkEnable()
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        mListener = onConfirmListener
    }

    /**
     * stValue is the parsed st field and lbValue the parsed lb field, each 0 when its field is
     * empty.
     */
    interface OnConfirmListener {
        fun onConfirm(stValue: Int, lbValue: Float)
    }

}
