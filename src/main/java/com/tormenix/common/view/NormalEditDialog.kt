/*
 * Shows a centered, full-width dialog with an optional title, one text field and cancel and
 * confirm buttons, and passes the trimmed text to an OnConfirmListener. Settings are collected on
 * Builder and copied in by the private constructor. onCreate then applies them to the layout
 * views. show stretches the window before the base show runs.
 */
package com.tormenix.common.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.R

/**
 *  弹窗
 */

class NormalEditDialog private constructor(context: Context) : Dialog(context) {


    private var mListener: OnConfirmListener? = null
    private var confirmTextColor:Int? = null
    private var title: String? = null
    var hint: String? = null
    /**
     * -1 means no limit; any value of 0 or more installs a length filter in onCreate.
     */
    private var limitCount:Int = -1

    /**
     * Copies each Builder field, so changing the Builder later does not affect a dialog it already
     * built.
     */
    private constructor(context: Context, builder: Builder) : this(context) {
        this.title = builder.title
        this.hint = builder.hint
        this.mListener = builder.mListener
        this.limitCount = builder.limitCount
        this.confirmTextColor = builder.confirmTextColor
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_normal_edit)
        setCanceledOnTouchOutside(true)

        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }

        // isEmpty treats null and "" alike, so the title view stays hidden unless a non-empty
        // title was given.
        if (TextUtils.isEmpty(title)) {
            findViewById<TextView>(R.id.tv_dialog_title).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_dialog_title).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_dialog_title).text = title ?: ""
        }

        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {

            // The text is trimmed before both the check and the delivery, so "  ab " reaches the
            // listener as "ab" and whitespace-only input dismisses. This click does not dismiss
            // when the listener is called.
            if (findViewById<EditText>(R.id.et_dialog).text.toString().trim().isNotEmpty()){
                mListener?.onConfirm(findViewById<EditText>(R.id.et_dialog).text.toString().trim())
            }else{
                dismiss()
            }

        }

        findViewById<EditText>(R.id.et_dialog).apply {
            // With limitCount 10, maxEms is 10 and input is capped at 10 characters. With 0,
            // maxEms is skipped but a LengthFilter of 0 accepts no characters. With -1, neither is
            // set.
            if (limitCount > 0){
                maxEms = limitCount
            }
            if (limitCount >= 0){
                filters = arrayOf(InputFilter.LengthFilter(limitCount))
            }
            // The qualified this is needed because hint inside apply refers to the EditText's own
            // hint.
            hint = this@NormalEditDialog.hint ?: ""
        }

        // The value is a color resource id, resolved through ContextCompat.getColor.
        confirmTextColor?.let {
            findViewById<TextView>(R.id.tvConfirm).setTextColor(ContextCompat.getColor(context, it))
        }
    }



    fun setOnItemClickListener(listener: OnConfirmListener){
        this.mListener = listener
    }

    override fun show() {
        // Zero padding and a transparent decor background let the layout's own background span the
        // full width. These are set before super.show, so the window opens with them.
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes?.apply {
            gravity = Gravity.CENTER
            width = WindowManager.LayoutParams.MATCH_PARENT
        }?.let {lp->
            window?.attributes = lp
        }
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        super.show()
    }

    class Builder(private val context: Context) {
        var title: String? = null
        var hint: String? = null
        var limitCount:Int = -1
        var mListener: OnConfirmListener? = null
        var confirmTextColor: Int? = null
        private var dialog: NormalEditDialog? = null

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setLimitCount(count: Int): Builder {
            this.limitCount = count
            return this
        }

        fun setHint(hint: String?): Builder {
            this.hint = hint
            return this
        }

        /**
         * Each call creates a new dialog from the Builder's current values.
         */
        fun build(): NormalEditDialog {
            dialog = NormalEditDialog(context, this)
            return dialog!!
        }

        fun setOnItemClickListener(listener: OnConfirmListener): Builder {
            mListener = listener
            return this
        }

        fun setConfirmTextColor(color: Int?):Builder{
            confirmTextColor = color
            return this
        }
    }

    interface OnConfirmListener {
        fun onConfirm(value:String)
    }



    class NormalBottomListAdapter(datas:MutableList<String>)
        : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_normal_bottom_list, datas){
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv_item, item)
        }
    }


}
