/*
 * A full-width rating dialog that collects a star score and an optional text comment, then hands
 * both to a callback the caller supplies. onCreate inflates the layout, initView sets up the
 * window and the comment filters, and initListener wires the close button, the rating bar and the
 * submit button. onStart then stretches the window to the screen width. The rating bar writes into
 * star and the submit handler reads it, so a zero score blocks submission with a toast.
 */
package com.tormenix.common.dialog

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.tormenix.common.R
import com.tormenix.module.filter.EmojiFilter
import com.tormenix.module.utils.DisplayUtil
import com.tormenix.module.utils.ToastUtil
import com.willy.ratingbar.ScaleRatingBar

class RankingDialog : AlertDialog {
    lateinit var contextA: Activity
    /**
     * The score last reported by the rating bar; 0f means nothing has been rated yet, which the
     * submit handler treats as invalid.
     */
    private var star = 0f
    private val mContext: Activity
    lateinit var lp: WindowManager.LayoutParams
    constructor(mContext: Activity) : super(mContext) {
        this.mContext = mContext
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_ranging)
        initView()
        initListener()


    }
    /**
     * Receives the star score and the comment text only when submit is pressed with a nonzero
     * score; the submit handler does not dismiss the dialog itself.
     */
    var confirmFun: ((Float,String)->Unit)?= null
    var closeFun: (()->Unit)?= null
    override fun onStart() {
        super.onStart()
        val attributes = window!!.attributes
        // Replaces the theme's default dialog width with the screen width each time the dialog
        // starts.
        attributes.width = DisplayUtil.getScreen(mContext).widthPixels
        window!!.attributes = attributes
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.dialog_image_close).setOnClickListener {
            closeFun?.invoke()
            dismiss()
        }
        findViewById<ScaleRatingBar>(R.id.dialog_rating_bar).setOnRatingChangeListener { ratingBarA, ratingA, isFromUser ->
            star = ratingA
        }
        // Example: with no star picked, star stays 0f, so the toast shows and confirmFun is not
        // called.
        findViewById<TextView>(R.id.dialog_tv_submit).setOnClickListener {
            if(star==0f){
                ToastUtil.showCenterMsg(context.getString(R.string.key_no_rating))

            }else{
                confirmFun?.invoke(star,findViewById<EditText>(R.id.dialog_et_comment).text.toString())
            }
        }
    }


    private fun initView() {
        contextA = mContext
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // AlertDialog windows can carry this flag, which keeps the soft keyboard from showing;
        // clearing it lets the comment EditText take input.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                    or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        // Assigning filters replaces any filters the layout set, so the emoji block and the
        // 1000-character cap are the only input filters.
        findViewById<EditText>(R.id.dialog_et_comment).filters=arrayOf(EmojiFilter(),
            InputFilter.LengthFilter(1000)
        )
    }
}
