/*
 * Names the five body segments: both arms, both legs and the trunk.
 */
package com.tormenix.module_eightelectrode.ui.view

enum class SegmentPart {
    LeftArm,
    RightArm,
    Trunk,
    LeftLeg,
    RightLeg
}
