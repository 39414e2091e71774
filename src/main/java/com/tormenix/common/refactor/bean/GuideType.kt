/*
 * Marks a guide page as either a regular page or the last one.
 */
package com.tormenix.common.refactor.bean

enum class GuideType{
    Common,Last
}
