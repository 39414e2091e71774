/*
 * Base dialog that inflates the given layout, centers its window, stretches it to full screen
 * width with content height, clears the default background and padding, and then calls the
 * subclass's initView.
 */
package com.tormenix.module_rope.base

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialog

/**
 * 宽度铺满、居中显示的弹窗基类
 */
abstract class BaseFillWidthDialog(context: Context, @LayoutRes private val layoutID: Int) :
    AppCompatDialog(context) {
    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutID)
        window?.run {
            setGravity(Gravity.CENTER)
            val attrParam = this.attributes
            attrParam.width = ViewGroup.LayoutParams.MATCH_PARENT
            attrParam.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Reassigning attributes is what makes the window apply the new width and height.
            attributes = attrParam
            decorView.let {
                it.background = ColorDrawable(Color.TRANSPARENT)
                it.setPadding(0, 0, 0, 0)
            }
        }
        // Runs after setContentView, so findViewById in subclasses can find the layout's views.
        initView()
    }

}
