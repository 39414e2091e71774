/*
 * Data-binding adapters for ImageView and ShapeableImageView that turn layout attributes into
 * image loads, icon choices, tints, rotation, mirroring and corner shapes. Network and avatar
 * loads go through GlideUtils or call Glide directly. Fixed icons are picked from booleans with
 * setImageResource. None of the adapters keeps state, so each binding pass sets the view from its
 * arguments alone. They treat null differently: some clear the image, some map it to a default,
 * and some return and leave what the view already shows.
 */
package com.tormenix.module.binding_adapter

import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.tormenix.module.base.isRtl
import com.tormenix.module.utils.GlideUtils
import com.tormenix.module_base.R

object ImageViewBindingAdapter {

    @BindingAdapter("setGifUrl")
    @JvmStatic
    fun setGifUrl(imageView: ImageView, gifUrl: String?) {
        // A null URL clears the drawable through resource id 0, so a reused view does not keep
        // showing the previous GIF.
        if (gifUrl != null) {
            GlideUtils.loadGif(
                imageView.context,
                gifUrl, imageView
            )
        } else {
            imageView.setImageResource(0)
        }
    }
  @BindingAdapter("setImgSrc")
    @JvmStatic
    fun setImgSrc(imageView: ImageView,imgSrc: Int?) {
        if (imgSrc != null) {
            imageView.setImageResource(imgSrc)
        } else {
            imageView.setImageResource(0)
        }
    }

    /**
     * With requireAll = true, data binding calls this only when both imageUrl and placeholder are
     * set in the layout. A null URL is passed on as an empty string.
     */
    @BindingAdapter("imageUrl","placeholder",requireAll = true)
    @JvmStatic
    fun setImageUrl(imageView: ImageView,imageUrl:String?,placeholder:Int?){
        GlideUtils.loadPic(imageView.context,imageUrl?:"",imageView,placeholder)
    }

    @BindingAdapter("setRoundImageUrl","defaultResource",requireAll = true)
    @JvmStatic
    fun setRoundImageUrl(imageView: ImageView,imageUrl: String?, defaultResource: Int){
        // A null URL makes no call, so the view keeps whatever it showed before. The 12 and
        // defaultResource are passed to GlideUtils unchanged.
        if(imageUrl != null){
            GlideUtils.loadRoundCorners(imageView.context,imageUrl,imageView,12,defaultResource)
        }
    }

    @BindingAdapter("setHeadImg")
    @JvmStatic
    fun setHeadImg(imageView: ImageView, imageUrl: String?) {
        GlideUtils.loadHead(
            imageUrl ?: "", imageView
        )
    }

    @BindingAdapter(value = ["headUrl", "headId", "gender"])
    @JvmStatic
    fun setHeadUrlOrId(imageView: ImageView, imageUrl: String?, imgId: Int, gender: Int? = -1) {
        // A non-null URL goes to the URL overload of loadHead. When imageUrl is null, the
        // resource-id overload is used with imgId.
        imageUrl?.let {
            GlideUtils.loadHead(imageUrl, imageView, gender)
        } ?: let {
            GlideUtils.loadHead(imgId, imageView, gender)
        }
    }

    @BindingAdapter("setLocalId")
    @JvmStatic
    fun setLocalId(imageView: ImageView, imageId: Drawable) {
        Glide.with(imageView.context)
            .load(imageId)
            .into(imageView)
    }

    @BindingAdapter(value = ["imgUrl","defaultImg"], requireAll = true)
    @JvmStatic
    fun setFromNetUrl(imageView: ImageView, imgUrl: String?,defaultImg:Drawable) {
        // The load shows bg_rounder_10 while it is in progress, and shows defaultImg if it fails.
        Glide.with(imageView.context)
            .load(imgUrl ?: "")
            .placeholder(R.drawable.bg_rounder_10)
            .error(defaultImg)
            .into(imageView)
    }

