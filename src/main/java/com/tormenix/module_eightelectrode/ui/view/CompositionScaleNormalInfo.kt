/*
 * Provides the default body image and five marker points, each placed as fractions of the image's
 * width and height. The points are created on the first getBodyPartValue call and the same object
 * is returned on every later call.
 */
package com.tormenix.module_eightelectrode.ui.view

import com.tormenix.module_eightelectrode.R

class CompositionScaleNormalInfo: CompositionScaleModelInfo() {
    private var _bodyPartValue: CompositionBodyPartValue? = null
    override fun getModelViewResourceId(): Int {
        return R.mipmap.img_body
    }

    /**
     * Calling this directly replaces the cached object, which drops any bodyFatRatio or
     * muscleRatio already set on the old points. Positions are fractions of the image size, so
     * pointX 0.44 on an image 500 px wide lands at 220 px.
     */
    fun initBodyPartValue(){
        _bodyPartValue = CompositionBodyPartValue(
            CompositionScalePointValue(pointX = 0.44f, pointY = 0.18f, leftX = 0.0f, leftY = 0.15f, rightX =  0.41f, rightY = 0.15f, inLeft = true, describeText = "L", marginX = 0.0f, describeTextY = 16.0f),
            CompositionScalePointValue(pointX = 0.5f, pointY = 0.42f, leftX = 0.0f, leftY = 0.42f, rightX = 0.5f, rightY = 0.42f, inLeft = true,describeText = "", marginX = 0.0f, describeTextY = 0.0f),
            CompositionScalePointValue(pointX = 0.46f, pointY = 0.71f, leftX = 0.0f, leftY = 0.71f, rightX = 0.46f, rightY = 0.71f, inLeft = true, describeText = "L", marginX = 10.5f, describeTextY = 155.0f),
            CompositionScalePointValue(pointX = 0.56f, pointY = 0.18f, leftX = 0.6f, leftY = 0.15f, rightX = 1.0f, rightY = 0.15f, inLeft = false,describeText = "R", marginX = 0.0f, describeTextY = 16.0f),
            CompositionScalePointValue(pointX = 0.53f, pointY = 0.71f, leftX = 0.53f, leftY = 0.71f, rightX = 1.0f, rightY = 0.71f, inLeft = false,describeText = "R", marginX = 10.5f, describeTextY = 155.0f)
        )
    }

    /**
     * Builds the points on first use; the !! cannot fail, because initBodyPartValue has just
     * assigned the field.
     */
    override fun getBodyPartValue(): CompositionBodyPartValue {
        if(_bodyPartValue == null){
            initBodyPartValue()
        }
        return  _bodyPartValue!!
    }

}
