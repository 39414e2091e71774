/*
 * Coordinates QR decoding between the main thread and a private worker thread. The camera manager
 * delivers preview frames to decodeHandler, which decodes on the worker. It then posts
 * DECODE_SUCCEEDED or DECODE_FAILED back to this main-looper handler. The decoding flag decides
 * whether another frame is requested. quitSynchronously stops the preview and ends the worker
 * thread.
 */
package com.tormenix.foodscale.qrdecode

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.tormenix.common.view.zxinglibrary.camera.CameraManager
import com.tormenix.foodscale.activity.QrCodeCaptureActivity

/**
 * Runs the scan page's camera loop: each preview frame is decoded on a worker thread; a code found
 * goes to [QrCodeCaptureActivity.handleDecode] and stops the loop until [restartPreviewAndDecode],
 * a frame without one asks for the next frame. Torch changes reported by the camera update the
 * page's light button.
 */
class QrCaptureActivityHandler(
    private val activity: QrCodeCaptureActivity,
    private val cameraManager: CameraManager?
) : Handler(Looper.getMainLooper()) {

    private val decodeThread = HandlerThread("qr-decode").apply { start() }
    private val reader = MultiFormatReader()
    private var decoding = false

    private val decodeHandler = object : Handler(decodeThread.looper) {
        override fun handleMessage(msg: Message) {
            // A frame arrives as bytes in obj, with width in arg1 and height in arg2; other
            // message kinds are ignored.
            if (msg.what != DECODE) return
            val result = decode(msg.obj as ByteArray, msg.arg1, msg.arg2)
            this@QrCaptureActivityHandler.obtainMessage(if (result != null) DECODE_SUCCEEDED else DECODE_FAILED, result)
                .sendToTarget()
        }
    }

    init {
        cameraManager?.startPreview()
        restartPreviewAndDecode()
    }

    private fun decode(data: ByteArray, width: Int, height: Int): Result? = try {
        // The whole frame is the luminance source, uncropped and not mirrored.
        reader.decodeWithState(BinaryBitmap(HybridBinarizer(PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false))))
    } catch (e: Exception) {
        // Any decode exception, including no code found, becomes null and so a DECODE_FAILED
        // message.
        null
    } finally {
        reader.reset()
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            DECODE_SUCCEEDED -> {
                decoding = false
                activity.handleDecode(msg.obj as Result, QrCodeCaptureActivity.QR_CODE_SCAN)
            }
            // Checks the flag so that a failure posted after quitSynchronously starts no new frame
            // request.
            DECODE_FAILED -> if (decoding) cameraManager?.requestPreviewFrame(decodeHandler, DECODE)
            CameraManager.FLASH_OPEN, CameraManager.FLASH_CLOSE -> activity.switchFlashImg(msg.what)
        }
    }

    fun restartPreviewAndDecode() {
        if (!decoding) {
            decoding = true
            cameraManager?.requestPreviewFrame(decodeHandler, DECODE)
        }
    }

    fun quitSynchronously() {
        decoding = false
        cameraManager?.stopPreview()
        decodeThread.quit()
        try {
            // Waits at most 500 ms for the worker to end; an interrupt simply stops the wait.
            decodeThread.join(500L)
        } catch (e: InterruptedException) {
        }
        // Drops results still queued, so no decode outcome reaches the activity after quitting.
        removeMessages(DECODE_SUCCEEDED)
        removeMessages(DECODE_FAILED)
    }

    private companion object {
        const val DECODE = 1
        const val DECODE_SUCCEEDED = 2
        const val DECODE_FAILED = 3
    }
}
