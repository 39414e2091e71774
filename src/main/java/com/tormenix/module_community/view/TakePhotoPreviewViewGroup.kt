/*
 * Shows a captured photo as a preview, then either saves it to the album and hands back the file
 * path, or cancels. The view is its own LifecycleOwner. Attaching moves it to CREATED, window
 * visibility drives start/resume and pause/stop, and detaching destroys it; this is what lets
 * lifecycleScope run the save coroutine. The Bitmap given to setPreviewImgPath is kept in
 * photoBitmap, saved when "next" is tapped, and recycled on detach, so the caller must not use it
 * after the view is gone.
 */
package com.tormenix.module_community.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.tormenix.module_community.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TakePhotoPreviewViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LifecycleOwner {

    /**
     * Receives cancel on the cancel tap or when no bitmap is set, and next with the saved file's
     * absolute path.
     */
    internal var _takePhotoPreviewCallback: TakePhotoPreviewCallback? = null

   private var photoBitmap: Bitmap? = null


    private val mRegistry = LifecycleRegistry(this)


    init {
        View.inflate(context, R.layout.viewgroup_take_photo_preview, this)
        findViewById<View>(R.id.iv_viewgroup_cancel)?.setOnClickListener {
            _takePhotoPreviewCallback?.run { cancel() }
        }
        findViewById<View>(R.id.tv_viewgroup_next)?.setOnClickListener {
            saveBitmap()
        }
    }

    /**
     * With a bitmap set, this saves it off the main thread; without one, it cancels at once.
     */
    private fun saveBitmap() {

        // 存在bitmap 则保存
        photoBitmap?.let { bitmap->
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    // This writes a JPEG at quality 90. The final false keeps the source bitmap,
                    // which is still displayed and is recycled on detach.
                    val file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG, 90, false)
                    // A null file means the save failed, and then neither callback fires. next is
                    // called on an IO thread, not the main thread.
                    file?.also {
                        _takePhotoPreviewCallback?.next(it.absolutePath)
                    }
                }
            }
        }

        // 不存在 则取消
        photoBitmap ?: run {
            _takePhotoPreviewCallback?.cancel()
        }
    }


    fun setCallback(takePhotoPreviewCallback: TakePhotoPreviewCallback) {
        _takePhotoPreviewCallback = takePhotoPreviewCallback
    }

    fun setPreviewImgPath(bitmap: Bitmap) {
        photoBitmap = bitmap
        findViewById<AppCompatImageView>(R.id.iv_viewgroup_preview).also {
            Glide.with(it)
                 .asDrawable()
                 .load(bitmap)
                 .diskCacheStrategy( DiskCacheStrategy.NONE)
                 .into(it)
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only CREATED is set here; STARTED and RESUMED come from window visibility.
        mRegistry.currentState = Lifecycle.State.CREATED
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // The isRecycled check keeps a second detach from recycling the bitmap twice.
        if (photoBitmap != null && photoBitmap?.isRecycled == false) {
            photoBitmap?.recycle()
        }

        // Moving to DESTROYED cancels the coroutines in lifecycleScope.
        mRegistry.currentState = Lifecycle.State.DESTROYED
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Events come in pairs so the registry passes through the middle state; going INVISIBLE
        // from RESUMED steps to STARTED, then to CREATED.
        when (visibility) {
            View.INVISIBLE, View.GONE -> {
                mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)

            }
            View.VISIBLE -> {
                mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
                mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            }
        }
    }


    override val lifecycle: Lifecycle
        get() = mRegistry

   interface TakePhotoPreviewCallback {
       fun cancel()
       fun next(path: String)
   }
}