    @BindingAdapter(value = ["imagesSize", "position"], requireAll = true)
    @JvmStatic
    fun setShapeAppearance(imageView: ShapeableImageView, imagesSize: Int, position: Int) {
        // A count below 1 returns early, so the view keeps its current shape.
        if (imagesSize < 1)
            return

        // Each branch builds a fresh model, so corners it does not set stay square. At position 1,
        // a count of 1 rounds all four corners by 15dp, a count of 4 rounds only the top-left, and
        // any other count rounds both left corners. Every other position rounds the top-right
        // corner, plus the bottom-right when the count is 2. For example, with two images,
        // position 1 gets the left corners and position 2 the right ones.
        if (position == 1) {
            imageView.shapeAppearanceModel = when (imagesSize) {
                1 -> ShapeAppearanceModel.Builder()
                    .setTopLeftCornerSize(ConvertUtils.dp2px(15f).toFloat())
                    .setTopRightCornerSize(ConvertUtils.dp2px(15f).toFloat())
                    .setBottomLeftCornerSize(ConvertUtils.dp2px(15f).toFloat())
                    .setBottomRightCornerSize(ConvertUtils.dp2px(15f).toFloat())
                    .build()
                4 -> ShapeAppearanceModel.Builder()
                    .setTopLeftCornerSize(ConvertUtils.dp2px(15f).toFloat())
                    .build()
                else -> ShapeAppearanceModel.Builder()
                    .setTopLeftCornerSize(ConvertUtils.dp2px(15f).toFloat())
                    .setBottomLeftCornerSize(ConvertUtils.dp2px(15f).toFloat())
                    .build()
            }
        } else {
            imageView.shapeAppearanceModel = when (imagesSize) {
                2 -> ShapeAppearanceModel.Builder()
                    .setTopRightCornerSize(ConvertUtils.dp2px(15f).toFloat())
                    .setBottomRightCornerSize(ConvertUtils.dp2px(15f).toFloat())
                    .build()
                else -> ShapeAppearanceModel.Builder()
                    .setTopRightCornerSize(ConvertUtils.dp2px(15f).toFloat())
                    .build()
            }
        }
    }

    /**
     * With requireAll = false, this runs even when only setHeaderUrl is set. A missing gender then
     * arrives from generated code as null, not as the Kotlin default -1. A null URL is passed to
     * loadHead as is.
     */
    @BindingAdapter(value = ["setHeaderUrl", "gender"], requireAll = false)
    @JvmStatic
    fun setHeaderUrl(imageView: ImageView, imageUrl: String?, gender: Int? = -1) {
        GlideUtils.loadHead(
            imageUrl, imageView, gender
        )
    }

    @BindingAdapter("setImageUrl")
    @JvmStatic
    fun setImageUrl(imageView: ImageView, imageUrl: String?) {
        // A null URL skips loading, so the previous image stays.
        imageUrl?.let {
            GlideUtils.loadPicCenterPlaceHolder(
                imageView.context,
                imageUrl,
                imageView)
        }
    }

    @BindingAdapter("changeRotation")
    @JvmStatic
    fun changeRotation(imageView: ImageView, rotation: Float?) {
        // A null rotation resets the view to 0 degrees.
        imageView.rotation = rotation ?: 0F
    }

    @BindingAdapter("setIvBackgroundColorByEnableState")
    @JvmStatic
    fun setIvBackgroundColorByEnableState(imageView: ImageView, iv: Int) {
        val stateListDrawable = StateListDrawable()
        val state = intArrayOf(android.R.attr.state_enabled)
        val bitmapDrawable =
            BitmapDrawable(
                imageView.context.resources,
                BitmapFactory.decodeResource(imageView.context.resources, iv)
            )
        // SRC_ATOP keeps the bitmap's alpha and replaces its colors with color_999999, so the
        // enabled state shows a flat grey silhouette of the icon.
        bitmapDrawable.colorFilter = PorterDuffColorFilter(
            ContextCompat.getColor(imageView.context, R.color.color_999999),
            PorterDuff.Mode.SRC_ATOP
        )
        // StateListDrawable uses the first entry whose states match, so the enabled entry is added
        // first. The untinted resource covers the disabled case. The result is set as the
        // background, not as the image source.
        stateListDrawable.addState(state, bitmapDrawable)
        stateListDrawable.addState(
            intArrayOf(-android.R.attr.state_enabled),
            ContextCompat.getDrawable(
                imageView.context,
                iv
            )
        )
        imageView.background = stateListDrawable
    }

