/*
 * Wraps Glide image loading for ImageViews. Each method builds one request chain (source,
 * placeholder, transformation and priority) and ends it with into() or preload(). The avatar
 * loaders crop to a circle and use a default or gender-based avatar as the placeholder. The other
 * loaders cover center-cropped, fixed-size, rounded-corner, file, GIF and prefetch loads. The
 * object keeps no state of its own.
 */
package com.tormenix.module.utils

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.tormenix.module_base.R
import java.io.File

object GlideUtils {

    /**
     * 加载头像
     */
    fun loadHead(url: String?, view: ImageView) {
        Glide.with(view.context).load(url).placeholder(R.mipmap.avater).circleCrop().into(view)
    }

    fun loadHead(context: Context, url: String?, view: ImageView) {
        Glide.with(context).load(url).placeholder(R.mipmap.avater).circleCrop().into(view)
    }

    fun loadHead(resId: Int, view: ImageView) {
        Glide.with(view.context).load(resId).placeholder(R.mipmap.avater).circleCrop().into(view)
    }

    /**
     * Two-argument calls resolve to the overload without gender, so this one runs only when gender
     * is passed. Gender 0 gives the female placeholder and 1 gives the male one; null, -1 or any
     * other value gives the default avatar.
     */
    fun loadHead(resId: Int, view: ImageView,gender:Int? = -1) {
        val avaterRes = when(gender){
            0 -> R.mipmap.ic_yellow_female;
            1 -> R.mipmap.ic_blue_male
            else -> R.mipmap.avater
        }
        Glide.with(view.context).load(resId).placeholder(avaterRes).circleCrop().into(view)
    }
    /**
     * Makes the same gender-to-placeholder choice as the resource overload, for a URL source that
     * may be null.
     */
    fun loadHead(url: String?, view: ImageView, gender:Int? = -1) {
        val avaterRes = when(gender){
            0 -> R.mipmap.ic_yellow_female;
            1 -> R.mipmap.ic_blue_male
            else -> R.mipmap.avater
        }
        Glide.with(view.context).load(url).placeholder(avaterRes).circleCrop().into(view)
    }


    /**
     * 加载头像需要带签名
     */
    fun loadHeadWithSignature(url: String,signature:Any, view: ImageView) {
        // ObjectKey(signature) becomes part of the cache key. A new signature for the same URL
        // skips the cached image, while an equal signature reuses it.
        Glide.with(view.context).load(url).signature(ObjectKey(signature)).placeholder(R.mipmap.avater).circleCrop()
            .into(view)
    }

    fun loadPic(context: Context, url: String, view: ImageView, placeholder :Int? = null) {
        // When no placeholder is given, 0 is passed, which Glide treats as no placeholder
        // resource.
        Glide.with(context).load(url).placeholder(placeholder ?: 0).into(view)
    }
    fun loadPic(context: Context, resId: Int, view: ImageView) {
        Glide.with(context).load(resId).into(view)
    }



    /**
     * 图片居中裁剪
     */
    fun loadPicCenter(context: Context, resId: String, view: ImageView) {
        // thumbnail(0.1f) also requests a copy at a tenth of the size, shown first if it arrives
        // first. HIGH priority puts this load ahead of normal ones.
        Glide.with(context).load(resId).thumbnail(0.1f).priority(Priority.HIGH).centerCrop().into(view)
    }

    /**
     * 图片居中裁剪，带placeholder图
     */
    fun loadPicCenterPlaceHolder(context: Context, resId: String, view: ImageView,  placeHolder: Int=
        R.drawable.shape_gray_corner_5) {
        Glide.with(context).load(resId).thumbnail(0.1f).priority(Priority.HIGH).centerCrop()
            .placeholder(placeHolder).into(view)
    }
    fun loadPicCenterPlaceHolderOverSize(context: Context, resId: String, view: ImageView, size:Int, placeHolder: Int=
            R.drawable.shape_gray_corner_5) {
        // override(size) decodes to size by size pixels, so centerCrop fills that square rather
        // than the view's measured bounds.
        Glide.with(context).load(resId).override(size).priority(Priority.HIGH).centerCrop()
            .placeholder(placeHolder).into(view)
    }

    /**
     * 图片预加载
     */
    fun preloadImg(context: Context, url: String) {
        // Fetches into the cache only, with no target. RESOURCE keeps the decoded result on disk,
        // and LOW priority lets visible loads go first.
        Glide.with(context).load(url).priority(Priority.LOW).diskCacheStrategy(DiskCacheStrategy.RESOURCE).preload()
    }

    /**
     * 图片圆角
     */
    fun loadRoundCorners(context: Context, url: String, view: ImageView, corners: Int, placeHolder: Int) {
        val centerCrop = CenterCrop()
        val roundedCorners = RoundedCorners(SizeUtils.dp2px(corners.toFloat()).toInt())
        // CenterCrop runs before RoundedCorners, so the corners are cut on the already cropped
        // image. The radius is in dp; for example, 8 on a density-3 screen gives 24 px.
        val options = RequestOptions().transform(centerCrop,roundedCorners)
        Glide.with(context)
                .load(url)
                .placeholder(placeHolder)
                .apply(options)
                .into(view)
    }

    /**
     * 图片圆角
     */
    fun loadRoundCorners(view: ImageView, url: String, corners: Float, placeHolder: Int) {
        val centerCrop = CenterCrop()
        // Uses the same transform pair as the Int overload, but takes a fractional dp radius and
        // uses the view's own context.
        val roundedCorners = RoundedCorners(SizeUtils.dp2px(corners))
        val options = RequestOptions().transform(centerCrop,roundedCorners)
        Glide.with(view.context)
                .load(url)
                .placeholder(placeHolder)
                .apply(options)
                .into(view)
    }
    /**
     * 图片圆角
     */
    fun loadRoundCorners(context: Context, url: Uri, view: ImageView, corners: Int, placeHolder: Int) {
        val centerCrop = CenterCrop()
        val roundedCorners = RoundedCorners(SizeUtils.dp2px(corners.toFloat()).toInt())
        val options = RequestOptions().transform(centerCrop,roundedCorners)
        Glide.with(context)
                .load(url)
                .placeholder(placeHolder)
                .apply(options)
                .into(view)
    }

    /**
     * 加载圆形图片
     */
    fun loadCircleFromFile(context: Context, file: File, imageView: ImageView, placeHolder: Int? = null) {
        // A null or 0 placeholder skips the placeholder call entirely, so no placeholder is set.
        if (placeHolder == null || placeHolder == 0) {
            Glide.with(context)
                    .load(file)
                    .circleCrop()
                    .into(imageView)
        } else {
            Glide.with(context)
                    .load(file)
                    .circleCrop()
                    .placeholder(placeHolder)
                    .into(imageView)
        }
    }

    /**
     * 加载Gif
     */
    fun loadGif(context: Context, url: String, imageView: ImageView) {
        // asGif() must come before load() so the source decodes as an animated GIF; a source that
        // is not a GIF fails instead of falling back to a still image.
        Glide.with(context)
            .asGif()
            .load(url)
            .thumbnail(0.1f)
            .into(imageView)
    }

}
