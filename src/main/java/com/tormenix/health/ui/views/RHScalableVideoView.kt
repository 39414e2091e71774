/*
 * Extends ScalableVideoView so that it sets up its MediaPlayer when inflation finishes and skips
 * release while no player exists.
 */
package com.tormenix.health.ui.views

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import com.yqritc.scalablevideoview.ScalableVideoView

class RHScalableVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ScalableVideoView(context, attrs, defStyle) {

    override fun onFinishInflate() {
        super.onFinishInflate()
        return kotlin.run {
            initializeMediaPlayerIfNeed()
        }
    }

    /**
     * 初始化 MediaPlayer，已存在时重置
     */
    private fun initializeMediaPlayerIfNeed() {
        // The first call creates the player and registers this view as its size and surface
        // texture listener; later calls call reset instead.
        if (mMediaPlayer == null) {
            mMediaPlayer = MediaPlayer()
            mMediaPlayer.setOnVideoSizeChangedListener(this)
            surfaceTextureListener = this
        } else {
            reset()
        }
    }

    /**
     * 仅在 MediaPlayer 存在时释放
     */
    override fun release() {
        // With no player, release does nothing and super.release is not called.
        if (mMediaPlayer != null) {
            super.release()
        }
    }


}
