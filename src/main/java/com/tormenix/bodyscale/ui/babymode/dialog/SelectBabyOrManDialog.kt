/*
 * Shows a full-width sheet pinned to the bottom of the screen with three choices. Adding an adult
 * opens the ARouter member route, adding a baby starts BodyScalesAddBabyActivity with 0 and no
 * user, and cancel only closes the sheet. Every choice dismisses the dialog after it acts.
 */
package com.tormenix.bodyscale.ui.babymode.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.ui.babymode.activity.BodyScalesAddBabyActivity

class SelectBabyOrManDialog(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置布局宽度全屏显示
        window!!.decorView.setPadding(0, 0, 0, 0)
        // MATCH_PARENT width together with the zeroed decor padding makes the sheet span the
        // screen edge to edge, while the height follows the content.
        val lp = window!!.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window!!.attributes = lp
        setContentView(R.layout.dialog_selectet_baby_or_man)
        window!!.setGravity(Gravity.BOTTOM)
        setCanceledOnTouchOutside(true)
        // Replacing the default window background with a transparent colour leaves only the
        // layout's own drawing visible.
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        findViewById<TextView>(R.id.tvAddAdult).setOnClickListener {
            ARouter.getInstance().build("/app/AddMemberActivity").navigation()
            dismiss()
        }

        findViewById<TextView>(R.id.tvAddBaby).setOnClickListener {
            BodyScalesAddBabyActivity.start(context, 0, null)
            dismiss()
        }

        findViewById<TextView>(R.id.tvCancel).setOnClickListener { dismiss() }
    }
}
