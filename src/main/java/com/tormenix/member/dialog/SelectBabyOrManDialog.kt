/*
 * Plain dialog offering to add an adult or a baby member. onCreate stretches the window to full
 * width with no padding, anchors it to the bottom and makes its background transparent, then wires
 * the three buttons. The two add buttons open the matching add-member screen with type and
 * pageFrom before dismissing; cancel just dismisses, as does a touch outside.
 */
package com.tormenix.member.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tormenix.member.R
import com.tormenix.member.activity.AddBabyMemberActivity
import com.tormenix.member.activity.AddMeasureMemberActivity

class SelectBabyOrManDialog(
    context: Context,
    var type: Int,
    var pageFrom: Int
) :
    Dialog(context) {
    /**
     * Values callers pass as type; this dialog only forwards it to the add-member screens.
     */
    companion object {
        const val TYPE_SWITCH = 1
        const val TYPE_MANAGER = 2
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.decorView.setPadding(0, 0, 0, 0)
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = lp
        setContentView(R.layout.dialog_selectet_baby_or_man)
        window!!.setGravity(Gravity.BOTTOM)
        setCanceledOnTouchOutside(true)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)

        findViewById<TextView>(R.id.tvAddAdult).setOnClickListener {
            AddMeasureMemberActivity.start(context , type ,pageFrom)
            dismiss()

            // Only the adult path posts true on FINISH_ADD_MEMBER_VIEW; the baby path posts
            // nothing.
            LiveEventBus.get("FINISH_ADD_MEMBER_VIEW", Boolean::class.javaObjectType).post(true)
        }

        findViewById<TextView>(R.id.tvAddBaby).setOnClickListener {
            AddBabyMemberActivity.start(context, type, 0, null ,pageFrom)
            dismiss()
        }

        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
    }

}
