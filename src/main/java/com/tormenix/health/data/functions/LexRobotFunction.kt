/*
 * Puts a draggable robot button over an activity's content, opens a web page with user,
 * environment and device parameters when it is tapped, and saves its drag position and hide state
 * to MMKV. getCommonRobotView sets the vertical drag range, picks a default position when none is
 * given, and wires the view's callbacks to clickRobot, saveDragPointF and saveRobotState. robotMap
 * looks up a LexRobotInfo by activity identity for removal, show/hide and touch forwarding, and
 * robotState gates the last two.
 */
package com.tormenix.health.data.functions

import android.app.Activity
import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.ContentFrameLayout

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.example.module_network.natives.retrofit.EnvironmentStatus
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.bodyscale.measure.ScaleMeasureActivity
import com.tormenix.bodyscale.refactor.ui.activity.BodyFatScaleHomeActivity
import com.tormenix.common.ui.activity.RobotPageType
import com.tormenix.common.ui.activity.startH5Activity
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.database.daoEntity.User
import com.tormenix.health.HealthMainActivity
import com.tormenix.health.ui.customize.DragRobotView
import com.tormenix.login.LoginMainActivity
import com.tormenix.module.base.isRtl
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.getLanguage
import com.tormenix.tape.ui.activity.TapeHomeActivity

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import me.jessyan.autosize.utils.AutoSizeUtils

class LexRobotFunction {

    /**
     * Read by clickRobot; when it is null, token, user_id and accountName appear in the URL as the
     * text "null".
     */
    private var userInfo : User? = null

    //key是activity的唯一Id（System.identityHashCode(it)）
    private val robotMap = HashMap<String, LexRobotInfo>()
    private val robotWidth = 60f
    private val robotHeight = 60f
    /**
     * While false, changeRobotState and receiveTouchEvent return at once.
     */
    private var robotState = true

    fun addLexRobot(
        activity: Activity,user:User?
    ){
    }

    /**
     * @param topMargin 可拖动区域距离状态栏底部的高度dp
     */
    fun getCommonRobotView(activity: Activity,
            targetPointF: PointF,
            topMargin: Int,
            bottomMargin: Int,
            show: Boolean,
            localRatio: Float
                                ): DragRobotView? {
        val content = activity.findViewById<ContentFrameLayout>(android.R.id.content)?:return null

        // Top of the drag band in pixels. For example, if topMargin converts to 150px and the
        // status bar is 80px, topPx is 230.
        val topPx = AutoSizeUtils.dp2px(activity, topMargin.toFloat()) + BarUtils.getStatusBarHeight()
        // Height of the drag band. With a 2400px screen, bottomMargin at 120px and a 100px nav
        // bar: 2400-120-100-230 = 1950.
        val maxHeight = ScreenUtils.getScreenHeight() - AutoSizeUtils.dp2px(activity, bottomMargin.toFloat()) - BarUtils.getNavBarHeight() - topPx
        val realDpHeight = AutoSizeUtils.dp2px(activity, robotHeight)
        val realDpWidth = AutoSizeUtils.dp2px(activity, robotWidth)
        val commonRobotView = DragRobotView(activity)
        commonRobotView.visibility = View.INVISIBLE
        commonRobotView.minY = topPx
        // In the example above the robot may move between y 230 and 2180.
        commonRobotView.maxY = topPx+maxHeight
        // A point of (0,0) means no saved position, so a point saved exactly at the origin also
        // gets the default placement.
        if (targetPointF.x == 0f && targetPointF.y == 0f){
            if (isRtl()) {
                //如果是阿拉伯，则靠左显示
                targetPointF.x = realDpWidth + commonRobotView.space - ScreenUtils.getScreenWidth()
            } else {
                // With a 1080px screen and a 180px robot, x is 900 minus the view's edge space,
                // which puts it at the right edge.
                targetPointF.x = ScreenUtils.getScreenWidth() - realDpWidth - commonRobotView.space
            }
            // Centres the robot on the localRatio point of the band. For example, 1950*0.5 - 180/2
            // + 230 = 1115. realDpHeight/2 is integer division.
            targetPointF.y = maxHeight * localRatio - realDpHeight / 2 + topPx
        }else if (isRtl()) {
            //如果是阿拉伯，则x正负相反
            targetPointF.x = -targetPointF.x
        }
        LogUtils.v(activity, isRtl(),targetPointF)
        commonRobotView.translationX = targetPointF.x
        commonRobotView.translationY = targetPointF.y
        commonRobotView.dragEventLister = (object : DragRobotView.DragEventLister{
            override fun onClick() {
                clickRobot(activity)
            }

            override fun dragEnd(pointF: PointF) {
                saveDragPointF(activity,pointF)
            }

            override fun hideStateChange(show: Boolean) {
                saveRobotState(show)
            }
        })
        // The wrapper fills the whole content area (-1 is MATCH_PARENT), so the robot can be moved
        // anywhere inside it.
        val frameLayout = FrameLayout(activity)
        //添加到其他view上面
        frameLayout.translationZ = 10f
        frameLayout.addView(commonRobotView, FrameLayout.LayoutParams(realDpWidth, realDpHeight))

        content.addView(frameLayout, FrameLayout.LayoutParams(-1,-1))
        // The view was made INVISIBLE so that the hide status is applied before it is first shown,
        // about 33ms after it is added.
        commonRobotView.postDelayed({
            if(!show) {
                commonRobotView.setHideStatus()
            }
            commonRobotView.visibility = View.VISIBLE
        }, 33)
        return commonRobotView
    }

