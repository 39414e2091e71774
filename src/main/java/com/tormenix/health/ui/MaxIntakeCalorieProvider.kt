/*
 * App widget receiver that calls TormenixAppWidgetProviders.getMaxIntakeCalorieWidget in a
 * GlobalScope coroutine, both on widget updates and when the system locale changes.
 */
package com.tormenix.health.ui

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent

import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchJob

import kotlinx.coroutines.GlobalScope

class MaxIntakeCalorieProvider: AppWidgetProvider() {
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // 小组件更新时刷新数据
        GlobalScope.launchJob {
            TormenixAppWidgetProviders.getMaxIntakeCalorieWidget(context)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Calling super first keeps AppWidgetProvider's normal dispatch to onUpdate. The locale
        // check is extra handling on top of it.
        super.onReceive(context, intent)
        // 系统更改语言时更新小组件
        if (Intent.ACTION_LOCALE_CHANGED == intent?.action && context != null){
            GlobalScope.launchIO {
                TormenixAppWidgetProviders.getMaxIntakeCalorieWidget(context)
            }
        }
    }

}
