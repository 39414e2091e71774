/*
 * Supplies the calories target's fixed colors and mipmap images through the
 * TargetCircularDrawConfig interface.
 */
package com.tormenix.common.ui.customize

import android.graphics.Color
import com.tormenix.common.R

class CaloriesTargetConfig : TargetCircularDrawConfig {

    /**
     * Each call parses the hex string again; no color value is cached.
     */
    override fun getDefaultColor(): Int = Color.parseColor("#F6F8FD")

    override fun getThemeColor(): Int = Color.parseColor("#FF7A69")

    /**
     * Of the images, only this one has a calories-specific name; the others are shared or
     * blue-named resources.
     */
    override fun getUnFinishImg(): Int = R.mipmap.ic_target_unfinish_calories

    override fun getFinishedImg(): Int = R.mipmap.ic_target_finished

    override fun getTargetFlag(): Int = R.mipmap.ic_blue_target_flag

    override fun getTargetEnd(): Int = R.mipmap.ic_blue_target_bold_right
}
