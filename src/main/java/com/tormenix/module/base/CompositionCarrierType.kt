/*
 * Extra key and codes telling composition pages which page opened them, mirroring
 * BodyFatScaleCarrierType.
 */
package com.tormenix.module.base

object CompositionCarrierType {
    /**
     * 默认值
     */
    const val DEFAULT_TYPE = -1

    /***
     *从哪而来，主要跳转回去编辑数据的时候直接回到原来的页面，如果提交了，再跳转到首页
     */
    const val FROM_TYPE = "fromType"

    /***
     * 从戒指跳转到之前的逻辑(Measure)
     */
    const val RING_GOTO_SCALE_DLG = 1


}
