/*
 * Supplies the step goal's colours and mipmap resource ids to any consumer of
 * TargetCircularDrawConfig.
 */
package com.tormenix.common.ui.customize

import android.graphics.Color

import com.tormenix.common.R

class StepTargetConfig : TargetCircularDrawConfig {
    override fun getDefaultColor(): Int = Color.parseColor("#F6F8FD")

    /**
     * Green theme colour, while the default colour is the same light tone as the sleep ring's
     * background.
     */
    override fun getThemeColor(): Int = Color.parseColor("#53CB8E")

    override fun getUnFinishImg(): Int = R.mipmap.ic_target_unfinish_step

    override fun getTargetEnd(): Int = R.mipmap.ic_blue_target_bold_right

    override fun getTargetFlag(): Int = R.mipmap.ic_blue_target_flag

    override fun getFinishedImg(): Int = R.mipmap.ic_target_finished
}
