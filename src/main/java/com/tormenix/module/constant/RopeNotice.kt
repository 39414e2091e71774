/*
 * Holds a single String key for showing the weekly notice.
 */
package com.tormenix.module.constant

object RopeNotice {
    //查看通知
     const val ShowWeekly = "showWeekly"


}