    /**
     * 按资源id加载gif，传入null时清空图片
     */
    @BindingAdapter("loadGif")
    @JvmStatic
    fun setGifUrl(imageView: ImageView, gifResId: Int?) {
        // Shares its name with the String overload. The JVM tells the two apart by parameter type,
        // and layouts tell them apart by attribute name (setGifUrl versus loadGif).
        if (gifResId != null) {
            Glide.with(imageView.context)
                .asGif()
                .load(gifResId)
                .into(imageView)
        } else {
            imageView.setImageResource(0)
        }
    }

    @BindingAdapter(value = ["adaptDirection"], requireAll = true)
    @JvmStatic
    fun adaptDirection(imageView: ImageView, need: Boolean) {
        if (need) {
            // When need is false, scaleX is left untouched. When need is true, a right-to-left
            // layout mirrors the view with -1, and left-to-right restores 1.
            imageView.scaleX = if (isRtl()) -1F else 1F
        }
    }
    @BindingAdapter("setSelectStateSrc")
    @JvmStatic
    fun setSelectStateSrc(imageView: ImageView, state: Boolean?) {
        // A null state shows the unchecked icon.
        imageView.setImageResource(
            if (state == true) R.mipmap.icon_checkbox_sel_32
            else R.mipmap.icon_checkbox_nor_32
        )
    }
    @BindingAdapter("setAddAndCloseIv")
    @JvmStatic
    fun setAddAndCloseIv(imageView: ImageView, isAdd: Boolean) {
        if (isAdd) {
            imageView.setImageResource(R.mipmap.icon_close_gray)
        } else {
            imageView.setImageResource(R.mipmap.icon_add_gray)
        }
    }
    @BindingAdapter("setTitleIvFilter")
    @JvmStatic
    fun setTitleIvFilter(imageView: ImageView, alpha: Float) {
        // blendARGB mixes by alpha: 0 gives color_white, 1 gives color_333333, and 0.5 gives the
        // midpoint. The int form of setColorFilter tints with SRC_ATOP.
        imageView.setColorFilter(
            ColorUtils.blendARGB(
                ContextCompat.getColor(imageView.context, R.color.color_white),
                ContextCompat.getColor(imageView.context, R.color.color_333333),
                alpha
            )
        )
    }
    @BindingAdapter("setCalendarPreOnClickStateIv")
    @JvmStatic
    fun setCalendarPreOnClickStateIv(imageView: ImageView, state: Boolean?) {
        // A null state leaves the current arrow icon. True shows the active arrow, false the _not
        // variant.
        state?.let {
            if (state) {
                imageView.setImageResource(R.mipmap.icon_pointer_left)
            } else {
                imageView.setImageResource(R.mipmap.icon_pointer_left_not)
            }
        }
    }

    @BindingAdapter("setCalendarNextOnClickStateIv")
    @JvmStatic
    fun setCalendarNextOnClickStateIv(imageView: ImageView, state: Boolean?) {
        // Same rule as the previous-arrow adapter, using the right-pointing icons.
        state?.let {
            if (state) {
                imageView.setImageResource(R.mipmap.icon_pointer_right)
            } else {
                imageView.setImageResource(R.mipmap.icon_pointer_right_not)
            }
        }
    }

    @BindingAdapter("setImageSelected")
    @JvmStatic
    fun setImageSelected(imageView: ImageView?, isSelected: Boolean?) {
        // A null view does nothing. A null flag clears the selected state, which is what selector
        // drawables on the view react to.
        imageView?.isSelected = isSelected ?: false
    }
}
