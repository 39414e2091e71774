/*
 * Runnable that loads a week-data result into the home calendar pager while the pager's
 * page-change callback is detached, so this programmatic jump is not passed to that callback.
 */
package com.tormenix.foodscale.activity

import androidx.viewpager2.widget.ViewPager2

import com.tormenix.foodscale.viewmodel.FoodScaleHomeEvent

/**
 * 周期数据事件处理（更新日历页面）
 * 
 * 职责：
 * - 更新日历列表数据
 * - 设置当前选中页面
 * - 更新ViewPager2显示
 * 
 * 业务逻辑说明：
 * - 注销页面变化回调，避免在更新过程中触发
 * - 清空旧日历列表，添加新日历列表数据
 * - 通知日历适配器数据已更改
 * - 设置当前选中页面
 * - 设置ViewPager2当前项（不带动画）
 * - 重新注册页面变化回调
 * 
 * @property viewpager ViewPager2实例
 * @property activity FoodScaleHomeActivity实例（用于访问Activity成员变量和方法）
 * @property event 事件对象（包含日历数据列表和选中页面信息）
 */
class FoodScaleHomeCalendarPageUpdater(
    private val viewpager: ViewPager2,
    private val activity: FoodScaleHomeActivity,
    private val event: FoodScaleHomeEvent
) : Runnable {

    override fun run() {
        viewpager.unregisterOnPageChangeCallback(activity.onPageChangeCallback)
        activity.calendarList.clear()
        // The event must be a FoodScaleWeekDataResultEvent; any other event type makes these casts
        // throw.
        activity.calendarList.addAll((event as FoodScaleHomeEvent.FoodScaleWeekDataResultEvent).dateList)
        activity.calendarAdapter?.notifyDataSetChanged()
        activity.currentSelectPage = (event as FoodScaleHomeEvent.FoodScaleWeekDataResultEvent).selectPage
        viewpager.setCurrentItem((event as FoodScaleHomeEvent.FoodScaleWeekDataResultEvent).selectPage, false)
        // Registration is posted to the view's queue, so it runs after this method returns rather
        // than during the current update.
        viewpager.post {
            viewpager.registerOnPageChangeCallback(activity.onPageChangeCallback)
        }
    }
}
