/*
 * Binds each food search result row: it loads the thumbnail, fits the name into two lines with a
 * favorite icon appended when the item is collected, and writes a calorie line. The name is built
 * inside a posted block so the TextView has been measured before its width is used. The calorie
 * text is assembled separately, right away, from energy, unit and brand.
 */
package com.tormenix.foodscale.adapter

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_network.bean.ResNatureScaleFoodBean
import com.tormenix.foodscale.NatureScaleConstant
import com.tormenix.foodscale.R
import com.tormenix.foodscale.utils.EllipsizeTextUtils
import com.tormenix.foodscale.utils.NatureScaleUtils
import com.tormenix.module.utils.BigDecimalUtil

import kotlin.math.max

class SearchFoodAdapter :
    BaseQuickAdapter<ResNatureScaleFoodBean, BaseViewHolder>(R.layout.item_search_food) {
    override fun convert(holder: BaseViewHolder, item: ResNatureScaleFoodBean) {
        NatureScaleUtils.loadFoodImg(holder.getView<ImageView>(R.id.siv_food_image), item.thumbnailUrl)
        val tv = holder.getView<TextView>(R.id.tv_food_name)
        // Posting defers this until after layout, so tv.width is the measured width rather than 0
        // on a freshly inflated row.
        tv.post {
            val foodName = item.name ?: ""
            var hasFavoriteIcon = false
            var favoriteDrawable: Drawable? = null
            // Stays 0 when there is no icon, so no width is reserved for one.
            var favoriteImageEndWidth: Int? = 0
            var favoriteImageSpan: ImageSpan? = null
            if (item.collect == true) {
                favoriteDrawable =
                    ContextCompat.getDrawable(tv.context, R.drawable.icon_favorite)
                if (favoriteDrawable != null) {
                    hasFavoriteIcon = true
                    favoriteDrawable.setBounds(0, 0, ConvertUtils.dp2px(16f), ConvertUtils.dp2px(16f))
                    favoriteImageEndWidth = ConvertUtils.dp2px(16f)
                    favoriteImageSpan = ImageSpan(favoriteDrawable, ImageSpan.ALIGN_BASELINE)
                }
            }
            // The 80dp floor keeps the width usable if the view has not been measured, and the
            // icon width is removed so text plus icon fit. Example: width 300px with a 48px icon
            // leaves 252px for the name.
            val foodNameWidth = max(tv.width, ConvertUtils.dp2px(80f)) - (favoriteImageEndWidth ?: 0)
            val finalFoodName: SpannableStringBuilder =
                EllipsizeTextUtils.getEllipsizeTextToTwoRowSSBuilder(
                    tv,
                    foodName, "", foodNameWidth
                )
            if (hasFavoriteIcon && favoriteImageSpan != null) {
                // A single space keeps the icon apart from the text without doubling an existing
                // trailing space.
                if (!finalFoodName.endsWith(" ")) {
                    finalFoodName.append(" ")
                }
                // "#" is a placeholder character replaced by the favorite icon span
                finalFoodName.append("#")
                // The span covers exactly the last character, from length-1 to length.
                finalFoodName.setSpan(
                    favoriteImageSpan,
                    finalFoodName.length - "#".length,
                    finalFoodName.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            tv.text = finalFoodName
        }


        val calStr = StringBuffer()
        val energyDesc = item.energyDesc
        // Numeric strings go through BigDecimalUtil.getOneScale and the shared number format;
        // anything else is appended unchanged.
        calStr.append(if (isDouble(energyDesc)) NatureScaleConstant.numberFormat.format(BigDecimalUtil.getOneScale(item.energyDesc)) else energyDesc)
            .append("kcal")
        // The unit falls back to "g", so a non-numeric energy "N/A" with brand "X" yields "N/Akcal
        // / 100g(X)".
        calStr.append(" / 100").append(item.foodUnit ?: "g")
        // The brand suffix is added only when brandDesc is non-empty.
        if (!TextUtils.isEmpty(item.brandDesc))
            calStr.append("(${item.brandDesc})")
        holder.setText(R.id.tv_unit_cal, calStr.toString())
    }

    /**
     * True only when the whole string parses as a Double, such as "12.5"; null or text such as
     * "abc" gives false.
     */
    private fun isDouble(str: String?) = str?.toDoubleOrNull() != null
}
