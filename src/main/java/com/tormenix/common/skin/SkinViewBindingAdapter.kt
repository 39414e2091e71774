/*
 * Applies the current skin's images, colours and backgrounds to views through data-binding layout
 * attributes. Every adapter reads the shared SkinStrategy.mInstance, so that instance must be set
 * before any layout using these attributes is bound. Adapters taking a Boolean act only when the
 * bound value is true; false leaves the view as the layout defined it. Adapters taking a Float
 * pass it as a corner radius to a drawable factory on the strategy and always assign the result.
 * Some read the instance with !! and throw when it is null; others use ?. and skip the work or
 * clear the background instead.
 */
package com.tormenix.common.skin

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.flyco.tablayout.SlidingTabLayout
import com.tormenix.common.calendarview.MaterialCalendarView
import com.tormenix.common.view.RulerView
import com.tormenix.common.view.RulerView2
import com.tormenix.common.view.commonTabLayout.CommonTabLayout

object SkinViewBindingAdapter {
    @BindingAdapter("setSwitchCheckUserIv")
    @JvmStatic
    fun setSwitchCheckUserIv(imageView: ImageView, value: Boolean) {
        // Only true triggers the change, so binding false never restores a previous image.
        if (value) {
            // switchCheckUserIv is a drawable resource id; the !! throws a NullPointerException if
            // the strategy instance is null when value is true.
            imageView.setImageResource(SkinStrategy.mInstance!!.switchCheckUserIv)
        }
    }
    @BindingAdapter("setDefaultHeadIv")
    @JvmStatic
    fun setDefaultHeadIv(imageView: ImageView, value: Boolean) {
        if (value) {
            imageView.setImageResource(SkinStrategy.mInstance!!.defaultHeadIv)
        }
    }
    @BindingAdapter("setPictureIv")
    @JvmStatic
    fun setPictureIv(imageView: ImageView, value: Boolean) {
        if (value) {
            // From here through setSubIv the strategy sets the image on the view itself, and the
            // safe call makes each adapter do nothing when no instance exists.
            SkinStrategy.mInstance?.setPictureIv(imageView)
        }
    }
    @BindingAdapter("setNicknameIv")
    @JvmStatic
    fun setNicknameIv(imageView: ImageView, value: Boolean) {
        if (value) {
            SkinStrategy.mInstance?.setNicknameIv(imageView)
        }
    }
    @BindingAdapter("setBirthdayIv")
    @JvmStatic
    fun setBirthdayIv(imageView: ImageView, value: Boolean) {
        if (value) {
            SkinStrategy.mInstance?.setBirthdayIv(imageView)
        }
    }
    @BindingAdapter("setHeightIv")
    @JvmStatic
    fun setHeightIv(imageView: ImageView, value: Boolean) {
        if (value) {
            SkinStrategy.mInstance?.setHeightIv(imageView)
        }
    }
    @BindingAdapter("setWeightChangeIv")
    @JvmStatic
    fun setWeightChangeIv(imageView: ImageView, value: Boolean) {
        if (value) {
            SkinStrategy.mInstance?.setWeightChangeIv(imageView)
        }
    }
    @BindingAdapter("setNotMeasureFatIv")
    @JvmStatic
    fun setNotMeasureFatIv(imageView: ImageView, value: Boolean) {
        if (value) {
            SkinStrategy.mInstance?.setNotMeasureFatIv(imageView)
        }
    }
    @BindingAdapter("setWeightGoalAchieveIv")
    @JvmStatic
    fun setWeightGoalAchieveIv(imageView: ImageView, value: Boolean) {
        if (value) {
            SkinStrategy.mInstance?.setWeightGoalAchieveIv(imageView)
        }
    }
    @BindingAdapter("setBodyFatGoalAchieveIv")
    @JvmStatic
    fun setBodyFatGoalAchieveIv(imageView: ImageView, value: Boolean) {
        if (value) {
            SkinStrategy.mInstance?.setBodyFatGoalAchieveIv(imageView)
        }
    }
    @BindingAdapter("setExportDataBgIv")
    @JvmStatic
    fun setExportDataBgIv(imageView: ImageView, value: Boolean) {
        if (value) {
            SkinStrategy.mInstance?.setExportDataBgIv(imageView)
        }
    }
    @BindingAdapter("setExportDataIv")
    @JvmStatic
    fun setExportDataIv(imageView: ImageView, value: Boolean) {
        if (value) {
            SkinStrategy.mInstance?.setExportDataIv(imageView)
        }
    }
    @BindingAdapter("setAthleteIv")
    @JvmStatic
    fun setAthleteIv(imageView: ImageView, value: Boolean) {
        if (value) {
            SkinStrategy.mInstance?.setAthleteIv(imageView)
        }
    }
    @BindingAdapter("setSubIv")
    @JvmStatic
    fun setSubIv(imageView: ImageView, value: Boolean) {
        if (value) {
            SkinStrategy.mInstance?.setSubIv(imageView)
        }
    }
    @BindingAdapter("setCurrentGradientBtnBackground")
    @JvmStatic
    fun setCurrentGradientBtnBackground(view: View, corners: Float) {
        // This runs on every binding with no guard; if the instance is null the ?. yields null and
        // the view's background is removed. With corners 8f, for example, the strategy receives 8f
        // as the radius.
        view.background = SkinStrategy.mInstance?.getCurrentGradientBtnBackground(view.context, corners)
    }
    @BindingAdapter("setBtnBackgroundSelector")
    @JvmStatic
    fun setBtnBackgroundSelector(textView: TextView, corners: Float) {
        // The strategy builds a selector for the text view, with the same null rule as the
        // gradient background above.
        textView.background = SkinStrategy.mInstance?.getCurrentBtnBackgroundSelector(textView.context, corners)
    }
    @BindingAdapter("setDarkBackground")
    @JvmStatic
    fun setDarkBackground(view: View, value: Boolean) {
        if (value) {
            // currentDarkColor is a colour resource id, and ContextCompat.getColor resolves it
            // against the view's own context before it is applied.
            view.setBackgroundColor(ContextCompat.getColor(view.context,SkinStrategy.mInstance!!.currentDarkColor))
        }
    }
    @BindingAdapter("setDarkCornersBackground")
    @JvmStatic
    fun setDarkCornersBackground(view: View, corners: Float) {
        // The same corner-radius pattern as above, each adapter through
        // setDarkBackgroundAboveColorByBackground calling its own strategy factory, so a null
        // instance clears the background of each.
        view.background = SkinStrategy.mInstance?.getCurrentCornersDarkColor(view.context, corners)
    }
    @BindingAdapter("setRightCornersDarkBackground")
    @JvmStatic
    fun setRightCornersDarkBackground(view: TextView, corners: Float) {
        view.background = SkinStrategy.mInstance?.getCurrentRightCornersDarkBackground(view.context, corners)
    }
    @BindingAdapter("setLeftCornersHintBackground")
    @JvmStatic
    fun setLeftCornersHintBackground(view: TextView, corners: Float) {
        view.background = SkinStrategy.mInstance?.getCurrentLeftCornersHintBackground(view.context, corners)
    }
    @BindingAdapter("setDarkBackgroundAboveColorByBackground")
    @JvmStatic
    fun setDarkBackgroundAboveColorByBackground(view: View, corners: Float) {
        view.background = SkinStrategy.mInstance?.getCurrentCornersDarkBackgroundAboveColor(view.context, corners)
    }
    @BindingAdapter("setDarkTextColor")
    @JvmStatic
    fun setDarkTextColor(textView: TextView, value: Boolean) {
        if (value) {
            // Sets the text colour, not the background, to the resolved dark colour; false leaves
            // the text colour from the layout.
            textView.setTextColor(ContextCompat.getColor(textView.context,SkinStrategy.mInstance!!.currentDarkColor))
        }
    }
    @BindingAdapter("setDarkColorFilter")
    @JvmStatic
    fun setDarkColorFilter(imageView: ImageView, value: Boolean) {
        if (value) {
            // A colour filter tints the drawn image with the dark colour, so the image's own
            // colours are replaced by that tint.
            imageView.setColorFilter(ContextCompat.getColor(imageView.context,SkinStrategy.mInstance!!.currentDarkColor))
        }
    }

