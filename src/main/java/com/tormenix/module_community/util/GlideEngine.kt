/*
 * Each method starts a request from Glide.with(context). Full images fall back to defaultImg only
 * when loading fails, while album covers and grid thumbnails are center-cropped and show it while
 * they load. The private constructor leaves createGlideEngine as the only way to build one.
 */
package com.tormenix.module_community.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine

/**
 * PictureSelector's image loading, done with Glide; a missing or failed image shows [defaultImg].
 */
class GlideEngine private constructor(private val defaultImg: Int) : ImageEngine {

    override fun loadImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).error(defaultImg).into(imageView)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String?, maxWidth: Int, maxHeight: Int) {
        // override caps the decoded size at maxWidth by maxHeight.
        Glide.with(context).load(url).override(maxWidth, maxHeight).error(defaultImg).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().placeholder(defaultImg).into(imageView)
    }

    override fun loadGridImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().placeholder(defaultImg).into(imageView)
    }

    override fun pauseRequests(context: Context) {
        // pauseRequests and resumeRequests act on all of that context's Glide requests.
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        Glide.with(context).resumeRequests()
    }

    companion object {
        fun createGlideEngine(defaultImg: Int): GlideEngine = GlideEngine(defaultImg)
    }
}
