/*
 * Data binding adapters that let layout XML drive image views and text views from device, user and
 * state values. The binding framework calls each adapter as a static function whenever its bound
 * expression changes. Device adapters cut the type string with DeviceConstant.substringPid and
 * look up a drawable or label from the result. Other adapters load images through Glide, start or
 * clear a loading animation, toggle selection or visibility, or tint the view from a color
 * resource id. A null or empty value either leaves the view untouched or resets it to a default,
 * depending on the adapter, and no adapter keeps state.
 */
package com.tormenix.common.ui.binding_adapter

import android.graphics.PorterDuff
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.tormenix.common.R
import com.tormenix.common.view.WhiteToBlackProgressImageView
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.daoEntity.User
import com.tormenix.module.utils.GlideUtils
import com.tormenix.module_ble.DeviceConstant

import kotlin.jvm.JvmStatic

object ImageViewBindingAdapter {
    /**
     * With requireAll=false, layouts may bind only the type, and deviceStyle then arrives as null.
     */
    @JvmStatic
    @BindingAdapter(value = ["setDeviceIconByType", "app:deviceStyle"], requireAll = false)
    fun setDeviceIconByType(imageView: ImageView, type: String?, deviceStyle: String? = null) {
        // A null or empty type keeps whatever background is already set. The icon goes on the
        // background, not the src, so it draws behind any image drawable.
        if (!type.isNullOrEmpty()) {
            val pId = DeviceConstant.substringPid(type)
            imageView.setBackgroundResource(DeviceConstant.getImgByDeviceCategory(pId, style = deviceStyle))
        }
    }
    @JvmStatic
    @BindingAdapter("setDeviceModel")
    fun setDeviceModel(tv: TextView, deviceModel: String?) {
        // Keeps only the text before the first '(', so "X1(Pro)" shows as "X1" and a model
        // starting with '(' shows as empty text. Null or empty input clears the text.
        tv.text = if (!deviceModel.isNullOrEmpty()) {
            if (deviceModel.indexOf('(') != -1) {
                deviceModel.substring(0, deviceModel.indexOf('('))
            } else {
                deviceModel
            }
        } else {
            ""
        }
    }
    @JvmStatic
    @BindingAdapter("setDeviceNameByDeviceCategory")
    fun setDeviceNameByDeviceCategory(tv: TextView, deviceType: String?) {
        // The raw, possibly null deviceType goes straight to substringPid, so null handling
        // depends on that method.
        val pId = DeviceConstant.substringPid(deviceType)
        tv.text = DeviceConstant.getTxtByDeviceCategoryChild(tv.context, pId)
    }

    @JvmStatic
    @BindingAdapter("setDeviceNewName")
    fun setDeviceNewName(tv: TextView, device: Device) {
        // An empty or whitespace-only nickname falls back to the category label derived from
        // deviceType, so a name made only of spaces is never shown.
        if (device.deviceNickName.isNullOrBlank()) {
            val pId = DeviceConstant.substringPid(device.deviceType)
            tv.text = DeviceConstant.getTxtByDeviceCategoryChild(tv.context, pId)
        } else {
            tv.text = device.deviceNickName
        }
    }

    @JvmStatic
    @BindingAdapter("setHeaderByUser")
    fun setHeaderByUser(imageView: ImageView, user: User?) {
        // The avatar is null both for a null user and for a user without an avatar, so both get a
        // default drawable. Only gender 1 gets the male icon, and any other value or a null user
        // gets the female one.
        if (user?.avatar.isNullOrEmpty()) {
            imageView.setImageResource(
                if (user != null && user.gender == 1) R.mipmap.ic_blue_male else R.mipmap.ic_yellow_female
            )
        } else {
            // Reaching here means the avatar is non-empty, so user is non-null.
            GlideUtils.loadHead(user?.avatar, imageView)
        }
    }

    @JvmStatic
    @BindingAdapter("setAnimState")
    fun setAnimState(imageView: ImageView, state: Boolean?) {
        // A null state matches neither branch and leaves any running animation as it is.
        if (state == false) {
            imageView.clearAnimation()
        }
        if (state == true) {
            // The animation is loaded again on each call and given a linear interpolator for
            // constant speed. Binding true again restarts it from the beginning.
            val animation = AnimationUtils.loadAnimation(imageView.context, R.anim.loading)
            val interpolator = LinearInterpolator()
            animation.interpolator = interpolator
            imageView.startAnimation(animation)
        }
    }
    @JvmStatic
    @BindingAdapter(value = ["setVisibilityByConnectStatus"])
    fun setVisibilityByConnectStatus(imageView: ImageView, state: Int?) {
        // Only status 2 shows the view. Any other value, or null, uses INVISIBLE, which keeps the
        // view's space so neighbouring views do not shift.
        imageView.visibility = if (state == 2) {
            View.VISIBLE
        }else{
            View.INVISIBLE
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["setSrcByPath"])
    fun setSrcByPath(imageView: AppCompatImageView, path: String?) {
        // DiskCacheStrategy.NONE keeps this image out of Glide's disk cache. A null path leaves
        // the previous image in place.
        path?.let {
            Glide.with(imageView).asDrawable()
                .load(path)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView)
        }
    }
    @JvmStatic
    @BindingAdapter(value = ["setSelectedState"])
    fun setSelectedState(imageView: AppCompatImageView, state: Boolean?) {
        // Null counts as not selected, so selector drawables show their unselected state.
        imageView.isSelected = state == true
    }
    @JvmStatic
    @BindingAdapter(value = ["setColorFilter"])
    fun setColorFilter(iv: ImageView, color: Int?) {
        color?.let {
            // The color is a resource id resolved against the view's context.
            // ImageView.setColorFilter with no mode uses SRC_ATOP.
            iv.setColorFilter(ContextCompat.getColor(iv.context, color))
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["setColorFilterToSrcIn"])
    fun setColorFilterToSrcIn(iv: ImageView, color: Int?) {
        color?.let {
            // SRC_IN keeps only the drawable's shape and paints it entirely in the given color,
            // dropping its original colors.
            iv.setColorFilter(ContextCompat.getColor(iv.context, color), PorterDuff.Mode.SRC_IN)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["imgSrc", "colorFilter"], requireAll = true)
    fun setColorSrcAndFilter(iv: ImageView, imgSrc: Int?, colorFilter: Int?) {
        // requireAll=true means this runs only when both attributes are bound. A null imgSrc skips
        // the tint too, while a null colorFilter keeps any filter already on the view.
        imgSrc?.let {
            iv.setImageResource(it)
            colorFilter?.let { color ->
                iv.setColorFilter(ContextCompat.getColor(iv.context, color), PorterDuff.Mode.SRC_IN)
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["setWhiteToBlackProgress"])
    fun setWhiteToBlackProgress(iv: WhiteToBlackProgressImageView, progress: Float?) {
        // Null progress resets the view to 0.
        iv.setProgress(progress ?: 0f)
    }


    /**
     * This method has no binding annotation, so layouts cannot bind it and callers must invoke it
     * from code. It uses getImageByDeviceCategory rather than the getImgByDeviceCategory used
     * above.
     */
    fun setHomePageDeviceIconByType(imageView: ImageView, type: String?, deviceStyle: String? = null) {
        if (!type.isNullOrEmpty()) {
            val pId = DeviceConstant.substringPid(type)
            imageView.setBackgroundResource(DeviceConstant.getImageByDeviceCategory(pId, deviceStyle))
        }
    }

}
