/*
 * Base for the body-model classes. It holds the selected body part, which subclasses read to pick
 * their image and point values. getStartPointRatio maps that part onto a length of totalHeight
 * split into bands.
 */
package com.tormenix.tape.ui.view

import androidx.annotation.DrawableRes
import com.tormenix.module.BodyParts

abstract class TapeModelInfo {
    var currentBodyPart: BodyParts? = null

    val totalHeight = 830

    val onePart = 125

    val margin = 16

    @get:DrawableRes
    abstract val modelViewResourceId: Int

    abstract val bodyPartsValue: TapePointValue?

    fun getStartPointRatio(): Float {
        // Six bands of onePart with five margins between them add up to totalHeight (6×125 + 5×16
        // = 830). Each pair of parts gets the midpoint of its band, for example Chest/Waist gives
        // 62.5 + 141×2 = 344.5 and the calves give 767.5. A null part yields 0.
        return when (currentBodyPart) {
            BodyParts.Neck, BodyParts.Shoulder -> {
                (onePart.toFloat() / 2)
            }

            BodyParts.ArmLeft, BodyParts.ArmRight -> {
                (onePart.toFloat() / 2) + (onePart + margin)
            }

            BodyParts.Chest, BodyParts.Waist -> {
                (onePart.toFloat() / 2) + (onePart + margin) * 2
            }

            BodyParts.Abdomen, BodyParts.Hip -> {
                (onePart.toFloat() / 2) + (onePart + margin) * 3
            }

            BodyParts.ThighLeft, BodyParts.ThighRight -> {
                (onePart.toFloat() / 2) + (onePart + margin) * 4
            }

            BodyParts.CalfLeft, BodyParts.CalfRight -> {
                (onePart.toFloat() / 2) + (onePart + margin) * 5
            }

            else -> {
                0f
            }
        }
    }
}
