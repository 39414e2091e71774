/*
 * Replaces the picture selector's built-in camera with SimpleCameraX, set up with auto rotation, a
 * record-time display, Glide loading its preview images, and the caller's camera mode.
 */
package com.tormenix.module_community.listener

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.luck.lib.camerax.SimpleCameraX
import com.luck.picture.lib.interfaces.OnCameraInterceptListener

class MeOnCameraInterceptListener: OnCameraInterceptListener {
    override fun openCamera(fragment: Fragment, cameraMode: Int, requestCode: Int) {
        val builder = SimpleCameraX.of()
        builder.isAutoRotation(true)
        builder.setCameraMode(cameraMode)
        builder.setVideoFrameRate(25)
        // 3 * 1024 * 1024 = 3145728.
        builder.setVideoBitRate(3 * 1024 * 1024)
        builder.isDisplayRecordChangeTime(true)
        builder.setImageEngine { context, url, imageView -> Glide.with(context).load(url).into(imageView) }
        // The host activity launches the camera, and the caller's fragment and requestCode are
        // passed along so the capture result is routed back to that fragment.
        builder.start(fragment.requireActivity(), fragment, requestCode)
    }
}
