/*
 * Opens the screen for a badge's route path and reports whether navigation was attempted. Paths
 * under /main/mainActivity post a sticky MainMenuItemType event for the tab named by the last path
 * segment, then open the main activity. Because the event is sticky, the main activity can receive
 * it after it starts. Other paths are opened directly. The scale measure path is instead
 * redirected to the scale home path from BodyFatScaleVersionDecideManager, and the calling
 * activity is closed after arrival.
 */
package com.tormenix.health.utils

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.tormenix.common.data.entity.MainMenuItemType
import com.tormenix.common.refactor.manager.BodyFatScaleVersionDecideManager
import org.greenrobot.eventbus.EventBus

object RouteUtils {

    fun routeBadgeAction(activity: Activity, path: String): Boolean {
        if (path.isBlank()) return false
        if (path.startsWith("/main/mainActivity")) {
            // 检查并获取路由路径中的目标 tab，通过 EventBus 发送
            val str = path.split("/").lastOrNull()
            str?.let {
                when {
                    it.equals("Community", ignoreCase = true) -> {
                        // 跳转到社区页面事件
                        EventBus.getDefault().postSticky(
                            MainMenuItemType.Community
                        )
                    }
                    it.equals("Me", ignoreCase = true) -> {
                        // 跳转到我的页面事件
                        EventBus.getDefault().postSticky(MainMenuItemType.Me)
                    }
                    it.equals("Device", ignoreCase = true) -> {
                        // 跳转到设备页面事件
                        EventBus.getDefault().postSticky(MainMenuItemType.Device)
                    }
                    it.equals("Home", ignoreCase = true) -> {
                        // 跳转到首页事件
                        EventBus.getDefault().postSticky(MainMenuItemType.Home)
                    }
                }
            }
            val router = ARouter.getInstance().build("/main/mainActivity")
            router.navigation(activity)
            return true
        } else {
            // 秤测量页面改为跳转到当前版本对应的秤首页
            val path2Into = if (path == "/bodyScale/measure/ScaleMeasureActivity") {
                BodyFatScaleVersionDecideManager.getIntoScaleHomePath(null)
            } else {
                path
            }
            // 其他路径直接跳转
            val router = ARouter.getInstance().build(path2Into)
            // 添加导航回调
            router.navigation(activity, object : NavigationCallback {
                override fun onFound(postcard: Postcard?) {

                }

                override fun onLost(postcard: Postcard?) {

                }

                // This checks the original path, not path2Into, because the redirect target
                // differs from the measure path.
                override fun onArrival(postcard: Postcard?) {
                    // 目标页面已到达
                    if (path == "/bodyScale/measure/ScaleMeasureActivity") {
                        // 如果是秤测量页面，则发送首页事件并关闭当前页面
                        val handler = Handler(Looper.getMainLooper())
                        // The event and finish run on the main looper 100 ms later, after the new
                        // screen has arrived.
                        handler.postDelayed({
                            EventBus.getDefault().postSticky(MainMenuItemType.Home)
                            activity.finish()
                        }, 100)
                    }
                }

                override fun onInterrupt(postcard: Postcard?) {
                    // 页面跳转被拦截
                }
            })
            // This returns without waiting for the callbacks, so true is returned even when the
            // route is lost or interrupted.
            return true
        }
    }
}
