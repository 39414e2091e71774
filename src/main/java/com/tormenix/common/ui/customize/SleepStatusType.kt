/*
 * Maps integer sleep-stage tags to enum values, display colours and localized labels, and checks
 * whether a tag is one of the four drawable stages.
 */
package com.tormenix.common.ui.customize

import android.content.Context
import android.graphics.Color

import com.tormenix.common.R

/**
 * 睡眠状态的类型
 */
enum class SleepStatusType(val typeTag: Int) {
    /**
     * Tags do not follow declaration order, so every lookup compares typeTag and never the
     * ordinal.
     */
    Awake(5), EyesMove(3), Core(2), Depth(1), Invalid(4);

    companion object {
        /**
         * Any unknown tag, for example 7, falls back to Core.
         */
        fun getTypeByTag(typeTag: Int): SleepStatusType {
            return when (typeTag) {
                Awake.typeTag -> Awake
                EyesMove.typeTag -> EyesMove
                Core.typeTag -> Core
                Depth.typeTag -> Depth
                Invalid.typeTag -> Invalid
                else -> Core
            }
        }

        /**
         * Invalid gets 0, a fully transparent colour.
         */
        fun getColorByType(sleepStatusType: SleepStatusType) = when (sleepStatusType) {
            Awake -> Color.parseColor("#FFD0B7")
            EyesMove -> Color.parseColor("#72D3F6")
            Core -> Color.parseColor("#4DADFF")
            Depth -> Color.parseColor("#5753C7")
            else -> 0
        }

        /**
         * Takes a raw tag; Invalid's 4 and unknown tags get the same label as Core.
         */
        fun getTypeDisplayText(context: Context, typeTag: Int): String = when (typeTag) {
            Awake.typeTag -> context.getString(R.string.key_sleep_awake)
            EyesMove.typeTag -> context.getString(R.string.key_sleep_rem)
            Core.typeTag -> context.getString(R.string.key_sleep_light)
            Depth.typeTag -> context.getString(R.string.key_sleep_deep)
            else -> context.getString(R.string.key_sleep_light)
        }

        /**
         * Tag 4 returns false here even though getTypeByTag maps it to Invalid.
         */
        fun isValidStatus(status: Int): Boolean {
            return status == Awake.typeTag || status == EyesMove.typeTag || status == Core.typeTag || status == Depth.typeTag
        }
    }
}
