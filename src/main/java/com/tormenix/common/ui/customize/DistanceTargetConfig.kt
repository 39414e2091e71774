package com.tormenix.common.ui.customize

import android.graphics.Color
import com.tormenix.common.R

/**
 * Blue colors and images for the distance target. Each color getter parses its hex string again on
 * every read.
 */
class DistanceTargetConfig : TargetCircularDrawConfig {
    override val defaultColor: Int
        get() = Color.parseColor("#F6F8FD")

    override val themeColor: Int
        get() = Color.parseColor("#4AAFFF")

    override val unFinishImg: Int
        get() = R.mipmap.ic_target_unfinish_distance

    override val finishedImg: Int
        get() = R.mipmap.ic_target_finished

    override val targetFlag: Int
        get() = R.mipmap.ic_blue_target_flag

    override val targetEnd: Int
        get() = R.mipmap.ic_blue_target_bold_right
}
