/*
 * Supplies the fixed colors and icon resources for drawing a distance target: background and theme
 * colors, unfinished and finished icons, a flag and an end marker.
 */
package com.tormenix.common.ui.customize

import android.graphics.Color
import com.tormenix.common.R

class DistanceTargetConfig : TargetCircularDrawConfig {
    override fun getDefaultColor(): Int = Color.parseColor("#F6F8FD")

    override fun getThemeColor(): Int = Color.parseColor("#4AAFFF")

    override fun getUnFinishImg(): Int = R.mipmap.ic_target_unfinish_distance

    override fun getFinishedImg(): Int = R.mipmap.ic_target_finished

    override fun getTargetFlag(): Int = R.mipmap.ic_blue_target_flag

    override fun getTargetEnd(): Int = R.mipmap.ic_blue_target_bold_right
}
