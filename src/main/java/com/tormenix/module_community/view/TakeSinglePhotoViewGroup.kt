/*
 * Attaching moves the view's own lifecycle to CREATED and starts bindCamera, which waits for the
 * camera provider on the main thread and then binds a fresh preview and capture use case. Window
 * visibility then drives START/RESUME and PAUSE/STOP, and detaching ends at DESTROYED. A lens
 * change rebinds everything, while flash and zoom act on the use case and camera kept from the
 * last bind. The shutter captures into memory, turns the frame into a Bitmap and hands it to the
 * callback.
 */
package com.tormenix.module_community.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.tormenix.module_community.R
import com.tormenix.module_community.databinding.ViewgroupTakeSinglePhotoBinding

/**
 * The camera page of the post editor: a preview with lens, flash and zoom switches, and a shutter
 * that hands the taken picture to [takePhotoCallBack]. The lens and flash choices are kept in
 * [TakePhotoView.facingFront] and [TakePhotoView.splashOn]. The view is its own LifecycleOwner, so
 * the camera is bound while it is attached and visible.
 */
class TakeSinglePhotoViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LifecycleOwner {

    var takePhotoCallBack: TakePhotoCallBack? = null

    private val mRegistry = LifecycleRegistry(this)

    private val binding = ViewgroupTakeSinglePhotoBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Null until the first bind completes, so the shutter does nothing before then.
     */
    private var imageCapture: ImageCapture? = null

    private var camera: Camera? = null

    init {
        binding.ivViewgroupClose.setOnClickListener { takePhotoCallBack?.close() }
        binding.ivFragmentLens.setOnClickListener {
            // The lens is part of the camera selector, so changing it takes a full rebind.
            TakePhotoView.facingFront = !TakePhotoView.facingFront
            bindCamera()
        }
        binding.ivViewgroupSplashSwitch.setOnClickListener {
            TakePhotoView.splashOn = !TakePhotoView.splashOn
            // Flash is set on the live capture use case, and later binds read it again through
            // flashMode().
            imageCapture?.flashMode = flashMode()
        }
        binding.rgViewgroupZoom.setOnCheckedChangeListener { _, checkedId ->
            val ratio = when (checkedId) {
                R.id.rb_viewgroup_05 -> 0.5f
                R.id.rb_viewgroup_3 -> 3f
                else -> 1f
            }
            // Ignored while no camera is bound.
            camera?.cameraControl?.setZoomRatio(ratio)
        }
        binding.ivFragmentTakePhoto.setOnClickListener { takePicture() }
    }

    private fun flashMode() = if (TakePhotoView.splashOn) ImageCapture.FLASH_MODE_ON else ImageCapture.FLASH_MODE_OFF

    private fun bindCamera() {
        val future = ProcessCameraProvider.getInstance(context)
        future.addListener({
            // A view detached before the provider is ready binds nothing.
            if (mRegistry.currentState == Lifecycle.State.DESTROYED) return@addListener
            val provider = future.get()
            // Drops the use cases of any earlier bind before the new ones are built.
            provider.unbindAll()
            val preview = Preview.Builder().build().also { it.setSurfaceProvider(binding.pvFragment.surfaceProvider) }
            val capture = ImageCapture.Builder().setFlashMode(flashMode()).build()
            val selector = if (TakePhotoView.facingFront) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
            imageCapture = capture
            // The camera runs while this owner is STARTED or later, so it follows the window
            // visibility handling below.
            camera = provider.bindToLifecycle(this, selector, preview, capture)
        }, ContextCompat.getMainExecutor(context))
    }

    /**
     * A failed capture reports cancel, so the page goes back instead of waiting.
     */
    private fun takePicture() {
        val capture = imageCapture ?: return
        capture.takePicture(ContextCompat.getMainExecutor(context), object : ImageCapture.OnImageCapturedCallback() {
            override fun onCaptureSuccess(image: ImageProxy) {
                // The bitmap is taken before close, because the proxy's buffer goes back to
                // CameraX once it is closed.
                val bitmap = image.toBitmap()
                image.close()
                takePhotoCallBack?.sure(bitmap)
            }

            override fun onError(exception: ImageCaptureException) {
                takePhotoCallBack?.cancel()
            }
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // CREATED comes before the bind, so the camera gets an owner that is alive but not yet
        // started.
        mRegistry.currentState = Lifecycle.State.CREATED
        bindCamera()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // DESTROYED unbinds the camera from this owner.
        mRegistry.currentState = Lifecycle.State.DESTROYED
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Events go in lifecycle order, pause before stop and start before resume.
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

    /**
     * CameraX watches this registry to open and close the camera.
     */
    override val lifecycle: Lifecycle
        get() = mRegistry

    interface TakePhotoCallBack {
        fun close()
        fun cancel()
        fun sure(bitmap: Bitmap)
    }
}
