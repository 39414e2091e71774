/*
 * Marks a guide page as ordinary, or as the page showing the new-version entry.
 */
package com.tormenix.foodscale.view.guidebanner.bean

enum class GuideType {
    Common,
    Last,
}
