/*
 * Shows a number entry dialog on top of BaseDialog. The get* overrides supply its layout, width,
 * alpha, gravity and outside-touch setting. init binds the layout, fills in the texts and, after
 * every edit, sets the confirm button's enabled state from isValid. Both buttons dismiss first and
 * then hand the current text to the callback.
 */
package com.tormenix.common.dialog

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import com.tormenix.common.R
import com.tormenix.common.databinding.DialogCommonInputBinding

/**
 * Dialog with one number field. Confirm is enabled only while the text is a number from
 * [minNumber] to [maxNumber] (a whole number when [isInteger], at most [maxLength] digits after
 * the point when it is not -1); it answers callback(1, text), cancel answers callback(0, text).
 * [sub] prefills the field and [hint] is its hint.
 */
class CommonInputDialog(
    context: Activity,
    private val title: String = "",
    private val inputType: Int = 0,
    private val minNumber: Float = 0f,
    private val maxNumber: Float = Float.MAX_VALUE,
    private var sub: String = "",
    private val hint: String = "",
    private val isInteger: Boolean = false,
    private val maxLength: Int = -1,
    private val callback: (Int, String) -> Unit
) : BaseDialog(context) {

    constructor(
        context: Activity, inputType: Int, inputNumberMinValue: Float, inputNumberMaxValue: Float,
        inputMaxLength: Int, helperText: String, onClickYesNo: (Int, String) -> Unit
    ) : this(context, "", inputType, inputNumberMinValue, inputNumberMaxValue, "", helperText,
        false, inputMaxLength, onClickYesNo)

    /**
     * Here max comes before min, unlike the other constructors; hintContent becomes the hint and
     * maxLength stays -1, so decimals are not limited.
     */
    constructor(
        context: Activity, hintContent: String, maxValue: Float, minValue: Float, inputType: Int,
        returnListener: (Int, String) -> Unit
    ) : this(context, "", inputType, minValue, maxValue, "", hintContent, callback = returnListener)

    /**
     * attentionText becomes the hint; the title and prefill stay empty and no decimal limit
     * applies.
     */
    constructor(
        context: Activity, inputType: Int, editMinValue: Float, editMaxValue: Float,
        attentionText: String, callback: (Int, String) -> Unit
    ) : this(context, "", inputType, editMinValue, editMaxValue, "", attentionText, callback = callback)

    private var binding: DialogCommonInputBinding? = null

    override fun getAlpha() = 0.8f

    override fun getWidth() = 0.8

    override fun getLayoutId() = R.layout.dialog_common_input

    override fun getGravity() = Gravity.CENTER

    override fun isDismissOnTouchOutside() = false

    override fun init() {
        // Binds the first child of the window's content frame, so the dialog's layout must already
        // be set as its content view.
        val binding = DialogCommonInputBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        this.binding = binding
        binding.dialogTitle.text = title
        binding.dialogCommonEdit.inputType = inputType
        binding.dialogCommonEdit.hint = hint
        binding.dialogCommonCancelTv.setText(R.string.key_cancel)
        binding.dialogCommonConfirmTv.setText(R.string.key_confirm)
        // The watcher is added before setText(sub) so the prefill is validated too; with sub
        // empty, toFloatOrNull gives null and confirm starts disabled.
        binding.dialogCommonEdit.doAfterTextChanged {
            binding.dialogCommonConfirmTv.isEnabled = isValid(it?.toString().orEmpty())
        }
        binding.dialogCommonEdit.setText(sub)
        // Clearing also fires the watcher, so confirm turns off.
        binding.dialogCommonEditClear.setOnClickListener { binding.dialogCommonEdit.setText("") }
        binding.dialogCommonCancelTv.setOnClickListener {
            dismiss()
            callback(0, binding.dialogCommonEdit.text?.toString().orEmpty())
        }
        binding.dialogCommonConfirmTv.setOnClickListener {
            dismiss()
            callback(1, binding.dialogCommonEdit.text?.toString().orEmpty())
        }
    }

    /**
     * Prefills the field; it takes effect on the next show when the dialog is not built yet.
     */
    fun setDefaultValue(value: String) {
        sub = value
        binding?.dialogCommonEdit?.setText(value)
    }

    private fun isValid(text: String): Boolean {
        // Text that is not a number, such as "" or "-", fails here.
        val value = text.toFloatOrNull() ?: return false
        // substringAfter gives "" when there is no point, so "42" counts 0 decimals; "12.345"
        // counts 3 and fails when maxLength is 2.
        val decimals = text.substringAfter('.', "").length
        if (isInteger && text.contains('.')) return false
        if (maxLength != -1 && decimals > maxLength) return false
        // Both bounds are inclusive: with 0..100, "100" passes and "100.5" does not.
        return value in minNumber..maxNumber
    }
}
