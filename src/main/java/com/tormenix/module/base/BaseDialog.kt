/*
 * Abstract dialog that sets its layoutId as content in onCreate and then calls initView, so
 * subclasses find their views there; the theme defaults to ViewDialog.
 */
package com.tormenix.module.base

import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatDialog

import com.tormenix.module_base.R

abstract class BaseDialog(
    context: Context,
    val layoutId: Int,
    themeId: Int = R.style.ViewDialog
) : AppCompatDialog(context, themeId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        initView()
    }

    abstract fun initView()

}
