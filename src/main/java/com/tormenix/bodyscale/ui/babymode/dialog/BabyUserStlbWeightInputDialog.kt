/*
 * Shows a full-width, centered weight-entry dialog with st and lb fields; back presses and outside
 * touches are disabled, so only its confirm or cancel buttons close it. Defaults given through
 * setDefaultValue are kept in fields and written into the inputs once onCreate has found them.
 * Text watchers on both inputs call checkEnable, which keeps confirm enabled only for a usable
 * entry. Confirm parses both fields and passes them to the listener before dismissing.
 */
package com.tormenix.bodyscale.ui.babymode.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.tormenix.bodyscale.R
import com.tormenix.common.filter.DecimalDigitsInputFilter
import com.tormenix.common.filter.InputFilterMinMax

class BabyUserStlbWeightInputDialog(context: Context) : Dialog(context) {
    private var mListener: OnConfirmListener? = null
    /**
     * Null until onCreate finds the views, so calls made before the dialog is created do not touch
     * the inputs.
     */
    private var etSt: EditText? = null
    private var etLb: EditText? = null
    /**
     * Defaults stored here are kept until onCreate, which applies them through updateDefaultValue.
     */
    private var defaultStValue: String = ""
    private var defaultLbValue: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.decorView.setPadding(0, 0, 0, 0)
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = lp
        setContentView(R.layout.dialog_baby_user_stlb_weight_input)
        window!!.setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)

        etSt = findViewById(R.id.et_st)
        etLb = findViewById(R.id.et_lb)


        // checkEnable leaves this button enabled only when both fields hold text, yet an empty
        // field would still be reported here as zero.
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            if (mListener != null) {
                mListener!!.onConfirm(
                    if (TextUtils.isEmpty(etSt?.text.toString())) 0 else Integer.parseInt(
                        findViewById<EditText>(R.id.et_st).text.toString()
                    ),
                    if (TextUtils.isEmpty(etLb?.text.toString())) 0f else java.lang.Float.parseFloat(
                        findViewById<EditText>(R.id.et_lb).text.toString()
                    )
                )
            }
            dismiss()
        }
        //lb:string number
        //保留小数点1位
        etLb?.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(1), InputFilterMinMax(14f))

        //st:string number
        etSt?.filters = arrayOf<InputFilter>(InputFilterMinMax(7f))

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }

        // 监听文本变化
        etSt?.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkEnable()
            }
        })
        etLb?.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkEnable()
            }
        })

        // 初始化显示默认值
        updateDefaultValue()
    }

    private fun checkEnable() {
        // Posted to etSt so the check runs later on the UI thread, after the current text change;
        // if etSt is null, no check runs.
        etSt?.post {
            val stText = etSt?.text?.toString()
            val lbText = etLb?.text?.toString()
            // Both fields must be non-blank and at least one must parse above zero: st "0" with lb
            // "3.5" enables confirm, while st "0" with lb "0", or st "5" with lb "", disables it.
            val canConfirm =
                !stText.isNullOrBlank() && !lbText.isNullOrBlank() && ((stText.toFloatOrNull()
                    ?: 0f) > 0f || (lbText.toFloatOrNull() ?: 0f) > 0f)
            findViewById<View?>(R.id.tv_confirm)?.isEnabled = canConfirm
        }
    }

    /**
     * Can be called before the dialog is created, when only the stored strings change, or
     * afterwards, when the inputs update at once.
     */
    fun setDefaultValue(st: String, lb: String) {
        defaultStValue = st
        defaultLbValue = lb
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

    interface OnConfirmListener {
        //sure click button , this will be called
        fun onConfirm(stValue: Int, lbValue: Float)
    }


}
