/*
 * Builds the chooser's three rows in code and reports the chosen row to one listener. Showing the
 * dialog is tied to registering that listener, so the host calls setOnItemClickListener once,
 * after construction.
 */
package com.tormenix.common.pictureselector

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.tormenix.common.R

/**
 * 底部选图方式弹窗: 拍照 (1)、相册 (2)、取消; 选中后回调 position 并关闭
 */
class PictureSelectDialog(context: Context, themeResId: Int, private val type: Int) : Dialog(context, themeResId) {

    private var onItemClickListener: ((Int) -> Unit)? = null

    /**
     * Stores the listener and shows the dialog in one step; showing runs onCreate, which builds
     * the rows.
     */
    fun setOnItemClickListener(listener: (Int) -> Unit) {
        onItemClickListener = listener
        show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        listOf(
            1 to context.getString(R.string.key_android_camera),
            2 to context.getString(R.string.key_android_access_photos),
            0 to context.getString(R.string.key_cancel)
        ).forEach { (position, text) ->
            layout.addView(TextView(context).apply {
                this.text = text
                gravity = Gravity.CENTER
                // Padding is in raw pixels, not dp.
                setPadding(0, 40, 0, 40)
                setOnClickListener {
                    // Cancel goes through cancel(), so an OnCancelListener fires and the host
                    // activity finishes. A pick uses dismiss(), which does not fire it, so the
                    // host stays open for the camera or album result.
                    if (position == 0) {
                        cancel()
                    } else {
                        dismiss()
                        // The dialog is dismissed before the listener runs.
                        onItemClickListener?.invoke(position)
                    }
                }
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        setContentView(layout)
        // Pinned to the bottom of the screen at full width.
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