    @BindingAdapter("setOneColorGroupFilter")
    @JvmStatic
    fun setOneColorGroupFilter(imageView: ImageView, value: Boolean) {
        if (value) {
            // Uses currentOneColorGroup instead of the dark colour, otherwise the same as
            // setDarkColorFilter.
            imageView.setColorFilter(ContextCompat.getColor(imageView.context, SkinStrategy.mInstance!!.currentOneColorGroup))
        }
    }

    @BindingAdapter("setDarkBackgroundAboveColor")
    @JvmStatic
    fun setDarkBackgroundAboveColor(textView: TextView, value: Boolean) {
        if (value) {
            // Sets the text colour from currentDarkBackgroundAboveColor.
            textView.setTextColor(ContextCompat.getColor(textView.context,SkinStrategy.mInstance!!.currentDarkBackgroundAboveColor))
        }
    }
    @BindingAdapter("setHintBackgroundAboveColor")
    @JvmStatic
    fun setHintBackgroundAboveColor(textView: TextView, value: Boolean) {
        if (value) {
            // Reads currentTintBackgroundAboveColor for this attribute and applies it as the text
            // colour.
            textView.setTextColor(ContextCompat.getColor(textView.context,SkinStrategy.mInstance!!.currentTintBackgroundAboveColor))
        }
    }
    @BindingAdapter("setTopBgColor")
    @JvmStatic
    fun setTopBgColor(view: View, value: Boolean) {
        if (value) {
            // topBgColor is resolved with the view's context and applied as a flat background
            // colour.
            view.setBackgroundColor(ContextCompat.getColor(view.context,SkinStrategy.mInstance!!.topBgColor))
        }
    }
    @BindingAdapter("setDotBgColor")
    @JvmStatic
    fun setDotBgColor(view: View, corners: Float) {
        // The instance is read once with !!, so a missing strategy throws here even though this
        // adapter has no Boolean guard.
        val instance = SkinStrategy.mInstance!!
        // The unresolved colour resource id is handed to the strategy's factory together with the
        // radius.
        view.background = instance.getCurrentCornersColorGradientDrawable(view.context, corners, instance.currentDarkColor)
    }
    @BindingAdapter("setCommonTabLayout")
    @JvmStatic
    fun setCommonTabLayout(commonTabLayout: CommonTabLayout, value: Boolean) {
        if (value) {
            // One resolved colour feeds all three setters so the indicator, selected text and
            // underline always match.
            val color = ContextCompat.getColor(commonTabLayout.context,SkinStrategy.mInstance!!.currentDarkColor)
            commonTabLayout.setIndicatorColor(color)
            commonTabLayout.setTextSelectColor(color)
            commonTabLayout.setUnderlineColor(color)
        }
    }
    /**
     * Same attribute name as the overload above; data binding chooses between them by the view's
     * declared type.
     */
    @BindingAdapter("setCommonTabLayout")
    @JvmStatic
    fun setCommonTabLayout(commonTabLayout: com.flyco.tablayout.CommonTabLayout, value: Boolean) {
        if (value) {
            // As above, for the library's tab layout.
            val color = ContextCompat.getColor(commonTabLayout.context,SkinStrategy.mInstance!!.currentDarkColor)
            commonTabLayout.setIndicatorColor(color)
            commonTabLayout.setTextSelectColor(color)
            commonTabLayout.setUnderlineColor(color)
        }
    }
    @BindingAdapter("setSlidingTabLayout")
    @JvmStatic
    fun setSlidingTabLayout(slidingTabLayout: SlidingTabLayout, value: Boolean) {
        if (value) {
            // As setCommonTabLayout: the skin's dark colour for the indicator, selected text and underline.
            val color = ContextCompat.getColor(slidingTabLayout.context,SkinStrategy.mInstance!!.currentDarkColor)
            slidingTabLayout.setIndicatorColor(color)
            slidingTabLayout.setTextSelectColor(color)
            slidingTabLayout.setUnderlineColor(color)
        }
    }
    @BindingAdapter("setRulerView")
    @JvmStatic
    fun setRulerView(rulerView: RulerView, value: Boolean) {
        if (value) {
            // The large scale marks and result number share the dark colour.
            val color = ContextCompat.getColor(rulerView.context,SkinStrategy.mInstance!!.currentDarkColor)
            rulerView.setLargeScaleColor(color)
            rulerView.setResultNumColor(color)
            // The arrow drawable comes from the strategy, which is read again with !!, so it too
            // must not be null.
            rulerView.setTriangleMipmap(SkinStrategy.mInstance!!.rulerViewArrow)
        }
    }
    @BindingAdapter("setRulerView2")
    @JvmStatic
    fun setRulerView2(rulerView: RulerView2, value: Boolean) {
        if (value) {
            // Same as setRulerView, for RulerView2.
            val color = ContextCompat.getColor(rulerView.context,SkinStrategy.mInstance!!.currentDarkColor)
            rulerView.setLargeScaleColor(color)
            rulerView.setResultNumColor(color)
            rulerView.setTriangleMipmap(SkinStrategy.mInstance!!.rulerViewArrow)
        }
    }

    @BindingAdapter("setMaterialCalendarView")
    @JvmStatic
    fun setMaterialCalendarView(materialCalendarView: MaterialCalendarView, value: Boolean) {
        if (value) {
            materialCalendarView.state().edit()
            val color = ContextCompat.getColor(materialCalendarView.context,SkinStrategy.mInstance!!.currentDarkColor)
            materialCalendarView.setSelectionColor(color)
            // After setting the selection colour, a new editor from state() is committed.
            materialCalendarView.state().edit().commit()
        }
    }
}
