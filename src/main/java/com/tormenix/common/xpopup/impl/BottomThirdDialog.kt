/*
 * Non-cancelable bottom sheet that, for a stored app name, offers to try again or get help and
 * forwards each choice to an OnThirdListener. onCreate applies the app language configuration,
 * inflates the layout, expands the sheet and makes the window full width at the bottom. The click
 * handlers read appName and the listener only when tapped. So setAppName and setConfirmListener
 * can be called at any time before the user taps.
 */
package com.tormenix.common.xpopup.impl

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tormenix.common.R
import com.tormenix.common.xpopup.interfaces.OnThirdListener
import com.tormenix.module.utils.AppLanguageUtils

class BottomThirdDialog(mContext: Context) : BottomSheetDialog(mContext, R.style.BottomSlideDialog) {
    private var mConfirmListener: OnThirdListener? = null
    private var appName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLanguageUtils.setConfiguration()
        setContentView(R.layout.dialog_bottom_third)
        this.behavior.let {
            it.isDraggable = true
            it.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Outside taps and back presses cannot close the sheet. The close icon does not dismiss it
        // either; it only calls the listener's close().
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            attributes = this.attributes?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
            }
        }
        findViewById<TextView>(R.id.tv_auth)?.setOnClickListener {
            // Until setAppName has been called, tapping this button does nothing.
            appName?.let { name ->
                mConfirmListener?.tryAgain(name)
            }
        }
        findViewById<TextView>(R.id.tv_another)?.setOnClickListener {
            appName?.let { name ->
                mConfirmListener?.selectHelp(name)

            }
        }
        findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            mConfirmListener?.close()
        }

    }

    fun setConfirmListener(listener: OnThirdListener) {
        this.mConfirmListener = listener
    }

    fun setAppName(name: String) {
        this.appName = name
    }
}
