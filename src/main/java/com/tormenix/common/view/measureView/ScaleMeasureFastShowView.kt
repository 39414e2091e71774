/*
 * Builds the scale measure view already marked Connected without touching the inner animation, so
 * setScaleMeasureRotate works at once; the title, date and time views are hidden and the phantom
 * ring starts rotating on construction.
 */
package com.tormenix.common.view.measureView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.tormenix.module.enums.ConnectStatus

class ScaleMeasureFastShowView @JvmOverloads constructor(context: Context,  attributeSet: AttributeSet? = null, defS : Int = 0) : ScaleMeasureShowView(context, attributeSet, defS) {
    init {
        // 隐藏某些UI元素
        getCircleTitle()?.visibility = View.GONE
        getCircleDateTv()?.visibility = View.GONE
        getCircleTimeTv()?.visibility = View.GONE

        // 标记为已连接状态
        setOnlyScaleMeasureState(ConnectStatus.Connected)

        // 更新圆环幻影旋转动画
        getScalePhantomView()?.run {
            startAnimator()
            visibility = View.VISIBLE
        }
    }
}
