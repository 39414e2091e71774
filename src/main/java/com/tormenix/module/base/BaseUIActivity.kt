/*
 * Activity base that draws its content edge to edge behind transparent system bars with dark
 * icons. It pads the content view at the bottom by the system-bar inset, wraps its context for the
 * language chosen through MultiLanguages, and handles title-bar clicks with empty callbacks that
 * subclasses may override.
 */
package com.tormenix.module.base

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.blankj.utilcode.util.LogUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.language.MultiLanguages
import com.tormenix.module_base.R

open class BaseUIActivity : AppCompatActivity(), OnTitleBarListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdge()
    }

    protected fun enableEdge() {
        enableEdgeToEdge()
        // The window does not fit system windows, so insets must be handled by the listener below
        // and by layouts.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.WHITE
        setStatusMode()
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            LogUtils.d(systemBars.top, systemBars.bottom)
            // Only the bottom inset becomes padding; the top is left to each screen's layout,
            // which draws under the transparent status bar.
            v.setPadding(0, 0, 0, systemBars.bottom)
            insets
        }
    }

    protected fun setStatusMode() {
        val windowController =  WindowInsetsControllerCompat(window, window.decorView)
        // Light appearance means dark icons on both bars, to match the white navigation bar.
        windowController.isAppearanceLightStatusBars = true
        windowController.isAppearanceLightNavigationBars = true
    }

    open fun setStatusBarColor() = R.color.app_main_color

    // 是否是深色主题
    open fun isDark() = true

    override fun attachBaseContext(newBase: Context?) {
        // Wrapping the base context makes resources resolve in the language chosen through
        // MultiLanguages.
        super.attachBaseContext(MultiLanguages.attach(newBase))
    }


    override fun onLeftClick(view: View?) {
        //do nothing
    }

    override fun onRightClick(view: View?) {
        //do nothing
    }

    override fun onTitleClick(view: View?) {
        //do nothing
    }
}
