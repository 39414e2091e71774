/*
 * Callback with one method, end, invoked when an animation finishes.
 */
package com.tormenix.module_ring.view

/**
 * 动画结束
 */
interface AnimationListener {

    fun end()

}
