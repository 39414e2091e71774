/*
 * Builds a small dropdown popup menu whose single wired entry starts AddManullyActivity. The
 * constructor inflates the layout and sets size, transparent background and touch rules, and show
 * anchors the popup below a given view.
 */
package com.tormenix.bodyscale.ui.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView

import com.tormenix.bodyscale.AddManullyActivity
import com.tormenix.bodyscale.R

class MenuDialog(context:Context,val window: Window):PopupWindow(){
    private var addManullyTv:TextView?=null
    init {
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_menu, null)
        contentView = view
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Being focusable with outside touch allowed lets a tap outside or the back key close the
        // popup.
        isFocusable = true
        isTouchable = true
        isOutsideTouchable = true

        addManullyTv = contentView.findViewById<TextView>(R.id.textView49)
        addManullyTv!!.setOnClickListener {
            context.startActivity(Intent(context,AddManullyActivity::class.java))
        }

    }
    fun show(view:View) {
        if (!isShowing) {
            // Checking isShowing first prevents a second show on the same popup; the x offset of
            // -230 pixels moves it left of the anchor.
            showAsDropDown(view,-230,0)
        }
    }
}
