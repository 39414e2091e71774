/*
 * Shows a permission prompt as an expanded, draggable bottom sheet with the bean's image and text.
 * onCreate inflates the layout and adjusts the window before initView looks up the views, so
 * initView relies on running after setContentView. The settings button first notifies the optional
 * ClickListener, which decides whether to dismiss, and then opens the app's permission settings.
 * The close icon dismisses directly.
 */
package com.tormenix.common.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tormenix.common.R
import com.tormenix.common.beans.PermissionBean
import com.tormenix.common.functions.SystemSettingFunction

class PermissionDialog1(private val context: Activity, val permissionBean: PermissionBean,
                        val clickListener: ClickListener?) :
    BottomSheetDialog(context, R.style.BottomSlideDialog) {

    private var contentTv: TextView? = null
    private var settingTv: TextView? = null
    private var closeImg: ImageView? = null
    private var permissionImg: ImageView? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_permission_setting1)

        //默认是true：可以向下拽
        behavior.isDraggable = true
        //默认是STATE_COLLAPSED状态
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        //点击外部是否消失，默认true
        setCanceledOnTouchOutside(true)

        // Clears translucent navigation and the decor padding, then makes the window full-width,
        // content-high and bottom-anchored so the sheet sits flush with the screen's bottom edge.
        window?.run {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            //去除默认的padding
            decorView.setPadding(0, 0, 0, 0)
            setAttributes(window?.attributes?.apply {
                this.height = WindowManager.LayoutParams.WRAP_CONTENT
                this.width = WindowManager.LayoutParams.MATCH_PARENT
                this.gravity = Gravity.BOTTOM
            })
        }

        initView()
    }

    fun initView() {
        contentTv = this.findViewById(R.id.dialog_permission_content)
        settingTv = this.findViewById(R.id.dialog_permission_setting)
        closeImg = this.findViewById(R.id.dialog_permission_close)
        permissionImg = this.findViewById(R.id.dialog_permission_pic)

        permissionImg?.setImageResource(permissionBean.imgId)
        contentTv?.text = permissionBean.str

        closeImg?.setOnClickListener {
            this.dismiss()
        }

        // The dialog does not dismiss itself here; without a listener it stays open behind the
        // settings screen.
        settingTv?.setOnClickListener {
            clickListener?.apply {
                this.clickDismiss(this@PermissionDialog1)
            }
            SystemSettingFunction.openSysAppPermission(context)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        if (permissionBean == null) {
            dismiss()
        }
    }

    /**
     * Lets the caller react to the settings button, receiving this dialog so it can dismiss it.
     */
    interface ClickListener {
        fun clickDismiss(dialog: PermissionDialog1)
    }
}
