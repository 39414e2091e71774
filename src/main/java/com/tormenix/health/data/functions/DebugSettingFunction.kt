/*
 * Lets non-production builds replace the request environment with one saved in MMKV, and overlays
 * a draggable debug toolbar on an activity. setKey must run before addDebugView on the same
 * instance, because canDebug only changes in setKey and addDebugView returns early while it is
 * false. setKey turns the saved integer into an EnvironmentStatus and hands it to RetrofitUtils.
 * addDebugView adds a green bar with two icons: one opens DebugSettingActivity and the other opens
 * the page-id input dialog.
 */
package com.tormenix.health.data.functions

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.ContentFrameLayout

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.example.module_network.natives.retrofit.EnvironmentStatus
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.common.view.DragLinearLayout
import com.tormenix.health.R
import com.tormenix.health.extract.AutoProofReadUtils
import com.tormenix.health.ui.activitys.DebugSettingActivity
import com.tormenix.module.utils.MMKVUtils

import me.jessyan.autosize.utils.AutoSizeUtils

class DebugSettingFunction {

    private var canDebug : Boolean = false

    fun setKey(){
        // This is judged on the environment before any saved override is applied, so saving Prod
        // still leaves canDebug true for this instance until setKey runs again.
        canDebug = RetrofitUtils.getRequestEnvironmentStatus() != EnvironmentStatus.Prod
        if (!canDebug) return
        val setKey = "DebugSettingHost"
        // Falls back to -1 when nothing was saved. The chain below then matches nothing, and the
        // environment stays unchanged, unless one of the four types is itself -1.
        val currentHost = MMKVUtils.getInt(setKey, -1)
        LogUtils.v(currentHost,RetrofitUtils.getRequestEnvironmentStatus())
        var currentHostEvn : EnvironmentStatus?= null
        // Checks Test, Dev, Pre and Prod in that order against their type numbers; any other
        // stored number leaves currentHostEvn null.
        if(currentHost == EnvironmentStatus.Test.type){

            currentHostEvn = EnvironmentStatus.Test

        }else {

            if(currentHost == EnvironmentStatus.Dev.type){

                currentHostEvn = EnvironmentStatus.Dev

            }else{

                if(currentHost == EnvironmentStatus.Pre.type){

                    currentHostEvn = EnvironmentStatus.Pre
                }else{

                    if(currentHost == EnvironmentStatus.Prod.type){

                        currentHostEvn = EnvironmentStatus.Prod

                    }
                }
            }
        }
        //已保存有效的环境时，用它替换当前请求环境
        if(null != currentHostEvn){
            RetrofitUtils.requestEnvironmentStatus = currentHostEvn
        }
    }

    fun addDebugView(activity: Activity){
        if (!canDebug) return
        // Returns quietly when the activity has no content view yet.
        val content = activity.findViewById<View>(android.R.id.content)?:return
        // Only AppCompat's ContentFrameLayout root gets the toolbar; any other content view type
        // is left as it is.
        if (content !is ContentFrameLayout)return
        // Worked out once and used as both width and height for the two square icons.
        val realDpSize = AutoSizeUtils.dp2px(activity, 30f)
        // Posting defers building the toolbar to a later turn of the content view's message queue
        // instead of doing it inside the caller's current call.
        content.post {
            val dragLinearLayout = DragLinearLayout(activity)
            // The raised Z draws the bar above content siblings that stay at the default
            // elevation.
            dragLinearLayout.translationZ = 20f
            dragLinearLayout.setBackgroundColor(Color.GREEN)
            dragLinearLayout.orientation = LinearLayout.HORIZONTAL
            val settingIv = AppCompatImageView(activity)
            settingIv.setImageResource(R.mipmap.ic_black_setting)
            settingIv.setOnClickListener {
                activity.startActivity(Intent(activity,DebugSettingActivity::class.java))
            }
            dragLinearLayout.addView(settingIv, LinearLayout.LayoutParams(realDpSize, realDpSize))

            val proofReadIv = AppCompatImageView(activity)
            proofReadIv.setImageResource(R.drawable.extract)
            proofReadIv.setOnClickListener {
                AutoProofReadUtils.showPageIdInputDialog(activity)
            }
            dragLinearLayout.addView(proofReadIv, LinearLayout.LayoutParams(realDpSize, realDpSize))

            // -2 is WRAP_CONTENT, so the bar is only as large as its two icons; it sits just below
            // the status bar, 150dp in from the end edge.
            content.addView(dragLinearLayout, FrameLayout.LayoutParams(-2, -2).apply {
                topMargin = BarUtils.getStatusBarHeight()
                marginEnd = ConvertUtils.dp2px(150f)
                gravity = Gravity.END//靠右显示
            })
        }
    }
}
