/*
 * Lists the picker kinds that the factory's ScrollType overloads build, including body fat.
 */
package com.tormenix.common.view.scrollView

enum class ScrollType {
    Kg,
    Lb,
    St,
    StLb,
    Fat
}
