package com.tormenix.health.data.functions

import android.graphics.PointF
import android.view.MotionEvent

import com.tormenix.health.ui.customize.DragRobotView

import kotlin.math.abs
import kotlin.math.sqrt

/**
 * Pairs a DragRobotView with a touch slop and hides the robot once a gesture moves farther than
 * the slop from its down point; the other methods pass straight through to the view.
 */
data class LexRobotInfo(
    val robotView : DragRobotView,
    val touchSlop : Int,
){
    private var previousX : Float? = null
    private var previousY : Float? = null

    fun receiveTouchEvent(event: MotionEvent){
        when(event.action){
            MotionEvent.ACTION_DOWN->{
                previousX = event.x
                previousY = event.y
            }
            MotionEvent.ACTION_CANCEL,MotionEvent.ACTION_UP->{
                previousX = null
                previousY = null
            }
            MotionEvent.ACTION_MOVE->{
                if(!robotView.canHideRobot()) return
                // Distance is measured from the DOWN point, because MOVE never updates
                // previousX/Y. For example, with slop 8, a down at (100,100) and a move to
                // (106,108) gives 10, which hides the robot, while a move to (103,104) gives 5 and
                // does not.
                if(previousX == null || previousY == null || !checkMoveDistance(previousX!!,previousY!!,event.x,event.y)) return
                robotView.hideRobot()
            }
        }
    }

    fun releaseResource(){
        robotView.releaseResource()
    }

    fun showRobot(){
        robotView.showRobot()
    }

    fun hideRobot(){
        if(!robotView.canHideRobot()) return
        robotView.hideRobot()
    }

    fun getLeftTopPointF(): PointF {
        return PointF(robotView.translationX,robotView.translationY)
    }

    private fun checkMoveDistance(previousX:Float,previousY:Float,currentX:Float,currentY:Float):Boolean{
        val diffX = abs(currentX - previousX)
        val diffY = abs(currentY - previousY)
        val moveDistance = sqrt(diffX * diffX + diffY * diffY)
        // Strictly greater, so a move of exactly touchSlop pixels does not count.
        return moveDistance > touchSlop
    }
}