    private fun clickRobot(activity: Activity){
        //构建页面URL并启动H5页面
        var accountName = userInfo?.accountName
        // On UnsupportedEncodingException the raw, unencoded name is kept.
        if (accountName != null) {
            try {
                accountName = URLEncoder.encode(accountName, "utf-8")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }
        // Test and any status other than Pre and Prod fall into the else branch.
        val baseUrl = when (RetrofitUtils.getRequestEnvironmentStatus()) {
            EnvironmentStatus.Pre -> "https://pre.lex-robot.example:445/"
            EnvironmentStatus.Prod -> "https://lex-robot.example/"
            else -> "http://dev.lex-robot.example:7031/"
        }
        val token = userInfo?.token
        // The parameters are placed after "#/", in the URL fragment.
        val url = baseUrl + "#/?token=" + token + "&user_id=" + userInfo?.id + "&accountName=" + accountName +
                "&status_height=" + BarUtils.getStatusBarHeight() + "&version=" + AppUtils.getAppVersionName() +
                "&languageCode=" + getLanguage()
        //日志中不输出token
        LogUtils.v(url.replace("token=$token&", "token=***&"))
        // The page type depends on the activity class; any activity not listed passes null.
        startH5Activity(url ,
            when (activity) {
                is HealthMainActivity -> activity.getRobotType()
                is TapeHomeActivity ->RobotPageType.TAPE_PAGE
                is ScaleMeasureActivity,is BodyFatScaleHomeActivity ->RobotPageType.SCALE_PAGE
                is LoginMainActivity -> RobotPageType.LOGIN_PAGE
                else -> null
            }
        )
        // One event with clicks=1 is logged per tap, after the page is launched.
        val clickMap = HashMap<String, Any>()
        clickMap["clicks"] = 1
        logCustomerEvent("tormenixHealth_lex_click", clickMap)
    }

    /**
     * The login screen keeps its own position keys, separate from those used by every other
     * screen.
     */
    private fun saveDragPointF(activity: Activity,pointF: PointF){
        if (activity is LoginMainActivity) {
            MMKVUtils.putFloat("LoginRobotX",pointF.x)
            MMKVUtils.putFloat("LoginRobotY",pointF.y)
        }else{
            MMKVUtils.putFloat("CommonRobotX",pointF.x)
            MMKVUtils.putFloat("CommonRobotY",pointF.y)
        }
    }

    private fun saveRobotState(isHide:Boolean){
        MMKVUtils.putBoolean("CommonRobotHide",isHide)
    }

    fun removeLexRobot(activity: Activity){
        // Removing first means a second call finds nothing and releases nothing.
        val robotInfo = robotMap.remove(getActivityID(activity))
        robotInfo?.releaseResource()
    }

    /**
     * Does nothing while robotState is false or when no robot is registered for this activity.
     */
    fun changeRobotState(activity: Activity, show:Boolean){
        if (!robotState) return
        robotMap[getActivityID(activity)]?.let {
            if(!show){
                it.showRobot()
            }else{
                it.hideRobot()
            }
        }
    }

    fun receiveTouchEvent(activity: Activity,event: MotionEvent?){
        if (!robotState) return
        // A null event is ignored.
        event?: return
        robotMap[getActivityID(activity)]?.let {
            it.receiveTouchEvent(event)
        }
    }

    /**
     * Uses System.identityHashCode, so each instance gets the same key however its equals or
     * hashCode behave. Identity hashes are not guaranteed to be unique among live objects.
     */
    private fun getActivityID(activity: Any):String =
        System.identityHashCode(activity).toString()
}
