/*
 * Shows a draggable floating button through EasyFloat that opens the feedback screen, and records
 * in MMKV whether the button is on screen. createFloatBar builds the window under a tag and
 * dismiss removes it by that same tag, so both calls must pass the same value; the close button on
 * the layout calls dismiss itself.
 */
package com.tormenix.common.utils

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.anim.DefaultAnimator
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.utils.DisplayUtils
import com.tormenix.common.R
import com.tormenix.module.utils.MMKVUtils

object FloatBarUtils {
    private const val TAG = "feedback_float"
    fun createFloatBar(
        context: Context,
        tag: String = TAG
    ) {

        // The builder hides the float on the three filtered activities, shows it only while the
        // app is in the foreground, snaps it to a side after a drag and places it at the right
        // edge offset 500 pixels vertically.
        EasyFloat.with(context)
            .registerCallback {
                // Only a successful creation sets SHOW_FLOAT_BAR to true; a failed one leaves the
                // stored value as it was.
                createResult { isCreated, msg, view ->
                    if (isCreated) {
                        MMKVUtils.putBoolean("SHOW_FLOAT_BAR", true)
                    }
                }
            }
            .setTag(tag)
            .setLayout(R.layout.float_view1) {
                val close = it.findViewById<ImageView>(R.id.float_close)
                val imageView = it.findViewById<ImageView>(R.id.float_img)

                close.setOnClickListener {
                    // The flag is cleared before the window is removed, using the tag this float
                    // was created under.
                    MMKVUtils.putBoolean("SHOW_FLOAT_BAR", false)
                    dismiss(tag)
                }
                imageView.setOnClickListener {
                    ARouter.getInstance().build("/feedback/feedbackHomeActivity").navigation()
                }

            }
            .setFilter(
                getClass("com.tormenix.modulefeedback.activity.FeedBackHomeActivity"),
                getClass("com.tormenix.login.LoginMainActivity"),
                getClass("com.tormenix.login.UpdateTouristInfoActivity")
            )
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setShowPattern(ShowPattern.FOREGROUND)
            .setAnimator(DefaultAnimator())
            .setDisplayHeight { context ->
                DisplayUtils.rejectedNavHeight(context)
            }
            .setGravity(Gravity.END or Gravity.CENTER_VERTICAL, 0, 500)
            .setDragEnable(true)
            .show()
    }

    fun dismiss(tag: String = TAG) {
        EasyFloat.dismiss(tag)
    }

    /**
     * Class.forName throws ClassNotFoundException if a filtered class is not on the classpath, so
     * createFloatBar fails before show() in that case.
     */
    private fun getClass(path: String): Class<*> {
        return Class.forName(path)
    }
}
