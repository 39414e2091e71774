/*
 * Throttles clicks on a View. clickWithTrigger stores a minimum interval in a view tag, and each
 * click compares the time since the last recorded click, also kept in a tag, against that interval
 * before running block. A missing last-click tag reads as 0, so the first click passes.
 */
package com.tormenix.common.utils

import android.view.View
import com.tormenix.common.R

/**
 * @Desc: 自定义控件是否可以点击逻辑
 * @return Boolean 返回是否可以点击
 */
private fun <T : View> T.clickEnable(): Boolean {
    var clickEnable = false
    val currentClickTime = System.currentTimeMillis()
    val elapsedTime = currentClickTime - this.getTriggerLastTime()
    if (elapsedTime >= this.getTriggerDelay()) {
        clickEnable = true
    }
    // The timestamp is updated on every click, rejected ones included, so rapid tapping keeps
    // extending the block. With a delay of 500, taps at 0, 300 and 600 ms run only the first.
    this.setTriggerLastTime(currentClickTime)
    return clickEnable
}

private fun <T : View> T.getTriggerDelay(): Long {
    return if (this.getTag(R.id.triggerDelayKey) != null) {
        this.getTag(R.id.triggerDelayKey) as Long
    } else {
        (-1).toLong()
    }
}

private fun <T : View> T.setTriggerDelay(triggerDelay: Long) {
    this.setTag(R.id.triggerDelayKey, triggerDelay)
}

private fun <T : View> T.setTriggerLastTime(triggerLastTime: Long) {
    this.setTag(R.id.triggerLastTimeKey, triggerLastTime)
}

/**
 * @Desc: 自定义控件上次点击事件
 */
private fun <T : View> T.getTriggerLastTime(): Long {
    return if (this.getTag(R.id.triggerLastTimeKey) != null) {
        this.getTag(R.id.triggerLastTimeKey) as Long
    } else {
        0.toLong()
    }
}
/**
 * @param block: (T)->Unit  自定义View
 * @param delay 延迟时长  默认0.5s
 */
fun <T : View> T.clickWithTrigger(delay: Long = 500, block: (T) -> Unit) {
    //设置延迟时间
    setTriggerDelay(delay)
    //重新定义点击事件
    setOnClickListener {
        if(clickEnable()){ //判断是否在延迟时间内
            block(this)
        }
    }
}
/**
 * @param block: (T)->Unit  自定义View
 * @param delay 延迟时长  默认0.5s
 */
fun <T : View> T.clickWithTrigger(delay: Long = 500, block: (T) -> Unit, notify: (T) -> Unit) {
    //设置延迟时间
    setTriggerDelay(delay)
    //重新定义点击事件
    setOnClickListener {
        if(clickEnable()){ //判断是否在延迟时间内
            block(this)
        }else{
            // notify receives each click the throttle swallows.
            notify(this)
        }
    }
}
