/*
 * Declares what each body-part analysis view must supply. Implementations are Serializable, and
 * their name and title may be null.
 */
package com.tormenix.module_eightelectrode.ui

import android.content.Context
import java.io.Serializable

abstract class SegmentAnalysisModelInfo : Serializable {
    /**
     * 模型图片资源
     */
    abstract fun getModelViewResourceId():Int

    /**
     * 获取图表坐标位置
     */
    abstract fun getSegmentAnalysisModel(): SegmentAnalysisModel

    /**
     * A second five-part coordinate set. The shown subclasses place the limbs nearer the centre
     * here.
     */
    abstract fun getSegmentAnalysisLargeModel(): SegmentAnalysisModel

    /**
     * 名称
     */
    abstract fun getSegmentAnalysisName(context: Context):String?

    /**
     * 标题
     */
    abstract fun getSegmentAnalysisTitle(context: Context):String?

    /**
     * 方向对应的描述数据
     */
    abstract fun getDirectionDesPoint():MutableList<DirectionDesPoint>
}
