/*
 * Animates ViewPager2 pages by nudging each page's translationX and scaling its exercise-type
 * icon, driven by how far the page moved since the previous call rather than by its absolute
 * position. For every page it caches the icon view and the last position seen. Pages more than two
 * slots from the current one are reset. Each call shifts and scales from the position delta, snaps
 * translation at whole-number positions, then stores the new position, so both maps must outlive
 * single calls and a page's calls must arrive in order.
 */
package com.tormenix.module_ring.view

import android.view.View
import android.widget.ImageView

import androidx.viewpager2.widget.ViewPager2

import com.tormenix.module_ring.R

import java.util.concurrent.ConcurrentHashMap

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class HorizontalTransFormer: ViewPager2.PageTransformer{

    /**
     * Upper bound for the icon scale; a resting scale of 1 is the lower bound.
     */
    private val maxScale=2.1f
    /**
     * Multiplier turning a position step into a scale step, together with getScaleXYPercentage.
     */
    private val scaleProportion=8f
    /**
     * Icons grow only while the page lies within this distance of the centre.
     */
    private val positionProportion=.2f


    /**
     * Last position handed to transformPage for each page view, used to compute the movement since
     * the previous frame.
     */
    private val _viewPositionMap= ConcurrentHashMap<View,Float>()
    private val _viewIvMap= ConcurrentHashMap<View,ImageView>()
    /**
     * Lets the first page seen at position 0 start fully enlarged, once per transformer instance.
     */
    private var isFirst=true


    override fun transformPage(page: View, position: Float) {
        // The icon lookup runs once per page view and is then reused from the map.
        val ringExerciseGalleryItemIcon=_viewIvMap.getOrPut(page){
            page.findViewById(R.id.item_ring_exercise_type_iv)
        }

        if(position < -2  ||  position > 2){
            page.translationX=0f
            ringExerciseGalleryItemIcon.scaleXY(1f)
        }else{
            val viewPos=_viewPositionMap.getOrPut(page){
                position
            }

            // Positive when the position decreased since the last call, meaning the page moved
            // left; e.g. stored 0.3 and current 0.2 give 0.1. A page seen for the first time gets
            // 0 and does not move.
            val moveTiltOffset= viewPos-position

            if(moveTiltOffset > 0){
                if(position < 0){
                    if(position >= -1){
                        // Adds offsetValue times the step to the leftward shift; e.g. a 0.1 step
                        // moves the page 0.1 × 20 dp further left.
                        page.translationX -= offsetValue * moveTiltOffset
                        // Leaving the centre leftward shrinks the icon. For a 0.05 step that is
                        // 0.05 × 8 × 1.1 = 0.44 less, floored at 1.
                        ringExerciseGalleryItemIcon.scaleXY(max(1f,(ringExerciseGalleryItemIcon.scaleX-(abs(moveTiltOffset)*scaleProportion).getScaleXYPercentage())))
                    }
                    else{
                        page.translationX += offsetValue * moveTiltOffset
                        ringExerciseGalleryItemIcon.scaleXY(1f)
                    }
                }else{
                    if(position < 1){
                        page.translationX -= offsetValue * moveTiltOffset
                        // Growth happens only near the centre, so a page entering from the right
                        // keeps its icon small until it is almost selected.
                        if(position < positionProportion){
                            ringExerciseGalleryItemIcon.scaleXY(min(maxScale,(ringExerciseGalleryItemIcon.scaleX+(abs(moveTiltOffset)*scaleProportion).getScaleXYPercentage())))
                        }
                    }
                    else{
                        page.translationX += offsetValue * moveTiltOffset
                        ringExerciseGalleryItemIcon.scaleXY(1f)
                    }
                }
            }else if(moveTiltOffset <= 0){
                if(position <= 0){
                    if(position > -1){
                        page.translationX -= abs(offsetValue) * moveTiltOffset
                        if(abs(position)  < positionProportion){
                            ringExerciseGalleryItemIcon.scaleXY(min(maxScale,(ringExerciseGalleryItemIcon.scaleX+(abs(moveTiltOffset)*scaleProportion).getScaleXYPercentage())))
                        }
                    }
                    else{
                        page.translationX += abs(offsetValue) * moveTiltOffset
                        ringExerciseGalleryItemIcon.scaleXY(1f)
                    }
                }else{
                    if(position <= 1){
                        page.translationX -= abs(offsetValue) * moveTiltOffset
                        ringExerciseGalleryItemIcon.scaleXY(max(1f,(ringExerciseGalleryItemIcon.scaleX-(abs(moveTiltOffset)*scaleProportion).getScaleXYPercentage())))
                    }
                    else{
                        page.translationX += abs(offsetValue) * moveTiltOffset
                        ringExerciseGalleryItemIcon.scaleXY(1f)
                    }
                }
            }

            //  repair position error
            resetTranslationX(page, position)

            //  first scaleXY
            if(isFirst && position == 0f){
                // Applied after the delta-based scaling, so the first centred page shows at
                // maxScale before any swipe.
                ringExerciseGalleryItemIcon.scaleXY(maxScale)
                isFirst=false
            }

            // Stored last, so the next frame's delta is measured from this position.
            _viewPositionMap[page]=position
        }
    }

    /**
     * Scales a step by the range above 1; e.g. 0.4 gives 0.4 × 1.1 = 0.44.
     */
    private fun Float.getScaleXYPercentage():Float{
        return this * (maxScale - 1)
    }


    private fun View.scaleXY(scale:Float){
        scaleX=scale
        scaleY=scale
    }


    /**
     * The equality checks only match when ViewPager2 reports an exact integer, which happens once
     * a page has settled.
     */
    private fun resetTranslationX(page: View, position: Float) {
        if (position == -2f) {
            page.translationX = 0f
            _viewPositionMap.remove(page)
        }

        if (position == -1f) {
            page.translationX = -offsetValue.toFloat()
            _viewPositionMap.remove(page)
        }

        if (position == 0f) {
            page.translationX = 0f
            _viewPositionMap.remove(page)
        }

        if (position == 1f) {
            page.translationX = offsetValue.toFloat()
            _viewPositionMap.remove(page)
        }

        if (position == 2f) {
            page.translationX = 0f
            _viewPositionMap.remove(page)
        }

    }


}
