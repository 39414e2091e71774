/*
 * Image view that plays a looping loading GIF from app assets through Glide. Once setSuccessState
 * is called, it lets the current loop finish and then plays a success GIF once. The isLoading flag
 * is shared by callers and the Glide and animation callbacks. It sets each loaded GIF's loop count
 * and decides whether the end of a play switches to the success path.
 */
package com.tormenix.common.ui.customize

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GifLoadingStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private val loadingPath = "file:///android_asset/gif_blue_loading.gif"
    private val successPath = "file:///android_asset/gif_blue_success.gif"
    /**
     * Tracks the last requested path so the end-of-animation check can tell loading from success.
     */
    private var currentPath = loadingPath
    var isLoading = true

    init {
        // Posting defers the first load until after construction, on the UI thread.
        post {
            setGifPath(loadingPath)
        }
    }

    private fun setGifPath(gifPath: String) {
        currentPath = gifPath
        LogUtils.v(gifPath)

        val requestManager = Glide.with(this)
        // Clears any earlier request on this view before the new path is loaded.
        requestManager.clear(this)
        requestManager.asGif()
            .load(currentPath)
            .listener(object : RequestListener<GifDrawable> {
                // Returning false leaves failure handling to Glide's normal flow.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<GifDrawable>,
                    isFirstResource: Boolean
                ): Boolean = false

                override fun onResourceReady(
                    resource: GifDrawable,
                    model: Any,
                    target: Target<GifDrawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    LogUtils.v("onResourceReady")
                    resource?.let {
                        // Trace: setSuccessState during the loading loop sets the count to 1, and
                        // that play ends. onAnimationEnd sees isLoading false on the loading path
                        // and loads the success path with a count of 1. When that play ends,
                        // currentPath equals successPath, so nothing more happens.
                        resource.setLoopCount(if (isLoading) GifDrawable.LOOP_FOREVER else 1)
                        resource.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                            override fun onAnimationStart(drawable: Drawable?) {
                                LogUtils.v("onAnimationStart")
                            }

                            override fun onAnimationEnd(drawable: Drawable?) {
                                LogUtils.v(isLoading, currentPath)
                                if (!isLoading && currentPath != successPath) {
                                    setGifPath(successPath)
                                }
                            }
                        })
                        resource.start()
                    }
                    // Returning false lets Glide place the drawable into this view.
                    return false
                }
            })
            .into(this)
    }

    /**
     * If this is called before the first GIF is ready, the cast yields null, and onResourceReady
     * picks up the flag instead.
     */
    fun setSuccessState() {
        // Flips the flag and lets a looping GIF finish its current play; the GIF switch
        // happens in the callbacks above.
        isLoading = false
        (drawable as? GifDrawable)?.setLoopCount(1)
    }
}
