/*
 * Three button states; existing comments mark Closure unusable and Normal usable.
 */
package com.tormenix.module.view

enum class ButtonState {
    Closure,  // 不可用
    Normal,  // 可用
    Loading
}
