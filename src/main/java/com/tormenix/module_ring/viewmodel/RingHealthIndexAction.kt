/*
 * Gathers in one sealed hierarchy the inputs for this screen's view model: an argument bundle, a
 * navigation bar alpha, save or share flags, and a view to turn into a bitmap.
 */
package com.tormenix.module_ring.viewmodel

import android.os.Bundle
import android.view.View

/**
 * Being sealed, a when over these actions can cover every case without an else branch.
 */
sealed class RingHealthIndexAction {

    /**
     *解析参数
     */
    data class ParseArguments(val arguments: Bundle?) : RingHealthIndexAction()

    /**
     *设置导航栏透明度
     */
    data class SetNavAlpha(val alpha: Float) : RingHealthIndexAction()

    /**
     *生成分享的图片
     */
    data class GenerateSharedImage(val saveAlbum: Boolean, val isSharedThird: Boolean) : RingHealthIndexAction()

    /**
     * 图形转换成bit
     */
    data class GenerateSharedBitmap(val view: View) : RingHealthIndexAction()

    /**
     * 分享,保存图片
     * @param saveAlbum  保存图片
     * @param sharedThird  分享第三方
     */
    data class ShardBitmap(val saveAlbum: Boolean, val sharedThird: Boolean) : RingHealthIndexAction()
}
